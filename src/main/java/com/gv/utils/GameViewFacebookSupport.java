/*
 * Starts Facebook login, share and invite flows from a host activity. Most flows launch
 * ShareActivity with an "Action" extra naming the operation. The caller's callback is first stored
 * in a static field, and static getters expose it to whatever code handles the result. The like
 * flow instead logs in directly through LoginManager on this instance's CallbackManager. That
 * result arrives only if the host activity forwards its onActivityResult here.
 */
package com.gv.utils;

import android.app.Activity;
import android.content.Intent;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.widget.LikeView;
import com.gv.bean.FaceBookShare;
import com.gv.fragment.ShareActivity;
import com.gv.sdk.GameViewSdkCallback;

import java.util.Arrays;

public class GameViewFacebookSupport {
    /**
     * The static callback fields below are shared by every instance, so a newer flow overwrites
     * the callback stored by an earlier, unfinished one.
     */
    private final Activity mActivity;
    public static final String onError = "onError";
    public static final String FriendeLike = "FriendeNum";
    public static final String FriendeNum = "FriendeNum";
    public static final String onCancel = "onCancel";
    /**
     * Each instance has its own manager, so results must be forwarded to the same instance that
     * started the login.
     */
    private CallbackManager callbackManager = CallbackManager.Factory.create();
    private static GameViewSdkCallback callback;
    private static FacebookLoginCallback facebookLoginCallback;
    private static ShareCallBack shareCallBack;

    public static FacebookLoginCallback getFacebookLoginCallback() {
        return facebookLoginCallback;
    }

    public static ShareCallBack getShareCallBack() {
        return shareCallBack;
    }

    public static GameViewSdkCallback getGvFaceCallback() {
        return callback;
    }

    public GameViewFacebookSupport(Activity act) {
        this.mActivity = act;
        // Activates Facebook app event logging for this activity as soon as the helper is built.
        AppEventsLogger.activateApp(this.mActivity);
    }

    public void initFbSDK() {
        // The guard avoids initializing the SDK a second time when it is already set up.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(mActivity.getApplicationContext());
        }
    }

    public void FbInvitePublish(String ApplinkUrl,
                                String PreviewImageUrl,
                                GameViewSdkCallback GvFaceCallback) {
        // The invite shares the general static callback with like(), so starting one replaces the
        // other's callback.
        callback = GvFaceCallback;
        Intent intent = new Intent(mActivity, ShareActivity.class);
        intent.putExtra("ApplinkUrl", ApplinkUrl);
        intent.putExtra("PreviewImageUrl", PreviewImageUrl);
        intent.putExtra("Action", "FBInvite");
        // Request code 0 is used for both invite and share. The result comes back to the host
        // activity, not to this class.
        mActivity.startActivityForResult(intent, 0);
    }

    public void FbSharePublishLocationPhoto(String bitmapLocal,
                                            ShareCallBack shareCallBacks) {
        shareCallBack = shareCallBacks;
        Intent intent = new Intent(mActivity, ShareActivity.class);
        intent.putExtra("Action", "FBSharePhoto");
        intent.putExtra("LocationPhoto", bitmapLocal);
        // This share starts the activity without asking for a result, unlike the other share and
        // invite calls.
        mActivity.startActivity(intent);
    }

    public void FbSharePublish(String name, String link, String picture,
                               String description, String caption, ShareCallBack shareCallBacks) {
        FaceBookShare faceBookShare = new FaceBookShare();
        faceBookShare.setName(name);
        faceBookShare.setLink(link);
        faceBookShare.setPicture(picture);
        faceBookShare.setDescription(description);
        faceBookShare.setCaption(caption);
        shareCallBack = shareCallBacks;
        Intent intent = new Intent(mActivity, ShareActivity.class);
        // Only non-null fields become extras, so any absent field is simply missing from the
        // intent rather than present as null.
        if (faceBookShare.name != null) {
            intent.putExtra("name", faceBookShare.name);
        }
        if (faceBookShare.caption != null) {
            intent.putExtra("caption", faceBookShare.caption);
        }
        if (faceBookShare.description != null) {
            intent.putExtra("description", faceBookShare.description);
        }
        if (faceBookShare.link != null) {
            intent.putExtra("link", faceBookShare.link);
        }
        if (faceBookShare.picture != null) {
            intent.putExtra("picture", faceBookShare.picture);
        }
        intent.putExtra("Action", "FBShare");
        mActivity.startActivityForResult(intent, 0);
    }

    /**
     * Only stores the callback in the shared static field, where the static getter can reach it
     * later.
     */
    private void getFbLikeNum(GameViewSdkCallback callbackLike) {
        callback = callbackLike;
    }

    /**
     * With a valid, unexpired token the like object and callbackLike are set at once; otherwise
     * after a login, whose cancel or error reaches callbackLike.
     */
    public void like(final LikeView likeView, final String likeUrl,
                     final GameViewSdkCallback callbackLike) {
        AccessToken accessToken = AccessToken.getCurrentAccessToken();
        if (accessToken == null || accessToken.isExpired()) {
            // The registered callback runs when the login result comes through onActivityResult
            // below. It sets up the like view on success, or reports cancel or error to
            // callbackLike.
            LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
                        @Override
                        public void onSuccess(LoginResult loginResult) {
                            likeView.setObjectIdAndType(likeUrl,
                                    LikeView.ObjectType.OPEN_GRAPH);
                            getFbLikeNum(callbackLike);
                        }

                        @Override
                        public void onCancel() {
                            callbackLike.onCancel();
                        }

                        @Override
                        public void onError(FacebookException error) {
                            callbackLike.onFial();
                        }
                    }
            );
            // Login starts after the callback is registered so its result has a receiver. The list
            // names the read permissions requested.
            LoginManager.getInstance().logInWithReadPermissions(mActivity,
                    Arrays.asList(
                            "email",
                            "public_profile",
                            "user_friends",
                            "invitable_friends",
                            "user_status"
                    ));
        } else {
            likeView.setObjectIdAndType(likeUrl,
                    LikeView.ObjectType.OPEN_GRAPH);
            getFbLikeNum(callbackLike);
        }
    }

    /**
     * Stores the callback statically, then lets ShareActivity run the login. It starts without a
     * result request, so the outcome does not pass through onActivityResult here.
     */
    public void startFbLogin(FacebookLoginCallback FacebookLoginCallback) {
        facebookLoginCallback = FacebookLoginCallback;
        Intent intent = new Intent(mActivity, ShareActivity.class);
        intent.putExtra("Action", "startFbLogin");
        mActivity.startActivity(intent);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The host activity must call this for the login started by like() to reach its registered
        // FacebookCallback.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

}
