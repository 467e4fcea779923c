/*
 * Holds the event codes that GameMainActivity puts in the code field of each AdMessage, so the one
 * OnAdMessage handler on the game side can tell the events apart. Each value is the name of the
 * matching callback with a leading capital.
 */
package com.norderia.stackball.xproj;

public class AdFunctionName {

    /**
     * Sent with the success flag and the SDK message, whether init succeeded or failed.
     */
    public static final String INITIALIZED = "OnSdkInitialized";

    // banner
    public static final String BANNER_LOADED = "OnBannerAdLoaded";
    /**
     * Failure codes, here and below, arrive with the error text in the msg field.
     */
    public static final String BANNER_FAILED = "OnBannerAdFailed";

    // interstitial
    public static final String INTERSTITIAL_LOADED = "OnInterstitialLoaded";
    public static final String INTERSTITIAL_DISPLAYED = "OnInterstitialDisplayed";
    public static final String INTERSTITIAL_FAILED = "OnInterstitialFailed";
    public static final String INTERSTITIAL_FAILED_TO_DISPLAY = "OnInterstitialFailedToDisplay";
    public static final String INTERSTITIAL_DISMISSED = "OnInterstitialDismissed";

    // Rewarded
    public static final String REWARDED_LOADED = "OnRewardedAdLoaded";
    public static final String REWARDED_DISPLAYED = "OnRewardedAdDisplayed";
    public static final String REWARDED_FAILED = "OnRewardedAdFailed";
    public static final String REWARDED_FAILED_TO_DISPLAY = "OnRewardedAdFailedToDisplay";
    public static final String REWARDED_RECEIVED = "OnRewardedAdReceived";
    public static final String REWARDED_CLOSED = "OnRewardedAdClosed";
    public static final String REWARDED_COMPLETE = "OnRewardedAdComplete";
}
