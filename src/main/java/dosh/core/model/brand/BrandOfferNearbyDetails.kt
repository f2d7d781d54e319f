/*
 * Parcelable pair of an id and optional cash-back details. The writer and the parcel constructor
 * mirror each other: string first, then an int presence flag, then the nested details only when
 * the flag is set.
 */
package dosh.core.model.brand

import android.os.Parcel
import android.os.Parcelable
import dosh.core.model.CashBackRepresentableDetails

data class BrandOfferNearbyDetails(
  val id: String,
  val cashBack: CashBackRepresentableDetails?
) : Parcelable {

  /**
   * A flag of 0 yields null without touching the parcel further. Any other value makes Image-style
   * nested parsing run through CashBackRepresentableDetails.CREATOR, which continues from the
   * current parcel position.
   */
  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readInt().takeIf { isNonNull -> isNonNull != 0 }?.let { CashBackRepresentableDetails.CREATOR.createFromParcel(parcel) },
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    cashBack?.run {
      parcel.writeInt(1)
      writeToParcel(parcel, flags)
    } ?: parcel.writeInt(0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<BrandOfferNearbyDetails> {
    override fun createFromParcel(parcel: Parcel): BrandOfferNearbyDetails {
      return BrandOfferNearbyDetails(parcel)
    }

    override fun newArray(size: Int): Array<BrandOfferNearbyDetails?> {
      return arrayOfNulls(size)
    }
  }
}
