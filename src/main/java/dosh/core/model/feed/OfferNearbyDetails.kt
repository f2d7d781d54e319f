/*
 * Holds an offer's id and optional cash-back details, and can be written to and read from an
 * Android Parcel.
 */
package dosh.core.model.feed

import android.os.Parcel
import android.os.Parcelable

import dosh.core.model.CashBackRepresentableDetails

data class OfferNearbyDetails(
	val id: String,
	val cashBack: CashBackRepresentableDetails?
) : Parcelable {
	override fun describeContents() = 0

	override fun writeToParcel(dest: Parcel, flags: Int) {
		dest.writeString(id)
		// Writes an int marker (0 for null, 1 for present) before the optional cash-back data. The
		// reader uses this marker to decide whether to read that data at all.
		if(cashBack == null) {
			dest.writeInt(0)
		} else {
			dest.writeInt(1)
			cashBack.writeToParcel(dest, flags)
		}
	}

	class Creator : Parcelable.Creator<OfferNearbyDetails> {
		/**
		 * Reads in write order: the id, then the marker, then the cash-back data only if the
		 * marker is not 0. A null id string makes the !! throw.
		 */
		override fun createFromParcel(source: Parcel ): OfferNearbyDetails = OfferNearbyDetails(
			source.readString()!!,
			if(source.readInt() == 0) null else CashBackRepresentableDetails.CREATOR.createFromParcel(source))
		override fun newArray(size: Int) = arrayOfNulls<OfferNearbyDetails>(size)
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<OfferNearbyDetails> = Creator()
	}
}
