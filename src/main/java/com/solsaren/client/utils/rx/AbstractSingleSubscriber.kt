package com.solsaren.client.utils.rx

import rx.SingleSubscriber

/**
 * Extends SingleSubscriber and provides a no-op implementation of the methods, so subclasses can
 * ignore the ones they are not interested in.
 * */
open class AbstractSingleSubscriber<T> : SingleSubscriber<T>() {

    override fun onSuccess(value: T) {
        // Intentionally empty
    }

    /**
     * Errors are silently dropped unless a subclass overrides this.
     */
    override fun onError(error: Throwable) {
        // Intentionally empty
    }
}
