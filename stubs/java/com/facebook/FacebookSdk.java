package com.facebook;

import android.content.Context;

/**
 * Stand-in for the Facebook SDK's FacebookSdk: initialising reads the app id from the app's string
 * resource facebook_app_id (found by name). Each call reads it again, so a new context replaces an
 * old one.
 */
public final class FacebookSdk {
    private static volatile boolean initialized;
    private static volatile String applicationId;

    private FacebookSdk() {
    }

    public static synchronized void sdkInitialize(Context context) {
        Context app = context.getApplicationContext();
        int id = app.getResources().getIdentifier("facebook_app_id", "string", app.getPackageName());
        applicationId = id == 0 ? null : app.getString(id);
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** The app id read at initialisation; null when the app has none. */
    public static String getApplicationId() {
        return applicationId;
    }
}
