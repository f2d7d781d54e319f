package ui.extensions

import android.view.View
import rx.support.ErrorLoggingSubscriber
import rx.android.schedulers.AndroidSchedulers
import com.jakewharton.rxbinding.view.RxView
import java.util.concurrent.TimeUnit

/**
 * Sets a [Observable.debounce] with a 300ms debounce timeout
 * This prevents multiple rapid clicks from triggering the listener more than once
 * !!NOTE!!
 * A new [ErrorLoggingSubscriber] will be instantiated every time for the given [View]
 * @param delegate The given listener. This represents the [View.OnClickListener] normally would be
 * provided on a [View]
 */
fun View.handleClick(delegate: (View.() -> Unit)) {
    // Debounce passes a click on only after 300 ms with no further click, so the delegate runs
    // late, on the main thread.
    RxView.clicks(this).debounce(300, TimeUnit.MILLISECONDS)
        .observeOn(AndroidSchedulers.mainThread())
        .doOnNext { delegate.invoke(this) }
        .subscribe(ErrorLoggingSubscriber())
}
