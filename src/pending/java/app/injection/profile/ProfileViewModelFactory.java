package app.injection.profile;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import th.g_2;

import dagger.internal.Factory;

/**
 * Builds a new UserProfileViewModel on each get(), resolving the store provider before the
 * application provider.
 */
public final class ProfileViewModelFactory implements Factory<UserProfileViewModel> {

    private final Provider<g_2<AppState>> store;

    private final Provider<Application> application;

    public ProfileViewModelFactory(Provider<g_2<AppState>> store, Provider<Application> application) {
        this.store = store;
        this.application = application;
    }

    public static ProfileViewModelFactory create(Provider<g_2<AppState>> store, Provider<Application> application) {
        return new ProfileViewModelFactory(store, application);
    }

    public static UserProfileViewModel newInstance(g_2<AppState> store, Application application) {
        return new UserProfileViewModel(store, application);
    }

    @Override
    public UserProfileViewModel get() {
        return newInstance(store.get(), application.get());
    }
}
