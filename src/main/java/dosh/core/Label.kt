package dosh.core

import android.os.Parcel
import android.os.Parcelable

/**
 * A short text tag shown on a feed item, e.g. on a merchant offer activation.
 */
data class Label(val text: String) : Parcelable {

    constructor(parcel: Parcel) : this(parcel.readString()!!)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Label> {
        override fun createFromParcel(parcel: Parcel): Label = Label(parcel)

        override fun newArray(size: Int): Array<Label?> = arrayOfNulls(size)
    }
}
