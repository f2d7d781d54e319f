/*
 * Supplies the toast ViewModel through Dagger's Factory interface from only an AppState store and
 * a ToastTranslator. get() resolves both on each call and passes them through provideInstance to
 * the component's createToastViewModel.
 */
package app.providers.viewmodel;

import androidx.lifecycle.ViewModel;

import dosh.core.arch.redux.translator.ToastTranslator;
import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;
import redux.Store;

public final class ToastViewModelFactory implements dagger.internal.Factory<ViewModel> {
  /**
   * This object builds the ViewModel and is the only dependency not held behind a provider.
   */
  private final ViewModelFactory component;

  private final Provider<Store<AppState>> storeProvider;

  private final Provider<ToastTranslator> toastTranslatorProvider;

  /**
   * Stores references only and resolves no provider here.
   */
  public ToastViewModelFactory(ViewModelFactory component, Provider<Store<AppState>> storeProvider,
      Provider<ToastTranslator> toastTranslatorProvider) {
    this.component = component;
    this.storeProvider = storeProvider;
    this.toastTranslatorProvider = toastTranslatorProvider;
  }

  @Override
  public ViewModel get() {
    // The store is resolved before the translator, matching the parameter order of
    // createToastViewModel.
    return provideInstance(component, storeProvider.get(), toastTranslatorProvider.get());
  }

  public static ToastViewModelFactory create(ViewModelFactory component,
      Provider<Store<AppState>> storeProvider,
      Provider<ToastTranslator> toastTranslatorProvider) {
    return new ToastViewModelFactory(component, storeProvider, toastTranslatorProvider);
  }

  /**
   * Can be called with ready instances. A null from createToastViewModel makes the check throw a
   * NullPointerException instead of returning null.
   */
  public static ViewModel provideInstance(ViewModelFactory component, Store<AppState> store,
      ToastTranslator toastTranslator) {
    // The result passes through Preconditions.checkNotNullFromProvides before it is returned.
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.createToastViewModel(store, toastTranslator));
  }
}
