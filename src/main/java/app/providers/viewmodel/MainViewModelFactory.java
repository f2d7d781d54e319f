/*
 * Supplies the feed ViewModel through Dagger's Factory interface by gathering fifteen dependencies
 * from providers and passing them to the component's createFeedViewModel. The fields hold only
 * providers. get() resolves every provider on each call and forwards the results to the static
 * provideInstance, whose parameter order mirrors the component method. Most of the parameters have
 * distinct types, so the compiler rejects a misplaced argument. The scheduler pair is the
 * exception.
 */
package app.providers.viewmodel;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import dosh.core.arch.redux.translator.BoostTranslator;
import dosh.core.arch.redux.translator.FeatureTranslator;
import dosh.core.arch.redux.translator.FeedTranslator;
import dosh.core.arch.redux.translator.RootStateTranslator;
import com.solsaren.client.repositories.IGlobalPreferences;
import dosh.core.arch.utils.LocationUtils;
import dosh.core.deeplink.DeepLinkManager;
import dosh.core.redux.appstate.AppState;

import analytics.FeedAnalyticsTracker;
import analytics.OffersAnalyticsTracker;
import analytics.cae.ImpressionTracker;
import javax.inject.Provider;
import redux.Store;

public final class MainViewModelFactory implements dagger.internal.Factory<ViewModel> {
  /**
   * This object builds the ViewModel; it is stored directly rather than behind a provider.
   */
  private final ViewModelFactory component;

  /**
   * Resolves the Application, which is the first dependency passed to createFeedViewModel.
   */
  private final Provider<Application> applicationProvider;

  /**
   * This and mainSchedulerProvider share the type rx.Scheduler, so swapping them at any call site still
   * compiles. Keep the io one first everywhere.
   */
  private final Provider<rx.Scheduler> ioSchedulerProvider;

  /**
   * Passed to createFeedViewModel right after ioScheduler, and resolved in get() right after the
   * io provider.
   */
  private final Provider<rx.Scheduler> mainSchedulerProvider;

  private final Provider<Store<AppState>> storeProvider;

  /**
   * Resolves LocationUtils, which follows the store in every argument list in this class.
   */
  private final Provider<LocationUtils> locationUtilsProvider;

  private final Provider<FeedTranslator> feedTranslatorProvider;

  private final Provider<FeatureTranslator> featureTranslatorProvider;

  private final Provider<RootStateTranslator> rootStateTranslatorProvider;

  /**
   * Resolves an ImpressionTracker. Its type differs from those of the two analytics trackers
   * below, so the three cannot be mixed up at a call site without a compile error.
   */
  private final Provider<ImpressionTracker> feedRepositoryProvider;

  private final Provider<OffersAnalyticsTracker> offersRepositoryProvider;

  /**
   * Resolves a FeedAnalyticsTracker, which is handed to the component as boostRepository.
   */
  private final Provider<FeedAnalyticsTracker> boostRepositoryProvider;

  private final Provider<DeepLinkManager> deepLinkManagerProvider;

  /**
   * Resolves IGlobalPreferences, which is passed on as globalPreferences.
   */
  private final Provider<IGlobalPreferences> globalPreferencesProvider;

  private final Provider<BoostTranslator> boostTranslatorProvider;

  /**
   * Resolves a PermissionLifecycleHelper, which is passed on as sessionManager and comes last in
   * every argument list here.
   */
  private final Provider<PermissionLifecycleHelper> sessionManagerProvider;

  /**
   * Stores all sixteen references without resolving any provider, so the dependencies are created
   * no earlier than the first get(). The parameter order here must stay the same as in create,
   * which forwards its arguments positionally.
   */
  public MainViewModelFactory(ViewModelFactory component,
      Provider<Application> applicationProvider, Provider<rx.Scheduler> ioSchedulerProvider,
      Provider<rx.Scheduler> mainSchedulerProvider, Provider<Store<AppState>> storeProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<FeedTranslator> feedTranslatorProvider,
      Provider<FeatureTranslator> featureTranslatorProvider,
      Provider<RootStateTranslator> rootStateTranslatorProvider,
      Provider<ImpressionTracker> feedRepositoryProvider,
      Provider<OffersAnalyticsTracker> offersRepositoryProvider,
      Provider<FeedAnalyticsTracker> boostRepositoryProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider,
      Provider<BoostTranslator> boostTranslatorProvider,
      Provider<PermissionLifecycleHelper> sessionManagerProvider) {
    this.component = component;
    this.applicationProvider = applicationProvider;
    this.ioSchedulerProvider = ioSchedulerProvider;
    this.mainSchedulerProvider = mainSchedulerProvider;
    this.storeProvider = storeProvider;
    this.locationUtilsProvider = locationUtilsProvider;
    this.feedTranslatorProvider = feedTranslatorProvider;
    this.featureTranslatorProvider = featureTranslatorProvider;
    this.rootStateTranslatorProvider = rootStateTranslatorProvider;
    this.feedRepositoryProvider = feedRepositoryProvider;
    this.offersRepositoryProvider = offersRepositoryProvider;
    this.boostRepositoryProvider = boostRepositoryProvider;
    this.deepLinkManagerProvider = deepLinkManagerProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.boostTranslatorProvider = boostTranslatorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
  }

  @Override
  public ViewModel get() {
    // Each call resolves the fifteen providers left to right, in the parameter order of
    // provideInstance. If any provider throws, the call stops before the component is reached.
    return provideInstance(component, applicationProvider.get(), ioSchedulerProvider.get(), mainSchedulerProvider.get(), storeProvider.get(), locationUtilsProvider.get(), feedTranslatorProvider.get(), featureTranslatorProvider.get(), rootStateTranslatorProvider.get(), feedRepositoryProvider.get(), offersRepositoryProvider.get(), boostRepositoryProvider.get(), deepLinkManagerProvider.get(), globalPreferencesProvider.get(), boostTranslatorProvider.get(), sessionManagerProvider.get());
  }

  /**
   * Forwards its arguments positionally to the constructor and adds nothing else.
   */
  public static MainViewModelFactory create(ViewModelFactory component,
      Provider<Application> applicationProvider, Provider<rx.Scheduler> ioSchedulerProvider,
      Provider<rx.Scheduler> mainSchedulerProvider, Provider<Store<AppState>> storeProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<FeedTranslator> feedTranslatorProvider,
      Provider<FeatureTranslator> featureTranslatorProvider,
      Provider<RootStateTranslator> rootStateTranslatorProvider,
      Provider<ImpressionTracker> feedRepositoryProvider,
      Provider<OffersAnalyticsTracker> offersRepositoryProvider,
      Provider<FeedAnalyticsTracker> boostRepositoryProvider,
      Provider<DeepLinkManager> deepLinkManagerProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider,
      Provider<BoostTranslator> boostTranslatorProvider,
      Provider<PermissionLifecycleHelper> sessionManagerProvider) {
    return new MainViewModelFactory(component, applicationProvider, ioSchedulerProvider, mainSchedulerProvider, storeProvider, locationUtilsProvider, feedTranslatorProvider, featureTranslatorProvider, rootStateTranslatorProvider, feedRepositoryProvider, offersRepositoryProvider, boostRepositoryProvider, deepLinkManagerProvider, globalPreferencesProvider, boostTranslatorProvider, sessionManagerProvider);
  }

  /**
   * Can be called with instances already at hand, bypassing providers. The arguments pass straight
   * through, in order, to createFeedViewModel, and a null result makes the check throw a
   * NullPointerException.
   */
  public static ViewModel provideInstance(ViewModelFactory component, Application application,
      rx.Scheduler ioScheduler, rx.Scheduler mainScheduler, Store<AppState> store,
      LocationUtils locationUtils, FeedTranslator feedTranslator,
      FeatureTranslator featureTranslator, RootStateTranslator rootStateTranslator,
      ImpressionTracker feedRepository, OffersAnalyticsTracker offersRepository,
      FeedAnalyticsTracker boostRepository, DeepLinkManager deepLinkManager,
      IGlobalPreferences globalPreferences, BoostTranslator boostTranslator,
      PermissionLifecycleHelper sessionManager) {
    // The created ViewModel is returned only after passing through Preconditions.checkNotNullFromProvides.
    return dagger.internal.Preconditions.checkNotNullFromProvides(component.createFeedViewModel(application, ioScheduler, mainScheduler, store, locationUtils, feedTranslator, featureTranslator, rootStateTranslator, feedRepository, offersRepository, boostRepository, deepLinkManager, globalPreferences, boostTranslator, sessionManager));
  }
}
