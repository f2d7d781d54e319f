/*
 * Dagger factory for SupportViewModel: each get() fetches the store and the Application from their
 * Providers and constructs a fresh view model from them.
 */
package app.di.factories;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import dagger.internal.Factory;

public final class AppStoreFactory implements Factory<SupportViewModel> {

    private final Provider<redux.Store<AppState>> storeProvider;

    private final Provider<Application> applicationProvider;

    public AppStoreFactory(
            final Provider<redux.Store<AppState>> storeProvider,
            final Provider<Application> applicationProvider
    ) {
        this.storeProvider = storeProvider;
        this.applicationProvider = applicationProvider;
    }

    public static AppStoreFactory create(
            final Provider<redux.Store<AppState>> storeProvider,
            final Provider<Application> applicationProvider
    ) {
        return new AppStoreFactory(storeProvider, applicationProvider);
    }

    /**
     * Static, so callers that already hold a store and Application can build the view model
     * directly.
     */
    public static SupportViewModel createInstance(
            final redux.Store<AppState> store,
            final Application application
    ) {
        return new SupportViewModel(store, application);
    }

    @Override
    public SupportViewModel get() {
        // Two calls return two distinct instances; any sharing must come from how the Providers
        // are scoped.
        return createInstance(storeProvider.get(), applicationProvider.get());
    }

}
