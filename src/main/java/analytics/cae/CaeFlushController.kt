/*
 * Runs a one-shot flush of stored CAE batches. After an optional delay in seconds it loads every
 * stored batch, sends them with at most five requests in flight, and folds the per-batch results
 * into one FlushResult that is passed to resultFunction on the main scheduler. A volatile state
 * field, changed under the controller's lock, moves from IDLE to WAITING to RUNNING to FINISHED,
 * or to CANCELLED. Cancel can stop the flow only until the filter step has claimed RUNNING.
 */
package analytics.cae

import batch.CAEBatchRepository
import dosh.cae.dto.CAEBatch
import dosh.core.utils.noOp
import java.util.concurrent.TimeUnit
import rx.Observable
import rx.Scheduler
import rx.Subscription

class CaeFlushController(
    private val caeStorage: CAEBatchRepository,
    private val caeSender: CaeSender,
    private val startDelay: Int,
    private val computationScheduler: Scheduler,
    private val ioScheduler: Scheduler,
    private val mainScheduler: Scheduler,
    private val resultFunction: (FlushResult) -> Unit
) {

    private var subscription: Subscription? = null
    @Volatile
    private var state = FlushState.IDLE

    /**
     * Sends one batch, then settles it in storage. Idle or Failure deletes it. Ready raises
     * retryCounter, clears inFlight, and either updates the batch (if isRetrievable) or deletes
     * it. The send result is re-emitted once the storage call completes, and any error from
     * sending or storage becomes a Failure, so one batch cannot end the outer stream.
     */
    private fun sendBatch(caeBatch: CAEBatch) =
        caeSender.send(caeBatch)
            .flatMap { result ->
                val observable = when (result) {
                    is CaeResult.Idle, is CaeResult.Failure ->
                        caeStorage.deleteBatch(caeBatch)
                    is CaeResult.Ready -> {
                        // The batch object is changed in place before updateBatch writes it back.
                        caeBatch.retryCounter++
                        caeBatch.inFlight = false
                        if (caeBatch.isRetrievable()) {
                            caeStorage.updateBatch(caeBatch)
                        } else {
                            //TODO react on batch deletion errors
                            caeStorage.deleteBatch(caeBatch)
                        }
                    }
                }
                //TODO react on batch update errors
                observable.toSingle { result }
            }
            .onErrorReturn {
                CaeResult.Failure(it)
            }

    private fun asIterable(list: List<CAEBatch>): Iterable<CAEBatch> = list

    private fun sendBatchObservable(caeBatch: CAEBatch) = sendBatch(caeBatch).toObservable()

    /**
     * Ready takes precedence over Failure. For example, [Idle, Failure, Ready] gives
     * RETRIEVABLE_ERRORS, [Idle, Failure] gives NON_RETRIEVABLE_ERRORS, and an empty list (no
     * stored batches) gives SUCCESS.
     */
    private fun aggregateResults(caeRequestResults: List<CaeResult>): FlushResult {
        var hasRetrievableErrors = false
        var hasNonRetrievableErrors = false
        caeRequestResults.forEach {
            when (it) {
                is CaeResult.Ready -> hasRetrievableErrors = true
                is CaeResult.Failure -> hasNonRetrievableErrors = true
                else -> noOp()
            }
        }
        return when {
            hasRetrievableErrors -> FlushResult.RETRIEVABLE_ERRORS
            hasNonRetrievableErrors -> FlushResult.NON_RETRIEVABLE_ERRORS
            else -> FlushResult.SUCCESS
        }
    }

    /**
     * The callback runs before state becomes FINISHED, and this runs on mainScheduler outside the
     * lock.
     */
    private fun onFlushSuccess(caeFlushResult: FlushResult) {
        resultFunction(caeFlushResult)
        state = FlushState.FINISHED
    }

    /**
     * Any stream error is reported as NON_RETRIEVABLE_ERRORS whatever the throwable is.
     */
    private fun onFlushError(throwable: Throwable) {
        resultFunction(FlushResult.NON_RETRIEVABLE_ERRORS)
        state = FlushState.FINISHED
    }

    /**
     * Cancel CAE flush process, if it's not terminated already.
     * @return true if flush process no longer exists, false if it still executing.
     */
    @Synchronized
    fun cancel(): Boolean {
        return when (state) {
            FlushState.WAITING -> {
                // Unsubscribing while WAITING stops the pending timer before the filter can claim
                // RUNNING.
                subscription?.unsubscribe()
                state = FlushState.CANCELLED
                resultFunction(FlushResult.CANCELLED)
                true
            }
            // Once batches are being sent the flush is left to finish, and the caller learns this
            // from false.
            FlushState.RUNNING -> {
                false
            }
            FlushState.FINISHED -> {
                true
            }
            else -> { // not started yet or already cancelled
                state = FlushState.CANCELLED
                resultFunction(FlushResult.CANCELLED)
                true
            }
        }
    }

    @Synchronized
    @Throws(IllegalStateException::class)
    fun start() {
        // Start only proceeds from IDLE, so one controller flushes at most once.
        if (state != FlushState.IDLE) return

        state = FlushState.WAITING
        val startEmission =
            if (startDelay > 0) {
                // The cast gives both branches one type; a zero or negative delay emits at once.
                Observable.timer(startDelay.toLong(), TimeUnit.SECONDS, computationScheduler)
                        as Observable<*>
            } else {
                Observable.just(0)
            }

        subscription = startEmission
            .filter {
                // This uses the same lock as cancel(), so the WAITING to RUNNING claim and a
                // cancel cannot interleave.
                synchronized(this) {
                    val proceed = state == FlushState.WAITING
                    if (proceed) state = FlushState.RUNNING
                    proceed
                }
            }
            .flatMap { caeStorage.getBatches().toObservable() }
            .flatMapIterable { asIterable(it) }
            .flatMap(::sendBatchObservable, 5)
            .toList()
            .map(::aggregateResults)
            .subscribeOn(ioScheduler)
            .observeOn(mainScheduler)
            .subscribe(::onFlushSuccess, ::onFlushError)
    }

    private enum class FlushState {
        IDLE, WAITING, RUNNING, FINISHED, CANCELLED
    }

    companion object
}
