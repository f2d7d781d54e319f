/*
 * Carries an optional link, title and message that Moshi maps from JSON and that Android can pass
 * through a Parcel. Writing to and reading from the Parcel handle the three fields in one fixed
 * order.
 */
package dosh.core.model

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
open class Payload(
    open val url: Uri?,
    open val title: String?,
    var message: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(url, flags)
        parcel.writeString(title)
        parcel.writeString(message)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Payload> {
        override fun createFromParcel(parcel: Parcel): Payload {
            // Reads the fields back in writeToParcel's order, url, title, message; any mismatch
            // would shift values between fields.
            return Payload(
                parcel.readParcelable(Payload::class.java.classLoader),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<Payload?> {
            return arrayOfNulls(size)
        }
    }
}
