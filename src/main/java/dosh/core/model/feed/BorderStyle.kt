/*
 * Describes a border's color, thickness and label text and moves it through a Parcel; Creator
 * reads the four fields back in the same order writeToParcel writes them.
 */
package dosh.core.model.feed

import android.os.Parcel
import android.os.Parcelable
import dosh.core.model.DynamicColor

data class BorderStyle(
    val color: DynamicColor,
    val thickness: Int,
    val text: String,
    val textColor: DynamicColor
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeParcelable records the class name along with the object, so the reader passes a
        // class loader to rebuild each color.
        parcel.writeParcelable(color, flags)
        parcel.writeInt(thickness)
        parcel.writeString(text)
        parcel.writeParcelable(textColor, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BorderStyle> {
        override fun createFromParcel(parcel: Parcel): BorderStyle {
            return BorderStyle(
                color = parcel.readParcelable<DynamicColor>(BorderStyle::class.java.classLoader)!!,
                thickness = parcel.readInt(),
                text = parcel.readString()!!,
                textColor = parcel.readParcelable<DynamicColor>(BorderStyle::class.java.classLoader)!!
            )
        }

        override fun newArray(size: Int): Array<BorderStyle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BorderStyle> = Creator()
    }
}
