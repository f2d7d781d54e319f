/*
 * Converts a feed section from the schema into one of three core Section variants, chosen by the
 * runtime subtype of the input. Each builder maps the same shared fields through the same helper
 * mappers: action button, layouts, content, analytics, separator, colors, disclaimer and
 * page-control flag. The variants differ only in their extras. The standard variant adds a pill,
 * title icons and a title action, and the timed variant adds a parsed expiration. A single
 * ExpirationParser instance is used by every timed-section conversion.
 */
package app.feed.mapper

import app.date.DateParser
import app.date.ExpirationParser
import app.feed.FeedSection
import app.mapper.ActionButtonMapper
import app.mapper.Base64ImageMapper
import app.mapper.DeepLinkActionMapper
import app.mapper.DynamicColorMapper
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.FormattedText
import dosh.core.model.Section

internal object SectionMapper {
    /**
     * Created once when the object is initialized and typed as the DateParser interface, so all
     * timed sections parse their expiration with this one parser.
     */
    private val dateParser: DateParser = ExpirationParser()

    /**
     * Entry point of the object; the builders below are private and reached only through this
     * dispatch.
     */
    @Suppress("ComplexMethod")
    fun toSection(
        deepLinkManager: DeepLinkManager,
        data: FeedSection?,
    ): Section? {
        // The first matching branch wins, so a value that matches ContentFeedSection becomes a
        // Default section even if it would also match a later branch. Null and any other subtype
        // both return null.
        return when (data) {
            is FeedSection.ContentFeedSection -> buildDefaultSection(deepLinkManager, data)
            is FeedSection.AsContentFeedSectionStandard -> buildStandardSection(deepLinkManager, data)
            is FeedSection.AsContentFeedSectionTimed -> buildTimedSection(deepLinkManager, data)
            else -> null
        }
    }

    /**
     * Builds the Default variant, where pill, title icon and title action are always null whatever
     * the input holds. Content, content fragments and background color are read without safe
     * calls, so they must be present. Optional parts such as button, fallback layout, separator
     * and title color use safe calls and pass null on to their mappers. Null analytics stays null,
     * and a null disablePageControl becomes false.
     */
    private fun buildDefaultSection(deepLinkManager: DeepLinkManager, data: FeedSection.ContentFeedSection) =
        Section.Default(
            id = data.id(),
            title = data.title(),
            description = data.description(),
            actionButton = ActionButtonMapper.toNullableActionButton(
                deepLinkManager,
                data.button()?.fragments()?.urlActionButtonDetails(),
            ),
            canFallbackToInterface = data.canFallbackToInterface(),
            layout = LayoutMapper.toLayout(data.layout()),
            fallbackLayout = LayoutMapper.toBasicDetails(
                data.fallbackLayout()?.fragments()?.contentFeedSectionLayoutBasicDetails(),
            ),
            content = ContentMapper.toContent(
                deepLinkManager,
                data.content().fragments().contentFeedSectionContentDetails(),
            ),
            analytics = data.analytics()?.map { AnalyticMapper.toAnalytic(it.fragments().analyticPropertyDetails()) },
            shouldAutoScroll = data.shouldAutoScroll(),
            separator = ContentFeedSeparatorMapper.toSeparator(
                data.separator()?.fragments()?.separatorItemDetails(),
            ),
            pill = null,
            showsExpiredItems = data.showsExpiredItems(),
            titleIconBase64 = null,
            titleAction = null,
            backgroundColor = DynamicColorMapper.toNullableColor(
                data.backgroundColor().fragments().dynamicColorDetails(),
            ),
            titleColor = DynamicColorMapper.toNullableColor(data.titleColor()?.fragments()?.dynamicColorDetails()),
            secondaryTextColor = DynamicColorMapper.toNullableColor(
                data.secondaryTextColor()?.fragments()?.dynamicColorDetails(),
            ),
            disclaimer = toDisclaimerText(data.disclaimer()),
            isPageControlDisabled = data.disablePageControl() ?: false,
        )

    /**
     * Builds the Standard variant, which is the only one that maps a pill, a title icon, a title
     * action and a left title icon. Each of these comes from an optional fragment through safe
     * calls, so a missing one reaches its mapper as null. The shared fields follow the same rules
     * as in the Default builder, including the false default for the page-control flag.
     */
    private fun buildStandardSection(deepLinkManager: DeepLinkManager, data: FeedSection.AsContentFeedSectionStandard) =
        Section.Standard(
            id = data.id(),
            title = data.title(),
            description = data.description(),
            actionButton = ActionButtonMapper.toNullableActionButton(
                deepLinkManager,
                data.button()?.fragments()?.urlActionButtonDetails(),
            ),
            canFallbackToInterface = data.canFallbackToInterface(),
            layout = LayoutMapper.toLayout(data.layout()),
            fallbackLayout = LayoutMapper.toBasicDetails(
                data.fallbackLayout()?.fragments()?.contentFeedSectionLayoutBasicDetails(),
            ),
            content = ContentMapper.toContent(
                deepLinkManager,
                data.content().fragments().contentFeedSectionContentDetails(),
            ),
            analytics = data.analytics()?.map { AnalyticMapper.toAnalytic(it.fragments().analyticPropertyDetails()) },
            shouldAutoScroll = data.shouldAutoScroll(),
            separator = ContentFeedSeparatorMapper.toSeparator(
                data.separator()?.fragments()?.separatorItemDetails(),
            ),
            pill = ContentFeedPillMapper.toPill(data.pill()?.fragments()?.contentFeedSectionPillDetails()),
            showsExpiredItems = data.showsExpiredItems(),
            titleIconBase64 = Base64ImageMapper.optionalBase64Image(
                data.titleIconBase64()?.fragments()?.base64ImageDetails(),
            ),
            titleAction = DeepLinkActionMapper.toUrlAction(
                deepLinkManager,
                data.titleAction()?.fragments()?.urlActionDetails(),
            ),
            backgroundColor = DynamicColorMapper.toNullableColor(
                data.backgroundColor().fragments().dynamicColorDetails(),
            ),
            titleColor = DynamicColorMapper.toNullableColor(data.titleColor()?.fragments()?.dynamicColorDetails()),
            secondaryTextColor = DynamicColorMapper.toNullableColor(
                data.secondaryTextColor()?.fragments()?.dynamicColorDetails(),
            ),
            disclaimer = toDisclaimerText(data.disclaimer()),
            isPageControlDisabled = data.disablePageControl() ?: false,
            leftTitleIconBase64 = Base64ImageMapper.optionalBase64Image(
                data.titleLeftIconBase64()?.fragments()?.base64ImageDetails(),
            ),
        )

    /**
     * Builds the Timed variant, which shares the Default builder's field rules and nulls and adds
     * only an expiration. That expiration is the one field passed through dateParser, and the
     * result of parse goes straight into the model.
     */
    private fun buildTimedSection(deepLinkManager: DeepLinkManager, data: FeedSection.AsContentFeedSectionTimed) =
        Section.Timed(
            id = data.id(),
            title = data.title(),
            description = data.description(),
            actionButton = ActionButtonMapper.toNullableActionButton(
                deepLinkManager,
                data.button()?.fragments()?.urlActionButtonDetails(),
            ),
            canFallbackToInterface = data.canFallbackToInterface(),
            layout = LayoutMapper.toLayout(data.layout()),
            fallbackLayout = LayoutMapper.toBasicDetails(
                data.fallbackLayout()?.fragments()?.contentFeedSectionLayoutBasicDetails(),
            ),
            content = ContentMapper.toContent(
                deepLinkManager,
                data.content().fragments().contentFeedSectionContentDetails(),
            ),
            analytics = data.analytics()?.map { AnalyticMapper.toAnalytic(it.fragments().analyticPropertyDetails()) },
            shouldAutoScroll = data.shouldAutoScroll(),
            separator = ContentFeedSeparatorMapper.toSeparator(
                data.separator()?.fragments()?.separatorItemDetails(),
            ),
            expiration = dateParser.parse(data.expiration()),
            pill = null,
            showsExpiredItems = data.showsExpiredItems(),
            titleIconBase64 = null,
            titleAction = null,
            backgroundColor = DynamicColorMapper.toNullableColor(
                data.backgroundColor().fragments().dynamicColorDetails(),
            ),
            titleColor = DynamicColorMapper.toNullableColor(data.titleColor()?.fragments()?.dynamicColorDetails()),
            secondaryTextColor = DynamicColorMapper.toNullableColor(
                data.secondaryTextColor()?.fragments()?.dynamicColorDetails(),
            ),
            disclaimer = toDisclaimerText(data.disclaimer()),
            isPageControlDisabled = data.disablePageControl() ?: false,
        )

    /**
     * A non-null disclaimer is wrapped with both extra FormattedText arguments set to null, so
     * "Terms apply" becomes FormattedText("Terms apply", null, null). A null disclaimer returns
     * null. This function is public, unlike the builders.
     */
    fun toDisclaimerText(disclaimer: String?): FormattedText? {
        return if (disclaimer != null) FormattedText(disclaimer, null, null) else null
    }
}
