/*
 * Bundles a title, a UrlAction and an optional Image as a Parcelable; the nested objects are
 * written by their own writeToParcel and read back through their CREATORs, in the same order.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

data class IconActionButton(
    val title: String,
    val action: UrlAction,
    val icon: Image?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<IconActionButton> {
        override fun createFromParcel(parcel: Parcel): IconActionButton {
            return IconActionButton(
                parcel.readString()!!,
                UrlAction.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<IconActionButton?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        action.writeToParcel(parcel, flags)
        // A 0 or 1 int comes before the icon so the reader knows whether Image data follows;
        // createFromParcel checks it before calling Image.CREATOR.
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            icon.writeToParcel(parcel, flags)
        }
    }
}
