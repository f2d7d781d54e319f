/*
 * Sets SystemWizardManager's authenticationController field from a Dagger provider, either per
 * instance through injectMembers or directly through the static injectAuthenticationController.
 */
package com.solsaren.client.ui.main.system;

import com.solsaren.client.controllers.AuthenticationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SystemWizardManager_MembersInjector implements MembersInjector<SystemWizardManager> {
  private final Provider<AuthenticationController> authenticationControllerProvider;

  public SystemWizardManager_MembersInjector(
      Provider<AuthenticationController> authenticationControllerProvider) {
    this.authenticationControllerProvider = authenticationControllerProvider;
  }

  public static MembersInjector<SystemWizardManager> create(
      Provider<AuthenticationController> authenticationControllerProvider) {
    return new SystemWizardManager_MembersInjector(authenticationControllerProvider);
  }

  @Override
  public void injectMembers(SystemWizardManager instance) {
    // One get() per injected instance, so the controller's lifetime is decided by how the provider
    // is bound.
    injectAuthenticationController(instance, authenticationControllerProvider.get());
  }

  public static void injectAuthenticationController(SystemWizardManager instance,
      AuthenticationController authenticationController) {
    // Direct field write, so the field must stay non-private and a null argument is stored as is.
    instance.authenticationController = authenticationController;
  }
}
