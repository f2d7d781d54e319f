/*
 * Builds TravelCompareViewModel instances from three providers: the app state store, a Scheduler
 * and the Application. get takes one value from each provider and passes them to newInstance,
 * which calls the constructor. create lets callers build the factory without calling the
 * constructor, and newInstance lets them build the view model without any provider.
 */
package app.travel.inject;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import rx.Scheduler;
import javax.inject.Provider;
import dagger.internal.Factory;
import redux.Store;

public final class UnAuthedProviderFactory implements Factory<TravelCompareViewModel> {

    private final Provider<Store<AppState>> storeProvider;
    /**
     * Named serviceProvider, but it supplies the Scheduler that becomes the view model's second
     * argument.
     */
    private final Provider<Scheduler> serviceProvider;
    private final Provider<Application> applicationProvider;

    public UnAuthedProviderFactory(Provider<Store<AppState>> storeProvider, Provider<Scheduler> serviceProvider, Provider<Application> applicationProvider) {
        this.storeProvider = storeProvider;
        this.serviceProvider = serviceProvider;
        this.applicationProvider = applicationProvider;
    }

    public static UnAuthedProviderFactory create(Provider<Store<AppState>> storeProvider,
                                    Provider<Scheduler> serviceProvider,
                                  Provider<Application> applicationProvider) {
        return new UnAuthedProviderFactory(storeProvider, serviceProvider, applicationProvider);
    }

    public static TravelCompareViewModel newInstance(Store<AppState> appState,
                                            Scheduler scheduler, Application application) {
        return new TravelCompareViewModel(appState, scheduler, application);

    }

    @Override
    public TravelCompareViewModel get() {
        // Makes a new view model on every call, reading the providers in store, scheduler,
        // application order to match the constructor.
        return newInstance(storeProvider.get(), serviceProvider.get(), applicationProvider.get());
    }
}
