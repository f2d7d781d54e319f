/*
 * Parcels a streak status: an optional streak and three formatted texts. The write and read orders
 * must match: the streak first, then the title, the subtitle and the reward. The texts go through
 * their own writeToParcel and are read back with parcelize's generated creator.
 */
package dosh.core.model.wallet

import android.os.Parcel
import android.os.Parcelable
import dosh.core.model.FormattedText
import dosh.core.model.Streak
import kotlinx.parcelize.parcelableCreator

data class WalletStreakStatus(
    val streak: Streak?,
    val title: FormattedText,
    val subtitle: FormattedText,
    val reward: FormattedText
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeParcelable records the class of the streak, or a null marker, so the nullable
        // streak needs no separate flag.
        dest.writeParcelable(streak, flags)
        title.writeToParcel(dest, flags)
        subtitle.writeToParcel(dest, flags)
        reward.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WalletStreakStatus> = object : Parcelable.Creator<WalletStreakStatus> {

            override fun createFromParcel(source: Parcel): WalletStreakStatus {
                return WalletStreakStatus(
                    source.readParcelable(WalletStreakStatus::class.java.classLoader),
                    parcelableCreator<FormattedText>().createFromParcel(source),
                    parcelableCreator<FormattedText>().createFromParcel(source),
                    parcelableCreator<FormattedText>().createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<WalletStreakStatus?> = arrayOfNulls(size)
        }
    }
}
