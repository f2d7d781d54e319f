/*
 * Supplies the ViewModel from ViewModelFactory.createOfferRestrictionsViewModel, which needs only
 * the AppState store. get resolves the store provider on each call and passes it, with the module,
 * to the static provide method.
 */
package app.di.ui;

import androidx.lifecycle.ViewModel;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import redux.Store;

public final class StoreViewModelFactory implements Factory<ViewModel> {
  private final ViewModelFactory module;

  private final Provider<Store<AppState>> stateProvider;

  public StoreViewModelFactory(ViewModelFactory module, Provider<Store<AppState>> stateProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
  }

  public static ViewModel provideStoreViewModel(ViewModelFactory instance,
      Store<AppState> store) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(instance.createOfferRestrictionsViewModel(store));
  }

  public static StoreViewModelFactory create(ViewModelFactory module,
      Provider<Store<AppState>> stateProvider) {
    return new StoreViewModelFactory(module, stateProvider);
  }

  @Override
  public ViewModel get() {
    return provideStoreViewModel(module, stateProvider.get());
  }
}
