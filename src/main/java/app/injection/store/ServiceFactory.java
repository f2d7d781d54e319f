/*
 * Supplies a new SelectPaymentMethodViewModel on each get(), resolving the AppState Store and then
 * the Application provider and passing both values to newInstance.
 */
package app.injection.store;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;

public final class ServiceFactory implements Factory<SelectPaymentMethodViewModel> {

    private final Provider<Store<AppState>> store;

    private final Provider<Application> application;

    public ServiceFactory(Provider<Store<AppState>> store, Provider<Application> application) {
        this.store = store;
        this.application = application;
    }

    /**
     * Only wraps the two providers; nothing is resolved until get() is called.
     */
    public static ServiceFactory create(Provider<Store<AppState>> store, Provider<Application> application) {
        return new ServiceFactory(store, application);
    }

    /**
     * Builds the view model from values already in hand, the store first, then the application.
     */
    public static SelectPaymentMethodViewModel newInstance(Store<AppState> store, Application application) {
        return new SelectPaymentMethodViewModel(store, application);
    }

    @Override
    public SelectPaymentMethodViewModel get() {
        return newInstance(store.get(), application.get());
    }
}
