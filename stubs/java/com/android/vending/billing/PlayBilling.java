package com.android.vending.billing;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Base64;

import org.json.JSONException;
import org.json.JSONObject;

import java.security.MessageDigest;
import java.util.UUID;

/**
 * Stand-in for Google Play in-app billing (the store's buy flow). There is no store and no user
 * here: a purchase is answered as cancelled (not paid) unless a test has called setPaid(true).
 * A paid purchase answers the purchase data JSON (product id, developer payload, order id, token)
 * with a signature over it, and Play's PURCHASES_UPDATED broadcast is sent.
 */
public class PlayBilling {
    public static final String RESPONSE_CODE = "RESPONSE_CODE";
    public static final String INAPP_PURCHASE_DATA = "INAPP_PURCHASE_DATA";
    public static final String INAPP_DATA_SIGNATURE = "INAPP_DATA_SIGNATURE";
    public static final int BILLING_RESPONSE_RESULT_OK = 0;
    public static final int BILLING_RESPONSE_RESULT_USER_CANCELED = 1;
    public static final String ACTION_PURCHASES_UPDATED = "com.android.vending.billing.PURCHASES_UPDATED";

    private static boolean paid;
    private final Context context;

    /** For tests only: whether the next purchases are paid. */
    public static void setPaid(boolean isPaid) {
        paid = isPaid;
    }

    public PlayBilling(Context context) {
        this.context = context;
    }

    /** Buys product sku; the payload comes back inside the purchase data. */
    public Bundle buy(String sku, String developerPayload) {
        Bundle answer = new Bundle();
        if (!paid) {
            answer.putInt(RESPONSE_CODE, BILLING_RESPONSE_RESULT_USER_CANCELED);
            return answer;
        }
        try {
            long now = System.currentTimeMillis();
            JSONObject data = new JSONObject();
            data.put("orderId", "GPA." + now);
            data.put("packageName", context.getPackageName());
            data.put("productId", sku);
            data.put("purchaseTime", now);
            data.put("purchaseState", 0);
            data.put("developerPayload", developerPayload);
            data.put("purchaseToken", UUID.randomUUID().toString());
            String json = data.toString();
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(json.getBytes("UTF-8"));
            answer.putInt(RESPONSE_CODE, BILLING_RESPONSE_RESULT_OK);
            answer.putString(INAPP_PURCHASE_DATA, json);
            answer.putString(INAPP_DATA_SIGNATURE, Base64.encodeToString(digest, Base64.NO_WRAP));
        } catch (JSONException | java.io.IOException | java.security.GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        context.sendBroadcast(new Intent(ACTION_PURCHASES_UPDATED));
        return answer;
    }
}
