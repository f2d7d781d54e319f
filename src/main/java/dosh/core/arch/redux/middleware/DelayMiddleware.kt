/*
 * Dispatches actions that were scheduled to run later, once their time comes. After a Schedule or
 * CancelByGroupId action has gone through next, it reads the earliest timeline entry from state
 * and, if that differs from the pending dispatch, cancels the pending timer and starts a new one.
 * The timer waits on the computation scheduler and is delivered on the main scheduler. The entries
 * are then dispatched and the next earliest entry is scheduled. The fields hold one pending
 * dispatch plus a flag that blocks rescheduling during a dispatch loop.
 */
package dosh.core.arch.redux.middleware

import dosh.core.arch.redux.translator.DelayTranslator
import dosh.core.log.DoshLogger
import dosh.core.redux.action.DelayAction
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.DelayActionEntry
import dosh.core.utils.DateTimeProvider

import java.util.concurrent.TimeUnit

import kotlin.Function2

import org.joda.time.DateTime
import org.joda.time.Duration

import rx.Observable
import rx.Scheduler
import rx.Subscription

import redux.Action

class DelayMiddleware(
        private val computationScheduler: Scheduler,
        private val mainScheduler: Scheduler,
        private val delayTranslator: DelayTranslator
) : Function2<(Action) -> Unit, () -> BaseAppState?, ((Action) -> Unit) -> (Action) -> Unit> {

    /**
     * Time of the pending dispatch; null means nothing is pending, so onActionScheduled will
     * always schedule.
     */
    private var currentScheduledDispatchDateTime: DateTime? = null
    private var currentScheduledDispatchSubscription: Subscription? = null
    /**
     * Entries of the pending dispatch, compared by onActionsCancelled with the current earliest
     * timeline entry to see whether it changed.
     */
    private var currentDelayActionEntriesToDispatch: List<DelayActionEntry>? = null
    /**
     * True only inside the dispatch loop, so Schedule actions dispatched from within it don't
     * start a nested schedule.
     */
    private var isDispatching = false

    /**
     * Unsubscribing stops the delayed emission, so the old entries are not dispatched;
     * isDispatching is left as it is.
     */
    private fun clearAndCancelCurrentDispatch() {
        currentScheduledDispatchSubscription?.unsubscribe()
        currentScheduledDispatchDateTime = null
        currentDelayActionEntriesToDispatch = null
    }

    private fun dispatchAndReschedule(dispatchFunction: (Action) -> Unit, stateFunction: () -> BaseAppState?, delayActionEntries: List<DelayActionEntry>) {
        clearAndCancelCurrentDispatch()

        // Clearing first means any reschedule attempt from the dispatched actions finds nothing
        // pending.
        isDispatching = true
        try {
            for (delayActionsEntry: DelayActionEntry in delayActionEntries) {
                // Each entry's OnDelayActionDispatched action is sent before the delayed action
                // itself.
                dispatchFunction(DelayAction.OnDelayActionDispatched(delayActionsEntry))
                dispatchFunction(delayActionsEntry.actionToDelay)
            }
        } finally {
            // Reset in finally so a throwing dispatch doesn't leave later Schedule actions
            // ignored.
            isDispatching = false
        }

        // Reads state again after the dispatches, so the next earliest remaining entry is
        // scheduled.
        scheduleDispatch(dispatchFunction, stateFunction)
    }

    /**
     * A new action has been scheduled, so reschedule if needed
     */
    internal fun onActionScheduled(action: DelayAction.Schedule, dispatchFunction: (Action) -> Unit, stateFunction: () -> BaseAppState?) {
        // While entries are being dispatched, the reschedule after the loop picks this up.
        if (isDispatching) return
        // Reschedules only if nothing is pending or the new action is earlier; pending 10:05 and
        // new 10:00 reschedules, new 10:10 or exactly 10:05 keeps the timer. scheduleDispatch
        // reads state, so it depends on next having already stored the new entry.
        if (currentScheduledDispatchDateTime == null || currentScheduledDispatchDateTime!!.isAfter(action.dispatchDateTime)) {
            clearAndCancelCurrentDispatch()
            scheduleDispatch(dispatchFunction, stateFunction)
        }
    }

    /**
     * Similar to onActionScheduled, but when cancelling actions of a group
     */
    internal fun onActionsCancelled(dispatchFunction: (Action) -> Unit, stateFunction: () -> BaseAppState?) {
        stateFunction()?.let { state ->
            delayTranslator.getSchedulerAppState(state)?.let { schedulerAppState ->
                schedulerAppState.timelineDelayActions?.let { timelineDelayActions ->
                    timelineDelayActions.firstEntry().let { firstEntry ->

                        if (currentDelayActionEntriesToDispatch != firstEntry?.value) {
                            // Also taken when the timeline is empty: firstEntry is null and
                            // differs from the pending list, so the timer is cancelled and
                            // scheduleDispatch finds nothing.
                            clearAndCancelCurrentDispatch()
                            scheduleDispatch(dispatchFunction, stateFunction)
                        }
                    }
                }
            }
        }
    }

    private fun scheduleDispatch(dispatchFunction: (Action) -> Unit, stateFunction: () -> BaseAppState?) {
        stateFunction()?.let { state ->
            delayTranslator.getSchedulerAppState(state)?.let { schedulerAppState ->
                schedulerAppState.timelineDelayActions?.let { timelineDelayActions ->

                    timelineDelayActions.firstEntry()?.let { firstEntry ->

                        val dateTime = firstEntry.key
                        val delaysToDispatch = firstEntry.value
                        // Milliseconds from now to the entry's time; now 12:00:00.000 and entry
                        // 12:00:01.500 gives 1500, while past entries give zero or less.
                        val timeUntilDispatch = Duration(DateTimeProvider.getCurrentDateTime(), dateTime).millis

                        currentScheduledDispatchDateTime = dateTime
                        currentDelayActionEntriesToDispatch = delaysToDispatch

                        //if in the future, schedule
                        if (timeUntilDispatch > 0) {
                            // The subscription is kept so a later earlier schedule or cancel can
                            // stop it.
                            currentScheduledDispatchSubscription = Observable.just(delaysToDispatch)
                                    .delay(timeUntilDispatch, TimeUnit.MILLISECONDS, computationScheduler)
                                    .observeOn(mainScheduler)
                                    .subscribe({ result ->
                                        dispatchAndReschedule(dispatchFunction, stateFunction, result)
                                    }, {
                                        DoshLogger.e("An error has occurred while scheduling the next dispatch actions")
                                    })
                        }
                        //else it's now or in the past, so dispatch now
                        else {
                            // Dispatched synchronously; the following reschedule can recurse here
                            // again for further past-due entries.
                            dispatchAndReschedule(dispatchFunction, stateFunction, delaysToDispatch)
                        }
                    }
                }
            }
        }
    }

    /**
     * The action goes to next first, so reducers have updated state before the scheduling code
     * reads it.
     */
    override fun invoke(dispatchFunction: (Action) -> Unit, stateFunction: () -> BaseAppState?): ((Action) -> Unit) -> (Action) -> Unit = { nextFunction ->

        { action ->

            nextFunction(action)

            when (action) {
                is DelayAction.Schedule -> {
                    onActionScheduled(action, dispatchFunction, stateFunction)
                }
                is DelayAction.CancelByGroupId -> {
                    onActionsCancelled(dispatchFunction, stateFunction)
                }
                else -> {
                }
            }
        }
    }


}
