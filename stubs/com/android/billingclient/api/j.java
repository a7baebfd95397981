// Stand-in for the Play Billing client's SkuDetailsResponseListener: answers a details query.
package com.android.billingclient.api;

import java.util.List;

public interface j {
    void a(g billingResult, List<SkuDetails> list);
}
