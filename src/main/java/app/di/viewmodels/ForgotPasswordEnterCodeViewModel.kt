/*
 * Drives the code-entry screen from a Store<AppState>: it subscribes when constructed, rebuilds a
 * ForgotPasswordEnterCodeUIModel on each newState, and unsubscribes in onCleared. The
 * isChangePhoneNumber flag, set by init, picks which part of the state supplies the phone number
 * and loading flag and which title string is shown. It also picks the actions and analytics
 * sources that resendCode, submitCode and sendVerificationAnalytics use. Until init runs the flag
 * is false, so any state delivered before then is read as the forgot-password flow.
 */
package app.di.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.account.ChangePhoneNumberAction
import app.auth.forgotpassword.AuthActions
import analytics.events.OnboardingAuthAnalytics
import analytics.events.ProfileAnalytics
import com.solsaren.client.R
import com.solsaren.poweredby.ui.utils.SingleLiveEvent
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.PhoneNumberUtil.PhoneNumberFormat
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import dosh.cae.spec.generated.AuthenticationSpec.Source
import dosh.cae.spec.generated.OnboardingSpec.VerificationSource
import dosh.core.extensions.update
import redux.Store
import redux.StoreSubscriber
import dosh.core.redux.appstate.AppState

class ForgotPasswordEnterCodeViewModel(
    application: Application,
    private val store: Store<AppState>,
    private val onBoardingAnalyticsService: OnboardingAuthAnalytics,
    private val profileAnalyticsService: ProfileAnalytics,
) : AndroidViewModel(application), StoreSubscriber<AppState> {
    val uiModelLiveData = MutableLiveData<ForgotPasswordEnterCodeUIModel>()
    var isChangePhoneNumber: Boolean = false
    /**
     * matches requires the whole string to be exactly six digits: "123456" passes, while "12345"
     * or "1234567" fail.
     */
    private val codeRegex = "\\d{6}".toRegex()

    init {
        store.subscribe(this)
    }

    /**
     * Calls newState with the current state right away so the UI model is filled before any store
     * change arrives.
     */
    fun init(isChangePhoneNumber: Boolean) {
        this.isChangePhoneNumber = isChangePhoneNumber

        if (isChangePhoneNumber) {
            profileAnalyticsService.changePhoneNumberVerifyPhoneScreen()
        } else {
            onBoardingAnalyticsService.forgotPasswordVerifyPhoneScreen()
        }

        newState(store.state)
    }

    private fun getPhoneNumberFor(appState: AppState): PhoneNumber? = if (isChangePhoneNumber) {
        appState.authedAppState.changePhoneNumberAppState.phoneNumber
    } else {
        appState.unAuthenticatedAppState.loginAppState.phoneNumber
    }

    private fun isLoadingFor(appState: AppState): Boolean = if (isChangePhoneNumber) {
        appState.authedAppState.changePhoneNumberAppState.loading
    } else {
        appState.unAuthenticatedAppState.forgotPasswordAppState.codeSentLoading
    }

    override fun newState(state: AppState) {
        val title = getApplication<Application>().getString(
            when (isChangePhoneNumber) {
                true -> R.string.verify_phone_enter_code_title
                else -> R.string.dosh_two_fa_title
            },
        )

        val subtitle = getPhoneNumberFor(state)?.let {
            // Spaces in the national format become U+00A0 so the number does not wrap across
            // lines; with no phone number in state, the subtitle stays null.
            val format = PhoneNumberUtil.getInstance().format(it, PhoneNumberFormat.NATIONAL).replace(" ", "\u00A0") // non-breaking space
            getApplication<Application>().getString(R.string.two_fa_enter_code_subtitle, format)
        }

        val isLoading = isLoadingFor(state)

        uiModelLiveData.update(ForgotPasswordEnterCodeUIModel(isLoading, title, subtitle))
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }

    /**
     * Both branches log the resend with the matching Source before dispatching the action for that
     * flow.
     */
    fun resendCode() {
        store.dispatch(
            when (isChangePhoneNumber) {
                true -> {
                    onBoardingAnalyticsService.phoneVerificationResendTriggered(Source.CHANGE_PHONE_NUMBER)
                    ChangePhoneNumberAction.StartChangePhoneNumberLoading
                }
                else -> {
                    onBoardingAnalyticsService.phoneVerificationResendTriggered(Source.RESET_PASSWORD)
                    AuthActions.ResendForgotPasswordCode
                }
            },
        )
    }

    /**
     * Returns true only when the fragment should clear the field: a valid code in the
     * forgot-password flow, which also fires submitEvent for navigation. In the change-phone flow
     * a valid code is dispatched but false is returned, which leaves the input in place while the
     * store's loading state drives the UI.
     */
    fun submitCode(code: String): Boolean {
        return if (codeRegex.matches(code)) {
            if (isChangePhoneNumber) {
                store.dispatch(ChangePhoneNumberAction.SubmitCode(verificationCode = code))
                false
            } else {
                submitEvent.value = true
                store.dispatch(AuthActions.SubmitForgotPasswordCode(code))
                true
            }
        } else {
            false
        }
    }

    /**
     * Carries the one-shot signal that the fragment observes to move to the create-new-password
     * step.
     */
    val submitEvent = SingleLiveEvent<Boolean>()

    fun sendVerificationAnalytics() {
        onBoardingAnalyticsService.phoneVerificationHelpTapped(
            when (isChangePhoneNumber) {
                true -> VerificationSource.CHANGE_PHONE_NUMBER
                else -> VerificationSource.FORGOT_PASSWORD
            },
        )
    }
}
