/*
 * Drives the favorite heart UI and keeps a content feed in step with brand favorite attempts by
 * reading and dispatching to a redux store. The model subscribes in init and unsubscribes in
 * onCleared. Each newState runs three handlers: one for the feed header's heart, one overridable
 * hook and one that reconciles favorite results into feed sections. Heart taps dispatch favorite
 * or unfavorite attempts depending on their source. onStart supplies the feed action that the
 * feed-related work needs, and until it is set that work is skipped.
 */
package com.solsaren.poweredby.ui.favorites

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import dosh.core.SectionContentItem
import dosh.core.arch.redux.translator.BrandFavoritesTranslator
import dosh.core.arch.redux.translator.BrandTranslator
import dosh.core.arch.redux.translator.FeedTranslator
import dosh.core.deeplink.DeepLinkAction.FeedNavigation
import dosh.core.extensions.update
import dosh.core.model.Section
import dosh.core.redux.action.FavoriteAction
import dosh.core.redux.action.FeedAction
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.FeedEntry
import dosh.core.utils.noOp
import redux.Store
import redux.StoreSubscriber

internal open class FavoritesViewModel(
    private val store: Store<out BaseAppState>,
    application: Application,
    val brandTranslator: BrandTranslator,
    val favoritesTranslator: BrandFavoritesTranslator,
    val feedTranslator: FeedTranslator
) : AndroidViewModel(application), StoreSubscriber<BaseAppState> {

    /**
     * These five LiveData are set by handleNewState from the favorite state of the feed header's
     * brand. shouldAnimateHeart is also set to true on a brand-favorites tap.
     */
    val heartHighlighted = MutableLiveData<Boolean>()

    val isHeartEnabled = MutableLiveData<Boolean>()

    val displayHeartLiveData = MutableLiveData<Boolean>()

    val displayTooltipLiveData = MutableLiveData<Boolean>()

    val shouldAnimateHeart = MutableLiveData<Boolean>()

    /**
     * Identifies the feed entry to watch. It stays null until onStart, and while it is null no
     * feed section is looked up or updated.
     */
    private var offerFeedAction: FeedNavigation? = null

    init {
        store.subscribe(this)
    }

    /**
     * The header heart is refreshed first, then the subclass hook runs, then favorite results are
     * applied to feed sections.
     */
    override fun newState(state: BaseAppState) {
        contentFeedNewState(state)
        depositCashBackInterstitialNewState(state)
        favoritesListNewState(state)
    }

    override fun onCleared() {
        super.onCleared()
        // Pairs with the subscribe in init so the store stops calling newState after the model is
        // cleared.
        store.unsubscribe(this)
    }

    /**
     * isFavorite is read only for FAVORITES_LIST. Any source not listed here is ignored.
     */
    fun onHeartSelected(source: FavoriteAction.BrandFavoritedSource, brandId: String, brandName: String, isFavorite: Boolean = false) {
        when (source) {
            FavoriteAction.BrandFavoritedSource.BRAND_FAVORITES -> handleBrandFavoritesHeartSelection(brandId, brandName)
            FavoriteAction.BrandFavoritedSource.FAVORITES_LIST -> handleFavoritesListHeartSelection(brandId, brandName, isFavorite)
            FavoriteAction.BrandFavoritedSource.CASHBACK_ALERT -> handleCashBackAlertHeartSelection()
            else -> {}
        }
    }

    /**
     * Empty here, so a subclass must override it for cash back alert taps to do anything.
     */
    open fun handleCashBackAlertHeartSelection() {

    }

    /**
     * The direction comes from the store rather than the caller. A map entry with isFavorite true
     * dispatches an unfavorite attempt, and one with false, or no entry at all, dispatches a
     * favorite attempt.
     */
    private fun handleBrandFavoritesHeartSelection(brandId: String, brandName: String) {
        shouldAnimateHeart.value = true
        val favoriteState = favoritesTranslator.getBrandFavoritesMap(store.state)[brandId]
        val shouldFavoriteBrand = if (favoriteState != null) {
            !favoriteState.isFavorite
        } else {
            true
        }

        store.dispatch(
            if (shouldFavoriteBrand)
                FavoriteAction.AttemptToFavoriteBrand(brandId, brandName, FavoriteAction.BrandFavoritedSource.BRAND_FAVORITES)
            else
                FavoriteAction.AttemptToUnFavoriteBrand(brandId, brandName, FavoriteAction.BrandFavoritedSource.BRAND_FAVORITES)
        )
    }

    /**
     * Here the caller's flag decides the direction. The feed section is then updated straight
     * away, without waiting for the attempt's result.
     */
    private fun handleFavoritesListHeartSelection(brandId: String, brandName: String, brandIsFavorite: Boolean) {
        store.dispatch(
            if (brandIsFavorite)
                FavoriteAction.AttemptToUnFavoriteBrand(brandId, brandName, FavoriteAction.BrandFavoritedSource.FAVORITES_LIST)
            else
                FavoriteAction.AttemptToFavoriteBrand(brandId, brandName, FavoriteAction.BrandFavoritedSource.FAVORITES_LIST)
        )

        // Show updated UI in the Favorites content feed
        if (offerFeedAction != null) {
            // This is skipped when the brand sits in no standard section of the watched feed.
            val sectionId = getSectionByBrandId(brandId, feedTranslator.getFeedEntryByAction(store.state, offerFeedAction!!))
            if (sectionId != null) {
                if (brandIsFavorite) {
                    store.dispatch(FeedAction.UpdateListToReflectUnFavorite(sectionId, brandId, offerFeedAction!!))
                } else {
                    store.dispatch(FeedAction.UpdateListToReflectFavorite(sectionId, brandId, offerFeedAction!!))
                }
            }
        }
    }

    /**
     * Walks the sections in order and returns the id of the first Standard section holding a
     * ContentFeedItemBrandInfo or ContentFeedItemSmallFavorite whose id matches. It returns null
     * for a null entry, null items or no match.
     */
    private fun getSectionByBrandId(brandId: String, feedEntry: FeedEntry?): String? {
        feedEntry?.pagedData?.items?.forEach { section ->
            when(section)  {
                is Section.Standard -> section.content.items?.forEach { item ->
                    when (item) {
                        is SectionContentItem.ContentFeedItemBrandInfo -> {
                            if (item.id == brandId) {
                                return section.id
                            }
                        }
                        is SectionContentItem.ContentFeedItemSmallFavorite -> {
                            if (item.id == brandId) {
                                return section.id
                            }
                        }
                        else -> noOp()
                    }
                }
                else -> noOp()
            }
        }
        return null
    }

    /**
     * Runs only when the watched feed's header names a favorited brand with a non-null brandId.
     */
    private fun contentFeedNewState(state: BaseAppState) {
        if (offerFeedAction != null) {
            feedTranslator.getFeedEntryByAction(state, offerFeedAction!!)?.let {
                it.contentFeedHeader?.favoritedBrand?.let {
                    it.brandId?.let { brandId -> handleNewState(brandId, state) }
                }
            }
        }
    }

    /**
     * Empty hook for subclasses, called on every state change.
     */
    open fun depositCashBackInterstitialNewState(state: BaseAppState) {

    }

    private fun favoritesListNewState(state: BaseAppState) {
        if (offerFeedAction != null) {
            val brandFavoritesMap = favoritesTranslator.getBrandFavoritesMap(state)

            // Checks every brand in the favorites map. A brand is acted on only if its attempt
            // result is set and it appears in a section of the watched feed.
            for (key in brandFavoritesMap.keys) {
                val keyAsBrandId = key
                val favoriteState = brandFavoritesMap[key] ?: continue
                // On success the brand's result is cleared before its offer is removed from that
                // section of the feed.
                if (favoriteState.wasAttemptToFavoriteSuccessful == true) {
                    val entry = feedTranslator.getFeedEntryByAction(state, offerFeedAction!!)
                    val sectionId = getSectionByBrandId(keyAsBrandId, entry)
                    if (sectionId != null && entry != null) {
                        store.dispatch(FavoriteAction.ClearSuccessfulAttempt(keyAsBrandId))
                        store.dispatch(FeedAction.RemoveOfferAction(sectionId, keyAsBrandId, entry.action))
                    }
                } else if (favoriteState.wasAttemptToFavoriteSuccessful == false) {
                    val entry = feedTranslator.getFeedEntryByAction(state, offerFeedAction!!)
                    val sectionId = getSectionByBrandId(keyAsBrandId, entry)

                    if (sectionId != null && entry != null) {
                        store.dispatch(FavoriteAction.ClearSuccessfulAttempt(keyAsBrandId))
                        // update the UI
                        if (favoriteState.isFavorite) {
                            store.dispatch(FeedAction.UpdateListToReflectUnFavorite(sectionId, keyAsBrandId, entry.action))
                        } else {
                            store.dispatch(FeedAction.UpdateListToReflectFavorite(sectionId, keyAsBrandId, entry.action))
                        }
                    }
                } else {
                    noOp()
                }
            }
        }
    }

    /**
     * The feed must be set here before newState can touch feed sections. Results of earlier
     * attempts are cleared through ClearSuccessfulAttempts.
     */
    fun onStart(offerFeedAction: FeedNavigation?) {
        this.offerFeedAction = offerFeedAction
        store.dispatch(FavoriteAction.ClearSuccessfulAttempts)
    }

    /**
     * Example: an entry with isRequestInFlight true and isFavorite false disables the heart, shows
     * it with its tooltip, and leaves it unhighlighted. With no entry, the heart and tooltip are
     * hidden and heartHighlighted keeps its old value.
     */
    private fun handleNewState(brandId: String, baseAppState: BaseAppState) {
        val brandFavoritesMap = favoritesTranslator.getBrandFavoritesMap(baseAppState)
        val isRequestInFlight = brandFavoritesMap[brandId]?.isRequestInFlight ?: false
        val success = brandFavoritesMap[brandId]?.wasAttemptToFavoriteSuccessful

        // Only an explicit failure stops the animation, while a null result leaves the flag
        // unchanged.
        if (success == false) {
            shouldAnimateHeart.value = false
        }

        isHeartEnabled.update(!isRequestInFlight)
        val isFavoriteValue = brandFavoritesMap[brandId]?.isFavorite
        if (isFavoriteValue != null) {
            displayHeartLiveData.update(true)
            displayTooltipLiveData.update(!isFavoriteValue)
            heartHighlighted.update(brandFavoritesMap[brandId]?.isFavorite)
        } else {
            displayHeartLiveData.update(false)
            displayTooltipLiveData.update(false)
        }
    }
}
