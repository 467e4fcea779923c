/*
 * Runs once at process start, before any activity. It initialises Manager and then HDManager with
 * the application. It then builds an AppLog InitConfig, turns AppLog's log output off and starts
 * AppLog with that config.
 */
package com.norderia.stackball;

import android.app.Application;

import com.bytedance.applog.AppLog;
import com.bytedance.applog.InitConfig;
import com.quarovo.manager.HDManager;
import com.quarovo.sdk.Manager;

public class MainApplication extends Application {
    @Override
    public void onCreate() {
        super.onCreate();

        Manager.init();

        HDManager.initSDk(this);

        // 配置对象
        InitConfig config = new InitConfig("YOUR_APP_ID", "huochairen01");

        config.setUriConfig(0);

        // 配置日志输出
        AppLog.setEnableLog(false);

        config.setEnablePlay(true);

        // 启动 AppLog; 这里的 this 代表 Application
        AppLog.init(this, config);
    }
}
