/*
 * Lists the kinds of inline header rows a feed can show, and fixes a scroll effect for each kind.
 * Margin and SearchBar use NONE, SegmentBar uses SHADOW, and the other kinds use FADE. Each row
 * can also make a copy of itself through deepCopy.
 */
package dosh.core.model.feed

import dosh.core.SectionContentItem
import dosh.core.model.PerformsDeepCopy

sealed class InlineHeaderItem(val scrollEffect: InlineHeaderScrollEffect) : PerformsDeepCopy<InlineHeaderItem> {
	/**
	 * This default gives back the same instance, so callers share it. Only CategoryFilter
	 * overrides it.
	 */
	override fun deepCopy(): InlineHeaderItem = this

	object Margin : InlineHeaderItem(InlineHeaderScrollEffect.NONE)

	data class SearchBar(val search: SectionContentItem.ContentFeedItemSearch) : InlineHeaderItem(InlineHeaderScrollEffect.NONE)
	data class SegmentBar(val segments: List<Segment>) : InlineHeaderItem(InlineHeaderScrollEffect.SHADOW)
	data class FilterBar(val filterBar: ContentFeedFilterBar) : InlineHeaderItem(InlineHeaderScrollEffect.FADE)
	data class CategoryFilter(val categories: List<TogglePillIcon>) : InlineHeaderItem(InlineHeaderScrollEffect.FADE) {
		/**
		 * Builds a new list in which each pill is copied through its own copy(). Changing a pill
		 * in the copy then leaves the original row's pills unchanged.
		 */
		override fun deepCopy(): InlineHeaderItem = this.copy(categories = categories.map { it.copy() })
	}
	data class Description(
		val title: String?,
		val description: String?,
		val prefix: String?,
		val togglePillIcons: List<TogglePillIcon>): InlineHeaderItem(InlineHeaderScrollEffect.FADE)
}
