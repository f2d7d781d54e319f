/*
 * A shared singleton holding the current authentication step in a BehaviorSubject, which replays
 * the latest step to each new subscriber. onStepAttended resets it to None so a handled step is
 * not replayed. Before onStart or goTo runs, subscribers receive nothing.
 */
package com.solsaren.client.ui.onboarding

import com.solsaren.client.model.AuthenticationStep

import javax.inject.Inject
import javax.inject.Singleton

import rx.Observable
import rx.subjects.BehaviorSubject

@Singleton
open class OnboardingNavigator @Inject constructor() {

    private val statusSubject: BehaviorSubject<AuthenticationStep> = BehaviorSubject.create()

    open fun goTo(nextStep: AuthenticationStep) {
        statusSubject.onNext(nextStep)
    }

    fun authenticationStatus(): Observable<AuthenticationStep> {
        return statusSubject
    }

    fun onStepAttended() {
        statusSubject.onNext(AuthenticationStep.None)
    }

    fun onStart() {
        statusSubject.onNext(AuthenticationStep.Tutorial)
    }
}
