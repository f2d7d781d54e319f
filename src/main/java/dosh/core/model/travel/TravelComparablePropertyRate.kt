/*
 * Holds one comparable rate for a travel property (nightly and total cost, cash back, its full
 * text and the provider) and flattens it to and from an Android Parcel. writeToParcel and
 * createFromParcel walk the fields in the same order, so a change on one side must be mirrored on
 * the other or every later field reads the wrong bytes.
 */
package dosh.core.model.travel

import android.os.Parcel
import android.os.Parcelable
import dosh.core.model.CashBack
import dosh.core.model.Image
import dosh.core.model.wallet.Balance
import kotlinx.parcelize.parcelableCreator

/**
 * Contains information on a comparable rate for a travel property
 */
data class TravelComparablePropertyRate(
        val nightlyCost: Balance,
        val totalCost: Balance,
        val totalCashBack: CashBack,
        val totalCashBackText: String, // A full text for the expected cashback received
        val providerName: String,
        val providerLogo: Image?
) : Parcelable {

    override fun writeToParcel(out: Parcel, flags: Int) {
        nightlyCost.writeToParcel(out, flags)
        totalCost.writeToParcel(out, flags)
        totalCashBack.writeToParcel(out, flags)
        out.writeString(totalCashBackText)
        out.writeString(providerName)
        // The optional logo is preceded by an int flag, 0 when absent and 1 when present, so the
        // reader knows whether an Image follows.
        if (providerLogo == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            providerLogo.writeToParcel(out, flags)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<TravelComparablePropertyRate> {
            override fun createFromParcel(parcel: Parcel): TravelComparablePropertyRate {
                val nightlyCost = Balance.CREATOR.createFromParcel(parcel)
                val totalCost = Balance.CREATOR.createFromParcel(parcel)
                // CashBack is read through parcelableCreator while the two Balance fields use
                // Balance.CREATOR; each reads exactly the bytes its writeToParcel call wrote
                // above.
                val totalCashBack = parcelableCreator<CashBack>().createFromParcel(parcel)
                val totalCashBackText = parcel.readString()!!
                val providerName = parcel.readString()!!
                // Mirrors the write flag: 0 yields null and any other value reads an Image from
                // the following bytes.
                val providerLogo: Image? = if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel)
                return TravelComparablePropertyRate(nightlyCost, totalCost, totalCashBack, totalCashBackText, providerName, providerLogo)
            }

            override fun newArray(size: Int) = arrayOfNulls<TravelComparablePropertyRate>(size)
        }
    }
}
