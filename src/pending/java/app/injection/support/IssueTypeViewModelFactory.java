package app.injection.support;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import th.g_2;

import dagger.internal.Factory;

public final class IssueTypeViewModelFactory implements Factory<IssueTypeViewModel> {
  private final Provider<g_2<AppState>> storeProvider;

  public IssueTypeViewModelFactory(Provider<g_2<AppState>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public IssueTypeViewModel get() {
    return newInstance(storeProvider.get());
  }

  public static IssueTypeViewModelFactory create(Provider<g_2<AppState>> storeProvider) {
    return new IssueTypeViewModelFactory(storeProvider);
  }

  public static IssueTypeViewModel newInstance(g_2<AppState> store) {
    return new IssueTypeViewModel(store);
  }
}
