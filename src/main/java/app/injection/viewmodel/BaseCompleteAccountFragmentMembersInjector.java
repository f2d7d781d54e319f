/*
 * Static setter that stores a ViewModelProvider.Factory in the viewModelFactory field of a
 * BaseCompleteAccountFragment; the class keeps no providers of its own.
 */
package app.injection.viewmodel;

import androidx.lifecycle.ViewModelProvider;

import dagger.MembersInjector;

public final class BaseCompleteAccountFragmentMembersInjector {
  public static void injectViewModelFactory(BaseCompleteAccountFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
