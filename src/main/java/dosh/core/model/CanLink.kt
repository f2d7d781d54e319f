/*
 * Reports whether linking is allowed, together with an optional alert, and parcels both.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

data class CanLink(val result: Boolean, val alert: Alert?) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The Boolean is stored as int 1 or 0, and reading treats any nonzero value as true. A
        // null alert comes back as null through readParcelable.
        writeInt(if (result) 1 else 0)
        writeParcelable(alert, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CanLink> {
        override fun createFromParcel(parcel: Parcel) = CanLink(
            parcel.readInt() != 0,
            parcel.readParcelable(CanLink::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<CanLink?> {
            return arrayOfNulls(size)
        }
    }

}
