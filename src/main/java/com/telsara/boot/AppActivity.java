/*
 * Starts the ad SDK when this UnityPlayerActivity subclass is created and forwards its pause and
 * resume to KSDK. initAd wraps a ToutiaoAdConfig in an AllAdConfig, sets a looper time of 75,
 * turns on debug mode and calls init with this activity.
 */
package com.telsara.boot;

import android.os.Bundle;

import com.modoosnake.mpbgame.UnityPlayerActivity;
import com.sdk.ksdk.KSDK;
import com.sdk.ksdk.util.AllAdConfig;
import com.sdk.ksdk.util.ToutiaoAdConfig;

public class AppActivity extends UnityPlayerActivity
{
    public void initAd()
    {
        String[] tt_ids = {"YOUR_TT_AD_ID"};
        ToutiaoAdConfig tt = new ToutiaoAdConfig("YOUR_TT_APP_ID", tt_ids, "YOUR_TT_AD_ID_2");
        AllAdConfig allAdConfig = new AllAdConfig(tt, null);
        allAdConfig.setLooperTime(75);  //轮播间隔
        // Debug mode is set before init, so it is already on while init runs.
        KSDK.getInstance().setDebug(true);
        KSDK.getInstance().init(this, allAdConfig,"YOUR_APP_KEY");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate so the activity is set up before KSDK.init receives it.
        initAd();
    }

    @Override
    public void onPause()
    {
        super.onPause();
        KSDK.getInstance().onPause();
    }

    @Override
    public void onResume()
    {
        super.onResume();
        KSDK.getInstance().onResume();
    }
}
