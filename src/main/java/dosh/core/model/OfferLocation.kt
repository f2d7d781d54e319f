/*
 * Flattens an offer location into an Android Parcel and rebuilds it from one. writeToParcel and
 * createFromParcel must handle fields in the same order: offerId, location flag and data,
 * distance, address, hour count and entries, then phone flag and data. Any change to one side
 * needs the same change to the other.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable
import dosh.core.Location
import dosh.core.model.user.Phone
import kotlinx.parcelize.parcelableCreator

data class OfferLocation(
    val offerId: String = "",
    val latLng: Location? = null,
    val distance: String? = null,
    val address: String? = null,
    val hoursOfOperation: List<HoursOfOperation> = listOf(),
    val phone: Phone? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(offerId)
        // Flag 1 means a Location record follows. Flag 0 means nothing follows, and the reader
        // yields null.
        if (latLng != null) {
            parcel.writeInt(1)
            latLng.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeString(distance)
        parcel.writeString(address)
        // The count comes first so the reader knows how many records to read; two entries write 2,
        // then two HoursOfOperation records.
        parcel.writeInt(hoursOfOperation.size)
        hoursOfOperation.forEach {
            it.writeToParcel(parcel, flags)
        }

        if (phone != null) {
            parcel.writeInt(1)
            phone.writeToParcel(parcel, flags)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferLocation> {
        override fun createFromParcel(parcel: Parcel): OfferLocation {
            // offerId is always written as a non-null String, so a null here means the parcel is
            // misaligned, and it throws.
            val id = parcel.readString()!!
            val latLng = if (parcel.readInt() == 0) {
                null
            } else {
                parcelableCreator<Location>().createFromParcel(parcel)
            }

            val distance = parcel.readString()
            val address = parcel.readString()
            val hours = mutableListOf<HoursOfOperation>().apply {
                val hours = parcel.readInt()
                for(i in 0 until hours) {
                    add(HoursOfOperation.createFromParcel(parcel))
                }
            }
            val phone = if (parcel.readInt() != 0) {
                Phone.CREATOR.createFromParcel(parcel)
            } else null
            return OfferLocation(id, latLng, distance, address, hours, phone)
        }

        override fun newArray(size: Int): Array<OfferLocation?> = arrayOfNulls(size)
    }
}
