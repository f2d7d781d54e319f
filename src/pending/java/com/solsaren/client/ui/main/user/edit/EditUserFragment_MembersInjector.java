/*
 * Sets three fields on an edit-user fragment: an event bus, a view-model factory and a support
 * wizard manager. injectMembers resolves each of the three providers once per call and passes each
 * result to the matching static setter. The order is event bus, then factory, then wizard manager.
 * A caller can also use the static setters alone to set any single field directly.
 */
package com.solsaren.client.ui.main.user.edit;

import com.solsaren.client.ui.ViewModelFactory;
import com.solsaren.client.ui.main.support.SupportWizardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EditUserFragment_MembersInjector implements MembersInjector<EditUserFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SupportWizardManager> supportWizardManagerProvider;

  public EditUserFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SupportWizardManager> supportWizardManagerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.supportWizardManagerProvider = supportWizardManagerProvider;
  }

  public static MembersInjector<EditUserFragment> create(Provider<EventBus> eventBusProvider,
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SupportWizardManager> supportWizardManagerProvider) {
    return new EditUserFragment_MembersInjector(eventBusProvider, viewModelFactoryProvider, supportWizardManagerProvider);
  }

  @Override
  public void injectMembers(EditUserFragment instance) {
    // The three get calls run in sequence, so if one provider throws, the fields set before it
    // stay assigned and the later fields are left untouched.
    injectEventBus(instance, eventBusProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSupportWizardManager(instance, supportWizardManagerProvider.get());
  }

  /**
   * This direct field write compiles only while the fragment's eventBus field stays visible from
   * this package, and the same holds for the other two setters.
   */
  public static void injectEventBus(EditUserFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectViewModelFactory(EditUserFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSupportWizardManager(EditUserFragment instance,
      SupportWizardManager supportWizardManager) {
    instance.supportWizardManager = supportWizardManager;
  }
}
