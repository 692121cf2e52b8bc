/*
 * Runs a third-party payment in a dialog that holds a WebView. createProgrssDialog takes the first
 * pay-list entry whose pay_type is not Google pay, orders it through GameViewSDK.payOrder, and
 * loads the PayURL it gets back. The game hears the outcome only through report, which calls the
 * pay result callback on the gvpay redirect, on a cancel, and on any order failure.
 * createProgrssDialog must run before show, because show does nothing when its input check failed.
 */
package com.gv.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.gv.bean.GamePayObj;
import com.gv.http.callback.JsonCallback;
import com.gv.http.error.AppException;
import com.gv.utils.CommonUtilitie;

import org.json.JSONObject;

import java.util.Map;

/**
 * Third-party pay, full screen: makes the order for a non-google pay type of the pay list and
 * opens the order's pay page. The page ends on gvpay://result?code=..; back reports a cancel.
 */
public class GameViewPay extends Dialog {
    /**
     * The order callback loads the pay page into it after the order is made.
     */
    private WebView webView;
    /**
     * Price of the item; report passes it as the amount only for code 1000.
     */
    private int currency;
    /**
     * Set when the bundle has no pay object or no usable pay entry; the error is then already
     * reported and show stays closed.
     */
    private boolean failed;

    public GameViewPay(Activity activity, int theme) {
        super(activity, theme);
    }

    public GameViewPay createProgrssDialog(Activity activity, Bundle bundle) {
        webView = new WebView(activity);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Ordinary pages load in the WebView; only the gvpay scheme ends the flow.
                if (!url.startsWith("gvpay://")) {
                    return false;
                }
                boolean paid = "1000".equals(Uri.parse(url).getQueryParameter("code"));
                report(paid ? 1000 : -1, paid ? LangConfig.getInstance().findMessage("gameview.add.currency") + currency : "Error");
                // dismiss does not fire the cancel listener, so the result is reported only once.
                dismiss();
                return true;
            }
        });
        setContentView(webView);
        setOnCancelListener(new DialogInterface.OnCancelListener() {
            @Override
            public void onCancel(DialogInterface dialog) {
                // A cancel, such as the back key, reports -1 with no amount.
                report(-1, "Cancale");
            }
        });
        final GamePayObj obj = (GamePayObj) bundle.getSerializable(GamePayObj.class.getName());
        SerializableList list = (SerializableList) bundle.getSerializable("ProductListInfo");
        Map<String, Object> pay = null;
        if (list != null && list.getList() != null) {
            for (Map<String, Object> m : list.getList()) {
                // pay == null keeps the first non-Google entry; the loop runs on but changes
                // nothing later.
                if (pay == null && !CommonUtilitie.GOOGLE_PAY.equals(m.get("pay_type"))) {
                    pay = m;
                }
            }
        }
        if (obj == null || pay == null) {
            report(-1, "Error");
            failed = true;
            return this;
        }
        currency = obj.getServicePrice();
        // SDKConfig keeps the price as the current purchase amount.
        SDKConfig.setCurrNum(currency);
        GameViewSDK.getInstance().payOrder(obj.getAppId(), SDKConfig.getIdn(), obj.getZoneId(), obj.getZoneName(), obj.getRoleId(),
                obj.getRoleName(), (String) pay.get("pay_type"), (String) pay.get("product_id"), obj.getGod(), new JsonCallback<String>() {
                    @Override
                    public void onSuccess(String body) {
                        try {
                            JSONObject o = new JSONObject(body);
                            // Success needs code 1000 plus data holding OrderID and PayURL; a
                            // missing field throws into the catch and ends in fail.
                            if (o.optInt("code") == 1000) {
                                String order = o.getJSONObject("data").getString("OrderID");
                                // The pay object is cached under the order id, and SDKConfig marks
                                // that order as current, before the page opens.
                                GameViewSDK.getInstance().putCacheGamePayObj(order, obj);
                                SDKConfig.initialorderId(order);
                                webView.loadUrl(o.getJSONObject("data").getString("PayURL"));
                                return;
                            }
                        } catch (Exception e) {
                            Logger.d("pay order: " + e);
                        }
                        // Reached on any non-1000 code or any exception.
                        fail();
                    }

                    @Override
                    public void onFailure(AppException e) {
                        fail();
                    }
                });
        return this;
    }

    @Override
    public void show() {
        if (!failed) {
            super.show();
        }
    }

    /**
     * Reports first, then closes; dismiss does not trigger a second report through the cancel
     * listener.
     */
    private void fail() {
        report(-1, "Error");
        dismiss();
    }

    private void report(int code, String message) {
        PayResultCallback cb = GameViewSDK.getInstance().getPayResultCallback();
        if (cb != null) {
            // With no callback set the result is dropped; every failure passes -1 as the amount.
            cb.payResultCallback(code, message, code == 1000 ? currency : -1);
        }
    }
}
