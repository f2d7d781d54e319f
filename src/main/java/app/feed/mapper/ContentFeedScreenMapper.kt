/*
 * Turns the content-feed screen query result into the app's ContentFeedScreenResponse model.
 * toContentFeedScreenResponse is the entry point: it passes the screen details to
 * toContentFeedScreen, which calls toHeader, toContentFeed and other mappers for the context,
 * floating action card and inline header. toHeader picks a header model for each header variant
 * and, for the logo variant, by the build's IS_SDK flag. For the title-view variant it uses
 * toNavBarItem and toNavBarTitleView. The object keeps no state of its own.
 */
package app.feed.mapper

import androidx.annotation.VisibleForTesting
import app.feed.ContentFeedScreenDetails
import app.feed.ContentFeedSectionsResponseDetails
import app.graphql.GetContentFeedScreenQuery
import app.mapper.ActionButtonMapper
import app.mapper.Base64ImageMapper
import app.mapper.DeepLinkActionMapper
import app.mapper.FloatingActionCardMapper
import app.mapper.ImageMapper
import com.solsaren.poweredby.ui.feed.EmptyState
import dosh.core.BuildConfig
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.Pagination
import dosh.core.model.feed.ContentFeed
import dosh.core.model.feed.ContentFeedScreen
import dosh.core.model.feed.ContentFeedScreenResponse

object ContentFeedScreenMapper {
    /**
     * Returns null only when the screen details are null. The feed id, session and analytic screen
     * are copied as they are, and the feed context fragment is read without null checks, so it
     * must be present.
     */
    private fun toContentFeedScreen(
        deepLinkManager: DeepLinkManager,
        data: ContentFeedScreenDetails?
    ): ContentFeedScreen? {
        return data?.let {
            ContentFeedScreen(
                feedId = it.feed.id,
                header = toHeader(deepLinkManager, it.header),
                context = FeedContextMapper.toFeedContext(it.feed.context.fragments.contentFeedContextDetails),
                session = it.feed.session,
                feed = toContentFeed(deepLinkManager, it.feed),
                floatingActionCard = FloatingActionCardMapper.toFloatingActionCard(
                    deepLinkManager = deepLinkManager,
                    actionCardDetails = it.feed.floatingActionCard?.fragments?.actionCardDetails
                ),
                inlineHeader = InlineHeaderMapper.mapInlineHeader(
                    deepLinkManager = deepLinkManager,
                    details = it.feed.inlineHeader?.fragments?.contentFeedInlineHeaderDetails
                ),
                analyticScreen = it.analyticScreen
            )
        }
    }

    /**
     * Uses the same two-shape logic as ContentFeedMapper.toContentFeed and reuses its toPagination
     * and toSections for the content shape. Here it reads the sections response embedded in the
     * screen's feed.
     */
    private fun toContentFeed(
        deepLinkManager: DeepLinkManager,
        feed: ContentFeedScreenDetails.Feed?
    ): ContentFeed? {
        return feed?.let {
            // The when always yields a Triple, so the trailing let never sees null. Only a null
            // feed makes the result null.
            when (val responseDetails = it.sectionsResponse.fragments.contentFeedSectionsResponseDetails) {
                is ContentFeedSectionsResponseDetails.ContentSections -> Triple(
                    ContentFeedMapper.toPagination(responseDetails = responseDetails),
                    ContentFeedMapper.toSections(
                        deepLinkManager = deepLinkManager,
                        responseDetails = responseDetails
                    ),
                    null
                )

                else -> {
                    // Every variant other than ContentSections is taken to be EmptySection, and
                    // the cast throws for any other variant.
                    val emptySection = responseDetails as ContentFeedSectionsResponseDetails.EmptySection
                    // An empty feed has no sections, a fixed Pagination("", false), and an
                    // EmptyState with the title, the description and the optional button mapped
                    // through the deep-link manager.
                    Triple(
                        Pagination("", false),
                        emptyList(),
                        EmptyState(
                            title = emptySection.title,
                            description = emptySection.description,
                            actionButton = ActionButtonMapper.toNullableActionButton(
                                deepLinkManager,
                                emptySection.button?.fragments?.urlActionButtonDetails
                            )
                        )
                    )
                }
            }.let { (pagination, sections, emptyState) ->
                ContentFeed(
                    pagination = pagination,
                    sections = sections,
                    emptyState = emptyState
                )
            }
        }
    }

    private fun toHeader(
        deepLinkManager: DeepLinkManager,
        header: ContentFeedScreenDetails.ContentFeedScreenHeader?
    ): ContentFeedScreen.Header? {
        // A null header reaches else and yields null. Every non-null header matches one of the is
        // branches, because the last one tests the declared base type.
        return when (header) {
            is ContentFeedScreenDetails.AsContentFeedScreenHeaderBanner -> {
                // The banner image fragment is read without null checks, so it must be present.
                ContentFeedScreen.Header.Banner(
                    title = header.title,
                    detail = header.detail,
                    image = ImageMapper.toImage(header.image.fragments.imageDetails)
                )
            }

            is ContentFeedScreenDetails.AsContentFeedScreenHeaderLogo -> {
                // IS_SDK selects the model: true gives Logo and false gives RoundedBanner. Both
                // keep title, subtitle, hero, logo and favorited brand. Only RoundedBanner also
                // maps the button, inline offer share and separator, so the SDK path drops them.
                val shouldUseSdkApis = BuildConfig.IS_SDK
                if (shouldUseSdkApis) {
                    ContentFeedScreen.Header.Logo(
                        title = header.title,
                        subtitle = header.subtitle,
                        hero = ImageMapper.nullableImage(header.hero?.fragments?.imageDetails),
                        logo = ImageMapper.nullableImage(header.logo?.fragments?.imageDetails),
                        favoritedBrand = header.favoritedBrand?.let {
                            // The favorited brand is copied field by field, and a null brand
                            // leaves this field null.
                            ContentFeedScreen.FavoritedBrand(
                                it.brandId,
                                it.brandName,
                                it.isFavorited
                            )
                        }
                    )
                } else {
                    ContentFeedScreen.Header.RoundedBanner(
                        title = header.title,
                        subtitle = header.subtitle,
                        hero = ImageMapper.nullableImage(header.hero?.fragments?.imageDetails),
                        logo = ImageMapper.nullableImage(header.logo?.fragments?.imageDetails),
                        button = ActionButtonMapper.toNullableActionButton(
                            deepLinkManager,
                            header.button?.fragments?.urlActionButtonDetails
                        ),
                        favoritedBrand = header.favoritedBrand?.let {
                            ContentFeedScreen.FavoritedBrand(
                                it.brandId,
                                it.brandName,
                                it.isFavorited
                            )
                        },
                        inlineOfferShare = ContentFeedItemMapper.offerShare(
                            header.offerShareDetails?.fragments?.contentFeedItemOfferShare
                        ),
                        separator = ContentFeedSeparatorMapper.toSeparator(
                            header.separator?.fragments?.separatorItemDetails
                        )
                    )
                }
            }

            is ContentFeedScreenDetails.AsContentFeedScreenHeaderTitleView -> {
                // The right item and the title view go through toNavBarItem and toNavBarTitleView,
                // and each returns null for a missing or unrecognised variant.
                ContentFeedScreen.Header.TitleView(
                    rightItem = toNavBarItem(deepLinkManager, header.rightItem),
                    title = header.title,
                    titleView = toNavBarTitleView(
                        deepLinkManager,
                        header.titleView
                    ),
                )
            }

            is ContentFeedScreenDetails.AsContentFeedScreenHeaderBasic -> {
                // A basic header keeps only its title.
                ContentFeedScreen.Header.Basic(title = header.title)
            }

            is ContentFeedScreenDetails.ContentFeedScreenHeader -> {
                // This catches any non-null header not matched above, such as a variant this code
                // does not know, and keeps only its title. It must stay after the specific
                // branches, or it would catch them first.
                ContentFeedScreen.Header.Basic(title = header.title)
            }

            else -> null
        }
    }

    /**
     * Public entry point. offersLocked is copied straight from the query data whatever the screen
     * holds. The screen is null when the query has no screen or no details fragment.
     */
    fun toContentFeedScreenResponse(
        deepLinkManager: DeepLinkManager,
        data: GetContentFeedScreenQuery.Data
    ): ContentFeedScreenResponse {
        return ContentFeedScreenResponse(
            offersLocked = data.offersLocked,
            contentFeedScreen = toContentFeedScreen(deepLinkManager, data.contentFeedScreen?.fragments?.contentFeedScreenDetails)
        )
    }

    /**
     * Returns null for a null item and for any variant other than icon and text. The icon variant
     * keeps the accessibility title, action, badge and Base64 icon, and its icon fragment must be
     * present. The text variant keeps the action, badge and title.
     */
    @VisibleForTesting
    fun toNavBarItem(
        deepLinkManager: DeepLinkManager,
        navBarItem: ContentFeedScreenDetails.NavBarItem?
    ) = navBarItem?.let {
        when (navBarItem) {
            is ContentFeedScreenDetails.AsNavBarItemIcon -> ContentFeedScreen.NavBarItem.Icon(
                accessibilityTitle = navBarItem.accessibilityTitle,
                action = DeepLinkActionMapper.toUrlAction(
                    deepLinkManager,
                    navBarItem.action?.fragments?.urlActionDetails
                ),
                badge = navBarItem.badge,
                icon = Base64ImageMapper.toBase64Image(navBarItem.icon.fragments.base64ImageDetails),
            )

            is ContentFeedScreenDetails.AsNavBarItemText -> ContentFeedScreen.NavBarItem.Text(
                action = DeepLinkActionMapper.toUrlAction(
                    deepLinkManager,
                    navBarItem.action?.fragments?.urlActionDetails
                ),
                badge = navBarItem.badge,
                title = navBarItem.title,
            )

            else -> null
        }
    }

    /**
     * Public only for tests. Each variant reads its own useProgramName flag.
     */
    @VisibleForTesting
    fun toNavBarTitleView(
        deepLinkManager: DeepLinkManager,
        titleView: ContentFeedScreenDetails.NavBarTitleView?
    ) = titleView?.let {
        // The subtitle variant maps its action and right icon from fragments that may be null. The
        // title variant keeps only the dynamic title and its flag. A null view or any other
        // variant gives null.
        when (titleView) {
            is ContentFeedScreenDetails.AsNavBarTitleViewSubtitle -> ContentFeedScreen.NavBarTitleView.Subtitle(
                title = titleView.title,
                subtitleAction = DeepLinkActionMapper.toUrlAction(
                    deepLinkManager,
                    titleView.subtitleAction?.fragments?.urlActionDetails
                ),
                subtitleRightIcon = Base64ImageMapper.optionalBase64Image(
                    titleView.subtitleRightIcon?.fragments?.base64ImageDetails
                ),
                dynamicSubtitle = titleView.dynamicSubtitle,
                useProgramNameForSubtitle = titleView.isUseProgramNameForSubtitle
            )

            is ContentFeedScreenDetails.AsNavBarTitleViewTitle -> ContentFeedScreen.NavBarTitleView.Title(
                dynamicTitle = titleView.dynamicTitle,
                useProgramNameForTitle = titleView.isUseProgramNameForTitle
            )

            else -> null
        }
    }
}
