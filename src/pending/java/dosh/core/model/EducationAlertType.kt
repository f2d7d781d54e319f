package dosh.core.model

/**
 * How an educational alert lays out its cards: one card per page, or all cards in one list.
 */
enum class EducationAlertType {
    PAGINATION,
    LIST
}
