/*
 * Carries two display strings for a travel cash-back preview through an Android Parcel; both sides
 * must keep the same field order, since the parcel stores the values back to back with no field
 * names.
 */
package dosh.core.model.travel

import android.os.Parcel
import android.os.Parcelable

data class TravelCashBackPreview(
        val cashBackText: String,
        val cashBackSubText: String
        ) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(cashBackText)
        out.writeString(cashBackSubText)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TravelCashBackPreview> {
            override fun createFromParcel(parcel: Parcel): TravelCashBackPreview {
                // The !! throws if a null string is read, so both fields must have been written
                // non-null.
                val cashBackText = parcel.readString()!!
                val cashBackSubText = parcel.readString()!!
                return TravelCashBackPreview(cashBackText, cashBackSubText)
            }

            override fun newArray(size: Int) = arrayOfNulls<TravelCashBackPreview>(size)
        }
    }
}
