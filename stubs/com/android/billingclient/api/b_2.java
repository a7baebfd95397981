// Stand-in for the Play Billing client's AcknowledgePurchaseResponseListener: answers an acknowledgement.
package com.android.billingclient.api;

public interface b_2 {
    void a(g billingResult);
}
