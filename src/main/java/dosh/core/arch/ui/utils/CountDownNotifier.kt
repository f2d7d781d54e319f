/*
 * Wraps Android's CountDownTimer so that a DoshAction is handed to a pluggable NotifierType when
 * the countdown finishes, while ticks only update remainingTime. NotifierType receives events
 * through sendEvent and is released by dispose, which also cancels the timer. Companion helpers
 * turn a TimeUnit into a tick length in milliseconds and build countdown text.
 */
package dosh.core.arch.ui.utils

import android.os.CountDownTimer
import dosh.core.extensions.asTwoDigits
import dosh.core.redux.DoshAction
import java.util.concurrent.TimeUnit

/**
 * A null countDownInterval makes the interval equal to millisInFuture, so the timer ticks at most
 * once before finishing.
 */
open class CountDownNotifier(
    val action: DoshAction,
    private val millisInFuture: Long,
    val countDownInterval: Long?,
    private val notifierType: NotifierType?
) : CountDownTimer(millisInFuture, countDownInterval ?: millisInFuture) {

    /**
     * Starts at the full duration and is overwritten on each tick; only this class and subclasses
     * can write it.
     */
    var remainingTime = millisInFuture
        protected set

    sealed class CountDownEvent(open val action: DoshAction) {
        data class TickEvent(
            override val action: DoshAction,
            val millisUntilFinished: Long
        ) : CountDownEvent(action)

        data class FinishEvent(override val action: DoshAction) : CountDownEvent(action)
    }

    sealed class NotifierType {
        abstract fun sendEvent(event: CountDownEvent)
        abstract fun dispose()

        /**
         * The listener is a var so dispose can null it, after which sendEvent silently does
         * nothing.
         */
        open class ListenerNotifierType(var listener: ((DoshAction) -> Unit)?) : NotifierType() {
            override fun sendEvent(event: CountDownEvent) {
                listener?.invoke(event.action)
            }

            override fun dispose() {
                listener = null
            }
        }
    }

    open fun dispose() {
        cancel()
        notifierType?.dispose()
    }

    override fun onTick(millisUntilFinished: Long) {
        remainingTime = millisUntilFinished
    }

    override fun onFinish() {
        sendEvent(CountDownEvent.FinishEvent(action))
    }

    /**
     * Synchronized on the notifier instance; a TickEvent passed here is dropped.
     */
    @Synchronized
    open fun sendEvent(event: CountDownEvent) {
        if (event is CountDownEvent.FinishEvent) {
            // only finish events are forwarded
            notifierType?.sendEvent(event)
        }
    }

    companion object {
        /**
         * Returns milliseconds per tick, e.g. HOURS gives 60 * 1000 * 60 = 3,600,000; any other
         * unit or null gives null, so the timer falls back to a single tick.
         */
        @JvmStatic
        fun getTicks(tickInterval: TimeUnit?): Long? {
            return when (tickInterval) {
                TimeUnit.MILLISECONDS -> 1
                TimeUnit.SECONDS -> 1000
                TimeUnit.MINUTES -> 60 * 1000
                TimeUnit.HOURS -> 60 * 1000 * 60
                else -> null
            }
        }

        /**
         * Leading zero units are left out, so format(0, 2, 5, 9) gives "2h : 5m : 9s", but zero
         * units after the first shown one still appear, so format(1, 0, 0, 0) gives "1d : 0h : 0m
         * : 0s".
         */
        fun format(day:Int, hour: Int, minutes: Int, second: Int) =

            if (day > 0) "${day}d : ${hour}h : ${minutes}m : ${second}s"
            else if (hour > 0) "${hour}h : ${minutes}m : ${second}s"
            else if (minutes > 0) "${minutes}m : ${second}s"
            else "${second}s"

        /**
         * With showDay false the day value is omitted even when it is nonzero.
         */
        fun shortFormat(day:Int, hour: Int, minutes: Int, second: Int, showDay:Boolean=true) =


            if(showDay){
            "${day.asTwoDigits()}:${hour.asTwoDigits()}:${minutes.asTwoDigits()}:${second.asTwoDigits()}"
        }else{
            "${hour.asTwoDigits()}:${minutes.asTwoDigits()}:${second.asTwoDigits()}"
        }


    }
}
