/*
 * Loads one full-screen video through the ad SDK, keeps it until showFullVideo plays it, and
 * relays failure, load, cache and completion to the HDCallback given at init. initFullScreenVideo
 * must run before cache or showFullVideo, since both use the static context, loader and callback
 * it stores.
 */
package com.quarovo.manager;

import android.app.Activity;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

/**
 * Holds at most one loaded full-screen video. It is cleared when shown, so each video plays once.
 */
public class FullScreenVideo {

    private static Activity mContext;
    private static HDCallback mCallback;

    private static TTAdNative mTTAdNative;
    /**
     * Set by a successful load and cleared by showFullVideo; a second load before any show
     * replaces the one held.
     */
    private static TTFullScreenVideoAd mttFullVideoAd;

    public static void initFullScreenVideo(Activity context, TTAdNative ttAdNative, HDCallback callback) {
        mContext = context;
        mTTAdNative = ttAdNative;
        mCallback = callback;
    }

    /**
     * Results come back through the listener, not a return value; until onFullScreenVideoAdLoad
     * runs, hasFullVideo stays false.
     */
    public static void cache() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_FULL_VIDEO_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                if (mCallback != null)
                    mCallback.onFullVideoFailed("YOUR_FULL_VIDEO_CODE_ID", message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                mttFullVideoAd = ad;
                if (mCallback != null)
                    mCallback.onFullVideoLoad("YOUR_FULL_VIDEO_CODE_ID");
            }

            @Override
            public void onFullScreenVideoCached() {
                if (mCallback != null)
                    mCallback.onFullVideoCached("YOUR_FULL_VIDEO_CODE_ID");
            }
        });
    }

    public static boolean hasFullVideo() {
        return mttFullVideoAd != null;
    }

    public static void showFullVideo() {
        // With nothing loaded this does nothing; unlike the banner's show, it starts no new load.
        if (mttFullVideoAd == null)
            return;

        // The local copy keeps the ad reachable for the listener setup and the show after the
        // field is nulled.
        TTFullScreenVideoAd ad = mttFullVideoAd;
        mttFullVideoAd = null;
        ad.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
            @Override
            public void onAdShow() {
            }

            @Override
            public void onVideoComplete() {
                if (mCallback != null)
                    mCallback.onFullVideoComplete("YOUR_FULL_VIDEO_CODE_ID");
            }

            @Override
            public void onAdClose() {
            }
        });
        ad.showFullScreenVideoAd(mContext);
    }
}
