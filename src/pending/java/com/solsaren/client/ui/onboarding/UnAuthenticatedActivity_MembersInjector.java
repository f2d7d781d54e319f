/*
 * Fills two fields of an existing UnAuthenticatedActivity. The inherited DevSettings is set
 * through BaseActivity_MembersInjector, and the ViewModelFactory is set by the helper here. Each
 * injectMembers call fetches a value from both providers, the inherited field first.
 */
package com.solsaren.client.ui.onboarding;

import com.solsaren.client.configuration.DevSettings;
import com.solsaren.client.ui.BaseActivity_MembersInjector;
import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UnAuthenticatedActivity_MembersInjector implements MembersInjector<UnAuthenticatedActivity> {
  private final Provider<DevSettings> devSettingsProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Holds the two providers without calling them until injectMembers.
   */
  public UnAuthenticatedActivity_MembersInjector(Provider<DevSettings> devSettingsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.devSettingsProvider = devSettingsProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<UnAuthenticatedActivity> create(
      Provider<DevSettings> devSettingsProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new UnAuthenticatedActivity_MembersInjector(devSettingsProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(UnAuthenticatedActivity instance) {
    BaseActivity_MembersInjector.injectDevSettings(instance, devSettingsProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so it must stay non-private and in this package; repeated calls
   * overwrite it.
   */
  public static void injectViewModelFactory(UnAuthenticatedActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
