/*
 * Copies the four edge insets from the network details into a core Insets value without changing
 * them.
 */
package app.feed.mapper

import app.feed.InsetsDetails
import dosh.core.model.feed.Insets

object InsetsMapper {
    fun map(data: InsetsDetails): Insets = Insets(
        left = data.left(),
        right = data.right(),
        top = data.top(),
        bottom = data.bottom(),
    )
}
