package dosh.core.model.feed

/** Lock state of a feed bonus, mapped from the schema's LockStatus; parcelled by name. */
enum class ContentFeedItemBonusState {
    LOCKED,
    UNLOCKED,
    COMPLETED,
    UNKNOWN
}
