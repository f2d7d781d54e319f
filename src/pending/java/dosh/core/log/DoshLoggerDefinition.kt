package dosh.core.log

/**
 * One logging endpoint that [DoshLogger] forwards each message to, one method a priority, each with
 * and without a Throwable.
 */
interface DoshLoggerDefinition {

    fun d(tag: String?, msg: String)

    fun d(tag: String?, msg: String, tr: Throwable?)

    fun e(tag: String?, msg: String)

    fun e(tag: String?, msg: String, tr: Throwable?)

    fun i(tag: String?, msg: String)

    fun i(tag: String?, msg: String, tr: Throwable?)

    fun v(tag: String?, msg: String)

    fun v(tag: String?, msg: String, tr: Throwable?)

    fun w(tag: String?, msg: String)

    fun w(tag: String?, msg: String, tr: Throwable?)
}
