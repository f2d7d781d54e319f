/*
 * Builds a TransferViewModel from the redux Store of AppState and a TransferAnalytics, fetching
 * both from their Providers on each get(), so each call returns a new view model.
 */
package app.donate;

import analytics.events.TransferAnalytics;

import dagger.internal.Factory;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

public final class ActionHandlerFactory implements Factory<TransferViewModel> {
  private final Provider<Store<AppState>> storeProvider;

  /**
   * Supplies the TransferAnalytics handed to the view model as its second constructor argument.
   */
  private final Provider<TransferAnalytics> settingsStateProvider;

  public ActionHandlerFactory(Provider<Store<AppState>> storeProvider,
      Provider<TransferAnalytics> settingsStateProvider) {
    this.storeProvider = storeProvider;
    this.settingsStateProvider = settingsStateProvider;
  }

  @Override
  public TransferViewModel get() {
    return provideInstance(storeProvider.get(), settingsStateProvider.get());
  }

  public static ActionHandlerFactory create(Provider<Store<AppState>> storeProvider,
      Provider<TransferAnalytics> settingsStateProvider) {
    return new ActionHandlerFactory(storeProvider, settingsStateProvider);
  }

  /**
   * Static entry point that skips the Providers and constructs directly from the given instances.
   */
  public static TransferViewModel provideInstance(Store<AppState> store,
      TransferAnalytics settingsState) {
    return new TransferViewModel(store, settingsState);
  }
}
