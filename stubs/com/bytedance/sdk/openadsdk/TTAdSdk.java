/*
 * Stand-in for the Toutiao ad network's SDK: keeps the app id it was started with; no network.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;

public class TTAdSdk {

    private static String appId;

    public static void init(Context context, String appId) {
        TTAdSdk.appId = appId;
    }

    static boolean isInitSuccess() {
        return null != appId;
    }

    public static TTAdManager getAdManager() {
        return new TTAdManager();
    }
}
