package com.facebook.login;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Date;
import java.util.UUID;

/**
 * Stand-in for the Facebook SDK's LoginManager: logs in the device's local user at once, with no
 * Facebook app or web page. The user id is derived from the device's ANDROID_ID, the package and
 * the app id (same device and app, same user); each login makes a fresh token valid for 60 days
 * and makes it the current token. The outcome goes through the registered CallbackManager.
 */
public class LoginManager {
    private static final int REQUEST_CODE = 0xface;
    private static final long VALID_MILLIS = 60L * 24 * 60 * 60 * 1000;
    private static LoginManager instance;
    private CallbackManager callbackManager;

    private LoginManager() {
    }

    public static synchronized LoginManager getInstance() {
        if (instance == null) {
            instance = new LoginManager();
        }
        return instance;
    }

    public void registerCallback(CallbackManager manager, final FacebookCallback<LoginResult> callback) {
        callbackManager = manager;
        manager.registerCallback(REQUEST_CODE, new CallbackManager.ResultHandler() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                String error = data.getStringExtra("error");
                AccessToken token = AccessToken.getCurrentAccessToken();
                if (error != null) {
                    callback.onError(new FacebookException(error));
                } else if (resultCode == Activity.RESULT_OK && token != null) {
                    callback.onSuccess(new LoginResult(token));
                } else {
                    callback.onCancel();
                }
            }
        });
    }

    /**
     * A publish or manage permission here only reports an error through the registered callback,
     * whereas the SDK's LoginManager throws a FacebookException for it; no login activity is
     * started either way.
     */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        String appId = FacebookSdk.getApplicationId();
        String error = null;
        if (!FacebookSdk.isInitialized() || appId == null) {
            error = "The Facebook SDK has not been initialized with an app id";
        }
        for (String permission : permissions) {
            if (permission.startsWith("publish") || permission.startsWith("manage")) {
                error = "Cannot ask for " + permission + " in a read login";
            }
        }
        Intent data = new Intent();
        if (error == null) {
            String androidId = Settings.Secure.getString(activity.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            String seed = androidId + "/" + activity.getPackageName() + "/" + appId;
            long bits = UUID.nameUUIDFromBytes(seed.getBytes(StandardCharsets.UTF_8))
                    .getMostSignificantBits() & Long.MAX_VALUE;
            String userId = String.valueOf(100000000000000L + bits % 900000000000000L);
            String token = "EAA" + UUID.randomUUID().toString().replace("-", "");
            AccessToken.setCurrentAccessToken(new AccessToken(token, appId, userId, permissions,
                    new Date(System.currentTimeMillis() + VALID_MILLIS)));
        } else {
            data.putExtra("error", error);
        }
        if (callbackManager != null) {
            callbackManager.onActivityResult(REQUEST_CODE,
                    error == null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        }
    }
}
