/*
 * A Parcelable header with a title and a balance-display flag. writeToParcel writes the string and
 * then the flag, and Creator reads them back in that same order.
 */
package com.solsaren.client.model

import android.os.Parcel
import android.os.Parcelable

data class WithdrawableBalanceHeader(
    val title: String,
    val showsBalance: Boolean
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        // Parcel has no boolean write here, so it is stored as 1 or 0, and any nonzero value reads
        // back as true.
        dest.writeInt(if (showsBalance) 1 else 0)
    }

    class Creator: Parcelable.Creator<WithdrawableBalanceHeader> {
        override fun createFromParcel(source: Parcel): WithdrawableBalanceHeader {
            return WithdrawableBalanceHeader(
                source.readString()!!,
                source.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WithdrawableBalanceHeader?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<WithdrawableBalanceHeader> = Creator()
    }
}
