/*
 * Carries the result of applying a promo code to a rate: a status, an optional message and an
 * optional updated rate, which are parcelled in that order.
 */
package dosh.core.model.travel

import android.os.Parcel
import android.os.Parcelable
import com.solsaren.client.model.travel.TravelPropertyRate
import kotlinx.parcelize.parcelableCreator

data class TravelPropertyRatePromoCodeResponse(
    val status: TravelPropertyRatePromoCodeStatus,
    val statusMessage: String?,
    val propertyRate: TravelPropertyRate?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(status.name)
        // writeString accepts null and readString returns it, so the optional message needs no
        // marker.
        dest.writeString(statusMessage)
        // The rate has no null form of its own, so a leading int flags it: 0 means it is absent
        // and nothing follows, and 1 means the rate's data follows.
        if (propertyRate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            propertyRate.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TravelPropertyRatePromoCodeResponse> {
        override fun createFromParcel(parcel: Parcel): TravelPropertyRatePromoCodeResponse {
            return TravelPropertyRatePromoCodeResponse(
                TravelPropertyRatePromoCodeStatus.valueOf(parcel.readString()!!),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcelableCreator<TravelPropertyRate>().createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TravelPropertyRatePromoCodeResponse?> {
            return arrayOfNulls(size)
        }
    }
}
