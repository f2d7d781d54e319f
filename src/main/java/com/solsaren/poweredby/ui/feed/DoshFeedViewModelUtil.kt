/*
 * Implements FeedViewModelUtil by dispatching UnAuthedAction.DetailFeedOpened to the injected
 * redux store when detailFeedOpened is called.
 */
package com.solsaren.poweredby.ui.feed

import dosh.core.redux.action.unauthed.UnAuthedAction
import dosh.core.redux.appstate.BaseAppState
import redux.Store

internal class DoshFeedViewModelUtil(
  private val store: Store<out BaseAppState>
) : FeedViewModelUtil {

  override fun detailFeedOpened() {
    store.dispatch(UnAuthedAction.DetailFeedOpened)
  }
}
