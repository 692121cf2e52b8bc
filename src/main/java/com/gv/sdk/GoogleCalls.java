package com.gv.sdk;

import android.app.Activity;
import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.GamesActivityResultCodes;

/**
 * Google sign-in and Play Games achievements: signs the player in, unlocks achievements and shows
 * the achievements board. The board's result comes back through onActivityResult.
 */
public class GoogleCalls {

    public static final int RC_ACHIEVEMENTS = 9003;

    public interface GoogleAccountCallback {
        void postGoogleAccount(GoogleAccount account);
    }

    public interface GoogleConnectFailed {
        void onConnectFailed(Exception e);
    }

    /** The signed-in Google player as the login screen hands it to platformlogin. */
    public static class GoogleAccount {
        private final String id, name, photoUrl, token;

        GoogleAccount(GoogleSignInAccount account) {
            id = account.getId();
            name = account.getDisplayName();
            photoUrl = account.getPhotoUrl() == null ? "" : account.getPhotoUrl().toString();
            token = account.getIdToken();
        }

        public String getId() { return id; }

        public String getName() { return name; }

        public String getPhotoUrl() { return photoUrl; }

        public String getToken() { return token; }
    }

    private final Activity activity;

    public GoogleCalls(Activity activity) {
        this.activity = activity;
    }

    /** Signs in; callback gets the account, failed (may be null) the error. */
    public void startConnect(final GoogleAccountCallback callback, final GoogleConnectFailed failed) {
        GoogleSignIn.getClient(activity).silentSignIn(new GoogleSignInClient.Listener() {
            @Override
            public void onSignedIn(GoogleSignInAccount account) {
                Logger.d("google connected " + account.getId());
                if (callback != null) {
                    callback.postGoogleAccount(new GoogleAccount(account));
                }
            }

            @Override
            public void onFailed(Exception e) {
                Logger.d("google connect failed " + e);
                if (failed != null) {
                    failed.onConnectFailed(e);
                }
            }
        });
    }

    /** Unlocks achievement id for the signed-in player; nothing when signed out. */
    public void achievements(String id) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(activity);
        if (account != null) {
            Games.getAchievementsClient(activity, account).unlock(id);
        }
    }

    public void achievementsShow(Activity ac) {
        GoogleSignInAccount account = GoogleSignIn.getLastSignedInAccount(ac);
        if (account != null) {
            ac.startActivityForResult(Games.getAchievementsClient(ac, account).getAchievementsIntent(), RC_ACHIEVEMENTS);
        }
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The player signed out on the board: the next startConnect signs in again.
        if (requestCode == RC_ACHIEVEMENTS && resultCode == GamesActivityResultCodes.RESULT_RECONNECT_REQUIRED) {
            GoogleSignIn.getClient(activity).signOut();
        }
    }
}
