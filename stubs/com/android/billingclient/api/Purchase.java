// Stand-in for the Play Billing client's Purchase: an owned purchase read from its JSON, plus its signature.
package com.android.billingclient.api;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

public final class Purchase {
    private final String originalJson;
    private final String signature;
    private final int purchaseState;
    private final String purchaseToken;
    private boolean acknowledged;

    /**
     * Reads "purchaseState" (1 purchased, 2 pending, 0 unspecified; 0 if absent), "purchaseToken"
     * and "acknowledged" (false if absent) from the JSON.
     */
    public Purchase(String originalJson, String signature) throws JSONException {
        JSONObject json = new JSONObject(originalJson);
        this.originalJson = originalJson;
        this.signature = signature;
        this.purchaseState = json.optInt("purchaseState", 0);
        this.purchaseToken = json.optString("purchaseToken", null);
        this.acknowledged = json.optBoolean("acknowledged", false);
    }

    /** Original JSON. */
    public String a() {
        return this.originalJson;
    }

    /** Purchase state: 1 purchased, 2 pending, 0 unspecified. */
    public int b() {
        return this.purchaseState;
    }

    /** Purchase token. */
    public String c() {
        return this.purchaseToken;
    }

    /** Signature. */
    public String d() {
        return this.signature;
    }

    /** Whether the purchase is acknowledged. */
    public boolean e() {
        return this.acknowledged;
    }

    void markAcknowledged() {
        this.acknowledged = true;
    }

    /** Stand-in for PurchasesResult: the owned purchases of one type. */
    public static final class a {
        private final List<Purchase> purchases;

        a(List<Purchase> purchases) {
            this.purchases = purchases;
        }

        public List<Purchase> a() {
            return this.purchases;
        }
    }
}
