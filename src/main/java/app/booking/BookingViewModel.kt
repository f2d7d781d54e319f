/*
 * Mirrors the store's travel booking state into a BookingUIModel and runs the waiting-screen
 * effects while a booking is submitted. The first model is built at construction and rebuilt on
 * each store update through newState and buildUiModel. startBooking launches three effects that
 * publish to LiveData: a stepped status message, a two-phase progress animation and rotating tips.
 * cancelTimers stops all three before a restart, on completion or dismissal, and when the view
 * model is cleared.
 */
package app.booking

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Application
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData

import app.base.summary.TravelBookingViewModel
import app.galnerix.LinkCardTranslatorImpl
import app.referral.redux.StartReferralLoadingAction

import analytics.cae.CaeTracker

import rx.android.schedulers.AndroidSchedulers

import com.solsaren.client.R
import com.solsaren.poweredby.ui.utils.AbstractAnimatorListener

import dosh.core.extensions.update
import dosh.core.model.BasicAlert
import com.solsaren.client.model.travel.TravelPropertyBookingStatus
import dosh.core.redux.appstate.AppState
import dosh.core.redux.appstate.BaseAppState
import dosh.core.redux.appstate.travel.TravelBookingAppState
import dosh.core.redux.appstate.travel.TravelMyBookingsAppState

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.Scheduler
import rx.Subscription
import rx.schedulers.Schedulers

import redux.Store

import travel.TravelBookingAction
import travel.TravelMyBookingsAction
import travel.TravelPropertyAction

class BookingViewModel(
    private val store: Store<AppState>,
    application: Application,
    caeAnalyticsService: CaeTracker,
    linkCardTranslator: LinkCardTranslatorImpl,
) : TravelBookingViewModel(store, caeAnalyticsService, application, linkCardTranslator) {

    private var stepSubscription: Subscription? = null
    private var progressAnimator: ValueAnimator? = null
    private var slowProgressAnimator: ValueAnimator? = null
    private var didYouKnowSubscription: Subscription? = null

    /**
     * Persists between ticks; startBooking resets it to 0.
     */
    private var didYouKnowIndex = 0

    private val message = MutableLiveData<String>()
    private val progress = MutableLiveData<Float>()
    private val didYouKnowText = MutableLiveData<String>()

    private val uiModel = MutableLiveData<BookingUIModel>()

    /**
     * Intervals tick on this scheduler; observeOn moves each result to the main thread before any
     * LiveData is touched.
     */
    private var scheduler: Scheduler = Schedulers.computation()

    private enum class BookingStep {
        CONTACTING_HOTEL, SENDING_PAYMENT
    }

    private var step = BookingStep.CONTACTING_HOTEL

    companion object {}

    /**
     * Calling newState right after subscribing fills uiModel before any store change arrives.
     */
    init {
        store.subscribe(this)
        newState(store.state)
    }

    private fun startStatusTimer() {
        message.update(requireApp.getString(R.string.bookingContactingHotel))
        stepSubscription = Observable.interval(2000, TimeUnit.MILLISECONDS, scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { advanceStatus(it) },
                { onStatusError(it) }
            )
    }

    /**
     * The tick at 2 s switches to sending payment; the tick at 4 s shows completing and
     * unsubscribes, so the message stays there. step alone decides which branch runs, not the tick
     * value.
     */
    private fun advanceStatus(tick: Long) {
        when (step) {
            BookingStep.CONTACTING_HOTEL -> {
                message.update(requireApp.getString(R.string.bookingSendingPayment))
                step = BookingStep.SENDING_PAYMENT
            }
            BookingStep.SENDING_PAYMENT -> {
                message.update(requireApp.getString(R.string.bookingCompleting))
                stepSubscription?.unsubscribe()
            }
        }
    }

    private fun onStatusError(throwable: Throwable) {
    }

    /**
     * Cancelling a running progressAnimator fires its end listener, which starts
     * slowProgressAnimator, so the slow one must be cancelled after the fast one or the slow phase
     * keeps running.
     */
    private fun cancelTimers() {
        progressAnimator?.cancel()
        slowProgressAnimator?.cancel()
        stepSubscription?.unsubscribe()
        didYouKnowSubscription?.unsubscribe()
    }

    /**
     * The array must hold at least one entry, because the current index is shown at once, before
     * the first 8000 ms tick.
     */
    private fun startDidYouKnowCycle() {
        val texts = requireApp.resources.getStringArray(R.array.bookingDidYouKnow)
        didYouKnowText.update(texts[didYouKnowIndex])
        didYouKnowSubscription = Observable.interval(8000, TimeUnit.MILLISECONDS, scheduler)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ rotateDidYouKnow(texts, it) }, { onDidYouKnowError(it) })
    }

    /**
     * With 3 tips, index 2 becomes 3 and wraps to 0, so the cycle restarts from the first tip.
     */
    private fun rotateDidYouKnow(didYouKnowTexts: Array<String>, tick: Long) {
        didYouKnowIndex++
        if (didYouKnowIndex >= didYouKnowTexts.size) {
            didYouKnowIndex = 0
        }
        didYouKnowText.update(didYouKnowTexts[didYouKnowIndex])
    }

    private fun onDidYouKnowError(throwable: Throwable) {
    }

    // Fast eased phase up to 80%, then a slow linear phase up to 100%.
    private fun startProgressAnimation() {
        // 6000 ms to reach 0.8, then 114000 ms to reach 1, so the bar reaches 1 at 120 s unless
        // cancelled.
        progressAnimator = ValueAnimator.ofFloat(0f, .8f)
        progressAnimator?.duration = 6000
        progressAnimator?.interpolator = AccelerateDecelerateInterpolator()
        progressAnimator?.addUpdateListener { updateProgress(it) }
        progressAnimator?.addListener(object : AbstractAnimatorListener() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                // Replacing the field lets cancelTimers reach the slow animator started here.
                slowProgressAnimator = ValueAnimator.ofFloat(.8f, 1f)
                slowProgressAnimator?.duration = 114000
                slowProgressAnimator?.interpolator = LinearInterpolator()
                slowProgressAnimator?.addUpdateListener { updateSlowProgress(it) }
                slowProgressAnimator?.start()
            }
        })
        progressAnimator?.start()
    }

    private fun updateProgress(animator: ValueAnimator) {
        progress.update(animator.animatedValue as Float)
    }

    /**
     * getProgress returns the same progress LiveData, so both phases feed one value.
     */
    private fun updateSlowProgress(animator: ValueAnimator) {
        getProgress().update(animator.animatedValue as Float)
    }

    fun onDoneClicked() {
        store.dispatch(TravelMyBookingsAction.LoadBookings)
    }

    /**
     * Dispatches only while no program is stored; once one is loaded, calls do nothing.
     */
    fun fetchReferralProgram() {
        if (store.state.authedAppState.referralAppState.referralProgram == null) {
            store.dispatch(StartReferralLoadingAction)
        }
    }

    fun getUiModel(): MutableLiveData<BookingUIModel> = uiModel
    /**
     * Read from the store's booking form on every call.
     */
    fun getCvv2(): String = store.state.authedAppState.travelAppState.bookingAppState.form.cvv
    fun getDidYouKnowText(): MutableLiveData<String> = didYouKnowText
    fun getProgress(): MutableLiveData<Float> = progress
    fun getMessage(): MutableLiveData<String> = message

    /**
     * Success and failure flags are set independently, from a selected booking and from a details
     * error; shouldPopToMyBookings is true only for UNDETERMINED or TIMED_OUT.
     */
    @VisibleForTesting
    fun buildUiModel(bookingAppState: TravelBookingAppState, myBookingsAppState: TravelMyBookingsAppState) = BookingUIModel(
        bookingAlert = bookingAppState.alert,
        rateChangeAlert = bookingAppState.bookingRateChangeAlert,
        bookingResultSuccess = myBookingsAppState.selectedBooking != null,
        bookingResultFailed = myBookingsAppState.detailsError != null,
        shouldPopToMyBookings = bookingAppState.bookingStatus == TravelPropertyBookingStatus.UNDETERMINED ||
                bookingAppState.bookingStatus == TravelPropertyBookingStatus.TIMED_OUT,
    )

    /**
     * Stops the waiting effects before clearing the booking alert.
     */
    fun onBookingCompleted() {
        cancelTimers()
        store.dispatch(TravelBookingAction.ClearAlert)
    }

    /**
     * Publishes only a generic failure alert with all flags false; the error text goes only into
     * the acknowledgement action. The next store update replaces this model with one built from
     * state.
     */
    fun showBookingError(error: String) {
        uiModel.update(
            BookingUIModel(
                bookingAlert = BasicAlert(
                    title = requireApp.getString(R.string.bookingFailed),
                    body = requireApp.getString(R.string.bookingFailedGeneral),
                    button = requireApp.getString(com.solsaren.client.R.string.dosh_ok),
                ),
            )
        )
        store.dispatch(TravelBookingAction.BookingErrorAcknowledged(error = error))
    }

    fun onBookingDismissed() {
        cancelTimers()
        store.dispatch(TravelBookingAction.ClearRateChangeAlert)
    }

    /**
     * Nothing is dispatched when no property or property id is in state.
     */
    fun onPropertyDetailsClicked() {
        store.state.authedAppState.travelAppState.propertyDetailsAppState.property?.propertyId?.let {
            store.dispatch(TravelPropertyAction.RequestPropertyRates(it))
        }
    }

    /**
     * Cancelling first keeps a repeated start from leaving old intervals and animators running;
     * resetting step and index restarts from the first message and the first tip.
     */
    fun startBooking() {
        cancelTimers()
        step = BookingStep.CONTACTING_HOTEL
        didYouKnowIndex = 0
        startStatusTimer()
        startProgressAnimation()
        startDidYouKnowCycle()
    }

    fun submitCardCvv(cardCvvNonce: String) {
        store.dispatch(TravelBookingAction.SetCardCvvNonce(cardCvvNonce = cardCvvNonce))
    }

    /**
     * Rebuilds from store.state, not from the passed state, after the base handling.
     */
    override fun newState(state: BaseAppState) {
        super.newState(state)
        uiModel.update(
            buildUiModel(
                store.state.authedAppState.travelAppState.bookingAppState,
                store.state.authedAppState.travelAppState.myBookingsAppState
            )
        )
    }

    /**
     * Stops intervals and animators so nothing publishes after the view model is gone.
     */
    override fun onCleared() {
        super.onCleared()
        cancelTimers()
    }
}
