package net.adxmi.android;

import android.content.Context;

/** Stand-in for the Adxmi SDK's AdManager: keeps the app id and secret the game registers with. */
public class AdManager {

    private static AdManager instance;
    private String appId;

    public static synchronized AdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdManager();
        }
        return instance;
    }

    public void init(String appId, String appSecret) {
        this.appId = appId;
    }

    public String getAppId() {
        return appId;
    }
}
