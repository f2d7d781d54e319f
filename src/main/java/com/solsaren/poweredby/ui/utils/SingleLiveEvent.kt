package com.solsaren.poweredby.ui.utils

import android.util.Log
import androidx.annotation.MainThread
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Simpler handling of LiveData events with a single consumer.
 * The consumer still doesn't need to know whether it will be the only subscriber at time of
 * receiving the event upon subscribing. However, if there are multiple subscribers to this
 * [LiveData], only one observer will receive the update! Otherwise, it behaves exactly like
 * a normal [MutableLiveData]. If you want to observe lifecycle events for multiple
 * subscribers, use [MutableLiveData] instead.
 */
class SingleLiveEvent<T> : MutableLiveData<T>() {

    companion object {
        private const val TAG = "SingleLiveEvent"
    }

    /**
     * True from a setValue until the first wrapped observer consumes it. That is why only one
     * observer sees each value.
     */
    private val mPending = AtomicBoolean(false)

    @MainThread
    fun call() {
        // Sends an event with no payload, so observers receive null.
        value = null
    }

    @MainThread
    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {

        if (hasActiveObservers()) {
            Log.w(TAG, "Multiple observers registered but only one will be notified of changes.")
        }

        // Forward each value only once per setValue
        super.observe(owner, Observer { t ->
            if (mPending.compareAndSet(true, false)) {
                observer.onChanged(t)
            }
        })
    }

    @MainThread
    override fun setValue(t: T?) {
        // The flag must be set before super.setValue, because observers are dispatched
        // synchronously inside that call.
        mPending.set(true)
        super.setValue(t)
    }

}
