package com.bytedance.applog;

/**
 * Stand-in for AppLog's start settings: the app id and channel that each event carries.
 */
public class InitConfig {

    final String mAppId;
    final String mChannel;

    public InitConfig(String appId, String channel) {
        mAppId = appId;
        mChannel = channel;
    }

    /**
     * Picks the upload server's region; the stand-in uploads to the log alone.
     */
    public void setUriConfig(int uriConfig) {
    }

    /**
     * Turns on play-time events, which the stand-in does not time.
     */
    public void setEnablePlay(boolean enable) {
    }
}
