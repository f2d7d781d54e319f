/*
 * Holds four integer edge insets and can be written to and read from an Android Parcel. CREATOR
 * rebuilds an instance from a parcel.
 */
package dosh.core.model.feed

import android.os.Parcel
import android.os.Parcelable

data class Insets (
	val left: Int,
	val right: Int,
	val top: Int,
	val bottom: Int
) : Parcelable {
	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Parcels are read back in the order they were written. This left, right, top, bottom order
	 * must match the order of the constructor arguments in createFromParcel.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(this.left)
		parcel.writeInt(this.right)
		parcel.writeInt(this.top)
		parcel.writeInt(this.bottom)
	}

	class Creator : Parcelable.Creator<Insets> {
		override fun createFromParcel(parcel: Parcel): Insets =
			Insets(parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt())

		override fun newArray(size: Int): Array<Insets?> = arrayOfNulls(size)
	}

	companion object {
		@JvmField val CREATOR: Parcelable.Creator<Insets> = Creator()
	}
}
