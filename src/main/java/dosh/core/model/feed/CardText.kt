/*
 * Wraps a single text string so it can travel in a Parcel.
 */
package dosh.core.model.feed

import android.os.Parcel
import android.os.Parcelable

data class CardText(val text: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<CardText> {
        override fun createFromParcel(parcel: Parcel): CardText {
            // The string is read with !!, so a parcel holding a null string here throws instead of
            // producing a CardText.
            return CardText(
                text = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<CardText?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CardText> = Creator()
    }
}
