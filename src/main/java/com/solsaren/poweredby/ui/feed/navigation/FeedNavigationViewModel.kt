/*
 * Drives the feed's collapse and expand state from scroll callbacks. It exposes that state as
 * LiveData, plus a separate stream of one-off navigation events. Scrolling sets EXPANDING or
 * COLLAPSING at once. A stop starts a timed subscription that later settles the state, and any new
 * scroll or onPause cancels it.
 */
package com.solsaren.poweredby.ui.feed.navigation

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import rx.android.schedulers.AndroidSchedulers

import dosh.core.utils.noOp

import java.util.concurrent.TimeUnit

import rx.Subscription
import rx.schedulers.Schedulers
import rx.subjects.BehaviorSubject

class FeedNavigationViewModel : ViewModel() {

	companion object {
		/**
		 * In milliseconds, passed to debounce.
		 */
		private const val SCROLL_DELAY = 700L
	}

	private var _currentTimerSubscription: Subscription? = null

	val feedScrollState = MutableLiveData<FeedScrollState>(FeedScrollState.IDLE)
	/**
	 * Nothing in this class pushes a value here, so debounce sees only the replayed IDLE. Each
	 * subscription therefore fires once, 700 ms after it starts.
	 */
	private val _internalFeedScrollState = BehaviorSubject.create(FeedScrollState.IDLE)

	private val _eventLiveData = MutableLiveData<FeedNavigationEvent>()
	val eventLiveData: LiveData<FeedNavigationEvent> = _eventLiveData

	// After the scroll delay, an expanding state collapses; any other state goes idle
	private fun startTimerToCollapse() {
		stopTimerToCollapse()

		// Example: scroll up sets EXPANDING, and a stop turns it into COLLAPSING 700 ms later.
		// Scroll down sets COLLAPSING, and a stop turns it into IDLE.
		_currentTimerSubscription = _internalFeedScrollState
				.debounce(SCROLL_DELAY, TimeUnit.MILLISECONDS)
				.subscribeOn(Schedulers.computation())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe({ _ ->
					feedScrollState.value = if (feedScrollState.value == FeedScrollState.EXPANDING) {
						FeedScrollState.COLLAPSING
					} else {
						FeedScrollState.IDLE
					}
				}, { _ -> noOp() })
	}

	private fun stopTimerToCollapse() {
		// Cancels a pending debounce, so a new scroll within 700 ms keeps the state it sets.
		_currentTimerSubscription?.unsubscribe()
	}

	fun onPause() {
		stopTimerToCollapse()
	}

	fun onResume() {
		// Sets IDLE directly and starts no timer.
		feedScrollState.value = FeedScrollState.IDLE
	}

	fun onScrollDown() {
		stopTimerToCollapse()

		// The check avoids handing observers the same value again on every scroll callback.
		if (feedScrollState.value != FeedScrollState.COLLAPSING) {
			feedScrollState.value = FeedScrollState.COLLAPSING
		}
	}

	fun onScrollStop() {
		startTimerToCollapse()
	}

	fun onScrollUp() {
		stopTimerToCollapse()

		if (feedScrollState.value != FeedScrollState.EXPANDING) {
			feedScrollState.value = FeedScrollState.EXPANDING
		}
	}

	fun triggerEvent(event: FeedNavigationEvent) {
		_eventLiveData.value = event
	}
}
