/*
 * Carries the four text parts of a booking confirmation share alert and parcels them as four
 * strings in declaration order.
 */
package dosh.core.model.travel

import android.os.Parcel
import android.os.Parcelable

data class BookingConfirmationShareAlert(
    val title: String,
    val subtitle: String,
    val body: String,
    val button: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
        parcel.writeString(body)
        parcel.writeString(button)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BookingConfirmationShareAlert> {
        override fun createFromParcel(parcel: Parcel): BookingConfirmationShareAlert {
            // Each read uses !! because all four fields are non-null. The reads must follow the
            // write order: title, subtitle, body, button.
            return BookingConfirmationShareAlert(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<BookingConfirmationShareAlert?> {
            return arrayOfNulls(size)
        }
    }
}
