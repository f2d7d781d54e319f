/*
 * Sends each log call to every Facade in a list held in companion state, and records uncaught
 * exceptions through any FileLogger in that list. init must run first: it picks the loggers and
 * installs its own uncaught exception handler, keeping the earlier one. Before init, error, info
 * and verbose write nothing, because the list starts empty.
 */
package com.solsaren.client.log

import android.content.Context

class DoshLogger {

    companion object {
        private const val BASE_LOG_TAG = "DOSH-ANDROID"

        // Keeping Uncaught Exception Handler detail private
        private var defaultUncaughtExceptionHandler: Thread.UncaughtExceptionHandler? = null
        /**
         * The crash is written first and only then passed to the earlier handler, so whatever that
         * handler does comes after the log entry is on disk.
         */
        private val uncaughtExceptionHandler: Thread.UncaughtExceptionHandler = object : Thread.UncaughtExceptionHandler {
            override fun uncaughtException(t: Thread, e: Throwable) {
                handleException(t, e)
                defaultUncaughtExceptionHandler?.uncaughtException(t, e)
            }
        }

        private var loggers: List<Facade> = emptyList()

        @JvmStatic
        @JvmOverloads
        fun init(context: Context? = null, loggers: List<Facade> = emptyList()) {
            defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler()
            Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler)

            // An empty list means the defaults: Logcat output, plus a file logger when a context
            // is given. The file logger is built on the application context rather than the passed
            // context.
            if (loggers.isEmpty()) {
                if (context != null) {
                    this.loggers = arrayListOf(AndroidLogger(), FileLogger(context.applicationContext))
                } else {
                    this.loggers = arrayListOf(AndroidLogger())
                }
            } else {
                this.loggers = loggers
            }
        }

        @JvmStatic
        fun error(tag: String, message: String) {
            loggers.forEach { it.error(tag, message) }
        }

        @JvmStatic
        fun info(tag: String, message: String) {
            loggers.forEach { it.info(tag, message) }
        }

        @JvmStatic
        fun verbose(tag: String, message: String) {
            loggers.forEach { it.verbose(tag, message) }
        }

        /**
         * Only the first FileLogger in the list records the crash; if the list has none, nothing
         * is written here.
         */
        private fun handleException(thread: Thread, exception: Throwable) {
            (loggers.firstOrNull{it is FileLogger} as FileLogger?)?.getLogFileThenWriteCrashToIt(thread, exception)
        }
    }

    interface Facade {
        /**
         * The default tag comes before the required message, so a caller must name the message
         * argument to use the default.
         */
        fun error(tag: String = BASE_LOG_TAG, message: String)
        fun info(tag: String = BASE_LOG_TAG, message: String)
        fun verbose(tag: String = BASE_LOG_TAG, message: String)
    }
}
