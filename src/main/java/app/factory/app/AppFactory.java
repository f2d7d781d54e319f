/*
 * Dagger factory that assembles a TravelSummaryViewModel from four providers. get reads them in
 * constructor order (state, config, application, then factory) and passes the values unchanged to
 * newInstance, which calls the view model constructor. Nothing is cached, so every get call builds
 * a separate view model.
 */
package app.factory.app;

import android.app.Application;

import analytics.cae.CaeTracker;

import app.galnerix.LinkCardTranslatorImpl;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;

/**
 * Builds a TravelSummaryViewModel from the AppState Store, a CaeTracker, the Application and a
 * LinkCardTranslatorImpl.
 */
public final class AppFactory implements Factory<TravelSummaryViewModel> {
  private final Provider<Store<AppState>> stateProvider;

  private final Provider<CaeTracker> configProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<LinkCardTranslatorImpl> factoryProvider;

  /**
   * Only stores the providers; none is read until get, so construction succeeds even if a
   * dependency can't be built yet.
   */
  public AppFactory(Provider<Store<AppState>> stateProvider, Provider<CaeTracker> configProvider,
      Provider<Application> applicationProvider,
      Provider<LinkCardTranslatorImpl> factoryProvider) {
    this.stateProvider = stateProvider;
    this.configProvider = configProvider;
    this.applicationProvider = applicationProvider;
    this.factoryProvider = factoryProvider;
  }

  public static AppFactory create(Provider<Store<AppState>> stateProvider,
      Provider<CaeTracker> configProvider, Provider<Application> applicationProvider,
      Provider<LinkCardTranslatorImpl> factoryProvider) {
    return new AppFactory(stateProvider, configProvider, applicationProvider, factoryProvider);
  }

  /**
   * Parameter order must match the TravelSummaryViewModel constructor: Store, CaeTracker,
   * Application, LinkCardTranslatorImpl.
   */
  public static TravelSummaryViewModel newInstance(Store<AppState> state, CaeTracker config,
      Application application, LinkCardTranslatorImpl factory) {
    return new TravelSummaryViewModel(state, config, application, factory);
  }

  @Override
  public TravelSummaryViewModel get() {
    return newInstance(stateProvider.get(), configProvider.get(), applicationProvider.get(), factoryProvider.get());
  }
}
