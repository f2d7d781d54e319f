/*
 * Response holder whose widget details may be null.
 */
package dosh.core.model

data class OffersWidgetResponse(
        val widgetDetails: OffersWidgetDetails?
)
