/*
 * Pairs a total amount with a cash-back amount for a fallback comparable rate and parcels them as
 * two Balance values written back to back.
 */
package dosh.core.model.travel

import android.os.Parcel
import android.os.Parcelable
import dosh.core.model.wallet.Balance

data class TravelFallbackComparableRate(
        val totalAmount: Balance,
        val cashbackAmount: Balance
) : Parcelable {
    override fun writeToParcel(out: Parcel, flags: Int) {
        totalAmount.writeToParcel(out, flags)
        cashbackAmount.writeToParcel(out, flags)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TravelFallbackComparableRate> {
            override fun createFromParcel(parcel: Parcel): TravelFallbackComparableRate {
                // The first Balance read is the total and the second is the cash back, matching
                // the write order; swapping either side would silently exchange the two amounts.
                val totalAmount = Balance.CREATOR.createFromParcel(parcel)
                val cashbackAmount = Balance.CREATOR.createFromParcel(parcel)
                return TravelFallbackComparableRate(totalAmount, cashbackAmount)
            }

            override fun newArray(size: Int) = arrayOfNulls<TravelFallbackComparableRate>(size)
        }
    }
}
