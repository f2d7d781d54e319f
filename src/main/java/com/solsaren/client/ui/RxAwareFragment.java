/*
 * Collects Rx subscriptions passed to manage and unsubscribes them when the fragment is destroyed.
 */
package com.solsaren.client.ui;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class RxAwareFragment extends Fragment {
    private final CompositeSubscription subscriptions = new CompositeSubscription();

    public void manage( @NonNull final Subscription subscription ) {
        subscriptions.add( subscription );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // clear unsubscribes them but leaves the composite usable for later manage calls.
        clearSubscriptions();
    }

    protected void clearSubscriptions() {
        subscriptions.clear();
    }
}
