/*
 * Holds the data for a toast and parcels it field by field, storing theme and type by their enum
 * names.
 */
package dosh.core.model.toast

import android.os.Parcel
import android.os.Parcelable
import dosh.core.model.ToastTheme
import dosh.core.model.ToastType

open class ToastInfo(
    open val title: String? = null,
    open val body: String,
    open val duration: Long,
    open val theme: ToastTheme = ToastTheme.LIGHT,
    open val type: ToastType = ToastType.PLAIN
) : Parcelable {

    /**
     * The field order here must match the reads in createFromParcel. Title may be null;
     * writeString records that, so readString returns null for it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeLong(duration)
        parcel.writeString(theme.name)
        parcel.writeString(type.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ToastInfo> {
        /**
         * A theme or type name that is not in its enum makes valueOf throw
         * IllegalArgumentException.
         */
        override fun createFromParcel(parcel: Parcel): ToastInfo {
            return ToastInfo(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readLong(),
                ToastTheme.valueOf(parcel.readString()!!),
                ToastType.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<ToastInfo?> {
            return arrayOfNulls(size)
        }
    }
}
