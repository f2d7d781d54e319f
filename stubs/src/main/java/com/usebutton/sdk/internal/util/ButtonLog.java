/*
 * Part of the Button SDK stand-in (see com.usebutton.sdk.Button): the partner logging switch.
 */
package com.usebutton.sdk.internal.util;

public final class ButtonLog {
    private static volatile boolean partnerLoggingEnabled;

    private ButtonLog() {
    }

    public static void setPartnerLoggingEnabled(boolean enabled) {
        partnerLoggingEnabled = enabled;
    }
}
