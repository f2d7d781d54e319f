/*
 * Watches tracked analytics events and, when one matches an event alert held in the store's state,
 * posts a toast for it and reports to the CAE tracker that the alert was shown. The listener is
 * added in init and removed in onCleared, so events are handled only while the ViewModel is alive.
 * onResume dispatches EventAlertAction.LoadingAction.
 */
package app.alerts

import analytics.cae.CaeTracker
import analytics.cae.EventTracker
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import app.deeplink2.LiveDataFlow
import app.provider.EventAlertAction
import dosh.core.extensions.update
import dosh.core.model.events.EventAlert
import dosh.core.model.toast.AlertToastInfo
import dosh.core.redux.appstate.AppState
import redux.Store

class EventAlertViewModel(
    private val store: Store<AppState>,
    private val eventNameProvider: EventTracker,
    private val caeAnalyticsService: CaeTracker,
) : ViewModel() {

    private val _alertToast = LiveDataFlow<AlertToastInfo>()
    val alertToast: LiveData<AlertToastInfo> = _alertToast

    /**
     * Kept as a field so that the very same lambda instance can be passed to removeListener in
     * onCleared.
     */
    private val eventListener: (String, List<Pair<String, String?>>) -> Unit = { eventName, eventProperties ->
        handleEvent(eventName, eventProperties)
    }

    init {
        eventNameProvider.addListener(eventListener)
    }

    private fun handleEvent(
        eventName: String,
        eventProperties: List<Pair<String, String?>>,
    ) {
        // While no alerts are loaded (null), every event is ignored.
        val eventAlerts = store.state.eventAppState.eventAlerts.value ?: return

        // An alert without properties matches every occurrence of its event
        val alert = eventAlerts.firstOrNull {
            // Non-empty properties must equal the event's list exactly, order included: an alert
            // with [("a","1")] misses an event carrying [("a","1"),("b","2")].
            it.eventKey == eventName && (it.eventProperties.isEmpty() || it.eventProperties == eventProperties)
        } ?: return

        // Only the first matching alert is shown and tracked, even if later ones also match.
        _alertToast.update(alert.toToastInfo())
        caeAnalyticsService.trackEventAlertShown(alert)
    }

    private fun EventAlert.toToastInfo(): AlertToastInfo = AlertToastInfo(
        title = title,
        formattedBody = body,
        duration = duration.toLong(),
    )

    override fun onCleared() {
        super.onCleared()

        eventNameProvider.removeListener(eventListener)
    }

    fun onResume() {
        store.dispatch(EventAlertAction.LoadingAction)
    }
}
