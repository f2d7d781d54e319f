/*
 * Builds an ALERT-type toast whose plain body comes from the formatted body's plain text. It
 * parcels only the title, the formatted body and the duration, and reads them back in that order.
 */
package dosh.core.model.toast

import android.os.Parcel
import android.os.Parcelable
import dosh.core.model.FormattedText
import dosh.core.model.ToastType
import kotlinx.parcelize.parcelableCreator

class AlertToastInfo(override val title: String, val formattedBody: FormattedText, override val duration: Long) :
    ToastInfo(title, formattedBody.plainText, duration, type = ToastType.ALERT) {

    /**
     * Theme and type are not written. When the object is read back, the constructor sets type to
     * ALERT again and theme falls back to the LIGHT default.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        formattedBody.writeToParcel(parcel, flags)
        parcel.writeLong(duration)
    }

    companion object CREATOR : Parcelable.Creator<AlertToastInfo> {
        override fun createFromParcel(parcel: Parcel): AlertToastInfo {
            return AlertToastInfo(
                parcel.readString()!!,
                parcelableCreator<FormattedText>().createFromParcel(parcel),
                parcel.readLong()
            )
        }

        override fun newArray(size: Int): Array<AlertToastInfo?> {
            return arrayOfNulls(size)
        }
    }
}
