/*
 * Redux-style middleware that watches dispatched actions. When StartLoadingAction arrives and a
 * state is available, it fetches app-open interstitials from the network, then dispatches
 * UpdateSuccess or UpdateError with the result. The middleware instance builds a
 * DispatcherFactory, which wraps the next dispatcher in a StateAwareDispatcher; every action,
 * whatever its type, is then passed on unchanged. One subscription field is shared by all
 * dispatchers built from this instance, so starting a new load cancels the previous request.
 */
package app.factory.data

import app.network.ApiService
import app.network.GraphqlEndpoint
import dosh.core.model.AppOpenInterstitial
import dosh.core.redux.appstate.AppState
import rx.Scheduler
import rx.Subscription
import redux.Action

class InterstitialMiddleware(private val networkApi: ApiService, private val mainScheduler: Scheduler) :
  ((Action) -> Unit, () -> AppState?) -> (((Action) -> Unit) -> ((Action) -> Unit)) {

  private var subscription: Subscription? = null

  override operator fun invoke(dispatchFunction: (Action) -> Unit, stateFunction: () -> AppState?): ((Action) -> Unit) -> ((Action) -> Unit) = DispatcherFactory(stateFunction, this, dispatchFunction)

  /**
   * Authenticated users are sent to AGraphql and all others to UGraphql.
   */
  private fun authStateFor(appState: AppState) = if (appState.isAuthenticated) GraphqlEndpoint.AGraphql else GraphqlEndpoint.UGraphql

  private fun loadInterstitials(dispatchFunction: (Action) -> Unit, appState: AppState) {
    // The loading flag comes from the state read before the action is passed on; while it is set,
    // no new request is started and the current one keeps running.
    if (appState.interstitialAppState.loading.not()) {
      subscription?.unsubscribe()
      // Results are observed on mainScheduler and dispatched through the full dispatchFunction
      // rather than the next link, so they travel the whole chain again, this middleware included.
      subscription = networkApi.getAppOpenInterstitials(authStateFor(appState))
        .observeOn(mainScheduler)
        .subscribe({ newAppOpenInterstitialList ->
          onInterstitialsLoaded(dispatchFunction, newAppOpenInterstitialList)
        }) { throwable ->
          onLoadError(dispatchFunction, throwable)
        }
    }
  }

  private class DispatcherFactory(private val stateFunction: () -> AppState?,
                                  private val middleware: InterstitialMiddleware,
                                  private val dispatchFunction: (Action) -> Unit) : ((Action) -> Unit) -> ((Action) -> Unit) {
    override operator fun invoke(nextDispatchFunction: (Action) -> Unit): (Action) -> Unit {
      return StateAwareDispatcher(stateFunction, nextDispatchFunction, middleware, dispatchFunction)
    }

    private class StateAwareDispatcher(private val stateFunction: () -> AppState?,
                                       private val nextDispatchFunction: (Action) -> Unit,
                                       private val middleware: InterstitialMiddleware,
                                       private val dispatchFunction: (Action) -> Unit) : (Action) -> Unit {
      override operator fun invoke(action: Action) {
        val state = stateFunction()
        // With no state, no load starts, but the action is still forwarded below.
        if (state != null) {
          when (action) {
            is InterstitialAction.StartLoadingAction -> dispatchLoad(middleware, dispatchFunction, state)
          }
        }
        nextDispatchFunction(action)
      }
    }
  }

  companion object {
    /**
     * These companion helpers can call the private loadInterstitials because a companion object
     * shares private access with its enclosing class.
     */
    private fun dispatchLoad(middleware: InterstitialMiddleware, dispatchFunction: (Action) -> Unit, appState: AppState) {
      middleware.loadInterstitials(dispatchFunction, appState)
    }

    private fun onInterstitialsLoaded(dispatchFunction: (Action) -> Unit, newAppOpenInterstitialList: List<AppOpenInterstitial>?) {
      dispatchFunction(InterstitialAction.UpdateSuccess(newAppOpenInterstitialList))
    }

    private fun onLoadError(dispatchFunction: (Action) -> Unit, throwable: Throwable) {
      dispatchFunction(InterstitialAction.UpdateError(throwable))
    }
  }
}
