/*
 * Adapts a java.util.concurrent Lock, by default a new ReentrantLock, to the SimpleLock contract.
 * Subclasses reach it through getLock().
 */
package lock

import java.util.concurrent.locks.Lock
import java.util.concurrent.locks.ReentrantLock
import kotlin.reflect.jvm.internal.impl.storage.SimpleLock as LockContract

open class LockWrapper(
    private val lock: Lock = ReentrantLock()
): LockContract {

    protected fun getLock(): Lock {
        return lock
    }

    override fun lock() {
        lock.lock()
    }

    override fun unlock() {
        lock.unlock()
    }
}
