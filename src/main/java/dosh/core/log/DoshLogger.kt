package dosh.core.log

import android.os.Build
import android.util.Log
import androidx.annotation.VisibleForTesting
import dosh.core.BuildConfig
import java.util.regex.Pattern

/**
 * A logging object (or **static Facade**) for logging any message to a specific or multiple endpoints (no matter if it is
 * Crashlytics, standard I/O or whatever).
 * [DoshLoggerDefinition]s for each endpoint can be added by calling [addLoggerDefinition].
 * Every logging method must specify a log message.
 * If the message must be attached to a Throwable, then use a variant provided by this class.
 * There are as many methods as the number of log priorities; this class exposes all of them publicly.
 *
 * By default, the library has only an Android logging implementation: [AndroidLogger].
 * Use [DoshLoggerDefinition] in order to define another custom logger.
 */
object DoshLogger : DoshLoggerDefinition {

    /**
     * Wraps build constants so tests can swap buildInfo.
     */
    internal class DoshBuildInfo {

        val doshRootTag get() = "Dosh"

        val isDoshLoggingEnabled: Boolean get() = BuildConfig.DOSH_LOGGING_ENABLED
    }

    private const val MAX_TAG_LENGTH = 23
    var defaultLoggingEnabled: Boolean = false
        set(value) {
            handleDefault(value)
            field = value
        }
    /**
     * Matches trailing anonymous class suffixes, e.g. "Foo$1$2" becomes "Foo".
     */
    private val ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$")

    @VisibleForTesting
    internal var buildInfo = DoshBuildInfo()

    /**
     * Used to set a higher number than those declared in the [Log] class or standard Android.
     */
    const val DOSH_LOG_PRIORITY = 1000
    private val tag get() = buildInfo.doshRootTag

    private val loggerDefinitions: ArrayList<DoshLoggerDefinition> = arrayListOf()

    @VisibleForTesting
    internal fun getLoggerDefinitions() = loggerDefinitions.toList()

    private val ignoredClassNames = listOf(DoshLogger::class.java.name, DoshLoggerDefinition::class.java.name)

    /**
     * Must stay below loggerDefinitions, which is initialized in declaration order and would
     * otherwise be null here. The field starts false, so this removes any AndroidLogger.
     */
    init {
        // it makes sure to trigger handleDefault
        handleDefault(defaultLoggingEnabled)
    }

    private fun createStackElementTag(element: StackTraceElement): String {
        var tag = element.className.substringAfterLast('.')
        val m = ANONYMOUS_CLASS.matcher(tag)
        if (m.find()) {
            tag = m.replaceAll("")
        }
        // Tags longer than 23 characters are cut only below API 24 (N), where the Android log tag
        // length limit applies.
        if (tag.length > MAX_TAG_LENGTH && Build.VERSION.SDK_INT < Build.VERSION_CODES.N) {
            return tag.substring(0, MAX_TAG_LENGTH)
        }
        return tag
    }

    private fun handleDefault(value: Boolean) {
        if (!value) {
            // Removes only the first AndroidLogger; others added through addLoggerDefinition
            // remain.
            val androidLogger = loggerDefinitions.firstOrNull { it is AndroidLogger }
            if (androidLogger != null) {
                loggerDefinitions.remove(androidLogger)
            }
            return
        } else {
            if (!loggerDefinitions.any { it is AndroidLogger }) {
                addLoggerDefinition(AndroidLogger())
            }
        }
    }

    /**
     * Add a new logger implementation.
     * All logging methods will be call on each [DoshLoggerDefinition] added to this class.
     * There can be many equal [DoshLoggerDefinition]s.
     *
     * @param definition The new logger implementation to add.
     * @return true if the add operation succeeds.
     */
    fun addLoggerDefinition(definition: DoshLoggerDefinition): Boolean {
        // Duplicates are kept, and each copy receives every message. Definitions are called in
        // insertion order.
        return loggerDefinitions.add(definition)
    }

    internal fun clear() {
        loggerDefinitions.clear()
    }

    /**
     * Log anything for debugging purposes.
     */
    fun d(msg: String) {
        // Single-argument variants always use the root tag from buildInfo.
        loggerDefinitions.forEach {
            it.d(tag, msg)
        }
    }

    override fun d(tag: String?, msg: String) {
        loggerDefinitions.forEach {
            it.d(tag, msg)
        }
    }

    override fun d(tag: String?, msg: String, tr: Throwable?) {
        loggerDefinitions.forEach {
            it.d(tag, msg, tr)
        }
    }

    /**
     * Log anything for error purposes.
     */
    fun e(msg: String) {
        loggerDefinitions.forEach {
            it.e(tag, msg)
        }
    }

    override fun e(tag: String?, msg: String) {
        loggerDefinitions.forEach {
            it.e(tag, msg)
        }
    }

    override fun e(tag: String?, msg: String, tr: Throwable?) {
        loggerDefinitions.forEach {
            it.e(tag, msg, tr)
        }
    }

    /**
     * Log anything for info purposes.
     */
    fun i(msg: String) {
        loggerDefinitions.forEach {
            it.i(tag, msg)
        }
    }

    override fun i(tag: String?, msg: String) {
        loggerDefinitions.forEach {
            it.i(tag, msg)
        }
    }

    override fun i(tag: String?, msg: String, tr: Throwable?) {
        loggerDefinitions.forEach {
            it.i(tag, msg, tr)
        }
    }

    /**
     * Log anything really detailed, almost a trace of the application status.
     */
    fun v(msg: String) {
        loggerDefinitions.forEach {
            it.v(tag, msg)
        }
    }

    override fun v(tag: String?, msg: String) {
        loggerDefinitions.forEach {
            it.v(tag, msg)
        }
    }

    override fun v(tag: String?, msg: String, tr: Throwable?) {
        loggerDefinitions.forEach {
            it.v(tag, msg, tr)
        }
    }

    /**
     * Log anything for warning purposes.
     */
    fun w(msg: String) {
        loggerDefinitions.forEach {
            it.w(tag, msg)
        }
    }

    override fun w(tag: String?, msg: String) {
        loggerDefinitions.forEach {
            it.w(tag, msg)
        }
    }

    override fun w(tag: String?, msg: String, tr: Throwable?) {
        loggerDefinitions.forEach {
            it.w(tag, msg, tr)
        }
    }

    /**
     * Log to the default Android logging system.
     */
    fun log(
        priority: Int,
        tag: String? = this.tag,
        message: String? = null,
        tr: Throwable? = null,
    ) {
        // Gated only by the build flag, independent of defaultLoggingEnabled and the registered
        // definitions. Only DOSH_LOG_PRIORITY is written, at verbose level; any other priority is
        // dropped.
        if (!buildInfo.isDoshLoggingEnabled) {
            return
        }
        when (priority) {
            DOSH_LOG_PRIORITY -> Log.v(tag, message, tr)
        }
    }
}
