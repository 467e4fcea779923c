/*
 * Static facade that connects the game to the ByteDance ad SDK through TTAdHolder. initSDK and
 * then initAds must run before anything else, because initAds stores the activity, the callback
 * and the TTAdNative that every later call uses. Banner, interstitial and full-screen ads are
 * delegated to helper classes that share the same TTAdNative and callback. Rewarded video is
 * handled here: a load stores one ad, showRewardedVideo attaches listeners and posts message 1,
 * and the handler shows that ad and clears it, so each loaded ad is shown at most once. Results go
 * to HDCallback, tagged with the reward code id string.
 */
package com.quarovo.manager;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.quarovo.manager.tt.TTAdHolder;
import com.quarovo.manager.tt.TToast;
import com.quarovo.sdk.Manager;
import com.quarovo.stickmanjump.R;

public class HDFace {

    /**
     * Activity from initAds, used for toasts and for showing ads; it stays null until initAds
     * runs.
     */
    private static Activity mContext;
    private static HDCallback mCallback;

    /**
     * Set only by initAds, so calling loadRewardedVideo before initAds throws a
     * NullPointerException.
     */
    private static TTAdNative mTTAdNative;

    /**
     * Overlay root, inflated on first use and then reused for both the top and bottom banner
     * slots.
     */
    private static FrameLayout mContainerRoot;

    /**
     * Initializes the SDK with the app id and app name; initAds later reports
     * TTAdHolder.isInited(), so this must run first.
     */
    public static void initSDK(Context context) {
        TTAdHolder.init(context, "YOUR_APP_ID", "\u6781\u9650\u706b\u67f4\u4eba\u8df3\u8dc3");
    }

    public static void initAds(Activity context, HDCallback callback) {
        mContext = context;
        mCallback = callback;

        // One TTAdNative is created from the activity and passed to all three helpers, so they
        // share the same instance.
        mTTAdNative = TTAdHolder.get().createAdNative(mContext);

        InteractionExpressAd.initInteractionExpressAd(context, mTTAdNative, mCallback);
        BannerExpressAd.initBannerExpressAd(context, mTTAdNative, mCallback);
        FullScreenVideo.initFullScreenVideo(context, mTTAdNative, mCallback);

        TTAdHolder.get().requestPermissionIfNecessary(mContext);

        // Reports whether the SDK is initialized; a null callback simply skips the report.
        if (callback != null) {
            if (TTAdHolder.isInited()) {
                callback.onSdkInitialized(true, "inited");
            } else {
                callback.onSdkInitialized(false, "not init");
            }
        }
    }

    // Banner
    public static boolean hasBannerAd() {
        return BannerExpressAd.hasBannerAd();
    }

    public static void showBannerAd(boolean isTop) {
        if ( Manager.isShowBanner() ) {
            BannerExpressAd.showExpressAd(isTop);
        }
    }

    public static void hideBannerAd() {
        BannerExpressAd.hideExpressAd();
    }

    // 插屏 / 全屏
    public static boolean hasInterstitialAd() {
        return InteractionExpressAd.isExpressIntersitialAd();
    }

    public static void loadInterstitialAd() {
        InteractionExpressAd.loadExpressInterstitialAd("YOUR_INTERSTITIAL_CODE_ID");
    }

    public static void loadBanner() { BannerExpressAd.cache(); }

    /**
     * Makes sure a bottom banner is showing first. If Manager allows a full-screen video, that
     * path is taken; otherwise an interstitial load is requested when none is cached, and a show
     * is attempted if Manager allows it.
     */
    public static void showInterstitialAd(String id) {
        if ( !BannerExpressAd.isShowBanner() ){
            showBannerAd(false);
        }
        if ( Manager.isShowFullVideo() && Manager.canShowFullVideo() ) {
            showFullVideo();
        } else {
            if (!hasInterstitialAd()) {
                loadInterstitialAd();
            }
            if (Manager.isShowInset() && Manager.canShowInser()) {
                InteractionExpressAd.showExpressInterstitialAd();
            }
        }
    }

    /**
     * Holds the single loaded rewarded ad. onRewardVideoAdLoad sets it, the handler clears it
     * after showing, and hasRewardedVideo tests it for null.
     */
    private static TTRewardVideoAd mttRewardVideoAd;
    private static TTFullScreenVideoAd mttFullVideoAd;

    public static boolean hasRewardedVideo() {
        return mttRewardVideoAd != null;
    }

    public static void loadFullVideo() {
        FullScreenVideo.cache();
    }

    public static boolean hasFullVideo() { return FullScreenVideo.hasFullVideo(); }

    /**
     * When nothing is cached this only starts a load and shows nothing, so the caller has to call
     * it again once loading finishes.
     */
    public static void showFullVideo() {
        if (FullScreenVideo.hasFullVideo()) {
            FullScreenVideo.showFullVideo();
        } else {
            loadFullVideo();
        }
    }

    public static void loadRewardedVideo(int orientation) {
        // The orientation is passed straight to setOrientation; the handler always requests
        // orientation 1.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_REWARD_VIDEO_CODE_ID")
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币")
                .setRewardAmount(3)
                .setUserID("user123")
                .setMediaExtra("media_extra")
                .setOrientation(orientation)
                .build();

        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                // Load failures show a toast and are forwarded to the callback with the SDK's
                // message.
                TToast.show(mContext, "Video error : " + code + ", " + message);
                if (mCallback != null)
                    mCallback.onRewardedAdFailed("YOUR_REWARD_VIDEO_CODE_ID", message);
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                // A new load replaces any earlier ad that was never shown.
                mttRewardVideoAd = ad;
                if (mCallback != null)
                    mCallback.onRewardedAdLoaded("YOUR_REWARD_VIDEO_CODE_ID");
            }

            @Override
            public void onRewardVideoCached() {
                TToast.show(mContext, "Reward video cached");
            }
        });
    }

    /**
     * Shows a toast at each download stage for ads whose interaction type is a download.
     */
    private static class ADDownloadListener implements TTAppDownloadListener {
        @Override
        public void onIdle() {
            TToast.show(mContext, "点击下载", Toast.LENGTH_LONG);
        }

        @Override
        public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
            // Nothing here resets this flag, so the progress toast appears at most once for the
            // life of the process.
            if (!mHasShowDownloadActive) {
                mHasShowDownloadActive = true;
                TToast.show(mContext, "下载中", Toast.LENGTH_LONG);
            }
        }

        @Override
        public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
            TToast.show(mContext, "下载暂停，点击继续", Toast.LENGTH_LONG);
        }

        @Override
        public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
            TToast.show(mContext, "下载失败，点击重新下载", Toast.LENGTH_LONG);
        }

        @Override
        public void onInstalled(String fileName, String appName) {
            TToast.show(mContext, "安装完成，点击打开", Toast.LENGTH_LONG);
        }

        @Override
        public void onDownloadFinished(long totalBytes, String fileName, String appName) {
            TToast.show(mContext, "点击安装", Toast.LENGTH_LONG);
        }
    }

    private static boolean mHasShowDownloadActive = false;

    public static void showRewardedVideo(String id) {
        // The show is skipped unless Manager.isShowBanner() is true and an ad has already been
        // loaded.
        if ( !Manager.isShowBanner() ) return;
        if (mttRewardVideoAd == null) return;

        mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {

            @Override
            public void onAdShow() {
                if (mCallback != null)
                        mCallback.onRewardedAdDisplayed("YOUR_REWARD_VIDEO_CODE_ID");
            }

            @Override
            public void onAdVideoBarClick() {
            }

            @Override
            public void onAdClose() {
                if (mCallback != null)
                    mCallback.onRewardedAdClosed("YOUR_REWARD_VIDEO_CODE_ID");
            }

            @Override
            public void onVideoComplete() {
                // The reward is granted when the video completes: received is sent and then
                // complete. onRewardVerify below only shows a toast.
                if (mCallback != null) {
                    mCallback.onRewardedAdReceived("YOUR_REWARD_VIDEO_CODE_ID");
                    mCallback.onRewardedAdComplete("YOUR_REWARD_VIDEO_CODE_ID");
                }
            }

            @Override
            public void onVideoError() {
                TToast.show(mContext, "RewardVideo error");
                if (mCallback != null)
                    mCallback.onRewardedAdFailedToDisplay("YOUR_REWARD_VIDEO_CODE_ID", "RewardVideo error");
            }

            @Override
            public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                TToast.show(mContext, "RewardVideo Received");
            }

            @Override
            public void onSkippedVideo() {
            }
        });

        // The download listener is attached only to download-type ads.
        if (mttRewardVideoAd.getInteractionType() == TTAdConstant.INTERACTION_TYPE_DOWNLOAD) {
            mttRewardVideoAd.setDownloadListener(new ADDownloadListener());
        }
        // The ad is shown by handler message 1 on the handler's looper, not inline here.
        handler.sendEmptyMessage(1);
    }

    /**
     * 获取广告的容器，为一个覆盖层
     */
    public static FrameLayout getBannerAdContainer(Activity context, boolean isTop) {
        if (mContainerRoot == null) {
            FrameLayout contentView = context.getWindow().getDecorView().findViewById(android.R.id.content);
            if (contentView == null)
                return null;

            // inflate with a non-null root attaches the layout to contentView and returns that
            // root, so mContainerRoot is the activity's content FrameLayout.
            mContainerRoot = (FrameLayout) LayoutInflater.from(context).inflate(R.layout.banner_layout, contentView);
        }

        // Returns whichever of the two slots the caller asked for; it is null if the layout lacks
        // that id.
        return isTop ? mContainerRoot.findViewById(R.id.banner_top)
                     : mContainerRoot.findViewById(R.id.banner_bottom);
    }

    @SuppressLint("HandlerLeak")
    private static Handler handler = new Handler() {
        @Override
        public void dispatchMessage(Message msg) {
            super.dispatchMessage(msg);
            // Message 1 shows the stored rewarded ad and nulls it, so a second show needs a new
            // load. If no ad is stored, it requests one in orientation 1 instead.
            if (msg.what == 1) {
                if (mttRewardVideoAd != null) {
                    mttRewardVideoAd.showRewardVideoAd(mContext);
                    mttRewardVideoAd = null;
                } else {
                    loadRewardedVideo(1);
                }
            }
            // Message 2 shows the stored full-screen ad and clears it if one is set; otherwise it
            // requests a rewarded video in orientation 1.
            if (msg.what == 2) {
                if (mttFullVideoAd != null) {
                    mttFullVideoAd.showFullScreenVideoAd(mContext);
                    mttFullVideoAd = null;
                } else {
                    loadRewardedVideo(1);
                }
            }
        }
    };

}
