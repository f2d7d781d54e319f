/*
 * Groups a Card with a required alert and an optional infoAlert.
 */
package dosh.core.model

data class LinkCardResponse(
    val card: Card,
    val infoAlert: BasicAlert?,
    val alert: BasicAlert
)
