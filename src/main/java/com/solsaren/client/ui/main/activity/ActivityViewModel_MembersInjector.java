/*
 * Fills the store field of an ActivityViewModel with the app-state Store: injectMembers asks the
 * provider for a store on every call and hands it to the static injectStore, which can also be
 * called directly with a store already in hand.
 */
package com.solsaren.client.ui.main.activity;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.MembersInjector;

import javax.inject.Provider;

import redux.api.Store;

public final class ActivityViewModel_MembersInjector implements MembersInjector<ActivityViewModel> {
    private final Provider<Store<AppState>> storeProvider;

    public ActivityViewModel_MembersInjector(Provider<Store<AppState>> storeProvider) {
        this.storeProvider = storeProvider;
    }

    public static MembersInjector<ActivityViewModel> create(Provider<Store<AppState>> storeProvider) {
        return new ActivityViewModel_MembersInjector(storeProvider);
    }

    @Override
    public void injectMembers(ActivityViewModel instance) {
        injectStore(instance, storeProvider.get());
    }

    /**
     * Assigns with no null check; writing the field from this class means it cannot be private.
     */
    public static void injectStore(ActivityViewModel instance, Store<AppState> store) {
        instance.store = store;
    }
}
