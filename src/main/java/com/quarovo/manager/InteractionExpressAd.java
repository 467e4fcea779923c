/*
 * Loads and shows express interstitial ads one at a time, keeping its state in static fields.
 * initInteractionExpressAd must run first to supply the context, ad native and callback. A load
 * keeps the first ad returned, binds its listener and renders it. A successful render shows the ad
 * when a show was asked for. Showing clears mTTAd, so the next show loads a fresh ad, and a failed
 * render destroys the ad.
 */
package com.quarovo.manager;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConstant;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.quarovo.manager.tt.TToast;

import java.util.List;

public class InteractionExpressAd {

    private static Activity mContext;
    private static HDCallback mCallback;

    private static TTAdNative mTTAdNative;
    /**
     * Non-null from the moment an ad loads, before it has rendered, until it is shown or fails to
     * render. isExpressIntersitialAd can therefore report true while rendering is still under way.
     */
    private static TTNativeExpressAd mTTAd;
    /**
     * Shared by every ad's download listener and never reset, so the "downloading" toast appears
     * at most once.
     */
    private static boolean mHasShowDownloadActive;
    // True from the start of a load until its ad has rendered or failed; a show in that time
    // sets mShowOnRender, so that ad is shown once it renders instead of a second one loading.
    private static boolean mLoading;
    private static boolean mShowOnRender;

    public static void initInteractionExpressAd(Activity context, TTAdNative ttAdNative, HDCallback callback) {
        mContext = context;
        mTTAdNative = ttAdNative;
        mCallback = callback;
    }

    /**
     * Three cases in order. While a load runs, the show is deferred to render. With no ad, a load
     * starts that shows on render. Otherwise the cached ad is shown at once.
     */
    public static void showExpressInterstitialAd() {
        Log.i("HDSDK", "showExpressInterstitialAd: " + (mTTAd != null));
        if (mLoading) {
            mShowOnRender = true;
            return;
        }
        if ( null == mTTAd) {
            loadExpressInterstitialAd("YOUR_INTERSTITIAL_CODE_ID", true);
            return;
        }

        if (mTTAd != null) {
            mTTAd.showInteractionExpressAd(mContext);
        }
    }

    public static boolean isExpressIntersitialAd() {
        Log.i("HDSDK", "isExpressIntersitialAd: " + ( mTTAd != null));
        return mTTAd != null;
    }

    public static void loadExpressInterstitialAd(String codeID) {
        loadExpressInterstitialAd(codeID, false);
    }

    /**
     * isNowShow is captured by the listener. A load started from a show call displays on render
     * success, while a plain load only caches unless a show came in while it was under way.
     */
    private static void loadExpressInterstitialAd(String codeID, final boolean isNowShow) {
        // The ad count is 3, but onNativeExpressAdLoad keeps only the first ad.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(codeID)
                .setSupportDeepLink(true)
                .setAdCount(3)
                .setExpressViewAcceptedSize(320, 480)
                .setImageAcceptedSize(600, 900)
                .build();
        // Set before the request so a show arriving while the request is in flight is deferred
        // instead of starting a second load.
        mLoading = true;
        mTTAdNative.loadInteractionExpressAd(adSlot, new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String message) {
                // Both flags are cleared so the next show starts a new load rather than waiting on
                // this failed one.
                mLoading = mShowOnRender = false;
                if (mCallback != null)
                    mCallback.onInterstitialFailed("YOUR_INTERSTITIAL_CODE_ID", message);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // An empty result clears the flags like an error, but no failure callback is made.
                if (ads == null || ads.size() == 0) {
                    mLoading = mShowOnRender = false;
                    return;
                }

                // The loaded callback fires before rendering, so the ad may still fail to display.
                if (mCallback != null)
                    mCallback.onInterstitialLoaded("YOUR_INTERSTITIAL_CODE_ID");

                mTTAd = ads.get(0);
                // The listener is bound before render() so the render callbacks reach it.
                bindAdListener(mTTAd, isNowShow);
                mTTAd.render();
            }
        });
    }

    private static void bindAdListener(TTNativeExpressAd ad, final boolean isNowShow) {
        ad.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
                TToast.show(mContext, "interaction被点击");
            }

            @Override
            public void onAdShow(View view, int type) {
                // Cleared when the ad is shown, so a displayed ad is never reused and the next
                // show triggers a load.
                mTTAd = null;
                TToast.show(mContext, "interaction展示");
                if (mCallback != null)
                    mCallback.onInterstitialDisplayed("YOUR_INTERSTITIAL_CODE_ID");
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // The ad is destroyed and dropped so isExpressIntersitialAd reports false and the
                // next show reloads.
                mLoading = mShowOnRender = false;
                if (mTTAd != null) {
                    mTTAd.destroy();
                    mTTAd = null;
                }

                if (mCallback != null)
                    mCallback.onInterstitialFailedToDisplay("YOUR_INTERSTITIAL_CODE_ID", msg + "code: " + code);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                TToast.show(mContext, "interaction渲染成功");

                mLoading = false;
                // Example: a plain load (isNowShow false) gets a show call mid-load, so
                // mShowOnRender is true and the ad is shown here. With neither flag set, the ad
                // stays cached for a later show.
                if (isNowShow || mShowOnRender) {
                    mShowOnRender = false;
                    mTTAd.showInteractionExpressAd(mContext);
                }
            }

            @Override
            public void onAdDismiss() {
                if (mCallback != null)
                    mCallback.onInterstitialDismissed("YOUR_INTERSTITIAL_CODE_ID");
            }
        });

        // Download listeners are attached only to download-type ads.
        if (ad.getInteractionType() != TTAdConstant.INTERACTION_TYPE_DOWNLOAD)
            return ;

        ad.setDownloadListener(new TTAppDownloadListener() {
            @Override
            public void onIdle() {
                TToast.show(mContext, "点击开始下载", Toast.LENGTH_LONG);
            }

            @Override
            public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                if (!mHasShowDownloadActive) {
                    mHasShowDownloadActive = true;
                    TToast.show(mContext, "下载中，点击暂停", Toast.LENGTH_LONG);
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
                TToast.show(mContext, "安装完成，点击图片打开", Toast.LENGTH_LONG);
            }

            @Override
            public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                TToast.show(mContext, "点击安装", Toast.LENGTH_LONG);
            }
        });
    }

}
