package com.bytedance.applog;

/**
 * Stand-in for AppLog's game events.
 */
public class GameReportHelper {

    public static void onEventRegister(String method, boolean isSuccess) {
        AppLog.onEvent("register", "method=" + method + " success=" + isSuccess);
    }
}
