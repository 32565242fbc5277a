/*
 * Bundles the per-network configs with the carousel interval. KSDK.init needs the Toutiao part
 * non-null, while a null Kuaishou part skips that network.
 */
package com.sdk.ksdk.util;

/**
 * The ids of both ad networks and the carousel interval handed to KSDK.init.
 */
public class AllAdConfig {

    private final ToutiaoAdConfig toutiaoAdConfig;
    private final KuaishouAdConfig kuaishouAdConfig;
    //轮播间隔，秒
    private int looperTime;

    public AllAdConfig(ToutiaoAdConfig toutiaoAdConfig, KuaishouAdConfig kuaishouAdConfig) {
        this.toutiaoAdConfig = toutiaoAdConfig;
        this.kuaishouAdConfig = kuaishouAdConfig;
    }

    public ToutiaoAdConfig getToutiaoAdConfig() {
        return toutiaoAdConfig;
    }

    public KuaishouAdConfig getKuaishouAdConfig() {
        return kuaishouAdConfig;
    }

    public int getLooperTime() {
        return looperTime;
    }

    /**
     * Seconds; KSDK.init multiplies it by 1000. Left at 0, the carousel re-posts with no delay.
     */
    public void setLooperTime(int looperTime) {
        this.looperTime = looperTime;
    }
}
