/*
 * Carries a main TravelPropertyRate, an optional refundable rate and two optional Balance
 * differences through an Android Parcel. Each optional field is preceded by an int flag, 0 for
 * null and 1 for present, so the reader knows whether a value follows. The constructor and
 * writeToParcel must keep the same field order.
 */
package dosh.core.model.travel

import android.os.Parcel
import android.os.Parcelable
import dosh.core.model.wallet.Balance
import com.solsaren.client.model.travel.TravelPropertyRate
import kotlinx.parcelize.parcelableCreator

data class TravelRecommendedRate(
    val rate: TravelPropertyRate,
    val refundableRate: TravelPropertyRate?,
    val avgNightlyCostDifference: Balance?,
    val cashBackAmountDifference: Balance?,
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcelableCreator<TravelPropertyRate>().createFromParcel(parcel),
        if (parcel.readInt() == 0) {
            null
        } else {
            parcelableCreator<TravelPropertyRate>().createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            Balance.CREATOR.createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            Balance.CREATOR.createFromParcel(parcel)
        }
    )

    override fun describeContents(): Int = 0

    /**
     * Example: rate set, refundableRate null, avgNightlyCostDifference set and
     * cashBackAmountDifference null writes rate, 0, 1, Balance, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        rate.writeToParcel(parcel, flags)
        refundableRate.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        avgNightlyCostDifference.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
        cashBackAmountDifference.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<TravelRecommendedRate> {
        override fun createFromParcel(parcel: Parcel): TravelRecommendedRate = TravelRecommendedRate(parcel)
        override fun newArray(size: Int): Array<TravelRecommendedRate?> = arrayOfNulls(size)
    }
}
