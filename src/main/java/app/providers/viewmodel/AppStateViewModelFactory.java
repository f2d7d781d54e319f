/*
 * Supplies a view model, typed as ViewModel, that the held ViewModelFactory builds in
 * createCashBackCalculatorAmountViewModel from the app's Store<AppState>. The ViewModelFactory is
 * kept as a plain instance, while the store comes from a Provider resolved on each get(). Callers
 * receive only the ViewModel supertype.
 */
package app.providers.viewmodel;

import androidx.lifecycle.ViewModel;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppStateViewModelFactory implements Factory<ViewModel> {
  private final ViewModelFactory componentProvider;

  private final Provider<Store<AppState>> storeProvider;

  public AppStateViewModelFactory(ViewModelFactory componentProvider,
      Provider<Store<AppState>> storeProvider) {
    this.componentProvider = componentProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public ViewModel get() {
    // The store is resolved per call, and the same ViewModelFactory is asked to build a new view
    // model each time.
    return provide(componentProvider, storeProvider.get());
  }

  public static AppStateViewModelFactory create(ViewModelFactory componentProvider,
      Provider<Store<AppState>> storeProvider) {
    return new AppStateViewModelFactory(componentProvider, storeProvider);
  }

  /**
   * The result passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ViewModel provide(ViewModelFactory componentProvider, Store<AppState> store) {
    return Preconditions.checkNotNullFromProvides(componentProvider.createCashBackCalculatorAmountViewModel(store));
  }
}
