/*
 * Passes search criteria (a SearchLocation, a list of dates, and adult and child counts) through
 * an Android Parcel. The date list is written as a count followed by each Date in serialized form.
 */
package dosh.core.model.travel

import android.os.Parcel
import android.os.Parcelable
import dosh.core.model.SearchLocation
import java.util.ArrayList
import java.util.Date

data class TravelSearchCriteria(
    val searchLocation: SearchLocation,
    val dates: List<Date>,
    val adultsCount: Int,
    val childCount: Int
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        SearchLocation.CREATOR.createFromParcel(parcel),
        arrayListOf<Date>().also { dates: ArrayList<Date> ->
            val datesSize = parcel.readInt()
            repeat(datesSize) {
                dates.add(parcel.readSerializable() as Date)
            }
        },
        parcel.readInt(),
        parcel.readInt()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        searchLocation.writeToParcel(parcel, flags)
        parcel.writeInt(dates.size)
        for (date in dates) {
            parcel.writeSerializable(date)
        }
        // The two counts come after the dates, matching the constructor's read order of adults
        // first, then children.
        parcel.writeInt(adultsCount)
        parcel.writeInt(childCount)
    }

    companion object CREATOR : Parcelable.Creator<TravelSearchCriteria> {
        override fun createFromParcel(parcel: Parcel): TravelSearchCriteria = TravelSearchCriteria(parcel)
        override fun newArray(size: Int): Array<TravelSearchCriteria?> = arrayOfNulls(size)
    }
}
