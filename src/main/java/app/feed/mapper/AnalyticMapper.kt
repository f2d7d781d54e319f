package app.feed.mapper

import app.feed.AnalyticPropertyDetails
import dosh.core.model.feed.Analytic

object AnalyticMapper {
    /** One analytics key/value pair of a feed item or section, as the server sent it. */
    fun toAnalytic(data: AnalyticPropertyDetails): Analytic = Analytic(data.key(), data.value())

    /** Same as toAnalytic; the item mappers call it under this name. */
    fun map(data: AnalyticPropertyDetails): Analytic = toAnalytic(data)
}
