/*
 * Models a pending money movement as either a Deposit or a Withdrawal, which have the same seven
 * fields, and makes all three classes Parcelable by hand. Each subclass writes its fields in a
 * fixed order, putting a 0 or 1 flag before the nullable icon, amount and status. Its CREATOR must
 * read them back in exactly that order. The base class writes a single int, and its CREATOR reads
 * that int and returns an empty PendingTransaction, so subclass data is restored only through the
 * subclass CREATORs.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable
import com.solsaren.client.model.TransactionStatus
import org.joda.time.LocalDateTime

open class PendingTransaction : Parcelable {
	override fun describeContents(): Int = 0

	override fun writeToParcel(out: Parcel, flags: Int) {
	  // A base instance carries no data; this int exists only to be consumed by the base CREATOR.
	  out.writeInt(1)
	}

	data class Deposit(
			val icon: Image?,
			val amount: MoneyDetails?,
			val description: String,
			val information: String?,
			val alert: Alert?,
			val localDateTime: LocalDateTime,
			val transactionStatus: TransactionStatus? = null
	) :PendingTransaction() {
		override fun writeToParcel(out: Parcel, flags: Int) {
			with(out) {
			  // A 0 marks a missing icon; a 1 is followed by the image's own parcel data, which
			  // createFromParcel reads with Image.CREATOR.
			  if (icon == null) {
			    writeInt(0)
			  } else {
			    writeInt(1)
			    icon.writeToParcel(out, flags)
			  }
			  if (amount == null) {
			    writeInt(0)
			  } else {
			    writeInt(1)
			    amount.writeToParcel(out, flags)
			  }
			  writeString(description)
			  writeString(information)
			  // writeParcelable records a null alert itself, so no flag precedes it.
			  writeParcelable(alert, flags)
			  writeSerializable(localDateTime)
			  if (transactionStatus == null) {
			    writeInt(0)
			  } else {
			    writeInt(1)
			    // Stored by enum name, so valueOf in createFromParcel throws if that constant no
			    // longer exists.
			    writeString(transactionStatus.name)
			  }
			}
		}

		companion object CREATOR : Parcelable.Creator<Deposit> {
			/**
			 * Named arguments are evaluated in the order written, which must match the write order
			 * above; a null description string makes the !! throw.
			 */
			override fun createFromParcel(parcel: Parcel) = Deposit(
			  icon = if (parcel.readInt() == 0) {
			    null 
				} else {
			    Image.CREATOR.createFromParcel(parcel)
			  },
			  amount = if (parcel.readInt() == 0) { 
					null 
				} else {
			    MoneyDetails.CREATOR.createFromParcel(parcel)
			  },
			  description = parcel.readString()!!,
			  information = parcel.readString(),
			  alert = parcel.readParcelable(Deposit::class.java.classLoader),
			  localDateTime = parcel.readSerializable() as LocalDateTime,
			  transactionStatus = if (parcel.readInt() == 0) {
			    null
			  } else {
			    TransactionStatus.valueOf(parcel.readString()!!)
			  })

			override fun newArray(size: Int): Array<Deposit?> {
				return arrayOfNulls(size)
			}
		}
	}

	data class Withdrawal(
			val icon: Image?,
			val amount: MoneyDetails?,
			val description: String,
			val information: String?,
			val alert: Alert?,
			val localDateTime: LocalDateTime,
			val transactionStatus: TransactionStatus? = null
	) : PendingTransaction() {

		/**
		 * Same layout as Deposit.writeToParcel; any change must also be made in
		 * Withdrawal.CREATOR.
		 */
		override fun writeToParcel(out: Parcel, flags: Int) {
			with(out) {
			  if (icon == null) {
			    writeInt(0) 
			  } else {
			    writeInt(1)
			    icon.writeToParcel(out, flags)
			  }
			  if (amount == null) {
			    writeInt(0)
			  } else {
			    writeInt(1)
			    amount.writeToParcel(out, flags)
			  }
			  writeString(description)
			  writeString(information)
			  writeParcelable(alert, flags)
			  writeSerializable(localDateTime)
			  if (transactionStatus == null) {
			    writeInt(0)
			  } else {
			    writeInt(1)
			    writeString(transactionStatus.name)
			  }
			}
		}

		companion object CREATOR : Parcelable.Creator<Withdrawal> {
			/**
			 * Reads in the same order Withdrawal.writeToParcel writes.
			 */
			override fun createFromParcel(parcel: Parcel) = Withdrawal(
			  icon = if (parcel.readInt() == 0) {
			    null
			  } else {
			    Image.CREATOR.createFromParcel(parcel)
			  },
			  amount = if (parcel.readInt() == 0) {
			    null
			  } else {
			    MoneyDetails.CREATOR.createFromParcel(parcel)
			  },
			  description = parcel.readString()!!,
			  information = parcel.readString(),
			  alert = parcel.readParcelable(Withdrawal::class.java.classLoader),
			  localDateTime = parcel.readSerializable() as LocalDateTime,
			  transactionStatus = if (parcel.readInt() == 0) {
			    null
			  } else {
			    TransactionStatus.valueOf(parcel.readString()!!)
			  })
			override fun newArray(size: Int): Array<Withdrawal?> {
				return arrayOfNulls(size)
			}
		}
	}

	companion object CREATOR : Parcelable.Creator<PendingTransaction> {
		override fun createFromParcel(parcel: Parcel): PendingTransaction {
			// Discards the int written by the base writeToParcel, keeping the parcel position in
			// step.
			parcel.readInt()
			return PendingTransaction()
		}

		override fun newArray(size: Int): Array<PendingTransaction?> {
			return arrayOfNulls(size)
		}
	}
}
