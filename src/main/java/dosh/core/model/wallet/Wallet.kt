/*
 * Groups the user's wallet balances, withdrawal availability and pending transactions, and
 * flattens them into one Parcel by delegating to each Balance and CanWithdraw. Each nullable field
 * is preceded by an int marker, 0 for null and 1 otherwise. createFromParcel reads everything back
 * in exactly the order writeToParcel writes it, so a change to one must be mirrored in the other.
 */
package dosh.core.model.wallet

import android.os.Parcel
import android.os.Parcelable
import dosh.core.model.PendingTransaction

data class Wallet(
    val withdrawBalance: Balance,
    val pendingBalance: Balance,
    val canTransfer: CanWithdraw?,
    val minimumWithdrawBalance: Balance,
    val minimumWithdrawAmount: Balance,
    /**
     * The total balance the user has.
     */
    val totalBalance: Balance,
    /**
     * All amounts the user has accumulated.
     */
    val lifetimeBalance: Balance,
    val pendingTransactions: List<PendingTransaction>?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<Wallet> {
        override fun createFromParcel(parcel: Parcel): Wallet {
            return Wallet(
                withdrawBalance = Balance.CREATOR.createFromParcel(parcel),
                pendingBalance = Balance.CREATOR.createFromParcel(parcel),
                canTransfer = parcel.let {
                    // The marker decides whether CanWithdraw fields follow. If a CanWithdraw were
                    // read when none was written, it would consume the next Balance's bytes.
                    if (it.readInt() == 0) null
                    else CanWithdraw.CREATOR.createFromParcel(it)
                },
                minimumWithdrawBalance = Balance.CREATOR.createFromParcel(parcel),
                minimumWithdrawAmount = Balance.CREATOR.createFromParcel(parcel),
                totalBalance = Balance.CREATOR.createFromParcel(parcel),
                lifetimeBalance = Balance.CREATOR.createFromParcel(parcel),
                pendingTransactions = parcel.let {
                    // The stream holds a marker, then a count, then each entry as written by
                    // writeParcelable. For two transactions that is 1, 2 and then two parcelable
                    // entries.
                    if (parcel.readInt() == 0) null
                    else {
                        val count = it.readInt()
                        val pendingTransactions = ArrayList<PendingTransaction?>(count)

                        // Entries may be null, as written by writeParcelable
                        @Suppress("UNCHECKED_CAST")
                        return@let (0 until count).mapTo(pendingTransactions) {
                            // Reading with Wallet's class loader lets the PendingTransaction class
                            // be resolved during unparcelling.
                            parcel.readParcelable<PendingTransaction>(Wallet::class.java.classLoader)
                        } as List<PendingTransaction>
                    }
                })
        }

        override fun newArray(size: Int): Array<Wallet?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        withdrawBalance.writeToParcel(parcel, flags)
        pendingBalance.writeToParcel(parcel, flags)
        if (canTransfer == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The CanWithdraw fields are written directly rather than through writeParcelable, so
            // no class name is stored and the reader calls CanWithdraw.CREATOR itself.
            canTransfer.writeToParcel(parcel, flags)
        }
        minimumWithdrawBalance.writeToParcel(parcel, flags)
        minimumWithdrawAmount.writeToParcel(parcel, flags)
        totalBalance.writeToParcel(parcel, flags)
        lifetimeBalance.writeToParcel(parcel, flags)
        if (pendingTransactions == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            // The size is written before the entries so the reader knows how many entries to read.
            parcel.writeInt(pendingTransactions.size)
            for (transaction: PendingTransaction? in pendingTransactions) {
                parcel.writeParcelable(transaction, flags)
            }
        }
    }

}
