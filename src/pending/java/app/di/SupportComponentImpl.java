package app.di;

import android.app.Application;
import android.content.Context;

import analytics.AccountsAndCardsAnalytics;
import analytics.AccountsAndCardsAnalyticsFactory;
import com.solsaren.client.analytics.AnalyticsService;
import analytics.BaseAnalytics;
import analytics.BrowserAnalyticsTracker;
import analytics.FeedAnalyticsTracker;
import analytics.LinkCardAnalytics;
import analytics.LocationTracker;
import analytics.LocationTrackerFactory;
import analytics.OffersAnalyticsTracker;
import com.solsaren.client.analytics.StateAnalyticsService;

import analytics.cae.CaeEventTracker;
import analytics.cae.CaeTracker;
import analytics.cae.CaeTrackerFactory;
import analytics.cae.EventTracker;
import analytics.cae.ImpressionTracker;
import analytics.cae.ImpressionTrackerFactory;

import analytics.events.AccountsTracker;
import analytics.events.AccountsTrackerFactory;
import analytics.events.AwsEventsTracker;
import analytics.events.AwsEventsTrackerFactory;
import analytics.events.LocationPermissionAnalytics;
import analytics.events.LocationPermissionAnalyticsFactory;
import analytics.events.NotificationTracker;
import analytics.events.NotificationTrackerFactory;
import analytics.events.OnboardingAuthAnalytics;
import analytics.events.OnboardingAuthAnalyticsFactory;
import analytics.events.ProfileAnalytics;
import analytics.events.ProfileAnalyticsFactory;
import analytics.events.RateTracker;
import analytics.events.RateTrackerFactory;
import analytics.events.ReferAnalytics;
import analytics.events.ReferAnalyticsFactory;
import analytics.events.ShareTracker;
import analytics.events.ShareTrackerFactory;
import analytics.events.TransferAnalytics;
import analytics.events.TransferAnalyticsFactory;
import analytics.events.TravelAnalyticsTracker;
import analytics.events.TravelAnalyticsTrackerFactory;
import analytics.events.UnauthedOnboardingTracker;
import analytics.events.UnauthedOnboardingTrackerFactory;
import analytics.events.WalletDonationTracker;
import analytics.events.WalletDonationTrackerFactory;

import app.account.AccountMiddleware;
import app.account.AccountMiddlewareFactory;
import app.accounts.AccountsAndCardsMiddleware;
import app.accounts.AccountsAndCardsMiddlewareFactory;
import app.activity.ActivityMiddleware;
import app.activity.ActivityMiddlewareFactory;
import app.alerts.AlertsMiddleware;
import app.alerts.AlertsMiddlewareFactory;
import app.auth.AuthMiddleware;
import app.auth.AuthMiddlewareFactory;
import app.badges.ContentCardsBadgeFactory;
import app.badges.ContentCardsBadgeMiddleware;
import app.boost.BoostMiddleware;
import app.boost.BoostMiddlewareFactory;
import app.brands.BrandDetailsMiddleware;
import app.brands.BrandDetailsMiddlewareFactory;
import app.almetor.BrandFavoritesMiddleware;
import app.brands.BrandFavoritesMiddlewareFactory;
import app.browser.AffiliateBrowserMiddleware;
import app.browser.AffiliateBrowserMiddlewareFactory;
import app.browser.BrowserMiddleware;
import app.browser.BrowserMiddlewareFactory;
import app.browser.LinkBuilderFactory;
import app.client.NetworkClient;
import app.config.AppConfig;
import app.core.AppStartupMiddleware;
import app.core.AppStartupMiddlewareFactory;
import app.core.UserSessionMiddleware;
import app.core.UserSessionMiddlewareFactory;
import dosh.core.arch.redux.middleware.EducationMiddleware;
import app.education.EducationMiddlewareFactory;
import app.education.EducationRepository;
import app.education.EducationRepositoryFactory;
import app.email.VerifyEmailMiddleware;
import app.email.VerifyEmailMiddlewareFactory;
import app.engagement.EngagementAlertMiddleware;
import app.engagement.EngagementAlertMiddlewareFactory;
import app.engagement.EngagementAlertStore;
import dosh.core.arch.redux.middleware.FeedMiddleware;
import app.feed.FeedMiddlewareFactory;
import app.feed.OffersFeedMiddleware;
import app.feed.OffersFeedMiddlewareFactory;
import app.gateway.AccountApi;
import app.injection2.GatewayFactory;
import app.home.HomeMiddleware;
import app.home.HomeMiddlewareFactory;
import app.home.OnboardingMiddleware;
import app.home.OnboardingMiddlewareFactory;
import app.injection.InjectionHolder;
import app.injection2.AppModule;
import app.injection2.AppStateFactory;
import app.injection2.BoostTranslatorFactory;
import app.injection2.BrandFavoritesTranslatorFactory;
import app.injection2.BrandTranslatorFactory;
import app.injection2.BrowserAnalyticsTrackerFactory;
import app.injection2.CardsTabTranslatorFactory;
import app.injection2.DelayMiddlewareFactory;
import app.injection2.EducationTranslatorFactory;
import app.injection2.FeatureTranslatorFactory;
import app.injection2.FeedAnalyticsTrackerFactory;
import app.injection2.FeedTranslatorFactory;
import app.injection2.LinkCardAnalyticsFactory;
import app.injection2.LinkCardTranslatorFactory;
import app.injection2.AlmeTorTranslatorFactory;
import app.injection2.OffersAnalyticsTrackerFactory;
import app.injection2.OffersTranslatorFactory;
import app.injection2.ReducerFactory;
import app.injection2.RootStateTranslatorFactory;
import app.injection2.StoreFactory;
import app.injection2.TermsAndPrivacyTranslatorFactory;
import app.injection2.ToastTranslatorFactory;
import app.injection2.TravelTranslatorFactory;
import com.solsaren.client.arch.redux.location.LocationMiddleware;
import app.location.LocationMiddlewareFactory;
import app.logging.LoggingMiddlewareFactory;
import com.solsaren.client.arch.redux.login.LoginMiddleware;
import app.login.LoginMiddlewareFactory;
import app.network.ApiClient;
import app.network.ApiService;
import app.network2.CallbackRegistry;
import com.solsaren.client.arch.redux.offers.OffersMiddleware;
import app.offers.OffersMiddlewareFactory;
import app.almetor.AlmeTorFactory;
import app.almetor.AlmeTorMiddleware;
import app.persistence.PersistenceMiddleware;
import app.persistence.PersistenceMiddlewareFactory;
import app.prefs.PreferencesMiddleware;
import app.prefs.PreferencesMiddlewareFactory;
import com.solsaren.client.arch.redux.referral.ReferralMiddleware;
import app.referral.ReferralMiddlewareFactory;
import app.refresh.RefreshScheduler;
import app.refresh.RefreshSchedulerFactory;
import app.security.SecureLoginMiddleware;
import app.security.SecureLoginMiddlewareFactory;
import app.settings.SettingsMiddleware;
import app.settings.SettingsMiddlewareFactory;
import app.shortcuts.ShortcutMiddleware;
import app.shortcuts.ShortcutMiddlewareFactory;
import signup.middleware.SignUpMiddleware;
import app.signup.SignUpMiddlewareFactory;
import app.support.actions.SupportMiddleware;
import app.support.SupportMiddlewareFactory;
import app.transactions.TransactionsMiddleware;
import app.transactions.TransactionsMiddlewareFactory;
import app.transfer.TransferMiddleware;
import app.transfer.TransferMiddlewareFactory;
import app.wallet.WalletAnalyticsMiddleware;
import app.wallet.WalletAnalyticsMiddlewareFactory;
import app.donate.action.WalletMiddleware;
import app.wallet.WalletMiddlewareFactory;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.appsflyer.AppsFlyerLib;
import com.solsaren.client.model.support.SupportModule;
import com.solsaren.client.model.support.SupportModule_ProvideProviderStoreFactory;
import com.solsaren.client.notifications.FcmTokenProvider;
import com.solsaren.client.notifications.FcmTokenProviderFactory;
import com.solsaren.poweredby.ui.cards.CardsTabTranslator;
import com.solsaren.poweredby.ui.termsandprivacy.TermsAndPrivacyTranslator;
import com.solsaren.poweredby.ui.utils.ThemeUtils;
import com.solsaren.poweredby.ui.utils.ThemeUtils_Factory;
import com.google.gson.Gson;

import dosh.core.analytics.BrazeClient;
import dosh.core.arch.redux.middleware.PelmeNoMiddleware;
import dosh.core.arch.redux.middleware.PelmeNoMiddleware_Factory;
import dosh.core.arch.redux.middleware.DelayMiddleware;
import dosh.core.arch.redux.translator.BoostTranslator;
import dosh.core.arch.redux.translator.BrandFavoritesTranslator;
import dosh.core.arch.redux.translator.BrandTranslator;
import dosh.core.arch.redux.translator.EducationTranslator;
import dosh.core.arch.redux.translator.FeatureTranslator;
import dosh.core.arch.redux.translator.FeedTranslator;
import dosh.core.arch.redux.translator.LinkCardTranslator;
import dosh.core.arch.redux.translator.AlmeTorTranslator;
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

import rx.Scheduler;

import zendesk.support.ProviderStore;

/**
 * Builds the object graph behind AppComponentGraph from three inputs: AppModule, SupportModule and
 * ServiceDependencies. Every dependency-backed object, such as the schedulers, context, network
 * client and analytics service, is read from ServiceDependencies. This class never constructs
 * those objects itself.
 */
public final class SupportComponentImpl implements AppComponentGraph {
  /**
   * These provider fields cannot be final because the two initialize methods assign them, not the
   * constructor. Until initialize has run, every one of them is null.
   */
  private javax.inject.Provider<UnauthedOnboardingTracker> unauthedOnboardingTrackerProvider;

  private javax.inject.Provider<BoostMiddleware> boostMiddlewareProvider;

  private javax.inject.Provider<OnboardingMiddleware> onboardingMiddlewareProvider;

  private javax.inject.Provider<BrowserMiddleware> browserMiddlewareProvider;

  private javax.inject.Provider<TransferAnalytics> transferAnalyticsProvider;

  private javax.inject.Provider<ShortcutMiddleware> shortcutMiddlewareProvider;

  private javax.inject.Provider<TransferMiddleware> transferMiddlewareProvider;

  private javax.inject.Provider<DelayMiddleware> delayMiddlewareProvider;

  private javax.inject.Provider<BrowserAnalyticsTracker> browserAnalyticsTrackerProvider;

  private javax.inject.Provider<VerifyEmailMiddleware> verifyEmailMiddlewareProvider;

  private javax.inject.Provider<AffiliateBrowserMiddleware> affiliateBrowserMiddlewareProvider;

  private javax.inject.Provider<WalletDonationTracker> walletDonationTrackerProvider;

  private javax.inject.Provider<Gson> gsonProvider;

  private javax.inject.Provider<WalletAnalyticsMiddleware> walletAnalyticsMiddlewareProvider;

  private javax.inject.Provider<PersistenceMiddleware> persistenceMiddlewareProvider;

  private javax.inject.Provider<BrandFavoritesTranslator> brandFavoritesTranslatorProvider;

  private javax.inject.Provider<OnboardingAuthAnalytics> onboardingAuthAnalyticsProvider;

  private javax.inject.Provider<BrandFavoritesMiddleware> brandFavoritesMiddlewareProvider;

  private javax.inject.Provider<BaseAnalytics> baseAnalyticsProvider;

  private javax.inject.Provider<EducationRepository> educationRepositoryProvider;

  private javax.inject.Provider<AppsFlyerLib> appsFlyerLibProvider;

  private javax.inject.Provider<EducationMiddleware> educationMiddlewareProvider;

  private javax.inject.Provider<SignUpMiddleware> signUpMiddlewareProvider;

  private javax.inject.Provider<ContentCardsBadgeMiddleware> contentCardsBadgeMiddlewareProvider;

  private javax.inject.Provider<LoginMiddleware> loginMiddlewareProvider;

  private javax.inject.Provider<PelmeNoMiddleware> pelmeNoMiddlewareProvider;

  private javax.inject.Provider<Encryption> encryptionProvider;

  private javax.inject.Provider<AlmeTorMiddleware> almeTorMiddlewareProvider;

  private javax.inject.Provider<SecureLoginMiddleware> secureLoginMiddlewareProvider;

  /**
   * This is the store handed out by reduxStore(). It is the only field whose factory receives the
   * middleware providers, so it must be assigned after all of them.
   */
  private javax.inject.Provider<th.g_2<AppState>> storeProvider;

  private javax.inject.Provider<FeatureTranslator> featureTranslatorProvider;

  private javax.inject.Provider<ShareTracker> shareTrackerProvider;

  private javax.inject.Provider<RootStateTranslator> rootStateTranslatorProvider;

  private javax.inject.Provider<RateTracker> rateTrackerProvider;

  private javax.inject.Provider<FcmTokenProvider> fcmTokenProvider;

  private javax.inject.Provider<NotificationTracker> notificationTrackerProvider;

  private javax.inject.Provider<EventTracker> eventTrackerProvider;

  private javax.inject.Provider<LocationPermissionAnalytics> locationPermissionAnalyticsProvider;

  private javax.inject.Provider<CaeTracker> caeTrackerProvider;

  private javax.inject.Provider<AccountsTracker> accountsTrackerProvider;

  private javax.inject.Provider<UserSessionMiddleware> userSessionMiddlewareProvider;

  private javax.inject.Provider<CognitoCachingCredentialsProvider> cognitoProvider;

  private javax.inject.Provider<AccountsAndCardsAnalytics> accountsAndCardsAnalyticsProvider;

  private javax.inject.Provider<AwsEventsTracker> awsEventsTrackerProvider;

  private javax.inject.Provider<AccountsAndCardsMiddleware> accountsAndCardsMiddlewareProvider;

  private javax.inject.Provider<TravelAnalyticsTracker> travelAnalyticsTrackerProvider;

  private javax.inject.Provider<OffersAnalyticsTracker> offersAnalyticsTrackerProvider;

  private javax.inject.Provider<TermsAndPrivacyTranslator> termsAndPrivacyTranslatorProvider;

  private javax.inject.Provider<ImpressionTracker> impressionTrackerProvider;

  private javax.inject.Provider<EducationTranslator> educationTranslatorProvider;

  private javax.inject.Provider<BrandTranslator> brandTranslatorProvider;

  private javax.inject.Provider<CardsTabTranslator> cardsTabTranslatorProvider;

  private javax.inject.Provider<ThemeUtils> themeUtilsProvider;

  private javax.inject.Provider<LinkCardTranslator> linkCardTranslatorProvider;

  private javax.inject.Provider<OffersMiddleware> offersMiddlewareProvider;

  private javax.inject.Provider<BoostTranslator> boostTranslatorProvider;

  private javax.inject.Provider<EngagementAlertStore> engagementAlertStoreProvider;

  private javax.inject.Provider<TravelTranslator> travelTranslatorProvider;

  private javax.inject.Provider<BaseAppReducer<AppState>> baseReducerProvider;

  private javax.inject.Provider<EngagementAlertMiddleware> engagementAlertMiddlewareProvider;

  private javax.inject.Provider<AlmeTorTranslator> almeTorTranslatorProvider;

  private javax.inject.Provider<AppState> appStateProvider;

  private javax.inject.Provider<OffersTranslator> offersTranslatorProvider;

  private javax.inject.Provider<LinkCardAnalytics> linkCardAnalyticsProvider;

  private javax.inject.Provider<ApiService> apiServiceProvider;

  private javax.inject.Provider<OffersFeedMiddleware> offersFeedMiddlewareProvider;

  private javax.inject.Provider<ToastTranslator> toastTranslatorProvider;

  private javax.inject.Provider<IGlobalPreferences> globalPreferencesProvider;

  private javax.inject.Provider<ActivityMiddleware> activityMiddlewareProvider;

  private javax.inject.Provider<PreferencesMiddleware> preferencesMiddlewareProvider;

  private javax.inject.Provider<LocationUtils> locationUtilsProvider;

  private javax.inject.Provider<WalletMiddleware> walletMiddlewareProvider;

  private javax.inject.Provider<LocationTracker> locationTrackerProvider;

  private javax.inject.Provider<AccountMiddleware> accountMiddlewareProvider;

  private javax.inject.Provider<LocationMiddleware> locationMiddlewareProvider;

  private javax.inject.Provider<AnalyticsService> analyticsServiceProvider;

  private javax.inject.Provider<SettingsMiddleware> settingsMiddlewareProvider;

  private javax.inject.Provider<ProfileAnalytics> profileAnalyticsProvider;

  private javax.inject.Provider<BrandDetailsMiddleware> brandDetailsMiddlewareProvider;

  private javax.inject.Provider<BrazeClient> brazeClientProvider;

  private javax.inject.Provider<FeedAnalyticsTracker> feedAnalyticsTrackerProvider;

  private javax.inject.Provider<ProfileMiddleware> profileMiddlewareProvider;

  private javax.inject.Provider<CountDownNotifierManager> countDownNotifierManagerProvider;

  private javax.inject.Provider<Context> contextProvider;

  private javax.inject.Provider<FeedTranslator> feedTranslatorProvider;

  private javax.inject.Provider<AuthService<?>> authServiceProvider;

  private javax.inject.Provider<PerformanceInspector> performanceInspectorProvider;

  private javax.inject.Provider<AuthMiddleware> authMiddlewareProvider;

  private javax.inject.Provider<FeedMiddleware> feedMiddlewareProvider;

  private javax.inject.Provider<ProviderStore> providerStoreProvider;

  private javax.inject.Provider<ReferAnalytics> referAnalyticsProvider;

  /**
   * The three Scheduler fields share one type. Only the dependency method each provider calls
   * tells them apart, so mixing two of them up still compiles but wires the wrong thread.
   */
  private javax.inject.Provider<Scheduler> mainSchedulerProvider;

  private javax.inject.Provider<ReferralMiddleware> referralMiddlewareProvider;

  private javax.inject.Provider<Scheduler> computationSchedulerProvider;

  private javax.inject.Provider<Application> applicationProvider;

  private javax.inject.Provider<NetworkClient> networkClientProvider;

  private javax.inject.Provider<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacksProvider;

  private javax.inject.Provider<SupportMiddleware> supportMiddlewareProvider;

  private javax.inject.Provider<LifecycleMonitorStore> lifecycleMonitorStoreProvider;

  private javax.inject.Provider<Scheduler> ioSchedulerProvider;

  private javax.inject.Provider<ApplicationLifeCycleObserver> applicationLifeCycleObserverProvider;

  private javax.inject.Provider<AffiliateManager> affiliateManagerProvider;

  private javax.inject.Provider<AppStartupMiddleware> appStartupMiddlewareProvider;

  private javax.inject.Provider<RefreshScheduler> refreshSchedulerProvider;

  private javax.inject.Provider<TransactionsMiddleware> transactionsMiddlewareProvider;

  private javax.inject.Provider<HomeMiddleware> homeMiddlewareProvider;

  private javax.inject.Provider<AlertsMiddleware> alertsMiddlewareProvider;

  private final SupportComponentImpl selfComponent = this;

  /**
   * The pass-through accessors read this field on every call. The initialize methods take the same
   * object as a parameter.
   */
  private final ServiceDependencies dependencies;

  private final AppModule moduleInstance;

  /**
   * The constructor is private, so Builder.build() is the only way in.
   */
  private SupportComponentImpl(
      SupportModule supportModule,
      AppModule appModule,
      ServiceDependencies dependencies) {
    // Assigned before either initialize call. From here on, the accessors and the initialize code
    // see the same dependencies object.
    this.dependencies = dependencies;
    this.moduleInstance = appModule;
    // initialize must run before initialize2. linkCardAnalyticsProvider in initialize2 reads
    // analyticsServiceProvider, and that field is only assigned here. Reversing the two calls
    // would pass null to LinkCardAnalyticsFactory.
    this.initialize(supportModule, appModule, dependencies);
    this.initialize2(supportModule, appModule, dependencies);
  }

  public static Builder newBuilder() {
    return new Builder();
  }

  /**
   * Statement order in this method is dependency order. Each factory receives the current value of
   * the fields it is given. Moving a line above the assignment of a field it reads hands that
   * factory a null.
   */
  private void initialize(final SupportModule supportModule,
      final AppModule appModule, final ServiceDependencies dependencies) {
    // The reducer and initial state need only appModule. StoreFactory consumes them at the end of
    // this method.
    this.baseReducerProvider = ReducerFactory.create(appModule);
    this.appStateProvider = AppStateFactory.create(appModule);
    // apiServiceProvider and globalPreferencesProvider come first because most middleware
    // factories below take one or both.
    this.apiServiceProvider = new ApiServiceProvider(dependencies);
    this.globalPreferencesProvider = new GlobalPreferencesProvider(dependencies);
    this.preferencesMiddlewareProvider =
        PreferencesMiddlewareFactory.create(apiServiceProvider, globalPreferencesProvider);
    this.walletMiddlewareProvider = WalletMiddlewareFactory.create(apiServiceProvider);
    this.accountMiddlewareProvider =
        AccountMiddlewareFactory.create(apiServiceProvider, globalPreferencesProvider);
    // Every tracker and analytics factory below, including the one in initialize2, reads this
    // provider, so it must precede all of them.
    this.analyticsServiceProvider = new AnalyticsServiceProvider(dependencies);
    this.profileAnalyticsProvider =
        dagger.internal.DoubleCheck.provider(ProfileAnalyticsFactory.create(analyticsServiceProvider));
    this.brazeClientProvider = new BrazeClientProvider(dependencies);
    this.profileMiddlewareProvider = ProfileMiddlewareFactory.create(
        apiServiceProvider, profileAnalyticsProvider, brazeClientProvider);
    this.contextProvider = new ContextProvider(dependencies);
    this.authServiceProvider = new AuthServiceProvider(dependencies);
    this.authMiddlewareProvider =
        AuthMiddlewareFactory.create(apiServiceProvider, contextProvider, authServiceProvider);
    // This is the only place supportModule is used. The resulting ProviderStore goes solely to
    // SupportMiddleware.
    this.providerStoreProvider = SupportModule_ProvideProviderStoreFactory.create(supportModule);
    this.mainSchedulerProvider = new MainSchedulerProvider(dependencies);
    this.computationSchedulerProvider = new ComputationSchedulerProvider(dependencies);
    this.networkClientProvider = new NetworkClientProvider(dependencies);
    this.supportMiddlewareProvider = SupportMiddlewareFactory.create(
        providerStoreProvider, contextProvider, mainSchedulerProvider,
        computationSchedulerProvider, networkClientProvider, apiServiceProvider);
    this.ioSchedulerProvider = new IoSchedulerProvider(dependencies);
    this.affiliateManagerProvider = new AffiliateManagerProvider(dependencies);
    this.refreshSchedulerProvider = RefreshSchedulerFactory.create(
        globalPreferencesProvider, computationSchedulerProvider, mainSchedulerProvider);
    // HomeMiddleware and BrandDetailsMiddleware each get the result of a separate
    // GatewayFactory.create() call. No shared field holds it.
    this.homeMiddlewareProvider = HomeMiddlewareFactory.create(
        apiServiceProvider, computationSchedulerProvider, globalPreferencesProvider,
        mainSchedulerProvider, ioSchedulerProvider, GatewayFactory.create(),
        affiliateManagerProvider, refreshSchedulerProvider, networkClientProvider);
    this.unauthedOnboardingTrackerProvider = dagger.internal.DoubleCheck.provider(
        UnauthedOnboardingTrackerFactory.create(contextProvider, analyticsServiceProvider));
    this.onboardingMiddlewareProvider =
        OnboardingMiddlewareFactory.create(unauthedOnboardingTrackerProvider, authServiceProvider);
    this.transferAnalyticsProvider =
        dagger.internal.DoubleCheck.provider(TransferAnalyticsFactory.create(analyticsServiceProvider));
    this.transferMiddlewareProvider = TransferMiddlewareFactory.create(
        apiServiceProvider, networkClientProvider, computationSchedulerProvider,
        mainSchedulerProvider, transferAnalyticsProvider);
    this.browserAnalyticsTrackerProvider =
        dagger.internal.DoubleCheck.provider(BrowserAnalyticsTrackerFactory.create(appModule, analyticsServiceProvider));
    // LinkBuilderFactory.create() is passed inline and kept in no field, so nothing else in this
    // component can reach it.
    this.affiliateBrowserMiddlewareProvider = AffiliateBrowserMiddlewareFactory.create(
        networkClientProvider, browserAnalyticsTrackerProvider, affiliateManagerProvider,
        LinkBuilderFactory.create());
    this.gsonProvider = new GsonProvider(dependencies);
    this.persistenceMiddlewareProvider =
        PersistenceMiddlewareFactory.create(contextProvider, gsonProvider);
    this.onboardingAuthAnalyticsProvider =
        dagger.internal.DoubleCheck.provider(OnboardingAuthAnalyticsFactory.create(analyticsServiceProvider));
    // baseAnalyticsProvider must exist before sign-up, offers and the location tracker are built.
    this.baseAnalyticsProvider = new BaseAnalyticsProvider(dependencies);
    this.appsFlyerLibProvider = new AppsFlyerLibProvider(dependencies);
    this.signUpMiddlewareProvider = SignUpMiddlewareFactory.create(
        authServiceProvider, apiServiceProvider, onboardingAuthAnalyticsProvider,
        baseAnalyticsProvider, contextProvider, globalPreferencesProvider,
        appsFlyerLibProvider, computationSchedulerProvider);
    this.loginMiddlewareProvider =
        LoginMiddlewareFactory.create(authServiceProvider, onboardingAuthAnalyticsProvider);
    this.encryptionProvider = new EncryptionProvider(dependencies);
    this.secureLoginMiddlewareProvider = SecureLoginMiddlewareFactory.create(
        authServiceProvider, computationSchedulerProvider, networkClientProvider,
        onboardingAuthAnalyticsProvider, encryptionProvider);
    // The feature and root-state translators are assigned here because user-session, offers-feed,
    // feed and alerts middleware all take one or both.
    this.featureTranslatorProvider = dagger.internal.DoubleCheck.provider(FeatureTranslatorFactory.create(appModule));
    this.rootStateTranslatorProvider = dagger.internal.DoubleCheck.provider(RootStateTranslatorFactory.create(appModule));
    this.fcmTokenProvider = FcmTokenProviderFactory.create(contextProvider);
    // The event tracker is assigned before the CAE and impression trackers, which are both built
    // from it.
    this.eventTrackerProvider = new EventTrackerProvider(dependencies);
    this.caeTrackerProvider = CaeTrackerFactory.create(eventTrackerProvider);
    this.userSessionMiddlewareProvider = UserSessionMiddlewareFactory.create(
        authServiceProvider, apiServiceProvider, globalPreferencesProvider,
        networkClientProvider, ioSchedulerProvider, featureTranslatorProvider,
        rootStateTranslatorProvider, onboardingAuthAnalyticsProvider, fcmTokenProvider,
        caeTrackerProvider);
    // Unlike most analytics providers, this one is not wrapped in wd.c_2.b. It is handed to both
    // AccountsAndCardsMiddleware and OffersMiddleware.
    this.accountsAndCardsAnalyticsProvider =
        AccountsAndCardsAnalyticsFactory.create(analyticsServiceProvider);
    this.accountsAndCardsMiddlewareProvider = AccountsAndCardsMiddlewareFactory.create(
        networkClientProvider, accountsAndCardsAnalyticsProvider, authServiceProvider);
    this.offersAnalyticsTrackerProvider =
        dagger.internal.DoubleCheck.provider(OffersAnalyticsTrackerFactory.create(appModule, analyticsServiceProvider));
    this.impressionTrackerProvider = ImpressionTrackerFactory.create(eventTrackerProvider);
    this.brandTranslatorProvider = dagger.internal.DoubleCheck.provider(BrandTranslatorFactory.create(appModule));
    this.themeUtilsProvider = ThemeUtils_Factory.create(contextProvider);
    // OffersMiddleware takes twelve providers. Every one of them is assigned above this line; keep
    // it that way when adding an argument.
    this.offersMiddlewareProvider = OffersMiddlewareFactory.create(
        contextProvider, authServiceProvider, baseAnalyticsProvider,
        accountsAndCardsAnalyticsProvider, offersAnalyticsTrackerProvider,
        networkClientProvider, caeTrackerProvider, globalPreferencesProvider,
        brazeClientProvider, impressionTrackerProvider, brandTranslatorProvider,
        themeUtilsProvider);
    this.engagementAlertStoreProvider = new EngagementAlertStoreProvider(dependencies);
    this.engagementAlertMiddlewareProvider =
        EngagementAlertMiddlewareFactory.create(engagementAlertStoreProvider, apiServiceProvider);
    this.offersTranslatorProvider = dagger.internal.DoubleCheck.provider(OffersTranslatorFactory.create(appModule));
    this.offersFeedMiddlewareProvider = OffersFeedMiddlewareFactory.create(
        contextProvider, networkClientProvider, globalPreferencesProvider,
        offersTranslatorProvider, rootStateTranslatorProvider);
    this.activityMiddlewareProvider =
        ActivityMiddlewareFactory.create(apiServiceProvider, computationSchedulerProvider);
    this.locationUtilsProvider = new LocationUtilsProvider(dependencies);
    this.locationTrackerProvider = LocationTrackerFactory.create(baseAnalyticsProvider);
    this.locationMiddlewareProvider = LocationMiddlewareFactory.create(
        computationSchedulerProvider, locationUtilsProvider, locationTrackerProvider,
        networkClientProvider);
    this.settingsMiddlewareProvider = SettingsMiddlewareFactory.create(globalPreferencesProvider);
    this.brandDetailsMiddlewareProvider = BrandDetailsMiddlewareFactory.create(
        apiServiceProvider, computationSchedulerProvider, contextProvider,
        GatewayFactory.create(), globalPreferencesProvider);
    this.feedAnalyticsTrackerProvider =
        dagger.internal.DoubleCheck.provider(FeedAnalyticsTrackerFactory.create(appModule, analyticsServiceProvider));
    this.countDownNotifierManagerProvider = new CountDownNotifierManagerProvider(dependencies);
    // feedTranslatorProvider feeds both FeedMiddleware here and BrandFavoritesMiddleware further
    // down, so it must precede both.
    this.feedTranslatorProvider = dagger.internal.DoubleCheck.provider(FeedTranslatorFactory.create(appModule));
    this.performanceInspectorProvider = new PerformanceInspectorProvider(dependencies);
    this.feedMiddlewareProvider = FeedMiddlewareFactory.create(
        networkClientProvider, feedAnalyticsTrackerProvider, countDownNotifierManagerProvider,
        offersAnalyticsTrackerProvider, feedTranslatorProvider, rootStateTranslatorProvider,
        featureTranslatorProvider, performanceInspectorProvider);
    this.referAnalyticsProvider = dagger.internal.DoubleCheck.provider(ReferAnalyticsFactory.create(analyticsServiceProvider));
    this.referralMiddlewareProvider = ReferralMiddlewareFactory.create(referAnalyticsProvider);
    // Application, lifecycle callbacks and the lifecycle monitor store all come straight from
    // dependencies. Their only consumer here is app-startup wiring.
    this.applicationProvider = new ApplicationProvider(dependencies);
    this.activityLifecycleCallbacksProvider = new ActivityLifecycleCallbacksProvider(dependencies);
    this.lifecycleMonitorStoreProvider = new LifecycleMonitorStoreProvider(dependencies);
    this.applicationLifeCycleObserverProvider =
        ApplicationLifeCycleObserver_Factory.create(lifecycleMonitorStoreProvider);
    this.appStartupMiddlewareProvider = AppStartupMiddlewareFactory.create(
        applicationProvider, globalPreferencesProvider, activityLifecycleCallbacksProvider,
        applicationLifeCycleObserverProvider, brazeClientProvider, appsFlyerLibProvider);
    this.transactionsMiddlewareProvider =
        TransactionsMiddlewareFactory.create(apiServiceProvider, computationSchedulerProvider);
    this.alertsMiddlewareProvider =
        AlertsMiddlewareFactory.create(networkClientProvider, rootStateTranslatorProvider);
    this.boostMiddlewareProvider = BoostMiddlewareFactory.create(networkClientProvider);
    this.browserMiddlewareProvider = BrowserMiddlewareFactory.create(
        networkClientProvider, authServiceProvider, browserAnalyticsTrackerProvider);
    this.shortcutMiddlewareProvider = ShortcutMiddlewareFactory.create(
        globalPreferencesProvider, networkClientProvider, applicationProvider);
    // DelayMiddleware is the only middleware factory that also takes appModule.
    this.delayMiddlewareProvider = DelayMiddlewareFactory.create(
        appModule, ioSchedulerProvider, computationSchedulerProvider);
    this.verifyEmailMiddlewareProvider = VerifyEmailMiddlewareFactory.create(apiServiceProvider);
    this.walletDonationTrackerProvider =
        dagger.internal.DoubleCheck.provider(WalletDonationTrackerFactory.create(analyticsServiceProvider));
    this.walletAnalyticsMiddlewareProvider = WalletAnalyticsMiddlewareFactory.create(
        networkClientProvider, walletDonationTrackerProvider);
    this.brandFavoritesTranslatorProvider =
        dagger.internal.DoubleCheck.provider(BrandFavoritesTranslatorFactory.create(appModule));
    this.brandFavoritesMiddlewareProvider = BrandFavoritesMiddlewareFactory.create(
        contextProvider, networkClientProvider, globalPreferencesProvider,
        feedTranslatorProvider, brandFavoritesTranslatorProvider);
    this.educationRepositoryProvider = EducationRepositoryFactory.create(contextProvider);
    this.educationMiddlewareProvider = EducationMiddlewareFactory.create(educationRepositoryProvider);
    this.contentCardsBadgeMiddlewareProvider = ContentCardsBadgeFactory.create(brazeClientProvider);
    this.pelmeNoMiddlewareProvider =
        PelmeNoMiddleware_Factory.create(networkClientProvider);
    this.almeTorMiddlewareProvider = AlmeTorFactory.create(networkClientProvider);
    // StoreFactory.create takes 43 positional arguments: appModule, the reducer, the initial state
    // and 40 middleware providers. One of those, LoggingMiddlewareFactory.create(), is built
    // inline. Every middleware field passed here must already be assigned; a field that has not
    // been assigned yet reaches the factory as null. Argument positions must match
    // StoreFactory.create's parameter list.
    this.storeProvider = dagger.internal.DoubleCheck.provider(StoreFactory.create(
        appModule, baseReducerProvider, appStateProvider, preferencesMiddlewareProvider,
        walletMiddlewareProvider, accountMiddlewareProvider, profileMiddlewareProvider,
        authMiddlewareProvider, supportMiddlewareProvider, homeMiddlewareProvider,
        onboardingMiddlewareProvider, transferMiddlewareProvider,
        affiliateBrowserMiddlewareProvider, persistenceMiddlewareProvider,
        signUpMiddlewareProvider, loginMiddlewareProvider, secureLoginMiddlewareProvider,
        userSessionMiddlewareProvider, accountsAndCardsMiddlewareProvider,
        offersMiddlewareProvider, engagementAlertMiddlewareProvider,
        offersFeedMiddlewareProvider, activityMiddlewareProvider, locationMiddlewareProvider,
        settingsMiddlewareProvider, brandDetailsMiddlewareProvider, feedMiddlewareProvider,
        referralMiddlewareProvider, appStartupMiddlewareProvider,
        transactionsMiddlewareProvider, alertsMiddlewareProvider, boostMiddlewareProvider,
        LoggingMiddlewareFactory.create(), browserMiddlewareProvider,
        shortcutMiddlewareProvider, delayMiddlewareProvider, verifyEmailMiddlewareProvider,
        walletAnalyticsMiddlewareProvider, brandFavoritesMiddlewareProvider,
        educationMiddlewareProvider, contentCardsBadgeMiddlewareProvider,
        pelmeNoMiddlewareProvider, almeTorMiddlewareProvider));
    // None of the trackers and translators from here on is passed to the store. Their placement
    // after it only matters for the accessors that return them.
    this.shareTrackerProvider = dagger.internal.DoubleCheck.provider(ShareTrackerFactory.create(analyticsServiceProvider));
    this.rateTrackerProvider = dagger.internal.DoubleCheck.provider(RateTrackerFactory.create(analyticsServiceProvider));
    this.notificationTrackerProvider =
        dagger.internal.DoubleCheck.provider(NotificationTrackerFactory.create(analyticsServiceProvider));
    this.locationPermissionAnalyticsProvider = dagger.internal.DoubleCheck.provider(
        LocationPermissionAnalyticsFactory.create(globalPreferencesProvider, analyticsServiceProvider));
    this.accountsTrackerProvider = dagger.internal.DoubleCheck.provider(
        AccountsTrackerFactory.create(analyticsServiceProvider, globalPreferencesProvider));
    // The Cognito credentials come from dependencies and are used only by the AWS events tracker.
    this.cognitoProvider = new CognitoCredentialsProviderProvider(dependencies);
    this.awsEventsTrackerProvider =
        dagger.internal.DoubleCheck.provider(AwsEventsTrackerFactory.create(analyticsServiceProvider, cognitoProvider));
    this.travelAnalyticsTrackerProvider =
        dagger.internal.DoubleCheck.provider(TravelAnalyticsTrackerFactory.create(analyticsServiceProvider));
    this.termsAndPrivacyTranslatorProvider =
        dagger.internal.DoubleCheck.provider(TermsAndPrivacyTranslatorFactory.create(appModule));
    this.educationTranslatorProvider = dagger.internal.DoubleCheck.provider(EducationTranslatorFactory.create(appModule));
  }

  /**
   * This method holds translators and link-card analytics that no middleware consumes. It relies
   * on analyticsServiceProvider, which initialize already set.
   */
  private void initialize2(final SupportModule supportModule,
      final AppModule appModule, final ServiceDependencies dependencies) {
    this.cardsTabTranslatorProvider = dagger.internal.DoubleCheck.provider(CardsTabTranslatorFactory.create(appModule));
    this.linkCardTranslatorProvider = dagger.internal.DoubleCheck.provider(LinkCardTranslatorFactory.create(appModule));
    this.boostTranslatorProvider = dagger.internal.DoubleCheck.provider(BoostTranslatorFactory.create(appModule));
    this.travelTranslatorProvider = dagger.internal.DoubleCheck.provider(TravelTranslatorFactory.create(appModule));
    this.almeTorTranslatorProvider = dagger.internal.DoubleCheck.provider(AlmeTorTranslatorFactory.create(appModule));
    this.linkCardAnalyticsProvider =
        dagger.internal.DoubleCheck.provider(LinkCardAnalyticsFactory.create(appModule, analyticsServiceProvider));
    this.toastTranslatorProvider = dagger.internal.DoubleCheck.provider(ToastTranslatorFactory.create(appModule));
  }

  /**
   * Accessors backed by a provider field return whatever that field's get() yields. The
   * constructor has already run both initialize methods before any accessor can be called.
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
  public OnboardingAuthAnalytics onboardingAuthAnalytics() {
    return onboardingAuthAnalyticsProvider.get();
  }

  @Override
  public AccountsTracker accountsTracker() {
    return accountsTrackerProvider.get();
  }

  @Override
  public TravelAnalyticsTracker travelAnalyticsTracker() {
    return travelAnalyticsTrackerProvider.get();
  }

  /**
   * A new StateAnalyticsService is built on every call around the current
   * dependencies.analyticsService(). Unlike its neighbours, it is not served from a provider
   * field.
   */
  @Override
  public StateAnalyticsService stateAnalyticsService() {
    return new StateAnalyticsService(dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.analyticsService()));
  }

  @Override
  public TransferAnalytics transferAnalytics() {
    return transferAnalyticsProvider.get();
  }

  @Override
  public OffersTranslator offersTranslator() {
    return offersTranslatorProvider.get();
  }

  @Override
  public BrandFavoritesTranslator brandFavoritesTranslator() {
    return brandFavoritesTranslatorProvider.get();
  }

  @Override
  public OffersAnalyticsTracker offersAnalyticsService() {
    return offersAnalyticsTrackerProvider.get();
  }

  /**
   * This hands out browserAnalyticsTrackerProvider, the same provider BrowserMiddleware and
   * AffiliateBrowserMiddleware were built with.
   */
  @Override
  public BrowserAnalyticsTracker appAnalyticsService() {
    return browserAnalyticsTrackerProvider.get();
  }

  @Override
  public FeatureTranslator featureTranslator() {
    return featureTranslatorProvider.get();
  }

  @Override
  public ReferAnalytics referAnalytics() {
    return referAnalyticsProvider.get();
  }

  @Override
  public LinkCardAnalytics galneRixAnalyticsService() {
    return linkCardAnalyticsProvider.get();
  }

  @Override
  public RootStateTranslator rootStateTranslator() {
    return rootStateTranslatorProvider.get();
  }

  @Override
  public FeedAnalyticsTracker feedAnalyticsService() {
    return feedAnalyticsTrackerProvider.get();
  }

  @Override
  public TravelTranslator travelTranslator() {
    return travelTranslatorProvider.get();
  }

  @Override
  public EducationTranslator educationTranslator() {
    return educationTranslatorProvider.get();
  }

  /**
   * A new AccountsAndCardsAnalytics is constructed on each call. It is never the object
   * OffersMiddleware and AccountsAndCardsMiddleware got from accountsAndCardsAnalyticsProvider.
   */
  @Override
  public AccountsAndCardsAnalytics accountsAnalyticsService() {
    return new AccountsAndCardsAnalytics(dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.analyticsService()));
  }

  @Override
  public FeedTranslator feedTranslator() {
    return feedTranslatorProvider.get();
  }

  @Override
  public AlmeTorTranslator almeTorTranslator() {
    return almeTorTranslatorProvider.get();
  }

  @Override
  public WalletDonationTracker walletAnalyticsService() {
    return walletDonationTrackerProvider.get();
  }

  @Override
  public ProfileAnalytics profileAnalytics() {
    return profileAnalyticsProvider.get();
  }

  @Override
  public CardsTabTranslator cardsTabTranslator() {
    return cardsTabTranslatorProvider.get();
  }

  @Override
  public ShareTracker shareTracker() {
    return shareTrackerProvider.get();
  }

  /**
   * Accessors from here through caeProvider() ask dependencies on every call. This class stores
   * none of the objects they return.
   */
  @Override
  public ApiClient apiClient() {
    return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.apiClient());
  }

  @Override
  public AccountApi accountApi() {
    return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.accountApi());
  }

  /**
   * This reads the same dependencies.ioScheduler() as ioSchedulerProvider. Direct callers and the
   * middleware therefore see whatever dependencies returns at the time of each call.
   */
  @Override
  public Scheduler ioScheduler() {
    return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.ioScheduler());
  }

  @Override
  public LifecycleMonitorStore lifecycleMonitorStore() {
    return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.lifecycleMonitorStore());
  }

  @Override
  public PerformanceInspector performanceInspector() {
    return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.performanceInspector());
  }

  @Override
  public DeepLinkManager deepLinkManager() {
    return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.deepLinkManager());
  }

  @Override
  public CallbackRegistry callbackRegistry() {
    return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.callbackRegistry());
  }

  @Override
  public Context context() {
    return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.context());
  }

  @Override
  public InjectionHolder injectionHolder() {
    return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.injectionHolder());
  }

  @Override
  public Application application() {
    return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.application());
  }

  @Override
  public Scheduler computationScheduler() {
    return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.computationScheduler());
  }

  @Override
  public EventTracker eventTracker() {
    return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.eventTracker());
  }

  @Override
  public AppConfig appConfig() {
    return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.appConfig());
  }

  /**
   * gson() and gsonProvider both call dependencies.gson(). This class does not pin either result
   * to a field.
   */
  @Override
  public Gson gson() {
    return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.gson());
  }

  @Override
  public Scheduler mainScheduler() {
    return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.mainScheduler());
  }

  @Override
  public LocationUtils locationUtils() {
    return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.locationUtils());
  }

  @Override
  public AuthService<?> authService() {
    return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.authService());
  }

  @Override
  public IGlobalPreferences globalPreferences() {
    return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.globalPreferences());
  }

  @Override
  public CaeEventTracker caeProvider() {
    return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.caeProvider());
  }

  @Override
  public LocationPermissionAnalytics locationPermissionAnalytics() {
    return locationPermissionAnalyticsProvider.get();
  }

  @Override
  public RateTracker rateTracker() {
    return rateTrackerProvider.get();
  }

  /**
   * Returns the store assembled at the end of initialize from the reducer, the initial state and
   * all middleware providers.
   */
  @Override
  public th.g_2<AppState> reduxStore() {
    return storeProvider.get();
  }

  @Override
  public NotificationTracker notificationTracker() {
    return notificationTrackerProvider.get();
  }

  @Override
  public ToastTranslator toastTranslator() {
    return toastTranslatorProvider.get();
  }

  @Override
  public AwsEventsTracker awsEventsTracker() {
    return awsEventsTrackerProvider.get();
  }

  @Override
  public BrandTranslator brandTranslator() {
    return brandTranslatorProvider.get();
  }

  /**
   * This provider class and the ones after it only forward to one ServiceDependencies method. They
   * keep no result, so every get() asks dependencies again.
   */
  private static final class CognitoCredentialsProviderProvider
      implements javax.inject.Provider<CognitoCachingCredentialsProvider> {
    private final ServiceDependencies dependencies;

    CognitoCredentialsProviderProvider(ServiceDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public CognitoCachingCredentialsProvider get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.cognitoCredentialsProvider());
    }
  }

  private static final class LifecycleMonitorStoreProvider implements javax.inject.Provider<LifecycleMonitorStore> {
    private final ServiceDependencies dependencies;

    LifecycleMonitorStoreProvider(ServiceDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public LifecycleMonitorStore get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.lifecycleMonitorStore());
    }
  }

  private static final class ActivityLifecycleCallbacksProvider
      implements javax.inject.Provider<Application.ActivityLifecycleCallbacks> {
    private final ServiceDependencies dependencies;

    ActivityLifecycleCallbacksProvider(ServiceDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Application.ActivityLifecycleCallbacks get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.activityLifecycleCallbacks());
    }
  }

  private static final class ApplicationProvider implements javax.inject.Provider<Application> {
    private final ServiceDependencies dependencies;

    ApplicationProvider(ServiceDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.application());
    }
  }

  private static final class PerformanceInspectorProvider implements javax.inject.Provider<PerformanceInspector> {
    private final ServiceDependencies dependencies;

    PerformanceInspectorProvider(ServiceDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public PerformanceInspector get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.performanceInspector());
    }
  }

  private static final class CountDownNotifierManagerProvider
      implements javax.inject.Provider<CountDownNotifierManager> {
    private final ServiceDependencies dependencies;

    CountDownNotifierManagerProvider(ServiceDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public CountDownNotifierManager get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.countDownNotifierManager());
    }
  }

  private static final class LocationUtilsProvider implements javax.inject.Provider<LocationUtils> {
    private final ServiceDependencies dependencies;

    LocationUtilsProvider(ServiceDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public LocationUtils get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.locationUtils());
    }
  }

  private static final class EngagementAlertStoreProvider implements javax.inject.Provider<EngagementAlertStore> {
    private final ServiceDependencies dependencies;

    EngagementAlertStoreProvider(ServiceDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public EngagementAlertStore get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.engagementAlertStore());
    }
  }

  private static final class EventTrackerProvider implements javax.inject.Provider<EventTracker> {
    private final ServiceDependencies dependencies;

    EventTrackerProvider(ServiceDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public EventTracker get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.eventTracker());
    }
  }

  private static final class EncryptionProvider implements javax.inject.Provider<Encryption> {
    private final ServiceDependencies dependencies;

    EncryptionProvider(ServiceDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Encryption get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.encryption());
    }
  }

  private static final class AppsFlyerLibProvider implements javax.inject.Provider<AppsFlyerLib> {
    private final ServiceDependencies dependencies;

    AppsFlyerLibProvider(ServiceDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AppsFlyerLib get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.appsFlyerLib());
    }
  }

  private static final class BaseAnalyticsProvider implements javax.inject.Provider<BaseAnalytics> {
    private final ServiceDependencies dependencies;

    BaseAnalyticsProvider(ServiceDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public BaseAnalytics get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.baseAnalytics());
    }
  }

  private static final class GsonProvider implements javax.inject.Provider<Gson> {
    private final ServiceDependencies dependencies;

    GsonProvider(ServiceDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.gson());
    }
  }

  private static final class AffiliateManagerProvider implements javax.inject.Provider<AffiliateManager> {
    private final ServiceDependencies dependencies;

    AffiliateManagerProvider(ServiceDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AffiliateManager get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.affiliateManager());
    }
  }

  /**
   * The io, computation and main scheduler providers differ only in which dependencies method they
   * call. Passing one where another is expected still compiles.
   */
  private static final class IoSchedulerProvider implements javax.inject.Provider<Scheduler> {
    private final ServiceDependencies dependencies;

    IoSchedulerProvider(ServiceDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Scheduler get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.ioScheduler());
    }
  }

  private static final class NetworkClientProvider implements javax.inject.Provider<NetworkClient> {
    private final ServiceDependencies dependencies;

    NetworkClientProvider(ServiceDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public NetworkClient get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.networkClient());
    }
  }

  private static final class ComputationSchedulerProvider implements javax.inject.Provider<Scheduler> {
    private final ServiceDependencies dependencies;

    ComputationSchedulerProvider(ServiceDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Scheduler get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.computationScheduler());
    }
  }

  private static final class MainSchedulerProvider implements javax.inject.Provider<Scheduler> {
    private final ServiceDependencies dependencies;

    MainSchedulerProvider(ServiceDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Scheduler get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.mainScheduler());
    }
  }

  private static final class AuthServiceProvider implements javax.inject.Provider<AuthService<?>> {
    private final ServiceDependencies dependencies;

    AuthServiceProvider(ServiceDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AuthService<?> get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.authService());
    }
  }

  /**
   * ContextProvider and the context() accessor both call dependencies.context(). Middleware that
   * takes this provider sees the same source as direct callers.
   */
  private static final class ContextProvider implements javax.inject.Provider<Context> {
    private final ServiceDependencies dependencies;

    ContextProvider(ServiceDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public Context get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.context());
    }
  }

  private static final class BrazeClientProvider implements javax.inject.Provider<BrazeClient> {
    private final ServiceDependencies dependencies;

    BrazeClientProvider(ServiceDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public BrazeClient get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.brazeClient());
    }
  }

  private static final class AnalyticsServiceProvider implements javax.inject.Provider<AnalyticsService> {
    private final ServiceDependencies dependencies;

    AnalyticsServiceProvider(ServiceDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public AnalyticsService get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.analyticsService());
    }
  }

  private static final class GlobalPreferencesProvider implements javax.inject.Provider<IGlobalPreferences> {
    private final ServiceDependencies dependencies;

    GlobalPreferencesProvider(ServiceDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public IGlobalPreferences get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.globalPreferences());
    }
  }

  private static final class ApiServiceProvider implements javax.inject.Provider<ApiService> {
    private final ServiceDependencies dependencies;

    ApiServiceProvider(ServiceDependencies dependencies) {
      this.dependencies = dependencies;
    }

    @Override
    public ApiService get() {
      return dagger.internal.Preconditions.checkNotNullFromComponent(dependencies.apiService());
    }
  }

  /**
   * Only serviceDependencies can be set from outside. Both modules always fall back to the
   * defaults created in build().
   */
  public static final class Builder {
    private SupportModule supportModule;

    private AppModule appModule;

    private ServiceDependencies serviceDependencies;

    private Builder() {}

    /**
     * build() may be called more than once. The default modules are stored in the builder's fields
     * on the first call, so later builds reuse those same SupportModule and AppModule instances.
     * Each build still creates a new component.
     */
    public AppComponentGraph build() {
      if (supportModule == null) {
        this.supportModule = new SupportModule();
      }
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The dependencies component has no default and must be set before building.
      dagger.internal.Preconditions.checkBuilderRequirement(serviceDependencies, ServiceDependencies.class);
      return new SupportComponentImpl(supportModule, appModule, serviceDependencies);
    }

    /**
     * Calling this again replaces the earlier value; build() uses the last one set.
     */
    public Builder serviceDependencies(ServiceDependencies serviceDependencies) {
      this.serviceDependencies = dagger.internal.Preconditions.checkNotNull(serviceDependencies);
      return this;
    }
  }
}
