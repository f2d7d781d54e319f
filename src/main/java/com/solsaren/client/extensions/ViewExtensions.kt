/*
 * View helpers find a fixed ancestor height, run code once before the next draw, convert dp to
 * pixels and debounce clicks. afterMeasured registers a pre-draw listener that removes itself on
 * its first call, so its delegate sees measured sizes exactly once.
 */
package com.solsaren.client.extensions

import android.content.res.Resources
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewTreeObserver
import com.solsaren.client.util.rx.AbstractSubscriber
import com.jakewharton.rxbinding.view.RxView
import java.util.concurrent.TimeUnit
import rx.android.schedulers.AndroidSchedulers

/**
 * Climbs parents while the height is WRAP_CONTENT and returns the first other view's actual
 * height, or 0 if no ancestor qualifies.
 */
fun View.getFirstFixedHeight(): Int =
    if (layoutParams.height == WRAP_CONTENT) {
        (parent as? View)?.getFirstFixedHeight() ?: 0
    } else height

/**
 * Perform action after the current layout cycle
 */
fun View.afterMeasured(proceedWithCurrentFrame: Boolean = true, delegate: (width: Int, height: Int) -> Unit): ViewTreeObserver.OnPreDrawListener =
        object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Removing the listener first keeps the delegate from running again on later
                // frames.
                viewTreeObserver.removeOnPreDrawListener(this)
                delegate(width, height)
                // Returning false cancels drawing this frame.
                return proceedWithCurrentFrame
            }
        }.also { viewTreeObserver.addOnPreDrawListener(it) }

/**
 * Uses the system density and truncates, so 10 at density 2.75 gives 27.
 */
fun Int.getDp(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

// debounce window for clicks, in milliseconds
private const val CLICK_TIME_WINDOW = 300L

fun View.handleClick(delegate: (View) -> Unit) {
    // Debounce emits only after 300 ms with no further click, so the delegate fires once per
    // burst, after that delay.
    RxView.clicks(this)
        .debounce(CLICK_TIME_WINDOW, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext { delegate(this) }
        .subscribe(AbstractSubscriber())

}
