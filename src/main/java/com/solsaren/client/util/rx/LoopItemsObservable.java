package com.solsaren.client.util.rx;

import com.google.common.base.Preconditions;

import java.util.List;

import rx.Observable;
import rx.Subscriber;

/**
 * Loops over a list with an Observable: each subscription emits the next item of the list.
 * When reached the end of the list, it will cycle from the beginning.
 */
public class LoopItemsObservable<T> extends Observable<T> {

    /**
     * The list is kept by reference; shrinking it later can leave the stored index past its end.
     */
    public LoopItemsObservable(final List<T> charities) {
        super(new LoopItemsOnSubscribe<T>(charities));
        Preconditions.checkArgument(charities != null, "charities cannot be null");
        Preconditions.checkArgument(charities.size() > 0, "charities cannot be empty");
    }

    private static class LoopItemsOnSubscribe<T> implements OnSubscribe<T> {

        /**
         * One index is shared by all subscribers; with 3 items, successive subscriptions get 0, 1,
         * 2, 0.
         */
        private int index = 0;
        private final List<T> items;

        private LoopItemsOnSubscribe(List<T> items) {
            this.items = items;
        }

        @Override
        public void call(Subscriber<? super T> subscriber) {
            T charity = items.get(index);
            // Emits exactly one item and never calls onCompleted.
            subscriber.onNext(charity);
            index = (index + 1) % items.size();
        }
    }
}
