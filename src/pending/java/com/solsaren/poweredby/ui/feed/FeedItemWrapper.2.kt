package com.solsaren.poweredby.ui.feed

import dosh.core.model.feed.InlineHeaderItem
import com.solsaren.client.ui.common.genericadapter.Differentiator

/**
 * Each subtype sets its own identity and content checks instead of using data class equals.
 */
sealed class FeedItemWrapper : Differentiator {
    sealed class HeaderItem : FeedItemWrapper() {
        abstract val headerItem: InlineHeaderItem

        data class CategoryFilter(override val headerItem: InlineHeaderItem.CategoryFilter) : HeaderItem() {
            /**
             * Identity is the type alone, so any two CategoryFilter rows count as the same item.
             */
            override fun areItemsTheSame(instance: Differentiator): Boolean = instance is CategoryFilter

            override fun areContentsTheSame(instance: Differentiator): Boolean = instance is CategoryFilter && instance.headerItem == headerItem
        }

        data class FilterBarItem(override val headerItem: InlineHeaderItem.FilterBar) : HeaderItem() {
            override fun areContentsTheSame(instance: Differentiator): Boolean {
                return instance is FilterBarItem &&
                    instance.headerItem.filterBar == headerItem.filterBar
            }

            override fun areItemsTheSame(instance: Differentiator): Boolean = instance is FilterBarItem
        }

        data class SegmentBarItem(override val headerItem: InlineHeaderItem.SegmentBar, val selectedSegmentId: String?) : HeaderItem() {
            override fun areContentsTheSame(instance: Differentiator): Boolean {
                // Only the segments are compared; selectedSegmentId takes part in neither check.
                return instance is SegmentBarItem && instance.headerItem.segments == headerItem.segments
            }

            override fun areItemsTheSame(instance: Differentiator): Boolean {
                return instance is SegmentBarItem && instance.headerItem == headerItem
            }
        }

        data class SearchBarItem(
            override val headerItem: InlineHeaderItem.SearchBar,
            val searchText: String?,
            var animateExit: Boolean = false,
            val hasShadow: Boolean = false
        ) : HeaderItem() {
            override fun areContentsTheSame(instance: Differentiator): Boolean {
                // hasShadow and searchText are left out here, so a change in animateExit alone
                // makes the contents differ.
                return instance is SearchBarItem && instance.headerItem == headerItem && instance.animateExit == animateExit
            }

            override fun areItemsTheSame(instance: Differentiator): Boolean {
                // searchText is part of identity, so new text gives a different item rather than a
                // content change.
                return instance is SearchBarItem && instance.headerItem.search.id == headerItem.search.id && instance.searchText == searchText
            }
        }

        data class Description(override val headerItem: InlineHeaderItem.Description) : HeaderItem() {
            override fun areItemsTheSame(instance: Differentiator): Boolean = instance is Description

            override fun areContentsTheSame(instance: Differentiator): Boolean {
                return instance is Description && instance.headerItem == headerItem
            }
        }

        data class InlineHeaderMargin(override val headerItem: InlineHeaderItem.Margin) : HeaderItem() {

            /**
             * Matches any Differentiator, whatever its type, here and in areContentsTheSame.
             */
            override fun areItemsTheSame(instance: Differentiator): Boolean {
                return true
            }

            override fun areContentsTheSame(instance: Differentiator): Boolean {
                return true
            }

            companion object {
                fun create(): InlineHeaderMargin {
                    return InlineHeaderMargin(InlineHeaderItem.Margin)
                }
            }
        }
    }

}
