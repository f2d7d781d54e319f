/*
 * Models one featured travel item (id, title, optional description and nightly cost, cash-back
 * text, optional image, location and item type) and parcels it for passing between Android
 * components. Fields are written and read in one fixed sequence, so writeToParcel and
 * createFromParcel must change together.
 */
package dosh.core.model.travel

import android.os.Parcel
import android.os.Parcelable
import dosh.core.Location
import dosh.core.model.Image
import kotlinx.parcelize.parcelableCreator
import com.solsaren.client.model.travel.TravelFeaturedItemType

/**
 * Represents the data model for a travel featured item
 */
data class TravelFeaturedItem(
    val id: String,
    val title: String,
    val description: String?,
    val nightlyCost: String?,
    val cashBack: String,
    val image: Image?,
    val location: Location,
    val type: TravelFeaturedItemType
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(id)
        out.writeString(title)
        // description and nightlyCost may be null; writeString accepts null and readString returns
        // it, so they need no presence flag, unlike the image.
        out.writeString(description)
        out.writeString(nightlyCost)
        out.writeString(cashBack)
        if (image == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            image.writeToParcel(out, flags)
        }
        location.writeToParcel(out, flags)
        // The type travels as its enum constant name and is rebuilt by valueOf, which throws on a
        // name that no longer exists, for example after renaming a constant.
        out.writeString(type.name)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TravelFeaturedItem> {
            override fun createFromParcel(parcel: Parcel): TravelFeaturedItem {
                val id = parcel.readString()!!
                val title = parcel.readString()!!
                val description = parcel.readString()
                val nightlyCost = parcel.readString()
                val cashBack = parcel.readString()!!
                val image: Image? = if (parcel.readInt() == 0) {
                    null
                } else {
                    Image.CREATOR.createFromParcel(parcel)
                }
                val location = parcelableCreator<Location>().createFromParcel(parcel)
                val type = TravelFeaturedItemType.valueOf(parcel.readString()!!)
                return TravelFeaturedItem(
                    id, title, description, nightlyCost, cashBack, image, location, type
                )
            }

            override fun newArray(size: Int) = arrayOfNulls<TravelFeaturedItem>(size)
        }
    }
}
