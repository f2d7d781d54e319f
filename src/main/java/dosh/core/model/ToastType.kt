package dosh.core.model

/**
 * Kind of toast; parcelled by constant name.
 */
enum class ToastType {
    PLAIN,
    ALERT,
    ERROR
}
