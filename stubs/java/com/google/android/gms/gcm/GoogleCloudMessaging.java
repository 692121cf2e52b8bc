/**
 * Stand-in for Google Cloud Messaging's GoogleCloudMessaging: register() must run off the main thread
 * and returns a registration id made from the sender id, the device id and the app (no Google servers).
 */
package com.google.android.gms.gcm;

import android.content.Context;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;

import java.io.IOException;
import java.math.BigInteger;
import java.security.MessageDigest;

public class GoogleCloudMessaging {

    private final Context context;

    private GoogleCloudMessaging(Context context) {
        this.context = context.getApplicationContext();
    }

    public static GoogleCloudMessaging getInstance(Context context) {
        return new GoogleCloudMessaging(context);
    }

    public String register(String... senderIds) throws IOException {
        if (Looper.myLooper() == Looper.getMainLooper()) throw new IOException("MAIN_THREAD");
        if (senderIds.length == 0 || senderIds[0] == null || senderIds[0].isEmpty()) throw new IOException("INVALID_SENDER");
        String device = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest(
                    (String.join(",", senderIds) + "|" + device + Build.FINGERPRINT + "|" + context.getPackageName()).getBytes("UTF-8"));
            return "APA91" + new BigInteger(1, d).toString(36);
        } catch (Exception e) {
            throw new IOException(e);
        }
    }
}
