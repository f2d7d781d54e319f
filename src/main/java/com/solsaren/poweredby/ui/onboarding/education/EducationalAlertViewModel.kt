/*
 * Connects the redux education state to the educational alert screen. Construction subscribes to
 * the store and onCleared unsubscribes. Each store update passes through newState, which turns the
 * current alert into a ui model or an error for the screen's observers. fetchAlertFor only
 * dispatches the load, whose result arrives later through newState. The three click handlers read
 * the alert from the store again, navigate to the button's deep link and then dismiss.
 */
package com.solsaren.poweredby.ui.onboarding.education

import android.app.Application
import android.content.Context
import androidx.lifecycle.AndroidViewModel
import analytics.cae.CaeTracker
import com.solsaren.client.R
import com.solsaren.poweredby.ui.alerts.delegators.AlertOctagonDrawableDelegate
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.program_education.EducationAlertListContentAdapter
import com.solsaren.poweredby.ui.utils.SingleLiveEvent
import dosh.core.arch.redux.translator.EducationTranslator
import dosh.core.deeplink.DeepLinkAction
import dosh.core.extensions.update
import dosh.core.model.ActionButton
import dosh.core.model.EducationAlertType
import dosh.core.model.EducationalAlert
import dosh.core.redux.action.EducationAction
import dosh.core.redux.appstate.BaseAppState
import errors.ErrorMessageMapper
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import redux.Store
import redux.StoreSubscriber

class EducationalAlertViewModel(
    application: Application,
    private val store: Store<BaseAppState>,
    private val educationTranslator: EducationTranslator,
    private val caeAnalyticsService: CaeTracker,
) : AndroidViewModel(application), StoreSubscriber<BaseAppState> {

    /**
     * Index of the card the user is on; it is kept across store updates, so a rebuilt model gets
     * the same pager visibility decision.
     */
    private var currentPageSelected = 0
    val uiModel = SingleLiveEvent<EducationalAlertUiModel>()
    val showContentPager = SingleLiveEvent<Boolean>()
    val errorData = SingleLiveEvent<ErrorAlertData>()

    init {
        store.subscribe(this)
    }

    /**
     * Maps the throwable to a user-facing message and pairs it with an OK button label and the
     * octagon alert image.
     */
    private fun buildErrorDataFrom(error: Throwable): ErrorAlertData {
        val context: Context = getApplication<Application>()
        return ErrorAlertData(
            true,
            null,
            ErrorMessageMapper.getErrorMessage(context, error),
            null,
            null,
            context.resources.getString(R.string.dosh_ok),
            null,
            imageDelegate = AlertOctagonDrawableDelegate(),
        )
    }

    private fun buildUiModelFrom(
        safeAlert: EducationalAlert
    ): EducationalAlertUiModel {

        val buttons = mutableListOf<String>()
        // One Next label per card except the last, then the primary button's accessibility text if
        // any: three cards and a labelled primary give Next, Next and that text. With no cards the
        // repeat count is negative and adds nothing.
        repeat(safeAlert.cards.size - 1) {
            buttons.add(getApplication<Application>().resources.getString(R.string.dosh_next))
        }
        safeAlert.primaryActionButton?.accessibilityText?.text?.let {
            buttons.add(it)
        }

        return EducationalAlertUiModel(
            leftNavActionButton = safeAlert.leftNavActionButton,
            rightNavActionButton = safeAlert.rightNavActionButton,
            primaryNavActionButton = safeAlert.primaryActionButton,
            title = safeAlert.title,
            subTitle = safeAlert.subTitle,
            alertListContent = safeAlert.cards.map {
                // Each card's subtitle becomes the item title and its body the description.
                EducationAlertListContentAdapter.ProgramEducationContentItem(
                    image = it.image,
                    title = it.subtitle,
                    description = it.body
                )
            },
            buttonTitles = buttons,
            type = safeAlert.type,
            additionalInfo = safeAlert.additionalInfo
        )
    }

    private fun handle(
        actionButton: ActionButton,
        dismiss: () -> Unit,
        voyage: DestinationNavigator?,
    ) {
        // Navigation goes first, then dismiss; with a null navigator the deep link is skipped but
        // the alert still closes.
        voyage?.navigate(Destination.DeepLink(actionButton.action))
        dismiss()
    }

    private fun updateContentVisibility(
        uiModel: EducationalAlertUiModel,
    ) {
        // currentPageSelected is an index into alertListContent. An empty card list or an
        // out-of-range position hides the pager.
        showContentPager.value = uiModel.alertListContent.getOrNull(currentPageSelected)?.image != null
    }

    fun fetchAlertFor(alertId: String) {
        store.dispatch(EducationAction.LoadEducationalAlert(alertId))

        caeAnalyticsService.trackEducationalAlert()
    }

    override fun newState(state: BaseAppState) {
        // Reads store.state rather than the state argument; a missing education slice ignores the
        // update.
        val educationState = educationTranslator.getEducationAppState(store.state) ?: return
        educationState.alert?.let { safeAlert ->

            val hasUnhandledLeftNavDeepLink = safeAlert.leftNavActionButton?.action
                ?.deepLinkAction is DeepLinkAction.NotHandled
            val hasUnhandledPrimaryDeepLink = safeAlert.primaryActionButton?.action
                ?.deepLinkAction is DeepLinkAction.NotHandled
            val hasUnhandledRightNavDeepLink = safeAlert.rightNavActionButton?.action
                ?.deepLinkAction is DeepLinkAction.NotHandled

            // If any of the three buttons carries a deep link the app can't handle, a generic
            // error is shown in place of the alert and no ui model is emitted.
            if (hasUnhandledLeftNavDeepLink ||
                hasUnhandledPrimaryDeepLink ||
                hasUnhandledRightNavDeepLink
            ) {
                errorData.update(
                    buildErrorDataFrom(
                        error = Throwable()
                    )
                )
                return@let
            }

            val model = buildUiModelFrom(safeAlert)

            // Pager visibility is only recomputed here for paginated alerts.
            if (safeAlert.type == EducationAlertType.PAGINATION) {
                updateContentVisibility(model)
            }

            uiModel.update(model)

        } ?: educationState.error?.let {
            // The let above yields Unit whenever an alert exists, so the stored error is shown
            // only when there is no alert.
            errorData.update(buildErrorDataFrom(it))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Balances the subscribe in init, so the store stops calling a cleared view model.
        store.unsubscribe(this)
    }

    fun onLeftNavActionClick(
        voyage: DestinationNavigator? = DestinationNavigator.getInstance(),
        dismiss: () -> Unit,
    ) {
        // Looks the button up in the current store state, so nothing happens if the alert or the
        // button is gone.
        educationTranslator.getEducationAppState(
            store.state
        )?.alert?.leftNavActionButton?.let {
            handle(it, dismiss, voyage)
        }
    }

    fun onPageSelected(
        alertId: String,
        position: Int,
    ) {
        caeAnalyticsService.trackEducationalAlertCardUpdated(
            alertId = alertId, position = position
        )

        // Stored even before any model exists, so the first paginated newState uses it.
        currentPageSelected = position

        uiModel.value?.let {
            updateContentVisibility(it)
        }
    }

    fun onPrimaryActionClick(
        voyage: DestinationNavigator? = DestinationNavigator.getInstance(),
        dismiss: () -> Unit,
    ) {
        educationTranslator.getEducationAppState(
            store.state
        )?.alert?.primaryActionButton?.let {
            handle(it, dismiss, voyage)
        }
    }

    fun onRightNavActionClick(
        voyage: DestinationNavigator? = DestinationNavigator.getInstance(),
        dismiss: () -> Unit,
    ) {
        educationTranslator.getEducationAppState(
            store.state
        )?.alert?.rightNavActionButton?.let {
            handle(it, dismiss, voyage)
        }
    }
}
