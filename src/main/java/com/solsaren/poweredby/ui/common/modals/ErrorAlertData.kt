/*
 * Parcelable data class that holds the settings for an error alert: texts, an image as a resource
 * id or URL, button labels, a top-left label and cancel, drag and fragment-manager flags.
 * writeToParcel and CREATOR.createFromParcel must handle the eleven fields in the same order,
 * because the parcel carries no field names. Booleans travel as 1 or 0 ints, and a presence int
 * comes before the optional imageResId.
 */
package com.solsaren.poweredby.ui.common.modals

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.solsaren.poweredby.ui.alerts.DoshAlertModalFragment

data class ErrorAlertData(
    val cancelable: Boolean = true,
    val title: String? = null,
    val message: String? = null,
    @DrawableRes
    val imageResId: Int? = null,
    val imageUrl: String? = null,
    val primaryButtonText: String? = null,
    val secondaryButtonText: String? = null,
    val draggable: Boolean = true,
    val topLeftLabelText: String? = null,
    var isInChildFragmentManager: Boolean = false,
    val imageDelegate: DoshAlertModalFragment.DrawableDelegate? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Read back as true for any non-zero int.
        parcel.writeInt(if (cancelable) 1 else 0)
        parcel.writeString(title)
        parcel.writeString(message)
        // A presence flag precedes the optional image resource id
        if (imageResId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: imageResId 42 writes 1 then 42, while null writes only 0 and the reader
            // skips the second read.
            parcel.writeInt(imageResId)
        }
        parcel.writeString(imageUrl)
        parcel.writeString(primaryButtonText)
        parcel.writeString(secondaryButtonText)
        parcel.writeInt(if (draggable) 1 else 0)
        parcel.writeString(topLeftLabelText)
        parcel.writeInt(if (isInChildFragmentManager) 1 else 0)
        parcel.writeParcelable(imageDelegate, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ErrorAlertData> {
            override fun createFromParcel(parcel: Parcel): ErrorAlertData {
                // Arguments are positional and are evaluated left to right, which matches the
                // write order.
                return ErrorAlertData(
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readParcelable(ErrorAlertData::class.java.classLoader)
                )
            }

            override fun newArray(size: Int): Array<ErrorAlertData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
