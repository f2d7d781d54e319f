/*
 * Moves a feed item's bonus details through a Parcel, and Creator must read the fields in exactly
 * the order writeToParcel writes them: state, title, titleColor, subtitle, then image and alert.
 * Image and alert are each preceded by an int flag that says whether they are present.
 */
package dosh.core.model.feed

import android.os.Parcel
import android.os.Parcelable
import dosh.core.model.DynamicColor
import dosh.core.model.Image

data class BonusMetadata(
    val state: ContentFeedItemBonusState,
    val title: String,
    val titleColor: DynamicColor?,
    val subtitle: String?,
    val image: Image?,
    val alert: ContentFeedItemBonusAlert?
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The state is stored by enum name rather than ordinal, and reading maps it back through
        // valueOf.
        parcel.writeString(state.name)
        parcel.writeString(title)
        parcel.writeParcelable(titleColor, flags)
        parcel.writeString(subtitle)
        // Image is written inline without its class name, so a 0 or 1 flag comes first to tell the
        // reader whether Image fields follow.
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
        if (alert == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            alert.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<BonusMetadata> {
        override fun createFromParcel(parcel: Parcel): BonusMetadata {
            return BonusMetadata(
                state = ContentFeedItemBonusState.valueOf(parcel.readString()!!),
                title = parcel.readString()!!,
                titleColor = parcel.readParcelable(BonusMetadata::class.java.classLoader),
                subtitle = parcel.readString(),
                image = when (parcel.readInt()) {
                    // Flag 0 means no image was written; any other value means Image.CREATOR must
                    // read the next fields.
                    0 -> null
                    else -> Image.CREATOR.createFromParcel(parcel)
                },
                alert = when (parcel.readInt()) {
                    0 -> null
                    else -> ContentFeedItemBonusAlert.CREATOR.createFromParcel(parcel)
                }
            )
        }

        override fun newArray(size: Int): Array<BonusMetadata?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<BonusMetadata> = Creator()
    }
}
