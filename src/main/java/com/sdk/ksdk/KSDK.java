/*
 * Starts the ad SDKs, then keeps one TtNewInteractionAD asking for a timed interstitial at a fixed
 * interval. init must come first: it stores the activity, builds the ad object from the Toutiao
 * ids and posts the first run. Each run shows one ad and re-posts itself. onPause drops the
 * pending run, and onResume re-posts it a full interval later, but only once init has built the ad
 * object.
 */
package com.sdk.ksdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.kwad.sdk.api.KsAdSDK;
import com.sdk.ksdk.toutiao.TtNewInteractionAD;
import com.sdk.ksdk.util.AllAdConfig;
import com.sdk.ksdk.util.KuaishouAdConfig;
import com.sdk.ksdk.util.Logger;
import com.sdk.ksdk.util.ToutiaoAdConfig;

/**
 * Entry point of the ad SDK: starts both ad networks and runs the carousel of timed Toutiao
 * interstitials on the main thread.
 */
public class KSDK {

    private static KSDK instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Activity activity;
    private TtNewInteractionAD ttNewInteractionAD;
    private long looperMillis;

    /**
     * Re-posts itself after each show, so runs are spaced looperMillis apart; a looperMillis of 0
     * re-posts with no delay.
     */
    private final Runnable looper = new Runnable() {
        @Override
        public void run() {
            ttNewInteractionAD.initNewInteraction_Time(activity);
            handler.postDelayed(this, looperMillis);
        }
    };

    private KSDK() {

    }

    public static synchronized KSDK getInstance() {
        if (null == instance) {
            instance = new KSDK();
        }
        return instance;
    }

    public void setDebug(boolean debug) {
        Logger.setDebug(debug);
    }

    public void init(Activity activity, AllAdConfig config, String appKey) {
        this.activity = activity;
        ToutiaoAdConfig tt = config.getToutiaoAdConfig();
        TTAdSdk.init(activity, tt.getAppId());
        KuaishouAdConfig ks = config.getKuaishouAdConfig();
        if (null != ks) {
            KsAdSDK.init(activity, ks.getAppId());
        }
        ttNewInteractionAD = new TtNewInteractionAD();
        ttNewInteractionAD.setIds(tt.getIds());
        // The 1000L keeps the product in long; 75 s gives 75000 ms.
        looperMillis = config.getLooperTime() * 1000L;
        startLooper();
    }

    public void onPause() {
        handler.removeCallbacks(looper);
    }

    public void onResume() {
        if (null != ttNewInteractionAD) {
            startLooper();
        }
    }

    private void startLooper() {
        // Removing first keeps the runnable queued at most once, even when init or onResume is
        // called with a run still pending.
        handler.removeCallbacks(looper);
        handler.postDelayed(looper, looperMillis);
    }
}
