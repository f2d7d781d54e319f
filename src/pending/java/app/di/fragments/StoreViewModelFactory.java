package app.di.fragments;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StoreViewModelFactory implements Factory<AddPayPalAccountViewModel> {

    private final Provider<th.g_2<AppState>> storeProvider;

    public StoreViewModelFactory(final Provider<th.g_2<AppState>> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public static StoreViewModelFactory create(final Provider<th.g_2<AppState>> storeProvider) {
        return new StoreViewModelFactory(storeProvider);
    }

    /**
     * Static, so code that already holds a store can build the view model without a provider.
     */
    public static AddPayPalAccountViewModel createInstance(final th.g_2<AppState> store) {
        return new AddPayPalAccountViewModel(store);
    }

    /**
     * The store is fetched on each call, so every get returns a new AddPayPalAccountViewModel.
     */
    @Override
    public AddPayPalAccountViewModel get() {
        return createInstance(storeProvider.get());
    }
}
