/*
 * A text view that shows how long remains until a boost expires, with a calendar icon at its
 * start, and switches to an expired label once no time is left. updateExpiration computes the
 * remaining milliseconds and renders them at once. In auto-update mode it also starts a countdown
 * timer that re-renders on each tick and marks the state expired when it finishes. The last date
 * and mode are kept, so attaching to a window replays them, while detaching cancels the timer.
 * expirationState stays NOT_SET until a non-null date arrives.
 */
package com.solsaren.poweredby.ui.boost

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.getSp
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.utils.DateTimeProvider
import org.joda.time.DateTime
import org.joda.time.Period
import app.resources.ColorPalette
import app.resources.DrawableIds
import app.resources.StringIds
import statusbar.DescribedPeriod
import app.extensions.toDurationFromNow

class BoostExpiration : AppCompatTextView {
    /**
     * Changed only by updateExpiration and by the timer's onFinish.
     */
    var expirationState: ExpirationState = ExpirationState.NOT_SET
        private set
    /**
     * At most one live timer, because every updateExpiration cancels the old one before it may
     * start a new one.
     */
    private var countDownTimer: CountDownTimer? = null
    private val daysPeriod = DescribedPeriod(
        StringIds.titleDays, StringIds.titleDays,
        StringIds.contentDescriptionDays, StringIds.contentDescriptionDay
    )
    private val hoursPeriod = DescribedPeriod(
        StringIds.titleHours, StringIds.titleHours,
        StringIds.contentDescriptionHours, StringIds.contentDescriptionHour
    )
    private val minutesPeriod = DescribedPeriod(
        StringIds.titleMinutes, StringIds.titleMinutes,
        StringIds.contentDescriptionMinutes, StringIds.contentDescriptionMinute
    )

    /**
     * Kept for onAttachedToWindow. It is null until the first non-null update, and until then
     * attaching renders nothing.
     */
    private var previousExpirationDateTime: DateTime? = null
    private var previousBoostExpirationMode = BoostExpirationMode()

    /**
     * The property initializer sets the field without running this setter, so each constructor
     * assigns it again to actually draw the icon.
     */
    @DrawableRes
    var calendarResId: Int = DrawableIds.calendar
        set(value) {
            field = value
            setCompoundDrawablesWithIntrinsicBounds(value, 0, 0, 0)
        }

    constructor(context: Context) : super(context) {
        with(this) {
            compoundDrawablePadding = getDp(5)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            includeFontPadding = false
            gravity = Gravity.CENTER_VERTICAL
            setLineSpacing(3.getSp(), 1.0f)
            setTypeface(PoweredByDoshFontStyle.Bold)
            setTextColor(ContextCompat.getColor(context, ColorPalette.expirationText))
        }
        calendarResId = DrawableIds.calendar
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        with(this) {
            compoundDrawablePadding = getDp(5)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            includeFontPadding = false
            gravity = Gravity.CENTER_VERTICAL
            setLineSpacing(3.getSp(), 1.0f)
            setTypeface(PoweredByDoshFontStyle.Bold)
            setTextColor(ContextCompat.getColor(context, ColorPalette.expirationText))
        }
        calendarResId = DrawableIds.calendar
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        with(this) {
            compoundDrawablePadding = getDp(5)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            includeFontPadding = false
            gravity = Gravity.CENTER_VERTICAL
            setLineSpacing(3.getSp(), 1.0f)
            setTypeface(PoweredByDoshFontStyle.Bold)
            setTextColor(ContextCompat.getColor(context, ColorPalette.expirationText))
        }
        calendarResId = DrawableIds.calendar
    }

    /**
     * The first of days, hours and minutes whose period's isPlural accepts its whole-unit count is
     * shown in medium gray. Otherwise any positive time is shown in seconds, and zero or negative
     * time shows the expired label in the expiration color.
     */
    private fun internalUpdateExpiration(timeToExpiration: Long) {
        val duration = Period(timeToExpiration).toDurationFromNow()

        val days = duration.standardDays.toInt()
        val hours = duration.standardHours.toInt()
        val minutes = duration.standardMinutes.toInt()

        val grayMediumCompat = PoweredByDoshCommonColors.GRAY_MEDIUM.nativeColor
        val (color, period, value) = when {
            daysPeriod.isPlural(days) -> Triple(
                grayMediumCompat, daysPeriod, days
            )
            hoursPeriod.isPlural(hours) -> Triple(
                grayMediumCompat, hoursPeriod, hours
            )
            minutesPeriod.isPlural(minutes) -> Triple(
                grayMediumCompat, minutesPeriod, minutes
            )
            // Integer division drops the remainder, so 45500 ms shows 45 seconds.
            timeToExpiration > 0 -> Triple(
                grayMediumCompat, DescribedPeriod(StringIds.titleSeconds), (timeToExpiration / 1000).toInt()
            )
            else -> Triple(
                ContextCompat.getColor(context, ColorPalette.expirationText),
                DescribedPeriod(StringIds.titleExpired), 0
            )
        }
        // The same value feeds both the visible title and the accessibility description.
        text = period.describeTitle(value, resources)
        contentDescription = period.describeDetail(value, resources)
        setTextColor(color)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        updateExpiration(previousExpirationDateTime, previousBoostExpirationMode)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The stored date and mode are kept, so a later attach restarts the countdown from the
        // current time.
        countDownTimer?.cancel()
    }

    fun updateExpiration(
        expirationDateTime: DateTime?,
        boostExpirationMode: BoostExpirationMode = BoostExpirationMode()
    ) {
        // Cancelled before the null check, so passing null stops any running countdown but leaves
        // the text and the state as they were.
        countDownTimer?.cancel()
        expirationDateTime ?: return
        previousExpirationDateTime = expirationDateTime
        previousBoostExpirationMode = boostExpirationMode

        // Remaining milliseconds, which are negative once the date has passed. For example, a date
        // 90 s ahead gives 90000.
        val timeToExpiration = expirationDateTime.millis -
                DateTimeProvider.getCurrentDateTime().millis

        // A zero or negative remaining time still builds the timer. Its start then calls onFinish
        // right away without ticking, which renders the expired label and sets EXPIRED.
        if (boostExpirationMode.autoUpdate) {
            // Refreshes the remaining time on every tick until the boost expires
            countDownTimer = object : CountDownTimer(
                timeToExpiration,
                boostExpirationMode.updateInterval
            ) {
                override fun onTick(millisUntilFinished: Long) {
                    internalUpdateExpiration(millisUntilFinished)
                }

                override fun onFinish() {
                    internalUpdateExpiration(0)
                    expirationState = ExpirationState.EXPIRED
                }
            }
                .also { it.start() }
        }
        // Renders immediately, so the text is correct before the first tick. The state set here is
        // VALID for any positive time, and onFinish turns it to EXPIRED later when auto-updating.
        internalUpdateExpiration(timeToExpiration)
        expirationState =
            if (timeToExpiration > 0) ExpirationState.VALID else ExpirationState.EXPIRED
    }

    enum class ExpirationState {
        NOT_SET,
        VALID,
        EXPIRED
    }
}
