package com.solsaren.poweredby.ui.feed

import dosh.core.redux.action.unauthed.UnAuthedAction
import dosh.core.redux.appstate.BaseAppState
import o.a.g_2

internal class DoshFeedViewModelUtil(
  private val store: g_2<out BaseAppState>
) : FeedViewModelUtil {

  /**
   * Sends UnAuthedAction.DetailFeedOpened to the store.
   */
  override fun detailFeedOpened() {
    store.c(UnAuthedAction.DetailFeedOpened)
  }
}
