/*
 * Runs the side effects behind system actions. A configuration request triggers a network fetch,
 * and its result comes back as a success or error action. A success action then starts Zendesk
 * setup with the fetched URL and IDs plus the user ID from the auth service. Once setup is done,
 * ZendeskInitializedAction is dispatched.
 */
package com.solsaren.client.arch.redux.system

import android.app.Application
import com.solsaren.client.arch.redux.core.AppState
import dosh.core.authentication.AuthService
import com.solsaren.client.network.NetworkAPI
import redux.api.Action
import redux.api.Dispatcher
import redux.api.Store
import redux.api.enhancer.Middleware
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import zendesk.core.JwtIdentity
import zendesk.core.Zendesk
import zendesk.support.Support

class SystemMiddleware(
    private val networkAPI: NetworkAPI,
    private val application: Application,
    private val authService: AuthService<*>
) : Middleware<AppState> {

    override fun dispatch(store: Store<AppState>?, next: Dispatcher?, action: Action?): Action? {

        // Forwarding first lets reducers update state before side effects start, and the forwarded
        // result is returned unchanged.
        val returnValue = next?.dispatch(action)

        // Without a store no follow-up action can be dispatched, so side effects are skipped.
        store?.let {

            when (action) {

                is UpdateSystemConfigurationAction -> updateConfiguration(store)
                is UpdateSystemConfigurationSuccessAction -> initZendesk(action, store)
            }
        }

        return returnValue
    }


    private fun updateConfiguration(store: Store<AppState>) {
        networkAPI.appConfiguration()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { response -> store.dispatch(UpdateSystemConfigurationSuccessAction(response.appConfiguration)) },
                { error -> store.dispatch(UpdateSystemConfigurationErrorAction(error)) }
            )
    }

    private fun initZendesk(action: UpdateSystemConfigurationSuccessAction, store: Store<AppState>) {
        authService.getID()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Action1 { userId ->
                    val zendesk = action.appConfiguration.zendesk
                    // Identity is set after init, and Support is then initialized from the
                    // configured Zendesk instance.
                    Zendesk.INSTANCE.init(application, zendesk.url, zendesk.appId, zendesk.clientId)
                    Zendesk.INSTANCE.setIdentity(JwtIdentity(userId))
                    Support.INSTANCE.init(Zendesk.INSTANCE)
                    store.dispatch(ZendeskInitializedAction)
                },
                // Zendesk simply stays uninitialized when the user ID can't be fetched
                Action1 { })
    }

}
