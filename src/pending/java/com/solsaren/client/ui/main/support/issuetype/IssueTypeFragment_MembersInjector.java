/*
 * Injects an IssueTypeFragment with the same four kinds of dependency as the dynamic form screen
 * (a ViewModelProvider.Factory, an EventBus, a UiErrorHandler and the SupportWizardManager) but
 * assigns them in a different order: factory, bus, error handler, manager. Each injectMembers call
 * takes one value from every provider, and the static inject methods set single fields from values
 * the caller already holds.
 */
package com.solsaren.client.ui.main.support.issuetype;

import androidx.lifecycle.ViewModelProvider;

import com.solsaren.client.ui.common.UiErrorHandler;
import com.solsaren.client.ui.main.support.SupportWizardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class IssueTypeFragment_MembersInjector implements MembersInjector<IssueTypeFragment> {
  private final Provider<ViewModelProvider.Factory> factoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UiErrorHandler> uiErrorHandlerProvider;

  private final Provider<SupportWizardManager> supportWizardManagerProvider;

  public IssueTypeFragment_MembersInjector(Provider<ViewModelProvider.Factory> factoryProvider,
      Provider<EventBus> eventBusProvider, Provider<UiErrorHandler> uiErrorHandlerProvider,
      Provider<SupportWizardManager> supportWizardManagerProvider) {
    this.factoryProvider = factoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.uiErrorHandlerProvider = uiErrorHandlerProvider;
    this.supportWizardManagerProvider = supportWizardManagerProvider;
  }

  public static MembersInjector<IssueTypeFragment> create(
      Provider<ViewModelProvider.Factory> factoryProvider, Provider<EventBus> eventBusProvider,
      Provider<UiErrorHandler> uiErrorHandlerProvider,
      Provider<SupportWizardManager> supportWizardManagerProvider) {
    // The argument order must match the constructor's: factory, bus, error handler, manager.
    // Because the four provider types differ, swapping two of them fails to compile.
    return new IssueTypeFragment_MembersInjector(factoryProvider, eventBusProvider, uiErrorHandlerProvider, supportWizardManagerProvider);
  }

  @Override
  public void injectMembers(IssueTypeFragment instance) {
    injectFactory(instance, factoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUiErrorHandler(instance, uiErrorHandlerProvider.get());
    // The support wizard manager is written last, so it is the field left unset if any earlier
    // provider throws.
    injectSupportWizardManager(instance, supportWizardManagerProvider.get());
  }

  public static void injectFactory(IssueTypeFragment instance,
      ViewModelProvider.Factory factory) {
    instance.factory = factory;
  }

  public static void injectEventBus(IssueTypeFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUiErrorHandler(IssueTypeFragment instance,
      UiErrorHandler uiErrorHandler) {
    instance.uiErrorHandler = uiErrorHandler;
  }

  public static void injectSupportWizardManager(IssueTypeFragment instance,
      SupportWizardManager supportWizardManager) {
    // Stores whatever manager the provider produced; the binding's scope decides whether it is the
    // same instance DynamicFormFragment receives.
    instance.supportWizardManager = supportWizardManager;
  }
}
