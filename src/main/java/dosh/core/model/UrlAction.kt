/*
 * Carries a deep-link action and optional analytics across Android Parcels. writeToParcel and
 * CREATOR must keep the same field order: the action as a parcelable, then a 0/1 presence flag,
 * then the analytics fields only when the flag is 1.
 */
package dosh.core.model

import android.os.Parcel
import android.os.Parcelable
import dosh.core.deeplink.DeepLinkAction

data class UrlAction(
    val deepLinkAction: DeepLinkAction,
    val analytics: UrlActionAnalytics?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<UrlAction> = object : Parcelable.Creator<UrlAction> {
            override fun createFromParcel(parcel: Parcel): UrlAction {
                return UrlAction(
                    deepLinkAction = parcel.readParcelable(UrlAction::class.java.classLoader)!!,
                    analytics = when (parcel.readInt()) {
                        0 -> null
                        else -> UrlActionAnalytics.CREATOR.createFromParcel(parcel)
                    }
                )
            }

            override fun newArray(size: Int): Array<UrlAction?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeParcelable(deepLinkAction, flags)
        when (analytics) {
            // The flag tells createFromParcel whether analytics bytes follow, and any nonzero
            // value counts as present.
            null -> out.writeInt(0)
            else -> {
                out.writeInt(1)
                analytics.writeToParcel(out, flags)
            }
        }
    }
}
