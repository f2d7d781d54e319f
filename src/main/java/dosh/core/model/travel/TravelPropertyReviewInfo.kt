/*
 * Holds a property's review rating text and review count, plus an optional image URL and two
 * optional ids, and parcels them in declaration order.
 */
package dosh.core.model.travel

import android.os.Parcel
import android.os.Parcelable

data class TravelPropertyReviewInfo(
    val reviewRating: String,
    val reviewCount: Int,
    val reviewImageUrl: String? = null,
    val locationId: String? = null,
    val partnerId: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in declaration order, and createFromParcel must read them back in that
     * same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(reviewRating)
        dest.writeInt(reviewCount)
        dest.writeString(reviewImageUrl)
        dest.writeString(locationId)
        dest.writeString(partnerId)
    }

    companion object CREATOR : Parcelable.Creator<TravelPropertyReviewInfo> {
        /**
         * Only the rating is forced non-null with !!, which throws NullPointerException on a null
         * string; the optional fields read back as null.
         */
        override fun createFromParcel(parcel: Parcel): TravelPropertyReviewInfo {
            return TravelPropertyReviewInfo(
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TravelPropertyReviewInfo?> {
            return arrayOfNulls(size)
        }
    }
}
