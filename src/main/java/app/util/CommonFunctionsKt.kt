/*
 * Keeps one instance each of small function objects (null-returning, identity, always-true, and
 * no-ops taking one to three arguments), all typed on Any?. Only the true predicate and the
 * three-argument no-op are exposed, through accessor functions.
 */
package app.util

import kotlin.jvm.functions.Function3

private val NULL_FUNCTION = NullReturningFunction<Any?>()

private val IDENTITY = IdentityFunction<Any?>()

private val TRUE_PREDICATE = TrueFunction<Any?>()

/**
 * invoke never reads its argument, so one shared instance serves every type.
 */
fun <T : Any?> truePredicate(): (T) -> Boolean {
    // Kotlin function types take their parameter as "in", so a (Any?) -> Boolean is already a (T)
    // -> Boolean and no cast is needed.
    return TRUE_PREDICATE
}

private val CONSUMER_NOOP = NoOpFunction1<Any?>()

private val BI_CONSUMER_NOOP = NoOpFunction2<Any?, Any?>()

private val TRI_CONSUMER_NOOP = NoOpFunction3<Any?, Any?, Any?>()

fun triConsumer(): Function3<Any?, Any?, Any?, Unit> {
    return TRI_CONSUMER_NOOP
}

private class NullReturningFunction<T : Any?> : (T) -> T? {
    override fun invoke(p1: T): T? {
        return null
    }
}

private class IdentityFunction<T : Any?> : (T) -> T {
    override fun invoke(p1: T): T {
        return p1
    }
}

private class TrueFunction<T : Any?> : (T) -> Boolean {
    override fun invoke(p1: T): Boolean {
        return true
    }
}

private class NoOpFunction1<T : Any?> : (T) -> Unit {
    override fun invoke(p1: T) {
        // no op
    }
}

private class NoOpFunction2<T1 : Any?, T2 : Any?> : (T1, T2) -> Unit {
    override fun invoke(p1: T1, p2: T2) {
        // no op
    }
}

/**
 * Written with Function3 directly, which is the same type as (T1, T2, T3) -> Unit.
 */
private class NoOpFunction3<T1 : Any?, T2 : Any?, T3 : Any?> : Function3<T1, T2, T3, Unit> {
    override fun invoke(p1: T1, p2: T2, p3: T3) {
        // no op
    }
}
