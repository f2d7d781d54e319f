package app.injection.support;

import dosh.core.redux.appstate.AppState;

import je.a_2;

import redux.Store;

import wd.d;

public final class IssueTypeViewModelFactory implements d<IssueTypeViewModel> {
  private final a_2<Store<AppState>> storeProvider;

  public IssueTypeViewModelFactory(a_2<Store<AppState>> storeProvider) {
    this.storeProvider = storeProvider;
  }

  @Override
  public IssueTypeViewModel get() {
    return newInstance(storeProvider.get());
  }

  public static IssueTypeViewModelFactory create(a_2<Store<AppState>> storeProvider) {
    return new IssueTypeViewModelFactory(storeProvider);
  }

  public static IssueTypeViewModel newInstance(Store<AppState> store) {
    return new IssueTypeViewModel(store);
  }
}
