/*
 * Models sticky feed entries as a sealed set, whose only subtype is a search bar.
 */
package dosh.core.model.feed

import dosh.core.model.UrlAction

sealed class Sticky {

    data class ContentFeedItemSearchBar(
        val id: String,
        val analytics: List<Analytic>?,
        val feedPlaceholder: String?,
        val feedValueTitle: String,
        val urlAction: UrlAction?,
    ) : Sticky()
}
