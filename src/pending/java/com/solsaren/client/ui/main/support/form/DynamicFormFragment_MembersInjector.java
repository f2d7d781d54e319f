/*
 * Injects a DynamicFormFragment's error handler, androidx ViewModelProvider.Factory, support
 * wizard manager and greenrobot EventBus from Dagger providers. injectMembers pulls each value
 * once and assigns the fields in that order, while each static inject method performs one of those
 * assignments alone from a value the caller already holds.
 */
package com.solsaren.client.ui.main.support.form;

import androidx.lifecycle.ViewModelProvider;

import com.solsaren.client.ui.common.UiErrorHandler;
import com.solsaren.client.ui.main.support.SupportWizardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DynamicFormFragment_MembersInjector implements MembersInjector<DynamicFormFragment> {
  private final Provider<UiErrorHandler> uiErrorHandlerProvider;

  /**
   * Typed as the androidx factory interface rather than the app's ViewModelFactory, so any
   * ViewModelProvider.Factory binding satisfies it.
   */
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<SupportWizardManager> supportWizardManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  public DynamicFormFragment_MembersInjector(Provider<UiErrorHandler> uiErrorHandlerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SupportWizardManager> supportWizardManagerProvider,
      Provider<EventBus> eventBusProvider) {
    this.uiErrorHandlerProvider = uiErrorHandlerProvider;
    this.factoryProvider = factoryProvider;
    this.supportWizardManagerProvider = supportWizardManagerProvider;
    this.eventBusProvider = eventBusProvider;
  }

  public static MembersInjector<DynamicFormFragment> create(
      Provider<UiErrorHandler> uiErrorHandlerProvider,
      Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<SupportWizardManager> supportWizardManagerProvider,
      Provider<EventBus> eventBusProvider) {
    return new DynamicFormFragment_MembersInjector(uiErrorHandlerProvider, factoryProvider, supportWizardManagerProvider, eventBusProvider);
  }

  @Override
  public void injectMembers(DynamicFormFragment instance) {
    // Order matters only when a provider throws: fields assigned before the failure keep their
    // values and the later ones stay unset.
    injectUiErrorHandler(instance, uiErrorHandlerProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectSupportWizardManager(instance, supportWizardManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectUiErrorHandler(DynamicFormFragment instance,
      UiErrorHandler uiErrorHandler) {
    instance.uiErrorHandler = uiErrorHandler;
  }

  public static void injectFactory(DynamicFormFragment instance, ViewModelProvider.Factory factory) {
    // The field named factory holds the ViewModelProvider.Factory, not a Dagger Factory.
    instance.factory = factory;
  }

  public static void injectSupportWizardManager(DynamicFormFragment instance,
      SupportWizardManager supportWizardManager) {
    instance.supportWizardManager = supportWizardManager;
  }

  /**
   * Only stores the bus; registering the fragment as a subscriber does not happen here.
   */
  public static void injectEventBus(DynamicFormFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
