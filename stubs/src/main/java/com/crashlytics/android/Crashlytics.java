/*
 * Stand-in for Fabric Crashlytics, which no registry serves: the crash-report service is not
 * available, so the messages and exceptions handed to it go to the device log.
 */
package com.crashlytics.android;

import android.util.Log;

import io.fabric.sdk.android.Fabric;

public class Crashlytics {
    private static final String TAG = "Crashlytics";

    /** The running kit, or null while Fabric has not started it. */
    public static Crashlytics getInstance() {
        return Fabric.getKit(Crashlytics.class);
    }

    public static void log(String message) {
        Log.i(TAG, message);
    }

    public static void logException(Throwable throwable) {
        Log.w(TAG, "Non-fatal", throwable);
    }

    public static void setUserIdentifier(String identifier) {
        Log.i(TAG, "User identifier: " + identifier);
    }
}
