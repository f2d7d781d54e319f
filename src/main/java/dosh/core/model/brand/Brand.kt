/*
 * Parcelable brand record of id, name and optional logo image, written and read field by field in
 * one fixed order so it can travel through Android parcels.
 */
package dosh.core.model.brand

import android.os.Parcel
import android.os.Parcelable
import dosh.core.model.Image

data class Brand(
  val id: String,
  val name: String,
  val logo: Image?
) : Parcelable {

  constructor(parcel: Parcel) : this(
    parcel.readString()!!,
    parcel.readString()!!,
    parcel.readInt().takeIf { isNonNull -> isNonNull != 0 }?.let { Image.CREATOR.createFromParcel(parcel) },
  )

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeString(id)
    parcel.writeString(name)
    // Writes a 1 before the nested logo, or a lone 0 when it is null. The parcel constructor reads
    // that int and parses an Image only when it is nonzero, so both sides must keep this order.
    logo?.run {
      parcel.writeInt(1)
      writeToParcel(parcel, flags)
    } ?: parcel.writeInt(0)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<Brand> {
    override fun createFromParcel(parcel: Parcel): Brand {
      return Brand(parcel)
    }

    override fun newArray(size: Int): Array<Brand?> {
      return arrayOfNulls(size)
    }
  }
}
