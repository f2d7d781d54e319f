package com.solsaren.client.log

import android.util.Log

/**
 * Logs to the Android standard output (logcat), at the priority each call names.
 */
class AndroidLogger : DoshLogger.Facade {

    override fun error(tag: String, message: String) {
        Log.e(tag, message)
    }

    override fun info(tag: String, message: String) {
        Log.i(tag, message)
    }

    override fun verbose(tag: String, message: String) {
        Log.v(tag, message)
    }
}
