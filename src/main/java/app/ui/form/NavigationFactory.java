/*
 * Builds a DynamicFormViewModel from the Application and the redux Store of AppState. get resolves
 * the application provider before the store provider and passes both to the static provide.
 * provide calls the constructor with the application first, whereas the other view model factories
 * here take the store first.
 */
package app.ui.form;

import android.app.Application;

import dagger.internal.Factory;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

public final class NavigationFactory implements Factory<DynamicFormViewModel> {
    private final Provider<Application> applicationProvider;

    private final Provider<Store<AppState>> storeProvider;

    /**
     * Only stores the providers; no dependency is created at construction.
     */
    public NavigationFactory(Provider<Application> applicationProvider,
            Provider<Store<AppState>> storeProvider) {
        this.applicationProvider = applicationProvider;
        this.storeProvider = storeProvider;
    }

    public static NavigationFactory create(Provider<Application> applicationProvider,
            Provider<Store<AppState>> storeProvider) {
        return new NavigationFactory(applicationProvider, storeProvider);
    }

    public static DynamicFormViewModel provide(Application application, Store<AppState> store) {
        return new DynamicFormViewModel(application, store);
    }

    @Override
    public DynamicFormViewModel get() {
        return provide(applicationProvider.get(), storeProvider.get());
    }
}
