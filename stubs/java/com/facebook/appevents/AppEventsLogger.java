package com.facebook.appevents;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stand-in for the Facebook SDK's AppEventsLogger: activating the app counts the activation and
 * keeps its time in the app's preferences "com.facebook.appevents" instead of sending an event.
 */
public class AppEventsLogger {
    public static void activateApp(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("com.facebook.appevents", Context.MODE_PRIVATE);
        prefs.edit()
                .putInt("activations", prefs.getInt("activations", 0) + 1)
                .putLong("last_activation", System.currentTimeMillis())
                .apply();
    }
}
