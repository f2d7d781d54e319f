/*
 * Supplies the boost education view model, typed as ViewModel, by calling
 * createBoostEducationViewModel on the held ViewModelFactory with the app's Store<AppState>. The
 * ViewModelFactory is kept as a plain instance, while the store is resolved through its Provider
 * on each get().
 */
package app.providers.viewmodel;

import androidx.lifecycle.ViewModel;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreViewModelFactory implements Factory<ViewModel> {
  private final ViewModelFactory componentProvider;

  private final Provider<Store<AppState>> storeProvider;

  public StoreViewModelFactory(ViewModelFactory componentProvider,
      Provider<Store<AppState>> storeProvider) {
    this.componentProvider = componentProvider;
    this.storeProvider = storeProvider;
  }

  /**
   * The created view model passes through Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ViewModel provide(ViewModelFactory componentProvider, Store<AppState> store) {
    return Preconditions.checkNotNullFromProvides(componentProvider.createBoostEducationViewModel(store));
  }

  public static StoreViewModelFactory create(ViewModelFactory componentProvider,
      Provider<Store<AppState>> storeProvider) {
    return new StoreViewModelFactory(componentProvider, storeProvider);
  }

  @Override
  public ViewModel get() {
    // Each call resolves the store again and asks for a new view model, so the factory holds no
    // view model state.
    return provide(componentProvider, storeProvider.get());
  }
}
