/*
 * Carries an optional fixed cash-back detail through Android Parcels: writeToParcel stores it as
 * one parcelable, and the nested Creator, exposed as CREATOR, reads it back.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

data class CashBackModifierRepresentableDetails(
    val cashBackFixedDetails: CashBackRepresentableDetails.CashBackFixedDetails?
) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(cashBackFixedDetails, flags)
    }

    class Creator : Parcelable.Creator<CashBackModifierRepresentableDetails> {

        override fun createFromParcel(parcel: Parcel) =
            CashBackModifierRepresentableDetails(
                parcel.readParcelable(CashBackModifierRepresentableDetails::class.java.classLoader))

        override fun newArray(size: Int) = arrayOfNulls<CashBackModifierRepresentableDetails>(size)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<CashBackModifierRepresentableDetails> = Creator()
    }
}
