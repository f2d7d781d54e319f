/*
 * Describes a money amount with its currency, scale factor, preformatted display text, formatting
 * locale and fiat flag, and parcels every field in declaration order; formattedAmount gives a
 * second rendering built from amount and formattingLocale rather than the stored display.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

import dosh.core.extensions.format

data class MoneyDetails(
    val currency: String,
    val amount: Int,
    val scaleFactor: Int,
    val display: String,
    val formattingLocale: String,
    val isFiat: Boolean
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<MoneyDetails> {
        override fun createFromParcel(parcel: Parcel): MoneyDetails {
            val currency = parcel.readString()!!
            val amount = parcel.readInt()
            val scaleFactor = parcel.readInt()
            val display = parcel.readString()!!
            val formattingLocale = parcel.readString()!!
            // The Boolean travels as an int, so writeToParcel stores 1 or 0 and any nonzero value
            // reads back as true.
            val isFiat = parcel.readInt() != 0
            return MoneyDetails(currency, amount, scaleFactor, display, formattingLocale, isFiat)
        }

        override fun newArray(size: Int): Array<MoneyDetails?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeInt(amount)
        parcel.writeInt(scaleFactor)
        parcel.writeString(display)
        parcel.writeString(formattingLocale)
        parcel.writeInt(if (isFiat) 1 else 0)
    }

    val formattedAmount: String
        get() = amount.format(formattingLocale)
}
