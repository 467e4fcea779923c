/*
 * Uses the plain Application so MainApplication never runs Manager.init, then checks that the
 * switches start off and each paced kind keeps a 30-second gap on Robolectric's clock.
 */
package com.quarovo.sdk;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/** The ad policy, before MainApplication has switched it on. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ManagerTest {

    @Test
    public void kindsAreOffUntilInitAndPacedByTheInterval() {
        assertFalse(Manager.isShowBanner() || Manager.isShowFullVideo() || Manager.isShowInset());

        Manager.init();
        assertTrue(Manager.isShowBanner() && Manager.isShowFullVideo() && Manager.isShowInset());

        // The first call passes because init backdates each last show by the full interval.
        assertTrue(Manager.canShowFullVideo());
        assertFalse(Manager.canShowFullVideo());
        assertTrue("each kind keeps its own pace", Manager.canShowInser());
        assertFalse(Manager.canShowInser());

        // At 29 seconds the full video is still paced out; one more second reaches 30000 ms, where
        // the check's less-than no longer holds.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(29));
        assertFalse(Manager.canShowFullVideo());
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        assertTrue(Manager.canShowFullVideo());
        assertTrue(Manager.canShowInser());
    }
}
