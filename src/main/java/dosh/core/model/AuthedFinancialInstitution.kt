/*
 * Flattens an institution's optional icon, id and name into an Android Parcel and rebuilds it,
 * reading fields back in the same order they were written.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable

data class AuthedFinancialInstitution(
    val icon: Image?,
    val id: String,
    val name: String
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int flag marks whether the icon is present: 0 for null, or 1 followed by the
        // icon's own fields.
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            icon.writeToParcel(parcel, flags)
        }
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AuthedFinancialInstitution> {
        override fun createFromParcel(parcel: Parcel): AuthedFinancialInstitution {
            // Reads in the same order as writeToParcel. The non-null assertions throw if either
            // string was written as null.
            return AuthedFinancialInstitution(
                if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
                parcel.readString()!!,
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<AuthedFinancialInstitution?> {
            return arrayOfNulls(size)
        }
    }

}
