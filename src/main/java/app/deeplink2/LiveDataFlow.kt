package app.deeplink2

import com.solsaren.poweredby.ui.utils.SingleLiveEvent

/**
 * The view models' one-shot event streams (navigation, alerts, dismissals) are SingleLiveEvents.
 */
typealias LiveDataFlow<T> = SingleLiveEvent<T>
