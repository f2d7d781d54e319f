/*
 * Holds the filter modal's state: the selectors it was opened with, the adapter rows built from
 * them and the chosen option ids per selector. Assigning filterBarSelectors rebuilds the rows and
 * resets the selection map to the options flagged as selected, while later toggles only edit the
 * map. applyFilters turns the map into ShowByOption entries, logs them and dispatches
 * FeedAction.ApplyFilters to the store. resetFilters dispatches the same action with null options.
 * Neither does anything until feedActionDeepLink is set.
 */
package com.solsaren.poweredby.ui.feed.filter

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.FeedAnalyticsTracker
import dosh.core.deeplink.DeepLinkAction
import dosh.core.extensions.update
import dosh.core.model.feed.ContentFeedFilterBar
import dosh.core.model.feed.FeedContext
import dosh.core.redux.action.FeedAction
import dosh.core.redux.appstate.BaseAppState
import redux.Store

class FeedFilterViewModel(
    private val store: Store<out BaseAppState>,
    private val feedAnalyticsService : FeedAnalyticsTracker
) : ViewModel() {

    var feedActionDeepLink: DeepLinkAction.FeedNavigation? = null

    /**
     * The setter rebuilds rows and selections on every assignment, even when the same list is
     * assigned again.
     */
    var filterBarSelectors: List<ContentFeedFilterBar.Selector>? = null
        set(value) {
            field = value
            updateItemsAndShowByOptionsMap()
        }

    val adapterItems = MutableLiveData<List<FeedFilterItemWrapper>>()

    @VisibleForTesting
    val showByOptionsMap: MutableMap<String, MutableSet<String>> = LinkedHashMap()

    private fun toShowByOptionsList(allOptions: Map<String, Set<String>>): List<FeedContext.ShowByOption> {
        // Example: {"brand" to {"a", "b"}} becomes [ShowByOption("brand", ["a", "b"])], one entry
        // per selector key.
        return allOptions.keys.mapNotNull { key ->
            allOptions[key]?.let { FeedContext.ShowByOption(key, it.toList()) }
        }
    }

    private fun updateItemsAndShowByOptionsMap() {
        // Clearing first means only the new selectors' initially selected options remain in the
        // map.
        showByOptionsMap.clear()
        val result = mutableListOf<FeedFilterItemWrapper>()
        // A null list gives size 0 and publishes an empty row list.
        val size = filterBarSelectors?.size ?: 0

        filterBarSelectors?.forEachIndexed { index, selector ->
            val wrapper: FeedFilterItemWrapper = when (selector.mode) {
                ContentFeedFilterBar.Selector.Mode.SINGLE -> {
                    FeedFilterItemWrapper.RadioGroup(
                        selector.id,
                        selector.title,
                        selector.options.map {
                            // register initially selected options
                            if (it.isSelected) onOptionSelected(selector.id, it.id, true)
                            FeedFilterItemWrapper.RadioGroup.Item(
                                it.id,
                                it.title,
                                it.isSelected // initial selection
                            )
                        }
                    )
                }
                ContentFeedFilterBar.Selector.Mode.MULTIPLE -> {
                    FeedFilterItemWrapper.CheckBoxGroup(
                        selector.id,
                        selector.title,
                        selector.options.map {
                            // register initially selected options
                            if (it.isSelected) onOptionSelected(selector.id, it.id, true)
                            FeedFilterItemWrapper.CheckBoxGroup.Item(
                                it.id,
                                it.title,
                                it.isSelected // initial selection
                            )
                        }
                    )
                }
            }
            result.add(wrapper)
            // A divider follows every row but the last, so selectors A, B, C yield A, Divider, B,
            // Divider, C.
            if (index < size - 1) {
                result.add(FeedFilterItemWrapper.Divider)
            }
        }

        adapterItems.update(result)
    }

    fun applyFilters() {
        feedActionDeepLink?.let {
            val showByOptions = toShowByOptionsList(showByOptionsMap)
            feedAnalyticsService.trackFeedFilterApplied(it.feedId, showByOptions)
            store.dispatch(FeedAction.ApplyFilters(
                showByOptions = showByOptions,
                feedNavigationAction = it
            ))
        }
    }

    fun onOptionSelected(selectorId: String, optionId: String, isSelected: Boolean) {
        if (isSelected) {
            // getOrPut seeds a new set that already holds optionId, so the add that follows
            // changes nothing for a fresh key, and a set ignores a repeated id.
            showByOptionsMap.getOrPut(selectorId) { mutableSetOf(optionId) }.add(optionId)
        } else {
            showByOptionsMap[selectorId]?.remove(optionId)
            // Removing a selector once its set is empty keeps it out of the ShowByOption list; for
            // example, deselecting a selector's only chosen option removes its key.
            showByOptionsMap[selectorId]?.let {
                if (it.isEmpty()) showByOptionsMap.remove(selectorId)
            }
        }
    }

    fun resetFilters() {
        feedActionDeepLink?.let {
            feedAnalyticsService.trackFeedFilterClearAll(feedId = it.feedId)
            // Null options mean no filter is applied; showByOptionsMap itself is left unchanged.
            store.dispatch(action = FeedAction.ApplyFilters(
                showByOptions = null,
                feedNavigationAction = it
            ))
        }
    }
}
