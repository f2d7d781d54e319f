/*
 * Pairs a wallet's static data with its transactions, but only StaticData can be parcelled. Its
 * writeToParcel and CREATOR must handle the fields in the same order: the wallet, the two titles,
 * then an int flag and the optional streak status. A reader that gets out of step with the writer
 * reads the wrong bytes into later fields.
 */
package dosh.core.model.wallet

import android.os.Parcel
import android.os.Parcelable
import dosh.core.model.Transactions

data class WalletInfo(
    val staticData: StaticData,
    val transactions: Transactions
) {
    data class StaticData(
        val wallet: Wallet,
        val transactionsTitle: String,
        val pendingTransactionsTitle: String,
        val streakStatus: WalletStreakStatus?
    ) : Parcelable {

        override fun writeToParcel(dest: Parcel, flags: Int) {
            wallet.writeToParcel(dest, flags)
            dest.writeString(transactionsTitle)
            dest.writeString(pendingTransactionsTitle)

            // A 0 marks a missing streak status. A 1 is followed by its fields, and
            // createFromParcel checks the same flag before reading them.
            streakStatus.let {
                when {
                    it == null -> dest.writeInt(0)
                    else -> {
                        dest.writeInt(1)
                        it.writeToParcel(dest, flags)
                    }
                }
            }
        }

        override fun describeContents(): Int = 0

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<StaticData> = object : Parcelable.Creator<StaticData> {

                override fun createFromParcel(source: Parcel): StaticData {
                    // The order matches writeToParcel. The titles are non-null when written, so
                    // the !! holds for parcels that writeToParcel produced.
                    return StaticData(
                        Wallet.CREATOR.createFromParcel(source),
                        source.readString()!!,
                        source.readString()!!,
                        if (source.readInt() == 0) null else WalletStreakStatus.CREATOR.createFromParcel(source)
                    )
                }

                override fun newArray(size: Int): Array<StaticData?> = arrayOfNulls(size)
            }
        }
    }
}
