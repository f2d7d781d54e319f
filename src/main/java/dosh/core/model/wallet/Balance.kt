/*
 * Holds a wallet amount as a scaled integer with its currency, display text and formatting locale,
 * and lazily derives a BigDecimal value, a fraction-digit count and a Locale from those fields.
 * Because it is Parcelable, writeToParcel and CREATOR.createFromParcel must handle the five fields
 * in the same order: currency, amount, scaleFactor, display, formattingLocale.
 */
package dosh.core.model.wallet

import android.os.Parcel
import android.os.Parcelable
import java.math.BigDecimal
import java.util.Locale

data class Balance(
    val currency: String,
    val amount: Long,
    /**
     * The factor which [amount] is scaled with.
     */
    val scaleFactor: Long,
    val display: String,
    val formattingLocale: String
) : Parcelable {
    /**
     * Monetary amount in the wallet currency.
     */
    val moneyAmount: BigDecimal by lazy {
        // The number of fraction digits is log10 of the factor, truncated to an Int. For example,
        // a factor of 100 gives 2, so an amount of 1234 becomes 12.34.
        val decimalFractionDigits: Int =
            Math.log10(scaleFactor.toDouble()).toInt()

        BigDecimal.valueOf(amount, decimalFractionDigits)
    }

    val decimalFractionDigits: Int by lazy {
        Math.log10(scaleFactor.toDouble()).toInt()
    }

    val locale: Locale by lazy {
        // Destructuring needs at least two parts. "en_US" or "en-US" gives Locale("en", "US"),
        // extra parts are dropped, and a string with no separator throws.
        val (language, country) = formattingLocale.split('-', '_')
        Locale(language, country)
    }

    companion object CREATOR : Parcelable.Creator<Balance> {
        override fun createFromParcel(parcel: Parcel): Balance {
            return Balance(
                currency = parcel.readString()!!,
                amount = parcel.readLong(),
                scaleFactor = parcel.readLong(),
                display = parcel.readString()!!,
                formattingLocale = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<Balance?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(currency)
        parcel.writeLong(amount)
        parcel.writeLong(scaleFactor)
        parcel.writeString(display)
        parcel.writeString(formattingLocale)
    }
}
