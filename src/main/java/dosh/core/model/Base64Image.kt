/*
 * Carries a base64 image string with its scale factor, an optional accessibility description and
 * an optional tint, and moves them through a Parcel in a fixed field order.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Image serialised into a base64 String, together with its scale factor.
 */
data class Base64Image(
    val serializedImage: String,
    val scaleFactor: Int,
    val description: AccessibilityText? = null,
    val tintColor: DynamicColor? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(serializedImage)
        writeInt(scaleFactor)
        // A null description is written as a single 0. Otherwise 1 precedes the description's own
        // fields, and createFromParcel reads them only after it sees 1.
        if (description == null) writeInt(0) else {
            writeInt(1)
            description.writeToParcel(this, flags)
        }
        // The tint goes through writeParcelable, which records its class so that readParcelable
        // can rebuild it or return null.
        writeParcelable(tintColor, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Base64Image> {
        override fun createFromParcel(parcel: Parcel): Base64Image {
            return Base64Image(
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else AccessibilityText.CREATOR.createFromParcel(parcel),
                parcel.readParcelable(Base64Image::class.java.classLoader)
            )
        }

        override fun newArray(size: Int): Array<Base64Image?> {
            return arrayOfNulls(size)
        }
    }

}
