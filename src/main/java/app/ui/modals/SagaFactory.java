/*
 * Creates a new VerifyEmailViewModel around the app state store on every get call. The store comes
 * from the provider and no instance is cached, so callers that want one shared model must keep it
 * themselves.
 */
package app.ui.modals;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;

public final class SagaFactory implements Factory<VerifyEmailViewModel> {
  private final Provider<Store<AppState>> stateProvider;

  public SagaFactory(Provider<Store<AppState>> stateProvider) {
    this.stateProvider = stateProvider;
  }

  @Override
  public VerifyEmailViewModel get() {
    return provideSaga(stateProvider.get());
  }

  public static SagaFactory create(Provider<Store<AppState>> stateProvider) {
    return new SagaFactory(stateProvider);
  }

  public static VerifyEmailViewModel provideSaga(Store<AppState> stateProvider) {
    return new VerifyEmailViewModel(stateProvider);
  }
}
