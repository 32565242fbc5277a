/*
 * Robolectric tests of the Toutiao interstitial: the listener form rotating through its ids, the
 * timed form with a given id, and empty ids. Before each test KSDK is started with an empty id
 * list and no Kuaishou config, which also starts the Toutiao SDK with an app id, so loads succeed.
 */
package com.sdk.ksdk.toutiao;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.sdk.ksdk.KSDK;
import com.sdk.ksdk.listener.InteractionListener;
import com.sdk.ksdk.util.AllAdConfig;
import com.sdk.ksdk.util.ToutiaoAdConfig;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class TtNewInteractionADTest {

    private final StringBuilder heard = new StringBuilder();
    private final InteractionListener listener = new InteractionListener() {
        public void interactionShow() { heard.append("show "); }
        public void interactionClick() { heard.append("click "); }
        public void interactionClose() { heard.append("close "); }
        public void interactionError(String msg) { heard.append("error "); }
    };
    private Activity activity;
    /**
     * Separate from the ad object KSDK holds, and rebuilt for every test method, so its rotation
     * starts at the first id each time.
     */
    private final TtNewInteractionAD ad = new TtNewInteractionAD();

    @Before
    public void startSdk() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
        KSDK.getInstance().setDebug(true);
        // With no ids and a 75 s delay the clock never reaches, KSDK's own carousel adds nothing
        // to the log.
        AllAdConfig config = new AllAdConfig(new ToutiaoAdConfig("app", new String[0], null), null);
        config.setLooperTime(75);
        KSDK.getInstance().init(activity, config, "key");
    }

    @Test
    public void listenerPathRotatesThroughIds() {
        ad.setIds(new String[]{"a", "b"});
        // Each call asks with the next id, a then b, and each show ends in a close, giving "show
        // close show close".
        ad.initNewInteraction(activity, listener);
        ad.initNewInteraction(activity, listener);
        assertEquals("show close show close ", heard.toString());
        List<String> asked = ShadowLog.getLogsForTag("KSDK").stream().map(l -> l.msg)
                .filter(m -> m.startsWith("请求new inter，id")).collect(Collectors.toList());
        assertEquals(List.of("请求new inter，id:a", "请求new inter，id:b"), asked);
    }

    @Test
    public void timedFormShowsTheGivenId() {
        // The timed form takes its id directly and no listener, so only the log shows the result.
        ad.initNewInteraction_Time(activity, "c");
        assertEquals(1, ShadowLog.getLogsForTag("KSDK").stream().filter(l -> l.msg.equals("Time：new inter 显示")).count());
    }

    @Test
    public void emptyIdReachesNoListener() {
        // Neither an empty id nor an empty id list may reach the listener, not even
        // interactionError.
        ad.initNewInteraction(activity, "", listener);
        ad.setIds(new String[0]);
        ad.initNewInteraction(activity, listener);
        assertEquals("", heard.toString());
    }
}
