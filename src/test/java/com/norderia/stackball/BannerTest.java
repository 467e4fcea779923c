/*
 * Starts GameMainActivity, loads the banner through initAds, then checks that showBanner puts one
 * view into the chosen slot only, that switching slots moves it, and that hideBanner(true) also
 * clears the bottom slot.
 */
package com.norderia.stackball;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.ViewGroup;

import com.quarovo.stickmanjump.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Job 9: the banner in the top or bottom slot of the overlay, and hidden again. */
@RunWith(RobolectricTestRunner.class)
public class BannerTest {

    @Test
    public void bannerMovesBetweenSlotsAndHides() {
        Activity activity = Robolectric.buildActivity(GameMainActivity.class).setup().get();
        GameMainActivity.initAds();
        // hasBanner turns true only after the load's answer, which this idle lets arrive.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(GameMainActivity.hasBanner());

        GameMainActivity.showBanner(true);
        ViewGroup top = activity.findViewById(R.id.banner_top);
        ViewGroup bottom = activity.findViewById(R.id.banner_bottom);
        ViewGroup content = activity.findViewById(android.R.id.content);
        // The slots sit two levels under the content view: each slot's parent is expected to be an
        // overlay added to it.
        assertSame(content, top.getParent().getParent());
        assertEquals(1, top.getChildCount());
        assertEquals(0, bottom.getChildCount());

        GameMainActivity.showBanner(false);
        assertEquals(0, top.getChildCount());
        assertEquals(1, bottom.getChildCount());

        GameMainActivity.hideBanner(true);
        assertEquals(0, bottom.getChildCount());
    }
}
