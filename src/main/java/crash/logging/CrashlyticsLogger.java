/*
 * Wraps android.util.Log with a fixed tag and a minimum level, which starts at INFO. Each level
 * method has a one-argument overload that passes a null throwable. Both forms check isLoggable
 * before writing to Log, so a message below the threshold is dropped unless the platform has
 * enabled that level for the tag.
 */
package crash.logging;

import android.util.Log;

/**
 * Basic logger that uses the Android's logger provider
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class CrashlyticsLogger {

    private final String tag;

    private int level;

    // This is the shared instance that getInstance returns, and it logs under the
    // FirebaseCrashlytics tag.
    static final CrashlyticsLogger defaultLogger = new CrashlyticsLogger("FirebaseCrashlytics");

    public CrashlyticsLogger(String tag) {
        this.tag = tag;
        this.level = Log.INFO;
    }

    private boolean isLoggable(int priority) {
        // Either condition is enough to log. With the default INFO level, debug output appears
        // only if Log.isLoggable reports DEBUG enabled for the tag, while info, warn and error
        // always pass.
        return level <= priority || Log.isLoggable(tag, priority);
    }

    public static CrashlyticsLogger getInstance() {
        return defaultLogger;
    }

    public void debug(String messageString) {
        debug(messageString, null);
    }

    public void debug(String messageString, Throwable throwable) {
        if (isLoggable(Log.DEBUG)) {
            Log.d(tag, messageString, throwable);
        }
    }

    public void error(String messageString) {
        error(messageString, null);
    }

    public void error(String messageString, Throwable throwable) {
        if (isLoggable(Log.ERROR)) {
            Log.e(tag, messageString, throwable);
        }
    }

    public void info(String messageString) {
        info(messageString, null);
    }

    public void info(String messageString, Throwable throwable) {
        if (isLoggable(Log.INFO)) {
            Log.i(tag, messageString, throwable);
        }
    }

    public void warn(String messageString) {
        warn(messageString, null);
    }

    public void warn(String messageString, Throwable throwable) {
        if (isLoggable(Log.WARN)) {
            Log.w(tag, messageString, throwable);
        }
    }
}
