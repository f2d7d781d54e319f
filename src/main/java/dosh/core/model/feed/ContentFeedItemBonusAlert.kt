/*
 * Models a bonus alert feed item that is parcelled by hand. Each nullable parcelable field is
 * written as an int flag, 0 for null and 1 for present, followed by that field's own output when
 * present. The expiration goes through Java serialization instead. createFromParcel reads the same
 * sequence in the same order.
 */
package dosh.core.model.feed

import android.os.Parcel
import android.os.Parcelable
import dosh.core.model.ActionButton
import dosh.core.model.FormattedText
import org.joda.time.DateTime
import kotlinx.parcelize.parcelableCreator

data class ContentFeedItemBonusAlert(
        val title: String,
        val body: FormattedText?,
        val expiration: DateTime?,
        val actionButton: ActionButton?
) : Parcelable {
    override fun describeContents(): Int = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)

        if (body == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            body.writeToParcel(dest, flags)
        }

        // writeSerializable accepts null, so expiration needs no flag; on read, the cast to
        // DateTime? allows the null back.
        dest.writeSerializable(expiration)

        if (actionButton == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            actionButton.writeToParcel(dest, flags)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentFeedItemBonusAlert> = object : Parcelable.Creator<ContentFeedItemBonusAlert> {
            override fun createFromParcel(source: Parcel): ContentFeedItemBonusAlert {
                return ContentFeedItemBonusAlert(
                        source.readString()!!,
                        if (source.readInt() == 0) null else parcelableCreator<FormattedText>().createFromParcel(source),
                        source.readSerializable() as DateTime?,
                        if (source.readInt() == 0) null else parcelableCreator<ActionButton>().createFromParcel(source)
                )


            }

            override fun newArray(size: Int) = arrayOfNulls<ContentFeedItemBonusAlert>(size)
        }
    }
}
