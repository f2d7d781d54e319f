/*
 * Carries one day's opening hours as a Parcelable; writeToParcel writes the day number and two
 * display strings, and CREATOR reads them back in that order.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

data class HoursOfOperation(
    val calendarDayOfWeek: Int,
    val displayDay: String,
    val displayHours: String
) : Parcelable {

    companion object CREATOR: Parcelable.Creator<HoursOfOperation> {
        override fun createFromParcel(parcel: Parcel): HoursOfOperation {
            // Reads must mirror writeToParcel's order (int, displayDay, displayHours); a null
            // string throws through !!.
            return HoursOfOperation(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<HoursOfOperation?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(calendarDayOfWeek)
        parcel.writeString(displayDay)
        parcel.writeString(displayHours)
    }

}
