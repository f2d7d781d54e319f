/*
 * Appends one line per performance metric to a log file in the cache directory. Each instance
 * deletes any existing file first, so the log covers only metrics dispatched since construction.
 */
package dosh.core.performance

import android.content.Context
import java.io.File

class LogDispatcher(context: Context) : PerformanceInspectorDispatcher {

    private val logFile = File(context.cacheDir, LOG_FILE)

    init {
        if (logFile.exists()) {
            logFile.delete()
        }
    }

    override fun dispatch(metric: PerformanceMetric) {
        // Metric types other than AppMetric and NetworkMetric are logged with an empty name.
        val name = when (metric) {
            is AppMetric -> metric.operation.name
            is NetworkMetric -> metric.operationName
            else -> ""
        }

        // For example, name X with duration 120 gives "X - Duration: 120". Each call opens the
        // file, appends and closes it.
        logFile.appendText("$name - Duration: ${metric.duration}\n")
    }

    companion object {
        const val TAG = "CDLX_PERF"
        const val LOG_FILE = "dosh-perf.log"
    }
}
