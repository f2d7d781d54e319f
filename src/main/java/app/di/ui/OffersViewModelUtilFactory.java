/*
 * Supplies an OffersViewModelUtil by passing the AppState store to
 * ViewModelFactory.createOffersViewModelUtil. Unlike the ViewModel factories, it is bound to its
 * concrete type, so it can be injected as a dependency, as the offers list view model factory does
 * through its Provider of OffersViewModelUtil.
 */
package app.di.ui;

import com.solsaren.poweredby.ui.offers.OffersViewModelUtil;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import redux.Store;

public final class OffersViewModelUtilFactory implements Factory<OffersViewModelUtil> {
  private final ViewModelFactory module;

  private final Provider<Store<AppState>> stateProvider;

  public OffersViewModelUtilFactory(ViewModelFactory module,
      Provider<Store<AppState>> stateProvider) {
    this.module = module;
    this.stateProvider = stateProvider;
  }

  public static OffersViewModelUtilFactory create(ViewModelFactory module,
      Provider<Store<AppState>> stateProvider) {
    return new OffersViewModelUtilFactory(module, stateProvider);
  }

  public static OffersViewModelUtil provideOffersViewModelUtil(ViewModelFactory instance,
      Store<AppState> store) {
    // A null result from the module raises a NullPointerException here, before any view model
    // receives it.
    return Preconditions.checkNotNullFromProvides(instance.createOffersViewModelUtil(store));
  }

  @Override
  public OffersViewModelUtil get() {
    return provideOffersViewModelUtil(module, stateProvider.get());
  }
}
