/*
 * Drives all the login screens inside one activity by swapping layouts. show records the layout in
 * screen and runs label on the new view tree, and onClick acts on the clicked view's resource
 * entry name. Input checks (filled, then same) run before any GameViewSDK call. Each call gets
 * either login(type), which passes a code-1000 answer to loggedIn, or done(key), which shows a
 * text and goes back to the login layout. loggedIn saves the session first; the login callback and
 * finish wait for the Runnable given to showAdView.
 */
package com.gv.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.facebook.AccessToken;
import com.gv.bean.ShowButton;
import com.gv.http.callback.JsonCallback;
import com.gv.http.error.AppException;
import com.gv.utils.FacebookLoginCallback;
import com.gv.utils.GameInfo;
import com.gv.utils.GameResUtils;
import com.gv.utils.GameUUID;
import com.gv.utils.GameUtlis;

/**
 * The SDK's login screens, started with extra "Action": "Login" (login screen) or "Binding" (bind
 * the guest account). Account, guest, Facebook and Google login, register, forgotten and changed
 * password, binding. A login saves the session that GameViewSDK.gameStartLogin reads back,
 * hands the bundle to the login callback and closes the screen. Buttons call onClick(View) from
 * their layouts; each view's tag names its LangConfig text.
 */
public class GameViewLoginActivity extends Activity {

    /** The server's answer to the account calls; data holds the login data. */
    static class Result {
        /**
         * 1000 is the only success code (see ok); with any other code, message is shown to the
         * player as it stands.
         */
        int code;
        String message;
        /**
         * Only login's callback reads it; done checks the code and ignores data.
         */
        Data data;
    }

    /**
     * Field names match the GameInfo keys that loggedIn saves them under.
     */
    static class Data {
        int MemberIDN;
        String LoginID, GameID, BalancePoint, Token, logIDN, GameUserName;
    }

    /**
     * loggedIn writes the session here; the binding screens and facebookBind read LoginID and
     * Token back from it.
     */
    private GameInfo info;
    /**
     * Name of the layout now shown; btn_sbm needs it because the forgotten-password and guest
     * binding layouts share that button id.
     */
    private String screen;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        info = new GameInfo(this);
        // The binding layout is used only when Action equals "Binding"; "Login" or a missing extra
        // gives the login layout.
        show("Binding".equals(getIntent().getStringExtra("Action")) ? "gameview_sdk_binding" : "gameview_login");
    }

    private void show(String layout) {
        screen = layout;
        // setContentView replaces the whole view tree, so label must run again on each switch for
        // the new views to get their texts.
        setContentView(GameResUtils.getResId(this, layout, "layout"));
        label(getWindow().getDecorView());
        if (layout.equals("gameview_login")) {
            // A platform button stays visible only when its ShowButton flag is set; otherwise GONE
            // removes it and the space it takes.
            visible("user_login_fb", ShowButton.showfbflag);
            visible("user_login_google", ShowButton.google_show);
            visible("user_login_guest", ShowButton.GuestLoginFlag);
            visible("gv_logo_login", ShowButton.iconVisitable);
        } else if (layout.equals("gameview_sdk_binding")) {
            ((TextView) find("guest_id")).setText(info.loadString("LoginID"));
        } else if (layout.equals("gameview_sdk_banding_fb")) {
            ((TextView) find("Gv_title_fb")).setText(info.loadString("LoginID"));
        }
    }

    /**
     * The device id is read once per click and passed to each account call that needs it.
     */
    public void onClick(View v) {
        final GameViewSDK sdk = GameViewSDK.getInstance();
        final String imei = GameUtlis.getInstance(this).getIEME();
        // The switch keys on the resource entry name, so the id's name in the layout decides the
        // action, not its numeric value.
        switch (getResources().getResourceEntryName(v.getId())) {
            case "user_login":
                // text trims, so a field holding only spaces counts as empty and the call is not
                // made.
                if (filled("ed_user_name", "ed_user_pwd")) {
                    sdk.gameViewLogin(text("ed_user_name"), text("ed_user_pwd"), imei, login("GV"));
                }
                break;
            case "user_login_guest":
                sdk.getGuestAccount(imei, login("Guest"));
                break;
            case "user_login_fb":
                // Facebook login runs first; only when it succeeds is platformlogin called, with
                // the Facebook id, name and current access token, as type FB.
                GameViewSDK.getFacebookSupport(this).startFbLogin(new FacebookLoginCallback() {
                    public void callBack(boolean ok) {
                        if (ok) {
                            sdk.platformlogin(SDKConfig.getFacebookId(), SDKConfig.getFacebookName(), "facebook", imei, "",
                                    AccessToken.getCurrentAccessToken().getToken(), login("FB"));
                        }
                    }
                });
                break;
            case "user_login_google":
                // The failure listener is null, so a failed Google sign-in shows nothing and
                // leaves the screen as it is.
                GameViewSDK.getGoogleCalls(this).startConnect(new GoogleCalls.GoogleAccountCallback() {
                    public void postGoogleAccount(GoogleCalls.GoogleAccount a) {
                        sdk.platformlogin(a.getId(), a.getName(), "google", imei, a.getPhotoUrl(), a.getToken(), login("google"));
                    }
                }, null);
                break;
            case "btn_signup":
                // With && the checks stop at the first failure, so only one toast shows, and an
                // empty field is reported before a mismatch.
                if (filled("et_id", "et_pw", "et_pw2") && same()) {
                    sdk.reg(text("et_id"), text("et_pw"), text("et_pw2"), imei, login("GV"));
                }
                break;
            case "btn_sbm":
                // Any screen other than gameview_sdk_forget is treated as the binding form, which
                // binds the stored guest LoginID to the new account and logs in with it.
                if (screen.equals("gameview_sdk_forget")) {
                    if (filled("et_id", "et_email")) {
                        sdk.Forget(text("et_id"), text("et_email"), done("login.mailsent"));
                    }
                } else if (filled("et_id", "et_pw", "et_pw2") && same()) {
                    sdk.binding(text("et_id"), text("et_pw"), info.loadString("LoginID"), "GV", login("GV"));
                }
                break;
            case "btn_reset":
                // et_opw is the old password; all four fields must be filled and the two new ones
                // must match.
                if (filled("et_id", "et_opw", "et_pw", "et_pw2") && same()) {
                    sdk.ResetPw(text("et_id"), text("et_opw"), text("et_pw"), done("login.pwchanged"));
                }
                break;
            case "btn_fbbind":
                GameViewSDK.getFacebookSupport(this).startFbLogin(new FacebookLoginCallback() {
                    public void callBack(boolean ok) {
                        if (ok) {
                            // Binds Facebook to the account from the last login, using the LoginID
                            // and Token saved in GameInfo.
                            sdk.facebookBind(AccessToken.getCurrentAccessToken().getToken(), SDKConfig.getFacebookId(), "",
                                    SDKConfig.getFacebookName(), SDKConfig.getFacebookEmail(), info.loadString("LoginID"),
                                    info.loadString("Token"), login("FB"));
                        }
                    }
                });
                break;
            case "zhuce":
                // This case and the ones below only swap layouts and make no server call.
                show("gemeview_sdk_register");
                break;
            case "login_setting":
                show("gameview_setting");
                break;
            case "btn_rpwd":
                show("gameview_sdk_resetpwd");
                break;
            case "btn_forget":
                show("gameview_sdk_forget");
                break;
            case "btn_bindguest":
                show("gameview_sdk_binding");
                break;
            case "btn_bindfb":
                show("gameview_sdk_banding_fb");
                break;
            default: // gv_back, gv_back_fb
                // Any id not listed, not only the back buttons, lands on the login layout.
                show("gameview_login");
        }
    }

    /** Answer of a call that logs in: saves the session, shows the login banners, then reports. */
    private JsonCallback<Result> login(final String type) {
        return new JsonCallback<Result>() {
            @Override
            public void onSuccess(Result r) {
                // type travels to loggedIn, which sets the login-kind flags and tags the Login
                // event with it.
                if (ok(r)) {
                    loggedIn(r.data, type);
                }
            }

            @Override
            public void onFailure(AppException e) {
                // A failed request shows a general error and keeps the screen, so the player can
                // try again.
                toast("gameview.data.err");
            }
        };
    }

    /** Answer of a call that only changes the account: shows the text and goes back to login. */
    private JsonCallback<Result> done(final String key) {
        return new JsonCallback<Result>() {
            @Override
            public void onSuccess(Result r) {
                // On a non-1000 code, ok has already shown the server's message, and the form
                // stays open for correction.
                if (ok(r)) {
                    toast(key);
                    show("gameview_login");
                }
            }

            @Override
            public void onFailure(AppException e) {
                toast("gameview.data.err");
            }
        };
    }

    private void loggedIn(final Data d, final String type) {
        info.saveInt("MemberIDN", d.MemberIDN);
        // AuToken is the Base64 of MemberIDN followed by the device pseudo-ID as text: member 42
        // and id "abc" encode "42abc". Base64.DEFAULT ends the result with a newline.
        info.saveString("AuToken", Base64.encodeToString((d.MemberIDN + GameUUID.getUniquePsuedoID(this)).getBytes(), Base64.DEFAULT));
        info.saveString("LoginID", d.LoginID);
        info.saveString("GameID", d.GameID);
        info.saveString("BalancePoint", d.BalancePoint);
        info.saveString("Token", d.Token);
        info.saveString("logIDN", d.logIDN);
        info.saveString("GameUserName", d.GameUserName);
        // All three login-kind flags are rewritten on every login, so a flag from an earlier login
        // kind never stays set; GuestLogin is a string, empty unless the login was a guest one.
        info.saveBoolean("FackbookLogin", type.equals("FB"));
        info.saveBoolean("GoogleLogin", type.equals("google"));
        info.saveString("GuestLogin", type.equals("Guest") ? "GuestLogin" : "");
        if (type.equals("Guest")) {
            // Counts guest logins across sessions, one per guest login.
            info.saveInt("guestCount", info.loadInt("guestCount") + 1);
        }
        // The pay flows read this member id back with SDKConfig.getIdn for payOrder.
        SDKConfig.setIdn(d.MemberIDN);
        GameViewSDK.getInstance().getCurrentTime(this);
        // The bundle carries five of the saved fields; logIDN and GameUserName stay only in
        // GameInfo.
        final Bundle bundle = new Bundle();
        bundle.putInt("MemberIDN", d.MemberIDN);
        bundle.putString("Token", d.Token);
        bundle.putString("LoginID", d.LoginID);
        bundle.putString("GameID", d.GameID);
        bundle.putString("BalancePoint", d.BalancePoint);
        // The event, the toast, the login callback and finish all wait until showAdView runs this
        // Runnable, so the game learns of the login only then and the activity stays open until
        // that point.
        GameViewSDK.getInstance().showAdView(this, new Runnable() {
            public void run() {
                GameViewSDK.doevent(GameViewLoginActivity.this, "Login", type, d.LoginID, d.MemberIDN);
                // String.format puts the LoginID into the message's %s.
                GameUtlis.getInstance(GameViewLoginActivity.this).showToast(String.format(LangConfig.getInstance().findMessage("gameview.login.success"), d.LoginID), Toast.LENGTH_SHORT);
                GameViewSDK.getLoginCallback().onSucess(bundle);
                finish();
            }
        });
    }

    private boolean ok(Result r) {
        if (r.code == 1000) {
            return true;
        }
        // A failed code shows the server's message as it stands, not a LangConfig text.
        GameUtlis.getInstance(this).showToast(r.message);
        return false;
    }

    /**
     * Stops at the first empty field so only one toast shows; called with no ids it returns true.
     */
    private boolean filled(String... ids) {
        for (String id : ids) {
            if (text(id).isEmpty()) {
                toast("login.empty");
                return false;
            }
        }
        return true;
    }

    private boolean same() {
        if (text("et_pw").equals(text("et_pw2"))) {
            return true;
        }
        toast("login.pwdiffer");
        return false;
    }

    /** Sets each tagged view's text (an EditText's hint) from LangConfig. */
    private void label(View v) {
        // Depth-first walk; a ViewGroup gets no label itself, only the views below it.
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                label(((ViewGroup) v).getChildAt(i));
            }
        } else if (v instanceof TextView && v.getTag() instanceof String) {
            // A tag with no entry comes back from findMessage as the tag itself, so the view shows
            // the key.
            String s = LangConfig.getInstance().findMessage((String) v.getTag());
            if (v instanceof EditText) {
                ((EditText) v).setHint(s);
            } else {
                ((TextView) v).setText(s);
            }
        }
    }

    private void toast(String key) {
        GameUtlis.getInstance(this).showToast(LangConfig.getInstance().findMessage(key));
    }

    private View find(String id) {
        // The id is looked up by name on each call, which lets one helper serve every layout that
        // show loads.
        return findViewById(GameResUtils.getResId(this, id, "id"));
    }

    private String text(String id) {
        // The cast to TextView also covers EditText fields; trimming strips spaces at either end,
        // including from passwords.
        return ((TextView) find(id)).getText().toString().trim();
    }

    private void visible(String id, boolean shown) {
        find(id).setVisibility(shown ? View.VISIBLE : View.GONE);
    }
}
