// Stand-in for the Play Billing client's SkuDetails: one catalogue entry with its sku, type and price.
package com.android.billingclient.api;

public final class SkuDetails {
    final String sku;
    final String type;
    private final String price;

    SkuDetails(String sku, String type, String price) {
        this.sku = sku;
        this.type = type;
        this.price = price;
    }

    /** Formatted price. */
    public String b() {
        return this.price;
    }
}
