package dosh.core.model

/**
 * Where a travel property or search was opened from; reported and parcelled by its name.
 */
enum class TrackingSource {
    MAP, LIST, FEATURED, SOLD_OUT, SEARCH, RECENTLY_VIEWED, DEEP_LINK, ONBOARDING, CHANGE_DATES
}
