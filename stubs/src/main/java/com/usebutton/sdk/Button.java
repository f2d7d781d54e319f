/*
 * Stand-in for the Button SDK (com.usebutton.sdk), which no registry serves: a plain stand-in for
 * the affiliate service that keeps the settings it is given and reports each configure as done.
 */
package com.usebutton.sdk;

import android.content.Context;
import android.util.Log;

public final class Button {
    private static final Debug DEBUG = new Debug();
    private static final User USER = new User();
    private static volatile String applicationId;

    private Button() {
    }

    public interface ConfigureListener {
        void onComplete(Throwable throwable);
    }

    public static void configure(Context context, String applicationId, ConfigureListener listener) {
        Button.applicationId = applicationId;
        Log.i("Button", "Configured for " + applicationId);
        listener.onComplete(null);
    }

    public static Debug debug() {
        return DEBUG;
    }

    public static User user() {
        return USER;
    }

    public static final class Debug {
        private boolean loggingEnabled;
        private boolean visualDebuggingEnabled;

        public void setLoggingEnabled(boolean enabled) {
            loggingEnabled = enabled;
        }

        public void setVisualDebuggingEnabled(boolean enabled) {
            visualDebuggingEnabled = enabled;
        }
    }

    public static final class User {
        private String identifier;

        public void setIdentifier(String identifier) {
            this.identifier = identifier;
        }
    }
}
