/*
 * Pairs a TravelProperty with the TravelSearchCriteria it was viewed under, and passes both
 * through an Android Parcel. The property is written first and the criteria second, and both are
 * read back in that order.
 */
package dosh.core.model.travel

import android.os.Parcel
import android.os.Parcelable
import com.solsaren.client.model.travel.TravelProperty
import kotlinx.parcelize.parcelableCreator

data class TravelRecentlyViewedItem(
    val property: TravelProperty,
    val searchCriteria: TravelSearchCriteria) : Parcelable {
    /**
     * Reads the fields in the order writeToParcel wrote them. Swapping these two lines would
     * misread the stream.
     */
    private constructor(parcel: Parcel) : this(
        parcelableCreator<TravelProperty>().createFromParcel(parcel),
        TravelSearchCriteria.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        property.writeToParcel(parcel, flags)
        searchCriteria.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TravelRecentlyViewedItem> {
        override fun createFromParcel(parcel: Parcel): TravelRecentlyViewedItem = TravelRecentlyViewedItem(parcel)
        override fun newArray(size: Int): Array<TravelRecentlyViewedItem?> = arrayOfNulls(size)
    }
}
