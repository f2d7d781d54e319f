/*
 * Drives a checklist screen from the redux store. It subscribes on creation and, on every new
 * state, copies the checklist model, loading and error flags, user error and birthday into
 * LiveData. User choices become store actions. Analytics events fire for the first model seen, for
 * each move to completion and for action taps. The subscription lasts until onCleared
 * unsubscribes.
 */
package app.pelmeno

import android.app.Application
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.account.ClearUserUpdateError
import app.account.RefreshUserInfoSilently
import app.account.UpdateDayOfBirthAction
import app.activity.ActivityAction
import app.renlario.PelmeNoHeaderUiModel
import analytics.cae.CaeEventTracker
import app.support.NotificationHelper
import dosh.cae.spec.generated.PelmeNoSpec
import com.solsaren.client.R
import dosh.core.analytics.BrazeClient
import dosh.core.arch.utils.LocationUtils
import dosh.core.extensions.update
import dosh.core.model.PelmeNo
import dosh.core.model.PelmeNoActionStatus
import dosh.core.model.PelmeNoActionType
import dosh.core.redux.action.PelmeNoAction
import dosh.core.redux.appstate.AppState
import dosh.core.utils.DateUtils
import com.google.gson.annotations.SerializedName
import redux.Store
import redux.StoreSubscriber
import java.util.Date

class PelmeNoViewModel(
    application: Application,
    private val store: Store<AppState>,
    private val permissionUtils: NotificationHelper,
    private val locationUtils: LocationUtils,
    private val caeProvider: CaeEventTracker,
    private val brazeClient: BrazeClient
) : AndroidViewModel(application), StoreSubscriber<AppState> {

    /**
     * Parsed from the profile's dayOfBirth string on every state update; only this class can set
     * it.
     */
    var dayOfBirth: Date? = null
        private set
    /**
     * Cleared whenever the completed and total counts differ, so completion is tracked again if
     * the checklist becomes incomplete and later completes anew.
     */
    private var completionTracked: Boolean = false
    /**
     * Set on the first state with a non-null model and never reset, so the viewed event fires at
     * most once per ViewModel.
     */
    private var actionsTracked: Boolean = false

    val loading = MutableLiveData(false)
    val error = MutableLiveData<Throwable?>(null)
    val userError = MutableLiveData<Throwable?>(null)
    val pelmeNoLiveData = MutableLiveData<PelmeNoHeaderUiModel?>(null)
    val actionItems = MutableLiveData<List<PelmeNoItem.ActionItem>?>(null)
    val completed = MutableLiveData(false)

    init {
        store.subscribe(this)
    }

    fun dispatchBirthday(date: Date) {
        // The date is formatted as MM-dd, dropping the year; for example, 5 March of any year
        // becomes 03-05.
        store.dispatch(
            UpdateDayOfBirthAction(
                dayOfBirth = DateUtils.dateToStringWithoutYear("MM-dd", date),
                showToast = true
            )
        )
    }

    fun dispatchDismiss() {
        store.dispatch(ClearUserUpdateError)
    }

    fun fetch() {
        store.dispatch(PelmeNoAction.Fetch)
    }

    fun dispatchCompletion() {
        val model = store.state.authedAppState.pelmeNoAppState.pelmeNo
        // With safe calls, a null model gives null on both sides, and these compare equal, so a
        // refresh is also dispatched when no model is loaded.
        if (model?.actionsComplete == model?.totalActions) {
            store.dispatch(ActivityAction.Refresh)
        }
    }

    override fun onCleared() {
        super.onCleared()
        store.unsubscribe(this)
    }

    override fun newState(state: AppState) {
        val appState = store.state.authedAppState.pelmeNoAppState
        val model = appState.pelmeNo
        // A null model produces a null header and a null action list.
        pelmeNoLiveData.update(model.toUiModel())
        actionItems.update(model.toActionItems())
        loading.update(appState.loading)
        error.update(appState.error)
        completed.update(model.isComplete())
        val userAppState = store.state.authedAppState.userAppState
        val profile = userAppState.userInfo?.profile
        userError.update(userAppState.error)
        dayOfBirth = DateUtils.dayOfBirthStringToDate(profile?.dayOfBirth)

        if (!actionsTracked && model != null) {
            actionsTracked = true
            trackViewed(model)
        }

        // A null model compares null with null here, so it leaves the flag unchanged.
        if (model?.actionsComplete != model?.totalActions) {
            completionTracked = false
        }

        // A null model does not satisfy this check; it counts as not complete.
        if (!completionTracked && model.isComplete()) {
            completionTracked = true
            trackCompletion()
        }
    }

    private fun trackViewed(pelmeNo: PelmeNo) {
        val total = pelmeNo.totalActions
        val complete = pelmeNo.actionsComplete
        // Action types without a mapping are dropped; for example, PUSH_NOTIFICATIONS, an unmapped
        // type and LOCATION yield two names joined by a single comma.
        val actions = pelmeNo.actions.mapNotNull { action ->
            when (action.type) {
                PelmeNoActionType.PUSH_NOTIFICATIONS -> PelmeNoSpec.Action.PUSH_NOTIFICATIONS.serializedName
                PelmeNoActionType.LOCATION -> PelmeNoSpec.Action.LOCATION.serializedName
                PelmeNoActionType.DAY_OF_BIRTH -> PelmeNoSpec.Action.DATE_OF_BIRTH.serializedName
                else -> null
            }
        }.joinToString(",")

        val specEvent = PelmeNoSpec.PelmeNoViewed(total, complete, actions)
        caeProvider.trackEvent(specEvent.name, *specEvent.attributes)
    }

    // Reads the annotated value of the enum constant's field, falling back to its name.
    private val PelmeNoSpec.Action.serializedName: String
        get() = PelmeNoSpec.Action::class.java.getField(this.toString())
            .getAnnotation(SerializedName::class.java)?.value ?: this.toString()

    /**
     * Gives false for null; otherwise the model is complete when its two counts are equal.
     */
    private fun PelmeNo?.isComplete(): Boolean = this?.let { model ->
        model.actionsComplete == model.totalActions
    } == true

    private fun PelmeNo?.toUiModel() = this?.let { model ->
        val percentValue = (model.actionsComplete.toFloat() / model.totalActions * 100f)
            .let { Math.rint(it.toDouble()).toFloat() }
            .toInt()
        PelmeNoHeaderUiModel(
            titleText = model.title,
            stepText = getApplication<Application>().getString(
                R.string.dosh_cash_back_potential_step,
                model.actionsComplete,
                model.totalActions
            ),
            completeText = getApplication<Application>().getString(
                R.string.dosh_cash_back_potential_complete,
                percentValue
            ),
            progress = percentValue,
            descriptionText = model.description,
            pelmeNoActionsComplete = model.actionsComplete == model.totalActions
        )
    }

    /**
     * Gives null when the model or its action list is null; otherwise one ActionItem per action,
     * in the same order.
     */
    private fun PelmeNo?.toActionItems() = this?.let { model ->
        model.actions?.map { action ->
            PelmeNoItem.ActionItem(action)
        }
    }

    fun refreshLocally() {
        // Sends the device's current notification and location access to the store so the
        // checklist can reflect them.
        store.dispatch(
            PelmeNoAction.RefreshLocally(
                permissionUtils.isNotificationsEnabled(),
                locationUtils.hasAccessToLocation()
            )
        )
    }

    fun refreshFromServer() {
        store.dispatch(RefreshUserInfoSilently)
    }

    @VisibleForTesting
    fun trackCompletion() {
        // Logs the completion event under the same name to both the analytics tracker and Braze,
        // with no attributes.
        val event = PelmeNoSpec.PelmeNoActionsComplete()
        caeProvider.trackEvent(event.name)
        brazeClient.logCustomEvent(event.name)
    }

    fun trackActionTapped(action: PelmeNo.Action) {
        val event = PelmeNoSpec.PelmeNoTapped(
            action.title,
            action.description,
            when (action.status) {
                PelmeNoActionStatus.ENABLED -> PelmeNoSpec.Status.ENABLED
                else -> PelmeNoSpec.Status.DISABLED
            }
        )
        caeProvider.trackEvent(event.name, *event.attributes)
    }
}
