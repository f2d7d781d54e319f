/*
 * Maps event alerts from the query into core EventAlert models. It formats each body and flattens
 * event properties into name-value pairs.
 */
package app.mapper

import app.graphql.EventAlertsQuery
import dosh.core.model.events.EventAlert

object EventAlertMapper {
    fun toEventAlerts(
        data : List<EventAlertsQuery.EventAlert2>?
    ): List<EventAlert> {
        // A null list gives an empty list, so callers never receive null, and output order follows
        // input order.
        return data?.map {
            EventAlert(
                body = FormattedTextMapper.toFormattedTextDetails(it.body.fragments.formattedTextDetails),
                duration = it.duration,
                eventKey = it.eventKey,
                eventProperties = it.eventProperties.map { prop ->
                    Pair(prop.name, prop.value)
                },
                title = it.title
            )
        } ?: emptyList()
    }
}
