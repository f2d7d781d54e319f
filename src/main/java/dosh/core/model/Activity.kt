/*
 * Holds one page of activity items, its pagination data and an unread-messages flag.
 */
package dosh.core.model

data class Activity(
    val unreadMessages: Boolean,
    val results: List<ActivityItem>,
    val pagination: Pagination
)
