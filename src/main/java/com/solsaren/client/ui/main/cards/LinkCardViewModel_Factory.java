/*
 * Produces LinkCardViewModel instances from an Application, a Redux Store of AppState and the
 * analytics service, each read from its own Provider. get() goes through the static
 * provideInstance, which asks all three providers and calls the constructor, so each request
 * yields a fresh view model. create stores the providers without fetching anything, and
 * newLinkCardViewModel builds one directly from values the caller already has.
 */
package com.solsaren.client.ui.main.cards;

import android.app.Application;

import com.solsaren.client.analytics.GalneRixAnalyticsService;
import com.solsaren.client.arch.redux.core.AppState;

import dagger.internal.Factory;

import javax.inject.Provider;

import redux.api.Store;

public final class LinkCardViewModel_Factory implements Factory<LinkCardViewModel> {
  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> storeProvider;

  private final Provider<GalneRixAnalyticsService> galneRixAnalyticsServiceProvider;

  public LinkCardViewModel_Factory(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider,
      Provider<GalneRixAnalyticsService> galneRixAnalyticsServiceProvider) {
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
    this.galneRixAnalyticsServiceProvider = galneRixAnalyticsServiceProvider;
  }

  @Override
  public LinkCardViewModel get() {
    return provideInstance(applicationProvider, storeProvider, galneRixAnalyticsServiceProvider);
  }

  public static LinkCardViewModel provideInstance(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider,
      Provider<GalneRixAnalyticsService> galneRixAnalyticsServiceProvider) {
    // Arguments follow the view model constructor's order: application, store, analytics. Adding a
    // constructor parameter means updating this call, the fields, the constructor, create and
    // newLinkCardViewModel together.
    return new LinkCardViewModel(applicationProvider.get(), storeProvider.get(), galneRixAnalyticsServiceProvider.get());
  }

  public static LinkCardViewModel_Factory create(Provider<Application> applicationProvider,
      Provider<Store<AppState>> storeProvider,
      Provider<GalneRixAnalyticsService> galneRixAnalyticsServiceProvider) {
    return new LinkCardViewModel_Factory(applicationProvider, storeProvider, galneRixAnalyticsServiceProvider);
  }

  /**
   * Takes no providers, so every call makes a new view model from exactly the instances passed in.
   */
  public static LinkCardViewModel newLinkCardViewModel(Application application, Store<AppState> store,
      GalneRixAnalyticsService galneRixAnalyticsService) {
    return new LinkCardViewModel(application, store, galneRixAnalyticsService);
  }
}
