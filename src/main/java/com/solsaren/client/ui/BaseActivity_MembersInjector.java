/*
 * Sets BaseActivity's devSettings field for dependency injection. injectMembers asks the provider
 * for a value on every call and writes it through the static injectDevSettings, which can also be
 * called directly with a ready instance.
 */
package com.solsaren.client.ui;

import com.solsaren.client.configuration.DevSettings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<DevSettings> devSettingsProvider;

  public BaseActivity_MembersInjector(Provider<DevSettings> devSettingsProvider) {
    this.devSettingsProvider = devSettingsProvider;
  }

  public static MembersInjector<BaseActivity> create(Provider<DevSettings> devSettingsProvider) {
    return new BaseActivity_MembersInjector(devSettingsProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectDevSettings(instance, devSettingsProvider.get());
  }

  public static void injectDevSettings(BaseActivity instance, DevSettings devSettings) {
    instance.devSettings = devSettings;
  }
}
