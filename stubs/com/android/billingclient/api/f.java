// Stand-in for the Play Billing client's BillingFlowParams: the item a purchase flow is for.
package com.android.billingclient.api;

public final class f {
    final SkuDetails skuDetails;

    private f(SkuDetails skuDetails) {
        this.skuDetails = skuDetails;
    }

    /** New builder. */
    public static a b() {
        return new a();
    }

    public static final class a {
        private SkuDetails skuDetails;

        private a() {
        }

        /** Build. */
        public f a() {
            return new f(this.skuDetails);
        }

        /** Sets the item details. */
        public a b(SkuDetails skuDetails) {
            this.skuDetails = skuDetails;
            return this;
        }
    }
}
