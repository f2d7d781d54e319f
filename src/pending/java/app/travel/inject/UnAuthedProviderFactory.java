package app.travel.inject;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import rx.k_2;
import redux.Store;
import je.Provider;
import wd.Factory;

public final class UnAuthedProviderFactory implements Factory<TravelCompareViewModel> {

    private final Provider<Store<AppState>> storeProvider;
    /**
     * Its value is passed to TravelCompareViewModel as the scheduler argument.
     */
    private final Provider<k_2> serviceProvider;
    private final Provider<Application> applicationProvider;

    public UnAuthedProviderFactory(Provider<Store<AppState>> storeProvider, Provider<k_2> serviceProvider, Provider<Application> applicationProvider) {
        this.storeProvider = storeProvider;
        this.serviceProvider = serviceProvider;
        this.applicationProvider = applicationProvider;
    }

    public static UnAuthedProviderFactory create(Provider<Store<AppState>> storeProvider,
                                    Provider<k_2> serviceProvider,
                                  Provider<Application> applicationProvider) {
        return new UnAuthedProviderFactory(storeProvider, serviceProvider, applicationProvider);
    }

    public static TravelCompareViewModel newInstance(Store<AppState> appState,
                                            k_2 scheduler, Application application) {
        return new TravelCompareViewModel(appState, scheduler, application);

    }

    /**
     * Each call pulls fresh values from all three providers and builds a new
     * TravelCompareViewModel. No instance is reused.
     */
    @Override
    public TravelCompareViewModel get() {
        return newInstance(storeProvider.get(), serviceProvider.get(), applicationProvider.get());
    }
}
