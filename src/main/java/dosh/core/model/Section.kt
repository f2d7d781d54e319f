/*
 * Models one content-feed section as a sealed hierarchy of three variants that share one set of
 * abstract properties. The derived members at the end read only those shared properties, so they
 * behave the same for every variant. isVertical decides orientation from layout first and
 * fallbackLayout second. requiresVideoHeader builds on isVertical, and isMap inspects content.
 */
package dosh.core.model

import dosh.core.SectionContentItem
import dosh.core.model.feed.Analytic
import dosh.core.model.feed.Content
import dosh.core.model.feed.ContentFeedSectionLayoutDirection
import dosh.core.model.feed.ContentFeedSectionPill
import dosh.core.model.feed.ContentFeedSeparator
import dosh.core.model.feed.Layout
import org.joda.time.DateTime

/**
 * Sealed, so a `when` over Standard, Timed and Default can be exhaustive without an else branch.
 */
public sealed class Section {

    abstract val id: String
    abstract val title: String?
    abstract val description: String?
    abstract val actionButton: ActionButton?
    abstract val canFallbackToInterface: Boolean
    abstract val layout: Layout?
    abstract val fallbackLayout: Layout.ContentFeedSectionLayoutBasicDetails?
    abstract val content: Content
    abstract val analytics: List<Analytic>?
    abstract val shouldAutoScroll: Boolean
    abstract val separator: ContentFeedSeparator?
    abstract val pill: ContentFeedSectionPill?
    abstract val showsExpiredItems: Boolean
    abstract val titleIconBase64: Base64Image?
    abstract val titleAction: UrlAction?
    abstract val backgroundColor: DynamicColor?
    abstract val titleColor: DynamicColor?
    abstract val secondaryTextColor: DynamicColor?
    abstract val disclaimer: FormattedText?
    abstract val isPageControlDisabled: Boolean

    /**
     * Differs from the other variants only by leftTitleIconBase64, and none of its properties have
     * defaults, so every argument must be supplied.
     */
    data class Standard(
        override val id: String,
        override val title: String?,
        override val description: String?,
        override val actionButton: ActionButton?,
        override val canFallbackToInterface: Boolean,
        override val layout: Layout?,
        override val fallbackLayout: Layout.ContentFeedSectionLayoutBasicDetails?,
        override val content: Content,
        override val analytics: List<Analytic>?,
        override val shouldAutoScroll: Boolean,
        override val separator: ContentFeedSeparator?,
        override val pill: ContentFeedSectionPill?,
        override val showsExpiredItems: Boolean,
        override val titleIconBase64: Base64Image?,
        override val titleAction: UrlAction?,
        override val backgroundColor: DynamicColor?,
        override val titleColor: DynamicColor?,
        override val secondaryTextColor: DynamicColor?,
        override val disclaimer: FormattedText?,
        override val isPageControlDisabled: Boolean,
        val leftTitleIconBase64: Base64Image?,
    ) : Section()

    /**
     * Adds a non-null expiration. pill, titleIconBase64 and titleAction default to null, but
     * parameters without defaults follow them, so named arguments are needed to leave them out.
     */
    data class Timed(
        override val id: String,
        override val title: String?,
        override val description: String?,
        override val actionButton: ActionButton?,
        override val canFallbackToInterface: Boolean,
        override val layout: Layout?,
        override val fallbackLayout: Layout.ContentFeedSectionLayoutBasicDetails?,
        override val content: Content,
        override val analytics: List<Analytic>?,
        override val shouldAutoScroll: Boolean,
        override val separator: ContentFeedSeparator?,
        val expiration: DateTime,
        override val pill: ContentFeedSectionPill? = null,
        override val showsExpiredItems: Boolean,
        override val titleIconBase64: Base64Image? = null,
        override val titleAction: UrlAction? = null,
        override val backgroundColor: DynamicColor?,
        override val titleColor: DynamicColor?,
        override val secondaryTextColor: DynamicColor?,
        override val disclaimer: FormattedText?,
        override val isPageControlDisabled: Boolean
    ) : Section()

    /**
     * Has the same properties and defaults as Timed, minus expiration.
     */
    data class Default(
        override val id: String,
        override val title: String?,
        override val description: String?,
        override val actionButton: ActionButton?,
        override val canFallbackToInterface: Boolean,
        override val layout: Layout?,
        override val fallbackLayout: Layout.ContentFeedSectionLayoutBasicDetails?,
        override val content: Content,
        override val analytics: List<Analytic>?,
        override val shouldAutoScroll: Boolean,
        override val separator: ContentFeedSeparator?,
        override val pill: ContentFeedSectionPill? = null,
        override val showsExpiredItems: Boolean,
        override val titleIconBase64: Base64Image? = null,
        override val titleAction: UrlAction? = null,
        override val backgroundColor: DynamicColor?,
        override val titleColor: DynamicColor?,
        override val secondaryTextColor: DynamicColor?,
        override val disclaimer: FormattedText?,
        override val isPageControlDisabled: Boolean,
    ) : Section()

    /**
     * Requires an exact, case-sensitive match on id and also a vertical orientation as resolved by
     * isVertical.
     */
    val requiresVideoHeader get() = (id == "newWaysToEarn") && this.isVertical

    /**
     * Both a null title and "" count as no title, while a whitespace-only title such as " " counts
     * as one.
     */
    fun hasTitle() = !title.isNullOrEmpty()

    /**
     * Only the first item is checked. A null items list or an empty list yields null, and `null
     * is` gives false.
     */
    val isMap get() = content.items?.firstOrNull() is SectionContentItem.ContentFeedItemMap

    val isVertical: Boolean
        get() {
            // Copied into a local so the null check below can smart-cast it, which an abstract
            // property does not allow.
            val fallbackLayout = fallbackLayout
            // An explicit VERTICAL layout wins whatever the fallback says.
            return if (layout?.direction == ContentFeedSectionLayoutDirection.VERTICAL) {
                true
            } else {
                // The fallback is consulted only when layout is null or its direction is neither
                // VERTICAL nor HORIZONTAL. An explicit HORIZONTAL always gives false.
                if (layout?.direction != ContentFeedSectionLayoutDirection.HORIZONTAL &&
                    fallbackLayout != null) {
                    // With layout null and a VERTICAL fallback the result is true. With layout
                    // HORIZONTAL and the same fallback it is false.
                    fallbackLayout.direction == ContentFeedSectionLayoutDirection.VERTICAL
                } else false
            }
        }
}
