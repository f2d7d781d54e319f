/*
 * Carries one key/value string pair through an Android Parcel; Creator reads the key and then the
 * value, the same order writeToParcel writes them.
 */
package dosh.core.model.feed

import android.os.Parcel
import android.os.Parcelable

data class Analytic(val key: String, val value: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
        parcel.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Analytic> {
        override fun createFromParcel(parcel: Parcel): Analytic {
            // Both reads use !!, so a null string in either slot throws here.
            return Analytic(parcel.readString()!!, parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Analytic?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Analytic> = Creator()
    }
}
