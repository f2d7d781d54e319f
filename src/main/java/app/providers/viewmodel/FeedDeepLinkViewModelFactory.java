/*
 * Supplies a ViewModel through Dagger's Factory interface by taking an Application, an AppState
 * store, a FeedTranslator, an ImpressionTracker and a DeepLinkManager from their providers and
 * handing them to the component's createWelcomeOfferViewModel. The constructor and create only
 * store the providers, so no dependency is resolved until get() runs. get() then delegates to the
 * static provideInstance, which callers that already hold the instances can use without providers.
 */
package app.providers.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import dosh.core.arch.redux.translator.FeedTranslator;
import dosh.core.deeplink.DeepLinkManager;
import dosh.core.redux.appstate.AppState;

import analytics.cae.ImpressionTracker;
import javax.inject.Provider;
import redux.Store;

public final class FeedDeepLinkViewModelFactory implements dagger.internal.Factory<ViewModel> {
  /**
   * This object builds the ViewModel in provideInstance; it is held directly, not behind a
   * provider.
   */
  private final ViewModelFactory component;

  private final Provider<Application> applicationProvider;

  private final Provider<Store<AppState>> storeProvider;

  private final Provider<FeedTranslator> feedTranslatorProvider;

  private final Provider<ImpressionTracker> feedRepositoryProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  /**
   * Stores the six references without calling any provider, so building this factory resolves no
   * dependency.
   */
  public FeedDeepLinkViewModelFactory(ViewModelFactory component,
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider,
      Provider<FeedTranslator> feedTranslatorProvider,
      Provider<ImpressionTracker> feedRepositoryProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    this.component = component;
    this.applicationProvider = applicationProvider;
    this.storeProvider = storeProvider;
    this.feedTranslatorProvider = feedTranslatorProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
  }

  @Override
  public ViewModel get() {
    // Each call resolves all five providers again, in parameter order, and asks the component for
    // a ViewModel. Whether callers share one instance depends on those providers and the
    // component, not on this class.
    return provideInstance(component, applicationProvider.get(), storeProvider.get(), feedTranslatorProvider.get(), feedRepositoryProvider.get(), deepLinkManagerProvider.get());
  }

  public static FeedDeepLinkViewModelFactory create(ViewModelFactory component,
      Provider<Application> applicationProvider, Provider<Store<AppState>> storeProvider,
      Provider<FeedTranslator> feedTranslatorProvider,
      Provider<ImpressionTracker> feedRepositoryProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider) {
    return new FeedDeepLinkViewModelFactory(component, applicationProvider, storeProvider, feedTranslatorProvider, feedRepositoryProvider, deepLinkManagerProvider);
  }

  public static ViewModel provideInstance(ViewModelFactory component, Application application,
      Store<AppState> store, FeedTranslator feedTranslator, ImpressionTracker feedRepository,
      DeepLinkManager deepLinkManager) {
    // If the component returns null, checkNotNullFromProvides throws a NullPointerException
    // instead of passing the null on.
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.createWelcomeOfferViewModel(application, store, feedTranslator, feedRepository, deepLinkManager));
  }
}
