package dosh.core.redux.action

import android.os.Parcel
import android.os.Parcelable
import dosh.core.SectionContentItem
import dosh.core.deeplink.DeepLinkAction
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.FeedEntry
import dosh.core.utils.noOp

sealed class FeedAction(
    override val modifiesStateInReducer: Boolean = false
) : DoshAction(modifiesStateInReducer) {

    data class UpdateListToReflectFavorite(
        val sectionId: String?,
        val itemId: String?,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction(), Parcelable {

        override fun reduce(feedEntry: FeedEntry) {
            // Only the first section with a matching id is changed; if none matches or it has no
            // content, nothing happens.
            feedEntry.pagedData.items.find { it.id == sectionId }
                ?.content
                ?.items
                ?.forEach {
                    when (it) {
                        is SectionContentItem.FavoritableContentFeedItem -> {
                            // Every favoritable item in the section is visited, but favorite is
                            // only ever set to true here, so other items keep their current
                            // favorite flag.
                            val isFavorite = it.id == itemId
                            if (isFavorite) it.isFavorite = true
                            // Only the newly favorited item animates
                            it.shouldAnimate = isFavorite
                        }
                        else -> noOp()
                    }
                }
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<UpdateListToReflectFavorite> = object : Parcelable.Creator<UpdateListToReflectFavorite> {
                // The non-null assertion throws if no FeedNavigation was written in that slot.
                override fun createFromParcel(parcel: Parcel): UpdateListToReflectFavorite = with(parcel) {
                    UpdateListToReflectFavorite(
                        sectionId = readString(),
                        itemId = readString(),
                        feedNavigationAction = readParcelable(UpdateListToReflectFavorite::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<UpdateListToReflectFavorite?> = arrayOfNulls(size)
            }
        }

        /**
         * Zero: these parcels carry no file descriptors.
         */
        override fun describeContents(): Int = 0

        /**
         * Write order must match createFromParcel: sectionId, itemId, then feedNavigationAction;
         * reordering either side misreads the parcel.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(sectionId)
            dest.writeString(itemId)
            dest.writeParcelable(feedNavigationAction, flags)
        }
    }

    data class RemoveSectionAction(
        val sectionId: String?,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction(), Parcelable {

        override fun reduce(feedEntry: FeedEntry) {
            // Removes every section whose id equals sectionId, so a null sectionId removes
            // sections with a null id.
            feedEntry.pagedData.items = feedEntry.pagedData.items.filterNot { it.id == sectionId }.toList()
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<RemoveSectionAction> = object : Parcelable.Creator<RemoveSectionAction> {
                override fun createFromParcel(parcel: Parcel): RemoveSectionAction = with(parcel) {
                    RemoveSectionAction(
                        sectionId = readString(),
                        feedNavigationAction = readParcelable(RemoveSectionAction::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<RemoveSectionAction?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        /**
         * Must mirror createFromParcel: sectionId first, then feedNavigationAction.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(sectionId)
            dest.writeParcelable(feedNavigationAction, flags)
        }
    }

    data class ActivateOfferAction(
        val sectionId: String?,
        val itemId: String?,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction(), Parcelable {

        override fun reduce(feedEntry: FeedEntry) {
            // Only the first matching item in the first matching section is recalculated; a
            // missing section or item leaves state unchanged.
            val offer = feedEntry.pagedData.items.find { it.id == sectionId }
                ?.content
                ?.items?.find { it.id == itemId }
            offer?.calculateModifierState()
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<ActivateOfferAction> = object : Parcelable.Creator<ActivateOfferAction> {
                override fun createFromParcel(parcel: Parcel): ActivateOfferAction = with(parcel) {
                    ActivateOfferAction(
                        sectionId = readString(),
                        itemId = readString(),
                        feedNavigationAction = readParcelable(ActivateOfferAction::class.java.classLoader)!!
                    )
                }

                override fun newArray(size: Int): Array<ActivateOfferAction?> = arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int = 0

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(sectionId)
            dest.writeString(itemId)
            dest.writeParcelable(feedNavigationAction, flags)
        }
    }

    data class ActivateBonus(
        val sectionId: String,
        val bonusId: String,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {

        override fun reduce(feedEntry: FeedEntry) {
            // A null list is passed on when the section is missing or has no content.
            handleBonusActivation(
                feedEntry.pagedData.items.find { it.id == sectionId }?.content?.items,
                true
            )
        }
    }

    data class ActivateBonusError(
        val sectionId: String,
        val error: Throwable,
        override val feedNavigationAction: DeepLinkAction.FeedNavigation
    ) : FeedAction() {

        override fun reduce(feedEntry: FeedEntry) {
            handleBonusActivation(
                feedEntry.pagedData.items.find { it.id == sectionId }?.content?.items,
                false
            )
            // The error is stored after the section's items are handled with false.
            feedEntry.actionError = error
        }
    }
}
