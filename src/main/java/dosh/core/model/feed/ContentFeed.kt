/*
 * Groups feed sections with their pagination and an empty state, each nullable.
 */
package dosh.core.model.feed

import com.solsaren.poweredby.ui.feed.EmptyState
import dosh.core.model.Pagination
import dosh.core.model.Section

data class ContentFeed(val pagination: Pagination?, val sections: List<Section>?, val emptyState: EmptyState?)
