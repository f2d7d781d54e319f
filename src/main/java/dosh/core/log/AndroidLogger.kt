/*
 * Logs through android.util.Log as a DoshLoggerDefinition, with each method passing its tag,
 * message and optional Throwable unchanged to the Log call of the same priority, without filtering
 * or formatting.
 */
package dosh.core.log

import android.util.Log

/**
 * This class logs to the Android standard output.
 */
internal class AndroidLogger : DoshLoggerDefinition {

    override fun d(tag: String?, msg: String) {
        Log.d(tag, msg)
    }

    /**
     * The Throwable overloads hand tr to Log, which writes its stack trace after the message.
     */
    override fun d(tag: String?, msg: String, tr: Throwable?) {
        Log.d(tag, msg, tr)
    }

    override fun e(tag: String?, msg: String) {
        Log.e(tag, msg)
    }

    override fun e(tag: String?, msg: String, tr: Throwable?) {
        Log.e(tag, msg, tr)
    }

    override fun i(tag: String?, msg: String) {
        Log.i(tag, msg)
    }

    override fun i(tag: String?, msg: String, tr: Throwable?) {
        Log.i(tag, msg, tr)
    }

    override fun v(tag: String?, msg: String) {
        Log.v(tag, msg)
    }

    override fun v(tag: String?, msg: String, tr: Throwable?) {
        Log.v(tag, msg, tr)
    }

    override fun w(tag: String?, msg: String) {
        Log.w(tag, msg)
    }

    override fun w(tag: String?, msg: String, tr: Throwable?) {
        Log.w(tag, msg, tr)
    }
}
