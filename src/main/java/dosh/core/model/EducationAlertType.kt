package dosh.core.model

/**
 * How an educational alert lays out its items: as pages to swipe through or as one list.
 */
enum class EducationAlertType {
    PAGINATION,
    LIST
}
