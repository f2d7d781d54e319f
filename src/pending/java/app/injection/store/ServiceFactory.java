package app.injection.store;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import je.a_2;

import redux.Store;

import wd.d;

/**
 * Builds a new SelectPaymentMethodViewModel on each get(); the store comes before the application,
 * in the constructor's parameter order.
 */
public final class ServiceFactory implements d<SelectPaymentMethodViewModel> {

    private final a_2<Store<AppState>> store;

    private final a_2<Application> application;

    public ServiceFactory(a_2<Store<AppState>> store, a_2<Application> application) {
        this.store = store;
        this.application = application;
    }

    public static ServiceFactory create(a_2<Store<AppState>> store, a_2<Application> application) {
        return new ServiceFactory(store, application);
    }

    public static SelectPaymentMethodViewModel newInstance(Store<AppState> store, Application application) {
        return new SelectPaymentMethodViewModel(store, application);
    }

    @Override
    public SelectPaymentMethodViewModel get() {
        return newInstance(store.get(), application.get());
    }
}
