/*
 * Session actions carry a fetched configuration, an excluded-events list or a bare update signal;
 * this reduce leaves state unchanged.
 */
package dosh.core.redux.action

import dosh.core.model.ConfigurationResponse
import dosh.core.redux.DoshAction
import dosh.core.redux.appstate.AppState

sealed class SessionAction : DoshAction() {
  data class UserConfigurationFetched(val configurationResponse: ConfigurationResponse) : SessionAction()
  data class ExcludedEventsUpdated(val events: List<String>) : SessionAction()
  object UserConfigurationUpdated : SessionAction()

  override fun reduce(state: AppState) {
  }
}
