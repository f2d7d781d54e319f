/*
 * Holds the state of one feed: its navigation action, paged sections, display pieces, last error,
 * and nested search and cash-back calculator state. The context builder lets live search state
 * override the stored feed context, while the display getters prefer the stored context and fall
 * back to search state.
 */
package dosh.core.redux.appstate

import com.solsaren.poweredby.ui.feed.EmptyState
import dosh.core.Location
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.Section
import dosh.core.model.feed.ContentFeedInlineHeader
import dosh.core.model.feed.ContentFeedScreen
import dosh.core.model.feed.FeedContext
import dosh.core.model.feed.FloatingActionCard

data class FeedEntry(
    val action: DeepLinkAction.FeedNavigation,
    val title: String? = null,
    val pagedData: PaginatedData<Section> = PaginatedData(),
    var inlineHeader: ContentFeedInlineHeader? = null,
    var emptyState: EmptyState? = null,
    var actionError: Throwable? = null,
    var floatingActionCard: FloatingActionCard? = null,
    var contentFeedHeader: ContentFeedScreen.Header? = null,
    var feedContext: FeedContext = FeedContext(),
    val searchAppState: SearchAppState = SearchAppState(),
    val cashBackCalculatorAppState: CashBackCalculatorAppState = CashBackCalculatorAppState(),
    var analyticsScreen: String? = null
    ) {

    /**
     * The search location wins over customLocation, which wins over the stored coordinate. For
     * example, with no search location and a non-null customLocation, the copy uses
     * customLocation.
     */
    fun getCurrentFeedContext(customLocation: Location?): FeedContext {
        return feedContext.copy(
            searchText = searchAppState.searchTerm ?: feedContext.searchText,
            searchCoordinate = searchAppState.searchLocation ?: (customLocation ?: feedContext.searchCoordinate),
            searchLocationName = searchAppState.locationSearchTerm ?: feedContext.searchLocationName
        )
    }

    fun getSearchLocationToDisplay(): String? = feedContext.searchLocationName ?: searchAppState.locationNormalized?.name
    fun getSearchTermToDisplay(): String? = feedContext.searchText ?: searchAppState.searchTerm
}
