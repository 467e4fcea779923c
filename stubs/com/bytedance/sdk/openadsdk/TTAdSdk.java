package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the ad SDK's entry point (the real SDK is not served here). It starts when it is
 * given an app id; its one ad manager serves every load.
 */
public class TTAdSdk {

    private static final TTAdManager sManager = new TTAdManager();
    private static boolean sStarted;

    public static boolean init(Context context, String appId, String appName) {
        sStarted = appId != null && !appId.isEmpty();
        return sStarted;
    }

    public static TTAdManager getAdManager() {
        return sManager;
    }

    static boolean isStarted() {
        return sStarted;
    }
}
