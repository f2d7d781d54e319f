package app.deeplink2

import androidx.lifecycle.MutableLiveData

/**
 * The LiveData through which the view models hand their values and one-off events (an interstitial
 * to show, a toast, a navigation event) to the screens that observe them.
 */
open class LiveDataFlow<T> : MutableLiveData<T>()
