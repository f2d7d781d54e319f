/*
 * Builds DefaultTravelReviewsViewModel instances for Dagger from the AppState store and the
 * Application, each held as a Provider until get is called.
 */
package app.fragment;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import dagger.internal.Factory;

import redux.Store;

public final class DefaultTravelReviewsViewModelFactory implements Factory<DefaultTravelReviewsViewModel> {
    private final Provider<Store<AppState>> store;

    private final Provider<Application> application;

    public DefaultTravelReviewsViewModelFactory(Provider<Store<AppState>> store, Provider<Application> application) {
        this.store = store;
        this.application = application;
    }

    public static DefaultTravelReviewsViewModelFactory create(Provider<Store<AppState>> store,
                                          Provider<Application> application) {
        return new DefaultTravelReviewsViewModelFactory(store, application);
    }

    /**
     * Store comes before application here, the reverse of the other view model factories, and this
     * order matches the view model constructor.
     */
    public static DefaultTravelReviewsViewModel newInstance(Store<AppState> store,
            Application application) {
        return new DefaultTravelReviewsViewModel(store, application);
    }

    @Override
    public DefaultTravelReviewsViewModel get() {
        return newInstance(store.get(), application.get());
    }
}
