/*
 * Exercises the platform's image banners and the exit dialog on a Robolectric activity. It covers
 * in-game banners shown by ShowBanner, login banners shown before the login result, and the dialog
 * opened by showExitGameDia or GameViewSDK.exitGame. Banner images are downloaded into
 * GameLruCache, so the tests first wait for the cached bitmaps and then compare the shown
 * ImageView's bitmap by identity. Which banner shows first depends on dates saved in GameInfo
 * under each image URL, which Not today writes and which tap writes directly. refetch changes the
 * language so that banner settings are reloaded after a server option changes.
 */
package com.gv.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gv.aljx.GameTest;
import com.gv.aljx.R;
import com.gv.utils.GameInfo;
import com.gv.utils.GameLruCache;
import com.gv.utils.GameUUID;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

/** ShowBanner, the login banners and the exit dialog. */
public class BannerDialogTest extends GameTest {

    /**
     * Base of the English image URLs. Each banner's cache key and GameInfo key is this base plus
     * the banner name and .png, e.g. IMG + ingame1.png.
     */
    private static final String IMG = "http://img.platform.example/en/";
    /**
     * Cached only once the Chinese settings have loaded, so refetch waits on it.
     */
    private static final String LOGOUT_ZH = "http://img.platform.example/zh-CN/logout.png";

    /**
     * Null until the image is in the cache.
     */
    private static Bitmap img(String name) {
        return GameLruCache.getInstance().getImg(IMG + name + ".png");
    }

    private PopupWindow popup() {
        // The most recently created popup, or null if none was ever made, which
        // noBannersConfiguredShowsNothing relies on.
        return shadowOf(activity.getApplication()).getLatestPopupWindow();
    }

    private void click(int id) {
        popup().getContentView().findViewById(id).performClick();
        idle();
    }

    private Bitmap shownImage() {
        assertTrue(popup().isShowing());
        // Fails if the latest popup is closed, so callers know a banner is up before they read its
        // image.
        return bitmap(popup().getContentView().findViewById(R.id.banner_img));
    }

    private static Bitmap bitmap(View v) {
        return ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap();
    }

    /** Shows the in-game banners once the stand-in's three images are cached. */
    private void showBanner() {
        // Waits for all three images so that the shown image can be compared by identity with the
        // cached bitmaps.
        waitFor(() -> img("ingame1") != null && img("ingame2") != null && img("ingame3") != null);
        activity.ShowBanner();
        idle();
    }

    /** Taps the first banner shown after the stand-in's first `skip` ones were put off until tomorrow. */
    private Intent tap(int skip) {
        // Saving today's date under a banner's URL is what Not today stores. Banners 1 to skip are
        // therefore passed over and banner skip+1 shows first; e.g. skip 2 marks ingame1 and
        // ingame2, which leaves ingame3.
        for (int i = 1; i <= skip; i++) {
            new GameInfo(activity).saveString(IMG + "ingame" + i + ".png", today());
        }
        showBanner();
        PopupWindow shown = popup();
        // Tapping the image closes that banner and starts an intent whose form depends on the
        // banner's type.
        click(R.id.banner_img);
        assertFalse(shown.isShowing());
        // The intent that the tap started, or null if none was started.
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Fetches the banner settings again (in Chinese) after a knob changed. */
    private void refetch() {
        activity.SetLanguage("1");
        waitFor(() -> GameLruCache.getInstance().getImg(LOGOUT_ZH) != null);
    }

    @Test
    public void showBannerShowsEachInTurnAndClosingMovesOn() {
        showBanner();
        for (String name : new String[] {"ingame1", "ingame2", "ingame3"}) {
            // assertSame requires the popup to show the cached Bitmap instance itself.
            assertSame(img(name), shownImage());
            PopupWindow shown = popup();
            click(R.id.banner_close);
            assertFalse(shown.isShowing());
        }
        // After the third close no further banner is showing.
        assertFalse(popup().isShowing());
    }

    @Test
    public void tappingTypeOneOpensTheLinkInABrowser() {
        Intent intent = tap(0);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://www.platform.example/en/event", intent.getDataString());
        // The tap also moves on, so the next banner is showing.
        assertSame(img("ingame2"), shownImage());
    }

    @Test
    public void tappingTypeZeroOpensTheStorePageOfAMissingApp() {
        // Skipping one leaves ingame2, of type 0, whose app is not installed, so the tap opens its
        // store page.
        assertEquals("market://details?id=com.other.game", tap(1).getDataString());
    }

    @Test
    public void tappingTypeTwoLaunchesAnInstalledApp() {
        ResolveInfo app = new ResolveInfo();
        app.activityInfo = new ActivityInfo();
        app.activityInfo.packageName = "com.platform.example.partner";
        app.activityInfo.name = "com.platform.example.partner.Main";
        // Registers a launcher activity for the partner package, so the package manager resolves
        // it as installed and launchable.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN)
                .addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.activityInfo.packageName), app);
        // Skipping two leaves ingame3, of type 2, which launches that activity.
        assertEquals(app.activityInfo.name, tap(2).getComponent().getClassName());
    }

    @Test
    public void notTodayHidesThatBannerUntilTheNextDay() {
        showBanner();
        assertEquals("Not today", text(popup().getContentView().findViewById(R.id.no_play)));
        click(R.id.no_play);
        // Not today saves today's date as yyyyMMdd under the image URL.
        assertEquals(today(), new GameInfo(activity).loadString(IMG + "ingame1.png"));
        assertSame(img("ingame2"), shownImage());
        // Closes ingame2 and ingame3, so nothing is left showing before ShowBanner is called
        // again.
        click(R.id.banner_close);
        click(R.id.banner_close);
        showBanner();
        assertSame(img("ingame2"), shownImage());
        // A past date means the skip has run out, so ingame1 shows first again.
        new GameInfo(activity).saveString(IMG + "ingame1.png", "20000101");
        showBanner();
        assertSame(img("ingame1"), shownImage());
    }

    @Test
    public void noBannersConfiguredShowsNothing() {
        server.bannersOn = false;
        // The banner switch is only seen after the settings are fetched again.
        refetch();
        activity.ShowBanner();
        idle();
        assertNull(popup());
    }

    @Test
    public void loginBannerShowsBeforeTheLoginCallbackAndTappingItGoesOn() {
        GameInfo info = new GameInfo(activity);
        info.saveInt("MemberIDN", 10042);
        // The stored AuToken is Base64 of the member ID followed by the device ID; together with
        // the other saved values it forms a stored session.
        info.saveString("AuToken", Base64.encodeToString(("10042" + GameUUID.getUniquePsuedoID(activity)).getBytes(), Base64.DEFAULT));
        info.saveString("LoginID", "bob");
        info.saveString("Token", "tok42");
        activity.userLogin();
        idle();
        assertSame(img("login1"), shownImage());
        // The login result is held back while the login banner is up.
        assertNull(sent("SDKLoginResult"));
        click(R.id.banner_img);
        assertEquals("http://www.platform.example/en/news", shadowOf(activity).getNextStartedActivity().getDataString());
        // Tapping the banner opens its link and then sends the result as token,memberIDN.
        assertEquals("tok42,10042", sent("SDKLoginResult"));
    }

    @Test
    public void exitDialogPausesUnityShowsTheAdAndClosingResumes() {
        server.logoutButtonText = "More games";
        refetch();
        // The Unity player view is the first child of the content view; the dialog must pause it
        // while open and resume it on close.
        UnityPlayer player = (UnityPlayer) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        activity.showExitGameDia();
        idle();
        assertTrue(player.isPaused());
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("Aljx", text(d.findViewById(R.id.title)));
        assertEquals("More games", text(d.findViewById(R.id.negativeButton)));
        // The button texts come from the Chinese settings that refetch loaded, with the negative
        // one taken from the server's logoutButtonText.
        assertEquals("退出游戏", text(d.findViewById(R.id.positiveButton)));
        assertSame(GameLruCache.getInstance().getImg(LOGOUT_ZH), bitmap(d.findViewById(R.id.adImg)));
        d.findViewById(R.id.adImg).performClick();
        assertEquals("http://www.platform.example/zh-CN/", shadowOf(activity).getNextStartedActivity().getDataString());
        // click1 closes the dialog, and closing resumes the player.
        d.findViewById(R.id.click1).performClick();
        assertFalse(d.isShowing());
        assertFalse(player.isPaused());
    }

    @Test
    public void exitButtonCallsExitCallBackAndAdButtonOpensItsLink() {
        boolean[] exited = {false};
        // Without a refetch the English settings apply. The negative button opens the store page
        // and must not call the exit callback.
        GameViewSDK.exitGame(activity, () -> exited[0] = true);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.negativeButton).performClick();
        assertEquals("market://details?id=com.gv.example.game", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(exited[0]);
        GameViewSDK.exitGame(activity, () -> exited[0] = true);
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        assertTrue(exited[0]);
    }

    @Test
    public void exitDialogWithoutLogoutAdStillExits() {
        server.logoutAdOn = false;
        activity.SetLanguage("1");
        // With the logout ad off, a Chinese login image is waited on instead to know that the
        // settings have reloaded.
        waitFor(() -> GameLruCache.getInstance().getImg("http://img.platform.example/zh-CN/login1.png") != null);
        boolean[] exited = {false};
        GameViewSDK.exitGame(activity, () -> exited[0] = true);
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals("前往商店", text(d.findViewById(R.id.negativeButton)));
        d.findViewById(R.id.negativeButton).performClick();
        // With no logout ad, the negative button keeps its own text and starts nothing.
        assertNull(shadowOf(activity).getNextStartedActivity());
        GameViewSDK.exitGame(activity, () -> exited[0] = true);
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        assertTrue(exited[0]);
    }

    private static String today() {
        // Uses the default locale and time zone, the same yyyyMMdd form that Not today is expected
        // to save.
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
