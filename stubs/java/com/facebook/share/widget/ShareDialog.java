/*
 * Reports each share's outcome synchronously: show() calls the registered CallbackManager before
 * it returns, whereas with the real dialog the outcome arrives only after the app forwards the
 * share activity's result to CallbackManager.onActivityResult.
 */
package com.facebook.share.widget;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;

import java.util.Random;

/**
 * Stand-in for the Facebook SDK's ShareDialog: shows nothing. It checks the content (a link share
 * needs an http(s) link, a photo share loaded bitmaps) and posts good content at once, as the
 * current user when there is one, with a new post id. The outcome goes to the callback through the
 * CallbackManager, as the real dialog's activity result does.
 */
public class ShareDialog {
    private static final int REQUEST_CODE = 0xface + 1;
    private static final Random RANDOM = new Random();
    private final Activity activity;
    private CallbackManager callbackManager;

    public ShareDialog(Activity activity) {
        this.activity = activity;
    }

    public void registerCallback(CallbackManager manager, final FacebookCallback<Sharer.Result> callback) {
        callbackManager = manager;
        manager.registerCallback(REQUEST_CODE, new CallbackManager.ResultHandler() {
            @Override
            public void onActivityResult(int resultCode, Intent data) {
                String error = data.getStringExtra("error");
                if (error != null) {
                    callback.onError(new FacebookException(error));
                } else if (resultCode == Activity.RESULT_OK) {
                    callback.onSuccess(new Sharer.Result(data.getStringExtra("post_id")));
                } else {
                    callback.onCancel();
                }
            }
        });
    }

    public void show(ShareContent content) {
        String error = activity.isFinishing() ? "The activity is finishing" : check(content);
        Intent data = new Intent();
        if (error == null) {
            AccessToken token = AccessToken.getCurrentAccessToken();
            String postId = (token != null ? token.getUserId() : FacebookSdk.getApplicationId())
                    + "_" + (1000000000L + RANDOM.nextInt(Integer.MAX_VALUE));
            data.putExtra("post_id", postId);
            if (content instanceof ShareLinkContent) {
                ShareLinkContent link = (ShareLinkContent) content;
                Log.i("ShareDialog", "post " + postId + ": " + link.getContentTitle() + " " + link.getContentUrl());
            }
        } else {
            data.putExtra("error", error);
        }
        if (callbackManager != null) {
            callbackManager.onActivityResult(REQUEST_CODE,
                    error == null ? Activity.RESULT_OK : Activity.RESULT_CANCELED, data);
        }
    }

    private static String check(ShareContent content) {
        if (content instanceof ShareLinkContent) {
            ShareLinkContent link = (ShareLinkContent) content;
            if (!isWebUrl(link.getContentUrl())) {
                return "A link share needs an http(s) link";
            }
            if (link.getImageUrl() != null && !isWebUrl(link.getImageUrl())) {
                return "The image of a link share must be an http(s) URL";
            }
            return null;
        }
        if (content instanceof SharePhotoContent) {
            SharePhotoContent photos = (SharePhotoContent) content;
            if (photos.getPhotos().isEmpty()) {
                return "A photo share needs a photo";
            }
            for (SharePhoto photo : photos.getPhotos()) {
                if (photo.getBitmap() == null || photo.getBitmap().isRecycled()) {
                    return "A photo share needs a loaded bitmap";
                }
            }
            return null;
        }
        return "This content cannot be shared";
    }

    static boolean isWebUrl(Uri uri) {
        return uri != null && ("http".equals(uri.getScheme()) || "https".equals(uri.getScheme()))
                && uri.getHost() != null && !uri.getHost().isEmpty();
    }
}
