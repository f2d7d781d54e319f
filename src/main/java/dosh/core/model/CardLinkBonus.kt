/*
 * Holds a bonus amount and whether it is available, writing the Balance fields first and the flag
 * after them.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

import dosh.core.model.wallet.Balance

data class CardLinkBonus(val amount: Balance, val available: Boolean) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // The Balance is written with no presence flag, so amount cannot be null here, and
        // createFromParcel must read it first through Balance.CREATOR.
        amount.writeToParcel(this, flags)
        writeInt(if (available) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<CardLinkBonus> {

        override fun createFromParcel(parcel: Parcel) = CardLinkBonus(
            Balance.CREATOR.createFromParcel(parcel),
            parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<CardLinkBonus?> {
            return arrayOfNulls(size)
        }
    }
}
