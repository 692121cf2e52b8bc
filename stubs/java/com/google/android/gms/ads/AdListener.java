package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdListener: what an interstitial tells its owner; does nothing by default. */
public abstract class AdListener {

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
