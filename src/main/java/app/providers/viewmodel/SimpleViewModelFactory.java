/*
 * Supplies the feed navigation view model, typed as ViewModel, from createFeedNavigationViewModel
 * on the held ViewModelFactory. That method takes no inputs, and provide() turns a null result
 * into a NullPointerException.
 */
package app.providers.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SimpleViewModelFactory implements Factory<ViewModel> {
  private final ViewModelFactory componentProvider;

  public SimpleViewModelFactory(ViewModelFactory componentProvider) {
    this.componentProvider = componentProvider;
  }

  public static SimpleViewModelFactory create(ViewModelFactory componentProvider) {
    return new SimpleViewModelFactory(componentProvider);
  }

  @Override
  public ViewModel get() {
    return provide(componentProvider);
  }

  public static ViewModel provide(ViewModelFactory instance) {
    return Preconditions.checkNotNullFromProvides(instance.createFeedNavigationViewModel());
  }
}
