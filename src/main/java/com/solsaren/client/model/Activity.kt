/*
 * Models one page of activity items, with pagination data and an unread-messages flag.
 */
package com.solsaren.client.model

data class Activity(
    val unreadMessages: Boolean,
    val results: List<Item>,
    val pagination: Pagination
) {
    /**
     * Metadata is nullable, so callers must handle items without it.
     */
    data class Item(
        val itemId: String,
        val metadata: Metadata?
    )
}
