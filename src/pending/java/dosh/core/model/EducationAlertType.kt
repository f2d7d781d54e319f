package dosh.core.model

/**
 * How an educational alert lays out its pages: paged one at a time, or as one list.
 */
enum class EducationAlertType {
    PAGINATION,
    LIST
}
