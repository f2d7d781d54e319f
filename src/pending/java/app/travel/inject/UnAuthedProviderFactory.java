package app.travel.inject;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import rx.Scheduler;
import th.g_2;
import javax.inject.Provider;
import dagger.internal.Factory;

public final class UnAuthedProviderFactory implements Factory<TravelCompareViewModel> {

    private final Provider<g_2<AppState>> storeProvider;
    /**
     * Its value is passed to TravelCompareViewModel as the scheduler argument.
     */
    private final Provider<Scheduler> serviceProvider;
    private final Provider<Application> applicationProvider;

    public UnAuthedProviderFactory(Provider<g_2<AppState>> storeProvider, Provider<Scheduler> serviceProvider, Provider<Application> applicationProvider) {
        this.storeProvider = storeProvider;
        this.serviceProvider = serviceProvider;
        this.applicationProvider = applicationProvider;
    }

    public static UnAuthedProviderFactory create(Provider<g_2<AppState>> storeProvider,
                                    Provider<Scheduler> serviceProvider,
                                  Provider<Application> applicationProvider) {
        return new UnAuthedProviderFactory(storeProvider, serviceProvider, applicationProvider);
    }

    public static TravelCompareViewModel newInstance(g_2<AppState> appState,
                                            Scheduler scheduler, Application application) {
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
