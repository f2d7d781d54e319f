package app.network

import androidx.annotation.WorkerThread
import dosh.core.log.DoshLogger
import java.util.PriorityQueue
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit
import rx.Single
import rx.schedulers.Schedulers

/**
 * Performs simple and synchronous iteration over an ordered list
 * of preconditions. This is an alternative to chaining calls together
 * in a callback structure.
 *
 * Continuation occurs if all provided preconditions claim to be satisfied
 *
 * Invoking `checkPreconditions` blocks until the preconfigured timeout
 * period is exceeded or all specified preconditions to be satisfies
 * complete with a "satisfied" state.
 */
open class PreconditionChecker(
    unorderedPreconditions: List<Precondition>,
    private val onPreconditionTimeout: ((Precondition) -> Unit)? = null
) {
    private val preconditions: PriorityQueue<Precondition>
    private val preconditionComparator = Comparator<Precondition> { condition1, condition2 ->
        comparePriority(condition1, condition2)
    }

    init {
        // An empty list gets a queue with natural ordering. Nothing is ever added to it, so no
        // comparison is made.
        preconditions = if (unorderedPreconditions.isNotEmpty()) {
            PriorityQueue(unorderedPreconditions.size, preconditionComparator)
        } else {
            PriorityQueue()
        }
        unorderedPreconditions.forEach(preconditions::add)
    }

    /**
     * A null second condition sorts after every priority. For example, priorities 1 and 5 give -1,
     * so 1 sorts first. compareTo is used because subtracting priorities could overflow.
     */
    private fun comparePriority(
        condition1: Precondition,
        condition2: Precondition?
    ): Int {
        val condition2Priority = condition2?.priority ?: Int.MAX_VALUE
        return condition1.priority.compareTo(condition2Priority)
    }

    @WorkerThread
    open fun checkPreconditions(): Boolean {
        for (precondition in preconditions.sortedWith(preconditionComparator)) {
            if (!checkPrecondition(precondition)) {
                return false
            }
        }

        return true
    }

    /**
     * Handles the case where a single provided precondition is satisfied or not.
     * Should satisfaction not be reached by the time the defined timeout
     * period has elapsed, unsatisfaction will be assumed.
     */
    private fun checkPrecondition(precondition: Precondition): Boolean {
        val satisfied = precondition.isSatisfied(hashCode())
        if (!satisfied) {
            val latch = CountDownLatch(1)

            // Registered before onPreconditionUnsatisfied so that a signal sent during that call
            // is not lost.
            precondition.handlers[hashCode()] = {
                latch.countDown()
            }

            DoshLogger.d("Networking - ${precondition.javaClass} precondition was not satisfied")
            precondition.onPreconditionUnsatisfied(hashCode())

            // Wait up to 30 seconds for the precondition to signal satisfaction
            val successPreConditionIfSignalled =
                latch.await(30L, TimeUnit.SECONDS)
            // On timeout it returns false without calling isSatisfied again. The timeout callback
            // runs only in this case.
            if (!successPreConditionIfSignalled) {
                onPreconditionTimeout?.invoke(precondition)
                return false
            }
        } else {
            DoshLogger.d("Networking - ${precondition.javaClass} precondition was satisfied")
        }

        return true
    }
}

/**
 * Emits true on the io scheduler once all [preconditions] hold, or fails otherwise.
 */
fun withPreconditions(preconditions: List<Precondition>): Single<Boolean> {
    // Single.create defers the check until subscription, so every subscriber, including a
    // retry, re-evaluates the preconditions at that moment rather than when the request was
    // built. The failure is a plain Throwable, so callers cannot tell it apart by type from
    // other errors.
    return Single.create<Boolean> {
        val preconditionChecker = PreconditionChecker(preconditions)
        // A false result becomes onError, so the flatMap that follows never runs and no
        // network call is made.
        if (preconditionChecker.checkPreconditions())
            it.onSuccess(true)
        else
            it.onError(Throwable("Could not get precondition"))
    }
        .subscribeOn(Schedulers.io())
}
