/*
 * Carries the result of booking a property: a status plus an optional polling token, booking id,
 * alert and rate change alert, parcelled in that order.
 */
package dosh.core.model.travel

import android.os.Parcel
import android.os.Parcelable
import com.solsaren.client.model.Alert
import com.solsaren.client.model.travel.TravelPropertyBookingStatus

data class TravelBookPropertyResponse(
    val status: TravelPropertyBookingStatus,
    val statusPollingToken: String?,
    val bookingId: String?,
    val alert: Alert?,
    val rateChangeAlert: TravelPropertyRateChangeAlert?
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(status.name)
        parcel.writeString(statusPollingToken)
        parcel.writeString(bookingId)
        // writeParcelable stores the alert's class name ahead of its data, or a null marker, so
        // any Alert implementation can be read back by readParcelable.
        parcel.writeParcelable(alert, flags)
        // A presence flag precedes the optional rate change alert
        rateChangeAlert?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TravelBookPropertyResponse> {
        override fun createFromParcel(parcel: Parcel): TravelBookPropertyResponse {
            // For the rate change alert, a flag of 0 yields null without reading further. Any
            // other flag reads the alert inline from the next position, so a null alert takes up
            // one int and a present one takes 1 followed by its own fields.
            return TravelBookPropertyResponse(
                TravelPropertyBookingStatus.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(TravelBookPropertyResponse::class.java.classLoader),
                if (parcel.readInt() == 0) null else TravelPropertyRateChangeAlert.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TravelBookPropertyResponse?> {
            return arrayOfNulls(size)
        }
    }
}
