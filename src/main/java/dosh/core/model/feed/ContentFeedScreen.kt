/*
 * Holds one content feed screen; the screen itself is not Parcelable, but the nested header types
 * are. Header has five shapes. NavBarItem and NavBarTitleView are the right item and the middle of
 * a TitleView header's navigation bar.
 */
package dosh.core.model.feed

import android.os.Parcelable
import dosh.core.SectionContentItem
import dosh.core.model.ActionButton
import dosh.core.model.Base64Image
import dosh.core.model.Image
import dosh.core.model.UrlAction
import kotlinx.parcelize.Parcelize

/**
 * A content feed screen as built by ContentFeedScreenMapper: the feed, its header, and the
 * session and analytics screen name the server sent with it.
 */
data class ContentFeedScreen(
    val feedId: String,
    val header: Header?,
    val context: FeedContext,
    val session: String?,
    val feed: ContentFeed?,
    val floatingActionCard: FloatingActionCard?,
    val inlineHeader: ContentFeedInlineHeader?,
    val analyticScreen: String?
) {

    /** The header above a feed; kept in DeepLinkAction.FeedNavigation parcels. */
    sealed class Header : Parcelable {
        /**
         * Every header shape exposes a title, even though any of them may be null; only Logo and
         * RoundedBanner override favoritedBrand, so the other shapes report null.
         */
        abstract val title: String?
        open val favoritedBrand: FavoritedBrand? get() = null

        /**
         * Parcelize generates the parcel code from the constructor properties, so each property
         * type, including Image, must be parcelable itself.
         */
        @Parcelize
        data class Basic(override val title: String?) : Header()

        @Parcelize
        data class Banner(
            override val title: String?,
            val detail: String?,
            val image: Image?
        ) : Header()

        @Parcelize
        data class Logo(
            override val title: String?,
            val subtitle: String?,
            val hero: Image?,
            val logo: Image?,
            override val favoritedBrand: FavoritedBrand? = null,
            val lastUpdated: String? = null
        ) : Header()

        /**
         * Defaults on the trailing properties mean a caller must pass only title, subtitle, hero
         * and logo. A caller who adds a property must also make it parcelable, since Parcelize
         * writes all of them.
         */
        @Parcelize
        data class RoundedBanner(
            override val title: String?,
            val subtitle: String?,
            val hero: Image?,
            val logo: Image?,
            val button: ActionButton? = null,
            override val favoritedBrand: FavoritedBrand? = null,
            val inlineOfferShare: SectionContentItem.ContentFeedItemOfferShare? = null,
            val separator: ContentFeedSeparator? = null,
            val detailLine1: String? = null,
            val detailLine2: String? = null,
            val detailLine3: String? = null,
            val lastUpdated: String? = null
        ) : Header()

        /**
         * Carries a plain title next to titleView, because the sealed parent requires a title on
         * every shape.
         */
        @Parcelize
        data class TitleView(
            val rightItem: NavBarItem?,
            override val title: String?,
            val titleView: NavBarTitleView?
        ) : Header()
    }

    /**
     * All three fields are nullable, so favorited can be true, false or unknown.
     */
    @Parcelize
    data class FavoritedBrand(
        val brandId: String?,
        val brandName: String?,
        val favorited: Boolean?
    ) : Parcelable

    /** The item at the right of a TitleView header's navigation bar. */
    sealed class NavBarItem : Parcelable {
        /**
         * action and badge are declared on the parent so that both Icon and Text can be used
         * without checking which one it is.
         */
        abstract val action: UrlAction?
        abstract val badge: String?

        @Parcelize
        data class Icon(
            val accessibilityTitle: String?,
            override val action: UrlAction?,
            override val badge: String?,
            val icon: Base64Image
        ) : NavBarItem()

        /**
         * A Text item has a nullable title, while an Icon item always carries its icon image.
         */
        @Parcelize
        data class Text(
            override val action: UrlAction?,
            override val badge: String?,
            val title: String?
        ) : NavBarItem()
    }

    /** The middle of a TitleView header's navigation bar. */
    sealed class NavBarTitleView : Parcelable {

        /**
         * Holds both a dynamic title and a flag for using the program name; nothing in this type
         * chooses between them.
         */
        @Parcelize
        data class Title(
            val dynamicTitle: String?,
            val useProgramNameForTitle: Boolean
        ) : NavBarTitleView()

        /**
         * Adds a subtitle action and an optional right icon to the title data that the Title shape
         * carries.
         */
        @Parcelize
        data class Subtitle(
            val title: String?,
            val subtitleAction: UrlAction?,
            val subtitleRightIcon: Base64Image?,
            val dynamicSubtitle: String?,
            val useProgramNameForSubtitle: Boolean
        ) : NavBarTitleView()
    }
}
