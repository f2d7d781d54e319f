/*
 * Builds an empty MutableLiveData that carries onboarding screen actions.
 */
package app.factory.livedata

import androidx.lifecycle.MutableLiveData
import app.di.activity.OnboardingViewModel

class ScreenLiveDataFactory {
    fun createScreenLiveData(): MutableLiveData<OnboardingViewModel.OnboardingAction> = MutableLiveData()
}
