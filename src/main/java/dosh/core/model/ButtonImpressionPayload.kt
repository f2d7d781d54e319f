/*
 * Parcelable record of one Button offer impression, holding the offer id, url, rank and cash-back
 * details, written to and rebuilt from a Parcel by hand.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

data class ButtonImpressionPayload(
    val offerId: String,
    val url: String,
    val rank: Int,
    val cashBackRepresentableDetails: CashBackRepresentableDetails
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the same order createFromParcel reads them. The nested details go
     * inline through their own writeToParcel, so they must come last on both sides.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerId)
        parcel.writeString(url)
        parcel.writeInt(rank)
        cashBackRepresentableDetails.writeToParcel(parcel, 0)
    }

    companion object CREATOR : Parcelable.Creator<ButtonImpressionPayload> {
        override fun createFromParcel(parcel: Parcel): ButtonImpressionPayload {
            // If the parcel holds a null string, !! throws NullPointerException instead of
            // building a payload with a missing id or url.
            return ButtonImpressionPayload(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                CashBackRepresentableDetails.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<ButtonImpressionPayload?> {
            return arrayOfNulls(size)
        }
    }
}
