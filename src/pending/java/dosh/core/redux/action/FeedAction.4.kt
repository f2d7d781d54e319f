package dosh.core.redux.action

import android.os.Parcelable
import dosh.core.SectionContentItem
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.feed.Analytic
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.FeedEntry
import dosh.core.utils.noOp
import kotlinx.parcelize.Parcelize

sealed class FeedAction : DoshAction() {

    abstract val feedNavigationAction: DeepLinkAction.FeedNavigation

    data class TrackContentFeedSectionHeaderActionTapped(
        override val feedNavigationAction : DeepLinkAction.FeedNavigation,
        val analytics: List<Analytic>?) : FeedAction() {
        /**
         * Tracking only; the feed state stays unchanged.
         */
        override fun reduce(feedEntry: FeedEntry) {}
    }

    data class TrackContentFeedUnlockTapped(override val feedNavigationAction: DeepLinkAction.FeedNavigation) : FeedAction() {
        override fun reduce(feedEntry: FeedEntry) {}
    }

    data class TrackLoadMoreVenuesTapped(
        val offerName: String,
        val offerId: String,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {
        override fun reduce(feedEntry: FeedEntry) {
            noOp()
        }
    }

    @Parcelize
    data class RemoveOfferAction(
        val sectionId: String?,
        val itemId: String?,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction(), Parcelable {
        override fun reduce(feedEntry: FeedEntry) {
            val sectionToUpdate = feedEntry.pagedData.items.find { it.id == sectionId }
            val contentItemToDelete =
                sectionToUpdate?.content?.items?.find { (it as SectionContentItem).id == itemId }
            val contentItems = sectionToUpdate?.content?.items
            // Only the first item with a matching id is removed. A null itemId matches an item
            // whose id is null.
            contentItemToDelete?.let { contentItems?.remove(it) }
            // Drop the whole section once its last item is gone
            if (contentItems?.isEmpty() == true) {
                feedEntry.pagedData.items.remove(sectionToUpdate)
            }
        }
    }

    @Parcelize
    data class UpdateListToReflectUnFavorite(
        val sectionId: String?,
        val itemId: String?,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction(), Parcelable {
        override fun reduce(feedEntry: FeedEntry) {
            val sectionToUpdate = feedEntry.pagedData.items.find { it.id == sectionId }
            val contentItemToUnFavorite = itemId
            // Every favoritable item in the section gets its shouldAnimate flag reset, so only the
            // unfavorited item animates and earlier flags are cleared. Other items keep their
            // favorite value. An unmatched sectionId changes nothing.
            sectionToUpdate?.content?.items?.forEach {
                if (it is SectionContentItem.FavoritableContentFeedItem) {
                    if (it.id == contentItemToUnFavorite) {
                        it.favorite = false
                        it.shouldAnimate = true
                    } else {
                        it.shouldAnimate = false
                    }
                } else {
                    noOp()
                }
            }
        }
    }
}
