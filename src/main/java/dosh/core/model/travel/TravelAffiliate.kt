/*
 * Identifies an affiliate offer by id, token and network, parcelled as three strings with the
 * network stored by its enum name.
 */
package dosh.core.model.travel

import android.os.Parcel
import android.os.Parcelable

data class TravelAffiliate(val offerId: String, val offerToken: String, val network: AffiliateNetworkType) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerId)
        parcel.writeString(offerToken)
        parcel.writeString(network.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TravelAffiliate> {
        override fun createFromParcel(parcel: Parcel): TravelAffiliate {
            // The reads must follow the write order. A network name unknown to
            // AffiliateNetworkType makes valueOf throw.
            return TravelAffiliate(
                parcel.readString()!!,
                parcel.readString()!!,
                AffiliateNetworkType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<TravelAffiliate?> {
            return arrayOfNulls(size)
        }
    }
}
