/*
 * Carries a legal name, phone number and email address as a Parcelable, written and read by hand
 * in one fixed field order.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

data class ProfileForPlaidAuth(
    val legalName: String?,
    val phoneNumber: String,
    val emailAddress: String?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(legalName)
        dest.writeString(phoneNumber)
        dest.writeString(emailAddress)
    }

    class Creator : Parcelable.Creator<ProfileForPlaidAuth> {
        /**
         * Reads the fields in the same order writeToParcel wrote them; phoneNumber is asserted
         * non-null, so a null there throws.
         */
        override fun createFromParcel(source: Parcel) = ProfileForPlaidAuth(
            legalName = source.readString(),
            phoneNumber = source.readString()!!,
            emailAddress = source.readString()
        )

        override fun newArray(size: Int) =
            arrayOfNulls<ProfileForPlaidAuth>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup requires.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProfileForPlaidAuth> = Creator()
    }
}
