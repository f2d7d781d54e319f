/*
 * Assembles the application's dependency graph once per component. newBuilder and Builder.build
 * pass the modules and the required ServiceDependencies to the private constructor, which runs
 * initialize to wire every provider; the interface methods then read those providers or call the
 * dependencies object directly. Translators and analytics trackers sit in DoubleCheck-wrapped
 * fields, so each is created on its first get and then shared by every middleware and accessor
 * that asks for it. Middleware providers are locals that exist only to be handed to StoreFactory,
 * whose result is cached the same way. The order inside initialize is fixed: the registry field
 * first, then translators and trackers, then middlewares, then the store, because each factory
 * call receives a field's value as it stands at that moment.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import analytics.AccountsAndCardsAnalytics;
import com.solsaren.client.analytics.AnalyticsService;
import analytics.AnalyticsProviderRegistry;
import analytics.BaseAnalytics;
import analytics.BrowserAnalyticsTracker;
import analytics.FeedAnalyticsTracker;
import analytics.LinkCardAnalytics;
import analytics.LocationTracker;
import analytics.OffersAnalyticsTracker;
import com.solsaren.client.analytics.StateAnalyticsService;

import analytics.cae.CaeEventTracker;
import analytics.cae.CaeTracker;
import analytics.cae.EventTracker;
import analytics.cae.ImpressionTracker;

import analytics.events.AccountsTracker;
import analytics.events.AnalyticsFactory;
import analytics.events.ApiFactory;
import analytics.events.AuthRepositoryFactory;
import analytics.events.CacheFactory;
import analytics.events.CredentialsFactory;
import analytics.events.FeatureFlagsFactory;
import analytics.events.LocalStoreFactory;
import analytics.events.NetworkFactory;
import analytics.events.ProfileRepositoryFactory;
import analytics.events.SettingsFactory;
import analytics.events.StorageFactory;
import analytics.events.TrackingFactory;
import analytics.events.UserSessionFactory;
import analytics.events.LocationPermissionAnalytics;
import analytics.events.NotificationTracker;
import analytics.events.OnboardingAuthAnalytics;
import analytics.events.ProfileAnalytics;
import analytics.events.PushNotificationAnalytics;
import analytics.events.RateTracker;
import analytics.events.ReferAnalytics;
import analytics.events.ShareTracker;
import analytics.events.TransferAnalytics;
import analytics.events.TravelAnalyticsTracker;
import analytics.events.UnauthedOnboardingTracker;
import analytics.events.WalletDonationTracker;

import app.account.ChangePhoneNumberMiddleware;
import app.account.ClientFactory;
import app.account.RepositoryFactory;
import app.account.UserMiddleware;
import app.accounts.actions.NetworkAccountsMiddleware;
import app.activity.ActivityMiddleware;
import app.almetor.AlmeTorMiddleware;
import app.almetor.BrandFavoritesMiddleware;
import app.analytics.AppAnalyticsMiddleware;
import app.analytics.middleware.UnAuthedAnalyticsMiddleware;
import app.auth.di.LoginEpic;
import app.auth.di.SessionRepositoryFactory;
import app.auth.forgotpassword.AuthDependencyFactory;
import app.auth.forgotpassword.ForgotPasswordMiddleware;
import app.auth.verifyemail.VerifyEmailMiddleware;
import app.badges.ContentCardsBadgeMiddleware;
import app.boost.BoostMiddleware;
import app.boost.PreferencesSessionFactory;
import app.core.AppInitializerFactory;
import app.core.AppStartupMiddleware;
import app.core.AuthStoreFactory;
import app.core.UserSessionMiddleware;
import dosh.core.arch.redux.middleware.EducationMiddleware;
import app.di.gson.ContextGsonFactory;
import app.di.gson.TutorialEventsLoader;
import app.di.service.NetworkActionMiddleware;
import app.di.singletons.AuthGateMiddleware;
import app.di.singletons.SingletonFactory;
import app.di.store2.ReferralCodeEpic;
import app.donate.action.WalletMiddleware;
import app.education.ThreadEducationMiddleware;
import app.engagement.EngagementAlertMiddleware;
import dosh.core.arch.redux.middleware.FeedMiddleware;
import app.factory.data.DataFactory;
import app.factory.data.InterstitialMiddleware;
import app.factory2.CloudMessagingService;
import app.factory2.PushTokenMiddleware;
import app.factory3.FeedLocationMiddleware;
import app.factory3.OffersLocationMiddleware;
import app.factory3.PreferencesAwareFactory;
import app.factory3.PresenterFactory;
import app.galnerix.AffiliateLinkCardMiddleware;
import app.galnerix.CardVaultingAnalyticsMiddleware;
import app.galnerix.LinkCardTranslatorImpl;
import app.gateway.AccountApi;
import app.injection.NoOpHolder;
import app.injection2.AlmeTorTranslatorFactory;
import app.injection2.AppModule;
import app.injection2.AppStateFactory;
import app.injection2.BoostTranslatorFactory;
import app.injection2.BrandFavoritesTranslatorFactory;
import app.injection2.BrandTranslatorFactory;
import app.injection2.CardsTabTranslatorFactory;
import app.injection2.DelayMiddlewareFactory;
import app.injection2.EducationTranslatorFactory;
import app.injection2.FeatureTranslatorFactory;
import app.injection2.FeedTranslatorFactory;
import app.injection2.OffersTranslatorFactory;
import app.injection2.ReducerFactory;
import app.injection2.RootStateTranslatorFactory;
import app.injection2.StoreFactory;
import app.injection2.TermsAndPrivacyTranslatorFactory;
import app.injection2.ToastTranslatorFactory;
import app.injection2.TravelTranslatorFactory;
import com.solsaren.client.arch.redux.location.LocationMiddleware;
import com.solsaren.client.arch.redux.login.LoginMiddleware;
import app.location2.LocationClient;
import app.network.ApiService;
import app.network.ListenerRegistry;
import app.network2.CallbackRegistry;
import com.solsaren.client.arch.redux.offers.OffersMiddleware;
import app.referral.redux.ReferralMiddleware;
import app.provider.AppCacheFactory;
import app.provider.EventAlertsMiddleware;
import app.providers.prefs.ButtonPromoMiddleware;
import app.providers.prefs.PreferencesStoreFactory;
import app.shortcuts.ShortcutManager;
import app.shortcuts.ShortcutMiddleware;
import app.support.AsyncFlagLoader;
import app.support.ShareImageRenderer;
import app.support.actions.SupportMiddleware;
import app.system.ZendeskInitializer;
import app.travel.dates.TravelPreferencesRepository;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.appsflyer.AppsFlyerLib;
import com.solsaren.client.model.support.SupportModule;
import com.solsaren.client.notifications.FcmTokenProvider;
import com.solsaren.client.notifications.FcmTokenProviderFactory;
import com.solsaren.poweredby.ui.cards.CardsTabTranslator;
import com.solsaren.poweredby.ui.termsandprivacy.TermsAndPrivacyTranslator;
import com.solsaren.poweredby.ui.utils.ThemeUtils;
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import dosh.core.analytics.BrazeClient;
import dosh.core.arch.redux.middleware.DelayMiddleware;
import dosh.core.arch.redux.middleware.PelmeNoMiddleware;
import dosh.core.arch.redux.translator.AlmeTorTranslator;
import dosh.core.arch.redux.translator.BoostTranslator;
import dosh.core.arch.redux.translator.BrandFavoritesTranslator;
import dosh.core.arch.redux.translator.BrandTranslator;
import dosh.core.arch.redux.translator.EducationTranslator;
import dosh.core.arch.redux.translator.FeatureTranslator;
import dosh.core.arch.redux.translator.FeedTranslator;
import dosh.core.arch.redux.translator.OffersTranslator;
import dosh.core.arch.redux.translator.RootStateTranslator;
import dosh.core.arch.redux.translator.ToastTranslator;
import dosh.core.arch.redux.translator.TravelTranslator;
import dosh.core.arch.ui.utils.CountDownNotifierManager;
import dosh.core.arch.utils.AffiliateManager;
import com.solsaren.client.repositories.IGlobalPreferences;
import dosh.core.arch.utils.LocationUtils;
import dosh.core.authentication.AuthService;
import dosh.core.deeplink.DeepLinkManager;
import dosh.core.encryption.Encryption;
import dosh.core.monitors.LifecycleMonitorStore;
import dosh.core.performance.PerformanceInspector;
import dosh.core.redux.BaseAppReducer;
import dosh.core.redux.appstate.AppState;
import dosh.core.utils.ApplicationLifeCycleObserver;
import dosh.core.utils.ApplicationLifeCycleObserver_Factory;

import javax.inject.Provider;

import redux.Store;

import rx.Scheduler;

import signup.middleware.SignUpMiddleware;

import travel.TravelAnalyticsMiddleware;
import travel.TravelMiddleware;

import zendesk.support.ProviderStore;

/**
 * Builds the object graph behind AppDependencies from three inputs: AppModule, SupportModule and
 * ServiceDependencies. Every dependency-backed object, such as the schedulers, context, network
 * client and analytics service, is read from ServiceDependencies. This class never constructs
 * those objects itself. Its store is AppModule.createStore (through StoreFactory) over the forty
 * middlewares of the app's chain.
 */
public final class SupportComponentImpl implements AppDependencies {
  /**
   * The pass-through accessors read this field on every call. The initialize method takes the same
   * object as a parameter.
   */
  private final ServiceDependencies dependencies;

  private final AppModule moduleInstance;

  /**
   * Not wrapped in DoubleCheck: it is the method reference d::analyticsService, so each get() asks
   * the dependencies object again. The trackers built over it are cached, so each of them reads it
   * only when it is first created.
   */
  private Provider<AnalyticsProviderRegistry> analyticsServiceProvider;

  /**
   * Shared by UserSessionMiddleware (through AuthStoreFactory), FeedLocationMiddleware (through
   * PresenterFactory) and the featureTranslator accessor, all of which see the one cached
   * instance.
   */
  private Provider<FeatureTranslator> featureTranslatorProvider;

  /**
   * Read by four middlewares (user session, offers location, feed location, thread education) and
   * by rootStateTranslator(). Because of DoubleCheck they all work with one object.
   */
  private Provider<RootStateTranslator> rootStateTranslatorProvider;

  private Provider<BrandTranslator> brandTranslatorProvider;

  private Provider<OffersTranslator> offersTranslatorProvider;

  /**
   * Passed to PresenterFactory for the feed middleware and read by BrandFavoritesMiddleware, so
   * both share the instance that feedTranslator() returns.
   */
  private Provider<FeedTranslator> feedTranslatorProvider;

  private Provider<BrandFavoritesTranslator> brandFavoritesTranslatorProvider;

  private Provider<TermsAndPrivacyTranslator> termsAndPrivacyTranslatorProvider;

  private Provider<EducationTranslator> educationTranslatorProvider;

  private Provider<CardsTabTranslator> cardsTabTranslatorProvider;

  private Provider<BoostTranslator> boostTranslatorProvider;

  private Provider<TravelTranslator> travelTranslatorProvider;

  private Provider<AlmeTorTranslator> almeTorTranslatorProvider;

  private Provider<ToastTranslator> toastTranslatorProvider;

  /**
   * One instance serves SignUpMiddleware, LoginEpic, ForgotPasswordMiddleware,
   * UserSessionMiddleware and the userTranslator accessor.
   */
  private Provider<OnboardingAuthAnalytics> onboardingAuthAnalyticsProvider;

  private Provider<AccountsAndCardsAnalytics> accountsAndCardsAnalyticsProvider;

  /**
   * Used by AppAnalyticsMiddleware, by the feed middleware through PresenterFactory, and by
   * offersAnalyticsService(), all as the same cached object.
   */
  private Provider<OffersAnalyticsTracker> offersAnalyticsTrackerProvider;

  private Provider<FeedAnalyticsTracker> feedAnalyticsTrackerProvider;

  /**
   * Shared by AffiliateLinkCardMiddleware, CardVaultingAnalyticsMiddleware and
   * galneRixAnalyticsService().
   */
  private Provider<LinkCardAnalytics> linkCardAnalyticsProvider;

  private Provider<BrowserAnalyticsTracker> browserAnalyticsTrackerProvider;

  private Provider<UnauthedOnboardingTracker> unauthedOnboardingTrackerProvider;

  /**
   * The tracker handed to WalletMiddleware is the same one walletAnalyticsService() returns.
   */
  private Provider<WalletDonationTracker> walletDonationTrackerProvider;

  private Provider<TransferAnalytics> transferAnalyticsProvider;

  private Provider<ProfileAnalytics> profileAnalyticsProvider;

  /**
   * Read by ActivityMiddleware and returned by merchantTranslator(), one instance for both.
   */
  private Provider<ShareTracker> shareTrackerProvider;

  private Provider<ReferAnalytics> referAnalyticsProvider;

  private Provider<RateTracker> rateTrackerProvider;

  private Provider<NotificationTracker> notificationTrackerProvider;

  private Provider<LocationPermissionAnalytics> locationPermissionAnalyticsProvider;

  private Provider<PushNotificationAnalytics> pushNotificationAnalyticsProvider;

  private Provider<AccountsTracker> accountsTrackerProvider;

  /**
   * Built by StorageFactory from the context provider and the registry; only
   * TravelAnalyticsMiddleware uses it here.
   */
  private Provider<TravelAnalyticsTracker> travelAnalyticsTrackerProvider;

  /**
   * Assigned last in initialize, after every middleware provider it depends on exists.
   */
  private Provider<Store<AppState>> storeProvider;

  private SupportComponentImpl(
      SupportModule supportModule,
      AppModule appModule,
      ServiceDependencies dependencies) {
    // Assigned before initialize. From here on, the accessors and the initialize code see the same
    // dependencies object.
    this.dependencies = dependencies;
    this.moduleInstance = appModule;
    this.initialize(supportModule, appModule, dependencies);
  }

  /**
   * The constructor is private, so this builder is the only way to obtain a SupportComponentImpl.
   */
  public static Builder newBuilder() {
    return new Builder();
  }

  private void initialize(final SupportModule supportModule,
      final AppModule appModule, final ServiceDependencies d) {
    // Every provider in this block is a method reference or lambda, so each get() calls the
    // dependencies method again and caches nothing. apiService is backed by d.sessionTracker() and
    // accountApi by d.threadRepository(). Unlike the public accessors, these references skip the
    // null check, so a null from dependencies reaches the consuming constructor as null.
    final Provider<ApiService> apiService = d::sessionTracker;
    final Provider<AccountApi> accountApi = d::threadRepository;
    final Provider<IGlobalPreferences> preferences = d::globalPreferences;
    final Provider<AuthService<?>> authService = d::authService;
    final Provider<Context> context = d::context;
    final Provider<Application> application = d::application;
    final Provider<Scheduler> mainScheduler = d::mainScheduler;
    final Provider<Scheduler> ioScheduler = d::ioScheduler;
    final Provider<Scheduler> computationScheduler = d::computationScheduler;
    final Provider<BrazeClient> brazeClient = d::brazeClient;
    // Builds a fresh CaeTracker around d.caeProvider() on each get(). It feeds both
    // AuthStoreFactory and AppAnalyticsMiddleware, so those two may hold different CaeTracker
    // objects.
    final Provider<CaeTracker> caeTracker = () -> new CaeTracker(d.caeProvider());
    // Must stay ahead of the tracker block: registry copies this field, and if the assignment
    // moved below it, registry would hold the default null and every tracker factory would receive
    // null.
    this.analyticsServiceProvider = d::analyticsService;

    // Translators come from appModule, one instance each.
    this.featureTranslatorProvider = DoubleCheck.provider(FeatureTranslatorFactory.create(appModule));
    // The translator factories take only appModule. Moving this block below the middlewares would
    // hand AuthStoreFactory, PreferencesAwareFactory and PresenterFactory null in place of these
    // fields.
    this.rootStateTranslatorProvider = DoubleCheck.provider(RootStateTranslatorFactory.create(appModule));
    this.brandTranslatorProvider = DoubleCheck.provider(BrandTranslatorFactory.create(appModule));
    this.offersTranslatorProvider = DoubleCheck.provider(OffersTranslatorFactory.create(appModule));
    this.feedTranslatorProvider = DoubleCheck.provider(FeedTranslatorFactory.create(appModule));
    this.brandFavoritesTranslatorProvider =
        DoubleCheck.provider(BrandFavoritesTranslatorFactory.create(appModule));
    this.termsAndPrivacyTranslatorProvider =
        DoubleCheck.provider(TermsAndPrivacyTranslatorFactory.create(appModule));
    this.educationTranslatorProvider = DoubleCheck.provider(EducationTranslatorFactory.create(appModule));
    this.cardsTabTranslatorProvider = DoubleCheck.provider(CardsTabTranslatorFactory.create(appModule));
    this.boostTranslatorProvider = DoubleCheck.provider(BoostTranslatorFactory.create(appModule));
    this.travelTranslatorProvider = DoubleCheck.provider(TravelTranslatorFactory.create(appModule));
    this.almeTorTranslatorProvider = DoubleCheck.provider(AlmeTorTranslatorFactory.create(appModule));
    this.toastTranslatorProvider = DoubleCheck.provider(ToastTranslatorFactory.create(appModule));

    // Trackers over the analytics registry, one instance each.
    final Provider<AnalyticsProviderRegistry> registry = analyticsServiceProvider;
    // Factories in this block receive the registry provider itself rather than a registry value.
    // CacheFactory's product is the OnboardingAuthAnalytics stored here.
    this.onboardingAuthAnalyticsProvider =
        DoubleCheck.provider(CacheFactory.create(registry));
    // The lambda calls registry.get(), and so d.analyticsService(), only when DoubleCheck first
    // asks for the tracker, not while initialize runs.
    this.accountsAndCardsAnalyticsProvider =
        DoubleCheck.provider(() -> new AccountsAndCardsAnalytics(registry.get()));
    // The appModule parameter is final, so this and the next three lambdas can capture it; each
    // provide method gets the registry value at first use.
    this.offersAnalyticsTrackerProvider =
        DoubleCheck.provider(() -> appModule.provideAnalyticsLogger(registry.get()));
    this.feedAnalyticsTrackerProvider =
        DoubleCheck.provider(() -> appModule.provideAnalyticsTracker(registry.get()));
    this.linkCardAnalyticsProvider =
        DoubleCheck.provider(() -> appModule.provideAnalyticsGateway(registry.get()));
    this.browserAnalyticsTrackerProvider =
        DoubleCheck.provider(() -> appModule.provideAnalyticsReporter(registry.get()));
    this.unauthedOnboardingTrackerProvider =
        DoubleCheck.provider(ProfileRepositoryFactory.create(registry));
    this.walletDonationTrackerProvider =
        DoubleCheck.provider(AuthRepositoryFactory.create(registry));
    this.transferAnalyticsProvider = DoubleCheck.provider(TrackingFactory.create(registry));
    this.profileAnalyticsProvider = DoubleCheck.provider(ApiFactory.create(registry));
    this.shareTrackerProvider = DoubleCheck.provider(LocalStoreFactory.create(registry));
    this.referAnalyticsProvider = DoubleCheck.provider(AnalyticsFactory.create(registry));
    this.rateTrackerProvider = DoubleCheck.provider(FeatureFlagsFactory.create(registry));
    // UserSessionFactory takes the registry first and preferences second, while SettingsFactory
    // below takes them the other way round. Each call follows its own factory's parameter order.
    this.notificationTrackerProvider =
        DoubleCheck.provider(UserSessionFactory.create(registry, preferences));
    this.locationPermissionAnalyticsProvider =
        DoubleCheck.provider(SettingsFactory.create(preferences, registry));
    this.pushNotificationAnalyticsProvider =
        DoubleCheck.provider(NetworkFactory.create(registry));
    // d::cognitoCredentialsProvider is passed as a provider, so the credentials object is
    // requested through it rather than fetched here.
    this.accountsTrackerProvider = DoubleCheck.provider(
        CredentialsFactory.create(registry, d::cognitoCredentialsProvider));
    this.travelAnalyticsTrackerProvider =
        DoubleCheck.provider(StorageFactory.create(context, registry));

    // Like caeTracker, this builds a new ImpressionTracker around d.caeProvider() on each get();
    // only AppAnalyticsMiddleware uses it.
    final Provider<ImpressionTracker> impressionTracker = () -> new ImpressionTracker(d.caeProvider());
    // Not wrapped in DoubleCheck here; its only consumer is AppInitializerFactory, which builds
    // AppStartupMiddleware.
    final Provider<ApplicationLifeCycleObserver> lifeCycleObserver =
        ApplicationLifeCycleObserver_Factory.create(d::lifecycleMonitorStore);
    // Reaches the store through UserSessionMiddleware, the only middleware given this provider.
    final Provider<FcmTokenProvider> fcmTokenProvider = FcmTokenProviderFactory.create(context);

    // The forty middlewares of AppModule.createStore, in StoreFactory's argument order.
    Provider<ReferralCodeEpic> referralCodeEpic =
        app.di.store2.StoreFactory.create(apiService, preferences);
    Provider<UserMiddleware> userMiddleware = RepositoryFactory.create(apiService);
    // Each get() constructs a new ReferralMiddleware. The same holds for every lambda-based
    // middleware below, so how many instances exist depends on how often StoreFactory calls get().
    Provider<ReferralMiddleware> referralMiddleware =
        () -> new ReferralMiddleware(apiService.get());
    // shareTrackerProvider is read when the lambda runs, not when it is created, so the field must
    // be assigned before StoreFactory asks for this middleware, which the order of initialize
    // ensures.
    Provider<ActivityMiddleware> activityMiddleware =
        () -> new ActivityMiddleware(apiService.get(), shareTrackerProvider.get(), brazeClient.get());
    Provider<ZendeskInitializer> zendeskInitializer =
        () -> new ZendeskInitializer(apiService.get(), context.get(), authService.get());
    // DoubleCheck.lazy delays supportModule.provideProviderStore() until the middleware first
    // calls get() on the Lazy, then keeps that result. A new Lazy is made per SupportMiddleware,
    // so two instances would not share one ProviderStore.
    Provider<SupportMiddleware> supportMiddleware = () -> new SupportMiddleware(
        DoubleCheck.lazy(supportModule::provideProviderStore), context.get(), ioScheduler.get(),
        mainScheduler.get(), accountApi.get(), apiService.get());
    // The preferences cast throws ClassCastException if the object from globalPreferences() does
    // not also implement dosh.core.arch.utils.IGlobalPreferences. A new ShareImageRenderer and
    // TravelPreferencesRepository are made for each middleware, and d.affiliateManager() is called
    // directly without a null check.
    Provider<TravelMiddleware> travelMiddleware = () -> new TravelMiddleware(apiService.get(),
        mainScheduler.get(), preferences.get(), ioScheduler.get(), computationScheduler.get(),
        new ShareImageRenderer(), d.affiliateManager(),
        new TravelPreferencesRepository((dosh.core.arch.utils.IGlobalPreferences) preferences.get(), mainScheduler.get(), ioScheduler.get()),
        accountApi.get());
    Provider<TravelAnalyticsMiddleware> travelAnalyticsMiddleware =
        () -> new TravelAnalyticsMiddleware(travelAnalyticsTrackerProvider.get(), authService.get());
    Provider<WalletMiddleware> walletMiddleware = () -> new WalletMiddleware(apiService.get(),
        accountApi.get(), mainScheduler.get(), ioScheduler.get(), walletDonationTrackerProvider.get());
    // A new LinkCardTranslatorImpl is created for each middleware. linkCardAnalyticsProvider is
    // the same tracker that CardVaultingAnalyticsMiddleware receives.
    Provider<AffiliateLinkCardMiddleware> linkCardMiddleware = () -> new AffiliateLinkCardMiddleware(
        accountApi.get(), linkCardAnalyticsProvider.get(), d.affiliateManager(), new LinkCardTranslatorImpl());
    // TutorialEventsLoader fills one of the forty middleware slots. It is built by
    // ContextGsonFactory from the context provider and d::gson.
    Provider<TutorialEventsLoader> tutorialEventsLoader = ContextGsonFactory.create(context, d::gson);
    // The raw (AuthService) cast drops the wildcard type argument, an unchecked conversion.
    // d.appsFlyer() is called eagerly here, while AppInitializerFactory below receives
    // d::appsFlyer as a provider.
    Provider<SignUpMiddleware> signUpMiddleware = () -> new SignUpMiddleware(
        (AuthService) authService.get(), apiService.get(), onboardingAuthAnalyticsProvider.get(),
        d.deeplinkAnalyticsService(), context.get(), preferences.get(), d.appsFlyer(), mainScheduler.get());
    Provider<LoginEpic> loginEpic = SessionRepositoryFactory.create(authService, onboardingAuthAnalyticsProvider);
    // The scheduler, account API, shared onboarding tracker and d::encryption all reach
    // ForgotPasswordMiddleware through AuthDependencyFactory.
    Provider<ForgotPasswordMiddleware> forgotPasswordMiddleware = AuthDependencyFactory.create(
        authService, mainScheduler, accountApi, onboardingAuthAnalyticsProvider, d::encryption);
    // Ten providers go to AuthStoreFactory by position; ioScheduler is the only scheduler it
    // receives. The translator and tracker fields passed here must already be set, because their
    // current values are captured now.
    Provider<UserSessionMiddleware> userSessionMiddleware = AuthStoreFactory.create(authService,
        apiService, preferences, accountApi, ioScheduler, featureTranslatorProvider,
        rootStateTranslatorProvider, onboardingAuthAnalyticsProvider, fcmTokenProvider, caeTracker);
    Provider<NetworkAccountsMiddleware> accountsMiddleware = () -> new NetworkAccountsMiddleware(
        accountApi.get(), accountsAndCardsAnalyticsProvider.get(), authService.get());
    // Takes twelve arguments. context.get() runs twice, once for the middleware and once for
    // ThemeUtils, so d.context() is called twice. The preferences cast has the same
    // ClassCastException risk as in TravelMiddleware.
    Provider<AppAnalyticsMiddleware> analyticsMiddleware = () -> new AppAnalyticsMiddleware(
        context.get(), authService.get(), d.deeplinkAnalyticsService(),
        accountsAndCardsAnalyticsProvider.get(), offersAnalyticsTrackerProvider.get(), accountApi.get(),
        caeTracker.get(), (dosh.core.arch.utils.IGlobalPreferences) preferences.get(), brazeClient.get(), impressionTracker.get(),
        brandTranslatorProvider.get(), new ThemeUtils(context.get()));
    // d.pushNotificationService() is read directly, with no null check, each time a
    // PushTokenMiddleware is built.
    Provider<PushTokenMiddleware> pushTokenMiddleware =
        () -> new PushTokenMiddleware(d.pushNotificationService(), apiService.get());
    // PreferencesAwareFactory builds an OffersLocationMiddleware, which fills the offers slot of
    // the store.
    Provider<OffersLocationMiddleware> offersMiddleware = PreferencesAwareFactory.create(context,
        accountApi, preferences, offersTranslatorProvider, rootStateTranslatorProvider);
    // Fully qualified to tell this ServiceFactory apart from app.location3.ServiceFactory used
    // just below.
    Provider<NetworkActionMiddleware> networkActionMiddleware =
        app.di.service.ServiceFactory.create(apiService, mainScheduler);
    // Each get() of the inner lambda wraps d.deeplinkAnalyticsService() in a new LocationTracker;
    // d::locationUtils is passed unchecked.
    Provider<app.location3.LocationPermissionMiddleware> locationMiddleware =
        app.location3.ServiceFactory.create(mainScheduler, d::locationUtils,
            () -> new LocationTracker(d.deeplinkAnalyticsService()), accountApi);
    Provider<ButtonPromoMiddleware> promoMiddleware = PreferencesStoreFactory.create(preferences);
    Provider<AlmeTorMiddleware> almeTorMiddleware = () -> new AlmeTorMiddleware(apiService.get(),
        mainScheduler.get(), context.get(), new ShareImageRenderer(), preferences.get());
    // PresenterFactory receives eight providers, including two method references into dependencies
    // and three cached translators.
    Provider<FeedLocationMiddleware> feedMiddleware = PresenterFactory.create(accountApi,
        feedAnalyticsTrackerProvider, d::countDownNotifierManager, offersAnalyticsTrackerProvider,
        feedTranslatorProvider, rootStateTranslatorProvider, featureTranslatorProvider,
        d::performanceInspector);
    Provider<UnAuthedAnalyticsMiddleware> unAuthedMiddleware =
        () -> new UnAuthedAnalyticsMiddleware(unauthedOnboardingTrackerProvider.get());
    // AppInitializerFactory combines six providers, among them the lifecycle observer built from
    // d::lifecycleMonitorStore.
    Provider<AppStartupMiddleware> appStartupMiddleware = AppInitializerFactory.create(application,
        preferences, d::activityLifecycleCallbacks, lifeCycleObserver, brazeClient, d::appsFlyer);
    Provider<InterstitialMiddleware> interstitialMiddleware =
        DataFactory.create(apiService, mainScheduler);
    Provider<ThreadEducationMiddleware> educationMiddleware =
        () -> new ThreadEducationMiddleware(accountApi.get(), rootStateTranslatorProvider.get());
    Provider<EventAlertsMiddleware> eventsMiddleware = AppCacheFactory.create(accountApi);
    // Unlike its neighbours, this provider comes from SingletonFactory.getInstance() and depends
    // on nothing from this component.
    Provider<AuthGateMiddleware> authGateMiddleware = SingletonFactory.getInstance();
    Provider<CardVaultingAnalyticsMiddleware> cardVaultingMiddleware = () -> new CardVaultingAnalyticsMiddleware(
        accountApi.get(), authService.get(), linkCardAnalyticsProvider.get());
    Provider<BoostMiddleware> boostMiddleware =
        PreferencesSessionFactory.create(preferences, accountApi, application);
    // Both scheduler arguments have type Provider<Scheduler>, so swapping them would still
    // compile; computationScheduler comes first and mainScheduler second.
    Provider<DelayMiddleware> delayMiddleware =
        DelayMiddlewareFactory.create(appModule, computationScheduler, mainScheduler);
    Provider<VerifyEmailMiddleware> verifyEmailMiddleware = () -> new VerifyEmailMiddleware(apiService.get());
    // ClientFactory receives profileAnalyticsProvider, the same ProfileAnalytics that
    // paymentsTranslator() returns.
    Provider<ChangePhoneNumberMiddleware> changePhoneNumberMiddleware =
        ClientFactory.create(accountApi, profileAnalyticsProvider);
    Provider<BrandFavoritesMiddleware> favoritesMiddleware = () -> new BrandFavoritesMiddleware(
        context.get(), accountApi.get(), preferences.get(), feedTranslatorProvider.get(),
        brandFavoritesTranslatorProvider.get());
    // Each ShortcutMiddleware gets its own ShortcutManager built on the current context.
    Provider<ShortcutMiddleware> shortcutMiddleware =
        () -> new ShortcutMiddleware(new ShortcutManager(context.get()));
    Provider<ContentCardsBadgeMiddleware> badgeMiddleware =
        () -> new ContentCardsBadgeMiddleware(brazeClient.get());
    // Uses accountApi alone, like EngagementAlertMiddleware on the next line.
    Provider<PelmeNoMiddleware> pelmeNoMiddleware = () -> new PelmeNoMiddleware(accountApi.get());
    // Last of the forty; the storeProvider assignment that follows lists them in exactly this
    // order.
    Provider<EngagementAlertMiddleware> engagementMiddleware =
        () -> new EngagementAlertMiddleware(accountApi.get());

    // StoreFactory.create takes its arguments by position: appModule, the reducer, the initial
    // state and the forty middleware providers, in the order of AppModule.createStore.
    this.storeProvider = DoubleCheck.provider(StoreFactory.create(appModule,
        ReducerFactory.create(appModule), AppStateFactory.create(appModule), referralCodeEpic,
        userMiddleware, referralMiddleware, activityMiddleware, zendeskInitializer, supportMiddleware,
        travelMiddleware, travelAnalyticsMiddleware, walletMiddleware, linkCardMiddleware,
        tutorialEventsLoader, signUpMiddleware, loginEpic, forgotPasswordMiddleware,
        userSessionMiddleware, accountsMiddleware, analyticsMiddleware, pushTokenMiddleware,
        offersMiddleware, networkActionMiddleware, locationMiddleware, promoMiddleware,
        almeTorMiddleware, feedMiddleware, unAuthedMiddleware, appStartupMiddleware,
        interstitialMiddleware, educationMiddleware, eventsMiddleware, authGateMiddleware,
        cardVaultingMiddleware, boostMiddleware, delayMiddleware, verifyEmailMiddleware,
        changePhoneNumberMiddleware, favoritesMiddleware, shortcutMiddleware, badgeMiddleware,
        pelmeNoMiddleware, engagementMiddleware));
  }

  @Override
  public Store<AppState> reduxStore() {
    // DoubleCheck runs StoreFactory's provider once, under a lock, and caches the result, so every
    // call returns the same Store<AppState> for this component.
    return storeProvider.get();
  }

  /**
   * Accessors from here through lifecycleMonitorStore() ask dependencies on every call. This class
   * stores none of the objects they return.
   */
  @Override
  public Context context() {
    // checkNotNullFromComponent throws NullPointerException when dependencies returns null, so a
    // missing binding shows up at the accessor call rather than later.
    return Preconditions.checkNotNullFromComponent(dependencies.context());
  }

  @Override
  public Application application() {
    return Preconditions.checkNotNullFromComponent(dependencies.application());
  }

  @Override
  public NoOpHolder sharedStorage() {
    return Preconditions.checkNotNullFromComponent(dependencies.sharedStorage());
  }

  @Override
  public LocationClient apiClient() {
    return Preconditions.checkNotNullFromComponent(dependencies.apiClient());
  }

  @Override
  public Gson gson() {
    return Preconditions.checkNotNullFromComponent(dependencies.gson());
  }

  @Override
  public LocationUtils locationUtils() {
    return Preconditions.checkNotNullFromComponent(dependencies.locationUtils());
  }

  @Override
  public AuthService<?> authService() {
    // The same dependencies.authService() call backs the authService provider in initialize, which
    // feeds the login, sign-up, session and card middlewares.
    return Preconditions.checkNotNullFromComponent(dependencies.authService());
  }

  @Override
  public Scheduler ioScheduler() {
    // dependencies.ioScheduler() also backs the ioScheduler provider that SupportMiddleware,
    // TravelMiddleware, WalletMiddleware and AuthStoreFactory use.
    return Preconditions.checkNotNullFromComponent(dependencies.ioScheduler());
  }

  @Override
  public Scheduler mainScheduler() {
    // mainScheduler is the scheduler most middlewares in initialize receive, and also the second
    // argument of DelayMiddlewareFactory.
    return Preconditions.checkNotNullFromComponent(dependencies.mainScheduler());
  }

  @Override
  public Scheduler computationScheduler() {
    return Preconditions.checkNotNullFromComponent(dependencies.computationScheduler());
  }

  @Override
  public IGlobalPreferences globalPreferences() {
    // Returns the object typed as the client repositories' IGlobalPreferences; the casts in
    // initialize expect the same object to implement the dosh.core interface as well.
    return Preconditions.checkNotNullFromComponent(dependencies.globalPreferences());
  }

  @Override
  public ListenerRegistry dataStore() {
    return Preconditions.checkNotNullFromComponent(dependencies.dataStore());
  }

  @Override
  public CallbackRegistry connectivityMonitor() {
    return Preconditions.checkNotNullFromComponent(dependencies.connectivityMonitor());
  }

  @Override
  public AsyncFlagLoader applicationLifecycle() {
    return Preconditions.checkNotNullFromComponent(dependencies.applicationLifecycle());
  }

  @Override
  public DeepLinkManager deepLinkManager() {
    return Preconditions.checkNotNullFromComponent(dependencies.deepLinkManager());
  }

  @Override
  public EventTracker permissionsProvider() {
    return Preconditions.checkNotNullFromComponent(dependencies.permissionsProvider());
  }

  @Override
  public CaeEventTracker caeProvider() {
    return Preconditions.checkNotNullFromComponent(dependencies.caeProvider());
  }

  @Override
  public PerformanceInspector performanceInspector() {
    return Preconditions.checkNotNullFromComponent(dependencies.performanceInspector());
  }

  @Override
  public LifecycleMonitorStore lifecycleMonitorStore() {
    return Preconditions.checkNotNullFromComponent(dependencies.lifecycleMonitorStore());
  }

  @Override
  public BrazeClient brazeClient() {
    // The same dependencies.brazeClient() backs the providers given to ActivityMiddleware,
    // AppAnalyticsMiddleware, AppStartupMiddleware and ContentCardsBadgeMiddleware.
    return Preconditions.checkNotNullFromComponent(dependencies.brazeClient());
  }

  /**
   * Accessors backed by a provider field return whatever that field's get() yields.
   */
  @Override
  public TermsAndPrivacyTranslator termsAndPrivacyTranslator() {
    return termsAndPrivacyTranslatorProvider.get();
  }

  @Override
  public BoostTranslator boostTranslator() {
    return boostTranslatorProvider.get();
  }

  @Override
  public LocationPermissionAnalytics sessionTranslator() {
    // Returns the cached LocationPermissionAnalytics that SettingsFactory built from preferences
    // and the registry.
    return locationPermissionAnalyticsProvider.get();
  }

  @Override
  public PushNotificationAnalytics transactionTranslator() {
    // Returns the PushNotificationAnalytics from NetworkFactory, created on first call.
    return pushNotificationAnalyticsProvider.get();
  }

  @Override
  public OnboardingAuthAnalytics userTranslator() {
    // The OnboardingAuthAnalytics returned here is the same instance the auth middlewares hold.
    return onboardingAuthAnalyticsProvider.get();
  }

  @Override
  public NotificationTracker dealsTranslator() {
    // NotificationTracker built by UserSessionFactory from the registry and preferences.
    return notificationTrackerProvider.get();
  }

  @Override
  public RateTracker feedNavigator() {
    // RateTracker from FeatureFlagsFactory over the registry, cached after first use.
    return rateTrackerProvider.get();
  }

  /**
   * A new StateAnalyticsService is built on every call around the current
   * dependencies.analyticsService().
   */
  @Override
  public StateAnalyticsService stateAnalyticsService() {
    // Two calls return two distinct objects, unlike the tracker accessors, which each return one
    // shared instance.
    return new StateAnalyticsService(Preconditions.checkNotNullFromComponent(dependencies.analyticsService()));
  }

  @Override
  public WalletDonationTracker walletAnalyticsService() {
    return walletDonationTrackerProvider.get();
  }

  @Override
  public OffersTranslator offersTranslator() {
    return offersTranslatorProvider.get();
  }

  @Override
  public BrandTranslator brandTranslator() {
    return brandTranslatorProvider.get();
  }

  @Override
  public BrandFavoritesTranslator brandFavoritesTranslator() {
    return brandFavoritesTranslatorProvider.get();
  }

  @Override
  public ReferAnalytics uiTranslator() {
    // ReferAnalytics from AnalyticsFactory over the registry.
    return referAnalyticsProvider.get();
  }

  @Override
  public OffersAnalyticsTracker offersAnalyticsService() {
    // Returns the tracker built by appModule.provideAnalyticsLogger.
    return offersAnalyticsTrackerProvider.get();
  }

  @Override
  public LinkCardAnalytics galneRixAnalyticsService() {
    // Same instance as the link-card middleware and card-vaulting middleware received.
    return linkCardAnalyticsProvider.get();
  }

  @Override
  public FeatureTranslator featureTranslator() {
    return featureTranslatorProvider.get();
  }

  @Override
  public UnauthedOnboardingTracker unAuthedAnalyticsService() {
    // The tracker UnAuthedAnalyticsMiddleware wraps.
    return unauthedOnboardingTrackerProvider.get();
  }

  /**
   * This hands out browserAnalyticsTrackerProvider's tracker.
   */
  @Override
  public BrowserAnalyticsTracker appAnalyticsService() {
    // Created by appModule.provideAnalyticsReporter from the registry on first request.
    return browserAnalyticsTrackerProvider.get();
  }

  @Override
  public FeedAnalyticsTracker feedAnalyticsService() {
    // Built by appModule.provideAnalyticsTracker and shared with the feed middleware.
    return feedAnalyticsTrackerProvider.get();
  }

  @Override
  public ShareTracker merchantTranslator() {
    // ShareTracker from LocalStoreFactory; ActivityMiddleware holds the same object.
    return shareTrackerProvider.get();
  }

  /**
   * The AccountsAndCardsAnalytics that AccountsMiddleware and AppAnalyticsMiddleware were built
   * with.
   */
  @Override
  public AccountsAndCardsAnalytics accountsAnalyticsService() {
    // On first call it is created as new AccountsAndCardsAnalytics(registry.get()).
    return accountsAndCardsAnalyticsProvider.get();
  }

  @Override
  public TransferAnalytics transferAnalyticsService() {
    // TransferAnalytics from TrackingFactory; no middleware in initialize takes it.
    return transferAnalyticsProvider.get();
  }

  @Override
  public TravelTranslator travelTranslator() {
    return travelTranslatorProvider.get();
  }

  @Override
  public EducationTranslator educationTranslator() {
    return educationTranslatorProvider.get();
  }

  @Override
  public FeedTranslator feedTranslator() {
    return feedTranslatorProvider.get();
  }

  @Override
  public ProfileAnalytics paymentsTranslator() {
    // ProfileAnalytics from ApiFactory, also given to ChangePhoneNumberMiddleware.
    return profileAnalyticsProvider.get();
  }

  @Override
  public AlmeTorTranslator almeTorTranslator() {
    return almeTorTranslatorProvider.get();
  }

  @Override
  public AccountsTracker bannerTranslator() {
    // AccountsTracker built by CredentialsFactory with the Cognito credentials provider.
    return accountsTrackerProvider.get();
  }

  @Override
  public ToastTranslator toastTranslator() {
    return toastTranslatorProvider.get();
  }

  @Override
  public RootStateTranslator rootStateTranslator() {
    return rootStateTranslatorProvider.get();
  }

  @Override
  public CardsTabTranslator cardsTabTranslator() {
    return cardsTabTranslatorProvider.get();
  }

  public static final class Builder {
    private SupportModule supportModule;

    private AppModule appModule;

    private ServiceDependencies serviceDependencies;

    private Builder() {}

    /**
     * build writes the defaults back into the builder fields, so a second build on the same
     * builder reuses those module objects while creating a new component with its own DoubleCheck
     * caches and store.
     */
    public AppDependencies build() {
      if (supportModule == null) {
        // When no SupportModule is set, a default one is created here.
        this.supportModule = new SupportModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The dependencies component has no default and must be set before building.
      Preconditions.checkBuilderRequirement(serviceDependencies, ServiceDependencies.class);
      return new SupportComponentImpl(supportModule, appModule, serviceDependencies);
    }

    public Builder serviceDependencies(ServiceDependencies serviceDependencies) {
      // Rejects null right away with NullPointerException, so the error appears at this setter
      // rather than at build.
      this.serviceDependencies = Preconditions.checkNotNull(serviceDependencies);
      return this;
    }
  }
}
