package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for the ad SDK's express ad: it renders as a plain view of one colour at the size the
 * slot accepts. A show runs its listener's events: shown, then dismissed.
 */
public class TTNativeExpressAd {

    public interface ExpressAdInteractionListener {
        void onAdClicked(View view, int type);

        void onAdShow(View view, int type);

        void onRenderFail(View view, String msg, int code);

        void onRenderSuccess(View view, float width, float height);
    }

    /**
     * The interstitial's listener: it also hears when the ad is dismissed.
     */
    public interface AdInteractionListener extends ExpressAdInteractionListener {
        void onAdDismiss();
    }

    private final View mView;
    private final float mWidth;
    private final float mHeight;
    private ExpressAdInteractionListener mListener;

    TTNativeExpressAd(Context context, AdSlot slot, int color) {
        float density = context.getResources().getDisplayMetrics().density;
        mWidth = slot.mExpressWidth;
        mHeight = slot.mExpressHeight;
        mView = new View(context);
        mView.setBackgroundColor(color);
        mView.setLayoutParams(new ViewGroup.LayoutParams(Math.round(mWidth * density), Math.round(mHeight * density)));
    }

    public void setExpressInteractionListener(ExpressAdInteractionListener listener) {
        mListener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener listener) {
    }

    public int getInteractionType() {
        return TTAdConstant.INTERACTION_TYPE_BROWSER;
    }

    public void render() {
        TTAdNative.MAIN.post(() -> {
            if (mListener != null)
                mListener.onRenderSuccess(mView, mWidth, mHeight);
        });
    }

    public void showInteractionExpressAd(Activity activity) {
        ExpressAdInteractionListener listener = mListener;
        if (listener == null)
            return;
        listener.onAdShow(mView, getInteractionType());
        if (listener instanceof AdInteractionListener)
            ((AdInteractionListener) listener).onAdDismiss();
    }

    public void destroy() {
        mListener = null;
    }
}
