/*
 * Holds an educational alert with its loading flag and any error.
 */
package dosh.core.redux.appstate

import dosh.core.model.EducationalAlert

data class EducationAppState(
    var isLoading: Boolean = false,
    var alert: EducationalAlert? = null,
    var error: Throwable? = null
)
