/*
 * Passes every action down the middleware chain and, after an authentication action, registers the
 * device for push messages. It gets a push key from the cloud messaging service, then sends that
 * key with the device model and OS version to the network API, and logs the outcome.
 */
package com.solsaren.client.arch.redux.cloudmessaging

import android.util.Log
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshCoreAction
import com.solsaren.client.network.NetworkAPI
import com.solsaren.client.ui.util.DeviceUtil
import redux.api.Action
import redux.api.Dispatcher
import redux.api.Store
import redux.api.enhancer.Middleware
import rx.Scheduler
import javax.inject.Inject

class CloudMessagingMiddleware @Inject constructor(
    private val cloudMessagingService: CloudMessagingService,
    private val networkAPI: NetworkAPI,
    private val ioScheduler: Scheduler
) : Middleware<AppState> {

    companion object {
        private const val TAG = "CloudMessaging"
    }

    /**
     * The action is handed on first, so the reducers have applied Authenticated before
     * registration starts. Every Authenticated action triggers a new registration, and the next
     * dispatcher's result is returned as is.
     */
    override fun dispatch(store: Store<AppState>?, next: Dispatcher?, action: Action?): Action? =
        next?.dispatch(action).also {
            if (action is DoshCoreAction.Authenticated) {
                registerDevice()
            }
        }

    private fun registerDevice() {
        cloudMessagingService.registerDevice()
            .subscribe({ pushKey ->
                val deviceName = DeviceUtil.getModel()
                val deviceVersion = DeviceUtil.getOSVersion()

                // The network call is made only after the push key has arrived.
                networkAPI.registerDevice(pushKey, deviceName, deviceVersion)
                    .subscribe({
                        Log.i(TAG, "Success")
                    }, { error -> Log.e(TAG, error?.message ?: "Failure") })
            }, {})

    }
}
