/*
 * Logger that forwards verbose and error entries to Android Logcat, skipping null messages.
 */
package app.logging

import android.util.Log

class LogcatLogger : LogManager.Logger {
    override fun verbose(tag: String?, message: String?) {
        message ?: return
        Log.v(tag, message)
    }

    override fun error(tag: String?, message: String?) {
        message ?: return
        Log.e(tag, message)
    }
}
