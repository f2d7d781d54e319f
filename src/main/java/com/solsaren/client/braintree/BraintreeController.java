/*
 * Wraps the Braintree Android SDK in a headless support Fragment that turns card details into
 * payment nonces delivered as RxJava Singles. getBraintree fetches the app configuration through
 * NetworkAPI on an IO thread and builds a BraintreeFragment from the token it carries. It emits
 * that fragment only once Braintree reports its configuration, and retries the whole fetch through
 * ObservableRetryPolicy. Both public tokenize methods fill a CardBuilder and hand it to the
 * private tokenizeCard, which chains onto getBraintree, attaches one-shot listeners and starts
 * Card.tokenize. The injected fields must be set, as onCreate does, before anything reaches
 * getBraintree.
 */
package com.solsaren.client.braintree;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.braintreepayments.api.BraintreeFragment;
import com.braintreepayments.api.Card;
import com.braintreepayments.api.interfaces.BraintreeErrorListener;
import com.braintreepayments.api.interfaces.BraintreeListener;
import com.braintreepayments.api.interfaces.ConfigurationListener;
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener;
import com.braintreepayments.api.models.CardBuilder;
import com.braintreepayments.api.models.CardNonce;
import com.solsaren.client.App;
import com.solsaren.client.analytics.CAEAnalyticsService;
import com.solsaren.client.model.CardModel;
import com.solsaren.client.network.NetworkAPI;
import com.solsaren.client.utils.rx.ObservableRetryPolicy;

import javax.inject.Inject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import rx.Single;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * A controller for Braintree interactions.
 */

public class BraintreeController extends Fragment {

    private static final Logger LOG = LoggerFactory.getLogger(BraintreeController.class);

    /**
     * Count handed to ObservableRetryPolicy in getBraintree's retryWhen.
     */
    private static final int RETRY_ATTEMPTS = 3;

    /**
     * Both injected fields stay null until App.getDiComponent().inject(this) runs in onCreate.
     */
    @Inject
    NetworkAPI networkAPI;
    @Inject
    CAEAnalyticsService caeAnalyticsService;

    /**
     * The last BraintreeFragment whose configuration loaded; only the ConfigurationListener
     * assigns it, and getBraintree removes it from the activity before building a replacement.
     */
    private BraintreeFragment fragment;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first because getBraintree dereferences networkAPI as soon as it
        // is called.
        App.getDiComponent().inject(this);
        getBraintree();
    }

    /**
     * Each call builds a brand-new BraintreeFragment rather than reusing the cached one, so every
     * tokenization repeats the configuration request. For example, with a fragment already cached,
     * a call removes it at once, and the new fragment is stored only when its
     * ConfigurationListener fires.
     */
    private Single<BraintreeFragment> getBraintree() {
        // The removal runs when the method is called, not when the Single is subscribed. It sits
        // outside the retried chain, so retries do not repeat it, and with no host activity the
        // old fragment is left attached.
        if (fragment != null) {
            if (getActivity() != null)
                getActivity().getSupportFragmentManager()
                        .beginTransaction()
                        .remove(fragment)
                        .commit();
        }

        // The network request runs on the IO scheduler, but results are observed on the main
        // thread, where newInstance and the fragment transactions below run.
        return networkAPI
                .appConfiguration()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(configurationResponse -> Single.<BraintreeFragment>create(subscriber -> {
                    LOG.info("Braintree Token retrieved successfully");

                    try {
                        // Casts the host to AppCompatActivity; a failed cast or any exception from
                        // newInstance falls through to the catch block below.
                        final BraintreeFragment f = BraintreeFragment.newInstance((AppCompatActivity) getActivity(),
                                configurationResponse.getAppConfiguration()
                                        .getBraintree()
                                        .getToken());

                        // Until configuration succeeds, any Braintree error fails this attempt:
                        // the half-built fragment is removed from the activity and the error
                        // reaches the subscriber, which lets retryWhen resubscribe to the
                        // configuration request.
                        BraintreeErrorListener braintreeErrorListener = error -> {
                            LOG.info("Braintree configuration fetched");
                            if (getActivity() != null)
                                getActivity().getSupportFragmentManager().beginTransaction()
                                        .remove(f)
                                        .commit();
                            subscriber.onError(error);
                            caeAnalyticsService.trackBrainTreeApiError();
                        };

                        f.addListener(braintreeErrorListener);

                        // On success the fragment becomes the cached one and the error listener is
                        // dropped, so later errors such as tokenization failures go only to
                        // tokenizeCard's own listener, not to this finished Single.
                        f.addListener((ConfigurationListener) configuration -> {
                            LOG.info("Braintree configuration fetched");
                            fragment = f;
                            fragment.removeListener(braintreeErrorListener);
                            subscriber.onSuccess(fragment);
                        });
                    } catch (Exception e) {
                        // The token is read again for tracking, and the error then flows into
                        // retryWhen just like a listener error.
                        LOG.warn("Could not get user client token", e);

                        caeAnalyticsService.trackBrainTreeTokenError(configurationResponse.getAppConfiguration().getBraintree()
                                .getToken());

                        subscriber.onError(e);
                    }
                }))
                .toObservable()
                .retryWhen(new ObservableRetryPolicy(RETRY_ATTEMPTS), AndroidSchedulers.mainThread())
                .toSingle();
    }

    /**
     * Tokenizes a CVV alone with validate(false), whereas the full-card path requests validation;
     * every other card field stays unset on the builder.
     */
    public Single<CardNonce> getCvvNonce(String cvv) {
        CardBuilder cardBuilder = new CardBuilder()
                .cvv(cvv)
                .validate(false);

        return tokenizeCard(cardBuilder);
    }

    /**
     * Copies number, expiry, CVV and ZIP from the model into a builder that asks for validation.
     */
    public Single<CardNonce> tokenizeCard(CardModel cardModel) {
        CardBuilder cardBuilder = new CardBuilder()
                .cardNumber(cardModel.getNumber())
                .expirationDate(cardModel.getExpDate())
                .cvv(cardModel.getCvv())
                .postalCode(cardModel.getZipCode())
                .validate(true);

        return tokenizeCard(cardBuilder);
    }

    /**
     * Waits for a configured fragment, then turns Braintree's callbacks into one result; the
     * listeners are attached before Card.tokenize starts, so an early callback is not missed.
     */
    private Single<CardNonce> tokenizeCard(CardBuilder cardBuilder) {
        return getBraintree().flatMap(fragment -> Single.create(subscriber -> {
            // The array lets each lambda remove both listeners, which it could not do by naming a
            // variable not yet assigned. Whichever callback comes first clears both, so the
            // fragment keeps no stale listeners for the next call.
            BraintreeListener[] listeners = new BraintreeListener[2];

            listeners[0] = (PaymentMethodNonceCreatedListener) paymentMethodNonce -> {
                removeListeners(fragment, listeners);
                // The cast relies on card tokenization reporting a CardNonce.
                subscriber.onSuccess((CardNonce) paymentMethodNonce);
            };

            listeners[1] = (BraintreeErrorListener) error -> {
                removeListeners(fragment, listeners);
                subscriber.onError(error);
                caeAnalyticsService.trackBrainTreeApiError();
            };

            addListeners(fragment, listeners);

            Card.tokenize(fragment, cardBuilder);
        }));
    }

    /**
     * Adds the listeners in array order; removeListeners undoes exactly this set.
     */
    private void addListeners(BraintreeFragment fragment, BraintreeListener[] listeners) {
        for (BraintreeListener listener: listeners) {
            fragment.addListener(listener);
        }
    }

    private void removeListeners(BraintreeFragment fragment, BraintreeListener[] listeners) {
        for (BraintreeListener listener: listeners) {
            fragment.removeListener(listener);
        }
    }

}
