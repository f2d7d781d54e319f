/*
 * Maps the referral slice of the Redux store to a ReferralUIModel and a referral-code modal flag,
 * and publishes both through LiveData. Construction subscribes to the store and onCleared
 * unsubscribes. Every store update rebuilds the whole model in newState. start either replays the
 * current state when a referral program is already held, or dispatches a loading action.
 */
package app.referral

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.di.store2.NoOpAction
import app.referral.redux.StartReferralLoadingAction
import com.solsaren.client.R
import dosh.core.extensions.update
import dosh.core.redux.appstate.AppState
import redux.StoreSubscriber
import redux.Store

internal class ReferralViewModel(application: Application, private val store: Store<AppState>) :
    AndroidViewModel(application), StoreSubscriber<AppState> {

    val uiModelLiveData = MutableLiveData<ReferralUIModel>()
    val showReferralCodeModalLiveData = MutableLiveData<Boolean>()

    init {
        // Set before subscribing, so observers get an empty, idle model even before any store
        // update.
        uiModelLiveData.value = ReferralUIModel()

        // Paired with store.unsubscribe in onCleared.
        store.subscribe(this)
    }

    /**
     * A program already held in the store is what lets start skip loading.
     */
    private fun hasReferralProgram(): Boolean {
        return store.state.authedAppState.referralAppState.referralProgram != null
    }

    override fun newState(state: AppState) {
        val referralAppState = store.state.authedAppState.referralAppState
        // Lazy, so the Application is fetched only when a count needs formatting.
        val resolveApplication = lazy { getApplication<Application>() }

        // A missing program or count gives an empty label, while a count of 2 is passed as the
        // template's argument.
        val pendingReferralsText =
            referralAppState.referralProgram?.pendingReferrals?.let {
                resolveApplication.value
                    .getString(R.string.pending_referrals_template, it)
            } ?: ""

        val completedReferralsText =
            referralAppState.referralProgram?.completedReferrals?.let {
                resolveApplication.value
                    .getString(R.string.completed_referrals_template, it)
            } ?: ""

        // Elvis binds tighter than the comparison, so a null count becomes 0 and 0 > 0 hides the
        // section. Three pending referrals while not loading show it.
        val showPendingReferralsSection = referralAppState.referralProgram?.pendingReferrals ?: 0 > 0 && !referralAppState.loading

        uiModelLiveData.value = ReferralUIModel(
            title = referralAppState.referralProgram?.program?.title,
            description = referralAppState.referralProgram?.program?.description,
            sharingUrl = referralAppState.referralProgram?.link?.url,
            sharingCode = referralAppState.referralProgram?.link?.code,
            pendingReferralsLabel = pendingReferralsText,
            completedReferralsLabel = completedReferralsText,
            loading = referralAppState.loading,
            error = referralAppState.error,
            showPendingReferralsSection = showPendingReferralsSection
        )

        showReferralCodeModalLiveData.update(referralAppState.showReferralCodeModal)
    }

    fun refreshReferrals() {
        store.dispatch(NoOpAction)
    }

    fun loadReferralProgram() {
        store.dispatch(StartReferralLoadingAction)
    }

    public override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }

    fun start() {
        refreshReferrals()
        // With a program present, the model is pushed at once. Otherwise the LiveData keep their
        // values until the loaded program reaches the store.
        if (hasReferralProgram())
            newState(store.state)
        else
            loadReferralProgram()
    }
}
