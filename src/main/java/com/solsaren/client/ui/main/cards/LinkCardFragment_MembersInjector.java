/*
 * Sets nine collaborators onto a LinkCardFragment that already exists by writing its fields
 * directly, so those fields must stay non-private and in this package. The constructor and create
 * only keep the providers, and nothing is fetched until injectMembers runs. injectMembers asks
 * each provider once, in field-declaration order, and passes each value to a matching public
 * static setter. A caller can also use a setter on its own to replace one dependency by hand, for
 * example in a test, without building the other eight.
 */
package com.solsaren.client.ui.main.cards;

import com.solsaren.client.analytics.GalneRixAnalyticsService;
import com.solsaren.client.analytics.StateAnalyticsService;
import com.solsaren.client.braintree.BraintreeController;
import com.solsaren.client.controllers.AccountsController;
import com.solsaren.client.controllers.AuthenticationController;
import com.solsaren.client.ui.ViewModelFactory;
import com.solsaren.client.ui.common.UiErrorHandler;
import com.solsaren.client.ui.main.system.SystemWizardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LinkCardFragment_MembersInjector implements MembersInjector<LinkCardFragment> {
  /**
   * Each field holds a Provider rather than a value, so one injector can serve many fragments and
   * gives each injection whatever the provider returns at that moment.
   */
  private final Provider<SystemWizardManager> systemWizardManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UiErrorHandler> errorHandlerProvider;

  private final Provider<StateAnalyticsService> stateAnalyticsServiceProvider;

  private final Provider<AccountsController> accountsControllerProvider;

  private final Provider<BraintreeController> braintreeControllerProvider;

  private final Provider<GalneRixAnalyticsService> galneRixAnalyticsServiceProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<AuthenticationController> authenticationControllerProvider;

  /**
   * All nine parameters have different Provider types, so passing two of them in swapped order
   * fails to compile instead of wiring a field to the wrong object.
   */
  public LinkCardFragment_MembersInjector(
      Provider<SystemWizardManager> systemWizardManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<UiErrorHandler> errorHandlerProvider,
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider,
      Provider<AccountsController> accountsControllerProvider,
      Provider<BraintreeController> braintreeControllerProvider,
      Provider<GalneRixAnalyticsService> galneRixAnalyticsServiceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AuthenticationController> authenticationControllerProvider) {
    this.systemWizardManagerProvider = systemWizardManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.stateAnalyticsServiceProvider = stateAnalyticsServiceProvider;
    this.accountsControllerProvider = accountsControllerProvider;
    this.braintreeControllerProvider = braintreeControllerProvider;
    this.galneRixAnalyticsServiceProvider = galneRixAnalyticsServiceProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
  }

  /**
   * Same parameters as the constructor, returned as the MembersInjector interface so callers do
   * not depend on this concrete class.
   */
  public static MembersInjector<LinkCardFragment> create(
      Provider<SystemWizardManager> systemWizardManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<UiErrorHandler> errorHandlerProvider,
      Provider<StateAnalyticsService> stateAnalyticsServiceProvider,
      Provider<AccountsController> accountsControllerProvider,
      Provider<BraintreeController> braintreeControllerProvider,
      Provider<GalneRixAnalyticsService> galneRixAnalyticsServiceProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<AuthenticationController> authenticationControllerProvider) {
    return new LinkCardFragment_MembersInjector(systemWizardManagerProvider, eventBusProvider, errorHandlerProvider, stateAnalyticsServiceProvider, accountsControllerProvider, braintreeControllerProvider, galneRixAnalyticsServiceProvider, viewModelFactoryProvider, authenticationControllerProvider);
  }

  @Override
  public void injectMembers(LinkCardFragment instance) {
    // If a provider throws, the fields already set keep their new values and the later ones are
    // left as they were. For example, a failure in the accounts provider leaves the wizard
    // manager, event bus, error handler and state analytics set, and the Braintree controller and
    // everything after it unset.
    injectSystemWizardManager(instance, systemWizardManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectErrorHandler(instance, errorHandlerProvider.get());
    injectStateAnalyticsService(instance, stateAnalyticsServiceProvider.get());
    injectAccountsController(instance, accountsControllerProvider.get());
    injectBraintreeController(instance, braintreeControllerProvider.get());
    injectGalneRixAnalyticsService(instance, galneRixAnalyticsServiceProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectAuthenticationController(instance, authenticationControllerProvider.get());
  }

  public static void injectSystemWizardManager(LinkCardFragment instance,
      SystemWizardManager systemWizardManager) {
    // Each setter below is a plain field write with no null check, so a null argument is stored as
    // is and any earlier value is replaced.
    instance.systemWizardManager = systemWizardManager;
  }

  public static void injectEventBus(LinkCardFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * The fragment field is called errorHandler here, while the personal-information fragment uses
   * uiErrorHandler for the same type; each setter must use its own fragment's field name.
   */
  public static void injectErrorHandler(LinkCardFragment instance, UiErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectStateAnalyticsService(LinkCardFragment instance,
      StateAnalyticsService stateAnalyticsService) {
    instance.stateAnalyticsService = stateAnalyticsService;
  }

  public static void injectAccountsController(LinkCardFragment instance,
      AccountsController accountsController) {
    instance.accountsController = accountsController;
  }

  public static void injectBraintreeController(LinkCardFragment instance,
      BraintreeController braintreeController) {
    instance.braintreeController = braintreeController;
  }

  public static void injectGalneRixAnalyticsService(LinkCardFragment instance,
      GalneRixAnalyticsService galneRixAnalyticsService) {
    instance.galneRixAnalyticsService = galneRixAnalyticsService;
  }

  public static void injectViewModelFactory(LinkCardFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectAuthenticationController(LinkCardFragment instance,
      AuthenticationController authenticationController) {
    instance.authenticationController = authenticationController;
  }
}
