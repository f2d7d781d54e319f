/*
 * Supplies the ViewModel produced by ViewModelFactory.createErrorModalViewModel, bound as the
 * plain ViewModel type. get resolves the Application and the AppState store on each call and hands
 * them, with the module instance, to the static provide method, which can also be called directly
 * with ready values.
 */
package app.di.ui;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import redux.Store;

public final class ApplicationViewModelFactory implements Factory<ViewModel> {
  private final ViewModelFactory module;

  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> stateProvider;

  public ApplicationViewModelFactory(ViewModelFactory module,
      Provider<Application> applicationProvider, Provider<Store<AppState>> stateProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.stateProvider = stateProvider;
  }

  public static ViewModel provideApplicationViewModel(ViewModelFactory instance,
      Application application, Store<AppState> store) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // a null ViewModel fails here rather than where it is later used.
    return Preconditions.checkNotNullFromProvides(instance.createErrorModalViewModel(application, store));
  }

  public static ApplicationViewModelFactory create(ViewModelFactory module,
      Provider<Application> applicationProvider, Provider<Store<AppState>> stateProvider) {
    return new ApplicationViewModelFactory(module, applicationProvider, stateProvider);
  }

  @Override
  public ViewModel get() {
    return provideApplicationViewModel(module, applicationProvider.get(), stateProvider.get());
  }
}
