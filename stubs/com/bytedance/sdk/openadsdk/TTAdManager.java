package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the ad SDK's ad manager: it makes the loaders.
 */
public class TTAdManager {

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative(context);
    }

    /**
     * The stand-in reads nothing from the device, so it has no permission to ask for.
     */
    public void requestPermissionIfNecessary(Context context) {
    }
}
