/*
 * Runs suspend lambdas in the current frame without dispatching them first, with the completion's
 * thread context installed around the call. A direct value or thrown exception goes straight to
 * the completion, while a suspension leaves completion to the coroutine. The scope variant instead
 * records the outcome in its own job state and returns it or COROUTINE_SUSPENDED.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.COMPLETING_WAITING_CHILDREN
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.internal.ScopeCoroutine
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.unboxState

// Starts the coroutine directly in the caller's frame, without dispatching it first.
internal fun <T> (suspend () -> T).startCoroutineUndispatched(completion: Continuation<T>) {
    // Wraps the completion for debug probes, and every later result goes to this wrapper rather
    // than to the raw completion.
    val completionWrapper = probeCoroutineCreated(completion)
    val result = try {
        val coroutineScope = completion.context
        // Installs the context's thread-local elements, and the finally restores them before any
        // result is delivered.
        val threadState = updateThreadContext(coroutineScope, null)
        try { (this as Function1<Continuation<T>, Any?>).invoke(completionWrapper) } finally { restoreThreadContext(coroutineScope, threadState) }
    } catch (e: Throwable) {
        completionWrapper.resumeWithException(e)
        return
    }
    // A suspended body resumes the wrapper itself later, so resuming it here as well would
    // complete it twice.
    if (result === COROUTINE_SUSPENDED) return
    completionWrapper.resume(result as T)
}

/**
 * Same steps as the starter above, with the receiver passed as the body's first argument.
 */
internal fun <R, T> (suspend R.() -> T).startCoroutineUndispatched(receiver: R, completion: Continuation<T>) {
    val completionWrapper = probeCoroutineCreated(completion)
    val result = try {
        val coroutineScope = completion.context
        val threadState = updateThreadContext(coroutineScope, null)
        try { (this as Function2<R, Continuation<T>, Any?>).invoke(receiver, completionWrapper) } finally { restoreThreadContext(coroutineScope, threadState) }
    } catch (e: Throwable) {
        completionWrapper.resumeWithException(e)
        return
    }
    if (result === COROUTINE_SUSPENDED) return
    completionWrapper.resume(result as T)
}

/**
 * Runs the block with this scope coroutine as its continuation and hands any direct outcome to
 * makeCompletingOnce.
 */
internal fun <T, R> ScopeCoroutine<T>.callUndispatchedOrReturn(receiver: R, block: suspend R.() -> T): Any? {
    val result = try {
        (block as Function2<R, Continuation<T>, Any?>).invoke(receiver, this)
    } catch (e: Throwable) {
        // A thrown error becomes an exceptional state, so the job records it like a normal result
        // and rethrows its cause below.
        CompletedExceptionally(e)
    }
    if (result !== COROUTINE_SUSPENDED) {
        val state = makeCompletingOnce(result)
        // While waiting for children the result is delivered later, so report suspension
        if (state !== COMPLETING_WAITING_CHILDREN) {
            if (state is CompletedExceptionally) throw state.cause
            return state.unboxState()
        }
    }
    return COROUTINE_SUSPENDED
}
