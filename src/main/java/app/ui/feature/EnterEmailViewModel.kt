/*
 * Holds email entry state: each edit rechecks validEmail against Android's email address pattern
 * and hasContent by non-emptiness, and submission dispatches EnterEmailAction only for a matching
 * address.
 */
package app.ui.feature

import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import analytics.events.UnauthedOnboardingTracker
import dosh.core.extensions.update
import dosh.core.redux.appstate.AppState
import signup.middleware.EnterEmailAction
import signup.middleware.NoOpAction
import redux.Store

class EnterEmailViewModel(private val store: Store<AppState>, private val unAuthedAnalyticsService: UnauthedOnboardingTracker) : ViewModel() {

    val validEmail = MutableLiveData<Boolean>()
    val hasContent = MutableLiveData<Boolean>()
    private val emailValidator = Patterns.EMAIL_ADDRESS.toRegex()

    init {
        // validEmail starts false so the label shows until a valid address is typed; hasContent
        // has no value until the first edit.
        validEmail.update(false)
        unAuthedAnalyticsService.trackSignupEnterEmailScreen()
    }

    fun onEmailChanged(emailAddress: String) {
        validEmail.update(emailAddress.matches(emailValidator))
        hasContent.update(emailAddress.isNotEmpty())
    }

    fun initialize() {
        store.dispatch(NoOpAction)
    }

    /**
     * A non-matching address is ignored, with nothing tracked or dispatched.
     */
    fun submitEmail(emailAddress: String) {
        if (emailAddress.matches(emailValidator)) {
            unAuthedAnalyticsService.trackSignupEmailEntered()
            store.dispatch(EnterEmailAction(emailAddress))
        }
    }
}
