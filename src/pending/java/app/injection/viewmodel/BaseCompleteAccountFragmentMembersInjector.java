package app.injection.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import td.b_2;

public final class BaseCompleteAccountFragmentMembersInjector implements b_2<BaseCompleteAccountFragment> {
  /**
   * Plain field assignment. Any previous factory is replaced, and null is accepted.
   */
  public static void injectViewModelFactory(BaseCompleteAccountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
