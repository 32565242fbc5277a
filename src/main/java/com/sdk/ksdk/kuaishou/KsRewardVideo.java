/*
 * Loads a reward video ad through KsAdSDK and plays it straight after it loads, passing request
 * errors, play errors, clicks and play start to an optional NRewardVideoListener. showRewardVideo
 * checks its arguments and calls requestRewardAd, which clears the previous ad, records the
 * activity orientation in mIsShowPortrait and starts the asynchronous load. The load callback
 * keeps the first ad and calls showRewardVideoAd, which attaches interaction callbacks and then
 * shows it. The reward verification callbacks only log or do nothing, so the listener receives no
 * reward event from this class.
 */
package com.sdk.ksdk.kuaishou;

import android.app.Activity;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;
import com.sdk.ksdk.listener.NRewardVideoListener;
import com.sdk.ksdk.util.Logger;
import com.sdk.ksdk.util.UIUtils;

import java.util.List;

public class KsRewardVideo {
    /**
     * Cleared at the start of each request and set only when a load returns a non-empty list.
     */
    private KsRewardVideoAd mRewardVideoAd;
    /**
     * Orientation recorded at request time and read later in the load callback.
     */
    private boolean mIsShowPortrait = true;

    public KsRewardVideo() {

    }

    /**
     * A null activity or empty codeId is only logged; the listener is not called.
     */
    public void showRewardVideo(Activity activity, String codeId, NRewardVideoListener listener) {
        if (null == activity || TextUtils.isEmpty(codeId)) {
            Logger.i("请求ks reward，传入参数有误");
            return;
        }
        requestRewardAd(activity, codeId, listener);
    }


    private void requestRewardAd(Activity activity, String codeId, NRewardVideoListener listener) {
        // codeId must parse as a decimal long, e.g. "456" gives 456L; anything else makes
        // Long.parseLong throw NumberFormatException.
        long posId = Long.parseLong(codeId);
        // Drops the previously loaded ad as soon as a new request begins, so a stale ad is not
        // kept once a new request starts.
        mRewardVideoAd = null;
        int orientation;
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
        // Asynchronous load; activity and listener are captured by the callback for use when the
        // result arrives.
        KsAdSDK.getLoadManager().loadRewardVideoAd(scene, new KsLoadManager.RewardVideoAdListener() {
            @Override
            public void onError(int code, String msg) {
                Logger.i("ks reward req fail:" + code + msg);
                if (listener != null) {
                    listener.rewardVideoError("ks reward req fail:" + code + msg);
                }
            }

            @Override
            public void onRewardVideoResult(List<KsRewardVideoAd> resultList) {

            }

            @Override
            public void onRewardVideoAdLoad(List<KsRewardVideoAd> adList) {
                // A null or empty list ends silently, without an error callback.
                if (adList == null || adList.size() == 0) {
                    return;
                }
                mRewardVideoAd = adList.get(0);
                Logger.i("ks full onRewardVideoAdLoad");

                // Portrait passes null instead of a play config; only landscape builds one, with
                // showLandscape(true).
                if (mIsShowPortrait) {
                    showRewardVideoAd(activity, null, listener);
                } else {
                    KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder()
                            .showLandscape(true)
                            .build();
                    showRewardVideoAd(activity, videoPlayConfig, listener);
                }
            }
        });
    }


    private void showRewardVideoAd(Activity activity, KsVideoPlayConfig videoPlayConfig, NRewardVideoListener listener) {
        // Shows only when an ad exists and isAdEnable is true; otherwise just logs.
        if (null != mRewardVideoAd && mRewardVideoAd.isAdEnable()) {
            mRewardVideoAd.setRewardAdInteractionListener(new KsRewardVideoAd.RewardAdInteractionListener() {

                @Override
                public void onAdClicked() {
                    Logger.i("ks reward onAdClicked");
                    if (listener != null) {
                        listener.rewardVideoClick();
                    }
                }

                @Override
                public void onPageDismiss() {
                    Logger.i("ks reward onPageDismiss");
                }

                @Override
                public void onVideoPlayError(int what, int extra) {
                    Logger.i("ks reward onVideoPlayError");
                    if (listener != null) {
                        // Play errors reuse rewardVideoError, so the listener sees the same
                        // callback for load and playback failures, told apart only by the message
                        // text.
                        listener.rewardVideoError("ks reared video error:" + what + ", extra:" + extra);
                    }
                }

                @Override
                public void onVideoPlayEnd() {
                    Logger.i("ks reward onVideoPlayEnd");
                }

                @Override
                public void onVideoSkipToEnd(long l) {
                    Logger.i("ks reward onVideoSkipToEnd");
                }

                @Override
                public void onVideoPlayStart() {
                    Logger.i("ks reward onVideoPlayStart");
                    if (listener != null) {
                        listener.rewardVideoShow();
                    }
                }

                @Override
                public void onRewardVerify() {
                    Logger.i("ks reward onRewardVerify");
                }

                @Override
                public void onRewardStepVerify(int i, int i1) {

                }

                @Override
                public void onExtraRewardVerify(int i) {

                }
            });

            mRewardVideoAd.showRewardVideoAd(activity, videoPlayConfig);
        } else {
            Logger.i("ks reward not ad");
        }
    }

}
