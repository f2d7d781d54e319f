/*
 * Sets four collaborators on a PersonalInformationFragment that already exists by writing its
 * non-private fields: a wallet wizard manager, an event bus, a UI error handler and a view model
 * factory. The constructor and create only keep the providers. injectMembers then asks each
 * provider once, in the order the fields are declared, and passes the result to a public static
 * setter that the caller can also use on its own.
 */
package com.solsaren.client.ui.main.bank.verify;

import com.solsaren.client.ui.ViewModelFactory;
import com.solsaren.client.ui.common.UiErrorHandler;
import com.solsaren.client.ui.main.wallet.WalletWizardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PersonalInformationFragment_MembersInjector implements MembersInjector<PersonalInformationFragment> {
  private final Provider<WalletWizardManager> walletWizardManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<UiErrorHandler> uiErrorHandlerProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * All four parameters have different Provider types, so a swapped argument is a compile error
   * rather than a silent miswiring.
   */
  public PersonalInformationFragment_MembersInjector(
      Provider<WalletWizardManager> walletWizardManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<UiErrorHandler> uiErrorHandlerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.walletWizardManagerProvider = walletWizardManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.uiErrorHandlerProvider = uiErrorHandlerProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PersonalInformationFragment> create(
      Provider<WalletWizardManager> walletWizardManagerProvider,
      Provider<EventBus> eventBusProvider, Provider<UiErrorHandler> uiErrorHandlerProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new PersonalInformationFragment_MembersInjector(walletWizardManagerProvider, eventBusProvider, uiErrorHandlerProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PersonalInformationFragment instance) {
    // A provider that throws stops the sequence there; for example, a failure in the error-handler
    // provider leaves the wizard manager and event bus set and the view model factory untouched.
    injectWalletWizardManager(instance, walletWizardManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUiErrorHandler(instance, uiErrorHandlerProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectWalletWizardManager(PersonalInformationFragment instance,
      WalletWizardManager walletWizardManager) {
    instance.walletWizardManager = walletWizardManager;
  }

  public static void injectEventBus(PersonalInformationFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Writes the field uiErrorHandler, not errorHandler as in the card fragment, so renaming it in
   * the fragment means changing this line too.
   */
  public static void injectUiErrorHandler(PersonalInformationFragment instance,
      UiErrorHandler uiErrorHandler) {
    instance.uiErrorHandler = uiErrorHandler;
  }

  public static void injectViewModelFactory(PersonalInformationFragment instance,
      ViewModelFactory viewModelFactory) {
    // Plain assignment with no null check; a null factory is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
