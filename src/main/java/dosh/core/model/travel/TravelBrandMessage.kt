package dosh.core.model.travel

/** The message shown on the travel main screen; either part may be missing. */
data class TravelBrandMessage(
    val title: String?,
    val body: String?
)
