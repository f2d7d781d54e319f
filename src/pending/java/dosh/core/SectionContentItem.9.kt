package dosh.core

import android.os.Parcel
import android.os.Parcelable
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.Image
import dosh.core.model.OfferItemActivationDetails
import dosh.core.model.PerformsDeepCopy
import dosh.core.model.UrlAction
import dosh.core.model.feed.Analytic

/**
 * Every variant has an id. action is nullable at this level because some variants leave it null.
 */
sealed class SectionContentItem(
    open val id: String,
    open val action: UrlAction?
) : PerformsDeepCopy<SectionContentItem> {

    /**
     * action is non-null here, so it is written and read without a presence flag.
     */
    data class ContentFeedItemHeroBanner(
        override val id: String,
        val title: String,
        val subtitle: String,
        val image: Image,
        override val action: UrlAction
    ) : Parcelable, SectionContentItem(id, action) {

        /**
         * readString()!! throws if the parcel holds null where a string is expected, so these
         * reads only suit parcels written by writeToParcel, where the fields are non-null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readString()!!,
            Image.CREATOR.createFromParcel(parcel),
            UrlAction.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                writeString(title)
                writeString(subtitle)
                image.writeToParcel(parcel, flags)
                action.writeToParcel(parcel, flags)
            }
        }

        /**
         * Returning 0 declares that the parcel holds no file descriptors.
         */
        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ContentFeedItemHeroBanner> {
            override fun createFromParcel(parcel: Parcel): ContentFeedItemHeroBanner =
                ContentFeedItemHeroBanner(parcel)

            /**
             * Per the Parcelable.Creator contract, this returns an array of the given size with
             * every slot null.
             */
            override fun newArray(size: Int): Array<ContentFeedItemHeroBanner?> =
                arrayOfNulls(size)
        }
    }

    data class ContentFeedItemGridBanner(
        override val id: String,
        val image: Image,
        override val action: UrlAction
    ) : Parcelable, SectionContentItem(id, action) {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            Image.CREATOR.createFromParcel(parcel),
            UrlAction.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                image.writeToParcel(parcel, flags)
                action.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ContentFeedItemGridBanner> {
            override fun createFromParcel(parcel: Parcel): ContentFeedItemGridBanner =
                ContentFeedItemGridBanner(parcel)

            override fun newArray(size: Int): Array<ContentFeedItemGridBanner?> = arrayOfNulls(size)
        }
    }

    data class ContentFeedItemSmallBanner(
        override val id: String,
        val image: Image,
        override val action: UrlAction
    ) : Parcelable, SectionContentItem(id, action) {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            Image.CREATOR.createFromParcel(parcel),
            UrlAction.CREATOR.createFromParcel(parcel)
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                image.writeToParcel(parcel, flags)
                action.writeToParcel(parcel, flags)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ContentFeedItemSmallBanner> {
            override fun createFromParcel(parcel: Parcel): ContentFeedItemSmallBanner {
                return ContentFeedItemSmallBanner(parcel)
            }

            override fun newArray(size: Int): Array<ContentFeedItemSmallBanner?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The base constructor gets null for action, but the property is overridden, so reading action
     * through SectionContentItem still returns this class's value.
     */
    data class ContentFeedItemMerchantOfferActivation(
        override val id: String,
        val analytics: List<Analytic>?,
        val image: Image,
        val title: String,
        val subtitle: String,
        val offerItemActivationDetails: OfferItemActivationDetails?,
        val cashBack: CashBackRepresentableDetails?,
        val labels: List<Label>?,
        val position: Long?,
        override val action: UrlAction?
    ) : Parcelable, SectionContentItem(id, null) {
        /**
         * Every field is read back in exactly the order writeToParcel writes it, so adding,
         * removing or reordering a field means changing both methods together, or every later
         * field is misread.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt().let { anyAnalytics ->
                when (anyAnalytics) {
                    // Any flag other than 0 counts as present, so the reader then expects a size
                    // and that many items, matching what writeToParcel emits.
                    0 -> null
                    else -> MutableList(parcel.readInt()) { Analytic.CREATOR.createFromParcel(parcel) }
                }
            },
            Image.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readInt().let { anyData ->
                when (anyData) {
                    0 -> null
                    else -> OfferItemActivationDetails.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.readInt().let { anyData ->
                when (anyData) {
                    0 -> null
                    else -> CashBackRepresentableDetails.CREATOR.createFromParcel(parcel)
                }
            },
            parcel.readInt().let { anyLabels ->
                when (anyLabels) {
                    0 -> null
                    else -> MutableList(parcel.readInt()) { Label(parcel) }
                }
            },
            parcel.readInt().let { anyPosition ->
                when (anyPosition) {
                    // The flag decides whether a long follows. A present position of 0 still
                    // writes flag 1, so it is kept apart from null.
                    0 -> null
                    else -> parcel.readLong()
                }
            },
            parcel.readInt().let { anyAction ->
                when (anyAction) {
                    0 -> null
                    else -> UrlAction.CREATOR.createFromParcel(parcel)
                }
            }
        )

        /**
         * A nullable field is written as an int flag, 1 when present and 0 when null, followed by
         * its payload only when present. A list also writes its size after the flag. For example,
         * two analytics write 1, 2 and then both items, while null analytics write a single 0.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                analytics?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach { it.writeToParcel(parcel, flags) }
                } ?: parcel.writeInt(0)
                image.writeToParcel(parcel, flags)
                writeString(title)
                writeString(subtitle)
                offerItemActivationDetails?.let {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
                cashBack?.let {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
                labels?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach { it.writeToParcel(parcel, flags) }
                } ?: parcel.writeInt(0)
                position?.let {
                    parcel.writeInt(1)
                    parcel.writeLong(it)
                } ?: parcel.writeInt(0)
                action?.let {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ContentFeedItemMerchantOfferActivation> {
            override fun createFromParcel(parcel: Parcel): ContentFeedItemMerchantOfferActivation =
                ContentFeedItemMerchantOfferActivation(parcel)

            override fun newArray(size: Int): Array<ContentFeedItemMerchantOfferActivation?> =
                arrayOfNulls(size)
        }
    }

    data class ContentFeedItemProductOfferActivation(
        override val id: String,
        val analytics: List<Analytic>?,
        val image: Image,
        val title: String,
        val subtitle: String,
        val offerItemActivationDetails: OfferItemActivationDetails,
        val cashBack: CashBackRepresentableDetails,
        override val action: UrlAction?
    ) : Parcelable, SectionContentItem(id, null) {
        /**
         * Unlike the merchant variant, offerItemActivationDetails and cashBack are non-null here
         * and carry no flag, so the reader must not look for one before them.
         */
        constructor(parcel: Parcel) : this(
            id = parcel.readString()!!,
            analytics = when (parcel.readInt()) {
                0 -> null
                else -> MutableList(parcel.readInt()) { Analytic.CREATOR.createFromParcel(parcel) }
            },
            image = Image.CREATOR.createFromParcel(parcel),
            title = parcel.readString()!!,
            subtitle = parcel.readString()!!,
            offerItemActivationDetails = OfferItemActivationDetails.CREATOR.createFromParcel(parcel),
            cashBack = CashBackRepresentableDetails.CREATOR.createFromParcel(parcel),
            action = when (parcel.readInt()) {
                0 -> null
                else -> UrlAction.CREATOR.createFromParcel(parcel)
            }
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                analytics?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach { it.writeToParcel(parcel, flags) }
                } ?: parcel.writeInt(0)
                image.writeToParcel(parcel, flags)
                writeString(title)
                writeString(subtitle)
                // No presence flag is written for these two fields; the constructor reads them
                // directly after subtitle.
                offerItemActivationDetails.writeToParcel(parcel, flags)
                cashBack.writeToParcel(parcel, flags)
                action?.let {
                    parcel.writeInt(1)
                    it.writeToParcel(parcel, flags)
                } ?: parcel.writeInt(0)
            }
        }

        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<ContentFeedItemProductOfferActivation> {
            override fun createFromParcel(parcel: Parcel): ContentFeedItemProductOfferActivation =
                ContentFeedItemProductOfferActivation(parcel)

            override fun newArray(size: Int): Array<ContentFeedItemProductOfferActivation?> =
                arrayOfNulls(size)
        }
    }

    data class ContentFeedItemHeroProductOfferActivation(
        override val id: String,
        val analytics: List<Analytic>?,
        val description: String?
    ) : Parcelable, SectionContentItem(id, null) {
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readInt().let { anyAnalytics -> when(anyAnalytics) {
                0 -> null
                else -> MutableList(parcel.readInt()) { Analytic.CREATOR.createFromParcel(parcel) }
            } },
            parcel.readString()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            with(parcel) {
                writeString(id)
                analytics?.let {
                    parcel.writeInt(1)
                    parcel.writeInt(it.size)
                    it.forEach { it.writeToParcel(parcel, flags) }
                } ?: parcel.writeInt(0)
                writeString(description)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ContentFeedItemHeroProductOfferActivation> {
            override fun createFromParcel(parcel: Parcel): ContentFeedItemHeroProductOfferActivation {
                return ContentFeedItemHeroProductOfferActivation(parcel)
            }

            override fun newArray(size: Int): Array<ContentFeedItemHeroProductOfferActivation?> {
                return arrayOfNulls(size)
            }
        }
    }


    /**
     * This row does not override action, so the base action is always null. Its link lives in
     * urlAction, and the class is not Parcelable.
     */
    data class ContentFeedItemSettingsRow(
        override val id: String,
        val analytics: List<Analytic>?,
        val title: String,
        val subtitle: String?,
        val urlAction: UrlAction?
    ) : SectionContentItem(id, null)

    /**
     * As with the settings row, the base action is always null, and the link is carried in
     * urlAction.
     */
    data class ContentFeedItemSearch(
        override val id: String,
        val analytics: List<Analytic>?,
        val feedPlaceholder: String?,
        val feedValueTitle: String,
        val urlAction: UrlAction?
    ) : SectionContentItem(id, null)
}
