/*
 * Holds one page of section items together with its pagination state.
 */
package dosh.core.model.feed

import dosh.core.SectionContentItem
import dosh.core.model.Pagination

data class Content(
    var pagination: Pagination?,
    var items: MutableList<SectionContentItem>?
)
