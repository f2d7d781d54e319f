/*
 * Wraps activity feed entries in four variants. Each variant tells a diffing caller whether two
 * entries are the same item and whether their content changed, checking the variant type first and
 * then the wrapped item's id or equality.
 */
package activity

import dosh.core.model.ActivityItem
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class ActivityFeedItem : Differentiator {
    /**
     * Every PlaceholderItem counts as the same item, and its contents always match, so
     * placeholders are never reported as changed.
     */
    object PlaceholderItem : ActivityFeedItem() {
        override fun areItemsTheSame(instance: Differentiator): Boolean = instance is PlaceholderItem

        override fun areContentsTheSame(instance: Differentiator): Boolean = true
    }

    data class Notification(val item: ActivityItem.LineItem) : ActivityFeedItem() {
        override fun areItemsTheSame(instance: Differentiator): Boolean = instance is Notification && item.id == instance.item.id

        override fun areContentsTheSame(instance: Differentiator): Boolean = instance is Notification && item == instance.item
    }

    data class ContentCardClassic(val item: ActivityItem.ContentCard) : ActivityFeedItem() {
        override fun areItemsTheSame(instance: Differentiator): Boolean = instance is ContentCardClassic && item.id == instance.item.id

        override fun areContentsTheSame(instance: Differentiator): Boolean = instance is ContentCardClassic && item == instance.item
    }

    /**
     * The is check keeps this variant apart from ContentCardClassic. A classic card and a
     * captioned card that both wrap id "a" are different items.
     */
    data class ContentCardCaptionedImage(val item: ActivityItem.ContentCard) : ActivityFeedItem() {
        override fun areItemsTheSame(instance: Differentiator): Boolean = instance is ContentCardCaptionedImage && item.id == instance.item.id

        override fun areContentsTheSame(instance: Differentiator): Boolean = instance is ContentCardCaptionedImage && item == instance.item
    }
}
