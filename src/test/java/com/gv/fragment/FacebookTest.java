/*
 * Covers MainActivity's Facebook entry points: login, like, photo share, link share and invite.
 * Each starts ShareActivity with an "Action" extra. The test reads that intent back, runs it
 * through Robolectric, and checks the result code, the Unity lines and SDKConfig. The like test
 * uses GameViewFacebookSupport directly and checks the object set on each LikeView.
 */
package com.gv.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;

import com.facebook.AccessToken;
import com.facebook.share.widget.LikeView;
import com.gv.aljx.GameTest;
import com.gv.aljx.R;
import com.gv.sdk.GameViewSdkCallback;
import com.gv.sdk.SDKConfig;
import com.gv.utils.GameViewFacebookSupport;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FacebookTest extends GameTest {

    /** The ShareActivity the game started last, checked for its action. */
    private Intent started(String action) {
        // Every started activity is drained and only the last is kept, so earlier intents from the
        // same test do not interfere.
        Intent last = null;
        for (Intent i; (i = shadowOf(activity).getNextStartedActivity()) != null; ) {
            last = i;
        }
        assertEquals(ShareActivity.class.getName(), last.getComponent().getClassName());
        assertEquals(action, last.getStringExtra("Action"));
        return last;
    }

    /** Runs it as Android would; returns the result code it finished with. */
    private int run(Intent intent) {
        ShareActivity share = Robolectric.buildActivity(ShareActivity.class, intent).setup().get();
        // ShareActivity must finish during create, start and resume; the result code is only read
        // after that.
        assertTrue(share.isFinishing());
        return shadowOf(share).getResultCode();
    }

    @Test
    public void loginGivesATokenAndTellsUnity() {
        // Cleared so the first state check reports false.
        AccessToken.setCurrentAccessToken(null);
        activity.faceBookLoginState();
        activity.faceBookLogin();
        assertEquals(Activity.RESULT_OK, run(started("startFbLogin")));
        activity.faceBookLoginState();
        List<String> states = new ArrayList<>();
        for (String line : unity) {
            if (line.startsWith("SetFacebookLoginState ")) {
                states.add(line);
            }
        }
        // Three lines: the first check gives false, the login reports true, and the second check
        // gives true.
        assertEquals(Arrays.asList("SetFacebookLoginState false", "SetFacebookLoginState true",
                "SetFacebookLoginState true"), states);
        // After login the SDK's stored Facebook id matches the current token's user id.
        assertEquals(AccessToken.getCurrentAccessToken().getUserId(), SDKConfig.getFacebookId());
        assertNotNull(SDKConfig.getFacebookEmail());
    }

    @Test
    public void likeSetsTheObjectAfterLoginOrAtOnceWithAToken() {
        AccessToken.setCurrentAccessToken(null);
        GameViewFacebookSupport facebook = new GameViewFacebookSupport(activity);
        GameViewSdkCallback<Object> callback = new GameViewSdkCallback<Object>() {
            public void onSucess(Object o) { }
            public void onFial() { }
            public void onCancel() { }
        };
        LikeView first = new LikeView(activity);
        facebook.like(first, "http://aljx.example/page", callback);
        // The object is read back through the view's content description as type and URL.
        assertEquals("OPEN_GRAPH http://aljx.example/page", first.getContentDescription().toString());
        LikeView second = new LikeView(activity);
        facebook.like(second, "http://aljx.example/page", callback);
        assertEquals("OPEN_GRAPH http://aljx.example/page", second.getContentDescription().toString());
        // The callback passed in is kept statically, where the later like result can reach it.
        assertSame(callback, GameViewFacebookSupport.getGvFaceCallback());
    }

    @Test
    public void photoShareOfAnImageFileSucceeds() throws Exception {
        // A real 8×8 PNG is written, so the share has a readable image file.
        File png = File.createTempFile("shot", ".png");
        png.deleteOnExit();
        try (FileOutputStream out = new FileOutputStream(png)) {
            Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        activity.faceBookImageShare(png.getPath());
        Intent intent = started("FBSharePhoto");
        assertEquals(png.getPath(), intent.getStringExtra("LocationPhoto"));
        assertEquals(Activity.RESULT_OK, run(intent));
        // Success is reported to Unity with empty text, and the failure method is never sent.
        assertEquals("", sent("SharePhotoSuccessCallBack"));
        assertNull(sent("SharePhotoFaildCallBack"));
    }

    @Test
    public void photoShareOfAMissingFileFails() {
        // The path points at a file that does not exist, so the share finishes with
        // RESULT_CANCELED.
        activity.faceBookImageShare(new File("no-such-shot.png").getAbsolutePath());
        assertEquals(Activity.RESULT_CANCELED, run(started("FBSharePhoto")));
        assertEquals("", sent("SharePhotoFaildCallBack"));
        assertNull(sent("SharePhotoSuccessCallBack"));
    }

    @Test
    public void linkShareCarriesTheAppName() {
        activity.StartFacebookShare("title", "Come and play", "http://aljx.example/app", "http://img.example/p.png");
        Intent intent = started("FBShare");
        String appName = activity.getString(R.string.app_name);
        // The app's name fills both name and caption; the title argument is not checked here.
        assertEquals(appName, intent.getStringExtra("name"));
        assertEquals(appName, intent.getStringExtra("caption"));
        assertEquals("Come and play", intent.getStringExtra("description"));
        assertEquals("http://aljx.example/app", intent.getStringExtra("link"));
        assertEquals("http://img.example/p.png", intent.getStringExtra("picture"));
        assertEquals(Activity.RESULT_OK, run(intent));
    }

    @Test
    public void inviteSendsTheAppLinkAndPreview() {
        activity.faceBookInvate("https://fb.me/aljx", "http://img.example/invite.png");
        Intent intent = started("FBInvite");
        assertEquals("https://fb.me/aljx", intent.getStringExtra("ApplinkUrl"));
        assertEquals("http://img.example/invite.png", intent.getStringExtra("PreviewImageUrl"));
        assertEquals(Activity.RESULT_OK, run(intent));

        // An empty app-link URL makes the invite finish with RESULT_CANCELED.
        activity.faceBookInvate("", "http://img.example/invite.png");
        assertEquals(Activity.RESULT_CANCELED, run(started("FBInvite")));
    }
}
