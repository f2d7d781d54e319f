/*
 * Builds a SupportTicketViewModel around the app state store in the Dagger factory form. create
 * wraps a store provider, and each get call pulls a store from it and passes it to newInstance.
 */
package account.verification;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;

public final class StateHolderFactory implements Factory<SupportTicketViewModel> {
    private final Provider<Store<AppState>> storeProvider;

    public StateHolderFactory(Provider<Store<AppState>> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public static StateHolderFactory create(Provider<Store<AppState>> storeProvider) {
        return new StateHolderFactory(storeProvider);
    }

    public static SupportTicketViewModel newInstance(Store<AppState> store) {
        return new SupportTicketViewModel(store);
    }

    @Override
    public SupportTicketViewModel get() {
        // A new view model is built on every call, because newInstance calls the constructor
        // directly and nothing is cached here.
        return newInstance(storeProvider.get());
    }
}
