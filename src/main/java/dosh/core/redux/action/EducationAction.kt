/*
 * Educational alert actions act on the education slice of state through a load cycle. Loading sets
 * the flag and clears the old alert and error. Success stores the alert, and failure stores the
 * error.
 */
package dosh.core.redux.action

import dosh.core.model.EducationalAlert
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.EducationAppState

sealed class EducationAction : DoshAction() {

    override fun reduce(state: AppState) {
        this.reduce(state.educationAppState)
    }

    abstract fun reduce(state: EducationAppState)

    data class LoadEducationalAlert(val alertId: String) : EducationAction() {

        override fun reduce(state: EducationAppState) {
            state.isLoading = true
            // Both results are cleared here, so a new load never shows the previous alert or
            // error.
            state.error = null
            state.alert = null
        }
    }

    data class EducationalAlertSuccess(val alert: EducationalAlert) : EducationAction() {

        override fun reduce(state: EducationAppState) {
            state.isLoading = false
            state.alert = alert
        }
    }

    data class EducationalAlertFailure(val throwable: Throwable) : EducationAction() {

        override fun reduce(state: EducationAppState) {
            state.isLoading = false
            // The alert is left unchanged here; after a load it is still null.
            state.error = throwable
        }
    }
}
