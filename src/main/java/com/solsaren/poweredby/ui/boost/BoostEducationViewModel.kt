/*
 * Forwards the education screen's shown event to the Redux store as a single boost action.
 */
package com.solsaren.poweredby.ui.boost

import androidx.lifecycle.ViewModel
import dosh.core.redux.action.BoostAction
import dosh.core.redux.appstate.BaseAppState
import redux.Store

internal class BoostEducationViewModel(
    private val store: Store<out BaseAppState>
) : ViewModel() {

    fun onShown() {
        store.dispatch(BoostAction.BoostEducationShownAction)
    }
}
