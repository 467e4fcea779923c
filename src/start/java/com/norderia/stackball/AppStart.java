/*
 * Drives the bridge calls one at a time through step, which runs the call, drains the main looper,
 * then prints the Unity log lines added since the last step. The two showInterstitial steps rely
 * on Manager's pacing: the first may use a full video, the second falls to the interstitial.
 */
package com.norderia.stackball;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.quarovo.stickmanjump.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Starts the app under Robolectric: MainApplication, then GameMainActivity; then, in Unity's
 * place, calls the bridge and prints every message that Unity receives. Run it with the start
 * command of the README; the plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    /**
     * Count of Unity log lines already printed; it only grows, since the log is never cleared
     * during the run.
     */
    private int mPrinted;

    private void step(String call, Runnable bridge) {
        System.out.println("> " + call);
        bridge.run();
        // Runs whatever the call posted to the main looper, so results arriving there print under
        // this step rather than a later one.
        shadowOf(Looper.getMainLooper()).idle();
        List<ShadowLog.LogItem> received = ShadowLog.getLogsForTag("Unity");
        for (; mPrinted < received.size(); mPrinted++)
            System.out.println("  Unity got " + received.get(mPrinted).msg);
    }

    @Test
    public void run() {
        Activity activity = Robolectric.buildActivity(GameMainActivity.class).setup().get();
        System.out.println("GameMainActivity is up; AppLog sent: " + ShadowLog.getLogsForTag("AppLog").size() + " events");

        step("initAds()", GameMainActivity::initAds);
        step("cacheAd(\"Rewarded\")", () -> GameMainActivity.cacheAd("Rewarded"));
        step("showBanner(true)", () -> GameMainActivity.showBanner(true));
        ViewGroup top = activity.findViewById(R.id.banner_top);
        System.out.println("  hasBanner() = " + GameMainActivity.hasBanner() + ", views in banner_top: " + top.getChildCount());
        step("showInterstitial()  (a full video, as Manager allows one)", GameMainActivity::showInterstitial);
        step("showInterstitial()  (the interstitial, as the full video is paced out)", GameMainActivity::showInterstitial);
        step("showRewardedVideo()", GameMainActivity::showRewardedVideo);
        System.out.println("  hasRewardedVideo() = " + GameMainActivity.hasRewardedVideo());
        step("hideBanner(true)", () -> GameMainActivity.hideBanner(true));
        System.out.println("  views in banner_top: " + top.getChildCount());
        step("toast(\"Level 1\", 0)", () -> GameMainActivity.toast("Level 1", 0));
        System.out.println("  toast shows: " + ShadowToast.getTextOfLatestToast());
        step("log(2, \"game over\")", () -> GameMainActivity.log(2, "game over"));
        // Reads the first XDebug line, which the log step above is expected to have written.
        ShadowLog.LogItem logged = ShadowLog.getLogsForTag("XDebug").get(0);
        System.out.println("  logged: " + logged.tag + " priority " + logged.type + " " + logged.msg);
    }
}
