package com.quarovo.manager;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

/**
 * Keeps the view of the last rendered banner in mBannerView. showExpressAd places it into the top
 * or bottom slot of the overlay that HDFace.getBannerAdContainer gives.
 */
public class BannerExpressAd {

    private static Activity mContext;
    private static HDCallback mCallback;

    private static TTAdNative mTTAdNative;
    private static View mBannerView;
    private static boolean mIsShow;

    public static void initBannerExpressAd(Activity context, TTAdNative ttAdNative, HDCallback callback) {
        mContext = context;
        mTTAdNative = ttAdNative;
        mCallback = callback;
    }

    public static void cache() {
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId("YOUR_BANNER_CODE_ID")
                .setSupportDeepLink(true)
                .setAdCount(1)
                .setExpressViewAcceptedSize(320, 50)
                .setImageAcceptedSize(640, 100)
                .build();
        mTTAdNative.loadBannerExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                if (mCallback != null)
                    mCallback.onBannerAdFailed("YOUR_BANNER_CODE_ID", message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                if (ads == null || ads.size() == 0)
                    return;

                TTNativeExpressAd ad = ads.get(0);
                bindAdListener(ad);
                ad.render();
            }
        });
    }

    /**
     * The banner counts as loaded once it has rendered, since only then is there a view to show.
     */
    private static void bindAdListener(TTNativeExpressAd ad) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                if (mCallback != null)
                    mCallback.onBannerAdFailed("YOUR_BANNER_CODE_ID", msg + "code: " + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                mBannerView = view;
                if (mCallback != null)
                    mCallback.onBannerAdLoaded("YOUR_BANNER_CODE_ID");
            }
        });
    }

    public static boolean hasBannerAd() {
        return mBannerView != null;
    }

    /**
     * With no banner rendered yet this only starts a load, and shows nothing.
     */
    public static void showExpressAd(boolean isTop) {
        if (mBannerView == null) {
            cache();
            return;
        }
        FrameLayout container = HDFace.getBannerAdContainer(mContext, isTop);
        if (container == null)
            return;

        hideExpressAd();
        container.addView(mBannerView);
        mIsShow = true;
    }

    /**
     * Empties both slots, so a banner that a newer load has replaced goes as well.
     */
    public static void hideExpressAd() {
        for (boolean isTop : new boolean[]{true, false}) {
            FrameLayout container = HDFace.getBannerAdContainer(mContext, isTop);
            if (container != null)
                container.removeAllViews();
        }
        mIsShow = false;
    }

    public static boolean isShowBanner() {
        return mIsShow;
    }
}
