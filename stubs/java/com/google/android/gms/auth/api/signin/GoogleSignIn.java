/**
 * Stand-in for Google Sign-In's GoogleSignIn (play-services-auth): no Google servers; the signed-in
 * account is a local player of this device and app, kept in the app's prefs "gms_signin".
 */
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

public final class GoogleSignIn {

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences("gms_signin", Context.MODE_PRIVATE);
    }

    public static GoogleSignInClient getClient(Activity activity) {
        return new GoogleSignInClient(activity);
    }

    /** The account of the last sign-in, null when signed out. */
    public static GoogleSignInAccount getLastSignedInAccount(Context context) {
        SharedPreferences p = prefs(context);
        String id = p.getString("id", null);
        return id == null ? null : new GoogleSignInAccount(id, p.getString("name", null), p.getString("token", null));
    }
}
