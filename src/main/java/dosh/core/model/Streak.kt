/*
 * Parcelable streak progress. LinearStreak holds a current count and an end value and parcels them
 * as two ints.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

interface Streak : Parcelable {
    data class LinearStreak(val current: Int, val end: Int) : Streak {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<LinearStreak> = object : Parcelable.Creator<LinearStreak> {
                // Reads current first and then end, the same order that writeToParcel writes them.
                override fun createFromParcel(parcel: Parcel) = LinearStreak(parcel.readInt(), parcel.readInt())
                override fun newArray(size: Int) = arrayOfNulls<LinearStreak>(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.apply {
                writeInt(current)
                writeInt(end)
            }
        }
    }
}
