package app.ui.feature;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class FeatureFragmentFieldInjector implements MembersInjector<EnterEmailFragment> {
  /**
   * Writes the field directly, so viewModelFactory must not be private.
   */
  public static void injectViewModelFactory(EnterEmailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
