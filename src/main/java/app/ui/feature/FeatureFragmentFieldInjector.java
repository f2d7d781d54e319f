/*
 * Injects the ViewModelProvider.Factory field of an EnterEmailFragment. injectMembers takes one
 * factory from the provider on each call and passes it to the static injectViewModelFactory. That
 * method does the field assignment and can be called directly.
 */
package app.ui.feature;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FeatureFragmentFieldInjector implements MembersInjector<EnterEmailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public FeatureFragmentFieldInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  @Override
  public void injectMembers(EnterEmailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(EnterEmailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
