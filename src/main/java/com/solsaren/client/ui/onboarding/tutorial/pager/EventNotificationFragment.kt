/*
 * Shows a tutorial step in which event notifications appear one small batch at a time at the top
 * of a list, then lets the user scroll once the sequence ends. The shared ViewModel supplies a
 * shuffled list and two flags; startAnimation runs the sequence only if it has not started yet.
 * onPause ends any running sequence. onResume rebuilds the adapter with the full list once the
 * sequence is complete, so a returning user sees the final list rather than a replay.
 */
package com.solsaren.client.ui.onboarding.tutorial.pager

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solsaren.client.R
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.ViewModelFactory
import com.solsaren.client.ui.main.KotlinBaseFragment
import com.solsaren.client.ui.onboarding.tutorial.StepTransition
import com.solsaren.client.util.rx.AbstractSubscriber
import dosh.sdk.model.system.EventNotification
import java.util.Random
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.min
import rx.Observable
import rx.Subscription
import rx.android.schedulers.AndroidSchedulers

class EventNotificationFragment : KotlinBaseFragment() {

    /**
     * Replaced in onResume once the animation is complete, so onNext always inserts into the
     * current adapter.
     */
    private lateinit var adapter: EventNotificationsAdapter
    private var pollingSubscription: Subscription? = null

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: EventNotificationViewModel by lazy {
        ViewModelProviders.of(this, viewModelFactory).get(EventNotificationViewModel::class.java)
    }

    companion object {
        private const val ARG_NOTIFICATION_DATA = "arg_notification_data"

        fun newInstance(@DrawableRes notificationEvents: Int): EventNotificationFragment {
            val fragment = EventNotificationFragment()
            val bundle = Bundle()
            bundle.putInt(ARG_NOTIFICATION_DATA, notificationEvents)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).activityComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.tutorial_events_step, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets a StepTransition on the root view so code holding only the view can reach it.
        view.tag = StepTransition(false, true)
        // Starts empty so the first batch from primaryPollingInterval becomes the first visible
        // rows.
        adapter = EventNotificationsAdapter(emptyList())
        view.findViewById<RecyclerView>(R.id.eventsRecyclerView)?.adapter = adapter
    }

    override fun onResume() {
        super.onResume()
        if (viewModel.animationCompleted) {
            layoutManager.canScroll = true
            // A new adapter over the whole list replaces whatever partial state the previous
            // adapter held.
            adapter = EventNotificationsAdapter(viewModel.notificationsList)
            view?.findViewById<RecyclerView>(R.id.eventsRecyclerView)?.adapter = adapter
        }
        // Reattached here because onPause detaches it; one LayoutManager instance cannot be
        // attached to two RecyclerViews, so this lets a recreated view reuse the lazy instance.
        view?.findViewById<RecyclerView>(R.id.eventsRecyclerView)?.layoutManager = layoutManager
    }

    override fun onPause() {
        super.onPause()
        // Leaving mid-sequence counts as finishing it, so resuming shows the complete list instead
        // of restarting the timed inserts.
        if(viewModel.animationStarted) {
            completeAnimation()
        }
        view?.findViewById<RecyclerView>(R.id.eventsRecyclerView)?.layoutManager = null
    }

    /**
     * Blocks vertical scrolling until completeAnimation sets canScroll, so the user cannot scroll
     * while rows are being inserted.
     */
    private val layoutManager by lazy {
        object : LinearLayoutManager(activity) {
            override fun canScrollVertically(): Boolean = canScroll

            var canScroll = false
        }
    }

    private val random = Random()

    fun startAnimation() {
        // The flag lives in the ViewModel, so repeat calls, including from a recreated fragment,
        // do not start a second sequence.
        if (!viewModel.animationStarted) {
            pollingSubscription = primaryPollingInterval()
                    .onBackpressureBuffer()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(object : AbstractSubscriber<List<EventNotification>>() {

                        override fun onNext(value: List<EventNotification>) {
                            super.onNext(value)
                            if (value.isNotEmpty()) {
                                // New rows go in at position 0, so scrolling there keeps the
                                // newest batch visible.
                                view?.findViewById<RecyclerView>(R.id.eventsRecyclerView)?.scrollToPosition(0)
                                adapter.addNotification(0, value)
                            } else {
                                completeAnimation()
                            }
                        }

                        // After an error the sequence stops without calling completeAnimation, so
                        // scrolling stays disabled.
                        override fun onError(e: Throwable) {
                            super.onError(e)
                            Log.e("ENF", "error + ${e.message}")
                        }
                    })
            compositeSubscription.add(pollingSubscription)
            viewModel.animationStarted = true
        }
    }

    // Emits successive slices of the notifications list, each after a growing random delay
    private fun primaryPollingInterval(): Observable<List<EventNotification>> {
        // Weighted so that a batch has one item half the time, two items 30% of the time and three
        // items 20% of the time.
        val stepsList = arrayOf(1,1,1,1,1,2,2,2,3,3)
        return Observable
                .range(0, viewModel.notificationsList.size)
                .map {
                    stepsList[random.nextInt(10)]
                }
                .scan(Triple<Int, Int, Long>(0, 10, 0L)) { accumulatedAmount, integer ->
                    val startIndex = min(accumulatedAmount.second, viewModel.notificationsList.size)
                    // Each slice starts where the previous one ended. For example, with 15 items,
                    // the seed (0,10,0) is followed by a step of 2, giving (10,12), then a step of
                    // 3, giving (12,15). After that, every slice is (15,15) and empty.
                    val endIndex = min(accumulatedAmount.second + integer, viewModel.notificationsList.size)
                    // Delays accumulate from 1 to 5 seconds per step, such as 0, then 1+0+3=4,
                    // then 1+4+0=5, so each batch appears later than the one before.
                    Triple(startIndex, endIndex, 1L + accumulatedAmount.third + random.nextInt(5))
                }
                .flatMap {
                    // All scan values are emitted at once, so each delay is measured from
                    // subscription. Because the delays rise, the batches arrive in order, and the
                    // seed batch of ten arrives immediately.
                    Observable.just(viewModel.notificationsList.subList(it.first, it.second))
                            .delay(it.third, TimeUnit.SECONDS)
                }
    }

    private fun completeAnimation() {
        viewModel.animationCompleted = true
        // Unsubscribing drops the batches still waiting on their delays.
        pollingSubscription?.unsubscribe()
        layoutManager.canScroll = true
    }
}
