/*
 * Carries whether the user can withdraw, plus an optional alert. It sends them through a Parcel as
 * an int flag (1 when available, and any nonzero value reads back as true), followed by the alert
 * written with writeParcelable, which the reader loads with this class's class loader.
 */
package dosh.core.model.wallet

import android.os.Parcel
import android.os.Parcelable
import com.solsaren.client.model.Alert

/**
 * Information on whether the user can withdraw, with an optional [Alert].
 */
class CanWithdraw(
    val available: Boolean,
    val alert: Alert?
) : Parcelable {

    companion object CREATOR : Parcelable.Creator<CanWithdraw> {
        override fun createFromParcel(parcel: Parcel): CanWithdraw {
            return CanWithdraw(
                available = parcel.readInt() != 0,
                alert = parcel.readParcelable(CanWithdraw::class.java.classLoader))
        }

        override fun newArray(size: Int): Array<CanWithdraw?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (available) 1 else 0)
        parcel.writeParcelable(alert, flags)
    }

}
