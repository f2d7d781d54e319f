/*
 * Holds the rates for one property in a search session, plus an optional promotion message and an
 * optional recommended rate. The parcel layout is: session id, message, rate count, each rate, a
 * 0/1 flag, and then the recommended rate when the flag is 1.
 */
package dosh.core.model.travel

import android.os.Parcel
import android.os.Parcelable
import com.solsaren.client.model.travel.TravelPropertyRate
import kotlinx.parcelize.parcelableCreator

data class TravelRatesForPropertyResponse(
    val searchSessionId: String,
    val promotionMessage: String?,
    val rates: List<TravelPropertyRate>,
    val recommendedRate: TravelRecommendedRate?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(searchSessionId)
        dest.writeString(promotionMessage)
        dest.writeInt(rates.size)
        rates.forEach {
            it.writeToParcel(dest, flags)
        }

        // A null recommended rate cannot write itself, so a flag of 0 or 1 tells the reader
        // whether its data follows.
        if (recommendedRate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            recommendedRate.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TravelRatesForPropertyResponse> {
        override fun createFromParcel(parcel: Parcel): TravelRatesForPropertyResponse {
            return TravelRatesForPropertyResponse(
                parcel.readString()!!,
                parcel.readString(),
                mutableListOf<TravelPropertyRate>().apply {
                    // The count is read once before the loop, so the flag int read next comes
                    // right after the last rate.
                    for (i in 0 until parcel.readInt()) {
                        add(parcelableCreator<TravelPropertyRate>().createFromParcel(parcel))
                    }
                },
                if (parcel.readInt() == 0) null else TravelRecommendedRate.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TravelRatesForPropertyResponse?> {
            return arrayOfNulls(size)
        }
    }
}
