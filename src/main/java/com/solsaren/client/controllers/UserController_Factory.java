/*
 * Builds UserController objects from a NetworkAPI provider and a preferences provider. get()
 * routes through the static provideInstance, which reads each provider once per call, so each
 * get() returns a new controller even when the providers hand back shared objects.
 */
package com.solsaren.client.controllers;

import com.solsaren.client.network.NetworkAPI;
import com.solsaren.client.repositories.IGlobalPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserController_Factory implements Factory<UserController> {
  private final Provider<NetworkAPI> networkAPIProvider;

  private final Provider<IGlobalPreferences> globalPreferencesProvider;

  public UserController_Factory(
      Provider<NetworkAPI> networkAPIProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider) {
    this.networkAPIProvider = networkAPIProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  @Override
  public UserController get() {
    return provideInstance(networkAPIProvider, globalPreferencesProvider);
  }

  public static UserController provideInstance(
      Provider<NetworkAPI> networkAPIProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider) {
    // Arguments are evaluated left to right, so the network provider is queried before the
    // preferences provider; if either throws, no controller is built.
    return new UserController(networkAPIProvider.get(), globalPreferencesProvider.get());
  }

  public static UserController_Factory create(
      Provider<NetworkAPI> networkAPIProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider) {
    return new UserController_Factory(networkAPIProvider, globalPreferencesProvider);
  }

  public static UserController newUserController(
      NetworkAPI networkAPI, IGlobalPreferences globalPreferences) {
    return new UserController(networkAPI, globalPreferences);
  }
}
