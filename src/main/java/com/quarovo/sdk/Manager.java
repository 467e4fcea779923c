package com.quarovo.sdk;

import android.os.SystemClock;

/**
 * The ad policy: which kinds of ad are switched on, and how often a full video or an
 * interstitial may show.
 */
public class Manager {

    /** At most one show of each paced kind within this many milliseconds. */
    private static final long SHOW_INTERVAL = 30 * 1000;

    private static boolean sShowBanner;
    private static boolean sShowFullVideo;
    private static boolean sShowInset;

    private static long sLastFullVideo;
    private static long sLastInset;

    public static void init() {
        sShowBanner = true;
        sShowFullVideo = true;
        sShowInset = true;
        sLastFullVideo = -SHOW_INTERVAL;
        sLastInset = -SHOW_INTERVAL;
    }

    public static boolean isShowBanner() {
        return sShowBanner;
    }

    public static boolean isShowFullVideo() {
        return sShowFullVideo;
    }

    public static boolean isShowInset() {
        return sShowInset;
    }

    public static boolean canShowFullVideo() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastFullVideo < SHOW_INTERVAL)
            return false;
        sLastFullVideo = now;
        return true;
    }

    public static boolean canShowInser() {
        long now = SystemClock.elapsedRealtime();
        if (now - sLastInset < SHOW_INTERVAL)
            return false;
        sLastInset = now;
        return true;
    }
}
