package net.adxmi.android.os;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import net.adxmi.android.AdManager;

/**
 * Stand-in for Adxmi's offers wall. showOffersWall() opens the network's wall as an activity intent
 * (action ACTION_OFFERS_WALL) carrying the app id and the custom user id the game set.
 */
public class OffersManager {

    public static final String ACTION_OFFERS_WALL = "net.adxmi.android.OFFERS_WALL";

    private static OffersManager instance;
    private static boolean usingServerCallBack;
    private Context context;
    private String customUserId;

    public static synchronized OffersManager getInstance(Context context) {
        if (instance == null) {
            instance = new OffersManager();
        }
        instance.context = context;
        return instance;
    }

    public static void setUsingServerCallBack(boolean on) {
        usingServerCallBack = on;
    }

    public void onAppLaunch() {
        // nothing to fetch ahead: there is no network here
    }

    public void setCustomUserId(String userId) {
        customUserId = userId;
    }

    public void showOffersWall() {
        Intent intent = new Intent(ACTION_OFFERS_WALL);
        intent.putExtra("appId", AdManager.getInstance(context).getAppId());
        intent.putExtra("userId", customUserId);
        intent.putExtra("serverCallBack", usingServerCallBack);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
