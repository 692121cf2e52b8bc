package com.unity3d.ads.android;

import android.app.Activity;

import java.util.Map;

/**
 * Stand-in for Unity Ads. init() keeps the game id and listener; once a game id is set an ad can be
 * shown, and show() plays it through at once: the listener hears it open, start, complete and close.
 */
public class UnityAds {

    private static String gameId;
    private static String zone;
    private static IUnityAdsListener listener;

    public static void init(Activity activity, String id, IUnityAdsListener l) {
        gameId = id;
        listener = l;
        if (l != null) {
            l.onFetchCompleted();
        }
    }

    public static boolean canShow() {
        return gameId != null && gameId.length() > 0 && listener != null;
    }

    public static void setZone(String zoneId) {
        zone = zoneId;
    }

    public static boolean show(Map<String, Object> options) {
        if (!canShow()) {
            return false;
        }
        listener.onShow();
        listener.onVideoStarted();
        listener.onVideoCompleted(zone, false);
        listener.onHide();
        return true;
    }
}
