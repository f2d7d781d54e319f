package com.solsaren.poweredby.ui.common.modals;

import androidx.lifecycle.ViewModelProvider;

import je.a_2;

import td.b_2;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ErrorModalFragment_MembersInjector implements b_2<ErrorModalFragment> {
  private final a_2<ViewModelProvider.Factory> viewModelFactoryProvider;

  public ErrorModalFragment_MembersInjector(
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static b_2<ErrorModalFragment> create(
      a_2<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new ErrorModalFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ErrorModalFragment instance) {
    // get() is called on the provider for every injection, and its result is assigned straight to
    // the fragment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ErrorModalFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The field is written directly, so viewModelFactory must not be private in
    // ErrorModalFragment.
    instance.viewModelFactory = viewModelFactory;
  }
}
