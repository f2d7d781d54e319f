package com.solsaren.poweredby.ui.feed

import dosh.core.SectionContentItem
import dosh.core.model.ActionButton
import dosh.core.model.Base64Image
import dosh.core.model.DynamicColor
import dosh.core.model.FormattedText
import dosh.core.model.UrlAction
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.ContentFeedSectionPill
import dosh.core.model.feed.ContentFeedSeparator
import com.solsaren.client.ui.common.genericadapter.Differentiator

/**
 * Wraps a feed item model into a subtype that provides the required implementation for [Differentiator].
 */
sealed class FeedItemWrapper : Differentiator {

    open val backgroundColor: DynamicColor? = null

    open val itemId: String? = null

    data class SettingRow(
        val item: SectionContentItem.ContentFeedItemSettingsRow
    ) : FeedItemWrapper() {

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            // Rows are matched by id, while contents use full data-class equality, so an edited
            // row with the same id is updated in place.
            return instance is SettingRow && instance.item.id == this.item.id
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is SettingRow && instance.item == this.item
        }
    }

    data class Title(
        override val itemId: String?,
        val pill: ContentFeedSectionPill?,
        val title: String,
        val actionButton: ActionButton?,
        val description: String?,
        val analytics: List<Analytic>?,
        val titleIconBase64: Base64Image?,
        val titleAction: UrlAction?,
        override val backgroundColor: DynamicColor?,
        val titleColor: DynamicColor?,
        val secondaryTextColor: DynamicColor?,
        val titleLeftIconBase64: Base64Image?
    ) : FeedItemWrapper() {

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            if (instance is Title) {
                // Identity covers every field but itemId, analytics, titleColor and
                // secondaryTextColor, so a change to any compared field makes this a new item
                // rather than an update.
                return instance.pill == this.pill && instance.title == this.title && instance.actionButton == this.actionButton && instance.description == this.description && instance.titleIconBase64 == this.titleIconBase64 && instance.titleAction == this.titleAction && instance.backgroundColor == this.backgroundColor && instance.titleLeftIconBase64 == this.titleLeftIconBase64
            }
            return false
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            // Contents reuse the identity check, so the four fields left out above never affect
            // either result.
            return areItemsTheSame(instance)
        }
    }

    data class SimpleText(
        val text: FormattedText,
        val textColor: DynamicColor?,
        override val backgroundColor: DynamicColor?
    ) : FeedItemWrapper() {

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            // textColor takes no part in either check.
            return (instance is SimpleText) && (instance.text == this.text) && instance.backgroundColor == this.backgroundColor
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return areItemsTheSame(instance)
        }
    }

    data class SectionMargin(
        val size: Int,
        override val backgroundColor: DynamicColor? = null
    ) : FeedItemWrapper() {

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            // Only the background colour is compared; two margins of different size count as the
            // same item with the same contents.
            return instance is SectionMargin && backgroundColor == instance.backgroundColor
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return areItemsTheSame(instance)
        }
    }

    data class Separator(
        val separator: ContentFeedSeparator
    ) : FeedItemWrapper() {

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            // Any two separators count as the same item
            return true
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            // A changed separator model is redrawn as an update to the same item.
            return instance is Separator && instance.separator == this.separator
        }
    }
}
