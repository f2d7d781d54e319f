/*
 * Exposes the activity feed held in the Redux store as LiveData streams for a screen. The view
 * model subscribes to the store on creation and unsubscribes in onCleared. Each newState call
 * rebuilds the feed list, the loading flags and the error streams from the store's current
 * activity state. Paging, refreshing and email verification are dispatched as store actions, and
 * their results come back through newState rather than being returned.
 */
package activity

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import analytics.cae.CaeEventTracker
import app.activity.ActivityAction
import app.badges.BadgeAction
import dosh.cae.spec.generated.ActivitySpec
import dosh.core.extensions.update
import dosh.core.model.ActivityItem
import dosh.core.model.ContentCardType
import dosh.core.redux.appstate.ActivityAppState
import dosh.core.redux.appstate.AppState
import dosh.core.utils.noOp
import redux.Store
import redux.StoreSubscriber

class ActivityFeedViewModel(
    private val store: Store<AppState>,
    application: Application,
    private val caeProvider: CaeEventTracker
) : AndroidViewModel(application), StoreSubscriber<AppState> {
    // Streams
    val items: MutableLiveData<List<ActivityFeedItem>> = MutableLiveData()
    /**
     * Set to true only by onPullToRefresh and back to false only by newState once items are no
     * longer loading.
     */
    val pullToRefreshLoading = MutableLiveData<Boolean>()
    val verifyEmailLoading = MutableLiveData<Boolean>()
    /**
     * Receives the error while the feed is null or empty; itemsError receives it otherwise, and
     * the stream not chosen is left untouched.
     */
    val emptyError = MutableLiveData<Throwable>()
    val itemsError = MutableLiveData<Throwable>()

    init {
        // Paired with the unsubscribe in onCleared so the store stops calling a cleared model.
        store.subscribe(this)
    }

    // region Item mapping

    private fun addCaptionedImageCard(item: ActivityItem.ContentCard, items: MutableList<ActivityFeedItem>) {
        items.add(ActivityFeedItem.ContentCardCaptionedImage(item))
    }

    private fun addClassicCard(item: ActivityItem.ContentCard, items: MutableList<ActivityFeedItem>) {
        items.add(ActivityFeedItem.ContentCardClassic(item))
    }

    private fun addLineItem(item: ActivityItem.LineItem, items: MutableList<ActivityFeedItem>) {
        items.add(ActivityFeedItem.Notification(item))
    }

    /**
     * A null list is treated like an empty one, and content cards of other types or other item
     * kinds are dropped.
     */
    private fun buildItems(items: List<ActivityItem>?, isLoading: Boolean): MutableList<ActivityFeedItem> {
        val feedItems = mutableListOf<ActivityFeedItem>()

        if (items != null) {
            items.forEach {
                when (it) {
                    is ActivityItem.LineItem -> addLineItem(it, feedItems)

                    is ActivityItem.ContentCard -> when (it.type) {
                        ContentCardType.CLASSIC -> addClassicCard(it, feedItems)
                        ContentCardType.CAPTIONED_IMAGE -> addCaptionedImageCard(it, feedItems)
                        else -> {
                            // We don't have a handler for card types other than CLASSIC or CAPTIONED_IMAGE
                        }
                    }

                    else -> noOp()
                }
            }
        }

        if (isLoading) {
            // Loading with no items shows 5 placeholders as a skeleton, while loading with 3 items
            // yields 4 entries, one placeholder after the list.
            val count = if (feedItems.isEmpty()) 5 else 1

            for (i in 0 until count) {
                feedItems.add(ActivityFeedItem.PlaceholderItem)
            }
        }

        return feedItems
    }

    // endregion

    // region Events

    private fun isInitialLoadState(state: ActivityAppState): Boolean {
        // True only before any load has been attempted: no items, no request in flight and no
        // error.
        return state.activityItems == null && !state.itemsLoading && state.error == null
    }

    private fun canLoadMore(state: ActivityAppState): Boolean {
        // Missing pagination counts as having a next page, so the very first load is allowed.
        val hasNext = state.pagination?.hasNextPage ?: true
        return !state.itemsLoading && hasNext && state.error == null
    }

    fun loadNextPage() {
        val activityState = store.state.authedAppState.activityAppState

        if (canLoadMore(activityState)) {
            store.dispatch(ActivityAction.LoadMore)
        } else {
            // When no load is possible, the current state is re-emitted so the streams still
            // reflect it.
            newState(store.state)
        }
    }

    fun loadFirstPage() {
        // This only clears the stored error and does not dispatch a load itself.
        store.dispatch(ActivityAction.ClearError)
    }

    override fun newState(state: AppState) {
        // The state parameter is ignored and the store's current state is read instead.
        val activityState = store.state.authedAppState.activityAppState

        val feedItems = activityState.activityItems
        items.update(buildItems(feedItems, activityState.itemsLoading))
        // only disable the pull to refresh spinner after the items call returns
        if (activityState.itemsLoading.not()) {
            pullToRefreshLoading.update(false)
        }

        verifyEmailLoading.update(activityState.verifyEmailLoading)

        val error = activityState.error
        // For example, an error with 0 items goes to emptyError, while an error with 2 items goes
        // to itemsError.
        if (feedItems.isNullOrEmpty()) {
            emptyError.update(error)
        } else {
            itemsError.update(error)
        }
    }

    fun onScreenShown() {
        store.dispatch(BadgeAction.RefreshActivity(false))

        // Changed cards are requested only when the spotlight feature is enabled, but the badge
        // refresh is sent on every showing.
        if (store.state.featuresAppState.spotLightCards.enabled) {
            store.dispatch(ActivityAction.UpdateChangedCards)
        }
    }

    fun markImpression(id: String) {
        (store.state.authedAppState.activityAppState.activityItems?.find { it.id == id })?.let {
            when (it) {
                is ActivityItem.ContentCard -> it.onImpression()
                else -> noOp()
            }
        }
    }

    fun onItemTapped(id: String) {
        (store.state.authedAppState.activityAppState.activityItems?.find { it.id == id })?.let {
            // An event exists only for a content card with an action, and logClick runs only in
            // that case, before the event is built.
            val clickEvent = when (it) {
                is ActivityItem.ContentCard -> it.action?.let { action ->
                    it.logClick()
                    ActivitySpec.ActivityFeedItemTapped(it.id, action.rawAction)
                }
                else -> null
            }

            clickEvent?.let { event ->
                caeProvider.trackEvent(event.name, *event.attributes)
            }
        }
    }

    /**
     * Call this method when Pull To Refresh is activated on the screen
     */
    fun onPullToRefresh() {
        // The spinner is shown before the dispatch, so newState can clear it when loading ends.
        pullToRefreshLoading.update(true)
        store.dispatch(ActivityAction.Refresh)
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }

    fun resendVerificationEmail(email: String) {
        store.dispatch(ActivityAction.VerifyEmail(email))
    }

    fun retry() {
        // Refreshes like pull-to-refresh but does not turn the spinner on.
        store.dispatch(ActivityAction.Refresh)
    }

    fun reloadIfEmpty() {
        val activityState = store.state.authedAppState.activityAppState

        // A first page is requested only if nothing has been attempted yet; otherwise the current
        // state is re-emitted.
        if (isInitialLoadState(activityState)) {
            store.dispatch(ActivityAction.LoadMore)
        } else {
            newState(store.state)
        }
    }

    // endregion
}
