/*
 * Checks that showInterstitial uses a full video first and an interstitial when Manager's
 * 30-second pace blocks it, that an uncached interstitial is loaded and shown, that two shows
 * during one load show one ad, and that a shown full video is replaced by a new one. Each test
 * launches GameMainActivity afresh.
 */
package com.norderia.stackball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.quarovo.manager.HDManager;
import com.quarovo.manager.InteractionExpressAd;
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

/** Jobs 7 and 10: the interstitial and the full-screen video. */
@RunWith(RobolectricTestRunner.class)
public class InterstitialTest {

    @Before
    public void launch() {
        Robolectric.buildActivity(GameMainActivity.class).setup();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void showInterstitialPrefersFullVideoThenInterstitialWithinThePace() {
        GameMainActivity.initAds();
        idle();
        ShadowLog.clear();

        GameMainActivity.showInterstitial();
        assertFalse("the full video was shown", HDManager.hasFullVideo());
        // No message yet: the full video's show reports nothing to Unity at this point.
        assertEquals(Collections.emptyList(), UnityMessages.codes());

        // The full video is now paced out for 30 seconds, so this call is expected to show the
        // cached interstitial.
        GameMainActivity.showInterstitial();
        // Both kinds are paced out now: the third call only caches the next interstitial.
        GameMainActivity.showInterstitial();
        idle();
        assertEquals(Arrays.asList("OnInterstitialDisplayed", "OnInterstitialDismissed", "OnInterstitialLoaded"),
                UnityMessages.codes());
    }

    @Test
    public void withNothingCachedTheInterstitialLoadsAndShowsOnRender() {
        // Empty ids keep the ad SDK from starting, so initAds caches nothing; initSDk then lets
        // later loads succeed.
        TTAdHolder.init(RuntimeEnvironment.getApplication(), "", "");
        GameMainActivity.initAds();
        HDManager.initSDk(RuntimeEnvironment.getApplication());
        ShadowLog.clear();

        GameMainActivity.showInterstitial();
        GameMainActivity.showInterstitial();
        idle();

        // Only the last two codes are checked, so load messages ahead of them do not matter.
        List<String> codes = UnityMessages.codes();
        assertEquals(Arrays.asList("OnInterstitialDisplayed", "OnInterstitialDismissed"),
                codes.subList(codes.size() - 2, codes.size()));
        assertTrue("the first call only loaded a full video", HDManager.hasFullVideo());
        assertTrue(GameMainActivity.hasBanner());
    }

    @Test
    public void aSecondShowDuringTheLoadShowsThatAdOnce() {
        GameMainActivity.initAds();
        idle();
        // Uses up the cached interstitial, so the two shows below start with none.
        InteractionExpressAd.showExpressInterstitialAd();
        ShadowLog.clear();

        // Nothing is cached now: the first show loads, the second comes before that ad renders.
        InteractionExpressAd.showExpressInterstitialAd();
        InteractionExpressAd.showExpressInterstitialAd();
        idle();
        // One load and one display: the second show is expected neither to start a second load nor
        // to show a second ad.
        assertEquals(Arrays.asList("OnInterstitialLoaded", "OnInterstitialDisplayed", "OnInterstitialDismissed"),
                UnityMessages.codes());
    }

    @Test
    public void fullVideoShowsOnceAndTheNextIsCachedOnCompletion() {
        GameMainActivity.initAds();
        idle();

        // Showing clears the held video at once, before any looper turn.
        HDManager.showFullVideo();
        assertFalse(HDManager.hasFullVideo());
        // Completion is expected to start the next load, whose answer arrives on this idle.
        idle();
        assertTrue(HDManager.hasFullVideo());
    }
}
