package app.di.gson

import android.content.Context
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import dosh.sdk.model.system.EventNotifications
import dosh.core.redux.appstate.AppState
import app.core.AuthAction
import redux.Action
import rx.Single
import rx.SingleSubscriber
import rx.schedulers.Schedulers
import java.io.BufferedReader
import java.nio.charset.StandardCharsets

/**
 * Middleware that loads the tutorial_feed_events.json asset file into an instance of
 * [EventNotifications] and dispatches it after an [AuthAction.ResetState] has been passed on.
 *
 * NOTE: this one takes [Context] and [Gson] dependencies
 */
class TutorialEventsLoader(
    private val context: Context,
    private val gson: Gson
) : ((Action) -> Unit, () -> AppState) -> ((Action) -> Unit) -> (Action) -> Unit {

    /**
     * The asset is read and parsed once, on first access. Later resets reuse that object. If the
     * initializer throws, nothing is cached and the next access tries again.
     */
    private val eventNotificationsLazy = lazy {

        // lines are joined without a separator
        val json = BufferedReader(
            context.assets.open("tutorial_feed_events.json").reader(
                StandardCharsets.UTF_8
            )
        ).use { reader ->
            val results = StringBuilder()
            reader.lineSequence().forEach { results.append(it) }
            results.toString()
        }

        gson.fromJson(json, EventNotifications::class.java)
    }

    private val eventNotifications
        get() = eventNotificationsLazy.value

    override fun invoke(
        dispatch: (Action) -> Unit,
        state: () -> AppState
    ): ((Action) -> Unit) -> (Action) -> Unit = { next ->
        { action ->
            next(action)
            // The action is passed on before loading starts, so EventsLoaded always arrives after
            // the reset has been handled.
            if (action is AuthAction.ResetState) {
                // Reading and parsing run on the io scheduler, so passing ResetState on does not
                // wait for the asset.
                Single.create<EventNotifications> { emitEventNotifications(it) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(rx.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe({ dispatchLoaded(dispatch, it) }, { ignoreError(it) })
            }
        }
    }

    /**
     * A caught JsonSyntaxException goes to onError. ignoreError then discards it, so nothing is dispatched for
     * that reset.
     */
    private fun emitEventNotifications(emitter: SingleSubscriber<in EventNotifications>) {
        try {
            emitter.onSuccess(eventNotifications)
        } catch (t: JsonSyntaxException) {
            emitter.onError(t)
        }
    }

    private fun dispatchLoaded(dispatch: (Action) -> Unit, model: EventNotifications) {
        dispatch(TutorialAction.EventsLoaded(model))
    }

    private fun ignoreError(t: Throwable) = Unit

    companion object
}
