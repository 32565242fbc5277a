/*
 * Stand-in for the Kuaishou ad network's SDK: a load before KsAdSDK.init answers onError; after
 * it, the result and then the loaded list, each of one ad.
 */
package com.kwad.sdk.api;

import java.util.Collections;
import java.util.List;

public class KsLoadManager {

    private static final int ERROR_NOT_INIT = -1;

    public interface FullScreenVideoAdListener {
        void onError(int code, String msg);

        void onFullScreenVideoResult(List<KsFullScreenVideoAd> resultList);

        void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList);
    }

    public interface RewardVideoAdListener {
        void onError(int code, String msg);

        void onRewardVideoResult(List<KsRewardVideoAd> resultList);

        void onRewardVideoAdLoad(List<KsRewardVideoAd> adList);
    }

    /**
     * Both loads call back before returning, with one ad whatever the scene asks; the real manager
     * answers later, after a network request.
     */
    public void loadFullScreenVideoAd(KsScene scene, FullScreenVideoAdListener listener) {
        if (!KsAdSDK.isInitSuccess()) {
            listener.onError(ERROR_NOT_INIT, "sdk not init");
            return;
        }
        List<KsFullScreenVideoAd> ads = Collections.singletonList(new KsFullScreenVideoAd());
        listener.onFullScreenVideoResult(ads);
        listener.onFullScreenVideoAdLoad(ads);
    }

    public void loadRewardVideoAd(KsScene scene, RewardVideoAdListener listener) {
        if (!KsAdSDK.isInitSuccess()) {
            listener.onError(ERROR_NOT_INIT, "sdk not init");
            return;
        }
        List<KsRewardVideoAd> ads = Collections.singletonList(new KsRewardVideoAd());
        listener.onRewardVideoResult(ads);
        listener.onRewardVideoAdLoad(ads);
    }
}
