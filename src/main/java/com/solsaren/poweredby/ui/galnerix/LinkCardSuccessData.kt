/*
 * Parcelable holder for the success screen's title, message and button text. writeToParcel writes
 * the three strings in a fixed order, and Creator reads them back in that same order, so the two
 * must stay in step.
 */
package com.solsaren.poweredby.ui.galnerix

import android.os.Parcel
import android.os.Parcelable

data class LinkCardSuccessData(
    val title: String,
    val message: String,
    val button: String
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(message)
        dest.writeString(button)
    }

    class Creator : Parcelable.Creator<LinkCardSuccessData> {
        override fun createFromParcel(source: Parcel): LinkCardSuccessData {
            // The !! throws if any string comes back null; writeToParcel only writes non-null
            // fields.
            return LinkCardSuccessData(source.readString()!!, source.readString()!!, source.readString()!!)
        }

        override fun newArray(size: Int): Array<LinkCardSuccessData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LinkCardSuccessData> = Creator()
    }
}
