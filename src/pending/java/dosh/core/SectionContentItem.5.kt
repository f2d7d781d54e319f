package dosh.core

import android.os.Parcelable
import dosh.core.model.Image
import dosh.core.model.PerformsDeepCopy
import dosh.core.model.UrlAction
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.Bonus
import dosh.core.model.feed.BorderStyle
import dosh.core.model.feed.CardText
import kotlinx.parcelize.Parcelize

/**
 * Basic Model class for individual items.
 */
sealed class SectionContentItem(
    open val id: String,
) : PerformsDeepCopy<SectionContentItem> {

    /**
     * Subclasses that don't override this, such as ContentFeedItemBonus, always report a null
     * action.
     */
    open val action: UrlAction? = null

    /**
     * Large image content item
     */
    data class ContentFeedItemIconLarge(
        override val id: String,
        val analytics: List<Analytic>?,
        val title: String?,
        val subtitle: String?,
        override val action: UrlAction?,
        val icon: Image,
    ) : SectionContentItem(id)

    /**
     * Small image content item
     */
    data class ContentFeedItemSmallLogo(
        override val id: String,
        val analytics: List<Analytic>?,
        val title: String,
        val subtitle: String?,
        override val action: UrlAction?,
        val logo: Image,
    ) : SectionContentItem(id)

    /**
     * shouldAnimate starts false unless the caller passes true.
     */
    data class ContentFeedItemSmallFavorite(
        override val id: String,
        val analytics: List<Analytic>?,
        val title: String,
        override val action: UrlAction?,
        val logo: Image,
        override var isFavorite: Boolean,
        override var shouldAnimate: Boolean = false,
    ) : SectionContentItem(id), FavoritableContentFeedItem {
        /**
         * copy() returns a new instance, so toggling isFavorite or shouldAnimate on the result
         * leaves this item untouched. The analytics list, action and logo are still shared
         * references, not copies.
         */
        override fun deepCopy(): SectionContentItem {
            return this.copy()
        }
    }

    data class ContentFeedItemImageCard(
        override val id: String,
        val analytics: List<Analytic>?,
        override val action: UrlAction?,
        val cardImage: Image,
        val cardText: CardText?,
        val border: BorderStyle?,
    ) : SectionContentItem(id)

    /**
     * Bonus item
     */
    @Parcelize
    data class ContentFeedItemBonus(
        override val id: String,
        val analytics: List<Analytic>?,
        val bonus: Bonus?,
    ) : SectionContentItem(id), Parcelable

    /**
     * Both flags are var so favorite state can be flipped on an existing item without rebuilding
     * it.
     */
    interface FavoritableContentFeedItem {
        var isFavorite: Boolean
        var shouldAnimate: Boolean
    }

}
