/*
 * Loads one full-screen video ad through the KsAdSDK load manager and plays it as soon as it
 * arrives, passing load errors, play start, clicks, play errors and skips to an optional
 * FullVideoListener. Both public entry points check their arguments and then share requestFull,
 * which reads the activity's orientation, records it in mIsShowPortrait and starts an asynchronous
 * load with a matching KsScene. The load callback keeps the first returned ad in
 * mFullScreenVideoAd and hands it to showFullScreenVideoAd, which attaches the interaction
 * callbacks and then shows it. Both fields live on the instance, so a later request on the same
 * object overwrites them.
 */
package com.sdk.ksdk.kuaishou;

import android.app.Activity;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.sdk.ksdk.listener.FullVideoListener;
import com.sdk.ksdk.util.Logger;
import com.sdk.ksdk.util.UIUtils;

import java.util.List;

public class KsFullScreenVideo {


    /**
     * Log tag used only by the timed entry point for its argument-check message.
     */
    private static final String TAG_Time = "KSDK_Time";
    /**
     * Set from the load callback to the first ad of the list and read by showFullScreenVideoAd; it
     * stays null until a load delivers at least one ad.
     */
    private KsFullScreenVideoAd mFullScreenVideoAd;
    /**
     * Captured when the request is made and read later in the asynchronous load callback to choose
     * between portrait and landscape playback.
     */
    private boolean mIsShowPortrait = true;

    public KsFullScreenVideo() {

    }


    /**
     * Needs a non-null activity and a non-empty codeId; otherwise it only logs and returns, so the
     * listener gets no error callback for bad arguments.
     */
    public void showFullVideo(Activity activity, String codeId, FullVideoListener listener) {
        if (null == activity || TextUtils.isEmpty(codeId)) {
            Logger.i("ks 请求full，传入参数有误");
            return;
        }
        requestFull(activity, codeId, listener);

    }

    /**
     * Same flow without a listener: every load and play event is only logged.
     */
    public void showFullVideo_Time(Activity activity, String codeId) {
        if (null == activity || TextUtils.isEmpty(codeId)) {
            Logger.i(TAG_Time, "Time：ks 请求full，传入参数有误");
            return;
        }
        requestFull(activity, codeId, null);

    }

    private void requestFull(Activity activity, String codeId, FullVideoListener listener) {
        // codeId must be a decimal long, e.g. "123" becomes 123L; a non-numeric id makes
        // Long.parseLong throw NumberFormatException out of the public caller.
        long posId = Long.parseLong(codeId);
        Logger.i("ks 请求full，posId：" + posId);
        int orientation;
        // Code 1 means portrait and 2 landscape for screenOrientation; the flag is stored because
        // the show step runs later in the load callback.
        if (UIUtils.isPortrait(activity)) {
            orientation = 1;
            mIsShowPortrait = true;
        } else {
            orientation = 2;
            mIsShowPortrait = false;
        }
        KsScene scene = new KsScene.Builder(posId)
                .setBackUrl("ksad://returnback")
                .screenOrientation(orientation)
                .build();
        // The load is asynchronous; the anonymous callback captures activity and listener and uses
        // them when the result arrives.
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(scene, new KsLoadManager.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Logger.i("ks full req fail:" + code + msg);
                // listener is null on the timed path, so each callback checks it before use.
                if (listener != null) {
                    listener.fullVideoError("ks full req fail:" + code + msg);
                }
            }

            @Override
            public void onFullScreenVideoResult(List<KsFullScreenVideoAd> resultList) {
                // Only logs the count; playback waits for onFullScreenVideoAdLoad.
                Logger.i("ks full onRequestResult:" + resultList.size());
            }

            @Override
            public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList) {
                // A null or empty list ends the request silently, with no listener callback.
                if (adList == null || adList.size() == 0) {
                    return;
                }
                mFullScreenVideoAd = adList.get(0);
                Logger.i("ks full onFullScreenVideoAdLoad");

                // Portrait requests play with showLandscape(false) and landscape requests with
                // showLandscape(true), matching the orientation captured in requestFull.
                if (mIsShowPortrait) {
                    KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                            .showLandscape(false)
                            .build();
                    showFullScreenVideoAd(activity, videoPlayConfig, listener);
                } else {
                    KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                            .showLandscape(true)
                            .build();
                    showFullScreenVideoAd(activity, videoPlayConfig, listener);
                }
            }
        });
    }

    private void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig videoPlayConfig, FullVideoListener listener) {
        // If there is no ad or isAdEnable reports false, nothing is shown and only a log line is
        // written; the listener is not told.
        if (null != mFullScreenVideoAd && mFullScreenVideoAd.isAdEnable()) {
            // Callbacks are attached before the show call so they are in place once playback
            // begins.
            mFullScreenVideoAd.setFullScreenVideoAdInteractionListener(new KsFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                @Override
                public void onAdClicked() {
                    Logger.i("ks full onAdClicked");
                    if (listener != null) {
                        listener.fullVideoClick();
                    }
                }

                // Page dismissal and play end are only logged; the listener has no close
                // notification from this class.
                @Override
                public void onPageDismiss() {
                    Logger.i("ks full onPageDismiss");
                }

                @Override
                public void onVideoPlayError(int what, int extra) {
                    Logger.i("ks full onVideoPlayError:" + what + ",extra:" + extra);
                    if (listener != null) {
                        listener.fullVideoError("ks full onVideoPlayError:" + what + ",extra:" + extra);
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    Logger.i("ks full onVideoPlayEnd");
                }

                // fullVideoShow is raised when playback starts, not when the ad finishes loading.
                @Override
                public void onVideoPlayStart() {
                    Logger.i("ks full onVideoPlayStart");
                    if (listener != null) {
                        listener.fullVideoShow();
                    }
                }

                @Override
                public void onSkippedVideo() {
                    Logger.i("ks full onSkippedVideo");
                    if (listener != null) {
                        listener.fullVideoSkipped();
                    }
                }
            });

            mFullScreenVideoAd.showFullScreenVideoAd(activity, videoPlayConfig);
        } else {
            Logger.i("ks full not able full");
        }
    }


}
