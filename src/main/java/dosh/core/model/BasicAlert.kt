/*
 * Implements Alert as a title, body and button label with an optional text alignment, written to
 * and read from a Parcel in matching order.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable
import com.solsaren.client.model.TextAlignment

/**
 * Simple alert with a title, a body and a button label.
 */
data class BasicAlert(
    val title: String,
    val body: String,
    val button: String,
    val textAlignment: TextAlignment? = TextAlignment.CENTER
) : Alert {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(title)
        writeString(body)
        writeString(button)
        // The alignment is stored by its enum constant name behind a 0/1 presence flag. Reading
        // calls valueOf, which throws if that name is not a TextAlignment constant.
        if (textAlignment == null) writeInt(0) else {
            writeInt(1)
            writeString(textAlignment.name)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<BasicAlert> {
        override fun createFromParcel(parcel: Parcel) = BasicAlert(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else TextAlignment.valueOf(parcel.readString()!!)
        )

        override fun newArray(size: Int): Array<BasicAlert?> {
            return arrayOfNulls(size)
        }
    }
}
