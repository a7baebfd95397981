// Stand-in for the Play Billing client's SkuDetailsParams: the skus and type of a details query.
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class i {
    final List<String> skus;
    final String type;

    private i(List<String> skus, String type) {
        this.skus = skus;
        this.type = type;
    }

    /** New builder. */
    public static a c() {
        return new a();
    }

    public static final class a {
        private List<String> skus = new ArrayList<>();
        private String type;

        private a() {
        }

        /** Build. */
        public i a() {
            return new i(new ArrayList<>(this.skus), this.type);
        }

        /** Sets the sku list. */
        public a b(List<String> skus) {
            this.skus = skus;
            return this;
        }

        /** Sets the sku type, e.g. "inapp". */
        public a c(String type) {
            this.type = type;
            return this;
        }
    }
}
