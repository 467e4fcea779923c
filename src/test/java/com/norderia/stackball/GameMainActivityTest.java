/*
 * Checks the app start made by MainApplication and the game screen, then the toast and log
 * bridges, reading analytics events and log priorities from ShadowLog. appLog joins every AppLog
 * line so a test can look for one event by substring.
 */
package com.norderia.stackball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.util.Log;
import android.view.ViewGroup;

import com.quarovo.manager.tt.TTAdHolder;
import com.quarovo.sdk.Manager;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Jobs 1 to 4: the app's start, the game screen, toast and log. */
@RunWith(RobolectricTestRunner.class)
public class GameMainActivityTest {

    private static String appLog() {
        StringBuilder events = new StringBuilder();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AppLog"))
            events.append(item.msg).append('\n');
        return events.toString();
    }

    @Test
    public void appStartTurnsAdsOnAndStartsTheSdks() {
        // Robolectric builds the manifest's application before each test, so these checks see what
        // MainApplication's start did.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
        assertTrue(Manager.isShowBanner() && Manager.isShowFullVideo() && Manager.isShowInset());
        assertTrue(TTAdHolder.isInited());
        // The line is app id and channel joined by a slash, then the event name, as the AppLog
        // stub prints it.
        assertTrue(appLog().contains("YOUR_APP_ID/huochairen01 launch"));
    }

    @Test
    public void gameScreenShowsThePlayerAndReportsRegister() {
        // setup takes the activity through create, start and resume, so the register event is
        // expected by the time of the check.
        ActivityController<GameMainActivity> controller = Robolectric.buildActivity(GameMainActivity.class).setup();
        ViewGroup content = controller.get().findViewById(android.R.id.content);

        assertTrue(content.getChildAt(0) instanceof UnityPlayer);
        assertTrue(appLog().contains("register method=wechat success=true"));
        controller.pause().stop().destroy();
    }

    @Test
    public void toastShowsTheText() {
        Robolectric.buildActivity(GameMainActivity.class).setup();

        GameMainActivity.toast("hello", 1);

        assertEquals("hello", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logPicksThePriorityByLevel() {
        // No activity is built here: log is expected to work on its own.
        GameMainActivity.log(3, "e");
        GameMainActivity.log(1, "w");
        GameMainActivity.log(0, "i");

        List<ShadowLog.LogItem> logs = ShadowLog.getLogsForTag("XDebug");
        // Levels map 3 to ERROR, 1 to WARN and 0 to INFO; level 2 is not checked here.
        assertEquals(Log.ERROR, logs.get(0).type);
        assertEquals(Log.WARN, logs.get(1).type);
        assertEquals(Log.INFO, logs.get(2).type);
    }
}
