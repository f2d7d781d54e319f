/*
 * Describes an image by URL, with a scaling mode and optional accessibility text, parcelled field
 * by field; the enum travels as its name string and the optional text follows a presence flag, and
 * the reader reverses each step in the same order.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

data class Image(
    val url: String,
    val scalingMode: ScalingMode = ScalingMode.UNKNOWN,
    val accessibilityText: AccessibilityText? = null
) : Parcelable {

    enum class ScalingMode {
        FIT, FILL, UNKNOWN
    }

    companion object CREATOR : Parcelable.Creator<Image> {
        override fun createFromParcel(parcel: Parcel): Image {
            val url: String = parcel.readString()!!
            // The mode is stored by name, so a name that matches no ScalingMode constant makes
            // valueOf throw IllegalArgumentException.
            val scalingMode: ScalingMode = ScalingMode.valueOf(parcel.readString()!!)
            val accessibilityText: AccessibilityText? = if (parcel.readInt() == 0) {
                null
            } else {
                AccessibilityText.CREATOR.createFromParcel(parcel)
            }
            return Image(url, scalingMode, accessibilityText)
        }

        override fun newArray(size: Int): Array<Image?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(url)
        parcel.writeString(scalingMode.name)
        if (accessibilityText == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            accessibilityText.writeToParcel(parcel, flags)
        }
    }
}
