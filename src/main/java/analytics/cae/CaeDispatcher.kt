/*
 * Stores analytics events and flushes the stored batch through a flush controller, timing flushes
 * by app lifecycle and a backoff level. Storing an event schedules a delayed flush. Going to
 * background replaces a cancellable pending flush with an immediate one, and returning to
 * foreground resets backoff and schedules a delayed flush. At most one controller is held in
 * pendingFlush; its result listener clears it and, after retriable errors in foreground, raises
 * backoff and schedules again.
 */
package analytics.cae

import batch.CAEBatchRepository
import com.google.gson.Gson
import dosh.cae.event.CAEBaseEvent
import dosh.core.log.DoshLogger
import dosh.core.monitors.LifecycleMonitorStore
import dosh.core.utils.noOp
import okhttp3.OkHttpClient
import rx.Scheduler
import kotlin.math.min
import kotlin.math.pow
import kotlin.math.roundToInt

class CaeDispatcher(lifecycleMonitorStore: LifecycleMonitorStore,
                    private val gson: Gson,
                    private val caeStorage: CAEBatchRepository,
                    private val computationScheduler: Scheduler,
                    private val ioScheduler: Scheduler,
                    private val mainScheduler: Scheduler,
                    okHttpClient: OkHttpClient, url: String,
                    private val caeScheduledFlushFactory: (CAEBatchRepository,
                                                           CaeSender,
                                                           Int,
                                                           Scheduler,
                                                           Scheduler,
                                                           Scheduler,
                                                           (FlushResult) -> Unit) -> CaeFlushController = DefaultFlushFactory::create) {

    companion object {
        /**
         * The delay used at backoff level 0; higher levels use BACKOFF_FACTOR raised to the level.
         */
        private const val BACKOFF_INITIAL_SECONDS = 5
        private const val BACKOFF_MAX_ITERATIONS = 8
        private const val BACKOFF_FACTOR = 4
    }

    /**
     * While this is non-null, scheduleFlush does nothing, so events stored during a pending flush
     * are all picked up by that flush.
     */
    private var pendingFlush: CaeFlushController? = null
    /**
     * Kept in 0..BACKOFF_MAX_ITERATIONS; reset on success and on foreground.
     */
    private var backoffLevel = 0
    /**
     * While true, retriable flush errors do not trigger a retry.
     */
    private var inBackground = false

    /**
     * Built on first use, which is the first scheduled flush.
     */
    private val caeSender: CaeSender by lazy {
        CaeSender(gson, okHttpClient, url)
    }

    /**
     * Null and any other state are ignored, and exceptions from the handlers are swallowed so the
     * subscription keeps running.
     */
    private fun onApplicationState(state: LifecycleMonitorStore.ApplicationState?) {

        try {
            when (state) {
                LifecycleMonitorStore.ApplicationState.BACKGROUND -> {
                    onBackground()
                }
                LifecycleMonitorStore.ApplicationState.FOREGROUND -> {
                    onForeground()
                }
                else -> noOp()
            }
        } catch (ex: Exception) {
            noOp()
        }
    }

    private fun onStateError(error: Throwable) {
       noOp()
    }

    /**
     * Clears pendingFlush first, so the scheduleFlush call below can create a new controller.
     */
    private val flushResultListener = { caeFlushResult: FlushResult ->
        pendingFlush = null
        when (caeFlushResult) {
            FlushResult.SUCCESS -> {
                backoffLevel = 0
            }
            FlushResult.RETRIEVABLE_ERRORS -> {
                if (!inBackground) {
                    increaseBackoff()
                    scheduleFlush(false)
                }
            }
            FlushResult.NON_RETRIEVABLE_ERRORS -> noOp()
            FlushResult.CANCELLED -> noOp()
        }
    }

    /**
     * Lifecycle updates drive onBackground and onForeground; stream errors are ignored.
     */
    init {
        lifecycleMonitorStore.applicationLifecycleState.subscribe(::onApplicationState, ::onStateError)
    }

    /**
     * Level 0 gives 5, level 1 gives 4, level 2 gives 16, and the cap of 8 gives 65536.
     */
    private fun getBackoffDelay(): Int =
        if (backoffLevel == 0)
            BACKOFF_INITIAL_SECONDS
        else
            BACKOFF_FACTOR.toDouble().pow(backoffLevel).roundToInt()

    private fun increaseBackoff() {
        // Caps the level, so the delay stops growing at 4^8.
        backoffLevel = min(backoffLevel + 1, BACKOFF_MAX_ITERATIONS)
    }

    private fun onBackground() {
        // Proceeds when nothing is pending or the pending flush accepted cancel(); if cancel()
        // returned false, the running flush is left in place and no immediate flush starts.
        if (!(pendingFlush != null && pendingFlush?.cancel() == false)) {
            pendingFlush = null
            scheduleFlush(true)
        }
        // Set after scheduling, so a retriable failure of this immediate flush is not retried
        // while in background.
        inBackground = true
    }

    private fun onForeground() {
        inBackground = false
        // Returning to foreground restarts the backoff, so this flush waits the initial delay.
        backoffLevel = 0
        scheduleFlush(false)
    }

    private fun scheduleFlush(immediate: Boolean) {
        // A second call while a flush is pending is dropped rather than queued.
        if (pendingFlush == null) {
            pendingFlush = caeScheduledFlushFactory(
                    caeStorage,
                    caeSender,
                    if (immediate) 0 else getBackoffDelay(),
                    computationScheduler,
                    ioScheduler,
                    mainScheduler,
                    flushResultListener)
            pendingFlush?.start()
        }
    }

    fun storeEvent(caeBaseEvent: CAEBaseEvent) {
        // A successfully stored event schedules a delayed flush; storage failures are only logged.
        caeStorage.addEvent(caeBaseEvent, { scheduleFlush(false) }, StorageErrorLogger::invoke)
    }

    private object StorageErrorLogger {
        operator fun invoke(error: Throwable) {
            DoshLogger.e("CAEDispatcher", "An error has occurred storing a cae event", error)
        }
    }

    /**
     * Default for caeScheduledFlushFactory; callers can pass another factory to control how
     * controllers are built.
     */
    private object DefaultFlushFactory {
        @JvmStatic
        fun create(storage: CAEBatchRepository,
                   caeSender: CaeSender,
                   startDelay: Int,
                   computationScheduler: Scheduler,
                   ioScheduler: Scheduler,
                   mainScheduler: Scheduler,
                   caeFlushResultFunction: (FlushResult) -> Unit) =

                CaeFlushController(storage,
                        caeSender,
                        startDelay,
                        computationScheduler,
                        ioScheduler,
                        mainScheduler,
                        caeFlushResultFunction)
    }
}
