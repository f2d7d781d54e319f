/*
 * Dagger factory that builds a new StoreCalendarViewModel from the app store and the Application
 * each time get() runs; the Providers are held and only asked for values at that moment.
 */
package app.base.viewmodel;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class StoreServiceFactory implements Factory<StoreCalendarViewModel> {

    private final Provider<redux.Store<AppState>> storeProvider;

    private final Provider<Application> applicationProvider;

    public StoreServiceFactory(
            final Provider<redux.Store<AppState>> storeProvider,
            final Provider<Application> applicationProvider
    ) {
        this.storeProvider = storeProvider;
        this.applicationProvider = applicationProvider;
    }

    public static StoreServiceFactory create(
            final Provider<redux.Store<AppState>> storeProvider,
            final Provider<Application> applicationProvider
    ) {
        return new StoreServiceFactory(storeProvider, applicationProvider);
    }

    /**
     * Static so generated code can build the view model without a factory instance.
     */
    public static StoreCalendarViewModel createInstance(
            final redux.Store<AppState> store,
            final Application application
    ) {
        return new StoreCalendarViewModel(store, application);
    }

    @Override
    public StoreCalendarViewModel get() {
        // Store is fetched before Application, matching the constructor's parameter order; no
        // instance is cached.
        return createInstance(storeProvider.get(), applicationProvider.get());
    }

}
