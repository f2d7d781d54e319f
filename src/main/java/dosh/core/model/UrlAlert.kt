/*
 * Describes an alert with a title, a body, a UrlAction and two button labels, and parcels these
 * fields in a fixed order with the action's own layout nested in the middle. createFromParcel must
 * mirror writeToParcel field for field.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

data class UrlAlert(
    val title: String,
    val body: String,
    val action: UrlAction,
    val actionButton: String,
    val cancelButton: String,
    val actionIsPrimary: Boolean
) : Alert, Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UrlAlert> = object : Parcelable.Creator<UrlAlert> {
            override fun createFromParcel(parcel: Parcel): UrlAlert {
                return UrlAlert(
                    title = parcel.readString()!!,
                    body = parcel.readString()!!,
                    action = UrlAction.CREATOR.createFromParcel(parcel),
                    actionButton = parcel.readString()!!,
                    cancelButton = parcel.readString()!!,
                    actionIsPrimary = parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<UrlAlert?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(title)
        out.writeString(body)
        action.writeToParcel(out, flags)
        out.writeString(actionButton)
        out.writeString(cancelButton)
        // The Boolean is stored as an int, and on readback any nonzero value becomes true.
        out.writeInt(if (actionIsPrimary) 1 else 0)
    }
}
