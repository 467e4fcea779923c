/*
 * Each load queues one check on the main looper, then reports an error or builds the ad objects
 * itself; every load succeeds once the SDK has started and the slot has a code id, unlike the SDK,
 * whose loads depend on its ad server.
 */
package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the ad SDK's loader. Each load answers on the main thread's next turn, as a
 * network would: an error when the SDK did not start or the slot has no code id, else the ad.
 */
public class TTAdNative {

    private static final int ERROR_NOT_STARTED = 1;
    private static final int ERROR_NO_CODE_ID = 2;

    static final Handler MAIN = new Handler(Looper.getMainLooper());

    public interface ErrorListener {
        void onError(int code, String message);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public interface NativeExpressAdListener extends ErrorListener {
        void onNativeExpressAdLoad(List<TTNativeExpressAd> ads);
    }

    private final Context mContext;

    TTAdNative(Context context) {
        mContext = context;
    }

    public void loadRewardVideoAd(final AdSlot slot, final RewardVideoAdListener listener) {
        answer(slot, listener, () -> {
            listener.onRewardVideoAdLoad(new TTRewardVideoAd(slot));
            listener.onRewardVideoCached();
        });
    }

    public void loadFullScreenVideoAd(AdSlot slot, final FullScreenVideoAdListener listener) {
        answer(slot, listener, () -> {
            listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
            listener.onFullScreenVideoCached();
        });
    }

    public void loadInteractionExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, Color.rgb(255, 152, 0), listener);
    }

    public void loadBannerExpressAd(AdSlot slot, NativeExpressAdListener listener) {
        loadExpress(slot, Color.rgb(33, 150, 243), listener);
    }

    private void loadExpress(final AdSlot slot, final int color, final NativeExpressAdListener listener) {
        answer(slot, listener, () -> {
            List<TTNativeExpressAd> ads = new ArrayList<>();
            for (int i = 0; i < Math.max(1, slot.mAdCount); i++)
                ads.add(new TTNativeExpressAd(mContext, slot, color));
            listener.onNativeExpressAdLoad(ads);
        });
    }

    private void answer(final AdSlot slot, final ErrorListener listener, final Runnable load) {
        MAIN.post(() -> {
            if (!TTAdSdk.isStarted())
                listener.onError(ERROR_NOT_STARTED, "ad sdk not started");
            else if (slot.mCodeId == null || slot.mCodeId.isEmpty())
                listener.onError(ERROR_NO_CODE_ID, "no code id");
            else
                load.run();
        });
    }
}
