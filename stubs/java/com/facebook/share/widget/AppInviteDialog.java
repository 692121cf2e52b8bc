package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.model.AppInviteContent;

/**
 * Stand-in for the Facebook SDK's AppInviteDialog: shows nothing. It checks the invite (an http(s)
 * app link; a preview image, when given, an http(s) URL) and sends a good one at once. The outcome
 * goes to the callback through the CallbackManager, as the real dialog's activity result does.
 */
public class AppInviteDialog {
    private static final int REQUEST_CODE = 0xface + 2;
    private final Activity activity;
    private CallbackManager callbackManager;

    public AppInviteDialog(Activity activity) {
        this.activity = activity;
    }

    public void registerCallback(CallbackManager manager, final FacebookCallback<Result> callback) {
        callbackManager = manager;
        manager.registerCallback(REQUEST_CODE, new CallbackManager.ResultHandler() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                String error = data.getStringExtra("error");
                if (error != null) {
                    callback.onError(new FacebookException(error));
                } else if (resultCode == Activity.RESULT_OK) {
                    callback.onSuccess(new Result(data.getExtras()));
                } else {
                    callback.onCancel();
                }
            }
        });
    }

    /**
     * A bad invite is reported through the callback's onError rather than thrown, and no dialog or
     * activity is started, unlike the SDK's AppInviteDialog.
     */
    public void show(AppInviteContent content) {
        String link = content.getApplinkUrl();
        String image = content.getPreviewImageUrl();
        String error = null;
        if (activity.isFinishing()) {
            error = "The activity is finishing";
        } else if (link == null || !ShareDialog.isWebUrl(Uri.parse(link))) {
            error = "An app invite needs an http(s) app link";
        } else if (image != null && !ShareDialog.isWebUrl(Uri.parse(image))) {
            error = "The preview image of an app invite must be an http(s) URL";
        }
        Intent data = new Intent();
        if (error == null) {
            data.putExtra("didComplete", true);
            data.putExtra("applinkUrl", link);
        } else {
            data.putExtra("error", error);
        }
        if (callbackManager != null) {
            callbackManager.onActivityResult(REQUEST_CODE,
                    error == null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        }
    }

    public static final class Result {
        private final Bundle data;

        public Result(Bundle data) {
            this.data = data;
        }

        public Bundle getData() {
            return data;
        }
    }
}
