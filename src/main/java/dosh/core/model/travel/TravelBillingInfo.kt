/*
 * Holds the card reference, CVV nonce, name and postal address used for travel billing. All fields
 * are parcelled as strings except the Name, which is written inline between the nonce and the
 * address.
 */
package dosh.core.model.travel

import android.os.Parcel
import android.os.Parcelable
import com.solsaren.client.model.Name
import kotlinx.parcelize.parcelableCreator

data class TravelBillingInfo(
    val cardId: String,
    val cardCVVNonce: String,
    val name: Name,
    val address: String,
    val city: String,
    val state: String,
    val zip: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cardId)
        parcel.writeString(cardCVVNonce)
        // Name writes itself straight into the parcel with no type header, so the reader must
        // expect a Name at exactly this position.
        name.writeToParcel(parcel, flags)
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(state)
        parcel.writeString(zip)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TravelBillingInfo> {
        override fun createFromParcel(parcel: Parcel): TravelBillingInfo {
            // parcelableCreator returns Name's CREATOR, which has to consume exactly what
            // Name.writeToParcel wrote before the address string is read.
            return TravelBillingInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<Name>().createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TravelBillingInfo?> {
            return arrayOfNulls(size)
        }
    }
}
