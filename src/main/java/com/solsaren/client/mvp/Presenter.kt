package com.solsaren.client.mvp

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import rx.Observable
import rx.Subscriber
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.Scheduler
import rx.subjects.BehaviorSubject
import rx.subjects.PublishSubject
import rx.subscriptions.CompositeSubscription

abstract class Presenter<E : UIEvent, UIM : UIModel>(private val defaultUIModel: UIM) : ViewModel() {

    protected abstract fun applyEventTransformers(event: Observable<E>): MutableList<Observable<out Result>>

    protected abstract fun handleResult(previousUIModel: UIM, result: Result): UIM

    private val uiModelSubject = BehaviorSubject.create<UIM>(defaultUIModel)
    private var uiModelSubscription: Subscription? = null

    @VisibleForTesting
    internal var scheduler: Scheduler? = null

    /**
     * The lazy block builds the whole pipeline on first access and subscribes it to
     * uiModelSubject. Until then uiModelSubscription stays null.
     */
    private val eventsSubject by lazy {

        val eventsSubject = PublishSubject.create<E>()

        val events = eventsSubject
                .onBackpressureBuffer()
                .mergeWith(manualEventsSubject)
                .compose { event -> event.publish { Observable.merge(applyEventTransformers(it)) } }

        // Each result is folded into the latest model. Only models unequal to the previous one
        // reach uiModelSubject.
        uiModelSubscription = events
                .scan(uiModelSubject.value) { uiModel, result -> handleResult(uiModel, result) }
                .distinctUntilChanged()
                .subscribe(uiModelSubject)

        return@lazy eventsSubject
    }

    @VisibleForTesting
    internal val manualEventsSubject = BehaviorSubject.create<E>()

    /**
     * Registers the Observables you would like to subscribe to events from.
     *
     * Optionally takes a [Subscriber] to receive the [UIModel] from.
     */
    fun registerObservableEvents(events: Array<Observable<out E>>, subscriber: Subscriber<UIM>? = null): Subscription {
        return registerObservableEvents(events.asList(), subscriber)
    }

    /**
     * Registers the Observables you would like to subscribe to events from.
     *
     * @param events Observables to register for.
     * @param subscriber  View Subscriber to receive uiModels from.
     */
    fun registerObservableEvents(events: List<Observable<out E>>, subscriber: Subscriber<UIM>? = null): Subscription {
        // The merge feeds eventsSubject directly, so an error or completion from the registered
        // sources terminates it for all later registrations.
        val uiEventSubscription = Observable.merge(events).subscribe(eventsSubject)

        if (subscriber == null) return uiEventSubscription

        // UI models are delivered on the main thread unless another scheduler was set
        if (scheduler == null) {
            // The scheduler is set once and reused, so tests can set it beforehand.
            scheduler = AndroidSchedulers.mainThread()
        }

        val uiSubscription = uiModelSubject
                .observeOn(scheduler)
                .subscribe(subscriber)

        return CompositeSubscription(uiEventSubscription, uiSubscription)
    }

    /**
     * Presenter has dual channels of receiving events.
     * In addition to the normal "tunnel", manual events can be sent to the subscribers of UIModelSubject.
     * DON'T USE. USE A PROPER UIEVENT INSTEAD IF POSSIBLE.
     * @param event event to be sent to the [uiModelSubject] subscribers.
     */
    fun sendManualEvent(event: E) {
        // Touching eventsSubject forces the lazy pipeline to exist before the event is pushed. The
        // return value is ignored.
        eventsSubject.hasCompleted()
        manualEventsSubject.onNext(event)
    }

    /**
     * Returns the current UI model.
     */
    fun getCurrentUIModel(): UIM {
        // BehaviorSubject returns null once terminated, so the default model is used then.
        return uiModelSubject.value ?: defaultUIModel
    }

    /**
     * Gets called when ViewModel is cleared.
     */
    override fun onCleared() {
        super.onCleared()
        // Only the model pipeline is released here. Subscriptions returned from
        // registerObservableEvents belong to the caller.
        uiModelSubscription?.unsubscribe()
    }
}
