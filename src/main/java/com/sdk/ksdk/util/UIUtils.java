/*
 * Tells whether the activity's current configuration is portrait; square or undefined orientations
 * count as not portrait.
 */
package com.sdk.ksdk.util;

import android.app.Activity;
import android.content.res.Configuration;

public class UIUtils {

    public static boolean isPortrait(Activity activity) {
        return activity.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }
}
