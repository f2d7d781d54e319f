/*
 * Renders a live countdown in a text view. start draws the full duration at once, then an Android
 * CountDownTimer redraws the remaining time on each tick and passes ticks and the finish to
 * optional callbacks. Detaching from the window cancels the timer, and a later start replaces any
 * running one.
 */
package com.solsaren.poweredby.ui.common.textviews

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import dosh.core.arch.ui.utils.CountDownNotifier
import java.util.concurrent.TimeUnit

class CountDownView : AppCompatTextView {

    private var countDownTimer: CountDownTimer? = null

    private var isShortFormat: Boolean = false

    private var showDay: Boolean = true

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * The short format passes showDay on to the notifier, while the long format does not use
     * showDay.
     */
    private fun setTimes(days: Int, hours: Int, minutes: Int, seconds: Int) {
        text = if (isShortFormat) CountDownNotifier.shortFormat(days, hours, minutes, seconds, showDay) else CountDownNotifier.format(days, hours, minutes, seconds)
    }

    /**
     * Splits the remaining millis into whole units, each taken modulo the next larger unit. For
     * example, 90,061,000 ms gives 1 day, 1 hour, 1 minute and 1 second. Any leftover below a
     * second is dropped.
     */
    private fun updateTime(millisUntilFinished: Long) {
        val days = (millisUntilFinished / TimeUnit.DAYS.toMillis(1)).toInt()
        val hours = (millisUntilFinished % TimeUnit.DAYS.toMillis(1) / TimeUnit.HOURS.toMillis(1)).toInt()
        val minutes = (millisUntilFinished % TimeUnit.HOURS.toMillis(1) / TimeUnit.MINUTES.toMillis(1)).toInt()
        val seconds = (millisUntilFinished % TimeUnit.MINUTES.toMillis(1) / TimeUnit.SECONDS.toMillis(1)).toInt()
        setTimes(days, hours, minutes, seconds)
    }

    fun cancel() {
        countDownTimer?.cancel()
    }

    override fun onDetachedFromWindow() {
        cancel()
        super.onDetachedFromWindow()
    }

    fun start(
        timerMilliseconds: Long,
        countDownInterval: Long?,
        isShortFormat: Boolean = false,
        onFinishFunction: (() -> Unit)? = null,
        onTickFunction: ((Long) -> Unit)? = null,
        showDay: Boolean = true
    ) {
        // The flags are stored before the first draw below so that it already uses the requested
        // format.
        this.isShortFormat = isShortFormat
        this.showDay = showDay
        // Cancelling first stops an earlier timer from writing to this view alongside the new one.
        countDownTimer?.cancel()
        updateTime(timerMilliseconds)
        countDownTimer = object : CountDownTimer(timerMilliseconds, countDownInterval ?: TimeUnit.SECONDS.toMillis(1)) {
            override fun onTick(millisUntilFinished: Long) {
                updateTime(millisUntilFinished)
                onTickFunction?.invoke(millisUntilFinished)
            }

            override fun onFinish() {
                onFinishFunction?.invoke()
            }
        }
            .apply {
                start()
            }
    }
}
