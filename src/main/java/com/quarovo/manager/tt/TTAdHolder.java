package com.quarovo.manager.tt;

import android.content.Context;

import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdSdk;

/**
 * Starts the ad SDK once per application start and hands out its ad manager.
 */
public class TTAdHolder {

    private static boolean sInit;

    public static void init(Context context, String appId, String appName) {
        sInit = TTAdSdk.init(context, appId, appName);
    }

    public static TTAdManager get() {
        return TTAdSdk.getAdManager();
    }

    public static boolean isInited() {
        return sInit;
    }
}
