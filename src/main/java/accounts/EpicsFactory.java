/*
 * Builds LinkAccountViewModel instances for Dagger from a Redux store of AppState and a
 * StateAnalyticsService, each held behind a Provider. create only wraps the providers, newInstance
 * builds from ready values, and get joins the two.
 */
package accounts;

import dosh.core.redux.appstate.AppState;

import dagger.internal.Factory;

import com.solsaren.client.analytics.StateAnalyticsService;

import javax.inject.Provider;

import redux.Store;

public final class EpicsFactory implements Factory<LinkAccountViewModel> {
    private final Provider<Store<AppState>> store;

    private final Provider<StateAnalyticsService> sideEffects;

    public EpicsFactory(Provider<Store<AppState>> store,
                        Provider<StateAnalyticsService> sideEffects) {
        this.store = store;
        this.sideEffects = sideEffects;
    }

    public static EpicsFactory create(Provider<Store<AppState>> store,
                                      Provider<StateAnalyticsService> sideEffects) {
        return new EpicsFactory(store, sideEffects);
    }

    public static LinkAccountViewModel newInstance(Store<AppState> store,
            StateAnalyticsService sideEffects) {
        return new LinkAccountViewModel(store, sideEffects);
    }

    /**
     * Every call resolves both providers and constructs a new view model, so the factory itself
     * caches nothing.
     */
    @Override
    public LinkAccountViewModel get() {
        return newInstance(store.get(), sideEffects.get());
    }
}
