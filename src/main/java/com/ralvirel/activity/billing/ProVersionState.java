/*
 * Process-wide pro flag kept in a static field, shared through the single instance and not
 * persisted beyond the process.
 */
package com.ralvirel.activity.billing;

public final class ProVersionState {
    public static final ProVersionState instance = new ProVersionState();
    private static boolean pro;

    private ProVersionState() {
    }

    public final boolean isPro() {
        return pro;
    }

    public final void setPro(boolean value) {
        pro = value;
    }
}
