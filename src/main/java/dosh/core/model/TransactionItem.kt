/*
 * Describes one transaction row (icon, text, time, amount, alert, status and type) and makes it
 * Parcelable. writeToParcel and CREATOR.createFromParcel must stay in lockstep: each field is
 * written and read in the same order, nullable nested objects carry a presence flag, and enums
 * travel as names.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable
import com.solsaren.client.model.TransactionStatus
import org.joda.time.LocalDateTime

data class TransactionItem(
    val icon: Image?,
    val description: String,
    val isCashback: Boolean,
    val timestamp: LocalDateTime,
    val amount: MoneyDetails?,
    val alert: Alert?,
    val status: TransactionStatus,
    val type: TransactionType
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // A leading int of 0 or 1 records whether an icon follows, because the reader has no
            // other way to tell a missing icon from the start of its fields.
            if (icon == null) {
                writeInt(0x00)
            } else {
                writeInt(0x01)
                icon.writeToParcel(this, flags)
            }
            writeString(description)
            // Stored as 1 for true and 0 for false; the reader treats any nonzero value as true.
            writeInt(if (isCashback) 0x01 else 0x00)
            // Written with Java serialization, so the reader casts readSerializable back to
            // LocalDateTime.
            writeSerializable(timestamp)
            if (amount == null) {
                writeInt(0x00)
            } else {
                writeInt(0x01)
                amount.writeToParcel(this, flags)
            }
            // writeParcelable records the class and handles null itself, so alert needs no flag;
            // reading it back needs a class loader to locate Alert.
            writeParcelable(alert, flags)
            writeString(status.name)
            writeString(type.name)
        }
    }

    companion object {
        @JvmField final val CREATOR = object: Parcelable.Creator<TransactionItem> {
            override fun createFromParcel(parcel: Parcel): TransactionItem {
                with(parcel) {
                    // Reads follow the exact write order; enumValueOf throws if a stored status or
                    // type name has no matching constant.
                    return TransactionItem(
                        if (readInt() == 0x00) null else Image.CREATOR.createFromParcel(this),
                        readString(),
                        readInt() != 0x00,
                        readSerializable() as LocalDateTime,
                        if (readInt() == 0x00) null else MoneyDetails.CREATOR.createFromParcel(this),
                        readParcelable<Alert>(TransactionItem::class.java.classLoader),
                        enumValueOf(readString()),
                        enumValueOf(readString())
                    )
                }
            }

            override fun newArray(size: Int): Array<TransactionItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
