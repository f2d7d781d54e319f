/*
 * Holds a rate-change alert (four display strings, the affected rate and its status) and copies
 * itself to and from an Android Parcel. Writing and reading must follow the same order: the four
 * strings, then the rate's own parcel data, then the status name.
 */
package dosh.core.model.travel

import android.os.Parcel
import android.os.Parcelable
import com.solsaren.client.model.Alert
import com.solsaren.client.model.travel.TravelPropertyRate
import kotlinx.parcelize.parcelableCreator

data class TravelPropertyRateChangeAlert (
    val title: String,
    val subtitle: String,
    val body: String,
    val button: String,
    val rate: TravelPropertyRate,
    val rateChangeStatus: TravelPropertyRateChangeStatus
) : Alert {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(subtitle)
        dest.writeString(body)
        dest.writeString(button)
        rate.writeToParcel(dest, flags)
        // The status is stored by name, so on read valueOf throws IllegalArgumentException if no
        // constant has that name.
        dest.writeString(rateChangeStatus.name)
    }

    companion object CREATOR : Parcelable.Creator<TravelPropertyRateChangeAlert> {
        override fun createFromParcel(parcel: Parcel): TravelPropertyRateChangeAlert {
            // Each !! throws NullPointerException if a null string was read.
            return TravelPropertyRateChangeAlert(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcelableCreator<TravelPropertyRate>().createFromParcel(parcel),
                TravelPropertyRateChangeStatus.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<TravelPropertyRateChangeAlert?> {
            return arrayOfNulls(size)
        }
    }
}
