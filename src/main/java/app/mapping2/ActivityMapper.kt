/*
 * Maps a GraphQL activity field to the core Activity model. The unread count is copied as is. Each
 * result line item becomes an ActivityItem.LineItem, with its metadata mapped by
 * ActivityMetadataMapper. The pagination cursor and next-page flag become a Pagination.
 */
package app.mapping2

import app.graphql.ActivitiesQuery
import dosh.core.model.Activity
import dosh.core.model.ActivityItem
import dosh.core.model.Pagination

object ActivityMapper {

    fun toActivity(data: ActivitiesQuery.ActivityField): Activity =
        Activity(
            unreadMessages = data.unreadMessages,
            results = data.items.results.map { lineItem ->
                ActivityItem.LineItem(
                    id = lineItem.itemId,
                    metadata = ActivityMetadataMapper.mapActivityMetadata(lineItem.metadata)
                )
            },
            pagination = Pagination(
                token = data.items.pagination.fragments.paginationDetails.cursor(),
                hasNextPage = data.items.pagination.fragments.paginationDetails.hasNextPage()
            )
        )
}
