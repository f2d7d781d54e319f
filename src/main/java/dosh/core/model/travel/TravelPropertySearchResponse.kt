/*
 * Holds a search session id and the properties found, parcelled as the id, then an element count,
 * then each property back to back.
 */
package dosh.core.model.travel

import android.os.Parcel
import android.os.Parcelable
import com.solsaren.client.model.travel.TravelProperty
import kotlinx.parcelize.parcelableCreator

data class TravelPropertySearchResponse(
    val searchSessionId: String,
    val properties: List<TravelProperty>
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(searchSessionId)
        // The count comes first so the reader knows how many elements follow; an empty list writes
        // just 0.
        dest.writeInt(properties.size)
        properties.forEach {
            it.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TravelPropertySearchResponse> {
        override fun createFromParcel(parcel: Parcel): TravelPropertySearchResponse {
            return TravelPropertySearchResponse(
                parcel.readString()!!,
                mutableListOf<TravelProperty>().apply {
                    // The range end reads the count once, before the loop runs; a count of 3 reads
                    // exactly three properties.
                    for (i in 0 until parcel.readInt()) {
                        add(parcelableCreator<TravelProperty>().createFromParcel(parcel))
                    }
                }
            )
        }

        override fun newArray(size: Int): Array<TravelPropertySearchResponse?> {
            return arrayOfNulls(size)
        }
    }
}
