package app.providers.viewmodel;

import androidx.lifecycle.ViewModel;

import dosh.core.arch.redux.translator.AlmeTorTranslator;
import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the offer sharing view model, typed as ViewModel, from the app store and an
 * AlmeTorTranslator.
 */
public final class AlmeTorViewModelFactory implements Factory<ViewModel> {
  private final ViewModelFactory componentProvider;

  private final Provider<Store<AppState>> storeProvider;

  private final Provider<AlmeTorTranslator> translatorProvider;

  public AlmeTorViewModelFactory(ViewModelFactory componentProvider,
      Provider<Store<AppState>> storeProvider,
      Provider<AlmeTorTranslator> translatorProvider) {
    this.componentProvider = componentProvider;
    this.storeProvider = storeProvider;
    this.translatorProvider = translatorProvider;
  }

  public static ViewModel provide(ViewModelFactory componentProvider, Store<AppState> store,
      AlmeTorTranslator translator) {
    return Preconditions.checkNotNullFromProvides(componentProvider.createAlmeTorViewModel(store, translator));
  }

  public static AlmeTorViewModelFactory create(ViewModelFactory componentProvider,
      Provider<Store<AppState>> storeProvider,
      Provider<AlmeTorTranslator> translatorProvider) {
    return new AlmeTorViewModelFactory(componentProvider, storeProvider, translatorProvider);
  }

  /**
   * The store and the translator are resolved per call. The held ViewModelFactory is reused, and
   * createAlmeTorViewModel is called again each time.
   */
  @Override
  public ViewModel get() {
    return provide(componentProvider, storeProvider.get(), translatorProvider.get());
  }
}
