/*
 * Drives the sign-up screens from the Redux store's sign-up state. On construction it picks a step
 * strategy from the onboardingEmailFirst feature flag, subscribes to the store and dispatches a
 * reset. On each store update, newState maps the sign-up state into a UI model and into a target
 * screen chosen by the strategy. Back presses go through the same strategy, which may dispatch
 * reset actions and returns a BackResult telling the caller to close, stay, or ask for
 * confirmation. The store subscription is dropped in onCleared.
 */
package app.form.validation

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.form.validation.SignUpScreen.COMPLETE_EMAIL_FIRST
import app.form.validation.SignUpScreen.COMPLETE_NORMAL
import app.form.validation.SignUpScreen.ENTER_CODE
import app.form.validation.SignUpScreen.ENTER_EMAIL
import app.form.validation.SignUpScreen.ENTER_PHONE
import app.form.validation.SignUpScreen.FINISHED
import app.form.validation.SignUpViewModel.BackResult.CLOSE
import app.form.validation.SignUpViewModel.BackResult.DOUBLE_CHECK
import app.form.validation.SignUpViewModel.BackResult.HANDLED
import dosh.core.extensions.update
import dosh.core.redux.action.FeatureExperimentAction
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.SignupStatusStatus
import dosh.core.redux.appstate.SignupStatusStatus.COMPLETED
import dosh.core.redux.appstate.SignupStatusStatus.INITIATED
import dosh.core.redux.appstate.SignupStatusStatus.NOT_STARTED
import dosh.core.redux.appstate.SignupStatusStatus.VERIFIED
import rx.Subscription
import signup.middleware.ClearSignupErrorAction
import signup.middleware.ClearToastAction
import signup.middleware.ResetSignupStatusAction
import signup.middleware.SignUpResetAction
import redux.Store
import redux.StoreSubscriber

class SignUpViewModel(private val store: Store<AppState>) : ViewModel(), StoreSubscriber<AppState> {

    /**
     * Set once in init and used for all navigation and back handling, so the email-first flow
     * differs only through its overrides.
     */
    private val strategy: SignUpStepStrategy
    private var subscription: Subscription? = null

    val uiModelLiveData = MutableLiveData<SignUpUIModel>()
    val navigationLiveData = MutableLiveData<SignUpScreen>()

    init {
        // The flag is read only at construction, so later flag changes do not switch the strategy
        // of an existing view model.
        if (store.state.featuresAppState.onboardingEmailFirst.enabled) {
            strategy = EmailFirstStepStrategy()
            // The experiment is activated only when the flag carries a name.
            store.state.featuresAppState.onboardingEmailFirst.name?.let {
                store.dispatch(FeatureExperimentAction.ActivateExperiment(listOf(it)))
            }
        } else {
            strategy = SignUpStepStrategy()
        }

        // Subscribing before the reset dispatch means the state produced by the reset is delivered
        // to newState.
        store.subscribe(this)
        reset()
    }

    private fun reset() {
        store.dispatch(SignUpResetAction)
    }

    /**
     * Uses the current store state, so the result reflects the step the user is on right now.
     */
    fun onBackPressed(shouldClose: Boolean): BackResult = strategy.resolveBackAction(shouldClose, store.state)

    override fun newState(state: AppState) {
        val signupState = store.state.unAuthenticatedAppState.signUpAppState

        uiModelLiveData.update(SignUpUIModel(signupState.error, signupState.toast, signupState.loading))
        // The screen is derived from the status on every update; for example, INITIATED maps to
        // ENTER_CODE in the default strategy.
        navigationLiveData.update(strategy.stepForStatus(signupState.status))
    }

    fun onContinueClicked() {
        // Dropping the error lets the next UI model emitted by newState come without it.
        store.dispatch(ClearSignupErrorAction)
    }

    override fun onCleared() {
        super.onCleared()
        // Stops newState from being called on a cleared view model.
        store.unsubscribe(this)
        subscription?.unsubscribe()
    }

    fun onToastShown() {
        store.dispatch(ClearToastAction)
    }

    enum class BackResult {
        CLOSE,
        HANDLED,
        DOUBLE_CHECK
    }

    /**
     * Declared inner so it can call the outer reset() and, in the subclass, read the outer store.
     */
    private open inner class SignUpStepStrategy {

        /**
         * Reduces navigation by removing a step, unless a double press is required.
         *
         * @param shouldClose whether or not this is called with the intention to close the screen.
         */
        open fun resolveBackAction(
            shouldClose: Boolean,
            state: AppState
        ): BackResult = when (state.unAuthenticatedAppState.signUpAppState.status) {
            // Backing out of code entry resets the whole sign-up and reports HANDLED so the caller
            // keeps the screen open.
            INITIATED -> {
                reset()
                HANDLED
            }
            VERIFIED -> {
                // A verified sign-up is only reset once the caller confirms
                if (shouldClose) {
                    reset()
                    HANDLED
                } else {
                    DOUBLE_CHECK
                }
            }
            else -> CLOSE
        }

        /**
         * Exhaustive over the four statuses, so adding a status forces this mapping to be updated.
         */
        open fun stepForStatus(status: SignupStatusStatus) =
            when (status) {
                NOT_STARTED -> ENTER_PHONE
                INITIATED -> ENTER_CODE
                VERIFIED -> COMPLETE_NORMAL
                COMPLETED -> FINISHED
            }
    }

    /**
     * Adds an email step in front of the phone step and its own completion screen.
     */
    private inner class EmailFirstStepStrategy : SignUpStepStrategy() {

        override fun resolveBackAction(shouldClose: Boolean,
            state: AppState): BackResult = when (state.unAuthenticatedAppState.signUpAppState.status) {
            NOT_STARTED -> {
                // An address is already stored, so the user is on the phone step and back resets;
                // with no address the email step is first, so back closes.
                if (state.unAuthenticatedAppState.signUpAppState.emailAddress != null) {
                    reset()

                    HANDLED
                } else {
                    CLOSE
                }
            }
            INITIATED -> {
                // Dispatches only ResetSignupStatusAction, not the full reset the base strategy
                // uses for this status.
                store.dispatch(ResetSignupStatusAction)
                HANDLED
            }
            else -> super.resolveBackAction(shouldClose, state)
        }

        override fun stepForStatus(status: SignupStatusStatus) =
            when (status) {
                // The step depends on the stored email: status NOT_STARTED with a null
                // emailAddress gives ENTER_EMAIL, and once an address is stored it gives
                // ENTER_PHONE.
                NOT_STARTED -> if (store.state.unAuthenticatedAppState.signUpAppState.emailAddress == null) {
                    ENTER_EMAIL
                } else {
                    ENTER_PHONE
                }
                // INITIATED and COMPLETED fall through to the base mapping, which gives ENTER_CODE
                // and FINISHED.
                VERIFIED -> COMPLETE_EMAIL_FIRST
                else -> super.stepForStatus(status)
            }
    }
}
