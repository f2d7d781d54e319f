/*
 * Describes a separator by optional color, height and insets, and implements Parcelable by hand
 * for Android parcels. writeToParcel and createFromParcel must handle the fields in the same
 * order: color, height, then insets. Changing the order on only one side would misread the parcel.
 */
package dosh.core.model.feed

import android.os.Parcel
import android.os.Parcelable
import dosh.core.model.DynamicColor

data class ContentFeedSeparator(
    val color: DynamicColor?,
    val height: Int,
    val insets: Insets
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(color, flags)
        parcel.writeInt(height)
        // Insets fields are written inline with no class header, so reading must call
        // Insets.CREATOR directly rather than readParcelable.
        insets.writeToParcel(parcel, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentFeedSeparator> =
            object : Parcelable.Creator<ContentFeedSeparator> {
                override fun createFromParcel(parcel: Parcel): ContentFeedSeparator {
                    return ContentFeedSeparator(
                        color = parcel.readParcelable(ContentFeedSeparator::class.java.classLoader),
                        height = parcel.readInt(),
                        insets = Insets.CREATOR.createFromParcel(parcel)
                    )
                }

                override fun newArray(size: Int): Array<ContentFeedSeparator?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
