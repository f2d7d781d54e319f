/*
 * Builds EventNotificationViewModel instances from the redux store of AppState and the
 * Application. Unlike the splash and enter-code factories, the parameter order here is store
 * first, then application, in the constructor, create, provideInstance and the view model itself.
 * get() resolves both providers on each call and returns a new view model.
 */
package com.solsaren.client.ui.onboarding.tutorial.pager;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class EventNotificationViewModel_Factory implements Factory<EventNotificationViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  public EventNotificationViewModel_Factory(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EventNotificationViewModel get() {
    return provideInstance(storeProvider, applicationProvider);
  }

  public static EventNotificationViewModel provideInstance(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    // Swapping these two arguments would not compile, because their types differ, so the order is
    // checked against the constructor.
    return new EventNotificationViewModel(storeProvider.get(), applicationProvider.get());
  }

  public static EventNotificationViewModel_Factory create(
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    return new EventNotificationViewModel_Factory(storeProvider, applicationProvider);
  }

  public static EventNotificationViewModel newEventNotificationViewModel(
      Store<AppState> store, Application application) {
    return new EventNotificationViewModel(store, application);
  }
}
