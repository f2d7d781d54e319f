package com.solsaren.client;

import android.app.Application;
import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.cognito.CognitoSyncManager;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.solsaren.client.analytics.AccountsAnalyticsService;
import com.solsaren.client.analytics.AnalyticsService;
import com.solsaren.client.analytics.CAEAnalyticsService;
import com.solsaren.client.analytics.GalneRixAnalyticsService;
import com.solsaren.client.analytics.DoshboardAnalyticsService;
import com.solsaren.client.analytics.LocationAnalyticsService;
import com.solsaren.client.analytics.NotificationsAnalyticsService;
import com.solsaren.client.analytics.OffersAnalyticsService;
import com.solsaren.client.analytics.OnBoardingAnalyticsService;
import com.solsaren.client.analytics.PermissionRequestAnalyticsService;
import com.solsaren.client.analytics.PlaidAnalyticsService;
import com.solsaren.client.analytics.PushNotificationAnalyticsService;
import com.solsaren.client.analytics.ReferralTabAnalyticsService;
import com.solsaren.client.analytics.StateAnalyticsService;
import com.solsaren.client.analytics.TransferAnalyticsService;
import com.solsaren.client.analytics.TravelAnalyticsService;
import com.solsaren.client.analytics.WalletAnalyticsService;
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO;
import com.solsaren.client.analytics.providers.CAEProvider;
import com.solsaren.client.analytics.providers.LeanplumProvider;
import com.solsaren.client.analytics.providers.MixPanelProvider;
import com.solsaren.client.arch.redux.accounts.AccountsMiddleware_Factory;
import com.solsaren.client.arch.redux.activity.ActivityMiddleware;
import com.solsaren.client.arch.redux.analytics.AnalyticsMiddleware;
import com.solsaren.client.arch.redux.branch.BranchMiddleware;
import com.solsaren.client.arch.redux.branch.DoshBranchService_Factory;
import com.solsaren.client.arch.redux.cards.LinkCardMiddleware;
import com.solsaren.client.arch.redux.cfs.CFSMiddleware_Factory;
import com.solsaren.client.arch.redux.cloudmessaging.CloudMessagingMiddleware;
import com.solsaren.client.arch.redux.cloudmessaging.DoshCloudMessagingService_Factory;
import com.solsaren.client.arch.redux.core.AppState;
import com.solsaren.client.arch.redux.core.AuthenticationMiddleware;
import com.solsaren.client.arch.redux.core.LoggingMiddleware;
import com.solsaren.client.arch.redux.forgot.password.ForgotPasswordMiddleware;
import com.solsaren.client.arch.redux.location.LocationMiddleware;
import com.solsaren.client.arch.redux.login.LoginMiddleware;
import com.solsaren.client.arch.redux.offers.OffersMiddleware;
import com.solsaren.client.arch.redux.offers.category.OfferCategoryMiddleware;
import com.solsaren.client.arch.redux.offers.featured.NearbyFeaturedOffersMiddleware;
import com.solsaren.client.arch.redux.onboarding.TutorialMiddleware;
import com.solsaren.client.arch.redux.plaid.accounts.PlaidAccountsMiddleware;
import com.solsaren.client.arch.redux.plaid.flow.PlaidLinkFlowMiddleware;
import com.solsaren.client.arch.redux.policiesandagreements.PoliciesAndAgreementsMiddleware;
import com.solsaren.client.arch.redux.referral.ReferralMiddleware;
import com.solsaren.client.arch.redux.referralcode.ReferralCodeMiddleware;
import com.solsaren.client.arch.redux.signup.SignUpMiddleware_Factory;
import com.solsaren.client.arch.redux.support.SupportMiddleware;
import com.solsaren.client.arch.redux.system.SystemMiddleware;
import com.solsaren.client.arch.redux.travel.TravelAnalyticsMiddleware;
import com.solsaren.client.arch.redux.travel.TravelMiddleware;
import com.solsaren.client.arch.redux.user.UserMiddleware;
import com.solsaren.client.arch.redux.wallet.WalletMiddleware;
import dosh.core.authentication.AuthService;
import com.solsaren.client.authentication.AuthSignerInterceptor;
import com.solsaren.client.authentication.DoshAuthService;
import com.solsaren.client.configuration.ConfigurationModule_ProvideAppPropertiesFactory;
import com.solsaren.client.configuration.ConfigurationModule_ProvideCAEPropertiesFactory;
import com.solsaren.client.configuration.ConfigurationModule_ProvideCognitoPropertiesFactory;
import com.solsaren.client.configuration.ConfigurationModule_ProvideGraphQLPropertiesFactory;
import com.solsaren.client.configuration.ConfigurationModule_ProvideMixpanelPropertiesFactory;
import com.solsaren.client.configuration.DevSettings;
import com.solsaren.client.configuration.ExperimentManager;
import com.solsaren.client.controllers.AuthenticationController;
import com.solsaren.client.controllers.NearbyFeaturedOffersController_Factory;
import com.solsaren.client.controllers.OffersController2;
import com.solsaren.client.controllers.SocialController;
import com.solsaren.client.controllers.SocialController_Factory;
import com.solsaren.client.controllers.SystemController;
import com.solsaren.client.controllers.UserController;
import com.solsaren.client.controllers.WalletController2;
import com.solsaren.client.data.ApplicationModule_ProvideIOSchedulerFactory;
import com.solsaren.client.data.ApplicationModule_ProvideMainSchedulerFactory;
import com.solsaren.client.data.ApplicationModule_ProvideProviderStoreFactory;
import com.solsaren.client.data.ApplicationModule_ProvidesBaseAppStateFactory;
import com.solsaren.client.location.DoshLocationUtils;
import com.solsaren.client.location.DoshLocationUtils_Factory;
import com.solsaren.client.location.LocationModule;
import com.solsaren.client.location.LocationModule_ProvideFusedLocationProviderClientFactory;
import com.solsaren.client.location.LocationModule_ProvideLocationProviderFactory;
import com.solsaren.client.location.LocationModule_ProvideLocationUtilsFactory;
import com.solsaren.client.location.interfaces.LocationProvider;
import com.solsaren.client.location.interfaces.LocationUtils;
import com.solsaren.client.monitors.LifecycleMonitorStore;
import com.solsaren.client.monitors.PreferenceMonitorStore;
import com.solsaren.client.network.LocationSearchAPI;
import com.solsaren.client.network.NetworkAPI;
import com.solsaren.client.network.apollo.ApolloCaller;
import com.solsaren.client.network.apollo.ApolloNetworkAPI;
import com.solsaren.client.network.apollo.CognitoSignerInterceptor;
import com.solsaren.client.network.apollo.GoogleAdIdRetriever_Factory;
import com.solsaren.client.notifications.CloudMessagingWrapper_Factory;
import com.solsaren.client.repositories.AccountsAndCardsRepository;
import com.solsaren.client.repositories.GlobalPreferencesImpl;
import com.solsaren.client.repositories.GlobalPreferencesImpl_Factory;
import com.solsaren.client.repositories.IGlobalPreferences;
import com.solsaren.client.repositories.WalletRepository;
import com.solsaren.client.repositories.WalletTransactionsRepository;
import com.solsaren.client.ui.onboarding.OnboardingNavigator;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import io.branch.referral.Branch;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

import redux.api.Reducer;
import redux.api.Store;

/**
 * Dagger component that wires the app's object graph. Each field holds the Provider or factory for
 * one binding, and every field is assigned while the constructor runs. The private getters below
 * build their object on each call and keep no reference to it.
 */
public final class DaggerDiComponent implements DiComponent {
  private Provider<Store<AppState>> providesStoreProvider;

  private Provider<MixpanelAPI> mixpanelAPIProvider;

  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<MixPanelProvider> provideMixPanelProvider;

  private Provider<LeanplumProvider> provideLeanplumProvider;

  private Provider<CAEProvider> provideCAEProvider;

  private Provider<AnalyticsProvidersDAO> providersAnalyticsProviderDAOProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<AnalyticsService> eventLoggerProvider;

  private Provider<OnBoardingAnalyticsService> onBoardingEventLoggerProvider;

  private Provider<OffersAnalyticsService> offersEventLoggerProvider;

  private Provider<WalletAnalyticsService> walletEventLoggerProvider;

  private Provider<TravelAnalyticsService> travelEventLoggerProvider;

  private Provider<TransferAnalyticsService> transferEventLoggerProvider;

  private Provider<PlaidAnalyticsService> plaidEventLoggerProvider;

  private Provider<NotificationsAnalyticsService> providesNotificationsEventLoggerProvider;

  private Provider<ReferralTabAnalyticsService> providesReferralTabEventLoggerProvider;

  private Provider<PushNotificationAnalyticsService> landingEventLoggerProvider;

  private Provider<DoshboardAnalyticsService> doshboardEventLoggerProvider;

  private Provider<AccountsAnalyticsService> accountsEventLoggerProvider;

  private Provider<PermissionRequestAnalyticsService> providesPermissionRequestLoggerProvider;

  private Provider<CAEAnalyticsService> caeEventLoggerProvider;

  private Provider<GalneRixAnalyticsService> galneRixEventLoggerProvider;

  private Provider<LocationAnalyticsService> locationAnalyticsServiceProvider;

  private Provider<StateAnalyticsService> stateLoggerProvider;

  private Provider<Reducer> providesReducerProvider;

  private ApplicationModule_ProvidesBaseAppStateFactory providesBaseAppStateProvider;

  private SignUpMiddleware_Factory signUpMiddlewareProvider;

  private ApplicationModule_ProvideProviderStoreFactory provideProviderStoreProvider;

  private Provider<TravelMiddleware> provideTravelMiddlewareProvider;

  private Provider<LoginMiddleware> provideLoginMiddlewareProvider;

  private Provider<WalletMiddleware> provideWalletMiddlewareProvider;

  private Provider<AuthenticationMiddleware> provideUnAuthenticatedMiddlewareProvider;

  private Provider<LoggingMiddleware> provideLoggingMiddlewareProvider;

  private Provider<Store.Enhancer<AppState>> provideEnhancersProvider;

  private Provider<UserMiddleware> provideUserMiddlewareProvider;

  private Provider<SupportMiddleware> provideSupportMiddlewareProvider;

  private Provider<ForgotPasswordMiddleware> provideForgotPasswordMiddlewareProvider;

  private Provider<PoliciesAndAgreementsMiddleware> providePoliciesAndAgreementsMiddlewareProvider;

  private Provider<PlaidLinkFlowMiddleware> providePlaidLinkFlowMiddlewareProvider;

  private Provider<LocationMiddleware> provideLocationMiddlewareProvider;

  private Provider<SystemMiddleware> provideSystemMiddlewareProvider;

  private Provider<ReferralMiddleware> provideReferralMiddlewareProvider;

  private Provider<OfferCategoryMiddleware> provideOfferCategoryMiddlewareProvider;

  private Provider<TutorialMiddleware> provideTutorialMiddlewareProvider;

  private Provider<CloudMessagingMiddleware> provideCloudMessagingMiddlewareProvider;

  private Provider<OffersMiddleware> providesOffersMiddlewareProvider;

  private Provider<AnalyticsMiddleware> provideAnalyticsMiddlewareProvider;

  private Provider<BranchMiddleware> provideBranchMiddlewareProvider;

  private Provider<ReferralCodeMiddleware> provideReferralCodeMiddlewareProvider;

  private Provider<NearbyFeaturedOffersMiddleware> provideNearbyFeaturedOffersMiddlewareProvider;

  private Provider<ActivityMiddleware> provideActivityMiddlewareProvider;

  private Provider<LinkCardMiddleware> provideLinkCardMiddlewareProvider;

  private Provider<AuthenticationController> authenticationControllerProvider;

  private Provider<AuthService> provideAuthServiceProvider;

  private Provider<Gson> gsonProvider;

  private ConfigurationModule_ProvideCognitoPropertiesFactory provideCognitoPropertiesProvider;

  private Provider<CognitoUserPool> cognitoUserPoolProvider;

  private Provider<Context> contextProvider;

  private Provider<ClientConfiguration> clientConfigurationProvider;

  private Provider<CognitoCachingCredentialsProvider> cognitoCredentialsProvider;

  private Provider<CognitoSyncManager> cognitoSyncManagerProvider;

  private Provider<DoshAuthService> doshAuthServiceProvider;

  private Provider<DevSettings> provideDevSettingsProvider;

  private Provider<UserController> userControllerProvider;

  private Provider<OnboardingNavigator> onboardingNavigatorProvider;

  private Provider<IGlobalPreferences> providesFlagsRepositoryProvider;

  private ConfigurationModule_ProvideCAEPropertiesFactory provideCAEPropertiesProvider;

  private Provider<WalletController2> walletController2Provider;

  private Provider<OffersController2> offersController2Provider;

  private AccountsMiddleware_Factory accountsMiddlewareProvider;

  private Provider<AccountsAndCardsRepository> accountsAndCardsRepositoryProvider;

  private Provider<App> appProvider;

  private Provider<Application> applicationProvider;

  private CFSMiddleware_Factory cFSMiddlewareProvider;

  private CloudMessagingWrapper_Factory cloudMessagingWrapperProvider;

  private DoshBranchService_Factory doshBranchServiceProvider;

  private DoshCloudMessagingService_Factory doshCloudMessagingServiceProvider;

  private DoshLocationUtils_Factory doshLocationUtilsProvider;

  private GlobalPreferencesImpl_Factory globalPreferencesImplProvider;

  private GoogleAdIdRetriever_Factory googleAdIdRetrieverProvider;

  /**
   * Module instance that the location getters pass into each proxy call. It has to be assigned
   * before any of those getters runs.
   */
  private LocationModule locationModule;

  private NearbyFeaturedOffersController_Factory nearbyFeaturedOffersControllerProvider;

  private Provider<ApolloCaller> provideApolloCallerProvider;

  private Provider<ApolloNetworkAPI> provideApolloNetworkAPIProvider;

  private ConfigurationModule_ProvideAppPropertiesFactory provideAppPropertiesProvider;

  private Provider<AuthSignerInterceptor> provideAuthSignerInterceptorProvider;

  private Provider<Branch> provideBranchProvider;

  private Provider<CognitoSignerInterceptor> provideCognitoSignerInterceptorProvider;

  private Provider<ExperimentManager> provideExperimentManagerProvider;

  private ConfigurationModule_ProvideGraphQLPropertiesFactory provideGraphQLPropertiesProvider;

  private ApplicationModule_ProvideIOSchedulerFactory provideIOSchedulerProvider;

  private Provider<LocationSearchAPI> provideLocationSearchAPIProvider;

  private LocationModule_ProvideLocationUtilsFactory provideLocationUtilsProvider;

  private ApplicationModule_ProvideMainSchedulerFactory provideMainSchedulerProvider;

  private ConfigurationModule_ProvideMixpanelPropertiesFactory provideMixpanelPropertiesProvider;

  private Provider<NetworkAPI> provideNetworkAPIProvider;

  private Provider<PlaidAccountsMiddleware> providePlaidAccountsMiddlewareProvider;

  private Provider<TravelAnalyticsMiddleware> provideTravelAnalyticsMiddlewareProvider;

  private Provider<LifecycleMonitorStore> providesLifecycleMonitorStoreProvider;

  private Provider<PreferenceMonitorStore> providesPreferenceMonitorStoreProvider;

  private SocialController_Factory socialControllerProvider;

  private Provider<SystemController> systemControllerProvider;

  private Provider<WalletRepository> walletRepositoryProvider;

  private Provider<WalletTransactionsRepository> walletTransactionsRepositoryProvider;

  /**
   * Both initialize steps must finish before the component is handed out. The getters call get()
   * on these fields, and a field left unassigned would throw NullPointerException.
   */
  private DaggerDiComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * The Builder is the only way to create the component, because the constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds a new LocationUtils on each call, using the module, the App and the global preferences.
   * Whether the App and preferences objects are shared between calls depends on how their
   * providers are scoped. This method does not control that.
   */
  private LocationUtils getLocationUtils() {
    return LocationModule_ProvideLocationUtilsFactory.proxyProvideLocationUtils(
        locationModule,
        appProvider.get(),
        providesFlagsRepositoryProvider.get());
  }

  /**
   * Builds a new SocialController on each call instead of going through socialControllerProvider.
   * Two callers therefore never share an instance created here.
   */
  private SocialController getSocialController() {
    return new SocialController(provideNetworkAPIProvider.get(), contextProvider.get());
  }

  /**
   * The client is built from the Context provider on every call. Nothing here caches it, so each
   * getLocationProvider call gets its own client.
   */
  private FusedLocationProviderClient getFusedLocationProviderClient() {
    return LocationModule_ProvideFusedLocationProviderClientFactory.proxyProvideFusedLocationProviderClient(
        locationModule,
        contextProvider.get());
  }

  /**
   * Takes the same two inputs as getLocationUtils, the App and the global preferences. It calls
   * the constructor directly, though, rather than going through the location module.
   */
  private DoshLocationUtils getDoshLocationUtils() {
    return new DoshLocationUtils(appProvider.get(), providesFlagsRepositoryProvider.get());
  }

  /**
   * Builds the full chain on every call: a new fused client and a new DoshLocationUtils, both
   * passed to the module. Any setup the provider does in its constructor therefore runs again on
   * each call.
   */
  private LocationProvider getLocationProvider() {
    return LocationModule_ProvideLocationProviderFactory.proxyProvideLocationProvider(
        locationModule,
        getFusedLocationProviderClient(),
        getDoshLocationUtils());
  }

  /**
   * Pairs the Context with the preference monitor store. Both get() calls run on each invocation,
   * so the preference monitor store provider must be assigned before this method is first used.
   */
  private GlobalPreferencesImpl getGlobalPreferencesImpl() {
    return new GlobalPreferencesImpl(contextProvider.get(), providesPreferenceMonitorStoreProvider.get());
  }
}
