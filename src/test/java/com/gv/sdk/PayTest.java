/*
 * Tests payment started by oncharge and GameViewSDK.startPay. It covers the PayList request, the
 * Google billing path through GooglePayActivity with its GoogleResult delivery, the pay-choice
 * popup shown when other payment is unlocked, and the web pay page in GameViewPay. ready registers
 * an account, stores its MemberIDN as a login would and sends game data, which has to happen
 * before paying works. Every outcome is appended to results by the callback, so tests compare
 * those strings. PlayBilling's paid flag is static, so it is reset before each test.
 */
package com.gv.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.PopupWindow;

import com.android.vending.billing.PlayBilling;
import com.gv.aljx.GameTest;
import com.gv.bean.GamePayObj;
import com.gv.http.callback.JsonCallback;
import com.gv.http.error.AppException;
import com.gv.utils.GameInfo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.net.URL;
import java.util.List;
import java.util.Scanner;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** oncharge and startPay: pay list, Google billing and delivery, pay choice, third-party pay page. */
public class PayTest extends GameTest {

    private final List<String> results = new CopyOnWriteArrayList<>();
    /**
     * Each entry is code, message and currency, e.g. "-1 Cancale -1" for a cancel, or a 1000 code
     * ending in 60 for a delivered purchase.
     */
    private final PayResultCallback callback = (code, message, currency) -> results.add(code + " " + message + " " + currency);
    /**
     * The last intent started for result, set inside the wait condition in googleStarts.
     */
    private ShadowActivity.IntentForResult started;
    private int idn;

    @Before
    public void unpaid() {
        // Reset so that a paid test does not carry over into the next one.
        PlayBilling.setPaid(false);
    }

    /** Registers an account, keeps its session as the login does, then SendGameData (gvAgain). */
    private void ready() {
        AtomicInteger id = new AtomicInteger();
        GameViewSDK.getInstance().reg("payer", "secret1", "secret1", "imei", new JsonCallback<String>() {
            @Override
            public void onSuccess(String body) {
                try {
                    // The member ID comes from the registration reply; the wait below treats 0 as
                    // not yet received.
                    id.set(new JSONObject(body).getJSONObject("data").getInt("MemberIDN"));
                } catch (Exception e) {
                    // Throwing turns a malformed reply or a failed registration into a test
                    // failure.
                    throw new AssertionError(body, e);
                }
            }

            @Override
            public void onFailure(AppException e) {
                throw new AssertionError(e);
            }
        });
        waitFor(() -> id.get() != 0);
        idn = id.get();
        // Set both in SDKConfig and in GameInfo, as a login would.
        SDKConfig.setIdn(idn);
        new GameInfo(activity).saveInt("MemberIDN", idn);
        activity.SendGameData("7", "Zone7", "r9", "Hero", "10");
        // PayTag becomes Success once the game data is accepted; paying before that gives an
        // error, as onchargeBeforeSendGameDataAnswersError shows.
        waitFor(() -> "Success".equals(SDKConfig.getPayTag()));
    }

    private void pay() {
        // Zone 7, role r9, price 60 and god, which lockedThirdPartyStartsGooglePurchase reads back
        // as 7/r9/60/god.
        GameViewSDK.startPay(activity, "7", "r9", 60, "god", callback);
    }

    private void googleStarts() {
        // started is assigned inside the condition, so the intent that was found is kept for the
        // assertions.
        waitFor(() -> (started = shadowOf(activity).getNextStartedActivityForResult()) != null);
        assertEquals(GooglePayActivity.class.getName(), started.intent.getComponent().getClassName());
        // 1000 is the request code expected for the Google purchase.
        assertEquals(1000, started.requestCode);
    }

    private void runGoogle() {
        ready();
        pay();
        googleStarts();
        // The started intent is replayed as a real activity, which finishes once the billing
        // outcome is known.
        GooglePayActivity google = Robolectric.buildActivity(GooglePayActivity.class, started.intent).setup().get();
        waitFor(google::isFinishing);
    }

    private PopupWindow popup() {
        waitFor(() -> popupWindow() != null && popupWindow().isShowing());
        return popupWindow();
    }

    private PopupWindow popupWindow() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    private void click(PopupWindow p, String id) {
        // Resolves the view id from its resource name at run time.
        p.getContentView().findViewById(activity.getResources().getIdentifier(id, "id", activity.getPackageName())).performClick();
    }

    @Test
    public void onchargeBeforeSendGameDataAnswersError() {
        activity.oncharge("7", "r9", "60", "god");
        idle();
        // Without game data, oncharge logs -1 Error -1 and sends no PayList request.
        assertTrue(ShadowLog.getLogsForTag("leo_tag").stream().anyMatch(l -> l.msg.endsWith(": -1 Error -1")));
        assertNull(call("PayList"));
    }

    @Test
    public void lockedThirdPartyStartsGooglePurchase() {
        ready();
        pay();
        googleStarts();
        GamePayObj obj = (GamePayObj) started.intent.getSerializableExtra(GamePayObj.class.getName());
        assertEquals("7/r9/60/god", obj.getZoneId() + "/" + obj.getRoleId() + "/" + obj.getServicePrice() + "/" + obj.getGod());
        assertEquals(String.valueOf(idn), call("PayList").get("MemberIDN"));
    }

    @Test
    public void unpaidPurchaseFailsAndDeliversNothing() {
        runGoogle();
        // Unpaid billing reports a cancel; the order was made with type google but stays new, and
        // nothing is stored for delivery.
        assertEquals(List.of("-1 Cancale -1"), results);
        String order = SDKConfig.getOrderids();
        assertEquals("google", call("PayOrder").get("PayType"));
        // Gives a GoogleResult that must not be sent the time to arrive before checking.
        settle(200);
        assertNull(call("GoogleResult"));
        assertEquals("new", server.orderStatus(order));
        assertNull(new GameInfo(activity).getBean(order + "purchases"));
    }

    @Test
    public void paidPurchaseIsStoredAndDeliveredThroughReceiver() {
        PlayBilling.setPaid(true);
        runGoogle();
        waitFor(() -> results.size() == 1);
        assertTrue(results.get(0), results.get(0).startsWith("1000 ") && results.get(0).endsWith(" 60"));
        String order = SDKConfig.getOrderids();
        // The GoogleResult request carries the order as RefID and the purchase JSON in
        // PaymentOrderID.
        assertEquals(order, call("GoogleResult").get("RefID"));
        assertEquals("paid", server.orderStatus(order));
        assertTrue(call("GoogleResult").get("PaymentOrderID").contains("\"productId\":\"gems60\""));
        // Delivered: the stored purchase and its result are cleared.
        assertNull(new GameInfo(activity).getBean(order + "purchases"));
        // After delivery, both stored entries for the order are empty.
        assertEquals("", new GameInfo(activity).loadString(order + "IabResult"));
    }

    @Test
    public void unlockedByLevelOffersGoogleOrOtherPay() {
        // ready sends level 10, which meets unlockLevel 10, so pay shows the choice popup instead
        // of going straight to Google.
        server.unlock = true;
        server.unlockLevel = 10;
        ready();
        pay();
        PopupWindow p = popup();
        Button google = p.getContentView().findViewById(activity.getResources().getIdentifier("google", "id", activity.getPackageName()));
        assertEquals(LangConfig.getInstance().findMessage("googlepay"), google.getText().toString());
        google.performClick();
        assertFalse(p.isShowing());
        googleStarts();
    }

    @Test
    public void unlockedByMemberIdOrOnlineTime() {
        server.unlock = true;
        // Level 11 is above the role's 10 and no online time is stored, so the first pay goes to
        // Google. A listed member ID, then an online time of 30, then a null ID list each bring
        // the popup back.
        server.unlockLevel = 11;
        server.unlockTime = 30;
        ready();
        pay();
        googleStarts();
        server.unlockIds.add(idn);
        pay();
        click(popup(), "pay_close");
        server.unlockIds.clear();
        new GameInfo(activity).saveInt("onLineTime", 30);
        pay();
        click(popup(), "pay_close");
        server.unlockIds = null;
        pay();
        click(popup(), "pay_close");
        // One cancel for each of the three closed popups; the Google activity is never built, so
        // it adds nothing.
        assertEquals(3, results.size());
    }

    @Test
    public void otherPayOpensPayPageForTheOrder() throws Exception {
        server.unlock = true;
        ready();
        pay();
        click(popup(), "other");
        // other makes an order of type mface360 and opens GameViewPay.
        waitFor(() -> call("PayOrder") != null && ShadowDialog.getLatestDialog() instanceof GameViewPay);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("mface360", call("PayOrder").get("PayType"));
        // The dialog's content is a WebView, and its last loaded URL is fetched directly to read
        // the page.
        WebView web = (WebView) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        waitFor(() -> shadowOf(web).getLastLoadedUrl() != null);
        String page = new Scanner(new URL(shadowOf(web).getLastLoadedUrl()).openStream(), "UTF-8").useDelimiter("\\A").next();
        // The page links to a gvpay URL that names the order. When the WebView client intercepts
        // it, the dialog closes and success is reported with price 60.
        Matcher link = Pattern.compile("href=\"(gvpay://[^\"]+)\"").matcher(page);
        assertTrue(page, link.find() && link.group(1).contains("OrderID=" + SDKConfig.getOrderids()));
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link.group(1)));
        assertFalse(dialog.isShowing());
        assertTrue(results.get(0), results.get(0).startsWith("1000 ") && results.get(0).endsWith(" 60"));
    }

    @Test
    public void closingPopupOrPayPageReportsCancel() {
        server.unlock = true;
        ready();
        pay();
        click(popup(), "pay_close");
        assertEquals(List.of("-1 Cancale -1"), results);
        pay();
        click(popup(), "other");
        waitFor(() -> ShadowDialog.getLatestDialog() instanceof GameViewPay);
        // Cancelling the pay page also reports a cancel.
        ShadowDialog.getLatestDialog().cancel();
        idle();
        assertEquals(List.of("-1 Cancale -1", "-1 Cancale -1"), results);
    }

    @Test
    public void payListWithoutPayListOrUnreachableReportsError() {
        // A reply without a pay list and a failing server both report -1 Error -1, close the
        // progress dialog and start no billing.
        server.payListOn = false;
        ready();
        pay();
        waitFor(() -> !results.isEmpty());
        assertEquals(List.of("-1 Error -1"), results);
        server.failStatus = 500;
        pay();
        waitFor(() -> results.size() == 2);
        assertEquals(List.of("-1 Error -1", "-1 Error -1"), results);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
    }
}
