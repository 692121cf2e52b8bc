/*
 * Parses a Google Play purchase's JSON once, keeping its product id, payload and token in fields.
 * The text and signature are kept exactly as received.
 */
package com.gv.utils.google.billing;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.Serializable;

/** A Google Play purchase: the store's purchase JSON, its signature and the payload (our order id) in it. */
public class Purchase implements Serializable {
    private static final long serialVersionUID = 1L;
    private final String sku;
    private final String developerPayload;
    private final String token;
    private final String originalJson;
    private final String signature;

    public Purchase(String jsonPurchaseInfo, String signature) throws JSONException {
        JSONObject o = new JSONObject(jsonPurchaseInfo);
        // optString yields "" for a missing key, so absent fields become empty strings, not null;
        // malformed JSON throws from the line above.
        this.sku = o.optString("productId");
        this.developerPayload = o.optString("developerPayload");
        this.token = o.optString("purchaseToken");
        // Kept as received, since the store's signature covers this exact text.
        this.originalJson = jsonPurchaseInfo;
        this.signature = signature;
    }

    public String getSku() {
        return sku;
    }

    public String getDeveloperPayload() {
        return developerPayload;
    }

    public String getToken() {
        return token;
    }

    public String getOriginalJson() {
        return originalJson;
    }

    public String getSignature() {
        return signature;
    }
}
