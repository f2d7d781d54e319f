/*
 * Turns tutorial screen events into onboarding navigation. applyEventTransformers splits the event
 * stream by type. Each branch calls the navigator as a side effect and emits a placeholder
 * Result(null, false). handleResult ignores every result, so the UI model stays the initial
 * TutorialUIModel.
 */
package com.solsaren.client.ui.onboarding.old.tutorial

import com.solsaren.client.model.AuthenticationStep
import com.solsaren.client.mvp.Presenter
import com.solsaren.client.mvp.Result
import com.solsaren.client.ui.onboarding.OnboardingNavigator
import rx.Observable

class TutorialPresenter(private val onboardingNavigator: OnboardingNavigator) : Presenter<TutorialEvent, TutorialUIModel>(TutorialUIModel()) {
    private fun login(): Observable.Transformer<TutorialEvent.Login, Result> {
        return Observable.Transformer<TutorialEvent.Login, Result> { tutorialEventLoginObservable ->
            tutorialEventLoginObservable.doOnNext {
                // Runs in doOnNext, once per emitted event, so two taps navigate twice.
                onboardingNavigator.goTo(AuthenticationStep.Login)
            }.map {
                Result(null, false)
            }
        }
    }

    private fun signUp(): Observable.Transformer<TutorialEvent.SignUp, Result> {
        return Observable.Transformer<TutorialEvent.SignUp, Result> { tutorialEventSignUpObservable ->
            tutorialEventSignUpObservable.doOnNext {
                onboardingNavigator.goTo(AuthenticationStep.SignUp)
            }.map {
                Result(null, false)
            }
        }
    }

    /**
     * ofType filters by class, so each event object goes to only its matching branch.
     */
    override fun applyEventTransformers(event: Observable<TutorialEvent>): MutableList<Observable<out Result>> {
        return mutableListOf<Observable<out Result>>(
                event.ofType(
                        TutorialEvent.Login::class.java
                ).compose(login()),
                event.ofType(
                        TutorialEvent.SignUp::class.java
                ).compose(signUp()))
    }

    override fun handleResult(previousUIModel: TutorialUIModel, result: Result): TutorialUIModel {
        // Results carry nothing the screen shows, so the model is returned unchanged.
        return previousUIModel
    }

}
