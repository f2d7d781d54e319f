/*
 * Reducer actions for the link-account part of a redux-style app state, changing that state in
 * place. Each action's reduce(AppState) passes the link-account state to reduceLinkAccount, and
 * each of the three sealed groups then picks one DataFetch from it (CFS status, CFS widget HTML or
 * user verification) and hands that to its own reduce overload. The leaf actions are the load,
 * success, failure and reset steps that set the loading, error and data fields. The two success
 * actions that carry a CfsStatus also copy it into the shared cfsStatus field.
 */
package app.di.service

import com.solsaren.client.model.CfsStatus
import dosh.core.model.PersonalInformation
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.DataFetch
import dosh.core.redux.appstate.LinkAccountAppState
import com.solsaren.client.arch.redux.accounts.Screen

/**
 * Dispatch runs in three steps: reduce(AppState), then reduceLinkAccount, then the group's
 * reduce(DataFetch); a subclass can step in at any of these levels.
 */
sealed class LinkAccountAction: DoshAction() {
    abstract fun reduceLinkAccount(linkAccountAppState: LinkAccountAppState)

    override fun reduce(state: AppState) {
        reduceLinkAccount(state.authedAppState.linkAccountAppState)
    }

    // CfsStatus
    sealed class CfsStatusAction: LinkAccountAction() {
        /**
         * This overload differs from reduce(AppState) only by parameter type, so overriding one
         * does not replace the other.
         */
        abstract fun reduce(dataFetch: DataFetch<CfsStatus>)

        override fun reduceLinkAccount(linkAccountAppState: LinkAccountAppState) {
            reduce(linkAccountAppState.getCfsStatus)
        }

        /**
         * Calls super so the group step still runs, here a no-op, then clears the waiting flag;
         * loading, error and data are left as they were.
         */
        object CfsStatusReset: CfsStatusAction() {
            override fun reduceLinkAccount(linkAccountAppState: LinkAccountAppState) {
                super.reduceLinkAccount(linkAccountAppState)
                linkAccountAppState.waitingForCfsStatusLoad = false
            }

            override fun reduce(dataFetch: DataFetch<CfsStatus>) {
                // Nothing to do here, just reset waitingForCfsStatusLoad
            }
        }

        /**
         * The screen is stored in dataFetch.from, and old data is kept while loading, so a screen
         * can still show the last status during a reload.
         */
        data class LoadCfsStatus(private val from: Screen): CfsStatusAction() {
            override fun reduceLinkAccount(linkAccountAppState: LinkAccountAppState) {
                super.reduceLinkAccount(linkAccountAppState)
                linkAccountAppState.waitingForCfsStatusLoad = true
            }

            override fun reduce(dataFetch: DataFetch<CfsStatus>) {
                dataFetch.from = from
                dataFetch.loading = true
                dataFetch.error = null
            }
        }

        /**
         * Only loading and error change; earlier data and from stay, so a failed reload can show a
         * stale status beside the error.
         */
        data class FailureCfsStatus(private val error: Throwable): CfsStatusAction() {
            override fun reduce(dataFetch: DataFetch<CfsStatus>) {
                dataFetch.loading = false
                dataFetch.error = error
            }
        }

        data class SuccessCfsStatus(private val data: CfsStatus): CfsStatusAction() {
            override fun reduce(dataFetch: DataFetch<CfsStatus>) {
                dataFetch.loading = false
                dataFetch.data = data
            }

            /**
             * super runs the fetch update first, then the same CfsStatus is mirrored into
             * cfsStatus, which VerifyUserSuccess also writes; whichever runs last wins.
             */
            override fun reduce(state: AppState) {
                super.reduce(state)
                state.authedAppState.linkAccountAppState.cfsStatus = data
            }
        }

        /**
         * Leaves loading alone, so clearing the error during a load keeps the spinner state.
         */
        object ClearErrorCfsStatus: CfsStatusAction() {
            override fun reduce(dataFetch: DataFetch<CfsStatus>) {
                dataFetch.error = null
            }
        }
    }

    // CFS Widget
    sealed class CfsWidgetAction: LinkAccountAction() {
        abstract fun reduce(dataFetch: DataFetch<String>)

        override fun reduceLinkAccount(linkAccountAppState: LinkAccountAppState) {
            reduce(linkAccountAppState.cfsWidgetHTML)
        }

        /**
         * Unlike LoadCfsStatus this drops the old HTML, so no earlier widget is shown while a new
         * one loads.
         */
        object LoadCfsWidget : CfsWidgetAction() {
            override fun reduce(dataFetch: DataFetch<String>) {
                dataFetch.data = null
                dataFetch.loading = true
                dataFetch.error = null
            }
        }

        data class CfsWidgetSuccess(private val data: String): CfsWidgetAction() {
            override fun reduce(dataFetch: DataFetch<String>) {
                dataFetch.loading = false
                dataFetch.data = data
            }
        }

        data class CfsWidgetFailure(private val error: Throwable): CfsWidgetAction() {
            override fun reduce(dataFetch: DataFetch<String>) {
                dataFetch.loading = false
                dataFetch.error = error
            }
        }

        /**
         * Despite the name, only the error is cleared; loaded HTML and the loading flag remain.
         */
        object CfsWidgetReset: CfsWidgetAction() {
            override fun reduce(dataFetch: DataFetch<String>) {
                dataFetch.error = null
            }
        }

    }

    // Verify User
    sealed class VerifyUserAction : LinkAccountAction() {
        /**
         * Verification results come back as a CfsStatus, in a DataFetch kept apart from
         * getCfsStatus.
         */
        abstract fun reduce(dataFetch: DataFetch<CfsStatus>)

        override fun reduceLinkAccount(linkAccountAppState: LinkAccountAppState) {
            reduce(linkAccountAppState.verifyUser)
        }

        /**
         * The reducer only marks loading and clears the error; the personal information travels
         * with the action but is never written into state here.
         */
        data class LoadVerifyUser(val personalInformation: PersonalInformation) : VerifyUserAction() {
            override fun reduce(dataFetch: DataFetch<CfsStatus>) {
                dataFetch.loading = true
                dataFetch.error = null
            }
        }

        data class VerifyUserSuccess(private val data: CfsStatus) : VerifyUserAction() {
            override fun reduce(dataFetch: DataFetch<CfsStatus>) {
                dataFetch.loading = false
                dataFetch.data = data
            }

            override fun reduce(state: AppState) {
                super.reduce(state)
                state.authedAppState.linkAccountAppState.cfsStatus = data
            }
        }

        data class VerifyUserFailure(private val error: Throwable) : VerifyUserAction() {
            override fun reduce(dataFetch: DataFetch<CfsStatus>) {
                dataFetch.loading = false
                dataFetch.error = error
            }
        }

        /**
         * Like the other resets, it clears only the error field.
         */
        object VerifyUserReset : VerifyUserAction() {
            override fun reduce(dataFetch: DataFetch<CfsStatus>) {
                dataFetch.error = null
            }
        }
    }
}
