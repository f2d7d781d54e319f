package dosh.core

import android.os.Parcel
import android.os.Parcelable
import dosh.core.model.ActionButton
import dosh.core.model.IconActionButton
import dosh.core.model.OfferMoreInfo
import dosh.core.model.PerformsDeepCopy
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.ContentFeedItemDismissableType
import dosh.core.model.feed.ContentFeedSeparator
import dosh.core.model.feed.Descriptor
import dosh.core.model.offers.OfferRepresentable

/**
 * Subclasses inherit id through the base constructor and must also satisfy PerformsDeepCopy for
 * their own type.
 */
abstract class SectionContentItem(
    open val id: String
) : PerformsDeepCopy<SectionContentItem> {

    data class ContentFeedItemInlineOffer(
        override val id: String,
        val analytics: List<Analytic>?,
        val title: String,
        val description: String?,
        val moreInfo: OfferMoreInfo?,
        val iconActionButton: IconActionButton?,
        val offer: OfferRepresentable,
        val isInstantOffer: Boolean,
        val descriptor: Descriptor.FeedItemPill?,
        val separator: ContentFeedSeparator?
    ) : SectionContentItem(id = id), Parcelable {

        // Nullable values are preceded by a 0/1 presence flag in the parcel.
        constructor(parcel: Parcel) : this(
            id = parcel.readString()!!,
            analytics = when (parcel.readInt()) {
                // Only 0 means absent. Any other flag value is treated as present.
                0 -> null
                else -> parcel.readInt().let { size ->
                    ArrayList<Analytic>(size).apply {
                        for (i in 0 until size) {
                            add(Analytic.CREATOR.createFromParcel(parcel))
                        }
                    }
                }
            },
            title = parcel.readString()!!,
            description = parcel.readString(),
            moreInfo = when (parcel.readInt()) {
                0 -> null
                else -> OfferMoreInfo.CREATOR.createFromParcel(parcel)
            },
            iconActionButton = when (parcel.readInt()) {
                0 -> null
                else -> IconActionButton.CREATOR.createFromParcel(parcel)
            },
            offer = OfferRepresentable.CREATOR.createFromParcel(parcel),
            isInstantOffer = parcel.readInt() != 0,
            descriptor = when (parcel.readInt()) {
                0 -> null
                else -> Descriptor.FeedItemPill.CREATOR.createFromParcel(parcel)
            },
            separator = when (parcel.readInt()) {
                0 -> null
                else -> ContentFeedSeparator.CREATOR.createFromParcel(parcel)
            }
        )

        /**
         * Fields are written in exactly the order the parcel constructor reads them. Reordering,
         * adding or removing a field on only one side shifts every later read onto the wrong
         * bytes.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            if (analytics == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The count follows the presence flag and items carry no flags of their own. Two
                // items write 1, 2, then both payloads. An empty list writes 1, 0 and reads back
                // as an empty list, not null.
                parcel.writeInt(analytics.size)
                for (item in analytics) {
                    item.writeToParcel(parcel, flags)
                }
            }
            parcel.writeString(title)
            // No presence flag here, because writeString records a null string itself and
            // readString returns it as null.
            parcel.writeString(description)
            if (moreInfo == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                moreInfo.writeToParcel(parcel, flags)
            }
            if (iconActionButton == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                iconActionButton.writeToParcel(parcel, flags)
            }
            offer.writeToParcel(parcel, flags)
            // Written as 1 or 0, and read back as true for any non-zero value.
            parcel.writeInt(if (isInstantOffer) 1 else 0)
            if (descriptor == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                descriptor.writeToParcel(parcel, flags)
            }
            if (separator == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                separator.writeToParcel(parcel, flags)
            }
        }

        /**
         * 0 declares that the parcel holds no file descriptors.
         */
        override fun describeContents(): Int {
            return 0
        }

        /**
         * This compares every field by value, so two items with the same id but different content
         * are not equal.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ContentFeedItemInlineOffer) return false
            if (id != other.id) return false
            if (analytics != other.analytics) return false
            if (title != other.title) return false
            if (description != other.description) return false
            if (moreInfo != other.moreInfo) return false
            if (iconActionButton != other.iconActionButton) return false
            if (offer != other.offer) return false
            if (isInstantOffer != other.isInstantOffer) return false
            if (descriptor != other.descriptor) return false
            if (separator != other.separator) return false
            return true
        }

        /**
         * This uses the same fields as equals, so equal items always share a hash. Each step
         * multiplies by 31 and adds the next field, with 0 for null. Overflow wraps silently, as
         * Int arithmetic does.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (analytics?.hashCode() ?: 0)
            result = 31 * result + title.hashCode()
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (moreInfo?.hashCode() ?: 0)
            result = 31 * result + (iconActionButton?.hashCode() ?: 0)
            result = 31 * result + offer.hashCode()
            result = 31 * result + (if (isInstantOffer) 1 else 0)
            result = 31 * result + (descriptor?.hashCode() ?: 0)
            result = 31 * result + (separator?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ContentFeedItemInlineOffer(id=$id, analytics=$analytics, title=$title, description=$description, moreInfo=$moreInfo, iconActionButton=$iconActionButton, offer=$offer, isInstantOffer=$isInstantOffer, descriptor=$descriptor, separator=$separator)"
        }


        companion object CREATOR : Parcelable.Creator<ContentFeedItemInlineOffer> {
            override fun createFromParcel(parcel: Parcel): ContentFeedItemInlineOffer {
                return ContentFeedItemInlineOffer(parcel)
            }

            /**
             * Slots stay null until the caller fills them.
             */
            override fun newArray(size: Int): Array<ContentFeedItemInlineOffer?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Unlike the inline offer, this item is not Parcelable, so it cannot be put in a Bundle or
     * Intent as is.
     */
    data class ContentFeedItemEducationCard(
        override val id: String,
        val analytics: List<Analytic>?,
        val title: String?,
        val description: String?,
        val dismissable: Boolean,
        val dismissableType: ContentFeedItemDismissableType,
        val actionButton: ActionButton?
    ) : SectionContentItem(id = id) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ContentFeedItemEducationCard) return false
            if (id != other.id) return false
            if (analytics != other.analytics) return false
            if (title != other.title) return false
            if (description != other.description) return false
            if (dismissable != other.dismissable) return false
            if (dismissableType != other.dismissableType) return false
            if (actionButton != other.actionButton) return false
            return true
        }

        /**
         * Mixes the same fields as equals, in declaration order, with 0 standing in for null and
         * 1/0 for the flag.
         */
        override fun hashCode(): Int {
            var result = id.hashCode()
            result = 31 * result + (analytics?.hashCode() ?: 0)
            result = 31 * result + (title?.hashCode() ?: 0)
            result = 31 * result + (description?.hashCode() ?: 0)
            result = 31 * result + (if (dismissable) 1 else 0)
            result = 31 * result + dismissableType.hashCode()
            result = 31 * result + (actionButton?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "ContentFeedItemEducationCard(id=$id, analytics=$analytics, title=$title, description=$description, dismissable=$dismissable, dismissableType=$dismissableType, actionButton=$actionButton)"
        }
    }
}
