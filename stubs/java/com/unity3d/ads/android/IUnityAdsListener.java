package com.unity3d.ads.android;

/** Stand-in for Unity Ads' listener: what the ad player reports while it fetches and shows a video. */
public interface IUnityAdsListener {

    void onHide();

    void onShow();

    void onVideoStarted();

    void onVideoCompleted(String rewardItemKey, boolean skipped);

    void onFetchCompleted();

    void onFetchFailed();
}
