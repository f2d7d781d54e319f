/*
 * Creates a FeedViewModel2 from five dependencies: the redux Store of AppState, the
 * IGlobalPreferences repository, an OffersTranslator, a FeedTranslator and the Application. Each
 * dependency is held as a Provider and resolved only inside get, which hands the five values to
 * the static provide. provide calls the FeedViewModel2 constructor, so each get yields a new view
 * model.
 */
package app.di.store;

import android.app.Application;

import dagger.internal.Factory;

import dosh.core.arch.redux.translator.FeedTranslator;
import dosh.core.arch.redux.translator.OffersTranslator;
import com.solsaren.client.repositories.IGlobalPreferences;
import dosh.core.redux.appstate.AppState;

import javax.inject.Provider;

import redux.Store;

public final class ContextProviderFactory implements Factory<FeedViewModel2> {
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<IGlobalPreferences> preferencesProvider;

  private final Provider<OffersTranslator> offersTranslatorProvider;

  private final Provider<FeedTranslator> feedTranslatorProvider;

  private final Provider<Application> applicationProvider;

  /**
   * The constructor only stores the providers and resolves none of them, so creating this factory
   * builds none of the dependencies.
   */
  public ContextProviderFactory(
      Provider<Store<AppState>> storeProvider, Provider<IGlobalPreferences> preferencesProvider,
      Provider<OffersTranslator> offersTranslatorProvider,
      Provider<FeedTranslator> feedTranslatorProvider,
      Provider<Application> applicationProvider) {
    this.storeProvider = storeProvider;
    this.preferencesProvider = preferencesProvider;
    this.offersTranslatorProvider = offersTranslatorProvider;
    this.feedTranslatorProvider = feedTranslatorProvider;
    this.applicationProvider = applicationProvider;
  }

  public static ContextProviderFactory create(
      Provider<Store<AppState>> storeProvider, Provider<IGlobalPreferences> preferencesProvider,
      Provider<OffersTranslator> offersTranslatorProvider,
      Provider<FeedTranslator> feedTranslatorProvider,
      Provider<Application> applicationProvider) {
    return new ContextProviderFactory(storeProvider, preferencesProvider, offersTranslatorProvider, feedTranslatorProvider, applicationProvider);
  }

  public static FeedViewModel2 provide(Store<AppState> store,
      IGlobalPreferences preferences, OffersTranslator offersTranslator,
      FeedTranslator feedTranslator, Application application) {
    // The arguments follow the constructor's order: store, preferences, offers translator, feed
    // translator, application.
    return new FeedViewModel2(store,preferences, offersTranslator, feedTranslator,  application);
  }

  @Override
  public FeedViewModel2 get() {
    // Java evaluates arguments left to right, so the store provider is asked first and the
    // application provider last.
    return provide(storeProvider.get(), preferencesProvider.get(), offersTranslatorProvider.get(), feedTranslatorProvider.get(), applicationProvider.get());
  }
}
