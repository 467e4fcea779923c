/*
 * Hosts the Unity player and bridges it to an ad SDK (HDManager), Umeng analytics and a
 * registration report. onCreate stores the activity in a static field, and the static helpers
 * (toast, log and the ad wrappers) use that field to reach the SDK without an instance. initAds
 * registers this activity as the HDCallback, so each SDK event comes back to one of the on...
 * methods below. Most of those build an AdMessage with an AdFunctionName code and forward it as
 * JSON to a fixed Unity object and method through UnityMessage.sendObject.
 */
package com.norderia.stackball;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import com.bytedance.applog.GameReportHelper;
import com.quarovo.manager.HDCallback;
import com.quarovo.manager.HDManager;
import com.norderia.stackball.xproj.AdFunctionName;
import com.norderia.stackball.xproj.AdMessage;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.unity3d.player.UnityPlayerActivity;

public class GameMainActivity extends UnityPlayerActivity implements HDCallback
{

    private static final String TAG = "GameMainActivity";

    /**
     * Unity game object and method that receive every ad event; they must match the names on the
     * Unity side, or messages are not delivered.
     */
    private static final String UNITY_MSG_AD_HELPER = "_ADHelper_";
    private static final String UNITY_MSG_FUNCTION = "OnAdMessage";

    /**
     * Static so the static helpers can reach the activity; until onCreate runs it is null, so
     * toast and initAds called earlier pass null to Toast and HDManager.
     */
    private static GameMainActivity mActivity;

    protected void onCreate(Bundle savedInstanceState){
        super.onCreate(savedInstanceState);
        // Set before any SDK init so that later static calls, including initAds, see this
        // instance.
        mActivity = this;

        //扩展库初始化
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, null);
        // 上报注册事件
        GameReportHelper.onEventRegister("wechat", true);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pause and resume calls are paired so MobclickAgent sees each foreground period of this
        // activity.
        MobclickAgent.onPause(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    public static void toast(String msg, int duration) {
        try {
            // Any exception from building or showing the toast is caught and printed, so the
            // caller never sees it fail.
            Toast.makeText(mActivity, msg, duration).show();
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void log(int level, String msg) {
        // Levels map by threshold: 2 or more logs as error, 1 as warning, 0 or negative as info;
        // for example level 5 logs as error and level -1 as info.
        if(level >= 2)
            Log.e("XDebug", msg);
        else if(level >= 1)
            Log.w("XDebug", msg);
        else
            Log.i("XDebug", msg);
    }

    // --------------------------------------------------
    // AD
    // --------------------------------------------------

    public static void initAds() {

        // The activity is passed twice, as the context and as the HDCallback that receives the
        // load, display and failure events handled below.
        HDManager.initAds(mActivity, mActivity);
    }

    public static void cacheAd(String type) {

        HDManager.cacheAd(type);
    }

    public static boolean hasInterstitial() {

        return HDManager.hasInterstitial();
    }

    public static boolean showInterstitial() {

        return HDManager.showInterstitial("");
    }

    public static boolean hasRewardedVideo() {

        return HDManager.hasRewardedVideo();
    }

    public static boolean showRewardedVideo() {

        return HDManager.showRewardedVideo("");
    }


    public static boolean hasBanner() {

        return HDManager.hasBanner();
    }

    public static void hideBanner(boolean isHide) {
        // Passing false does nothing here; the banner is shown again only through showBanner.
        if (isHide)
            HDManager.hideBanner();
    }

    public static boolean showBanner(boolean isTop) {
        return HDManager.showBanner(isTop);
    }


    /***
     * 广告SDK初始化后回调
     * @param success
     * @param message
     */
    @Override
    public void onSdkInitialized(boolean success, String message) {

        // The init result is sent to Unity before anything else, so Unity learns of a failure as
        // well as a success, with the SDK's message.
        AdMessage msg = new AdMessage();
        msg.setSucc(success);
        msg.setMsg(message);
        msg.setCode(AdFunctionName.INITIALIZED);
        UnityMessage.sendObject(UNITY_MSG_AD_HELPER, UNITY_MSG_FUNCTION, msg);
        if(success) {
            //缓存广告资源
            HDManager.cacheAd("Full");
            HDManager.cacheAd("Interstitial");
            HDManager.cacheAd("Banner");
            HDManager.cacheAd("Rewarded");

            HDManager.showBanner(false);
        }
    }

    //Banner Ad Callback
    @Override
    public void onBannerAdLoaded(String adUnitId) {
        // Load, display, close and reward events send just the ad unit id and a code; the failure
        // events below also fill msg with the SDK's error text.
        AdMessage msg = new AdMessage();
        msg.setAdUnitId(adUnitId);
        msg.setCode(AdFunctionName.BANNER_LOADED);
        UnityMessage.sendObject(UNITY_MSG_AD_HELPER, UNITY_MSG_FUNCTION, msg);
    }

    @Override
    public void onBannerAdFailed(String adUnitId, String errorMessage) {
        AdMessage msg = new AdMessage();
        msg.setAdUnitId(adUnitId);
        msg.setMsg(errorMessage);
        msg.setCode(AdFunctionName.BANNER_FAILED);
        UnityMessage.sendObject(UNITY_MSG_AD_HELPER, UNITY_MSG_FUNCTION, msg);
    }

    //Interstitial Ad Callback
    @Override
    public void onInterstitialLoaded(String adUnitId) {
        AdMessage msg = new AdMessage();
        msg.setAdUnitId(adUnitId);
        msg.setCode(AdFunctionName.INTERSTITIAL_LOADED);
        UnityMessage.sendObject(UNITY_MSG_AD_HELPER, UNITY_MSG_FUNCTION, msg);
    }

    @Override
    public void onInterstitialDisplayed(String adUnitId) {
        AdMessage msg = new AdMessage();
        msg.setAdUnitId(adUnitId);
        msg.setCode(AdFunctionName.INTERSTITIAL_DISPLAYED);
        UnityMessage.sendObject(UNITY_MSG_AD_HELPER, UNITY_MSG_FUNCTION, msg);
    }

    @Override
    public void onInterstitialFailed(String adUnitId, String errorMessage) {
        AdMessage msg = new AdMessage();
        msg.setAdUnitId(adUnitId);
        msg.setMsg(errorMessage);
        msg.setCode(AdFunctionName.INTERSTITIAL_FAILED);
        UnityMessage.sendObject(UNITY_MSG_AD_HELPER, UNITY_MSG_FUNCTION, msg);
    }

    @Override
    public void onInterstitialFailedToDisplay(String adUnitId, String errorMessage) {
        AdMessage msg = new AdMessage();
        msg.setAdUnitId(adUnitId);
        msg.setMsg(errorMessage);
        msg.setCode(AdFunctionName.INTERSTITIAL_FAILED_TO_DISPLAY);
        UnityMessage.sendObject(UNITY_MSG_AD_HELPER, UNITY_MSG_FUNCTION, msg);
    }

    @Override
    public void onInterstitialDismissed(String adUnitId) {
        AdMessage msg = new AdMessage();
        msg.setAdUnitId(adUnitId);
        msg.setCode(AdFunctionName.INTERSTITIAL_DISMISSED);
        UnityMessage.sendObject(UNITY_MSG_AD_HELPER, UNITY_MSG_FUNCTION, msg);
    }

    /**
     * The full video callbacks send nothing to Unity; only completion acts, by caching another
     * full video.
     */
    @Override
    public void onFullVideoCached(String adUnitId) {

    }

    @Override
    public void onFullVideoFailed(String adUnitId, String errorMessage) {

    }

    @Override
    public void onFullVideoLoad(String adUnitId) {

    }

    @Override
    public void onFullVideoComplete(String adUnitId) {
        // Caches a fresh full video once one finishes, so a later request has one ready.
        HDManager.cacheAd("Full");
    }


    // Rewarded Ad Callback
    @Override
    public void onRewardedAdLoaded(String adUnitId) {
        // Each rewarded event maps to its own REWARDED_ code, so Unity tells load, display,
        // reward, close and completion apart by the code field alone.
        AdMessage msg = new AdMessage();
        msg.setAdUnitId(adUnitId);
        msg.setCode(AdFunctionName.REWARDED_LOADED);
        UnityMessage.sendObject(UNITY_MSG_AD_HELPER, UNITY_MSG_FUNCTION, msg);
    }

    @Override
    public void onRewardedAdDisplayed(String adUnitId) {
        AdMessage msg = new AdMessage();
        msg.setAdUnitId(adUnitId);
        msg.setCode(AdFunctionName.REWARDED_DISPLAYED);
        UnityMessage.sendObject(UNITY_MSG_AD_HELPER, UNITY_MSG_FUNCTION, msg);
    }

    @Override
    public void onRewardedAdFailed(String adUnitId, String errorMessage) {
        AdMessage msg = new AdMessage();
        msg.setAdUnitId(adUnitId);
        msg.setMsg(errorMessage);
        msg.setCode(AdFunctionName.REWARDED_FAILED);
        UnityMessage.sendObject(UNITY_MSG_AD_HELPER, UNITY_MSG_FUNCTION, msg);
    }

    @Override
    public void onRewardedAdFailedToDisplay(String adUnitId, String errorMessage) {
        AdMessage msg = new AdMessage();
        msg.setAdUnitId(adUnitId);
        msg.setMsg(errorMessage);
        msg.setCode(AdFunctionName.REWARDED_FAILED_TO_DISPLAY);
        UnityMessage.sendObject(UNITY_MSG_AD_HELPER, UNITY_MSG_FUNCTION, msg);
    }

    @Override
    public void onRewardedAdReceived(String adUnitId) {
        AdMessage msg = new AdMessage();
        msg.setAdUnitId(adUnitId);
        msg.setCode(AdFunctionName.REWARDED_RECEIVED);
        UnityMessage.sendObject(UNITY_MSG_AD_HELPER, UNITY_MSG_FUNCTION, msg);
    }

    @Override
    public void onRewardedAdClosed(String adUnitId) {
        AdMessage msg = new AdMessage();
        msg.setAdUnitId(adUnitId);
        msg.setCode(AdFunctionName.REWARDED_CLOSED);
        UnityMessage.sendObject(UNITY_MSG_AD_HELPER, UNITY_MSG_FUNCTION, msg);
    }

    @Override
    public void onRewardedAdComplete(String adUnitId) {
        AdMessage msg = new AdMessage();
        msg.setAdUnitId(adUnitId);
        msg.setCode(AdFunctionName.REWARDED_COMPLETE);
        UnityMessage.sendObject(UNITY_MSG_AD_HELPER, UNITY_MSG_FUNCTION, msg);
    }

}
