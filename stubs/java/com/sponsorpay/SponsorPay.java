package com.sponsorpay;

import android.app.Activity;

/**
 * Stand-in for the SponsorPay (Fyber) SDK's start call: it checks and keeps the app id and user id
 * that the offer wall is opened with. Without an app id it refuses to start.
 */
public class SponsorPay {

    private static String appId;
    private static String userId;

    public static String start(String appId, String userId, String securityToken, Activity activity) {
        if (appId == null || appId.length() == 0) {
            throw new IllegalArgumentException("SponsorPay needs an app id");
        }
        SponsorPay.appId = appId;
        SponsorPay.userId = userId;
        return appId + ":" + userId;
    }

    public static String getAppId() {
        return appId;
    }

    public static String getUserId() {
        return userId;
    }
}
