/**
 * Stand-in for Google Sign-In's GoogleSignInClient: a silent sign-in that signs in this device's local
 * player (id from the device id and the app, name from the device model, a fresh token) and reports
 * on the main thread later, as the real call completes asynchronously.
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import java.util.UUID;

public class GoogleSignInClient {

    public interface Listener {
        void onSignedIn(GoogleSignInAccount account);
        void onFailed(Exception e);
    }

    private final Activity activity;

    GoogleSignInClient(Activity activity) {
        this.activity = activity;
    }

    public void silentSignIn(final Listener listener) {
        new Handler(Looper.getMainLooper()).post(() -> {
            GoogleSignInAccount account;
            try {
                account = GoogleSignIn.getLastSignedInAccount(activity);
                if (account == null) {
                    String device = Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
                    UUID seed = UUID.nameUUIDFromBytes((device + Build.FINGERPRINT + activity.getPackageName()).getBytes("UTF-8"));
                    GoogleSignIn.prefs(activity).edit()
                            .putString("id", Long.toUnsignedString(seed.getMostSignificantBits()))
                            .putString("name", Build.MODEL + " player")
                            .putString("token", UUID.randomUUID().toString()).commit();
                    account = GoogleSignIn.getLastSignedInAccount(activity);
                }
            } catch (Exception e) {
                listener.onFailed(e);
                return;
            }
            listener.onSignedIn(account);
        });
    }

    public void signOut() {
        GoogleSignIn.prefs(activity).edit().clear().commit();
    }
}
