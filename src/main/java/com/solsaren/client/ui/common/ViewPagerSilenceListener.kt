/*
 * Produces a signal when a ViewPager has gone quiet. Each scroll callback pushes an item into a
 * subject, and debounce lets one item through only after the set time passes with no further
 * scrolling. The page listener is added on subscribe and removed on unsubscribe, so it lives only
 * as long as the subscription.
 */
package com.solsaren.client.ui.common

import androidx.viewpager.widget.ViewPager

import java.util.concurrent.TimeUnit

import rx.Observable
import rx.subjects.PublishSubject

class ViewPagerSilenceListener(
        private val timePerPageValue: Long = DEFAULT_TIME_PER_PAGE_VALUE,
        private val timePerPageUnit: TimeUnit = DEFAULT_TIME_PER_PAGE_UNITS) {

    fun attachToViewPager(viewPager: ViewPager): Observable<Any> {
        val subject = PublishSubject.create<Any>()
        val listener = object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                subject.onNext(Any())
            }

            override fun onPageSelected(position: Int) {
                // No-op
            }

            override fun onPageScrollStateChanged(state: Int) {
                // No-op
            }
        }
        return subject
                .doOnSubscribe { viewPager.addOnPageChangeListener(listener) }
                .doOnUnsubscribe { viewPager.removeOnPageChangeListener(listener) }
                .startWith(Any()).debounce(timePerPageValue, timePerPageUnit)
    }

    companion object {
        private const val DEFAULT_TIME_PER_PAGE_VALUE = 4L
        private val DEFAULT_TIME_PER_PAGE_UNITS = TimeUnit.SECONDS
    }
}
