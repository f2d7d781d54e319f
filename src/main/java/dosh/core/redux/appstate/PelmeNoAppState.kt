/*
 * Holds an optional PelmeNo with its loading flag and last error.
 */
package dosh.core.redux.appstate

import dosh.core.model.PelmeNo

data class PelmeNoAppState(
    var pelmeNo: PelmeNo? = null,
    var loading: Boolean = false,
    var error: Throwable? = null
)
