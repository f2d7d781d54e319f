package app.providers.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import dosh.core.arch.redux.translator.BrandFavoritesTranslator;
import dosh.core.arch.redux.translator.BrandTranslator;
import dosh.core.arch.redux.translator.FeedTranslator;
import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the brand view model, typed as ViewModel, by calling createBrandViewModel on the held
 * ViewModelFactory. It needs five inputs, each from its own Provider: the Store<AppState>, the
 * Application, a BrandTranslator, a BrandFavoritesTranslator and a FeedTranslator. The constructor
 * or create() captures the providers. Each get() resolves all of them and passes them through the
 * static provide(), which also rejects a null view model.
 */
public final class BrandViewModelFactory implements Factory<ViewModel> {
  private final ViewModelFactory componentProvider;

  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<BrandTranslator> brandTranslatorProvider;

  private final Provider<BrandFavoritesTranslator> brandFavoritesProvider;

  private final Provider<FeedTranslator> feedTranslatorProvider;

  public BrandViewModelFactory(ViewModelFactory componentProvider,
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider,
      Provider<BrandTranslator> brandTranslatorProvider,
      Provider<BrandFavoritesTranslator> brandFavoritesProvider,
      Provider<FeedTranslator> feedTranslatorProvider) {
    this.componentProvider = componentProvider;
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
    this.brandTranslatorProvider = brandTranslatorProvider;
    this.brandFavoritesProvider = brandFavoritesProvider;
    this.feedTranslatorProvider = feedTranslatorProvider;
  }

  public static BrandViewModelFactory create(ViewModelFactory componentProvider,
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider,
      Provider<BrandTranslator> brandTranslatorProvider,
      Provider<BrandFavoritesTranslator> brandFavoritesProvider,
      Provider<FeedTranslator> feedTranslatorProvider) {
    return new BrandViewModelFactory(componentProvider, storeProvider, applicationProvider, brandTranslatorProvider, brandFavoritesProvider, feedTranslatorProvider);
  }

  public static ViewModel provide(ViewModelFactory componentProvider, Store<AppState> store,
      Application application, BrandTranslator brandTranslator,
      BrandFavoritesTranslator brandFavoritesTranslator, FeedTranslator feedTranslator) {
    // Preconditions.checkNotNullFromProvides throws a NullPointerException if createBrandViewModel
    // returns null, so callers never receive a null ViewModel from here.
    return Preconditions.checkNotNullFromProvides(componentProvider.createBrandViewModel(store, application, brandTranslator, brandFavoritesTranslator, feedTranslator));
  }

  @Override
  public ViewModel get() {
    // All five Providers are resolved on every call, in the order createBrandViewModel expects:
    // store, application, brand translator, favorites translator, feed translator. The held
    // ViewModelFactory is reused, but a new view model is requested each time.
    return provide(componentProvider, storeProvider.get(), applicationProvider.get(), brandTranslatorProvider.get(), brandFavoritesProvider.get(), feedTranslatorProvider.get());
  }
}
