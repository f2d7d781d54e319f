/*
 * Turns store state into an EnterCodeUIModel for the code-entry screen and runs a 30-second
 * countdown from when the phone number was entered. Every store update goes through newState,
 * which formats the title, adjusts the timer and publishes a new model. When the countdown ends,
 * onTimeout latches timeoutElapsed, emits timeOutEvent and re-renders. Resend and change-number
 * options are then hidden and the timeout help is shown instead. Subclasses only supply the phone
 * number, entry time and loading flag.
 */
package app.entercode

import android.app.Application
import androidx.annotation.CallSuper
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.solsaren.client.R
import com.solsaren.poweredby.ui.utils.SingleLiveEvent
import dosh.core.extensions.update
import dosh.core.redux.appstate.AppState
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.Seconds
import rx.Completable
import rx.Scheduler
import rx.Subscription
import com.google.i18n.phonenumbers.Phonenumber.PhoneNumber
import com.google.i18n.phonenumbers.PhoneNumberUtil
import redux.Store
import redux.StoreSubscriber

/**
 * Holds ui part of the title based on the phone number. Also, has the logic to mark timeout happens
 */
abstract class BaseEnterCodeViewModel(
    application: Application,
    protected val store: Store<AppState>,
    private val computationScheduler: Scheduler,
    private val mainScheduler: Scheduler
) : AndroidViewModel(application), StoreSubscriber<AppState> {

    private var timerSubscription: Subscription? = null
    /**
     * Once true it is never reset here, so the timeout state lasts for the life of the view model.
     */
    private var timeoutElapsed = false

    val timeOutEvent = SingleLiveEvent<Boolean>()
    val uiModelLiveData = MutableLiveData<EnterCodeUIModel>()

    /**
     * Matches exactly six consecutive digits; unanchored, so it also matches inside longer text.
     */
    protected val codePattern = Regex("""\d{6}""")

    init {
        store.subscribe(this)
        // Renders the current state at once instead of waiting for the next dispatch.
        newState(store.state)
    }

    private fun onTimeout() {
        // Set before newState so the nested updateTimer call sees the flag and starts no second
        // timer.
        timeoutElapsed = true
        timeOutEvent.value = true
        newState(store.state)
    }

    private fun startTimer(phoneNumberEnteredTime: DateTime) {
        val secondPassed = Seconds.secondsBetween(phoneNumberEnteredTime, DateTime.now()).seconds
        // Only the time left is scheduled. Entered 12 s ago gives a delay of 18 s; entered 45 s
        // ago gives -15, which times out at once.
        val delay = 30 - secondPassed
        if (delay > 0) {
            timerSubscription = Completable
                .timer(delay.toLong(), TimeUnit.SECONDS, computationScheduler)
                .observeOn(mainScheduler)
                .subscribe { onTimeout() }
        } else {
            onTimeout()
        }
    }

    private fun updateTimer(phoneNumberEnteredTime: DateTime?) {
        if (phoneNumberEnteredTime != null) {
            // Starts a timer only while not timed out and when no subscription exists or it
            // reports being unsubscribed, so repeated state updates don't stack timers.
            if (!timeoutElapsed && timerSubscription?.isUnsubscribed != false) {
                startTimer(phoneNumberEnteredTime)
            }
        } else {
            // A null entry time stops any pending countdown.
            cancelTimer()
        }
    }

    protected fun cancelTimer() {
        timerSubscription?.unsubscribe()
    }

    abstract fun getPhoneNumberEnteredTime(appState: AppState?): DateTime?

    abstract fun getPhoneNumber(appState: AppState?): PhoneNumber?

    abstract fun isLoading(appState: AppState?): Boolean

    final override fun newState(state: AppState) {
        val title = getPhoneNumber(state)?.let {
            getApplication<Application>().getString(
                R.string.onboarding_enter_code_title,
                PhoneNumberUtil.getInstance().format(
                    it,
                    PhoneNumberUtil.PhoneNumberFormat.NATIONAL
                ).replace(" ", "\u00A0")
            )
        }
        updateTimer(getPhoneNumberEnteredTime(state))
        val loading = isLoading(state)
        // Loading disables all three actions; otherwise timeoutElapsed switches between the normal
        // actions and the timeout help.
        val uiModel = EnterCodeUIModel(
            loading = loading,
            title = title,
            resendLabelEnabled = !loading && !timeoutElapsed,
            changeNumberEnabled = !loading && !timeoutElapsed,
            timeOutHelpEnabled = !loading && timeoutElapsed
        )
        uiModelLiveData.update(uiModel)
    }

    @CallSuper
    override fun onCleared() {
        super.onCleared()
        // Stops store callbacks and the pending timer so neither runs on a cleared view model.
        store.unsubscribe(this)
        cancelTimer()
    }
}
