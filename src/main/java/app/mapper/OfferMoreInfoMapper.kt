/*
 * Turns an optional more-info fragment into an OfferMoreInfo, keeping the title and HTML as given
 * and mapping the optional analytic event; null input gives null.
 */
package app.mapper

import app.feed.OfferMoreInfoDetails
import dosh.core.model.OfferMoreInfo

object OfferMoreInfoMapper {

    fun map(data: OfferMoreInfoDetails?): OfferMoreInfo? {
        return data?.let {
            OfferMoreInfo(
                title = it.title,
                html = it.html,
                analyticEvent = AnalyticsMapper.toAnalyticsDetails(it.analyticEvent?.fragments?.analyticEventDetails)
            )
        }
    }

}
