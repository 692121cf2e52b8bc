/** Stand-in for Google Sign-In's GoogleSignInAccount: the local player's id, name and token (no photo). */
package com.google.android.gms.auth.api.signin;

import android.net.Uri;

public class GoogleSignInAccount {

    private final String id, displayName, idToken;

    GoogleSignInAccount(String id, String displayName, String idToken) {
        this.id = id;
        this.displayName = displayName;
        this.idToken = idToken;
    }

    public String getId() { return id; }

    public String getDisplayName() { return displayName; }

    public Uri getPhotoUrl() { return null; }

    public String getIdToken() { return idToken; }
}
