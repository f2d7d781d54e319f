/*
 * Parcelable holder for two text groups. In carries a title, a terms prefix, terms text and a
 * button label. Out carries a title, a list of steps framed by a prefix and suffix, and a button
 * label. The outer type writes In and then Out straight into the same parcel without presence
 * flags, because neither may be null. Reading recreates them in that same sequence.
 */
package dosh.core.model.brand

import android.os.Parcel
import android.os.Parcelable

data class OfferInterstitials(
  val `in`: In,
  val out: Out
) : Parcelable {

  /**
   * Reads In and then Out from the same parcel, matching writeToParcel. Swapping them would shift
   * every string read.
   */
  constructor(parcel: Parcel) : this(In(parcel), Out(parcel)) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    `in`.writeToParcel(parcel, flags)
    out.writeToParcel(parcel, flags)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<OfferInterstitials> {
    override fun createFromParcel(parcel: Parcel): OfferInterstitials {
      return OfferInterstitials(parcel)
    }

    override fun newArray(size: Int): Array<OfferInterstitials?> {
      return arrayOfNulls(size)
    }
  }

  data class In(
    val title: String,
    val termsPrefix: String,
    val termsAndConditions: String,
    val buttonTitle: String
  ) : Parcelable {
    constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(title)
      parcel.writeString(termsPrefix)
      parcel.writeString(termsAndConditions)
      parcel.writeString(buttonTitle)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<In> {
      override fun createFromParcel(parcel: Parcel): In = In(parcel)
      override fun newArray(size: Int): Array<In?> = arrayOfNulls(size)
    }
  }

  data class Out(
    val title: String,
    val stepsPrefix: String,
    val stepsSuffix: String,
    val steps: List<String>,
    val buttonTitle: String
  ) : Parcelable {
    /**
     * The steps list sits between stepsSuffix and buttonTitle in the stream. Each !! throws if
     * that slot held null.
     */
    constructor(parcel: Parcel) : this(
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.readString()!!,
      parcel.createStringArrayList()!!,
      parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(title)
      parcel.writeString(stepsPrefix)
      parcel.writeString(stepsSuffix)
      parcel.writeStringList(steps)
      parcel.writeString(buttonTitle)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Out> {
      override fun createFromParcel(parcel: Parcel): Out = Out(parcel)
      override fun newArray(size: Int): Array<Out?> = arrayOfNulls(size)
    }
  }
}
