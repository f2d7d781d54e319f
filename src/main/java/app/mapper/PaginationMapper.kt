/*
 * Normalises two pagination fragment shapes into one Pagination model. Offset-style details use
 * their cursor as the token, while cursor-style details use the end cursor. The public functions
 * only unwrap the fragment from a specific query or feed type before delegating.
 */
package app.mapper

import app.feed.ContentFeedItemFragments
import app.feed.ContentFeedSectionsDetails
import app.feed.CursorPaginationDetails
import app.feed.PaginationDetails
import app.graphql.GetWalletQuery
import app.graphql.SearchCharitiesQuery
import dosh.core.model.Pagination

object PaginationMapper {

    private fun mapPaginationDetails(data: PaginationDetails) = Pagination(
        token = data.cursor(),
        hasNextPage = data.hasNextPage()
    )

    fun mapPagination(data: GetWalletQuery.Pagination2) = data.fragments.paginationDetails.let {
        mapPaginationDetails(it)
    }

    fun mapPaginationFragment(data: SearchCharitiesQuery.Pagination) = data.fragments.paginationDetails.let {
        mapPaginationDetails(it)
    }

    fun mapCursorPagination(data: ContentFeedItemFragments.ContentFeedFeaturedDetails) = data.fragments.cursorPaginationDetails.let {
        mapCursorPaginationDetails(it)
    }

    fun mapCursorPaginationFragment(data: ContentFeedSectionsDetails.Pagination2) = data.fragments.cursorPaginationDetails.let {
        mapCursorPaginationDetails(it)
    }

    /**
     * A missing end cursor becomes an empty token rather than null, and hasNextPage is passed
     * through unchanged.
     */
    fun mapCursorPaginationDetails(data: CursorPaginationDetails) = Pagination(
        token = data.endCursor().orEmpty(),
        hasNextPage = data.hasNextPage()
    )

}
