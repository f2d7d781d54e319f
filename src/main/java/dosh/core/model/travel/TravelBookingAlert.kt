/*
 * Implements Alert with a single optional body text, parcelled as one string that may be null.
 */
package dosh.core.model.travel

import android.os.Parcel
import android.os.Parcelable
import com.solsaren.client.model.Alert

data class TravelBookingAlert(
    val body: String? = null
) : Alert {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(body)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TravelBookingAlert> {
        /**
         * readString gives back null when the body was written as null, which matches the nullable
         * constructor parameter.
         */
        override fun createFromParcel(parcel: Parcel): TravelBookingAlert {
            return TravelBookingAlert(parcel.readString())
        }

        override fun newArray(size: Int): Array<TravelBookingAlert?> {
            return arrayOfNulls(size)
        }
    }
}
