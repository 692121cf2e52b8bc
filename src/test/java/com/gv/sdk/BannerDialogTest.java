package com.gv.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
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
import com.gv.bean.GameInfoBean;
import com.gv.utils.GameInfo;
import com.gv.utils.GameLruCache;
import com.gv.utils.GameUUID;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/** ShowBanner, the login banners and the exit dialog. */
public class BannerDialogTest extends GameTest {

    private static final String IMG = "http://img.platform.example/en/";
    private static final String LOGOUT_ZH = "http://img.platform.example/zh-CN/logout.png";

    private static Bitmap img(String name) {
        return GameLruCache.getInstance().getImg(IMG + name + ".png");
    }

    private PopupWindow popup() {
        return shadowOf(activity.getApplication()).getLatestPopupWindow();
    }

    private void click(int id) {
        popup().getContentView().findViewById(id).performClick();
        idle();
    }

    private Bitmap shownImage() {
        assertTrue(popup().isShowing());
        return bitmap(popup().getContentView().findViewById(R.id.banner_img));
    }

    private static Bitmap bitmap(View v) {
        return ((BitmapDrawable) ((ImageView) v).getDrawable()).getBitmap();
    }

    /** Adds an in-game banner after the stand-in's single one and caches its image. */
    private void addInGameBanner(int type, String link) throws Exception {
        Field f = GameViewSDK.class.getDeclaredField("gameInfoBean");
        f.setAccessible(true);
        List<GameInfoBean.DataBean.InGameBannerBean> list = ((GameInfoBean) f.get(null)).getData().getInGameBanner();
        GameInfoBean.DataBean.InGameBannerBean b = new GameInfoBean.DataBean.InGameBannerBean();
        b.setBannerType(type);
        b.setRedirectURL(link);
        b.setBannerURL(IMG + "ingame" + (list.size() + 1) + ".png");
        list.add(b);
        GameLruCache.getInstance().downloadImg(b.getBannerURL());
        waitFor(() -> GameLruCache.getInstance().getImg(b.getBannerURL()) != null);
    }

    /** Taps the first banner shown; skipFirst: the stand-in's one was put off until tomorrow. */
    private Intent tapFirstImage(boolean skipFirst) {
        if (skipFirst) {
            new GameInfo(activity).saveString(IMG + "ingame1.png", today());
        }
        activity.ShowBanner();
        idle();
        click(R.id.banner_img);
        assertFalse(popup().isShowing());
        return shadowOf(activity).getNextStartedActivity();
    }

    /** Fetches the banner settings again (in Chinese) after a knob changed. */
    private void refetch() {
        activity.SetLanguage("1");
        waitFor(() -> GameLruCache.getInstance().getImg(LOGOUT_ZH) != null);
    }

    @Test
    public void showBannerShowsEachInTurnAndClosingMovesOn() throws Exception {
        addInGameBanner(1, "http://www.platform.example/two");
        activity.ShowBanner();
        idle();
        assertSame(img("ingame1"), shownImage());
        PopupWindow first = popup();
        click(R.id.banner_close);
        assertFalse(first.isShowing());
        assertSame(img("ingame2"), shownImage());
        click(R.id.banner_close);
        assertFalse(popup().isShowing());
    }

    @Test
    public void tappingTypeOneOpensTheLinkInABrowser() {
        Intent intent = tapFirstImage(false);
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://www.platform.example/en/event", intent.getDataString());
    }

    @Test
    public void tappingTypeZeroOpensTheStorePageOfAMissingApp() throws Exception {
        addInGameBanner(0, "com.other.game");
        assertEquals("market://details?id=com.other.game", tapFirstImage(true).getDataString());
    }

    @Test
    public void tappingTypeTwoLaunchesAnInstalledApp() throws Exception {
        addInGameBanner(2, activity.getPackageName());
        assertEquals("com.gv.aljx.MainActivity", tapFirstImage(true).getComponent().getClassName());
    }

    @Test
    public void notTodayHidesThatBannerUntilTheNextDay() throws Exception {
        addInGameBanner(1, "http://www.platform.example/two");
        activity.ShowBanner();
        idle();
        assertEquals("Not today", text(popup().getContentView().findViewById(R.id.no_play)));
        click(R.id.no_play);
        assertEquals(today(), new GameInfo(activity).loadString(IMG + "ingame1.png"));
        click(R.id.banner_close);
        activity.ShowBanner();
        idle();
        assertSame(img("ingame2"), shownImage());
        new GameInfo(activity).saveString(IMG + "ingame1.png", "20000101");
        click(R.id.banner_close);
        activity.ShowBanner();
        idle();
        assertSame(img("ingame1"), shownImage());
    }

    @Test
    public void noBannersConfiguredShowsNothing() {
        server.bannersOn = false;
        refetch();
        activity.ShowBanner();
        idle();
        assertNull(popup());
    }

    @Test
    public void loginBannersShowBeforeTheLoginCallback() {
        GameInfo info = new GameInfo(activity);
        info.saveInt("MemberIDN", 10042);
        info.saveString("AuToken", Base64.encodeToString(("10042" + GameUUID.getUniquePsuedoID(activity)).getBytes(), Base64.DEFAULT));
        info.saveString("LoginID", "bob");
        info.saveString("Token", "tok42");
        activity.userLogin();
        idle();
        assertSame(img("login1"), shownImage());
        assertNull(sent("SDKLoginResult"));
        click(R.id.banner_close);
        assertEquals("tok42,10042", sent("SDKLoginResult"));
    }

    @Test
    public void exitDialogPausesUnityShowsTheAdAndClosingResumes() {
        server.logoutButtonText = "More games";
        refetch();
        UnityPlayer player = (UnityPlayer) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        activity.showExitGameDia();
        idle();
        assertTrue(player.isPaused());
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(d.isShowing());
        assertEquals("Aljx", text(d.findViewById(R.id.title)));
        assertEquals("More games", text(d.findViewById(R.id.negativeButton)));
        assertEquals("退出游戏", text(d.findViewById(R.id.positiveButton)));
        assertSame(GameLruCache.getInstance().getImg(LOGOUT_ZH), bitmap(d.findViewById(R.id.adImg)));
        d.findViewById(R.id.adImg).performClick();
        assertEquals("http://www.platform.example/zh-CN/", shadowOf(activity).getNextStartedActivity().getDataString());
        d.findViewById(R.id.click1).performClick();
        assertFalse(d.isShowing());
        assertFalse(player.isPaused());
    }

    @Test
    public void exitButtonCallsExitCallBackAndAdButtonOpensItsLink() {
        boolean[] exited = {false};
        GameViewSDK.exitGame(activity, () -> exited[0] = true);
        Dialog d = ShadowDialog.getLatestDialog();
        d.findViewById(R.id.negativeButton).performClick();
        assertEquals("market://details?id=com.gv.example.game", shadowOf(activity).getNextStartedActivity().getDataString());
        assertFalse(exited[0]);
        GameViewSDK.exitGame(activity, () -> exited[0] = true);
        ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton).performClick();
        assertTrue(exited[0]);
    }

    private static String today() {
        return new SimpleDateFormat("yyyyMMdd").format(new Date());
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }
}
