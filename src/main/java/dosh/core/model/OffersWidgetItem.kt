/*
 * Wraps content-feed activation items as offers-widget items; deepCopy also deep-copies the
 * wrapped item rather than sharing it.
 */
package dosh.core.model

import dosh.core.SectionContentItem

sealed class OffersWidgetItem: PerformsDeepCopy<OffersWidgetItem> {
    data class OffersWidgetItemActivation(
        val item: SectionContentItem.ContentFeedItemActivation
    ) : OffersWidgetItem() {
        override fun deepCopy(): OffersWidgetItem = copy(item = item.deepCopy())
    }
}
