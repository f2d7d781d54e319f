/*
 * Appends timestamped log lines to one file under the app's private files directory, acting as a
 * DoshLogger facade. Each call first resolves the file through createFileIfDoesNotExist, which
 * makes the directory and the file when they are missing. It then opens a writer, appends to the
 * file and closes it, so no handle stays open between calls. A crash entry is a header line
 * followed by the exception's stack trace, written through a second stream.
 */
package com.solsaren.client.log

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

class FileLogger(val context: Context) : DoshLogger.Facade {
    companion object {
        private val TAG = FileLogger::class.java.simpleName

        /**
         * The getter builds a new SimpleDateFormat on every access, because that class is not
         * thread-safe and log calls, including crash handling, may come from any thread.
         */
        private val df: SimpleDateFormat get() = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ")

        /**
         * The fields are timestamp, level letter, tag and message, so info("Net", "up") writes
         * "<timestamp>: I/Net: up".
         */
        private const val LOG_FORMAT = "%s: %s/%s: %s"

        private const val VERBOSE_TYPE = "V"
        private const val INFO_TYPE = "I"
        private const val ERROR_TYPE = "E"

        const val DIRECTORY = "log"
        const val FILE_NAME = "dosh-logs"
        const val FILE_TYPE = ".log"
        /**
         * It starts with a slash but still resolves under filesDir, because File(parent, child)
         * joins the two into filesDir/log/dosh-logs.log.
         */
        const val LOG_FILE_NAME = "/$DIRECTORY/$FILE_NAME$FILE_TYPE"
    }

    override fun error(tag: String, message: String) {
        getLogFileThenWriteToIt(ERROR_TYPE, tag, message)
    }

    override fun info(tag: String, message: String) {
        getLogFileThenWriteToIt(INFO_TYPE, tag, message)
    }

    override fun verbose(tag: String, message: String) {
        getLogFileThenWriteToIt(VERBOSE_TYPE, tag, message)
    }

    /**
     * Failures go only to Logcat, and a failed header write does not stop the stack-trace step
     * from running.
     */
    fun getLogFileThenWriteCrashToIt(thread: Thread, exception: Throwable) {
        val mlogFile = createFileIfDoesNotExist()

        var buf: BufferedWriter? = null
        try {
            // Passing true opens the file in append mode, so earlier entries are kept.
            buf = BufferedWriter(FileWriter(mlogFile, true))
            buf.append(String.format(LOG_FORMAT, df.format(Date()),
                    ERROR_TYPE, "CRASH", "**** CRASH on ${thread.name} ****"))
            buf.newLine()
        } catch (ex: IOException) {
            Log.e(TAG, "Something bad happened while writing to our log file: " + ex.localizedMessage)
        } finally {
            // Closing the writer flushes the buffered line to the file.
            buf?.close()
        }

        var mPw: PrintWriter? = null
        try {
            // This second append stream opens only after the first writer has closed, so the trace
            // comes after the header line.
            val stream = FileOutputStream(mlogFile, true)
            mPw = PrintWriter(stream)
            exception.printStackTrace(mPw)
        } catch (ex: IOException) {
            Log.e(TAG, "Something bad happened while printing our stack trace to our log file: " + ex.localizedMessage)
        } finally {
            mPw?.close()
        }
    }

    private fun getLogFileThenWriteToIt(type: String, tag: String, message: String) {
        val mlogFile = createFileIfDoesNotExist()

        var buf: BufferedWriter? = null
        try {
            buf = BufferedWriter(FileWriter(mlogFile, true))
            buf.append(String.format(FileLogger.LOG_FORMAT, df.format(Date()), type, tag, message))
            buf.newLine()
        } catch (ex: IOException) {
            Log.e(TAG, "Something bad happened while writing to our log file: " + ex.localizedMessage)
        } finally {
            buf?.close()
        }
    }

    private fun createFileIfDoesNotExist(): File {
        val logDirectory = File(context.filesDir, DIRECTORY)
        if (!logDirectory.exists()) {
            // The directory has to exist first, because createNewFile does not create parent
            // directories.
            logDirectory.mkdir()
        }

        val mlogFile = File(context.filesDir, LOG_FILE_NAME)
        if (!mlogFile.exists()) {
            try {
                mlogFile.createNewFile()
            } catch (ex: IOException) {
                Log.e(TAG, "Something bad happened while creating our log file: " + ex.localizedMessage)
            }

        }
        // The File is returned even if creating it failed; the callers' IOException handling then
        // covers the write.
        return mlogFile
    }
}
