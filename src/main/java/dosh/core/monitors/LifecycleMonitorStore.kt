/*
 * Holds the application's lifecycle state in a BehaviorSubject that starts at IDLE.
 * setApplicationLifecycleState pushes each new state to subscribers, and a new subscriber first
 * receives the latest state. The class and its members are open, so they can be overridden.
 */
package dosh.core.monitors

import rx.Observable
import rx.subjects.BehaviorSubject

/**
 * Stores values and subjects that emit values for lifecycle data.
 */
open class LifecycleMonitorStore {
    /**
     * Seeding IDLE means subscribers get a value even before any state has been set.
     */
    private val applicationLifecycleStateSubject = BehaviorSubject.create<ApplicationState>(ApplicationState.IDLE)

    /**
     * Typed as Observable so that callers change the state through the setter. The same state set
     * twice is emitted twice.
     */
    open val applicationLifecycleState: Observable<ApplicationState>
        get() = applicationLifecycleStateSubject

    open fun setApplicationLifecycleState(state: ApplicationState) {
        applicationLifecycleStateSubject.onNext(state)
    }

    /**
     * The possible states of the application
     */
    enum class ApplicationState {
        FOREGROUND,
        BACKGROUND,
        IDLE
    }

    enum class ActivityLifecycleState {
        IDLE,
        CREATED,
        SAVE_INSTANCE_STATE,
        STARTED,
        RESUMED,
        PAUSED,
        STOPPED,
        DESTROYED
    }
}
