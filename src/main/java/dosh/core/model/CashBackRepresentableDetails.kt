/*
 * Wraps a cash back offer that is either one fixed value (a percentage in basis points or a money
 * amount) or a min/max range. It derives display text, the button rate and analytics fields from
 * whichever one is present. When both are set, the fixed details win for every derived value
 * except shareOfferMin, which comes only from the range. Fixed details may carry an amplified
 * modifier whose started state swaps in its own display text. All three classes are Parcelable
 * with hand-written field orders, and each reader must match its writer.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.VisibleForTesting

data class CashBackRepresentableDetails(
    val cashBackFixedDetails: CashBackFixedDetails?,
    val cashBackRangeDetails: CashBackRangeDetails?
) : Parcelable {

    /**
     * Basis points for a percentage offer or the money amount for a money offer, taken from the
     * fixed details or else the range max. It is 0 when neither is set. For example, with no fixed
     * details and a range of 100 to 500 basis points, this is 500.
     */
    val shareOfferMax: Int
    /**
     * Null unless range details exist, and it ignores the fixed details even when both are
     * present.
     */
    val shareOfferMin: Int?
    val shareOfferType: String
    /**
     * The fixed label wins, and it is null when both details are absent.
     */
    val label = cashBackFixedDetails?.label ?: cashBackRangeDetails?.label

    init {
        shareOfferMax = when {
            cashBackFixedDetails != null -> cashBackFixedDetails.getAmountOrBasisPoints()
            cashBackRangeDetails != null -> cashBackRangeDetails.max.getAmountOrBasisPoints()
            else -> 0
        }
        shareOfferMin = cashBackRangeDetails?.min?.getAmountOrBasisPoints()
        // Gives an empty string when neither is set, and unlike analyticType the range case
        // carries no "range " prefix.
        shareOfferType = when {
            cashBackFixedDetails != null -> cashBackFixedDetails.getAnalyticType()
            cashBackRangeDetails != null -> cashBackRangeDetails.max.getAnalyticType()
            else -> ""
        }
    }

    /**
     * The when is exhaustive over the sealed subclasses, so adding a subclass forces a new branch
     * here.
     */
    private fun CashBackFixedDetails.getAmountOrBasisPoints(): Int {
        return when (this) {
            is CashBackFixedDetails.CashBackPercentageDetails -> this.basisPoints
            is CashBackFixedDetails.CashBackMoneyDetails -> this.amount.amount
        }
    }

    private fun CashBackFixedDetails.getAnalyticType(): String {
        return when (this) {
            is CashBackFixedDetails.CashBackPercentageDetails -> PERCENTAGE_ANALYTIC_TYPE
            is CashBackFixedDetails.CashBackMoneyDetails -> FIXED_ANALYTIC_TYPE
        }
    }

    /**
     * Falls back to the range max and gives raw basis points or a raw amount. For example, 250
     * basis points gives 250f, and no details give 0f.
     */
    fun getButtonVisibleRate(): Float {
        return (cashBackFixedDetails ?: cashBackRangeDetails?.max)?.visibleRate ?: 0f
    }

    /**
     * Same numbers as shareOfferMax but as a Float; with no fixed details it reads the range max
     * visibleRate.
     */
    val analyticAmount: Float
        get() {
        return when (cashBackFixedDetails) {
            null -> cashBackRangeDetails?.max?.visibleRate ?: 0f
            is CashBackFixedDetails.CashBackPercentageDetails -> cashBackFixedDetails.basisPoints.toFloat()
            is CashBackFixedDetails.CashBackMoneyDetails -> cashBackFixedDetails.amount.amount.toFloat()
        }
    }

    /**
     * Ranges get a prefix: a percentage max yields "range percentage" and a money max yields
     * "range fixed". It is an empty string when nothing is set.
     */
    val analyticType: String
        get() {
        return when (cashBackFixedDetails) {
            null -> if (cashBackRangeDetails != null) "range ${cashBackRangeDetails.max.getAnalyticType()}" else ""
            is CashBackFixedDetails.CashBackPercentageDetails -> PERCENTAGE_ANALYTIC_TYPE
            is CashBackFixedDetails.CashBackMoneyDetails -> FIXED_ANALYTIC_TYPE
        }
    }

    /**
     * Fixed display goes through getDetailsDisplay, so a started modifier can replace it, while
     * ranges use their own display text.
     */
    val display: String?
        get() {
        return cashBackFixedDetails?.getDetailsDisplay() ?: cashBackRangeDetails?.display
    }

    /**
     * Null for percentage offers, ranges and an absent offer.
     */
    val formattedAmount: String?
        get() {
            return (cashBackFixedDetails as? CashBackFixedDetails.CashBackMoneyDetails)?.amount?.formattedAmount
        }

    /**
     * True only for fixed money details whose amount is not fiat, so ranges always give false.
     */
    fun offersRewardsInNonFiatCurrency(): Boolean {
        val amount = (cashBackFixedDetails as? CashBackFixedDetails.CashBackMoneyDetails)?.amount
        return amount != null && !amount.isFiat
    }

    /**
     * Read order mirrors writeToParcel: the nullable fixed details first, then an int flag, and
     * the range body only when that flag is nonzero.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(CashBackRepresentableDetails::class.java.classLoader),
        parcel.readInt().takeIf { it != 0 }?.let { CashBackRangeDetails.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records the concrete class, so the reader can restore either fixed
        // subclass or null.
        parcel.writeParcelable(cashBackFixedDetails, flags)
        // A leading flag tells whether the optional range details follow
        if (cashBackRangeDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cashBackRangeDetails.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    sealed class CashBackFixedDetails : Parcelable {

        /**
         * Protected so outside callers go through getDetailsDisplay or
         * getCashBackDisplayBeforeAndActive, which both consider the modifier.
         */
        protected abstract val display: String

        abstract val label: String

        /**
         * Raw basis points or a raw money amount, not a fraction.
         */
        abstract val visibleRate: Float

        abstract val modifier: CashBackAmplifiedDetails?

        fun getAnalyticType(): String {
            return when (this) {
                is CashBackPercentageDetails -> PERCENTAGE_ANALYTIC_TYPE
                is CashBackFixedDetails.CashBackMoneyDetails -> FIXED_ANALYTIC_TYPE
            }
        }

        /**
         * With useModifier false this returns the base display. Otherwise determinateState is
         * called before state is read, and the modifier text is used only when the state is
         * STARTED and that text is non-empty.
         */
        fun getDetailsDisplay(useModifier: Boolean = true): String {

            if (useModifier) {
                modifier?.let {
                    it.determinateState()
                    val current = it.cashBack?.display ?: ""
                    if (it.state == AmplifiedState.STARTED && current.isNotEmpty()) {
                        return current
                    }
                }
            }
            return display
        }

        /**
         * Returns a pair of before and active text: the base and the modifier text when the
         * modifier has started with non-empty text, else null and the base.
         */
        fun getCashBackDisplayBeforeAndActive(): Pair<String?, String> {

            modifier?.let {
                it.determinateState()
                val current = it.cashBack?.display ?: ""
                if (it.state == AmplifiedState.STARTED && current.isNotEmpty()) {
                    return Pair(display, current)
                }
            }
            return Pair(null, display)
        }

        data class CashBackMoneyDetails(
            val amount: MoneyDetails,
            override val label: String,
            override val display: String,
            override val modifier: CashBackAmplifiedDetails? = null
        ) : CashBackFixedDetails() {

            override val visibleRate: Float
                get() {
                    return amount.amount.toFloat()
                }

            /**
             * Reads the money details, label, display and modifier in the order writeToParcel
             * uses. The !! throws if a null string was read.
             */
            constructor(parcel: Parcel) : this(
                MoneyDetails.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readParcelable(CashBackMoneyDetails::class.java.classLoader)
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                amount.writeToParcel(parcel, flags)
                parcel.writeString(label)
                parcel.writeString(display)
                parcel.writeParcelable(modifier, flags)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<CashBackMoneyDetails> {
                override fun createFromParcel(parcel: Parcel) = CashBackMoneyDetails(parcel)

                override fun newArray(size: Int): Array<CashBackMoneyDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }

        data class CashBackPercentageDetails(
            val basisPoints: Int,
            override val display: String,
            override val modifier: CashBackAmplifiedDetails? = null,
            override val label: String
        ) : CashBackFixedDetails() {

            override val visibleRate: Float
                get() {
                    return basisPoints.toFloat()
                }

            /**
             * Field order here is basisPoints, display, modifier, label, which differs from the
             * money class, so each reader must match its own writer.
             */
            constructor(parcel: Parcel) : this(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readParcelable(CashBackPercentageDetails::class.java.classLoader),
                parcel.readString()!!
            )

            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeInt(basisPoints)
                parcel.writeString(display)
                parcel.writeParcelable(modifier, flags)
                parcel.writeString(label)
            }

            override fun describeContents(): Int {
                return 0
            }

            companion object CREATOR : Parcelable.Creator<CashBackPercentageDetails> {
                override fun createFromParcel(parcel: Parcel) = CashBackPercentageDetails(parcel)

                override fun newArray(size: Int): Array<CashBackPercentageDetails?> {
                    return arrayOfNulls(size)
                }
            }
        }

        companion object {
            /**
             * Data class copy is shallow, so only the modifier is duplicated, through
             * CashBackAmplifiedDetails.copy, and other references stay shared. A null input gives
             * null.
             */
            fun copy(cashBackFixedDetails: CashBackFixedDetails?): CashBackFixedDetails? {
                return when (cashBackFixedDetails) {
                    is CashBackPercentageDetails -> cashBackFixedDetails.copy(modifier = CashBackAmplifiedDetails.copy(cashBackFixedDetails.modifier))
                    is CashBackMoneyDetails -> cashBackFixedDetails.copy(modifier = CashBackAmplifiedDetails.copy(cashBackFixedDetails.modifier))
                    null -> null
                }
            }
        }
    }

    data class CashBackRangeDetails(
        val min: CashBackFixedDetails,
        val max: CashBackFixedDetails,
        val display: String,
        val label: String
    ) : Parcelable {

        /**
         * Min and max are read as non-null, so a null parcelable in either slot throws. The order
         * is min, max, display, label.
         */
        constructor(parcel: Parcel) : this(
            parcel.readParcelable(CashBackRangeDetails::class.java.classLoader)!!,
            parcel.readParcelable(CashBackRangeDetails::class.java.classLoader)!!,
            parcel.readString()!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeParcelable(min, flags)
            parcel.writeParcelable(max, flags)
            parcel.writeString(display)
            parcel.writeString(label)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<CashBackRangeDetails> {
            override fun createFromParcel(parcel: Parcel) = CashBackRangeDetails(parcel)

            override fun newArray(size: Int): Array<CashBackRangeDetails?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<CashBackRepresentableDetails> {
        override fun createFromParcel(parcel: Parcel) = CashBackRepresentableDetails(parcel)

        override fun newArray(size: Int): Array<CashBackRepresentableDetails?> {
            return arrayOfNulls(size)
        }

        /**
         * Used as the values of shareOfferType and analyticType, and as the suffix after "range "
         * for ranges.
         */
        @VisibleForTesting
        const val PERCENTAGE_ANALYTIC_TYPE = "percentage"

        @VisibleForTesting
        const val FIXED_ANALYTIC_TYPE = "fixed"
    }
}
