/*
 * Holds the mode and display state of the phone entry screen and turns a submitted number into a
 * store action. configure must run before submitPhoneNumber, because it sets the mode that chooses
 * between a change-number action and a sign-up action. It also sets the title and bottom label
 * visibility that the fragment observes.
 */
package ui.enterphone

import app.account.ChangePhoneNumberAction
import analytics.events.ProfileAnalytics
import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.R
import dosh.core.extensions.update
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState
import signup.middleware.InitiateSignUpAction
import signup.middleware.NoOpSecondAction
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import redux.Store

class EnterPhoneViewModel(
    private val store: Store<AppState>,
    application: Application,
    private val profileAnalyticsService: ProfileAnalytics
) : AndroidViewModel(application) {

    /**
     * Stays false until configure sets it, so a submit before configure starts sign-up.
     */
    private var isChangePhoneNumber: Boolean = false
    val title = MutableLiveData<String>()
    val bottomLabelVisible = MutableLiveData<Boolean>()

    fun configure(changePhoneNumber: Boolean) {
        this.isChangePhoneNumber = changePhoneNumber

        if (changePhoneNumber) {
            title.update(getApplication<Application>().getString(R.string.enter_new_phone_number))
            bottomLabelVisible.update(false)

            // Only change-number mode reports this analytics event; sign-up mode dispatches
            // NoOpSecondAction to the store instead.
            profileAnalyticsService.changePhoneNumberEnterPhoneScreen()
        } else {
            title.update(getApplication<Application>().getString(R.string.enter_phone_number))
            bottomLabelVisible.update(true)
            store.dispatch(NoOpSecondAction)
        }
    }

    fun submitPhoneNumber(phoneNumber: PhoneNumber) {
        val action: DoshAction = if (isChangePhoneNumber) {
            ChangePhoneNumberAction.SubmitPhoneNumber(phoneNumber)
        } else {
            InitiateSignUpAction(phoneNumber)
        }
        store.dispatch(action)
    }
}
