/*
 * Injects a ViewModelFactory into a SelectEmailFragment from one provider. injectMembers resolves
 * the provider anew on each call and passes the result to the static setter, which assigns the
 * fragment's field directly.
 */
package com.solsaren.client.ui.main.travel.booking.email;

import com.solsaren.client.ui.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectEmailFragment_MembersInjector implements MembersInjector<SelectEmailFragment> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SelectEmailFragment_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectEmailFragment> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SelectEmailFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectEmailFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SelectEmailFragment instance,
      ViewModelFactory viewModelFactory) {
    // No null check is made; the field must stay visible to this package for the assignment to
    // compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
