package app.ui.feature;

import androidx.lifecycle.ViewModelProvider;

import td.b_2;

public final class FeatureFragmentFieldInjector implements b_2<EnterEmailFragment> {
  /**
   * Writes the field directly, so viewModelFactory must not be private.
   */
  public static void injectViewModelFactory(EnterEmailFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
