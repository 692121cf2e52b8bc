/*
 * Runs one Facebook action and then closes. Login, share and invite each register a
 * FacebookCallback on callbackManager before opening the Facebook screen. The answer returns
 * through onActivityResult into callbackManager and reaches that callback. The callback tells the
 * game (loginDone, shareDone or the invite's stored callback) and then calls done, which sets the
 * result and finishes.
 */
package com.gv.fragment;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.Profile;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.facebook.share.Sharer;
import com.facebook.share.model.AppInviteContent;
import com.facebook.share.model.ShareContent;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.SharePhoto;
import com.facebook.share.model.SharePhotoContent;
import com.facebook.share.widget.AppInviteDialog;
import com.facebook.share.widget.ShareDialog;
import com.gv.sdk.GameViewSdkCallback;
import com.gv.sdk.SDKConfig;
import com.gv.utils.FacebookLoginCallback;
import com.gv.utils.GameViewFacebookSupport;
import com.gv.utils.ShareCallBack;

import java.io.File;
import java.util.Arrays;

/**
 * Runs the Facebook step named by the extra "Action" (startFbLogin, FBSharePhoto, FBShare,
 * FBInvite), reports it through the callback GameViewFacebookSupport stored, sets RESULT_OK or
 * RESULT_CANCELED for a host that started it for a result, and finishes. A missing callback is
 * skipped.
 */
public class ShareActivity extends Activity {
    /**
     * A single manager per activity instance. Every dialog registers on it and onActivityResult
     * feeds it, so the registration and the forwarding must use this same object.
     */
    private final CallbackManager callbackManager = CallbackManager.Factory.create();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The Facebook builders and dialogs below need the SDK initialised first.
        if (!FacebookSdk.isInitialized()) {
            FacebookSdk.sdkInitialize(getApplicationContext());
        }
        Intent intent = getIntent();
        String action = intent.getStringExtra("Action");
        if ("startFbLogin".equals(action)) {
            login();
        } else if ("FBSharePhoto".equals(action)) {
            String path = intent.getStringExtra("LocationPhoto");
            // A null path, a path that is not a regular file, or a file BitmapFactory cannot
            // decode all give null. The share is then reported as failed without opening any
            // dialog.
            Bitmap bitmap = path == null || !new File(path).isFile() ? null : BitmapFactory.decodeFile(path);
            if (bitmap == null) {
                shareDone(false);
            } else {
                share(new SharePhotoContent.Builder()
                        .addPhoto(new SharePhoto.Builder().setBitmap(bitmap).build())
                        .build());
            }
        } else if ("FBShare".equals(action)) {
            String link = intent.getStringExtra("link");
            String picture = intent.getStringExtra("picture");
            String description = intent.getStringExtra("description");
            // name becomes the title. description wins over caption, and caption is used only when
            // description is null. A null link or picture is left unset instead of being parsed.
            share(new ShareLinkContent.Builder()
                    .setContentTitle(intent.getStringExtra("name"))
                    .setContentDescription(description != null ? description : intent.getStringExtra("caption"))
                    .setContentUrl(link == null ? null : Uri.parse(link))
                    .setImageUrl(picture == null ? null : Uri.parse(picture))
                    .build());
        } else if ("FBInvite".equals(action)) {
            invite(intent.getStringExtra("ApplinkUrl"), intent.getStringExtra("PreviewImageUrl"));
        } else {
            // A missing or unknown Action finishes at once as canceled, and no game callback is
            // told.
            done(false);
        }
    }

    private void login() {
        // The callback is registered before logInWithReadPermissions, so the answer that comes
        // back through onActivityResult has a receiver.
        LoginManager.getInstance().registerCallback(callbackManager, new FacebookCallback<LoginResult>() {
            @Override
            public void onSuccess(LoginResult loginResult) {
                Profile profile = Profile.getCurrentProfile();
                // The Facebook id (from the token), name and email are stored in SDKConfig before
                // loginDone runs. The game's login callback can therefore read them.
                SDKConfig.setFacebookId(loginResult.getAccessToken().getUserId());
                SDKConfig.setFacebookName(profile.getName());
                SDKConfig.setFacebookEmail(profile.getEmail());
                loginDone(true);
            }

            @Override
            public void onCancel() {
                loginDone(false);
            }

            @Override
            public void onError(FacebookException error) {
                loginDone(false);
            }
        });
        // Only public_profile and email are asked for.
        LoginManager.getInstance().logInWithReadPermissions(this, Arrays.asList("public_profile", "email"));
    }

    /**
     * The game's callback runs before finish, and a null callback is skipped. Either way, the
     * activity closes with the matching result.
     */
    private void loginDone(boolean ok) {
        FacebookLoginCallback cb = GameViewFacebookSupport.getFacebookLoginCallback();
        if (cb != null) {
            cb.callBack(ok);
        }
        done(ok);
    }

    private void share(ShareContent content) {
        // The dialog belongs to this activity, so its answer returns here through
        // onActivityResult.
        ShareDialog dialog = new ShareDialog(this);
        dialog.registerCallback(callbackManager, new FacebookCallback<Sharer.Result>() {
            @Override
            public void onSuccess(Sharer.Result result) {
                shareDone(true);
            }

            @Override
            public void onCancel() {
                shareDone(false);
            }

            @Override
            public void onError(FacebookException error) {
                shareDone(false);
            }
        });
        dialog.show(content);
    }

    private void shareDone(boolean ok) {
        ShareCallBack cb = GameViewFacebookSupport.getShareCallBack();
        if (cb != null) {
            cb.callBack(ok);
        }
        done(ok);
    }

    private void invite(String applinkUrl, String previewImageUrl) {
        // The callback is read once, before the dialog opens. The later answer uses this copy even
        // if the stored callback is replaced in the meantime.
        final GameViewSdkCallback cb = GameViewFacebookSupport.getGvFaceCallback();
        AppInviteDialog dialog = new AppInviteDialog(this);
        dialog.registerCallback(callbackManager, new FacebookCallback<AppInviteDialog.Result>() {
            @Override
            public void onSuccess(AppInviteDialog.Result result) {
                if (cb != null) {
                    // Passes on the Bundle the invite dialog returned.
                    cb.onSucess(result.getData());
                }
                done(true);
            }

            @Override
            public void onCancel() {
                if (cb != null) {
                    cb.onCancel();
                }
                done(false);
            }

            @Override
            public void onError(FacebookException error) {
                if (cb != null) {
                    cb.onFial();
                }
                done(false);
            }
        });
        dialog.show(new AppInviteContent.Builder()
                .setApplinkUrl(applinkUrl)
                .setPreviewImageUrl(previewImageUrl)
                .build());
    }

    /**
     * Every path ends here: RESULT_OK only on success, RESULT_CANCELED for cancel, error or bad
     * input.
     */
    private void done(boolean ok) {
        setResult(ok ? RESULT_OK : RESULT_CANCELED);
        finish();
    }

    /** The real Facebook screens answer here; the result goes on to the registered callback. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, no registered FacebookCallback would fire and the activity
        // would never reach done.
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }
}
