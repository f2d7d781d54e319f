/*
 * Holds one MutableLiveData of onboarding actions and turns each navigation request into a value
 * on it, which observers of getScreenLiveData react to. Some methods assign value directly and
 * others go through the update extension. clearScreen sets null, so observers also receive an
 * empty value. onLearnMore and showSignUp are open, so subclasses can replace them.
 */
package app.factory.livedata

import androidx.lifecycle.MutableLiveData
import app.di.activity.OnboardingViewModel
import dosh.core.extensions.update

open class ScreenNavigator(
    private val screenLiveData: MutableLiveData<OnboardingViewModel.OnboardingAction>
) {

    fun onBackPressed() {
        // Assigning value is LiveData's setValue, which must be called on the main thread.
        screenLiveData.value = OnboardingViewModel.OnboardingAction.BACK_PRESSED
    }

    fun getScreenLiveData(): MutableLiveData<OnboardingViewModel.OnboardingAction> =
        screenLiveData

    fun clearScreen() {
        // Observers are notified with null, so they have to handle the cleared case.
        screenLiveData.value = null
    }

    fun onForgotPassword() {
        screenLiveData.value = OnboardingViewModel.OnboardingAction.FORGOT_PASSWORD
    }

    open fun onLearnMore() {
        screenLiveData.value = OnboardingViewModel.OnboardingAction.LEARN_MORE
    }

    fun requestLocationPermission() {
        screenLiveData.update(OnboardingViewModel.OnboardingAction.LOCATION_PERMISSION)
    }

    fun logIn() {
        screenLiveData.update(OnboardingViewModel.OnboardingAction.LOG_IN)
    }

    fun showMain() {
        screenLiveData.update(OnboardingViewModel.OnboardingAction.SHOW_MAIN)
    }

    fun showMfa() {
        screenLiveData.value = OnboardingViewModel.OnboardingAction.MFA
    }

    fun requestNotificationPermission() {
        screenLiveData.update(OnboardingViewModel.OnboardingAction.NOTIFICATION_PERMISSION)
    }

    fun showPrivacyPolicy() {
        screenLiveData.value = OnboardingViewModel.OnboardingAction.PRIVACY_POLICY
    }

    open fun showSignUp(fromLogin: Boolean = false, goBackToTutorial: Boolean = true) {
        screenLiveData.update(OnboardingViewModel.OnboardingAction.SIGN_UP)
    }

    fun showTermsOfService() {
        screenLiveData.value = OnboardingViewModel.OnboardingAction.TERMS_OF_SERVICE
    }
}
