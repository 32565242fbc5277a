/*
 * Loads full-screen video ads through TTAdSdk for use as interstitials and shows each one once the
 * SDK reports it cached. There are two parallel paths: the listener path forwards errors, show,
 * click and close to an InteractionListener and counts shows in total, while the _Time path only
 * logs and counts shows in timeTotal. Called without an explicit id, each path picks an entry from
 * ids by its own counter modulo the array length, so the ids set through setIds rotate as ads are
 * actually shown. Both paths create a fresh TTAdNative per request and store the loaded ad in the
 * same field, so a later load replaces the earlier one.
 */
package com.sdk.ksdk.toutiao;

import android.app.Activity;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.sdk.ksdk.listener.InteractionListener;
import com.sdk.ksdk.util.Logger;
import com.sdk.ksdk.util.UIUtils;

public class TtNewInteractionAD {

    /**
     * Latest loaded ad from either path; each load overwrites it.
     */
    private TTFullScreenVideoAd mttFullVideoAd;
    /**
     * Recreated from the activity on every request.
     */
    private TTAdNative mTTAdNative;
    /**
     * Show counter for the timed path, advanced in its onAdShow and used to pick its rotating id.
     */
    private int timeTotal = 0;
    /**
     * Show counter for the listener path, advanced in its onAdShow and used to pick its rotating
     * id.
     */
    private int total = 0;
    private int clickCount = 3;
    private int timeClickCount = 3;

    private static final String TAG_Time = "KSDK_Time";

    //ids集合
    private String[] ids;
    /**
     * Public size passed to setExpressViewAcceptedSize on every request; changes take effect on
     * the next load.
     */
    public float sizeWidth = 350;
    public float sizeHeight = 350;

    public TtNewInteractionAD() {

    }

    /**
     * Requires setIds to have been called; with ids null it only logs and returns, without
     * notifying the listener.
     */
    public void initNewInteraction(Activity activity, InteractionListener listener) {


        if (null == activity) {
            Logger.i("请求new inter，传入参数有误");
            return;
        }
        if (null == ids) {
            Logger.i("请求new inter，id集合为空");
            return;
        }
        // Example: with 3 ids and total 4, 4 % 3 = 1 selects ids[1]; with a single id the index
        // stays 0.
        int positionId = 0;
        if (ids.length > 1) {
            positionId = total % ids.length;
        }
        // Only an empty array reaches this: index 0 is greater than -1, so it returns instead of
        // reading past the end.
        if (positionId > ids.length - 1) {
            Logger.i("new inter id越界");
            return;
        }
        Logger.i("请求new inter，id:" + ids[positionId]);
        reqNewInteraction(activity, ids[positionId], listener);

    }


    /**
     * Uses the given id directly and skips rotation; an empty id is rejected in reqNewInteraction.
     */
    public void initNewInteraction(Activity activity, String id, InteractionListener listener) {
        if (null == activity) {
            Logger.i("请求new inter，传入参数有误");
            return;
        }
        Logger.i("请求new inter，id2:" + id);
        reqNewInteraction(activity, id, listener);

    }


    /**
     * Both argument failures only log and return, so the listener gets no error callback.
     */
    private void reqNewInteraction(Activity activity, String id, InteractionListener listener) {
        if (null == activity) {
            Logger.i("请求new inter2，传入参数有误");
            return;
        }
        if (TextUtils.isEmpty(id)) {
            Logger.i("请求new inter2，传入参数有误2");
            return;
        }
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        int orientation;
        if (UIUtils.isPortrait(activity)) {
            orientation = 1;
        } else {
            orientation = 2;
        }
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(id)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setExpressViewAcceptedSize(sizeWidth, sizeHeight)
                .setSupportDeepLink(true)
                .setOrientation(orientation)//期望视频的播放方向：1 竖屏，2 横屏
                .build();
        //请求广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Load errors reach the listener through interactionError with the code and
                // message.
                Logger.i("load new inter error : " + code + ", " + message);
                if (listener != null) {
                    listener.interactionError("load new inter error : " + code + ", " + message);
                }
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                // Callbacks are attached here, at load time, while display waits for the cached
                // callback below.
                mttFullVideoAd = ad;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Logger.i("new inter 显示");
                        // The counter advances only on an actual show, so a failed load leaves it
                        // unchanged and the next rotating call retries the same id.
                        total++;
                        if (listener != null) {
                            listener.interactionShow();
                        }
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Logger.i("new inter 点击");
                        if (listener != null) {
                            listener.interactionClick();
                        }
                    }

                    @Override
                    public void onAdClose() {
                        Logger.i("new inter 关闭");
                        if (listener != null) {
                            listener.interactionClose();
                        }
                    }

                    @Override
                    public void onVideoComplete() {
                        Logger.i("new inter 播完");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Logger.i("new inter 跳过");
                    }
                });
            }

            // The argument-less cached callback does nothing; only the overload carrying the ad
            // shows it.
            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                // Shows the ad passed to this callback, using the activity captured at request
                // time.
                ad.showFullScreenVideoAd(activity);
            }
        });
    }

    //region Time

    public void initNewInteraction_Time(Activity activity) {


        // Same checks as the listener path, logged under TAG_Time.
        if (null == activity) {
            Logger.i(TAG_Time,"请求new inter，传入参数有误");
            return;
        }
        if (null == ids) {
            Logger.i(TAG_Time,"请求new inter，id集合为空");
            return;
        }
        // Uses timeTotal, separate from total, so the two paths rotate independently; e.g. with 2
        // ids, total 1 and timeTotal 0, the listener path picks ids[1] and this path picks ids[0].
        int positionId = 0;
        if (ids.length > 1) {
            positionId = timeTotal % ids.length;
        }
        if (positionId > ids.length - 1) {
            Logger.i(TAG_Time,"new inter id越界");
            return;
        }
        Logger.i(TAG_Time,"Time：请求new inter，id:" + ids[positionId]);
        reqNewInteraction_Time(activity, ids[positionId]);

    }


    /**
     * No activity check here; reqNewInteraction_Time performs it.
     */
    public void initNewInteraction_Time(Activity activity, String id) {

        reqNewInteraction_Time(activity, id);

    }


    private void reqNewInteraction_Time(Activity activity, String id) {
        if (null == activity) {
            Logger.i("请求new inter time2，传入参数有误");
            return;
        }
        if (TextUtils.isEmpty(id)) {
            Logger.i("请求new inter time2，传入参数有误2");
            return;
        }
        int orientation;
        if (UIUtils.isPortrait(activity)) {
            orientation = 1;
        } else {
            orientation = 2;
        }
        mTTAdNative = TTAdSdk.getAdManager().createAdNative(activity);
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(id)
                .setAdLoadType(TTAdLoadType.LOAD)
                .setExpressViewAcceptedSize(sizeWidth, sizeHeight)
                .setSupportDeepLink(true)
                .setOrientation(orientation)//期望视频的播放方向：1 竖屏，2 横屏
                .build();
        //请求广告
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Errors on this path are only logged.
                Logger.i("Time：load new inter error : " + code + ", " + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                mttFullVideoAd = ad;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Logger.i("Time：new inter 显示");
                        // Advances only this path's counter, which moves its next rotating id
                        // forward.
                        timeTotal++;
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Logger.i("Time：new inter 点击");
                    }

                    @Override
                    public void onAdClose() {
                        Logger.i("Time：new inter 关闭");
                    }

                    @Override
                    public void onVideoComplete() {
                        Logger.i("Time：new inter 播完");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Logger.i("Time：new inter 跳过");
                    }
                });
            }

            @Override
            public void onFullScreenVideoCached() {

            }

            @Override
            public void onFullScreenVideoCached(TTFullScreenVideoAd ad) {
                ad.showFullScreenVideoAd(activity);
            }
        });
    }

    //endregion


    public void setIds(String[] ids) {
        // Keeps the caller's array itself rather than a copy, so later changes to its elements
        // change which ids are chosen; passing null makes the rotating overloads log and return.
        this.ids = ids;
    }


    public void setClickCount(int count) {
        this.clickCount = count;
    }

    public void setTimeClickCount(int timeClickCount) {
        this.timeClickCount = timeClickCount;
    }
}
