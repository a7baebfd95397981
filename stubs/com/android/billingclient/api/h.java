// Stand-in for the Play Billing client's PurchasesUpdatedListener: purchase flow results.
package com.android.billingclient.api;

import java.util.List;

public interface h {
    void a(g billingResult, List<? extends Purchase> purchases);
}
