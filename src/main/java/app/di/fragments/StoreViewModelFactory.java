/*
 * Dagger factory that builds a new instance of its view model type from the app store alone on
 * every get().
 */
package app.di.fragments;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StoreViewModelFactory implements Factory<AddPayPalAccountViewModel> {

    /**
     * Held as a Provider, so the store is only obtained when get() runs.
     */
    private final Provider<redux.Store<AppState>> storeProvider;

    public StoreViewModelFactory(final Provider<redux.Store<AppState>> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public static StoreViewModelFactory create(final Provider<redux.Store<AppState>> storeProvider) {
        return new StoreViewModelFactory(storeProvider);
    }

    /**
     * Static path for callers that already hold the store.
     */
    public static AddPayPalAccountViewModel createInstance(final redux.Store<AppState> store) {
        return new AddPayPalAccountViewModel(store);
    }

    @Override
    public AddPayPalAccountViewModel get() {
        return createInstance(storeProvider.get());
    }
}
