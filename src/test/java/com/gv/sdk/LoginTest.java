/*
 * Covers the login flow started by userLogin and userSwatchAccount. This includes the
 * GameViewLoginActivity screen, guest login with its bind prompt, registration, password reset and
 * change, and the login result sent to Unity. Calls that open the screen start it for result on
 * the game activity, and screen rebuilds that intent as a real activity so tests can type into its
 * fields. Results reach Unity as token,memberIDN and are compared with the session that GameInfo
 * then holds. unity.clear drops earlier messages, so sent reads only the newest result.
 */
package com.gv.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.gv.aljx.GameTest;
import com.gv.aljx.R;
import com.gv.http.callback.JsonCallback;
import com.gv.http.error.AppException;
import com.gv.utils.GameInfo;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** userLogin, userSwatchAccount and the login screens. */
public class LoginTest extends GameTest {

    /** Makes an account on the server without logging in. */
    private void account(String id, String pw) {
        // An array so the anonymous callback can set it. A failure is ignored and leaves it false,
        // so waitFor keeps waiting.
        boolean[] done = {false};
        GameViewSDK.getInstance().reg(id, pw, pw, "x", new JsonCallback<String>() {
            public void onSuccess(String s) { done[0] = true; }
            public void onFailure(AppException e) { }
        });
        waitFor(() -> done[0]);
    }

    /** The login screen the last call started, or null. */
    private Activity screen() {
        ShadowActivity.IntentForResult r = shadowOf(activity).getNextStartedActivityForResult();
        // Null means the call went on without a screen, e.g. because a session was already stored.
        return r == null ? null : Robolectric.buildActivity(GameViewLoginActivity.class, r.intent).setup().get();
    }

    private Activity userLogin() {
        // Clears earlier Unity messages, so a later sent("SDKLoginResult") comes from this call.
        unity.clear();
        activity.userLogin();
        idle();
        return screen();
    }

    private void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    private void click(Activity a, int id) {
        a.findViewById(id).performClick();
        idle();
    }

    private void login(Activity a, String id, String pw) {
        type(a, R.id.ed_user_name, id);
        type(a, R.id.ed_user_pwd, pw);
        click(a, R.id.user_login);
    }

    /** Waits for Unity's login result, closing the login banners on the way. */
    private String result() {
        // Login banners may show before the result is sent. Each check of the condition closes any
        // showing popup that has a close button, so the result can go out.
        waitFor(() -> {
            PopupWindow p = shadowOf(activity.getApplication()).getLatestPopupWindow();
            if (p != null && p.isShowing() && p.getContentView().findViewById(R.id.banner_close) != null) {
                p.getContentView().findViewById(R.id.banner_close).performClick();
            }
            return sent("SDKLoginResult") != null;
        });
        return sent("SDKLoginResult");
    }

    /** Unity got the login result of the session now stored. */
    private void loggedIn() {
        String r = result();
        GameInfo info = new GameInfo(activity);
        // Expected form is token,memberIDN built from the stored session, e.g. tok42,10042.
        assertEquals(info.loadString("Token") + "," + info.loadInt("MemberIDN"), r);
    }

    private void toasted(String key) {
        // The text is looked up by key, so the check follows the current language.
        String text = LangConfig.getInstance().findMessage(key);
        waitFor(() -> ShadowToast.showedCustomToast(text, R.id.text));
    }

    @Test
    public void firstLoginOpensScreenAndReachesUnity() {
        account("alice", "pw1");
        Activity s = userLogin();
        assertNotNull(s);
        login(s, "alice", "pw1");
        loggedIn();
        // The stored token maps to alice on the server, so the session belongs to the account just
        // used.
        assertEquals("alice", server.loginIdOf(new GameInfo(activity).loadString("Token")));
        // The login also stores a non-empty CurrentTime.
        assertFalse(new GameInfo(activity).loadString("CurrentTime").isEmpty());
        assertTrue(ShadowToast.showedCustomToast(String.format(
                LangConfig.getInstance().findMessage("gameview.login.success"), "alice"), R.id.text));
        // A successful login closes the screen.
        assertTrue(s.isFinishing());
    }

    @Test
    public void secondLoginUsesStoredSession() {
        account("alice", "pw1");
        login(userLogin(), "alice", "pw1");
        String first = result();
        // The second call finds the stored session, starts no screen and sends the same result
        // again.
        assertNull(userLogin());
        assertEquals(first, result());
    }

    /** Logs in as a guest five times; the fifth shows the bind prompt instead of the result. */
    private PopupWindow bindPrompt() {
        click(userLogin(), R.id.user_login_guest);
        loggedIn();
        assertEquals("GuestLogin", new GameInfo(activity).loadString("GuestLogin"));
        // Logins two to four reuse the stored guest session and each sends a result.
        for (int i = 0; i < 3; i++) {
            assertNull(userLogin());
            assertNotNull(result());
        }
        assertNull(userLogin());
        // Gives a result that must not come the time to arrive before asserting that none was
        // sent.
        settle(200);
        assertNull(sent("SDKLoginResult"));
        PopupWindow p = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertEquals(LangConfig.getInstance().findMessage("gameview.hit.guestuser"),
                ((TextView) p.getContentView().findViewById(R.id.txt_msg)).getText().toString());
        return p;
    }

    @Test
    public void guestPlayNowClosesTheBindPromptAndLogsIn() {
        PopupWindow p = bindPrompt();
        // btn_pos plays on as the guest: it closes the prompt, and the held result is then sent.
        p.getContentView().findViewById(R.id.btn_pos).performClick();
        idle();
        assertFalse(p.isShowing());
        loggedIn();
    }

    @Test
    public void guestLoginAndBindPromptAfterThreeMore() {
        PopupWindow p = bindPrompt();
        // btn_neg starts the login screen for result with the Binding action.
        p.getContentView().findViewById(R.id.btn_neg).performClick();
        Intent bind = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals("Binding", bind.getStringExtra("Action"));
    }

    @Test
    public void bindGuestAccount() {
        click(userLogin(), R.id.user_login_guest);
        result();
        String guest = new GameInfo(activity).loadString("LoginID");
        unity.clear();
        // Built directly rather than through the prompt; the Binding action shows the guest's ID
        // and the bind form.
        Activity b = Robolectric.buildActivity(GameViewLoginActivity.class,
                new Intent(activity, GameViewLoginActivity.class).putExtra("Action", "Binding")).setup().get();
        assertEquals(guest, ((TextView) b.findViewById(R.id.guest_id)).getText().toString());
        type(b, R.id.et_id, "bob");
        type(b, R.id.et_pw, "pw2");
        type(b, R.id.et_pw2, "pw2");
        click(b, R.id.btn_sbm);
        loggedIn();
        // The Bind request carries the old guest ID; binding also clears the GuestLogin flag and
        // leaves a session for bob.
        assertEquals(guest, call("Bind").get("GuestID"));
        assertEquals("", new GameInfo(activity).loadString("GuestLogin"));
        assertEquals("bob", server.loginIdOf(new GameInfo(activity).loadString("Token")));
    }

    @Test
    public void registerThenLogIn() {
        Activity s = userLogin();
        // zhuce switches the same screen to the registration form.
        click(s, R.id.zhuce);
        type(s, R.id.et_id, "carol");
        type(s, R.id.et_pw, "pw3");
        type(s, R.id.et_pw2, "pw3");
        click(s, R.id.btn_signup);
        // Registering logs in at once, so a result is sent.
        String registered = result();
        unity.clear();
        activity.userSwatchAccount();
        login(screen(), "carol", "pw3");
        // Index 1 is the member ID. Logging in as carol afterwards must give the same member, and
        // only that part is compared.
        assertEquals(registered.split(",")[1], result().split(",")[1]);
    }

    @Test
    public void wrongPasswordShowsServerMessage() {
        account("alice", "pw1");
        Activity s = userLogin();
        login(s, "alice", "nope");
        // The server's own message is shown as a toast, and the screen stays open with no result.
        waitFor(() -> ShadowToast.showedCustomToast("wrong password", R.id.text));
        settle(100);
        assertNull(sent("SDKLoginResult"));
        assertFalse(s.isFinishing());
    }

    @Test
    public void emptyFieldAndMismatchedPasswordsShowMessage() {
        Activity s = userLogin();
        // An empty password is caught before any request, as the final null checks for Login and
        // Reg show.
        login(s, "alice", "");
        toasted("login.empty");
        click(s, R.id.zhuce);
        type(s, R.id.et_id, "dave");
        type(s, R.id.et_pw, "a");
        type(s, R.id.et_pw2, "b");
        click(s, R.id.btn_signup);
        toasted("login.pwdiffer");
        assertNull(call("Login"));
        assertNull(call("Reg"));
    }

    @Test
    public void forgottenPassword() {
        account("alice", "pw1");
        Activity s = userLogin();
        // login_setting opens the settings, from which btn_forget and btn_rpwd open the
        // forgotten-password and change-password forms.
        click(s, R.id.login_setting);
        click(s, R.id.btn_forget);
        type(s, R.id.et_id, "alice");
        type(s, R.id.et_email, "alice@example.com");
        click(s, R.id.btn_sbm);
        toasted("login.mailsent");
        assertEquals("alice@example.com", call("Forget").get("Mail"));
        // After the mail is sent, the screen is back on the login form.
        assertNotNull(s.findViewById(R.id.user_login));
    }

    @Test
    public void changePasswordThenOldOneFails() {
        account("alice", "pw1");
        Activity s = userLogin();
        click(s, R.id.login_setting);
        click(s, R.id.btn_rpwd);
        type(s, R.id.et_id, "alice");
        type(s, R.id.et_opw, "pw1");
        type(s, R.id.et_pw, "pw9");
        type(s, R.id.et_pw2, "pw9");
        click(s, R.id.btn_reset);
        toasted("login.pwchanged");
        // The same screen is on the login form again after the change, so the old password can be
        // tried straight away.
        login(s, "alice", "pw1");
        waitFor(() -> ShadowToast.showedCustomToast("wrong password", R.id.text));
        login(s, "alice", "pw9");
        loggedIn();
    }

    @Test
    public void switchAccountOpensScreenAndNewLoginReachesUnity() {
        account("alice", "pw1");
        account("erin", "pw5");
        login(userLogin(), "alice", "pw1");
        result();
        unity.clear();
        // Switching opens the screen even though a session is stored.
        activity.userSwatchAccount();
        Activity s = screen();
        assertNotNull(s);
        login(s, "erin", "pw5");
        loggedIn();
        assertEquals("erin", new GameInfo(activity).loadString("LoginID"));
    }
}
