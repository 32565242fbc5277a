/*
 * Stand-in for the Kuaishou ad network's SDK: keeps the app id it was started with; no network.
 */
package com.kwad.sdk.api;

import android.content.Context;

public class KsAdSDK {

    private static String appId;

    public static void init(Context context, String appId) {
        KsAdSDK.appId = appId;
    }

    static boolean isInitSuccess() {
        return null != appId;
    }

    public static KsLoadManager getLoadManager() {
        return new KsLoadManager();
    }
}
