/*
 * Shows a pill of text for an offer: either its expiration or an active cash-back modifier, chosen
 * by the bind methods and wrapped in a Formatter. Installing a formatter stops any running timer
 * and asks the formatter for a duration through requiresTimer. If it returns one, a one-second
 * CountDownTimer runs, and each tick turns the remaining millis into a day-time Period and asks
 * the formatter for text and alpha. Without a duration, the text is drawn once with zero time
 * left. The formatter is kept so that attaching to a window again restarts the timer from the
 * current time, while detaching stops it.
 */
package com.solsaren.poweredby.ui.common.textviews

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.annotation.VisibleForTesting
import androidx.appcompat.widget.AppCompatTextView
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.visible
import dosh.core.model.AmplifiedState
import dosh.core.model.CashBackAmplifiedDetails
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.utils.DateTimeProvider
import app.extensions.toDurationFromNow
import org.joda.time.DateTime
import org.joda.time.Duration
import org.joda.time.Period
import org.joda.time.PeriodType
import app.resources.AppResources
import app.resources.PluralResources

class FormattedDateTimePillView : AppCompatTextView {

    /**
     * Selects between compact plural strings for feeds and, below a day, an h : m : s clock for
     * brand details.
     */
    enum class ExpirationFormat {
        FEED,
        BRAND_DETAILS
    }

    enum class ModifierFormat {
        SHORT
    }

    /**
     * requiresTimer returns millis to count down, or null for static text. formatText receives the
     * remaining time, and alpha sets the view's opacity.
     */
    @VisibleForTesting
    interface Formatter {
        fun alpha(): Float
        fun formatText(context: Context, period: Period): CharSequence
        fun requiresTimer(): Long?
    }

    /**
     * Formats an offer expiration, which is always drawn fully opaque.
     */
    @VisibleForTesting
    abstract class ExpirationUpdater(
        private val expiration: DateTime
    ) : Formatter {
        override fun alpha(): Float = NON_ALPHA

        protected abstract fun format(context: Context, period: Period): String

        /**
         * Picks the largest unit present in the duration from toDurationFromNow. FEED shows a
         * plural count of days, hours or minutes, and a fixed less-than-a-minute string below
         * that. BRAND_DETAILS shows a plural day count but switches to the h : m : s clock once
         * less than a day remains.
         */
        protected fun formatPeriod(context: Context, period: Period, expirationFormat: ExpirationFormat): String {
            with(period.toDurationFromNow()) {
                return when {
                    standardDays > 0 ->
                        context.resources.getQuantityString(
                            if (expirationFormat == ExpirationFormat.FEED) PluralResources.DAYS_FEED else PluralResources.DAYS_DETAILS,
                            standardDays.toInt(),
                            standardDays
                        )
                    standardHours > 0 -> if (expirationFormat == ExpirationFormat.FEED) {
                        context.resources.getQuantityString(PluralResources.HOURS_FEED, standardHours.toInt(), standardHours)
                    } else {
                        getFormattedTime(period)
                    }
                    standardMinutes >= 1 -> if (expirationFormat == ExpirationFormat.FEED) {
                        context.resources.getQuantityString(PluralResources.MINUTES_FEED, standardMinutes.toInt(), standardMinutes)
                    } else {
                        getFormattedTime(period)
                    }
                    // Reached only when less than one whole minute remains.
                    expirationFormat == ExpirationFormat.FEED -> context.getString(AppResources.LESS_THAN_MINUTE_FEED)
                    else -> getFormattedTime(period)
                }
            }
        }

        override
        fun formatText(context: Context, period: Period): CharSequence = format(context, period)

        /**
         * Reads only the hours, minutes and seconds fields of the period, so any days field does
         * not appear in this text.
         */
        private fun getFormattedTime(period: Period): String {
            return "${period.hours}h : ${period.minutes}m : ${period.seconds}s"
        }

        /**
         * Millis from now until expiration, clamped at 0. A past expiration therefore still yields
         * a zero-length timer rather than null.
         */
        override
        fun requiresTimer(): Long? {
            return Duration(
                DateTimeProvider.currentDateTime,
                expiration
            ).millis.coerceAtLeast(0)
        }
    }

    /**
     * Feed variant, which uses the compact plural strings.
     */
    @VisibleForTesting
    class FeedExpirationFormatter(expiration: DateTime) : ExpirationUpdater(expiration) {
        override fun format(context: Context, period: Period): String {
            return formatPeriod(context, period, ExpirationFormat.FEED)
        }
    }

    /**
     * Brand details variant, which uses the clock style below a day.
     */
    @VisibleForTesting
    class BrandDetailsExpirationFormatter(expiration: DateTime) : ExpirationUpdater(expiration) {
        override fun format(context: Context, period: Period): String {
            return formatPeriod(context, period, ExpirationFormat.BRAND_DETAILS)
        }
    }

    /**
     * Formats an active cash-back modifier; only the count-down kind drives a timer.
     */
    @VisibleForTesting
    abstract class ModifierFormatter(protected val cashBackAmplifiedDetails: CashBackAmplifiedDetails) : Formatter {
        override fun alpha(): Float {
            // determinateState is called before state is read. An UPCOMING modifier is drawn at
            // ALPHA (0.3), and any other state is fully opaque.
            cashBackAmplifiedDetails.determinateState()
            return if (cashBackAmplifiedDetails.state == AmplifiedState.UPCOMING) ALPHA else NON_ALPHA
        }

        override fun requiresTimer(): Long? {
            // A count-down with an end yields the millis until that end, clamped at 0. A
            // count-down without an end and every other kind return null, so their text is drawn
            // once.
            return when (cashBackAmplifiedDetails) {
                is CashBackAmplifiedDetails.CashBackAmplifiedCountDown -> {
                    cashBackAmplifiedDetails.end?.let { endTime ->
                        Duration(
                            DateTimeProvider.currentDateTime,
                            endTime
                        ).millis.coerceAtLeast(0)
                    }
                }
                else -> null
            }
        }
    }

    /**
     * Short text for a modifier: time ranges use their own description, count-downs follow the
     * expiration format, and any other kind yields empty text.
     */
    @VisibleForTesting
    class ShortModifierFormatter(
        cashBackAmplifiedDetails: CashBackAmplifiedDetails,
        private val expirationFormat: ExpirationFormat
    ) : ModifierFormatter(cashBackAmplifiedDetails) {
        override
        fun formatText(context: Context, period: Period): CharSequence {
            return when (cashBackAmplifiedDetails) {
                is CashBackAmplifiedDetails.CashBackAmplifiedTimeRange -> {
                    cashBackAmplifiedDetails.getDescription(context, true)
                }
                is CashBackAmplifiedDetails.CashBackAmplifiedCountDown -> {
                    when (expirationFormat) {
                        ExpirationFormat.BRAND_DETAILS -> {
                            // Resolves to the companion's formatPeriod, because this class does
                            // not extend ExpirationUpdater.
                            formatPeriod(context, period, expirationFormat)
                        }
                        ExpirationFormat.FEED -> {
                            var formattedTime: StringBuilder
                            with(period) {
                                // Leading zero units are left out. For example, 3,661,000 ms left
                                // gives hours 1, minutes 1 and seconds 1, printed as 1h : 1m : 1s,
                                // while 59,000 ms prints as 59s.
                                formattedTime = when {
                                    days > 0 -> {
                                        StringBuilder().append("$days").append("d : ")
                                            .append("$hours").append("h : ").append("$minutes")
                                            .append("m : ").append("$seconds").append("s")
                                    }
                                    hours > 0 -> {
                                        StringBuilder().append("$hours").append("h : ").append("$minutes")
                                            .append("m : ").append("$seconds").append("s")
                                    }
                                    minutes > 0 -> {
                                        StringBuilder().append("$minutes").append("m : ").append("$seconds")
                                            .append("s")
                                    }
                                    else -> {
                                        // Clamped so that a negative seconds field is never
                                        // printed.
                                        StringBuilder().append(seconds.coerceAtLeast(0)).append("s")
                                    }
                                }
                            }
                            formattedTime.toString()
                        }
                    }
                }
                else -> ""
            }
        }
    }

    /**
     * The current formatter, kept so that onAttachedToWindow can apply it again.
     */
    private var formatter: Formatter? = null

    /**
     * At most one timer runs per view, because every path that starts a timer first stops the
     * previous one.
     */
    private var countDownTimer: CountDownTimer? = null

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    private fun setFormatter(value: Formatter?) {
        formatter = value
        value?.let {
            applyFormatter(it)
        }
    }

    /**
     * A null expiration hides the view. Otherwise the view is shown and the formatter for the
     * requested format is installed.
     */
    fun bindExpiration(offerExpiration: DateTime?, expirationFormat: ExpirationFormat) {
        if (offerExpiration != null) {
            this.visible()
            setFormatter(
                when (expirationFormat) {
                    ExpirationFormat.FEED -> FeedExpirationFormatter(offerExpiration)
                    ExpirationFormat.BRAND_DETAILS -> BrandDetailsExpirationFormatter(offerExpiration)
                }
            )
        } else {
            this.gone()
        }
    }

    /**
     * Prefers the modifier while it exists and isFinished() is false. Otherwise it falls back to
     * the expiration, which may itself hide the view.
     */
    fun bindExpirationAndModifier(
        offerExpiration: DateTime?,
        expirationFormat: ExpirationFormat,
        cashBackRepresentableDetails: CashBackRepresentableDetails?,
        modifierFormat: ModifierFormat
    ) {
        val cashBackFixedDetails = cashBackRepresentableDetails?.cashBackFixedDetails
        val modifier = cashBackFixedDetails?.modifier
        if (modifier != null && !modifier.isFinished()) {
            bindModifier(
                modifier,
                modifierFormat,
                expirationFormat
            )
        } else {
            bindExpiration(
                offerExpiration,
                expirationFormat
            )
        }
    }

    /**
     * SHORT is the only format, so every modifier is shown through ShortModifierFormatter. A null
     * modifier hides the view.
     */
    fun bindModifier(
        cashBackAmplifiedDetails: CashBackAmplifiedDetails?,
        modifierFormat: ModifierFormat,
        expirationFormat: ExpirationFormat
    ) {
        if (cashBackAmplifiedDetails != null) {
            this.visible()
            setFormatter(
                when (modifierFormat) {
                    ModifierFormat.SHORT -> ShortModifierFormatter(cashBackAmplifiedDetails, expirationFormat)
                }
            )
        } else {
            this.gone()
        }
    }

    private fun applyFormatter(formatter: Formatter) {
        // Stopping first keeps the old timer from overwriting the text produced by the new
        // formatter.
        stopTimer()
        val requiredTimer = formatter.requiresTimer()
        // A zero duration still goes through the timer: CountDownTimer.start() calls onFinish
        // straight away when no time is left, which draws the text with 0 millis.
        if (requiredTimer != null) {
            // Re-renders the text on every tick until the timer runs out
            countDownTimer = object : CountDownTimer(requiredTimer, 1000L) {
                override fun onTick(millisUntilFinished: Long) {
                    applyFormatter(millisUntilFinished)
                }

                override fun onFinish() {
                    applyFormatter(millisLeft = 0)
                }
            }
            countDownTimer?.start()
        } else {
            // Static formatters, such as time ranges, do not use the period, so zero is passed.
            applyFormatter(millisLeft = 0)
        }
    }

    /**
     * Does nothing when no formatter is set. The millis become a Period of the day-time type, so
     * formatters can read days, hours, minutes and seconds from it.
     */
    private fun applyFormatter(millisLeft: Long) {
        formatter?.let {
            text = it.formatText(context, Period(millisLeft, PeriodType.dayTime()))
            alpha = it.alpha()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Timers are stopped on detach, so reattaching recomputes requiresTimer from the current
        // time and resumes with the correct remaining time.
        stopTimer()
        formatter?.let {
            applyFormatter(it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopTimer()
    }

    /**
     * Also called by the view itself before each new timer starts and on detach.
     */
    @Suppress("MemberVisibilityCanBePrivate")
    fun stopTimer() {
        countDownTimer?.cancel()
    }

    companion object {
        /**
         * Opacity for an upcoming modifier. NON_ALPHA is full opacity, used for everything else.
         */
        @VisibleForTesting
        const val ALPHA = 0.3f

        @VisibleForTesting
        const val NON_ALPHA = 1f

        private fun getFormattedTime(period: Period): String {
            return "${period.hours}h : ${period.minutes}m : ${period.seconds}s"
        }

        /**
         * Same branching as ExpirationUpdater.formatPeriod but usable without an instance.
         * ShortModifierFormatter uses it for BRAND_DETAILS count-downs.
         */
        fun formatPeriod(context: Context, period: Period, expirationFormat: ExpirationFormat): String {
            with(period.toDurationFromNow()) {
                return when {
                    standardDays > 0 ->
                        context.resources.getQuantityString(
                            if (expirationFormat == ExpirationFormat.FEED) PluralResources.DAYS_FEED else PluralResources.DAYS_DETAILS,
                            standardDays.toInt(),
                            standardDays
                        )
                    standardHours > 0 -> if (expirationFormat == ExpirationFormat.FEED) {
                        context.resources.getQuantityString(PluralResources.HOURS_FEED, standardHours.toInt(), standardHours)
                    } else {
                        getFormattedTime(period)
                    }
                    standardMinutes >= 1 -> if (expirationFormat == ExpirationFormat.FEED) {
                        context.resources.getQuantityString(PluralResources.MINUTES_FEED, standardMinutes.toInt(), standardMinutes)
                    } else {
                        getFormattedTime(period)
                    }
                    expirationFormat == ExpirationFormat.FEED -> context.getString(AppResources.LESS_THAN_MINUTE_FEED)
                    else -> getFormattedTime(period)
                }
            }
        }
    }
}
