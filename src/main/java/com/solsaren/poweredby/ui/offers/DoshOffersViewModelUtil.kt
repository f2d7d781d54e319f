/*
 * Reports that the offers map was opened by dispatching one unauthenticated action to the shared
 * store.
 */
package com.solsaren.poweredby.ui.offers

import dosh.core.redux.action.unauthed.UnAuthedAction
import dosh.core.redux.appstate.BaseAppState
import redux.Store

internal class DoshOffersViewModelUtil constructor(private val store: Store<out BaseAppState>) : OffersViewModelUtil {

    override fun offersMapOpened() {
        store.dispatch(UnAuthedAction.OffersMapOpened)
    }
}
