/*
 * Parcels an offer's extra-info title, HTML body and optional analytics event, writing the event
 * behind an int flag so the reader can tell whether it is present.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

data class OfferMoreInfo(
    val title: String,
    val html: String,
    val analyticEvent: UrlActionAnalytics?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(html)
        // The reader treats 0 as absent and any other value as meaning an event record follows.
        if (analyticEvent != null) {
            parcel.writeInt(1)
            analyticEvent.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    companion object CREATOR : Parcelable.Creator<OfferMoreInfo> {
        override fun createFromParcel(parcel: Parcel): OfferMoreInfo {
            // Arguments are read in write order; title and html were written non-null, so the !!
            // checks fail only on a malformed parcel.
            return OfferMoreInfo(
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    UrlActionAnalytics.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<OfferMoreInfo?> {
            return arrayOfNulls(size)
        }
    }
}
