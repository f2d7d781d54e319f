/*
 * Dagger factory that builds an IssueTypeViewModel from the Redux store of AppState. get()
 * resolves the store provider on each call and hands the result to newInstance, so every call
 * yields a new view model; create() only wraps the provider.
 */
package app.injection.support;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;

public final class IssueTypeViewModelFactory implements Factory<IssueTypeViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  public IssueTypeViewModelFactory(Provider<Store<AppState>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public IssueTypeViewModel get() {
    return newInstance(storeProvider.get());
  }

  public static IssueTypeViewModelFactory create(Provider<Store<AppState>> storeProvider) {
    return new IssueTypeViewModelFactory(storeProvider);
  }

  public static IssueTypeViewModel newInstance(Store<AppState> store) {
    return new IssueTypeViewModel(store);
  }
}
