/*
 * Holds a display text and its screen-reader label, written to and read from a Parcel by hand.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Text to show, and the label a screen reader speaks for it.
 */
data class AccessibilityText(
    val text: String?,
    val accessibilityLabel: String?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(text)
        writeString(accessibilityLabel)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<AccessibilityText> {
        /**
         * Reads the two strings in the order writeToParcel wrote them; swapping either side would
         * exchange the text and the label.
         */
        override fun createFromParcel(parcel: Parcel) = AccessibilityText(parcel.readString(), parcel.readString())

        override fun newArray(size: Int): Array<AccessibilityText?> = arrayOfNulls(size)
    }
}
