package dosh.core

import dosh.core.model.DynamicColor
import dosh.core.model.FormattedText
import dosh.core.model.PerformsDeepCopy
import dosh.core.model.UrlAction
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.Descriptor

/**
 * Sealed: every item kind is declared here, so a `when` over items needs no else branch.
 */
sealed class SectionContentItem(open val id: String) :
    PerformsDeepCopy<SectionContentItem> {

    /**
     * Null unless a subclass overrides it, as ContentFeedItemInlineAccessory does.
     */
    open val action: UrlAction? = null

    interface FavoritableContentFeedItem {
        var isFavorite: Boolean
        var shouldAnimate: Boolean
    }

    data class ContentFeedItemInlineAccessory(
        override val id: String,
        override val action: UrlAction?,
        val analytics: List<Analytic>?,
        val title: FormattedText,
        val subtitle: Descriptor?,
        val accessoryText: FormattedText,
        val accessoryBackgroundColor: DynamicColor
    ) : SectionContentItem(id)

}
