/*
 * Provides a lock whose wait can be abandoned. lock() repeats a 50 ms timed tryLock and runs
 * checkCancelled after each failed attempt, so an exception from that callback is the only way to
 * stop waiting other than acquiring the lock or being interrupted.
 */
package lock

import java.util.concurrent.TimeUnit
import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock

class CancellableLock : LockWrapper {

    private val checkCancelled: Runnable
    private val interruptedExceptionHandler: (InterruptedException) -> Unit

    constructor(
        checkCancelled: Runnable,
        interruptedExceptionHandler: (InterruptedException) -> Unit
    ) : this(ReentrantLock(), checkCancelled, interruptedExceptionHandler)

    constructor(
        lock: Lock,
        checkCancelled: Runnable,
        interruptedExceptionHandler: (InterruptedException) -> Unit
    ) : super(lock) {
        this.checkCancelled = checkCancelled
        this.interruptedExceptionHandler = interruptedExceptionHandler
    }

    override fun lock() {
        try {
            // poll the lock so cancellation is checked while waiting
            while (!getLock().tryLock(50, TimeUnit.MILLISECONDS)) checkCancelled.run()
        } catch (e: InterruptedException) {
            // When the handler returns normally, lock() returns without the lock being held.
            interruptedExceptionHandler.invoke(e)
        }
    }
}
