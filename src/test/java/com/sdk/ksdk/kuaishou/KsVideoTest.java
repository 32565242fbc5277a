/*
 * Robolectric tests that start KSDK with both networks and drive the Kuaishou full-screen and
 * reward videos, checking which listener methods fire. Every listener appends a word to one shared
 * buffer, so its text records the order of callbacks across all calls in a test. startSdk sets the
 * device qualifiers before building each activity, so each loop pass runs in the named
 * orientation.
 */
package com.sdk.ksdk.kuaishou;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.sdk.ksdk.KSDK;
import com.sdk.ksdk.listener.FullVideoListener;
import com.sdk.ksdk.listener.NRewardVideoListener;
import com.sdk.ksdk.util.AllAdConfig;
import com.sdk.ksdk.util.KuaishouAdConfig;
import com.sdk.ksdk.util.ToutiaoAdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class KsVideoTest {

    private final StringBuilder heard = new StringBuilder();
    private final FullVideoListener full = new FullVideoListener() {
        public void fullVideoShow() { heard.append("full "); }
        public void fullVideoClick() { heard.append("click "); }
        public void fullVideoSkipped() { heard.append("skip "); }
        public void fullVideoError(String msg) { heard.append("error "); }
    };
    private final NRewardVideoListener reward = new NRewardVideoListener() {
        public void rewardVideoShow() { heard.append("reward "); }
        public void rewardVideoClick() { heard.append("click "); }
        public void rewardVideoError(String msg) { heard.append("error "); }
    };

    private Activity startSdk(String qualifiers) {
        // Qualifiers apply to activities built afterwards, so this must come before buildActivity.
        RuntimeEnvironment.setQualifiers(qualifiers);
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        AllAdConfig config = new AllAdConfig(new ToutiaoAdConfig("tt", new String[]{"1"}, null), new KuaishouAdConfig("ks"));
        // The 75 s delay keeps the timed carousel from running, since these tests never advance
        // the clock.
        config.setLooperTime(75);
        // Debug must be on, or ShadowLog sees no KSDK lines for the count below.
        KSDK.getInstance().setDebug(true);
        // The singleton's init runs again on each pass, replacing the activity and ad object from
        // the pass before.
        KSDK.getInstance().init(activity, config, "key");
        return activity;
    }

    @Test
    public void videosReachTheirListenersInBothOrientations() {
        for (String orientation : new String[]{"port", "land"}) {
            Activity activity = startSdk(orientation);
            new KsFullScreenVideo().showFullVideo(activity, "123", full);
            new KsRewardVideo().showRewardVideo(activity, "456", reward);
            // Passes no listener, so it adds nothing to the buffer but still logs a play start.
            new KsFullScreenVideo().showFullVideo_Time(activity, "789");
        }
        // Two passes each add "full reward", and no click, skip or error word appears.
        assertEquals("full reward full reward ", heard.toString());
        // Four play starts: 2 passes × (showFullVideo + showFullVideo_Time).
        assertEquals(4, ShadowLog.getLogsForTag("KSDK").stream().filter(l -> l.msg.equals("ks full onVideoPlayStart")).count());
    }

    @Test
    public void emptyCodeIdReachesNoListener() {
        Activity activity = startSdk("port");
        // An empty code id and a null one must reach no callback at all, not even the error
        // method.
        new KsFullScreenVideo().showFullVideo(activity, "", full);
        new KsRewardVideo().showRewardVideo(activity, null, reward);
        assertEquals("", heard.toString());
    }
}
