/*
 * Injects three dependencies into TravelMainFragment for Dagger: a ViewModelFactory, an
 * AuthenticationController and an IGlobalPreferences. The constructor or create stores one
 * provider per dependency. injectMembers reads each provider once and passes the value to its
 * matching static setter, which writes the fragment field directly. The setters can also be called
 * on their own to set a single field.
 */
package com.solsaren.client.ui.main.travel.main;

import com.solsaren.client.controllers.AuthenticationController;
import com.solsaren.client.repositories.IGlobalPreferences;
import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TravelMainFragment_MembersInjector
    implements MembersInjector<TravelMainFragment> {
  /**
   * Its type is com.solsaren.client.ui.ViewModelFactory, so the fragment field must take that type
   * rather than the app.di.factories.ViewModelFactory used by the other travel fragments.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AuthenticationController> authenticationControllerProvider;

  private final Provider<IGlobalPreferences> globalPreferencesProvider;

  public TravelMainFragment_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
  }

  public static MembersInjector<TravelMainFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider) {
    return new TravelMainFragment_MembersInjector(
        viewModelFactoryProvider, authenticationControllerProvider, globalPreferencesProvider);
  }

  @Override
  public void injectMembers(TravelMainFragment instance) {
    // The three fields are set in this fixed order. If a provider throws, the fields assigned
    // before it keep their new values and the later ones are left untouched.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthenticationController(instance, authenticationControllerProvider.get());
    injectGlobalPreferences(instance, globalPreferencesProvider.get());
  }

  public static void injectViewModelFactory(
      TravelMainFragment instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAuthenticationController(
      TravelMainFragment instance,
      AuthenticationController authenticationController) {
    instance.authenticationController = authenticationController;
  }

  public static void injectGlobalPreferences(
      TravelMainFragment instance, IGlobalPreferences globalPreferences) {
    instance.globalPreferences = globalPreferences;
  }
}
