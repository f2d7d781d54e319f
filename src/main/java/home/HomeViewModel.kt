package home

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.di.activity.OnboardingViewModel
import app.factory.livedata.ScreenNavigator

/**
 * View model of the signed-out feed: the screen actions (learn more, sign up) sent through the
 * app's one ScreenNavigator, which UnAuthenticatedFeedActivity carries out.
 */
class HomeViewModel(navigator: ScreenNavigator) : ViewModel() {

    val actions = Actions(navigator.getScreenLiveData())

    class Actions(val navigationEvents: LiveData<OnboardingViewModel.OnboardingAction>)
}
