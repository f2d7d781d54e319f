package app.mapper

import app.feed.DistanceDetails
import dosh.core.model.Distance

object DistanceMapper {
    /**
     * Null details give no distance.
     */
    fun toDistance(data: DistanceDetails?): Distance? = data?.let { Distance(formatted = it.formatted) }
}
