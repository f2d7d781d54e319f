/*
 * Immutable state for the two-factor screen; by default it is not loading, has no title and is not
 * complete.
 */
package app.login2

data class TwoFAUIModel(
    val loading: Boolean = false,
    val title: String? = null,
    val isComplete: Boolean = false
)
