/*
 * Holds the texts of an alert for resending an email verification and implements Parcelable by
 * hand. writeToParcel and createFromParcel must keep the same field order: five strings, then an
 * int flag, and then the alignment's enum name only when the flag is 1. equals, hashCode and
 * toString cover all six fields, so two alerts with the same values compare and hash as equal.
 */
package app.mapper

import android.os.Parcel
import android.os.Parcelable
import com.solsaren.client.model.Alert
import com.solsaren.client.model.TextAlignment

class ResendEmailVerificationAlert(
    val title: String,
    val body: String,
    val email: String,
    val actionButton: String,
    val cancelButton: String,
    val textAlignment: TextAlignment?,
) : Alert {

    /**
     * Nothing special such as a file descriptor is written, so no content flags are reported.
     */
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(body)
        parcel.writeString(email)
        parcel.writeString(actionButton)
        parcel.writeString(cancelButton)
        // The int marker tells the reader whether an alignment name follows; for example, a null
        // alignment writes only 0 and nothing after it.
        if (textAlignment == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(textAlignment.name)
        }
    }

    companion object CREATOR : Parcelable.Creator<ResendEmailVerificationAlert> {
        /**
         * Reads fields in exactly the write order, and the !! on each string makes a parcel
         * holding a null string throw instead of building the alert.
         */
        override fun createFromParcel(parcel: Parcel): ResendEmailVerificationAlert {
            return ResendEmailVerificationAlert(
                title = parcel.readString()!!,
                body = parcel.readString()!!,
                email = parcel.readString()!!,
                actionButton = parcel.readString()!!,
                cancelButton = parcel.readString()!!,
                textAlignment = if (parcel.readInt() == 0) {
                    null
                } else {
                    // valueOf throws if the written name has no TextAlignment constant on the
                    // reading side.
                    TextAlignment.valueOf(parcel.readString()!!)
                }
            )
        }

        override fun newArray(size: Int): Array<ResendEmailVerificationAlert?> {
            return arrayOfNulls(size)
        }
    }

    override fun toString() = StringBuilder().apply {
        append("ResendEmailVerificationAlert(")
        append("title=").append(title).append(", ")
        append("body=").append(body).append(", ")
        append("email=").append(email).append(", ")
        append("actionButton=").append(actionButton).append(", ")
        append("cancelButton=").append(cancelButton).append(", ")
        append("textAlignment=").append(textAlignment)
        append(")")
    }.toString()

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResendEmailVerificationAlert) return false

        if (title != other.title) return false
        if (body != other.body) return false
        if (email != other.email) return false
        if (actionButton != other.actionButton) return false
        if (cancelButton != other.cancelButton) return false
        if (textAlignment != other.textAlignment) return false

        return true
    }

    /**
     * Folds the same fields that equals compares using a multiplier of 31, with 0 for a null
     * alignment, so equal alerts produce equal hashes.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = 31 * result + body.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + actionButton.hashCode()
        result = 31 * result + cancelButton.hashCode()
        result = 31 * result + (textAlignment?.hashCode() ?: 0)
        return result
    }
}
