/*
 * Runs one Google Play purchase in an activity that lives only for that payment. onCreate takes
 * the product id of the Google pay entry, registers the billing receiver and orders through
 * payOrder, and buy then makes the purchase through PlayBilling. A successful purchase is stored
 * in GameInfo under keys prefixed with the order id, and two broadcasts pass it on; every failure
 * goes through fail, which reports -1. Both paths finish the activity, and onDestroy unregisters
 * the receiver that onCreate registered.
 */
package com.gv.sdk;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.android.vending.billing.PlayBilling;
import com.gv.bean.GamePayObj;
import com.gv.http.callback.JsonCallback;
import com.gv.http.error.AppException;
import com.gv.utils.CommonUtilitie;
import com.gv.utils.GameInfo;
import com.gv.utils.google.billing.IabBroadcastReceiver;
import com.gv.utils.google.billing.Purchase;

import org.json.JSONObject;

import java.util.Map;

/**
 * Google pay: makes the order on the platform, buys the product on Google Play with the order id
 * as payload, stores the purchase and lets GoogleSkuReceiver deliver it. Finishes when done.
 */
public class GooglePayActivity extends Activity {
    /**
     * It is registered before any early return in onCreate, so onDestroy always has a receiver to
     * unregister.
     */
    private IabBroadcastReceiver iabReceiver;
    private GamePayObj payObj;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iabReceiver = new IabBroadcastReceiver(this);
        registerReceiver(iabReceiver, new IntentFilter(IabBroadcastReceiver.ACTION));
        payObj = (GamePayObj) getIntent().getSerializableExtra(GamePayObj.class.getName());
        SerializableList list = (SerializableList) getIntent().getSerializableExtra("ProductListInfo");
        String productId = null;
        if (list != null && list.getList() != null) {
            for (Map<String, Object> m : list.getList()) {
                // Each match overwrites productId, so the last Google entry wins, unlike
                // GameViewPay, which keeps the first non-Google one.
                if (CommonUtilitie.GOOGLE_PAY.equals(m.get("pay_type"))) {
                    productId = (String) m.get("product_id");
                }
            }
        }
        // Without a pay object or a Google product no order is made; fail reports it and finishes.
        if (payObj == null || productId == null) {
            fail("Error");
            return;
        }
        SDKConfig.setCurrNum(payObj.getServicePrice());
        // Final copy so the order callback can use it.
        final String sku = productId;
        GameViewSDK.getInstance().payOrder(payObj.getAppId(), SDKConfig.getIdn(), payObj.getZoneId(), payObj.getZoneName(),
                payObj.getRoleId(), payObj.getRoleName(), CommonUtilitie.GOOGLE_PAY, sku, payObj.getGod(), new JsonCallback<String>() {
                    @Override
                    public void onSuccess(String body) {
                        try {
                            JSONObject o = new JSONObject(body);
                            // Any code other than 1000 fails before anything is cached.
                            if (o.optInt("code") != 1000) {
                                fail("Error");
                                return;
                            }
                            // A missing data or OrderID throws into the catch, and so does any
                            // exception from buy.
                            buy(sku, o.getJSONObject("data").getString("OrderID"));
                        } catch (Exception e) {
                            Logger.d("google pay: " + e);
                            fail("Error");
                        }
                    }

                    @Override
                    public void onFailure(AppException e) {
                        fail("Error");
                    }
                });
    }

    /**
     * The order is cached and made current before PlayBilling is called, so that state exists even
     * when the purchase then fails.
     */
    private void buy(String sku, String order) throws Exception {
        GameViewSDK.getInstance().putCacheGamePayObj(order, payObj);
        SDKConfig.initialorderId(order);
        Bundle answer = new PlayBilling(this).buy(sku, order);
        // Any response other than OK, including the player backing out, is reported as Cancale.
        if (answer.getInt(PlayBilling.RESPONSE_CODE) != PlayBilling.BILLING_RESPONSE_RESULT_OK) {
            fail("Cancale");
            return;
        }
        Purchase purchase = new Purchase(answer.getString(PlayBilling.INAPP_PURCHASE_DATA),
                answer.getString(PlayBilling.INAPP_DATA_SIGNATURE));
        GameInfo info = new GameInfo(this);
        // Keys carry the order id in front: order A1 stores A1purchases and A1IabResult, so
        // several orders can wait side by side.
        info.saveBean(order + "purchases", purchase);
        info.saveString(order + "IabResult", "true");
        // GoogleSkuReceiver: opType 3 records the order, then a refresh delivers it.
        Intent record = new Intent(CommonUtilitie.GOOGLE_SKU_ACTION);
        record.putExtra("opType", 3);
        record.putExtra("Order_id_jackzpp", order);
        // The zone and role extras are also keyed by the order id.
        record.putExtra(order + "ZoneId", payObj.getZoneId());
        record.putExtra(order + "RoleId", payObj.getRoleId());
        sendBroadcast(record);
        // Sent after the record broadcast, so the refresh comes after the order is recorded.
        sendBroadcast(new Intent(CommonUtilitie.GOOGLE_SKU_ACTION).putExtra("opType", 1));
        // buy makes no pay callback on success; only fail reports to PayResultCallback.
        setResult(RESULT_OK);
        finish();
    }

    private void fail(String message) {
        PayResultCallback cb = GameViewSDK.getInstance().getPayResultCallback();
        if (cb != null) {
            cb.payResultCallback(-1, message, -1);
        }
        // Every failure ends the activity with RESULT_CANCELED, after the -1 report.
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Balances the registerReceiver call in onCreate.
        unregisterReceiver(iabReceiver);
        super.onDestroy();
    }
}
