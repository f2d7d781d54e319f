/*
 * Holds a toast's optional title, message, display duration, theme and type, and flattens them
 * into a Parcel so it can be passed between Android components.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

data class Toast(
    val title: String? = null,
    val message: String,
    val duration: Int,
    val theme: ToastTheme = ToastTheme.LIGHT,
    val type: ToastType = ToastType.PLAIN
) : Parcelable {
    override fun describeContents() = 0

    /**
     * Fields are written in constructor order, with enums stored as their names; createFromParcel
     * reads them back in the same order, so reordering or adding a field means changing both.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(title)
            writeString(message)
            writeInt(duration)
            writeString(theme.name)
            writeString(type.name)
        }
    }

    companion object {
        @JvmField final val CREATOR = object : Parcelable.Creator<Toast> {
            override fun createFromParcel(parcel: Parcel): Toast {
                with(parcel) {
                    // Arguments are positional and follow the write order; enumValueOf throws if a
                    // stored name no longer matches a ToastTheme or ToastType constant.
                    return Toast(
                        readString(),
                        readString(),
                        readInt(),
                        enumValueOf(readString()),
                        enumValueOf(readString())
                    )
                }
            }

            override fun newArray(size: Int): Array<Toast?> {
                return arrayOfNulls(size)
            }
        }
    }
}
