/*
 * Logger that appends each verbose and error entry, and any crash report, to a file in the app's
 * private files directory. Every write first calls logFile, which creates the directory and file
 * when they are absent. The file is then opened in append mode and closed in a finally block.
 * Entries are one line each with timestamp, level letter, tag and message. IOExceptions are
 * reported to Logcat rather than thrown.
 */
package app.logging

import android.content.Context
import android.util.Log
import java.io.BufferedWriter
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import java.io.PrintWriter
import java.text.SimpleDateFormat
import java.util.Date

class FileLogger(private val context: Context) : LogManager.Logger {

    override fun verbose(tag: String?, message: String?) {
        writeEntry("V", tag, message)
    }

    override fun error(tag: String?, message: String?) {
        writeEntry("E", tag, message)
    }

    /**
     * Writes a header naming the crashing thread, then opens a second append-mode writer for the
     * full stack trace. The header writer is closed first, so its buffered line is flushed before
     * the trace follows it.
     */
    fun writeCrash(thread: Thread, exception: Throwable) {
        val logFile = logFile()
        var out: BufferedWriter? = null
        try {
            out = BufferedWriter(FileWriter(logFile, true))
            out.append(String.format("%s: %s/%s: %s", synchronized(dateFormat) { dateFormat.format(Date()) }, "E", "CRASH", "**** CRASH on ${thread.name} ****"))
            out.newLine()
        } catch (e: IOException) {
            Log.e(TAG, "Something bad happened while writing to our log file: " + e.localizedMessage)
        } finally {
            out?.close()
        }

        try {
            val out = PrintWriter(FileOutputStream(logFile, true))
            try {
                exception.printStackTrace(out)
            } finally {
                out.close()
            }
        } catch (e: IOException) {
            Log.e(TAG, "Something bad happened while printing our stack trace to our log file: " + e.localizedMessage)
        }
    }

    private fun writeEntry(type: String, tag: String?, message: String?) {
        val logFile = logFile()

        var out: BufferedWriter? = null
        try {
            out = BufferedWriter(FileWriter(logFile, true))
            // The shared formatter is locked because SimpleDateFormat is not thread-safe. For
            // example, error("Net", "timeout") appends "<timestamp>: E/Net: timeout".
            out.append(String.format("%s: %s/%s: %s", synchronized(dateFormat) { dateFormat.format(Date()) }, type, tag, message))
            out.newLine()
        } catch (e: IOException) {
            Log.e(TAG, "Something bad happened while writing to our log file: " + e.localizedMessage)
        } finally {
            out?.close()
        }

    }

    private fun logFile(): File {
        val directory = File(context.filesDir, "log")
        if (!directory.exists()) {
            directory.mkdir()
        }

        // This is the same log directory created above. A createNewFile failure is only logged, so
        // the writer constructor later raises the IOException that the callers catch.
        val logFile = File(context.filesDir, "/log/dosh-logs.log")
        if (!logFile.exists()) {
            try {
                logFile.createNewFile()
            } catch (e: IOException) {
                Log.e(TAG, "Something bad happened while creating our log file: " + e.localizedMessage)
            }
        }

        return logFile
    }

    companion object {
        private val TAG = FileLogger::class.java.simpleName

        /**
         * Shared by all instances and always used inside synchronized blocks. The pattern gives
         * milliseconds and a numeric zone offset.
         */
        private val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")
    }
}
