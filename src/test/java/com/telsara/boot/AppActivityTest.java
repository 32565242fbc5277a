/*
 * Robolectric tests of the game's launcher activity and the carousel it starts, driven by
 * advancing the main looper's clock. KSDK is one process-wide instance, so a test's own init
 * replaces the activity, ids and interval that AppActivity set. Timed requests are read from the
 * KSDK_Time tag and shows from the KSDK tag.
 */
package com.telsara.boot;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import com.sdk.ksdk.KSDK;
import com.sdk.ksdk.util.AllAdConfig;
import com.sdk.ksdk.util.ToutiaoAdConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    private static List<String> timedLog() {
        return ShadowLog.getLogsForTag("KSDK_Time").stream().map(l -> l.msg).collect(Collectors.toList());
    }

    /**
     * Runs every task that falls due within the span, so a self-reposting run fires once for each
     * interval crossed.
     */
    private static void idleSeconds(long seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void startsFromLauncherAndShowsTimedInterstitials() {
        Context context = RuntimeEnvironment.getApplication();
        PackageManager pm = context.getPackageManager();
        Intent launch = pm.getLaunchIntentForPackage(context.getPackageName());
        ActivityInfo info = pm.resolveActivity(launch, 0).activityInfo;
        // The manifest's launcher entry must resolve to AppActivity, with the app_name label.
        assertEquals(AppActivity.class.getName(), info.name);
        assertEquals(context.getString(we.studio.embed.R.string.app_name), info.applicationInfo.loadLabel(pm).toString());

        Robolectric.buildActivity(AppActivity.class, launch).setup();
        // Nothing by 74 s and exactly two by 151 s pins the interval to 75 s, with runs at 75 and
        // 150.
        idleSeconds(74);
        assertTrue(timedLog().isEmpty());
        idleSeconds(77);
        assertEquals(List.of("Time：请求new inter，id:YOUR_TT_AD_ID", "Time：请求new inter，id:YOUR_TT_AD_ID"), timedLog());
        assertEquals(2, ShadowLog.getLogsForTag("KSDK").stream().filter(l -> l.msg.equals("Time：new inter 显示")).count());
    }

    @Test
    public void carouselRotatesAndFollowsPauseAndResume() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        Activity activity = controller.get();
        AllAdConfig config = new AllAdConfig(new ToutiaoAdConfig("app", new String[]{"a", "b", "c"}, null), null);
        config.setLooperTime(10);
        // init's startLooper removes the run AppActivity posted, so only this 10 s carousel fires.
        KSDK.getInstance().init(activity, config, "key");
        idleSeconds(40);
        // 40 s crosses runs at 10, 20, 30 and 40, wrapping a, b, c back to a.
        assertEquals(List.of("Time：请求new inter，id:a", "Time：请求new inter，id:b", "Time：请求new inter，id:c",
                "Time：请求new inter，id:a"), timedLog());

        controller.pause();
        // Clearing here leaves only lines from after the pause for the next checks.
        ShadowLog.clear();
        idleSeconds(100);
        // 100 s while paused bring no run, so pausing the activity stops the carousel.
        assertTrue(timedLog().isEmpty());

        controller.resume();
        idleSeconds(10);
        // Resume waits a full 10 s again, and the rotation kept its place, so b follows the last
        // a.
        assertEquals(List.of("Time：请求new inter，id:b"), timedLog());
    }

    @Test
    public void debugOffLogsNothing() {
        KSDK.getInstance().setDebug(false);
        AllAdConfig config = new AllAdConfig(new ToutiaoAdConfig("app", new String[]{"a"}, null), null);
        // A 1 s interval over 3 s means runs do fire, yet neither tag may log while debug is off.
        config.setLooperTime(1);
        KSDK.getInstance().init(Robolectric.buildActivity(Activity.class).setup().get(), config, "key");
        idleSeconds(3);
        assertTrue(timedLog().isEmpty());
        assertTrue(ShadowLog.getLogsForTag("KSDK").isEmpty());
    }
}
