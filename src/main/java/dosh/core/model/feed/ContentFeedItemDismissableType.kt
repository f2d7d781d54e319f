package dosh.core.model.feed

/** Whether a dismissed feed item comes back on the next refresh; mapped from RefreshPromptMode. */
enum class ContentFeedItemDismissableType {
    SHOW_ON_REFRESH,
    DONT_SHOW_AGAIN,
    UNKNOWN
}
