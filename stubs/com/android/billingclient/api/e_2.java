// Stand-in for the Play Billing client's BillingClientStateListener: setup and disconnect callbacks.
package com.android.billingclient.api;

public interface e_2 {
    /** Setup finished. */
    void a(g billingResult);

    /** Service disconnected. */
    void b();
}
