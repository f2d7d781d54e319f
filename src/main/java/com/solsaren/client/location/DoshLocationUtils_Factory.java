/*
 * Builds DoshLocationUtils by calling its constructor directly with an App and an
 * IGlobalPreferences, with no module method and no null check in between. create wraps the two
 * providers in a factory whose get() fetches one value from each and constructs a new instance on
 * every call. newDoshLocationUtils does the same from values the caller already holds.
 */
package com.solsaren.client.location;

import com.solsaren.client.App;
import com.solsaren.client.repositories.IGlobalPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DoshLocationUtils_Factory implements Factory<DoshLocationUtils> {
  private final Provider<App> applicationProvider;

  private final Provider<IGlobalPreferences> globalPreferencesProvider;

  public DoshLocationUtils_Factory(
      Provider<App> applicationProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider) {
    this.applicationProvider = applicationProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public DoshLocationUtils get() {
    return provideInstance(applicationProvider, globalPreferencesProvider);
  }

  public static DoshLocationUtils provideInstance(
      Provider<App> applicationProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider) {
    // A new DoshLocationUtils is constructed on every call; the App provider is asked before the
    // preferences provider.
    return new DoshLocationUtils(applicationProvider.get(), globalPreferencesProvider.get());
  }

  public static DoshLocationUtils_Factory create(
      Provider<App> applicationProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider) {
    return new DoshLocationUtils_Factory(applicationProvider, globalPreferencesProvider);
  }

  /**
   * Takes ready values in place of providers, so neither provider is consulted.
   */
  public static DoshLocationUtils newDoshLocationUtils(
      App application, IGlobalPreferences globalPreferences) {
    return new DoshLocationUtils(application, globalPreferences);
  }
}
