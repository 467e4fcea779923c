/*
 * Entry point for callers outside the UI thread. Each show, hide, cache and init call is posted
 * with runOnUiThread on the stored activity and then passed to HDFace. The has* queries call
 * HDFace directly on the caller's thread. initAds must come first, since every posting call
 * dereferences mActivity. Each show method that returns a boolean returns true at once, before the
 * post has run.
 */
package com.quarovo.manager;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

public class HDManager {

    private static Activity mActivity;

    /**
     * The SDK is given the application context rather than the Application object passed in.
     */
    public static void initSDk(Application context) {
        HDFace.initSDK(context.getApplicationContext());
    }

    public static void initAds(final Activity context, final HDCallback callback) {
        // Stored before posting because every later call posts its work through this activity.
        mActivity = context;
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HDFace.initAds(mActivity, callback);
            }
        });
    }

    /**
     * type is matched exactly and case-sensitively against four names, and other values do
     * nothing. A null type throws inside the posted Runnable on the UI thread.
     */
    public static void cacheAd(final String type) {
        Log.i("HDManager", "-----------cacheAd: " + type);
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (type.equals("Banner")) {
                    HDFace.loadBanner();
                } else if (type.equals("Interstitial")) {
                    HDFace.loadInterstitialAd();
                } else if (type.equals("Rewarded")) {
                    // Rewarded loads from here always use orientation 1.
                    HDFace.loadRewardedVideo(1);
                } else if (type.equals("Full")) {
                    HDFace.loadFullVideo();
                }
            }
        });
    }

    // interstitial
    public static boolean hasInterstitial() {
        return HDFace.hasInterstitialAd();
    }

    /**
     * Returns true whether or not an interstitial ends up being shown.
     */
    public static boolean showInterstitial(final String id) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HDFace.showInterstitialAd(id);
            }
        });
        return true;
    }


    // rewarded video
    public static boolean hasRewardedVideo() {
        // Reads HDFace's static field from the calling thread without posting.
        return HDFace.hasRewardedVideo();
    }

    public static boolean showRewardedVideo(final String id) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HDFace.showRewardedVideo(id);
            }
        });
        return true;
    }


    // banner
    public static boolean hasBanner() {
        return HDFace.hasBannerAd();
    }

    public static boolean showBanner(final boolean isTop) {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HDFace.showBannerAd(isTop);
            }
        });
        return true;
    }

    public static void hideBanner() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HDFace.hideBannerAd();
            }
        });
    }

    // full
    public static boolean hasFullVideo() { return HDFace.hasFullVideo(); }

    public static void showFullVideo() {
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                HDFace.showFullVideo();
            }
        });
    }


    /**
     * Cross promotion is not supported: hide does nothing, and both has and show return false.
     */
    public static void hideCrossPromotion() {
    }

    public static boolean hasCrossPromotion() {
        return false;
    }

    public static boolean showCrossPromotion(float x, float y) {
        return false;
    }

}
