/*
 * A parcelable search location made of a name, a point-of-interest type, a Location, and an
 * optional description and id, written and read field by field in a fixed order.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

import dosh.core.Location
import kotlinx.parcelize.parcelableCreator

data class SearchLocation(
    val name: String,
    val poiType: SearchLocationPOIType,
    val location: Location,
    val description: String?,
    val id: String? = null
): Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<SearchLocation> {
            // Reads fields in the same order writeToParcel writes them. The type comes back
            // through valueOf on its constant name, which throws if no constant has that name.
            override fun createFromParcel(parcel: Parcel) = SearchLocation(
                parcel.readString()!!,
                SearchLocationPOIType.valueOf(parcel.readString()!!),
                parcelableCreator<Location>().createFromParcel(parcel),
                parcel.readString(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<SearchLocation?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
            writeString(poiType.name)
            // Location writes itself inline here, which matches the parcelableCreator read in
            // CREATOR.
            location.writeToParcel(parcel, flags)
            // The nullable description and id go last. Any change to this order must be matched in
            // createFromParcel.
            writeString(description)
            writeString(id)
        }
    }
}
