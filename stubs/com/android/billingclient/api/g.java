// Stand-in for the Play Billing client's BillingResult: a response code and a debug message.
package com.android.billingclient.api;

public final class g {
    private final int code;
    private final String message;

    public g(int code, String message) {
        this.code = code;
        this.message = message;
    }

    /** Debug message. */
    public String a() {
        return this.message;
    }

    /** Response code: 0 ok, 1 user cancelled, 8 item not owned. */
    public int b() {
        return this.code;
    }
}
