/*
 * Declares the events that the ad helpers report, each carrying the ad unit id, plus an error
 * message for failures and a success flag and message for the SDK start.
 */
package com.quarovo.manager;

/**
 * Receives every ad event of HDFace and its helpers; GameMainActivity relays them to Unity.
 */
public interface HDCallback {

    void onSdkInitialized(boolean success, String message);

    void onBannerAdLoaded(String adUnitId);

    void onBannerAdFailed(String adUnitId, String errorMessage);

    void onInterstitialLoaded(String adUnitId);

    void onInterstitialDisplayed(String adUnitId);

    void onInterstitialFailed(String adUnitId, String errorMessage);

    void onInterstitialFailedToDisplay(String adUnitId, String errorMessage);

    void onInterstitialDismissed(String adUnitId);

    /**
     * onFullVideoLoad comes from the ad's arrival and onFullVideoCached from the SDK's separate
     * cached callback, so one load can give both.
     */
    void onFullVideoCached(String adUnitId);

    void onFullVideoFailed(String adUnitId, String errorMessage);

    void onFullVideoLoad(String adUnitId);

    void onFullVideoComplete(String adUnitId);

    void onRewardedAdLoaded(String adUnitId);

    void onRewardedAdDisplayed(String adUnitId);

    void onRewardedAdFailed(String adUnitId, String errorMessage);

    void onRewardedAdFailedToDisplay(String adUnitId, String errorMessage);

    void onRewardedAdReceived(String adUnitId);

    void onRewardedAdClosed(String adUnitId);

    void onRewardedAdComplete(String adUnitId);
}
