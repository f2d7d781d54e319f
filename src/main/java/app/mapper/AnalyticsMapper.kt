/*
 * Builds UrlActionAnalytics from four GraphQL analytic shapes that carry the same name and
 * property data. Each function returns null for null input. Otherwise it turns every property's
 * analyticPropertyDetails fragment into a key/value Pair, in source order, so an empty property
 * list gives an empty list rather than null.
 */
package app.mapper

import app.feed.AnalyticEventDetails
import app.feed.UrlActionDetails
import app.graphql.GetCardLinkConfigurationQuery
import dosh.core.model.UrlActionAnalytics

object AnalyticsMapper {
    /**
     * Takes the RejectionAnalytic1 type of the card-link configuration query; toAnalyticsFromS
     * below does the same for RejectionAnalytic.
     */
    fun toAnalytics(analytic: GetCardLinkConfigurationQuery.RejectionAnalytic1?) = analytic?.let {
        UrlActionAnalytics(
                name = it.name(),
                properties = it.properties().map { property ->
                    val details = property.fragments().analyticPropertyDetails()
                    Pair(details.key(), details.value())
                })
    }

    fun toAnalyticsFromS(analytic: GetCardLinkConfigurationQuery.RejectionAnalytic?) = analytic?.let {
        UrlActionAnalytics(
                name = it.name(),
                properties = it.properties().map { property ->
                    val details = property.fragments().analyticPropertyDetails()
                    Pair(details.key(), details.value())
                })
    }

    /**
     * UrlActionDetails exposes name and properties as Kotlin properties instead of getter calls,
     * but the resulting pairs have the same form.
     */
    fun toAnalyticsFromUrlAction(analytic: UrlActionDetails.Analytic2?) = analytic?.let {
        UrlActionAnalytics(
                name = it.name,
                properties = it.properties.map { property ->
                    val details = property.fragments.analyticPropertyDetails
                    Pair(details.key(), details.value())
                })
    }

    /**
     * Works on the standalone AnalyticEventDetails fragment, with the same name and pair mapping
     * as the other three functions.
     */
    fun toAnalyticsDetails(analyticDetails: AnalyticEventDetails?) = analyticDetails?.let {
        UrlActionAnalytics(
                name = it.name(),
                properties = it.properties().map { property ->
                    val details = property.fragments().analyticPropertyDetails()
                    Pair(details.key(), details.value())
                })
    }
}
