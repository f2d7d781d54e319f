/*
 * Static fan-out that forwards log calls to the configured loggers. It also installs a default
 * uncaught-exception handler, which writes crashes through the file logger before passing them on.
 * Until init runs, loggers is empty and verbose and error do nothing.
 */
package app.logging

import android.content.Context

class LogManager {

    interface Logger {
        fun verbose(tag: String?, message: String?)
        fun error(tag: String?, message: String?)
    }

    companion object {

        private var loggers: List<Logger> = emptyList()

        private var previousHandler: Thread.UncaughtExceptionHandler? = null

        /**
         * Records the crash first, then hands it to whichever default handler was installed
         * earlier, if there was one.
         */
        private val crashHandler = Thread.UncaughtExceptionHandler { thread, exception ->
            dispatchCrash(thread, exception)
            previousHandler?.uncaughtException(thread, exception)
        }

        fun init(context: Context?, loggers: List<Logger>) {
            // Captured before replacing it, so the chain reaches the handler that was installed
            // before; a repeated init (each sign-out starts the services again) keeps that one
            // rather than chaining the crash handler to itself.
            Thread.getDefaultUncaughtExceptionHandler().takeIf { it !== crashHandler }?.let { previousHandler = it }
            Thread.setDefaultUncaughtExceptionHandler(crashHandler)
            // Explicit loggers take priority. Otherwise the list is Logcat plus a FileLogger bound
            // to the application context, or only Logcat when no context is given.
            this.loggers = when {
                loggers.isNotEmpty() -> loggers
                context != null -> listOf(LogcatLogger(), FileLogger(context.applicationContext))
                else -> listOf(LogcatLogger())
            }
        }

        fun verbose(tag: String?, message: String?) {
            // A null message is dropped, and a null tag becomes "DOSH-ANDROID".
            message ?: return
            loggers.map { it.verbose(tag ?: "DOSH-ANDROID", message) }
        }

        fun error(tag: String?, message: String?) {
            message ?: return
            loggers.map { it.error(tag ?: "DOSH-ANDROID", message) }
        }

        private fun dispatchCrash(thread: Thread, exception: Throwable) {
            // Crash output goes only to the first FileLogger in the list. If there is none,
            // nothing is written.
            val fileLogger = loggers.firstOrNull { it is FileLogger } as? FileLogger ?: return
            fileLogger.writeCrash(thread, exception)
        }
    }
}
