/*
 * Turns the sign-up part of the shared redux state into screens and UI models for the onboarding
 * flow. The view model subscribes itself to the store and dispatches a reset when it is created.
 * After that, every state change runs onStateChanged, which picks a screen from the onboarding
 * experiment variant and the sign-up status. It then posts that screen together with the current
 * error and toast. Back presses go through navigateBack, which may dispatch a reset, and onCleared
 * releases both the store subscription and any pending timer.
 */
package com.solsaren.client.ui.onboarding.signup

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.signup.ErrorManagedAction
import com.solsaren.client.arch.redux.signup.ResetAction
import com.solsaren.client.arch.redux.signup.Status.COMPLETED
import com.solsaren.client.arch.redux.signup.Status.INITIATED
import com.solsaren.client.arch.redux.signup.Status.NOT_STARTED
import com.solsaren.client.arch.redux.signup.Status.VERIFIED
import com.solsaren.client.configuration.DoshExperiments
import com.solsaren.client.configuration.ExperimentManager
import com.solsaren.client.extensions.update
import com.solsaren.client.util.rx.AbstractSubscriber
import com.solsaren.client.utils.rx.MainScheduler
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import redux.api.Store
import rx.Observable
import rx.Scheduler
import rx.Subscription

class SignUpViewModel @Inject constructor(
    private val store: Store<AppState>,
    private val experimentManager: ExperimentManager,
    @MainScheduler
    private val mainScheduler: Scheduler
) : ViewModel(), Store.Subscriber {

    /**
     * Handle returned by the store, kept so onCleared can stop the callbacks to this instance.
     */
    private val storeSubscription: Store.Subscription
    /**
     * Pending two-second delay before FINISHED in variant B. It is null until the first
     * postponement and is never set back to null, so at most one timer is ever started.
     */
    private var accountCompletedPostponedSubscription: Subscription? = null

    val uiModelLiveData = MutableLiveData<SignUpUIModel>()
    /**
     * Holds the last screen posted, and onStateChanged also reads it to see whether the variant B
     * enter code screen is showing.
     */
    val navigationLiveData = MutableLiveData<SignUpScreen>()

    init {
        // Subscribing before the reset lets this instance receive the state change that the reset
        // dispatch produces.
        storeSubscription = store.subscribe(this)
        reset()
    }

    /**
     * Picks what a back press does from the current sign-up status. In a verified flow outside
     * variant B, a call with checked false returns DOUBLE_CHECK and dispatches nothing, and a
     * later call with true resets.
     */
    fun navigateBack(checked: Boolean): NavigationResult {
        when (store.state.unAuthenticatedAppState.signUpAppState.status) {
            INITIATED -> {
                reset()
                return NavigationResult.HANDLED
            }
            VERIFIED -> {
                when (experimentManager.getOnboardingVariant()) {
                    // Variant B goes back to its initial screen by navigation alone, leaving the
                    // verified status in the store.
                    DoshExperiments.OnboardingVariant.VARIANT_B -> {
                        navigationLiveData.update(SignUpScreen.INITIAL_VARIANT_B)
                        return NavigationResult.HANDLED
                    }
                    else -> {
                        if (checked) {
                            reset()
                            return NavigationResult.HANDLED
                        } else {
                            return NavigationResult.DOUBLE_CHECK
                        }
                    }
                }
            }
            else -> return NavigationResult.CLOSE
        }
    }

    fun onErrorShown() {
        store.dispatch(ErrorManagedAction)
    }

    /**
     * Runs after each store change. For example, INITIATED posts ENTER_CODE in variant A and
     * ENTER_CODE_VARIANT_B in variant B, and any variant other than A or B uses the normal
     * screens.
     */
    override fun onStateChanged() {
        val signUpState = store.state.unAuthenticatedAppState.signUpAppState

        val targetScreen = when (experimentManager.getOnboardingVariant()) {
            DoshExperiments.OnboardingVariant.VARIANT_A -> {
                when (signUpState.status) {
                    NOT_STARTED -> SignUpScreen.INITIAL_VARIANT_A
                    INITIATED -> SignUpScreen.ENTER_CODE
                    VERIFIED -> SignUpScreen.COMPLETE_VARIANT_A
                    COMPLETED -> SignUpScreen.FINISHED
                }
            }
            DoshExperiments.OnboardingVariant.VARIANT_B -> {
                when (signUpState.status) {
                    NOT_STARTED -> SignUpScreen.INITIAL_VARIANT_B
                    INITIATED -> SignUpScreen.ENTER_CODE_VARIANT_B
                    // Variant B posts no screen for the verified status, so the current screen
                    // stays.
                    VERIFIED -> null
                    COMPLETED -> {
                        // If we are on enter code screen, wait 2 secs before going to the finished screen
                        if (navigationLiveData.value == SignUpScreen.ENTER_CODE_VARIANT_B) {
                            postponeAccountCreationFlow()
                            null
                        } else {
                            SignUpScreen.FINISHED
                        }
                    }
                }
            }
            else -> {
                when (signUpState.status) {
                    NOT_STARTED -> SignUpScreen.INITIAL_NORMAL
                    INITIATED -> SignUpScreen.ENTER_CODE
                    VERIFIED -> SignUpScreen.COMPLETE_NORMAL
                    COMPLETED -> SignUpScreen.FINISHED
                }
            }
        }

        // A null target leaves navigation unchanged, but the UI model below is still posted on
        // every change.
        if (targetScreen != null) {
            navigationLiveData.update(targetScreen)
        }

        uiModelLiveData.update(SignUpUIModel(signUpState.error, signUpState.toast))
    }

    /**
     * Stops store callbacks and any pending timer, so nothing updates the LiveData after the view
     * model is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        storeSubscription.unsubscribe()
        accountCompletedPostponedSubscription?.unsubscribe()
    }

    private fun postponeAccountCreationFlow() {
        if (accountCompletedPostponedSubscription != null) return
        // The timer emits once after two seconds and then completes, and the move to FINISHED
        // happens in onCompleted on the main scheduler.
        accountCompletedPostponedSubscription = Observable.timer(2, TimeUnit.SECONDS).observeOn(mainScheduler)
            .subscribe(object : AbstractSubscriber<Long>() {
                override fun onCompleted() {
                    super.onCompleted()
                    navigationLiveData.update(SignUpScreen.FINISHED)
                }
            })
    }

    private fun reset() {
        store.dispatch(ResetAction)
    }

    /**
     * Result of navigateBack: CLOSE for the not started and completed statuses, HANDLED when the
     * view model acted, DOUBLE_CHECK when a confirmed second call is needed.
     */
    enum class NavigationResult {
        CLOSE,
        HANDLED,
        DOUBLE_CHECK
    }
}
