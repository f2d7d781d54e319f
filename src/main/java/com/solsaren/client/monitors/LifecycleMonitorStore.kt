/*
 * Holds the latest application and activity lifecycle states in two BehaviorSubjects, which the
 * setters write and the getters expose as Observables. Each new subscriber first receives the most
 * recent state, or IDLE if nothing was set yet. Setting the same state twice emits it twice, since
 * no filtering is applied.
 */
package com.solsaren.client.monitors

import javax.inject.Singleton
import rx.Observable
import rx.subjects.BehaviorSubject

@Singleton
open class LifecycleMonitorStore {

    enum class ActivityLifecycleState {
        IDLE, CREATED, SAVE_INSTANCE_STATE, STARTED, RESUMED, PAUSED, STOPPED, DESTROYED
    }

    enum class ApplicationState {
        FOREGROUND, BACKGROUND, IDLE
    }

    private val applicationLifecycleStateSubject = BehaviorSubject.create<ApplicationState>(ApplicationState.IDLE)
    private val activityLifecycleStateSubject = BehaviorSubject.create<ActivityLifecycleState>(ActivityLifecycleState.IDLE)

    fun setApplicationLifecycleState(state: ApplicationState) {
        applicationLifecycleStateSubject.onNext(state)
    }

    fun setActivityLifecycleState(state: ActivityLifecycleState) {
        activityLifecycleStateSubject.onNext(state)
    }

    fun getApplicationLifecycleState(): Observable<ApplicationState> {
        return applicationLifecycleStateSubject
    }

    fun getActivityLifecycleState(): Observable<ActivityLifecycleState> {
        return activityLifecycleStateSubject
    }
}
