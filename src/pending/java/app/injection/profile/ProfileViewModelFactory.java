package app.injection.profile;

import android.app.Application;

import dosh.core.redux.appstate.AppState;

import je.a_2;

import redux.Store;

import wd.d;

/**
 * Builds a new UserProfileViewModel on each get(), resolving the store provider before the
 * application provider.
 */
public final class ProfileViewModelFactory implements d<UserProfileViewModel> {

    private final a_2<Store<AppState>> store;

    private final a_2<Application> application;

    public ProfileViewModelFactory(a_2<Store<AppState>> store, a_2<Application> application) {
        this.store = store;
        this.application = application;
    }

    public static ProfileViewModelFactory create(a_2<Store<AppState>> store, a_2<Application> application) {
        return new ProfileViewModelFactory(store, application);
    }

    public static UserProfileViewModel newInstance(Store<AppState> store, Application application) {
        return new UserProfileViewModel(store, application);
    }

    @Override
    public UserProfileViewModel get() {
        return newInstance(store.get(), application.get());
    }
}
