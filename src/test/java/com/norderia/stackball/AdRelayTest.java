/*
 * Checks what the Unity side receives from initAds, cacheAd and showRewardedVideo, reading
 * messages through UnityMessages after draining the main looper. Each test starts GameMainActivity
 * afresh in launch; stopAdSdk re-runs TTAdHolder.init with empty ids, after which the tests expect
 * initAds to report "not init" and loads to fail.
 */
package com.norderia.stackball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.alibaba.fastjson.JSONObject;
import com.quarovo.manager.HDManager;
import com.quarovo.manager.tt.TTAdHolder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** Jobs 5, 6 and 8: initAds, cacheAd and the rewarded video, as Unity sees them. */
@RunWith(RobolectricTestRunner.class)
public class AdRelayTest {

    @Before
    public void launch() {
        Robolectric.buildActivity(GameMainActivity.class).setup();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The ad SDK did not start: HDFace.initSDK was given no app id. */
    private static void stopAdSdk() {
        TTAdHolder.init(RuntimeEnvironment.getApplication(), "", "");
    }

    @Test
    public void initAdsReportsThenCachesEveryKind() {
        GameMainActivity.initAds();
        // The idle lets the loads that initAds starts report back before the messages are read.
        idle();

        JSONObject first = UnityMessages.all().get(0);
        assertEquals("OnSdkInitialized", first.getString("code"));
        assertTrue(first.getBooleanValue("succ"));
        assertEquals("inited", first.getString("msg"));
        assertTrue(UnityMessages.codes().containsAll(Arrays.asList(
                "OnInterstitialLoaded", "OnBannerAdLoaded", "OnRewardedAdLoaded")));
        // No full-video message is checked here, so its cache is checked through HDManager
        // instead.
        assertTrue(GameMainActivity.hasInterstitial() && GameMainActivity.hasBanner()
                && GameMainActivity.hasRewardedVideo() && HDManager.hasFullVideo());
    }

    @Test
    public void withoutTheAdSdkInitAdsSaysNotInitAndLoadsFail() {
        stopAdSdk();
        GameMainActivity.initAds();
        idle();

        JSONObject only = UnityMessages.all().get(0);
        // Exactly one message: with the SDK down, initAds is expected to report nothing beyond its
        // start result.
        assertEquals(1, UnityMessages.all().size());
        assertFalse(only.getBooleanValue("succ"));
        assertEquals("not init", only.getString("msg"));

        GameMainActivity.cacheAd("Rewarded");
        idle();
        // Index 1 because the init report stays at index 0; the log is not cleared in between.
        assertEquals("OnRewardedAdFailed", UnityMessages.codes().get(1));
    }

    @Test
    public void cacheAdLoadsTheNamedKindAndIgnoresOthers() {
        stopAdSdk();
        GameMainActivity.initAds();
        // initSDk after the stopped start is expected to make loads succeed, while initAds has
        // cached nothing, so each result below comes from cacheAd alone.
        HDManager.initSDk(RuntimeEnvironment.getApplication());
        ShadowLog.clear();

        for (String type : new String[]{"Banner", "Interstitial", "Rewarded", "Full", "Video"})
            GameMainActivity.cacheAd(type);
        idle();

        List<String> codes = UnityMessages.codes();
        // Sorting keeps the check from depending on the order the loads answer in; Full and Video
        // must add no message.
        Collections.sort(codes);
        assertEquals(Arrays.asList("OnBannerAdLoaded", "OnInterstitialLoaded", "OnRewardedAdLoaded"), codes);
    }

    @Test
    public void rewardedVideoShowsOnceWithItsEventsInOrder() {
        GameMainActivity.initAds();
        GameMainActivity.cacheAd("Rewarded");
        idle();
        assertTrue(GameMainActivity.hasRewardedVideo());
        ShadowLog.clear();

        GameMainActivity.showRewardedVideo();
        idle();
        // The second show must add nothing, since the first used up the only cached video.
        GameMainActivity.showRewardedVideo();
        idle();

        assertEquals(Arrays.asList("OnRewardedAdDisplayed", "OnRewardedAdReceived",
                "OnRewardedAdComplete", "OnRewardedAdClosed"), UnityMessages.codes());
        assertFalse(GameMainActivity.hasRewardedVideo());
    }
}
