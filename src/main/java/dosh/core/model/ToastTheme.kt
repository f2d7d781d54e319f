package dosh.core.model

/**
 * Light or dark toast appearance; parcelled by constant name.
 */
enum class ToastTheme {
    LIGHT,
    DARK
}
