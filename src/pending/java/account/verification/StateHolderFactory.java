package account.verification;

import dosh.core.redux.appstate.AppState;

import je.a_2;

import redux.Store;

import wd.d;

/**
 * get() fetches the store each time and wraps it in a new SupportTicketViewModel.
 */
public final class StateHolderFactory implements d<SupportTicketViewModel> {
    private final a_2<Store<AppState>> storeProvider;

    public StateHolderFactory(a_2<Store<AppState>> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public static StateHolderFactory create(a_2<Store<AppState>> storeProvider) {
        return new StateHolderFactory(storeProvider);
    }

    /**
     * Can be used without the factory when a store is already at hand.
     */
    public static SupportTicketViewModel newInstance(Store<AppState> store) {
        return new SupportTicketViewModel(store);
    }

    @Override
    public SupportTicketViewModel get() {
        return newInstance(storeProvider.get());
    }
}
