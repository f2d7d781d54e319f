package dosh.core

import android.os.Parcel
import android.os.Parcelable
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.FormattedText
import dosh.core.model.Image
import dosh.core.model.MoneyDetails
import dosh.core.model.PerformsDeepCopy
import dosh.core.model.UrlAction
import dosh.core.model.feed.Analytic

sealed class SectionContentItem(
    open val id: String,
    open val action: UrlAction?
) : PerformsDeepCopy<SectionContentItem> {
    data class ContentFeedItemCashBackCalculator(
        override val id: String,
        val title: String,
        val disclaimer: FormattedText,
        val analytics: List<Analytic>?,
        val offers: List<Offer>
    ) : SectionContentItem(id, null), Parcelable {
        /**
         * No file descriptors are written, so the flags mask is 0.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order is the wire format shared with createFromParcel: id, title, disclaimer,
         * analytics flag and list, then offers. A mismatch shifts every later read.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            parcel.writeString(title)
            disclaimer.writeToParcel(parcel, flags)
            // A leading 0 or 1 flag keeps null apart from an empty list: null writes just 0, while
            // an empty list writes 1 then a size of 0, and each reads back as it was.
            if (analytics == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(analytics.size)
                analytics.forEach { it.writeToParcel(parcel, flags) }
            }
            // Offers has no null flag, only a size, so an empty list writes 0 and reads back
            // empty.
            parcel.writeInt(offers.size)
            offers.forEach { it.writeToParcel(parcel, flags) }
        }

        companion object CREATOR : Parcelable.Creator<ContentFeedItemCashBackCalculator> {
            override fun createFromParcel(parcel: Parcel): ContentFeedItemCashBackCalculator {
                // Throws if a null id or title was written, since both are non-null properties.
                val id = parcel.readString()!!
                val title = parcel.readString()!!
                val disclaimer = FormattedText.CREATOR.createFromParcel(parcel)
                val hasAnalytics = parcel.readInt()
                // The size read here must directly follow the flag, as in writeToParcel.
                val analytics = if (hasAnalytics == 0) null else {
                    val analyticsSize = parcel.readInt()
                    ArrayList<Analytic>(analyticsSize).apply {
                        repeat(analyticsSize) { _ ->
                            add(Analytic.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                val offersSize = parcel.readInt()
                val offers = ArrayList<Offer>(offersSize).apply {
                    repeat(offersSize) {
                        add(Offer.CREATOR.createFromParcel(parcel))
                    }
                }
                return ContentFeedItemCashBackCalculator(
                    id = id,
                    title = title,
                    disclaimer = disclaimer,
                    analytics = analytics,
                    offers = offers
                )
            }

            override fun newArray(size: Int): Array<ContentFeedItemCashBackCalculator?> {
                return arrayOfNulls(size)
            }
        }

        data class Offer(
            val id: String,
            val title: String,
            val cashBack: CashBackRepresentableDetails,
            val minSpend: MoneyDetails,
            val maxSpend: MoneyDetails,
            val initialSpend: MoneyDetails
        ) : Parcelable {
            override fun describeContents(): Int {
                return 0
            }

            /**
             * Write order must match the named-argument order in createFromParcel below, since
             * each nested creator consumes its fields in sequence.
             */
            override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(title)
                cashBack.writeToParcel(parcel, flags)
                minSpend.writeToParcel(parcel, flags)
                maxSpend.writeToParcel(parcel, flags)
                initialSpend.writeToParcel(parcel, flags)
            }

            companion object CREATOR : Parcelable.Creator<Offer> {
                override fun createFromParcel(parcel: Parcel) = Offer(
                    id = parcel.readString()!!,
                    title = parcel.readString()!!,
                    cashBack = CashBackRepresentableDetails.CREATOR.createFromParcel(parcel),
                    minSpend = MoneyDetails.CREATOR.createFromParcel(parcel),
                    maxSpend = MoneyDetails.CREATOR.createFromParcel(parcel),
                    initialSpend = MoneyDetails.CREATOR.createFromParcel(parcel)
                )

                override fun newArray(size: Int): Array<Offer?> {
                    return arrayOfNulls(size)
                }
            }
        }
    }

    data class ContentFeedItemBlank(
        override val id: String
    ) : SectionContentItem(id, null), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
        }

        companion object CREATOR : Parcelable.Creator<ContentFeedItemBlank> {
            override fun createFromParcel(parcel: Parcel): ContentFeedItemBlank {
                val id = parcel.readString()!!
                return ContentFeedItemBlank(
                    id = id
                )
            }

            override fun newArray(size: Int): Array<ContentFeedItemBlank?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class ContentFeedItemCardImage(
        override val id: String,
        val analytics: List<Analytic>?,
        val icon: Image,
        override val action: UrlAction?
    ) : SectionContentItem(id, null), Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Field order here is the wire format: createFromParcel reads id, analytics flag and list,
         * icon, then action flag and action in exactly this order, so both must change together.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            if (analytics == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(analytics.size)
                analytics.forEach { it.writeToParcel(parcel, flags) }
            }
            icon.writeToParcel(parcel, flags)
            action?.let {
                parcel.writeInt(1)
                it.writeToParcel(parcel, flags)
            } ?: parcel.writeInt(0)
        }

        companion object CREATOR : Parcelable.Creator<ContentFeedItemCardImage> {
            override fun createFromParcel(parcel: Parcel): ContentFeedItemCardImage {
                val id = parcel.readString()!!
                val hasAnalytics = parcel.readInt()
                val analytics = if (hasAnalytics == 0) null else {
                    val analyticsSize = parcel.readInt()
                    ArrayList<Analytic>(analyticsSize).apply {
                        repeat(analyticsSize) { _ ->
                            add(Analytic.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
                val icon = Image.CREATOR.createFromParcel(parcel)
                val hasAction = parcel.readInt()
                // Any nonzero flag counts as present, matching the 1 that writeToParcel writes
                // before a non-null action.
                val action = if (hasAction != 0) UrlAction.CREATOR.createFromParcel(parcel) else null
                return ContentFeedItemCardImage(
                    id = id,
                    analytics = analytics,
                    icon = icon,
                    action = action
                )
            }

            override fun newArray(size: Int): Array<ContentFeedItemCardImage?> {
                return arrayOfNulls(size)
            }
        }
    }

}
