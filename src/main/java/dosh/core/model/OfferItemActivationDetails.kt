package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Activation state of an offer item. before is the cash back shown before a boost (null when the
 * offer has no boost), analyticEvent the event sent when the item is activated.
 */
data class OfferItemActivationDetails(
    var activated: Boolean,
    val activationContext: String,
    val activationId: String,
    val before: CashBackRepresentableDetails?,
    val analyticEvent: UrlActionAnalytics?
) : Parcelable, PerformsDeepCopy<OfferItemActivationDetails> {
    override fun deepCopy(): OfferItemActivationDetails = copy(before = before?.copy())

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(if (activated) 1 else 0)
        writeString(activationContext)
        writeString(activationId)
        writeParcelable(before, flags)
        writeParcelable(analyticEvent, flags)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OfferItemActivationDetails> {
        override fun createFromParcel(parcel: Parcel) = OfferItemActivationDetails(
            parcel.readInt() == 1,
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable(CashBackRepresentableDetails::class.java.classLoader),
            parcel.readParcelable(UrlActionAnalytics::class.java.classLoader)
        )

        override fun newArray(size: Int): Array<OfferItemActivationDetails?> = arrayOfNulls(size)
    }
}
