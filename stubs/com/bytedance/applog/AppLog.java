package com.bytedance.applog;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for AppLog, the analytics SDK (not served here): each event that it would upload goes
 * to the Android log, tag AppLog, with the app id and channel it was started with.
 */
public class AppLog {

    private static InitConfig sConfig;

    /**
     * Switches the SDK's own debug output, which the stand-in does not have.
     */
    public static void setEnableLog(boolean enable) {
    }

    public static void init(Context context, InitConfig config) {
        sConfig = config;
        onEvent("launch", "");
    }

    static void onEvent(String event, String params) {
        String app = sConfig == null ? "not started" : sConfig.mAppId + "/" + sConfig.mChannel;
        Log.i("AppLog", app + " " + event + " " + params);
    }
}
