/*
 * Wraps a subscriber in a SafeSubscriber subclass whose terminal events go straight to the wrapped
 * subscriber, while onNext keeps the inherited handling.
 */
package com.solsaren.client.util.rx;

import rx.Subscriber;
import rx.exceptions.Exceptions;
import rx.exceptions.OnCompletedFailedException;
import rx.observers.SafeSubscriber;
import rx.plugins.RxJavaHooks;

public class FlowSubscriberFactory {

    public static <T> Subscriber<T> create(Subscriber<T> subscriber) {
        return new UnsafeSubscriberWrapper<>(subscriber);
    }

    private static class UnsafeSubscriberWrapper<T> extends SafeSubscriber<T> {

        private UnsafeSubscriberWrapper(Subscriber<? super T> actual) {
            super(actual);
        }

        @Override
        public void onCompleted() {
            try {
                getActual().onCompleted();
            } catch (Throwable e) {
                // Fatal errors are rethrown as they are; any other failure is reported to
                // RxJavaHooks and then rethrown wrapped, so it still reaches the caller of
                // onCompleted.
                Exceptions.throwIfFatal(e);
                RxJavaHooks.onError(e);
                throw new OnCompletedFailedException(e.getMessage(), e);
            }
        }

        @Override
        public void onError(Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaHooks.onError(e);
            // Errors thrown by the wrapped onError propagate unwrapped.
            getActual().onError(e);
        }
    }
}
