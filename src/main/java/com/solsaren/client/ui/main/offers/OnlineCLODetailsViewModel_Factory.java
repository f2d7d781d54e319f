/*
 * Builds OnlineCLODetailsViewModel objects from an Application and the app state Store. get
 * delegates to provideInstance, which reads both providers and calls the constructor, so every get
 * returns a new view model. newOnlineCLODetailsViewModel does the same from values the caller
 * already has, without going through providers.
 */
package com.solsaren.client.ui.main.offers;

import android.app.Application;

import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class OnlineCLODetailsViewModel_Factory implements Factory<OnlineCLODetailsViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> storeProvider;

  public OnlineCLODetailsViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public OnlineCLODetailsViewModel get() {
    return provideInstance(applicationProvider, storeProvider);
  }

  public static OnlineCLODetailsViewModel provideInstance(
      Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    // Java evaluates these arguments left to right, so the application provider is queried before
    // the store provider.
    return new OnlineCLODetailsViewModel(
        applicationProvider.get(),
        storeProvider.get());
  }

  public static OnlineCLODetailsViewModel_Factory create(
      Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider) {
    return new OnlineCLODetailsViewModel_Factory(applicationProvider, storeProvider);
  }

  public static OnlineCLODetailsViewModel newOnlineCLODetailsViewModel(Application app,
      Store<AppState> store) {
    return new OnlineCLODetailsViewModel(app, store);
  }
}
