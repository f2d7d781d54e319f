package app.component;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import rx.k_2;

import di.Factory;

import inject.Provider;

import redux.Store;

public final class SessionFactory implements Factory<EnterCodeViewModel> {
    private final Provider<Application> application;

    private final Provider<Store<AppState>> store;

    /**
     * There are two providers of the same type k_2, told apart only by position. Swapping them
     * still compiles but changes which argument the view model receives.
     */
    private final Provider<k_2> firstKernel;

    private final Provider<k_2> secondKernel;

    public SessionFactory(Provider<Application> application, Provider<Store<AppState>> store,
                          Provider<k_2> firstKernel, Provider<k_2> secondKernel) {
        this.application = application;
        this.store = store;
        this.firstKernel = firstKernel;
        this.secondKernel = secondKernel;
    }

    public static SessionFactory create(Provider<Application> application,
                                        Provider<Store<AppState>> store, Provider<k_2> firstKernel,
                                        Provider<k_2> secondKernel) {
        return new SessionFactory(application, store, firstKernel, secondKernel);
    }

    public static EnterCodeViewModel newInstance(Application application, Store<AppState> store,
            k_2 firstKernel, k_2 secondKernel) {
        return new EnterCodeViewModel(application, store, firstKernel, secondKernel);
    }

    @Override
    public EnterCodeViewModel get() {
        // Both k_2 providers are resolved separately on every get(). Each view model receives
        // whatever they return at that time.
        return newInstance(application.get(), store.get(), firstKernel.get(), secondKernel.get());
    }
}
