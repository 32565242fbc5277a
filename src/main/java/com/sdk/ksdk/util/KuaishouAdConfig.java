/*
 * Holds the Kuaishou app id; passing null for this whole config in AllAdConfig skips Kuaishou
 * start-up.
 */
package com.sdk.ksdk.util;

/**
 * Kuaishou app id that KSDK.init starts the Kuaishou SDK with.
 */
public class KuaishouAdConfig {

    private final String appId;

    public KuaishouAdConfig(String appId) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
