/*
 * Builds a ContentFeed from a sections response that comes in two shapes: a content shape with
 * pagination and sections, and an empty shape with only an empty-state title, description and
 * optional button. toContentFeed picks the shape and gathers pagination, sections and empty state
 * in a Triple before building the model. toPagination and toSections read the content shape, and
 * ContentFeedScreenMapper reuses them.
 */
package app.feed.mapper

import app.feed.ContentFeedSectionsResponseDetails
import app.mapper.ActionButtonMapper
import app.mapper.PaginationMapper
import com.solsaren.poweredby.ui.feed.EmptyState
import dosh.core.deeplink.DeepLinkManager
import dosh.core.model.Pagination
import dosh.core.model.Section
import dosh.core.model.feed.ContentFeed

object ContentFeedMapper {

    fun toContentFeed(
        deepLinkManager: DeepLinkManager,
        data: ContentFeedSectionsResponseDetails?,
    ): ContentFeed? {
        // A null data or any other variant falls to else, which makes the whole result null. The
        // empty shape gets a fixed Pagination("", false), no sections, and an EmptyState built
        // from its fields.
        return when (data) {
            is ContentFeedSectionsResponseDetails.ContentSections -> Triple(
                toPagination(data),
                toSections(deepLinkManager, data),
                null
            )

            is ContentFeedSectionsResponseDetails.EmptySection -> Triple(
                Pagination("", false),
                emptyList(),
                EmptyState(
                    data.title,
                    data.description,
                    ActionButtonMapper.toNullableActionButton(
                        deepLinkManager,
                        data.button?.fragments?.urlActionButtonDetails
                    )
                )
            )

            else -> null
        }?.let { (pagination, sections, emptyState) ->
            ContentFeed(
                pagination = pagination,
                sections = sections,
                emptyState = emptyState
            )
        }
    }

    fun toPagination(responseDetails: ContentFeedSectionsResponseDetails): Pagination {
        // Precondition: responseDetails must be ContentSections, or the cast throws. When the
        // details or their pagination are missing, the fallback Pagination("", false) is used.
        return (responseDetails as ContentFeedSectionsResponseDetails.ContentSections).fragments.contentFeedSectionsDetails?.pagination?.let {
            PaginationMapper.mapCursorPaginationFragment(it)
        } ?: Pagination("", false)
    }

    fun toSections(
        deepLinkManager: DeepLinkManager,
        responseDetails: ContentFeedSectionsResponseDetails,
    ): List<Section> {
        // Sections that SectionMapper maps to null are dropped. Missing details or a missing
        // sections list give an empty list, never null.
        return (responseDetails as ContentFeedSectionsResponseDetails.ContentSections).fragments.contentFeedSectionsDetails?.sections?.mapNotNull {
            SectionMapper.toSection(deepLinkManager, it.fragments.contentFeedSectionDetails)
        }.orEmpty()
    }

}
