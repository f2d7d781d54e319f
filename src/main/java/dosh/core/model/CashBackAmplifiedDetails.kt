/*
 * Models the time window of amplified cash back as a sealed family: a start-to-end range, a
 * countdown to an end, and two variants that are always running. Each variant turns the current
 * time from DateTimeProvider into an AmplifiedState through calculateState. determinateState
 * stores that result in the mutable state field, which getDescription reads, so it must run before
 * a description is built. The companion's copy dispatches to each variant's data-class copy.
 */
package dosh.core.model

import android.content.Context
import android.os.Parcelable
import com.solsaren.client.R
import dosh.core.extensions.hoursOfDayMinimal
import dosh.core.utils.DateTimeProvider
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.Interval
import org.joda.time.Period

sealed class CashBackAmplifiedDetails(open val cashBack: CashBackRepresentableDetails.CashBackFixedDetails?, open var state: AmplifiedState = AmplifiedState.UNDEFINED) : Parcelable {

    protected abstract fun calculateState(): AmplifiedState

    /**
     * Only this call updates state; calculateState and isFinished leave it unchanged.
     */
    fun determinateState() {
        state = calculateState()
    }

    abstract fun getInterval(): Interval

    /**
     * Recomputes from the current time rather than reading state, so it can disagree with a stale
     * state.
     */
    fun isFinished(): Boolean = calculateState() == AmplifiedState.FINISHED

    @Parcelize
    data class CashBackAmplifiedTimeRange(
        override val cashBack: CashBackRepresentableDetails.CashBackFixedDetails?,
        var start: DateTime,
        var end: DateTime,
        override var state: AmplifiedState = AmplifiedState.UNDEFINED
    ) : CashBackAmplifiedDetails(cashBack, state) {
        /**
         * Rules
         * - upcoming (now is before start)
         * - started (now between start and end)
         * - finished (now is after end)
         */
        override fun calculateState(): AmplifiedState {
            // Joda intervals exclude their end, so with now equal to start the result is STARTED,
            // and with now equal to end it is FINISHED.
            return when {
                getInterval().isBefore(DateTimeProvider.currentDateTime) -> AmplifiedState.FINISHED
                getInterval().isAfter(DateTimeProvider.currentDateTime) -> AmplifiedState.UPCOMING
                else -> AmplifiedState.STARTED
            }
        }

        fun getDescription(applicationContext: Context, showValue: Boolean = false, isShortFormat: Boolean = false): CharSequence {
            // The else branch includes the elvis, so a null cashBack or a null display also yields
            // EMPTY.
            val value = if (!showValue) EMPTY else cashBack?.getDetailsDisplay() ?: EMPTY
            var description = EMPTY

            // FINISHED and UNDEFINED match no branch, so the description stays EMPTY.
            if (state == AmplifiedState.UPCOMING && isShortFormat) {
                description = applicationContext.getString(R.string.count_down_upcoming_short, value, start.hoursOfDayMinimal(), end.hoursOfDayMinimal())
            } else if (state == AmplifiedState.UPCOMING && !isShortFormat) {
                description = applicationContext.getString(R.string.count_down_upcoming, value, start.hoursOfDayMinimal(), end.hoursOfDayMinimal())
            } else if (state == AmplifiedState.STARTED) {
                description = applicationContext.getString(R.string.count_down_started, value, end.hoursOfDayMinimal())
            }
            return description
        }

        /**
         * Joda throws IllegalArgumentException when end is before start.
         */
        override fun getInterval(): Interval = Interval(start.millis, end.millis)
    }

    @Parcelize
    data class CashBackAmplifiedCountDown(
        override val cashBack: CashBackRepresentableDetails.CashBackFixedDetails?,
        val end: DateTime,
        override var state: AmplifiedState = AmplifiedState.UNDEFINED
    ) : CashBackAmplifiedDetails(cashBack, AmplifiedState.UNDEFINED) {

        /**
         * Rules
         * - started (now is before end)
         * - finished (now is after end)
         */
        override fun calculateState(): AmplifiedState {
            return when {
                // Interval(0, end) contains every instant from the epoch up to end, so isBefore is
                // true once now reaches end.
                getInterval().isBefore(DateTimeProvider.currentDateTime) -> AmplifiedState.FINISHED
                else -> AmplifiedState.STARTED
            }
        }

        /**
         * For now at 10:00 and end at 12:30 this gives 2 hours 30 minutes; after end the fields
         * turn negative.
         */
        fun getRemaining(): Period = Period(DateTimeProvider.currentDateTime, end)

        /**
         * end must not be before the epoch, or the Interval constructor throws.
         */
        override fun getInterval(): Interval = Interval(0, end.toDateTime().millis)
    }

    @Parcelize
    data class CashBackAmplified(
        override val cashBack: CashBackRepresentableDetails.CashBackFixedDetails?
    ) : CashBackAmplifiedDetails(cashBack, state = AmplifiedState.UNDEFINED) {

        /** Always started. */
        override fun calculateState() = AmplifiedState.STARTED

        /**
         * An empty interval at the epoch; calculateState does not use it.
         */
        override fun getInterval(): Interval = Interval(0, 0)
    }

    @Parcelize
    data class CashBackAmplifiedPromotion(
        override val cashBack: CashBackRepresentableDetails.CashBackFixedDetails?,
        val promoType: PromoType
    ) : CashBackAmplifiedDetails(cashBack, state = AmplifiedState.UNDEFINED) {

        /** Always started. */
        override fun calculateState() = AmplifiedState.STARTED

        override fun getInterval(): Interval = Interval(0, 0)
    }

    companion object {
        private const val EMPTY = ""

        /**
         * TimeRange and CountDown keep state because it is a constructor property;
         * CashBackAmplified and CashBackAmplifiedPromotion come back with state UNDEFINED.
         */
        fun copy(cashBackAmplifiedDetails: CashBackAmplifiedDetails?): CashBackAmplifiedDetails? =
            when (cashBackAmplifiedDetails) {
                is CashBackAmplifiedTimeRange -> cashBackAmplifiedDetails.copy()
                is CashBackAmplifiedCountDown -> cashBackAmplifiedDetails.copy()
                is CashBackAmplified -> cashBackAmplifiedDetails.copy()
                is CashBackAmplifiedPromotion -> cashBackAmplifiedDetails.copy()
                null -> null
            }
    }
}
