package account.verification;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import th.g_2;

import dagger.internal.Factory;

/**
 * get() fetches the store each time and wraps it in a new SupportTicketViewModel.
 */
public final class StateHolderFactory implements Factory<SupportTicketViewModel> {
    private final Provider<g_2<AppState>> storeProvider;

    public StateHolderFactory(Provider<g_2<AppState>> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public static StateHolderFactory create(Provider<g_2<AppState>> storeProvider) {
        return new StateHolderFactory(storeProvider);
    }

    /**
     * Can be used without the factory when a store is already at hand.
     */
    public static SupportTicketViewModel newInstance(g_2<AppState> store) {
        return new SupportTicketViewModel(store);
    }

    @Override
    public SupportTicketViewModel get() {
        return newInstance(storeProvider.get());
    }
}
