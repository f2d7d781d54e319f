/*
 * Holds a phone's country code, number and displayable form, and writes and reads them through an
 * Android Parcel.
 */
package dosh.core.model.user

import android.os.Parcel
import android.os.Parcelable

data class Phone(
                                  val countryCode: String,
                                  val phoneNumber: String,
                                  val displayablePhoneNumber: String
): Parcelable {
    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<Phone> = Creator()
    }


    class Creator : Parcelable.Creator<Phone> {
        override fun createFromParcel(parcel: Parcel): Phone {
            // Reads the strings in the order writeToParcel wrote them; !! throws if any one reads
            // back as null.
            return Phone(
                            parcel.readString()!!,
                            parcel.readString()!!,
                            parcel.readString()!!
            )
        }
        override fun newArray(size: Int): Array<Phone?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order must match createFromParcel, or the fields are restored into the wrong
     * properties.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(countryCode)
        out.writeString(phoneNumber)
        out.writeString(displayablePhoneNumber)
    }

}
