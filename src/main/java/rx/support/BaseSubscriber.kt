package rx.support

import rx.SingleSubscriber

/**
 * Base [rx.SingleSubscriber] with no-op callbacks, for cases when you don't want to override all of them.
 * */
open class BaseSubscriber<T> : SingleSubscriber<T>() {
    /**
     * Errors are dropped silently unless a subclass overrides onError.
     */
    override fun onSuccess(data: T) {

    }

    override fun onError(error: Throwable) {

    }
}
