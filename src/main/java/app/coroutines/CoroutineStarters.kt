@file:OptIn(InternalCoroutinesApi::class)

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

// Reports the failure to the completion and also rethrows it to the caller.
private fun resumeWithException(completion: Continuation<*>, e: Throwable) {
    completion.resumeWith(Result.failure(e))
    throw e
}

/**
 * Use this function to start the first continuation and
 * throw the first thrown exception from the frame of the startCoroutine function call.
 */
fun startCoroutineNoResult(continuation: Continuation<Unit>, fatalCompletion: Continuation<*>) {
    try {
        // Dispatches the start through the context's interceptor; anything thrown synchronously,
        // including by the dispatcher, lands in the catch.
        continuation.intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        // fatalCompletion, not continuation, receives the failure.
        resumeWithException(fatalCompletion, e)
    }
}

/**
 * Use this function to start the first continuation and
 * throw the first thrown exception from the frame of the startCoroutine function call.
 */
public fun <T> (suspend () -> T).startCoroutine(completion: Continuation<T>) {
    try {
        // The coroutine is created without running it, then dispatched like any other resume.
        createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
    } catch (e: Throwable) {
        resumeWithException(completion, e)
    }
}

/**
 * Use this function to start the first continuation and
 * throw the first thrown exception from the frame of the startCoroutine function call.
 */
public fun <R, T> (suspend R.() -> T).startCoroutineCancellable(receiver: R, completion: Continuation<T>, onCancellation: ((cause: Throwable) -> Unit)? = null) {
    try {
        // onCancellation is handed to the first resume unchanged; null means no handler.
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
    } catch (e: Throwable) {
        resumeWithException(completion, e)
    }
}
