package app.component;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import rx.Scheduler;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.Store;

public final class SessionFactory implements Factory<EnterCodeViewModel> {
    private final Provider<Application> application;

    private final Provider<Store<AppState>> store;

    /**
     * There are two providers of the same type Scheduler, told apart only by position. Swapping them
     * still compiles but changes which argument the view model receives.
     */
    private final Provider<Scheduler> firstKernel;

    private final Provider<Scheduler> secondKernel;

    public SessionFactory(Provider<Application> application, Provider<Store<AppState>> store,
                          Provider<Scheduler> firstKernel, Provider<Scheduler> secondKernel) {
        this.application = application;
        this.store = store;
        this.firstKernel = firstKernel;
        this.secondKernel = secondKernel;
    }

    public static SessionFactory create(Provider<Application> application,
                                        Provider<Store<AppState>> store, Provider<Scheduler> firstKernel,
                                        Provider<Scheduler> secondKernel) {
        return new SessionFactory(application, store, firstKernel, secondKernel);
    }

    public static EnterCodeViewModel newInstance(Application application, Store<AppState> store,
            Scheduler firstKernel, Scheduler secondKernel) {
        return new EnterCodeViewModel(application, store, firstKernel, secondKernel);
    }

    @Override
    public EnterCodeViewModel get() {
        // Both Scheduler providers are resolved separately on every get(). Each view model receives
        // whatever they return at that time.
        return newInstance(application.get(), store.get(), firstKernel.get(), secondKernel.get());
    }
}
