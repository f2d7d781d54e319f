/*
 * Reports image URLs that the error modal could not load by dispatching an ImageLoadErrorAction to
 * the Redux store it is given; the view model keeps no state of its own.
 */
package com.solsaren.poweredby.ui.common.modals

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import dosh.core.redux.action.AccountsAction
import dosh.core.redux.appstate.BaseAppState
import redux.Store

class ErrorModalViewModel(
    val store: Store<out BaseAppState>,
    application: Application
): AndroidViewModel(application){

    fun onImageURLInvalid(url: String) {
        store.dispatch(AccountsAction.ImageLoadErrorAction(url))
    }
}
