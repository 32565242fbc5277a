/*
 * Holds the Toutiao app id and the interstitial ids. getIds returns the caller's own array, not a
 * copy, so later changes to it show through.
 */
package com.sdk.ksdk.util;

/**
 * Toutiao app id and the interstitial ids that the carousel rotates through.
 */
public class ToutiaoAdConfig {

    private final String appId;
    private final String[] ids;
    private final String id2;

    public ToutiaoAdConfig(String appId, String[] ids, String id2) {
        this.appId = appId;
        this.ids = ids;
        this.id2 = id2;
    }

    public String getAppId() {
        return appId;
    }

    public String[] getIds() {
        return ids;
    }
}
