/*
 * Holds a required title and an optional subtitle, parcelled as two strings in order.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

data class LineItem(
    val title: String,
    val subtitle: String?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<LineItem> {
        override fun createFromParcel(parcel: Parcel): LineItem {
            val title: String = parcel.readString()!!
            // Unlike title, this read has no !!, because a null subtitle written by writeString
            // comes back as null; no flag int is needed.
            val subtitle: String? = parcel.readString()
            return LineItem(title, subtitle)
        }

        override fun newArray(size: Int): Array<LineItem?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
    }
}
