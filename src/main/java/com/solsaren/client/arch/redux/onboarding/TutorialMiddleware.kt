/*
 * Lets every action pass down the chain, then reacts to DoshCoreAction.UnAuthenticated by reading
 * the bundled events file on an io thread and dispatching TutorialActions.EventsLoaded on the main
 * thread. The parsed result lives in a lazy property, so after one successful parse later
 * UnAuthenticated actions reuse it instead of reading the asset again.
 */
package com.solsaren.client.arch.redux.onboarding

import android.app.Application
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.core.DoshCoreAction
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import dosh.sdk.model.system.EventNotifications
import java.nio.charset.StandardCharsets
import redux.api.Action
import redux.api.Dispatcher
import redux.api.Store
import redux.api.enhancer.Middleware
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * This middleware is for the situation when a user isn't logged in: it loads the tutorial feed events from the assets.
 */
class TutorialMiddleware constructor(
    val application: Application,
    val gson: Gson
) : Middleware<AppState> {

    companion object {
        private const val DEFAULT_EVENTS_FILENAME = "tutorial_feed_events.json"
    }

    /**
     * If this initializer throws, lazy stays uninitialized and the next access retries the read
     * and parse.
     */
    private val localNotifications: EventNotifications by lazy {
        val inputStream = application.assets.open(DEFAULT_EVENTS_FILENAME)
        // Lines are joined without separators
        val jsonString =
            inputStream.bufferedReader(StandardCharsets.UTF_8).use { reader ->
                val results = StringBuilder()
                reader.lineSequence().forEach { results.append(it) }
                results.toString()
            }
        gson.fromJson(jsonString, EventNotifications::class.java)
    }

    override fun dispatch(store: Store<AppState>?, next: Dispatcher, action: Action?): Action {
        // The action reaches the reducers before any load starts, and its result is returned
        // whatever the load does.
        val resultAction = next.dispatch(action)
        if (action is DoshCoreAction.UnAuthenticated) {
            // A parse failure goes to the empty error handler, so the tutorial events stay as they
            // were.
            Single.create<EventNotifications> {
                try {
                    it.onSuccess(localNotifications)
                } catch (jse: JsonSyntaxException) {
                    it.onError(jse)
                }
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { store?.dispatch(TutorialActions.EventsLoaded(it)) },
                    { })
        }

        return resultAction
    }
}
