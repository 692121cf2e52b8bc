package com.sponsorpay.publisher;

import android.content.Context;
import android.content.Intent;

import com.sponsorpay.SponsorPay;

/**
 * Stand-in for SponsorPay's publisher API: gives the intent that opens the network's offer wall
 * (action ACTION_OFFER_WALL) for the credentials SponsorPay.start() kept.
 */
public class SponsorPayPublisher {

    public static final String ACTION_OFFER_WALL = "com.sponsorpay.OFFER_WALL";

    public static Intent getIntentForOfferWallActivity(Context context, Boolean shouldStayOpen) {
        if (SponsorPay.getAppId() == null) {
            throw new IllegalStateException("SponsorPay.start() must be called first");
        }
        Intent intent = new Intent(ACTION_OFFER_WALL);
        intent.putExtra("appId", SponsorPay.getAppId());
        intent.putExtra("userId", SponsorPay.getUserId());
        intent.putExtra("stayOpen", shouldStayOpen);
        return intent;
    }
}
