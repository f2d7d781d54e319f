/*
 * Routes URLs opened by the hosted link web page. URLs with the plaidlink scheme are dispatched by
 * host to completion, exit or analytics handling, and http or https URLs are passed to the
 * listener to open outside. handleUrlRedirect is the only entry point. Before dispatching, it
 * saves any view_name parameter in currentViewName, and handleEvent later reads that field to
 * choose the analytics call for TRANSITION_VIEW and EXIT events. Results reach the host only
 * through Listener callbacks, events go to PlaidAnalyticsService, and the returned boolean tells
 * the caller whether the URL was consumed.
 */
package com.solsaren.client.ui.main.plaid.web

import android.net.Uri
import android.util.Log
import com.solsaren.client.analytics.PlaidAnalyticsService

/**
 * Custom class for capturing the redirect url and redirecting the user to an external browser if
 * needed.
 */
class PlaidUrlHandler(
    private val listener: Listener,
    private val plaidAnalyticsService: PlaidAnalyticsService
) {

  // track the current hosted page view status
  private var currentViewName: String? = null


  /*
  Plaid redirect url constants
  plaidlink://event?event_name=EVENT&institution_id=id&institution_name=name&mfa_type=MFA&error_code=CODE&error_type=TYPE&error_message=MESSAGE&request_id=ID&link_session_id=ID&timestamp=datetime

  Handled links are:
  plaidlink://connected?public_token=TOKEN
  plaidlink://exit?status=institution_not_found
  plaidlink://event

  Handled values for event_name are: "TRANSITION_VIEW", "SELECT_INSTITUTION", "ERROR", "EXIT", "SUBMIT_CREDENTIALS", "SEARCH_INSTITUTION", "HANDOFF"
  */
  companion object {
    private const val SCHEME_PLAIDLINK = "plaidlink"
    private const val SCHEME_HTTPS = "https"
    private const val SCHEME_HTTP = "http"

    private const val ACTION_CONNECTED = "connected"
    private const val ACTION_EXIT = "exit"
    private const val ACTION_EVENT = "event"

    private const val EVENT_TRANSITION_VIEW = "TRANSITION_VIEW"
    private const val EVENT_SELECT_INSTITUTION = "SELECT_INSTITUTION"
    private const val EVENT_EXIT = "EXIT"
    private const val EVENT_SUBMIT_CREDENTIALS = "SUBMIT_CREDENTIALS"
    private const val EVENT_ERROR = "ERROR"
    private const val EVENT_SEARCH_INSTITUTION = "SEARCH_INSTITUTION"
    private const val EVENT_HANDOFF = "HANDOFF"

    private const val SCREEN_CONNECTED = "CONNECTED"
    private const val SCREEN_MFA = "MFA"
    private const val SCREEN_EXIT = "EXIT"

    private const val PARAM_STATUS = "status"
    private const val PARAM_PUBLIC_TOKEN = "public_token"
    const val PARAM_INSTITUTION_ID = "institution_id"
    const val PARAM_INSTITUTION_NAME = "institution_name"
    const val PARAM_MFA_TYPE = "mfa_type"
    const val PARAM_TIMESTAMP = "timestamp"
    private const val PARAM_EVENT_NAME = "event_name"
    const val PARAM_INSTITUTION_SEARCH_QUERY = "institution_search_query"

    const val PARAM_ERROR_CODE = "error_code"
    const val PARAM_ERROR_MESSAGE = "error_message"
    const val PARAM_ERROR_TYPE = "error_type"

    const val PARAM_REQUEST_ID = "request_id"
    const val PARAM_LINK_SESSION_ID = "link_session_id"
    private const val PARAM_VIEW_NAME = "view_name"

  }

  /**
   * Listener for PlaidUrlHandler messages.
   */
  interface Listener {

    /**
     * token is null when the URL has no public_token; plaidLink is the whole redirect URL as a
     * string.
     */
    fun onPlaidInstitutionAuthenticated(token: String?, plaidLink: String)

    fun launchExternalUrl(url: Uri)

    /**
     * Called only for an exit whose status is exactly institution_not_found.
     */
    fun showExitAlert()

    /**
     * Called for every other exit, including one with no status parameter.
     */
    fun close()
  }

  /**
   * Handles plaidlink redirects and passes http and https urls to [Listener.launchExternalUrl].
   * Returns true if the url was handled here.
   */
  fun handleUrlRedirect(url: Uri): Boolean {

    if (url.scheme == SCHEME_PLAIDLINK) {
      val action = url.host

      // A missing or blank view_name keeps the previous value, so the field carries over between
      // URLs. For example, view_name=MFA followed by an event URL with no view_name still counts
      // as MFA.
      val currentView = url.getQueryParameter(PARAM_VIEW_NAME)
      if (!(currentView.isNullOrBlank())) {
        currentViewName = currentView
      }
      when {
        // Handle successful link
        ACTION_CONNECTED.equals(action) -> {
          handleConnected(url)
          return true
        }
        // Handle hosted view exit
        ACTION_EXIT.equals(action) -> {
          handleExit(url)
          return true
        }

        // Handle analytics
        ACTION_EVENT.equals(action) -> {
          handleEvent(url)
          return true
        }

        else -> Log.d("Unhandled link action", "$action")
      }

      // An unrecognised plaidlink action is only logged but still returns true, so the caller does
      // not load it.
      return true
    } else {
      // Handle any non-plaid urls
      if (url.scheme == SCHEME_HTTPS || url.scheme == SCHEME_HTTP) {
        listener.launchExternalUrl(url)
        return true
      }
    }

    // Any other scheme is left for the caller to handle.
    return false

  }

  private fun handleExit(url: Uri) {

    // A null status does not match the literal, so it leads to close().
    if ("institution_not_found" == url.getQueryParameter(PARAM_STATUS)) {
      // Show an alert that an institution could not be found
      listener.showExitAlert()
    } else {
      listener.close()
    }
  }

  private fun handleEvent(url: Uri) {

    val eventAction = url.getQueryParameter(PARAM_EVENT_NAME)

    Log.d("Event name", eventAction.toString())

    // With no event_name only the log line above runs, and it logs "null".
    eventAction?.let {
      when (eventAction) {
        // One SELECT_INSTITUTION event sends two analytics calls: first select bank, then bank
        // login.
        EVENT_SELECT_INSTITUTION -> {
          plaidAnalyticsService.transactionsSelectBank(url.getQueryParameter(PARAM_INSTITUTION_ID),
                 url.getQueryParameter(PARAM_INSTITUTION_NAME))

          plaidAnalyticsService.transactionsBankLogin(url.getQueryParameter(PARAM_INSTITUTION_ID),
            url.getQueryParameter(PARAM_INSTITUTION_NAME))
        }

        EVENT_TRANSITION_VIEW -> {

          // This reads the view name already updated from this same URL in handleUrlRedirect; view
          // names other than these three send nothing.
          when(currentViewName){
            SCREEN_CONNECTED -> plaidAnalyticsService.transactionsBankLoginConnected(url.getQueryParameter(PARAM_INSTITUTION_ID),
                url.getQueryParameter(PARAM_INSTITUTION_NAME))

            SCREEN_MFA -> plaidAnalyticsService.transactionsBankLoginMFA(url.getQueryParameter(PARAM_INSTITUTION_ID),
                url.getQueryParameter(PARAM_INSTITUTION_NAME),url.getQueryParameter(PARAM_MFA_TYPE))

            SCREEN_EXIT -> plaidAnalyticsService.transactionsBankLoginExit(url.getQueryParameter(PARAM_INSTITUTION_ID),
                url.getQueryParameter(PARAM_INSTITUTION_NAME))

          }

        }

        EVENT_SUBMIT_CREDENTIALS -> plaidAnalyticsService.transactionsBankLoginLoading(url.getQueryParameter(PARAM_INSTITUTION_ID),
            url.getQueryParameter(PARAM_INSTITUTION_NAME))

        // If currentViewName is EXIT, the user was on the confirm exit view, so the exit counts as
        // a confirmed "yes". Otherwise it counts as closing the flow.
        EVENT_EXIT -> {

          // In case the EXIT is clicked on the Confirm Exit view
          if(currentViewName != SCREEN_EXIT)
            plaidAnalyticsService.transactionsPlaidClose()
          else
            plaidAnalyticsService.transactionsBankLoginExitTapYes(url.getQueryParameter(PARAM_INSTITUTION_ID),
              url.getQueryParameter(PARAM_INSTITUTION_NAME))
        }

        EVENT_ERROR -> plaidAnalyticsService.transactionsBankLoginError(
                      url.getQueryParameter(PARAM_INSTITUTION_ID),
                      url.getQueryParameter(PARAM_INSTITUTION_NAME),
                      url.getQueryParameter(PARAM_ERROR_CODE),
                      url.getQueryParameter(PARAM_ERROR_TYPE),
                      url.getQueryParameter(PARAM_ERROR_MESSAGE),
                      url.getQueryParameter(PARAM_REQUEST_ID),
                      url.getQueryParameter(PARAM_LINK_SESSION_ID),
                      url.getQueryParameter(PARAM_TIMESTAMP))

        EVENT_SEARCH_INSTITUTION -> plaidAnalyticsService.transactionsSearchInstitution(
                url.getQueryParameter(PARAM_INSTITUTION_SEARCH_QUERY))

        EVENT_HANDOFF -> plaidAnalyticsService.transactionsBankLoginConnectedContinue(url.getQueryParameter(PARAM_INSTITUTION_ID),
                url.getQueryParameter(PARAM_INSTITUTION_NAME))

        else -> {}
      }
    }
  }

  private fun handleConnected(url: Uri) {

    // The public token is read from the query; the full URL is forwarded with it.
    listener.onPlaidInstitutionAuthenticated(url.getQueryParameter(PARAM_PUBLIC_TOKEN), url.toString())
  }

}
