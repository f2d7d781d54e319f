package com.solsaren.client.util.rx;

import android.util.Log;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

/**
 * Operator that keeps a buffer holding the latest item per key (as given by the keySelector).
 * <p>
 * At every onNext(...) the item replaces the buffered item with the same key, or is appended
 * if there is none, and the whole buffer is forwarded. The buffer is cleared on completion or error.
 */
public class TakeLastDistinctOperator<T, U> implements Observable.Operator<List<T>, T> {

    private final Func1<? super T, ? extends U> keySelector;

    public TakeLastDistinctOperator(Func1<? super T, ? extends U> keySelector) {
        this.keySelector = keySelector;
    }


    @Override
    public Subscriber<? super T> call(Subscriber<? super List<T>> child) {
        final BufferWhileSubscriber bws = new BufferWhileSubscriber(child);
        // Adding bws to the child ties their subscriptions, so unsubscribing downstream also stops
        // upstream.
        child.add(bws);
        return bws;
    }

    final class BufferWhileSubscriber extends Subscriber<T> {
        final Subscriber<? super List<T>> actual;
        final ArrayList<T> buffer = new ArrayList<>();

        public BufferWhileSubscriber(Subscriber<? super List<T>> actual) {
            this.actual = actual;
        }

        @Override
        public void onNext(T t) {
            if (t == null) { // we wont support NULL, little useful anyways...
                return;
            }
            ListIterator<T> iterator = buffer.listIterator();
            boolean exists = false;

            U key = keySelector.call(t);

            while (iterator.hasNext()) {
                T item = iterator.next();

                // Keys of buffered items must be non-null because equals is called on them. A
                // replaced item keeps its position; new keys go to the end, e.g. A, B, then A2
                // gives [A2, B], then C gives [A2, B, C].
                if (keySelector.call(item).equals(key)) {
                    iterator.set(t);
                    exists = true;
                    break;
                }
            }

            if (!exists) {
                // The loop ran to the end here, so add appends.
                iterator.add(t);
            }

            // A copy of the buffer is sent every time, so a downstream that keeps it does not see
            // later changes or the final clear.
            actual.onNext(new ArrayList<>(buffer));
        }

        private void printBuffer(){

        Iterator<T> iterator = buffer.iterator();
            while (iterator.hasNext()){
                T item = iterator.next();
                Log.d("TakLastDistint Operator","item->"+item.toString());
            }

        }

        @Override
        public void onError(Throwable e) {
            // Clearing releases the buffered items once the stream ends.
            buffer.clear();
            actual.onError(e);
        }

        @Override
        public void onCompleted() {
            buffer.clear();
            actual.onCompleted();
        }
    }

}
