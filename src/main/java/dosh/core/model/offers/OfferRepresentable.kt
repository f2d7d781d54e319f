/*
 * Carries an offer's cash back, optional expiration and optional activation details, and converts
 * them to and from an Android Parcel using one field order shared by both directions.
 */
package dosh.core.model.offers

import android.os.Parcel
import android.os.Parcelable
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.OfferItemActivationDetails
import org.joda.time.DateTime

data class OfferRepresentable constructor(
    val cashBack: CashBackRepresentableDetails,
    val expiration: DateTime?,
    val activationDetails: OfferItemActivationDetails?
) : Parcelable {

    /**
     * Writes cash back, then expiration, then a presence flag; createFromParcel reads in this
     * exact order, so any change here must be mirrored there.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        cashBack.writeToParcel(parcel, flags)
        parcel.writeSerializable(expiration)
        // Presence flag for the optional activation details
        if (activationDetails == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            activationDetails.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OfferRepresentable> {
        override fun createFromParcel(parcel: Parcel): OfferRepresentable {
            // Kotlin evaluates arguments left to right, so the reads follow the written order; a
            // flag of 0 gives null and reads no activation details.
            return OfferRepresentable(
                CashBackRepresentableDetails.CREATOR.createFromParcel(parcel),
                parcel.readSerializable() as DateTime?,
                if (parcel.readInt() == 0) null else OfferItemActivationDetails.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<OfferRepresentable?> {
            return arrayOfNulls(size)
        }
    }
}
