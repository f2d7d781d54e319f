/*
 * Holds the loading flag, title and subtitle that the code-entry screen renders.
 */
package app.di.viewmodels

data class ForgotPasswordEnterCodeUIModel(
    val loading: Boolean = false,
    val title: String? = null,
    val subtitle: String? = null,
)
