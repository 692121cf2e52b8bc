package com.gv.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import com.gv.aljx.GameTest;
import com.gv.bean.GameInfoBean;
import com.gv.bean.ShowButton;
import com.gv.http.Request;
import com.gv.http.RequestManager;
import com.gv.http.callback.JsonCallback;
import com.gv.http.error.AppException;
import com.gv.utils.GameInfo;
import com.gv.utils.GameLruCache;

import org.junit.Test;

import java.net.ServerSocket;
import java.util.concurrent.atomic.AtomicReference;

/** Start-up, SetLanguage and the HTTP plumbing's error paths. */
public class SdkCoreTest extends GameTest {

    private static final String[] LANGS = {"zh-CN", "zh-TW", "en", "th", "vi", "ko"};

    private int bannerCalls(String lang) {
        int n = 0;
        for (java.util.Map<String, String> r : server.received) {
            n += "/api/BannerInfo".equals(r.get("_path")) && lang.equals(r.get("Lang")) ? 1 : 0;
        }
        return n;
    }

    private boolean imagesCached(int lang) {
        String img = "http://img.platform.example/" + LANGS[lang - 1] + "/";
        GameLruCache c = GameLruCache.getInstance();
        return c.getImg(img + "login1.png") != null && c.getImg(img + "ingame1.png") != null
                && c.getImg(img + "logout.png") != null;
    }

    @Test
    public void startUpStoresSettingsTracksInstallOnceAndAppliesBanners() {
        SharedPreferences data = activity.getSharedPreferences("data", 0);
        assertEquals("1001", data.getString("mface_app_appid", ""));
        assertEquals("aljx-secret-key", data.getString("mface_app_secretkey", ""));
        assertEquals("google", data.getString("mface_app_pay_type", ""));
        assertEquals(String.valueOf(SDKConfig.getLang()), data.getString("mface_app_lang", ""));
        assertEquals("2", data.getString("mface_app_orientation", ""));
        waitFor(() -> new GameInfo(activity).loadBoolean("isTrackInstall") && imagesCached(SDKConfig.getLang()));
        assertTrue(ShowButton.GuestLoginFlag && ShowButton.showfbflag && ShowButton.iconVisitable);
        assertFalse(ShowButton.AutoGuestLogin);

        server.loginFunction.put("AutoGuestLogin", true);
        int before = server.received.size();
        GameViewSDK.SDKInitialize(activity, "google", "1001", "aljx-secret-key", false, 3, 2);
        waitFor(() -> ShowButton.AutoGuestLogin);
        int installs = 0;
        for (java.util.Map<String, String> r : server.received) {
            installs += "/api/TrackInstall".equals(r.get("_path")) ? 1 : 0;
        }
        assertEquals(1, installs);
        assertTrue(server.received.size() > before);
    }

    @Test
    public void setLanguageEnglishFetchesBannersAgain() {
        activity.SetLanguage("1");
        activity.SetLanguage("3");
        assertEquals("Exit game", LangConfig.getInstance().findMessage("gameview.exit"));
        assertEquals("Logged in as bob", String.format(LangConfig.getInstance().findMessage("gameview.login.success"), "bob"));
        waitFor(() -> bannerCalls("3") >= 2 && imagesCached(3));
    }

    @Test
    public void setLanguageChinese() {
        activity.SetLanguage("3");
        activity.SetLanguage("1");
        assertEquals("退出游戏", LangConfig.getInstance().findMessage("gameview.exit"));
        waitFor(() -> bannerCalls("1") >= 1 && imagesCached(1));
    }

    @Test
    public void setLanguageNotANumberFallsBackToChinese() {
        activity.SetLanguage("3");
        activity.SetLanguage("english");
        assertEquals(1, SDKConfig.getLang());
        assertEquals("数据错误，请重试", LangConfig.getInstance().findMessage("gameview.data.err"));
    }

    /** Runs the request with a JsonCallback<GameInfoBean> and gives what it got. */
    private Object result(Request request) {
        AtomicReference<Object> got = new AtomicReference<>();
        request.setCallback(new JsonCallback<GameInfoBean>() {
            @Override
            public void onSuccess(GameInfoBean bean) {
                got.set(bean);
            }

            @Override
            public void onFailure(AppException e) {
                got.set(e);
            }
        });
        RequestManager.getInstance().performRequest(request);
        waitFor(() -> got.get() != null);
        return got.get();
    }

    @Test
    public void serverErrorStatusReachesOnFailure() {
        server.failStatus = 500;
        Object r = result(new Request("http://aljx.sdk.platform.example/api/BannerInfo", new java.util.TreeMap<>()));
        assertTrue(((AppException) r).getMessage().contains("500"));
    }

    @Test
    public void unreachableServerReachesOnFailure() throws Exception {
        String port = System.getProperty("http.proxyPort");
        try (ServerSocket s = new ServerSocket(0)) {
            System.setProperty("http.proxyPort", String.valueOf(s.getLocalPort()));
        }
        try {
            assertTrue(result(new Request("http://aljx.sdk.platform.example/api/BannerInfo",
                    Request.RequestMethod.GET)) instanceof AppException);
        } finally {
            System.setProperty("http.proxyPort", port);
        }
    }

    @Test
    public void badJsonReachesOnFailure() {
        Object r = result(new Request("http://aljx.sdk.platform.example/api/PayPage?OrderID=1",
                Request.RequestMethod.GET));
        assertTrue(((AppException) r).getMessage().startsWith("bad JSON"));
        assertNotNull(((AppException) r).getCause());
    }
}
