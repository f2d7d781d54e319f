package dosh.core

import android.os.Parcel
import android.os.Parcelable
import dosh.core.model.CashBackRepresentableDetails
import dosh.core.model.Image
import dosh.core.model.PerformsDeepCopy
import dosh.core.model.UrlAction
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.Venue
import dosh.core.model.feed.VenueDetails

/**
 * Every subclass passes null for action here. Only ContentFeedItemMap overrides action, so the
 * other items report null.
 */
sealed class SectionContentItem(open val id: String, open val action: UrlAction?) : PerformsDeepCopy<SectionContentItem> {

    /**
     * ContentFeedItemMap represents an item in a content feed with map-related information.
     *
     * @property id The unique identifier of the content feed item.
     * @property analytics The list of analytics associated with the content feed item. May be null.
     * @property action The action to be performed when the content feed item is clicked. May be null.
     * @property venues The list of venues associated with the content feed item.
     * @property expandable Indicates whether the content feed item can be expanded.
     * @property expanded Indicates whether the content feed item is currently expanded or not. May be null.
     * @property distance Describes the distance of the map. May be null.
     */
    data class ContentFeedItemMap(
        override val id: String,
        val analytics: List<Analytic>?,
        override val action: UrlAction?,
        val venues: List<Venue>,
        val expandable: Boolean,
        var expanded: Boolean?,
        val distance: String?
    ) : SectionContentItem(id, null) {
        /**
         * Returns a copy of this item with the same values.
         */
        override fun deepCopy(): ContentFeedItemMap {
            // The data-class copy() is field by field. venues, analytics and action are the same
            // instances as in the original. Only the expanded var can change independently
            // afterwards.
            return copy()
        }
    }

    /**
     * Represents an item of content feed that contains HTML text.
     *
     * @property id The unique identifier of the content feed item.
     * @property analytics The optional analytics information of the content feed item. It can be null.
     * @property htmlText The HTML text of the content feed item.
     */
    data class ContentFeedItemHTMLText(
        override val id: String,
        val analytics: List<Analytic>?,
        val htmlText: String
    ) : SectionContentItem(id, null)

    /**
     * Represents an item in a content feed with information about offer sharing.
     *
     * @property id The unique identifier of the content feed item.
     * @property analytics The list of analytics associated with the content feed item.
     * @property cashBack The details of the cash back associated with the offer.
     * @property offerId The identifier of the offer associated with the content feed item.
     * @property offerName The name of the offer associated with the content feed item.
     * @property offerLogo The image representing the offer logo. May be null if no logo is available.
     * @property shareText The text to be shared when sharing the offer.
     * @property buttonTitle The title of the button to share the offer.
     */
    data class ContentFeedItemOfferShare(
        override val id: String,
        val analytics: List<Analytic>?,
        val cashBack: CashBackRepresentableDetails,
        val offerId: String,
        val offerName: String,
        val offerLogo: Image?,
        val shareText: String,
        val buttonTitle: String
    ) : SectionContentItem(id, null), Parcelable {

        /**
         * Fields are read back in exactly the order writeToParcel writes them, so adding, removing
         * or reordering a field means changing both together. The non-null assertions hold because
         * the writer only writes non-null strings.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else {
                // A flag of 1 is followed by the element count. A null list (flag 0) and an empty
                // list (flag 1, count 0) stay distinct through the round trip.
                val samplesCount = parcel.readInt()
                mutableListOf<Analytic>().apply {
                    repeat(samplesCount) { add(Analytic.CREATOR.createFromParcel(parcel)) }
                }
            },
            CashBackRepresentableDetails.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
            if (parcel.readInt() == 0) null else Image.CREATOR.createFromParcel(parcel),
            parcel.readString()!!,
            parcel.readString()!!,
        )

        /**
         * Writes the object's data to a parcel.
         *
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(id)
            // Layout: flag 0 for null; otherwise flag 1, the count, then each entry. For example,
            // two analytics write 1, 2, entry, entry.
            if (analytics == null) parcel.writeInt(0) else {
                parcel.writeInt(1); parcel.writeInt(analytics.count())
                analytics.forEach { it.writeToParcel(parcel, flags) }
            }
            // cashBack is non-null, so it has no presence flag, and the reader calls
            // createFromParcel directly.
            cashBack.writeToParcel(parcel, flags)
            parcel.writeString(offerId)
            parcel.writeString(offerName)
            // offerLogo uses the same 0/1 presence flag as analytics, but no count follows.
            if (offerLogo == null) parcel.writeInt(0) else {
                parcel.writeInt(1); offerLogo.writeToParcel(parcel, flags)
            }
            parcel.writeString(shareText)
            parcel.writeString(buttonTitle)
        }

        /**
         * Describes the contents of the object.
         *
         */
        override fun describeContents(): Int = 0

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android's
         * Parcelable lookup expects.
         */
        companion object CREATOR : Parcelable.Creator<ContentFeedItemOfferShare> {
            /**
             * Creates a `ContentFeedItemOfferShare` object from a `Parcel` object.
             *
             */
            override fun createFromParcel(parcel: Parcel): ContentFeedItemOfferShare =
                ContentFeedItemOfferShare(parcel)

            /**
             * Creates an array of `ContentFeedItemOfferShare` objects with the specified size.
             *
             */
            override fun newArray(size: Int): Array<ContentFeedItemOfferShare?> =
                arrayOfNulls(size)
        }
    }

    /**
     * Represents an item in a content feed with venues.
     *
     * @param id                   The id of the content feed item.
     * @param analytics            The analytics of the content feed item.
     * @param venues               The list of venues.
     * @param showSupportedCards   Whether supported cards should be shown for the venues.
     * @param loadMoreTitle        The title for the "load more" button.
     * @param offerName            The name of the offer associated with the venues.
     * @param offerId              The id of the offer associated with the venues.
     */
    data class ContentFeedItemVenues(
        override val id: String,
        val analytics: List<Analytic>?,
        val venues: List<VenueDetails>,
        val showSupportedCards: Boolean,
        val loadMoreTitle: String,
        val offerName: String,
        val offerId: String
    ) : SectionContentItem(id, null)

}
