package dosh.cae.model

/**
 * An event handed to CaeEventTracker.trackEventData. userId is sent as given unless
 * overrideUserId asks for the tracker's own user id.
 */
class CAEEventData(
    val eventType: String,
    val attributes: Map<String, Any?>?,
    val eventName: String,
    val immediate: Boolean,
    val userId: String?,
    val overrideUserId: Boolean = false
)
