/*
 * Drives the booking-in-progress screen by combining Redux store state with timed UI effects. On
 * construction it subscribes to the store and immediately publishes a BookingUIModel; each later
 * store change is mapped again through mapToBookingUIModel. startAnimations runs three independent
 * effects: a title that steps through fixed texts, a two-phase progress bar and rotating tip
 * texts. stopAnimations cancels them, and it is called on restart, when an alert is handled and in
 * onCleared. User actions (booking, CVV errors, alert handling, rate refresh) become store
 * dispatches.
 */
package com.solsaren.client.ui.main.travel.booking

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Application
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.LinearInterpolator

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.MutableLiveData

import com.solsaren.client.R
import com.solsaren.client.arch.redux.core.AppState
import com.solsaren.client.arch.redux.travel.TravelBookingAction
import com.solsaren.client.arch.redux.travel.TravelBookingAppState
import com.solsaren.client.arch.redux.travel.TravelMyBookingsAppState
import com.solsaren.client.arch.redux.travel.TravelPropertyDetailsAction
import com.solsaren.client.extensions.update
import com.solsaren.client.model.BasicAlert
import com.solsaren.client.model.travel.TravelPropertyBookingStatus
import com.solsaren.client.ui.main.travel.booking.common.BookingBaseViewModel
import com.solsaren.poweredby.ui.utils.AbstractAnimatorListener

import java.util.concurrent.TimeUnit

import javax.inject.Inject

import redux.api.Store

import rx.Observable
import rx.Scheduler
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1
import rx.schedulers.Schedulers

class BookingViewModel @Inject constructor(private val store: Store<AppState>,
                                           application: Application) : BookingBaseViewModel(application), Store.Subscriber {

    /**
     * The two progress phases add up to 6000 + 114000 = 120000 ms, the same as
     * TIMEOUT_MILLISECONDS.
     */
    companion object {
        private const val PROGRESS_TO_80_DURATION_MILLISECONDS = 6000L
        private const val PROGRESS_TO_100_DURATION_MILLISECONDS = 114000L
        private const val TITLE_ANIM_INTERVAL_MILLISECONDS = 2000L
        private const val DID_YOU_KNOW_ANIM_INTERVAL_MILLISECONDS = 8000L
        private const val TIMEOUT_MILLISECONDS = 120000L
    }

    /**
     * The title moves CONTACTING_HOTEL, then SENDING_PAYMENT, then shows a final completing text
     * that has no state of its own.
     */
    private enum class TitleState {
        CONTACTING_HOTEL, SENDING_PAYMENT
    }

    /**
     * Assigned once in init and released in onCleared.
     */
    private val subscription : Store.Subscription
    private var progressFastAnimator: ValueAnimator? = null
    private var progressSlowAnimator: ValueAnimator? = null
    private var titleSubscription : Subscription? = null
    private var didYouKnowSubscription : Subscription? = null
    /**
     * Both this field and didYouKnowIndex are reset by startAnimations, so a restart always begins
     * from the first title and the first tip.
     */
    private var titleState : TitleState = TitleState.CONTACTING_HOTEL
    private var didYouKnowIndex = 0

    val titleUIModel: MutableLiveData<String> = MutableLiveData()
    val progressUIModel: MutableLiveData<Float> = MutableLiveData()
    val didYouKnowUIModel: MutableLiveData<String> = MutableLiveData()
    val bookingUIModel: MutableLiveData<BookingUIModel> = MutableLiveData()

    /**
     * Runs both interval timers; results are moved to the main thread before LiveData is updated,
     * so tests can swap in a scheduler they control.
     */
    @VisibleForTesting
    var scheduler : Scheduler = Schedulers.computation()

    init {
        // Calling onStateChanged right after subscribing fills bookingUIModel with the current
        // state instead of waiting for the next store change.
        this.subscription = this.store.subscribe(this)
        onStateChanged()
    }

    fun startAnimations() {
        // Cancelling first keeps repeated calls from leaving earlier timers and animators running
        // alongside the new ones.
        stopAnimations()
        titleState = TitleState.CONTACTING_HOTEL
        didYouKnowIndex = 0

        animateTitle()
        animateProgress()
        animateDidYouKnow()
    }

    private fun stopAnimations() {
        this.progressFastAnimator?.cancel()
        this.progressSlowAnimator?.cancel()
        this.titleSubscription?.unsubscribe()
        this.didYouKnowSubscription?.unsubscribe()
    }

    private fun animateTitle() {
        // The first text shows at once, because the interval's first tick only comes after 2000
        // ms.
        this.titleUIModel.update(app.getString(R.string.bookingContactingHotel))

        this.titleSubscription = Observable
                .interval(TITLE_ANIM_INTERVAL_MILLISECONDS, TimeUnit.MILLISECONDS, this.scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Action1<Long> {
                    // With the 2000 ms interval, the tick at 2 s shows the sending-payment text,
                    // and the tick at 4 s shows the completing text and ends the timer.
                    override fun call(l: Long?) {
                        if (titleState == TitleState.CONTACTING_HOTEL) {
                            titleUIModel.update(app.getString(R.string.bookingSendingPayment))
                            titleState = TitleState.SENDING_PAYMENT
                        } else if (titleState == TitleState.SENDING_PAYMENT) {
                            titleUIModel.update(app.getString(R.string.bookingCompleting))
                            titleSubscription?.unsubscribe()
                        }
                    }
                })
    }

    private fun animateProgress() {
        // Fast eased phase: the progress goes from 0 to 0.8 over 6 s.
        this.progressFastAnimator = ValueAnimator.ofFloat(0f, 0.8f)  // Cover 80% in PROGRESS_TO_80_DURATION_MILLISECONDS
        this.progressFastAnimator?.duration = PROGRESS_TO_80_DURATION_MILLISECONDS
        this.progressFastAnimator?.interpolator = AccelerateDecelerateInterpolator()
        this.progressFastAnimator?.addUpdateListener({ animation -> progressUIModel.update(animation.animatedValue as Float) })
        this.progressFastAnimator?.addListener(object : AbstractAnimatorListener() {
            // The slow phase is created only here, so it starts from 0.8 exactly when the fast
            // phase ends.
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                progressSlowAnimator = ValueAnimator.ofFloat(0.8f, 1.0f)  // Cover 20% in PROGRESS_TO_100_DURATION_MILLISECONDS
                progressSlowAnimator?.duration = PROGRESS_TO_100_DURATION_MILLISECONDS
                // A linear interpolator gives a steady crawl from 0.8 to 1.0 over 114 s.
                progressSlowAnimator?.interpolator = LinearInterpolator()
                progressSlowAnimator?.addUpdateListener({ animation -> progressUIModel.update(animation.animatedValue as Float) })
                progressSlowAnimator?.start()
            }
        })
        this.progressFastAnimator?.start()
    }

    private fun animateDidYouKnow() {
        // The texts are read once per start and captured by the timer callback below.
        val didYouKnowTexts = app.resources.getStringArray(R.array.bookingDidYouKnow)
        this.didYouKnowUIModel.update(didYouKnowTexts[this.didYouKnowIndex])

        this.didYouKnowSubscription = Observable
                .interval(DID_YOU_KNOW_ANIM_INTERVAL_MILLISECONDS, TimeUnit.MILLISECONDS, this.scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Action1<Long> {
                    override fun call(l: Long?) {
                        // The index wraps around; with three texts it runs 0, 1, 2, 0, each step
                        // 8000 ms apart.
                        didYouKnowIndex += 1
                        if (didYouKnowIndex >= didYouKnowTexts.size) {
                            didYouKnowIndex = 0
                        }
                        didYouKnowUIModel.update(didYouKnowTexts[didYouKnowIndex])
                    }
                })
    }

    /**
     * Reads state fresh on every store notification and replaces the whole UI model.
     */
    override fun onStateChanged() {
        this.bookingUIModel.update(mapToBookingUIModel(
                this.store.getState().authedAppState.travelAppState.bookingAppState,
                this.store.getState().authedAppState.travelAppState.myBookingsAppState))
    }

    /**
     * The alert is passed through unchanged. Success means a booking is selected, and failure
     * means a details error exists. shouldPopToMyBookings is true when the booking status is
     * UNDETERMINED or TIMED_OUT.
     */
    @VisibleForTesting
    fun mapToBookingUIModel(bookingAppState: TravelBookingAppState, myBookingsAppState: TravelMyBookingsAppState) : BookingUIModel {
        return BookingUIModel(bookingAppState.alert,
                myBookingsAppState.selectedBooking != null,
                myBookingsAppState.detailsError != null,
                bookingAppState.bookingStatus === TravelPropertyBookingStatus.UNDETERMINED
                        || bookingAppState.bookingStatus === TravelPropertyBookingStatus.TIMED_OUT)

    }

    /**
     * Returns the CVV currently held in the booking form state.
     */
    fun getCvv() : String  {
        return this.store.getState().authedAppState.travelAppState.bookingAppState.form.cvv
    }

    /**
     * Publishes a failure alert right away, with both result flags false and no pop. The next
     * store change will replace it through onStateChanged.
     */
    fun onCvvError(error : String) {
        this.bookingUIModel.update(
                BookingUIModel(BasicAlert(app.getString(R.string.bookingFailed),
                        app.getString(R.string.bookingFailedGeneral),
                        app.getString(R.string.ok)),
                        false,
                        false))
        // The dispatch comes after the local update, so any state change it triggers overwrites
        // the local model.
        this.store.dispatch(TravelBookingAction.BrainTreeTokenizationError(error))
    }

    /**
     * The nonce is passed unchanged to the booking action.
     */
    fun startBookingProcess(cardCvvNonce : String) {
        this.store.dispatch(TravelBookingAction.BookProperty(cardCvvNonce))
    }

    /**
     * Stops the animations before telling the store the alert was handled, so the progress screen
     * stops changing.
     */
    fun onAlertManaged() {
        stopAnimations()
        this.store.dispatch(TravelBookingAction.BookingAlertHandled)
    }

    /**
     * Dispatches only when both the property and its ID are non-null; otherwise the call does
     * nothing.
     */
    fun refreshPropertyRates() {
        this.store.getState().authedAppState.travelAppState.propertyDetailsAppState.property?.propertyId?.let {
            this.store.dispatch(TravelPropertyDetailsAction.FetchPropertyRatesAction(it))
        }
    }

    /**
     * Unsubscribing stops store callbacks to a cleared ViewModel, and stopAnimations ends the
     * timers and animators.
     */
    override fun onCleared() {
        super.onCleared()
        this.subscription.unsubscribe()
        stopAnimations()
    }
}
