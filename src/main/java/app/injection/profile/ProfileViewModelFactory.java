/*
 * Supplies a new UserProfileViewModel on each get(), resolving the AppState Store and Application
 * providers at that moment and passing both to newInstance.
 */
package app.injection.profile;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;

public final class ProfileViewModelFactory implements Factory<UserProfileViewModel> {

    private final Provider<Store<AppState>> store;

    private final Provider<Application> application;

    public ProfileViewModelFactory(Provider<Store<AppState>> store, Provider<Application> application) {
        this.store = store;
        this.application = application;
    }

    /**
     * Equivalent to the constructor: it stores both providers without resolving them.
     */
    public static ProfileViewModelFactory create(Provider<Store<AppState>> store, Provider<Application> application) {
        return new ProfileViewModelFactory(store, application);
    }

    /**
     * The store comes first, then the application, the reverse of the order CoreServicesFactory
     * passes to its view model.
     */
    public static UserProfileViewModel newInstance(Store<AppState> store, Application application) {
        return new UserProfileViewModel(store, application);
    }

    @Override
    public UserProfileViewModel get() {
        return newInstance(store.get(), application.get());
    }
}
