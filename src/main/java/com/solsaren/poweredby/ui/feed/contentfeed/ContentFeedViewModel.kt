/*
 * Bridges a redux store to two LiveData streams for a content feed screen: the header and the
 * floating action card. It subscribes to the store on construction and unsubscribes when cleared.
 * onCreate must run first to set the feed navigation action, and until then store updates are
 * ignored. Headers come either straight from the deep link or from the feed entry the translator
 * finds for that action.
 */
package com.solsaren.poweredby.ui.feed.contentfeed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import dosh.core.arch.redux.translator.FeedTranslator
import dosh.core.arch.redux.translator.RootStateTranslator
import dosh.core.deeplink.DeepLinkAction
import dosh.core.extensions.update
import dosh.core.model.feed.ContentFeedScreen
import dosh.core.model.feed.FloatingActionCard
import dosh.core.redux.appstate.BaseAppState
import redux.Store
import redux.StoreSubscriber

internal class ContentFeedViewModel(
    private val store: Store<BaseAppState>,
    private val feedTranslator: FeedTranslator,
    private val rootStateTranslator: RootStateTranslator
) : ViewModel(), StoreSubscriber<BaseAppState> {
    /**
     * Null until onCreate, and newState skips all work while it is null.
     */
    private var feedAction: DeepLinkAction.FeedNavigation? = null
    val headerLiveData = MutableLiveData<ContentFeedHeaderData>()
    val actionCardLiveData = MutableLiveData<FloatingActionCard>()

    init {
        store.subscribe(this)
    }

    private fun updateHeader(header: ContentFeedScreen.Header, programName: String?) {
        // A header counts as changed when its type differs, when a logo header gains or loses its hero,
        // or when it is a rounded banner
        val hasChanged =
            if (headerLiveData.value?.header?.javaClass == header.javaClass) {
                when (header) {
                    is ContentFeedScreen.Header.Logo -> {
                        // Example: a previous Logo with a hero followed by a Logo without one
                        // gives true, while swapping one hero for another gives false.
                        val currentHero = (headerLiveData.value?.header as? ContentFeedScreen.Header.Logo)?.hero
                        val hero = header.hero
                        (currentHero == null && hero != null) || (currentHero != null && hero == null)
                    }
                    is ContentFeedScreen.Header.RoundedBanner -> true
                    else -> false
                }
            } else {
                // With no current header the class comparison fails, so the very first header
                // always counts as changed.
                true
            }

        headerLiveData.update(ContentFeedHeaderData(header, hasChanged, programName))
    }

    private fun <T> withFeedNavigationAction(func: (DeepLinkAction.FeedNavigation) -> T): T? = feedAction?.let { func(it) }

    override fun newState(state: BaseAppState) {
        // Looks the feed up in store.state rather than the passed state, and pushes the action
        // card whenever a feed entry is found, even if it has no header.
        withFeedNavigationAction { feedAction ->
            feedTranslator.getFeedEntryByAction(store.state, feedAction)?.also { feed ->
                feed.contentFeedHeader?.let { header ->
                    updateHeader(header, rootStateTranslator.getProgramName(state))
                }
                actionCardLiveData.update(feed.floatingActionCard)
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }

    fun onCreate(deepLink: DeepLinkAction.FeedNavigation.ContentFeed?) {
        feedAction = deepLink
        // The deep link's header shows at once, using its own title as the program name, before
        // any store update arrives.
        deepLink?.header?.also { updateHeader(it, it.title) }
    }
}
