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
import com.solsaren.client.analytics.LocationAnalyticsService_Factory;
import com.solsaren.client.analytics.OffersAnalyticsService;
import com.solsaren.client.analytics.OnBoardingAnalyticsService;
import com.solsaren.client.analytics.PlaidAnalyticsService;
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
import com.solsaren.client.arch.redux.core.LoggingMiddleware;
import com.solsaren.client.arch.redux.forgot.password.ForgotPasswordMiddleware;
import com.solsaren.client.arch.redux.location.LocationMiddleware;
import com.solsaren.client.arch.redux.login.LoginMiddleware;
import com.solsaren.client.arch.redux.offers.featured.NearbyFeaturedOffersMiddleware;
import com.solsaren.client.arch.redux.signup.SignUpMiddleware_Factory;
import dosh.core.authentication.AuthService;
import com.solsaren.client.authentication.AuthSignerInterceptor;
import com.solsaren.client.authentication.AuthenticationModule_ProvideAuthServiceFactory;
import com.solsaren.client.authentication.AuthenticationModule_ProvideAuthSignerInterceptorFactory;
import com.solsaren.client.authentication.DoshAuthService;
import com.solsaren.client.authentication.DoshAuthService_Factory;
import com.solsaren.client.configuration.ConfigurationModule_ProvideAppPropertiesFactory;
import com.solsaren.client.configuration.ConfigurationModule_ProvideCAEPropertiesFactory;
import com.solsaren.client.configuration.ConfigurationModule_ProvideCognitoPropertiesFactory;
import com.solsaren.client.configuration.ConfigurationModule_ProvideDevSettingsFactory;
import com.solsaren.client.configuration.ConfigurationModule_ProvideExperimentManagerFactory;
import com.solsaren.client.configuration.ConfigurationModule_ProvideGraphQLPropertiesFactory;
import com.solsaren.client.configuration.ConfigurationModule_ProvideMixpanelPropertiesFactory;
import com.solsaren.client.configuration.DevSettings;
import com.solsaren.client.configuration.ExperimentManager;
import com.solsaren.client.controllers.AuthenticationController;
import com.solsaren.client.controllers.AuthenticationController_Factory;
import com.solsaren.client.controllers.NearbyFeaturedOffersController_Factory;
import com.solsaren.client.controllers.SocialController_Factory;
import com.solsaren.client.controllers.SystemController_Factory;
import com.solsaren.client.controllers.UserController_Factory;
import com.solsaren.client.controllers.WalletController2_Factory;
import com.solsaren.client.data.AppModule_EventBusFactory;
import com.solsaren.client.data.ApplicationModule_AccountsEventLoggerFactory;
import com.solsaren.client.data.ApplicationModule_AppFactory;
import com.solsaren.client.data.ApplicationModule_ApplicationFactory;
import com.solsaren.client.data.ApplicationModule_CaeEventLoggerFactory;
import com.solsaren.client.data.ApplicationModule_GalneRixEventLoggerFactory;
import com.solsaren.client.data.ApplicationModule_ContextFactory;
import com.solsaren.client.data.ApplicationModule_DoshboardEventLoggerFactory;
import com.solsaren.client.data.ApplicationModule_EventLoggerFactory;
import com.solsaren.client.data.ApplicationModule_MixpanelAPIFactory;
import com.solsaren.client.data.ApplicationModule_OffersEventLoggerFactory;
import com.solsaren.client.data.ApplicationModule_OnBoardingEventLoggerFactory;
import com.solsaren.client.data.ApplicationModule_PlaidEventLoggerFactory;
import com.solsaren.client.data.ApplicationModule_ProvideActivityMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvideAnalyticsMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvideBranchFactory;
import com.solsaren.client.data.ApplicationModule_ProvideBranchMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvideCAEProviderFactory;
import com.solsaren.client.data.ApplicationModule_ProvideCloudMessagingMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvideEnhancersFactory;
import com.solsaren.client.data.ApplicationModule_ProvideForgotPasswordMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvideIOSchedulerFactory;
import com.solsaren.client.data.ApplicationModule_ProvideLeanplumProviderFactory;
import com.solsaren.client.data.ApplicationModule_ProvideLinkCardMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvideLocationMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvideLoggingMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvideLoginMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvideMainSchedulerFactory;
import com.solsaren.client.data.ApplicationModule_ProvideMixPanelProviderFactory;
import com.solsaren.client.data.ApplicationModule_ProvideNearbyFeaturedOffersMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvideOfferCategoryMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvidePlaidAccountsMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvidePlaidLinkFlowMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvidePoliciesAndAgreementsMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvideProviderStoreFactory;
import com.solsaren.client.data.ApplicationModule_ProvideReferralCodeMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvideReferralMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvideSupportMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvideSystemMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvideTravelAnalyticsMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvideTravelMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvideTutorialMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvideUnAuthenticatedMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvideUserMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvideWalletMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvidersAnalyticsProviderDAOFactory;
import com.solsaren.client.data.ApplicationModule_ProvidesBaseAppStateFactory;
import com.solsaren.client.data.ApplicationModule_ProvidesLifecycleMonitorStoreFactory;
import com.solsaren.client.data.ApplicationModule_ProvidesOffersMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvidesPermissionRequestLoggerFactory;
import com.solsaren.client.data.ApplicationModule_ProvidesPreferenceMonitorStoreFactory;
import com.solsaren.client.data.ApplicationModule_ProvidesReducerFactory;
import com.solsaren.client.data.ApplicationModule_ProvidesStoreFactory;
import com.solsaren.client.data.ApplicationModule_StateLoggerFactory;
import com.solsaren.client.data.ApplicationModule_TransferEventLoggerFactory;
import com.solsaren.client.data.ApplicationModule_TravelEventLoggerFactory;
import com.solsaren.client.data.ApplicationModule_WalletEventLoggerFactory;
import com.solsaren.client.location.DoshLocationUtils_Factory;
import com.solsaren.client.location.LocationModule;
import com.solsaren.client.location.LocationModule_ProvideLocationUtilsFactory;
import com.solsaren.client.network.LocationSearchAPI;
import com.solsaren.client.network.NetworkModule_ProvideLocationSearchAPIFactory;
import com.solsaren.client.network.NetworkModule_ProvideNetworkAPIFactory;
import com.solsaren.client.network.apollo.ApolloCaller;
import com.solsaren.client.network.apollo.ApolloModule_ProvideApolloCallerFactory;
import com.solsaren.client.network.apollo.ApolloModule_ProvideApolloNetworkAPIFactory;
import com.solsaren.client.network.apollo.ApolloModule_ProvideCognitoSignerInterceptorFactory;
import com.solsaren.client.network.apollo.ApolloModule_ProvideOkHttpClientFactory;
import com.solsaren.client.network.apollo.ApolloNetworkAPI;
import com.solsaren.client.network.apollo.CognitoSignerInterceptor;
import com.solsaren.client.network.apollo.GoogleAdIdRetriever_Factory;
import com.solsaren.client.notifications.CloudMessagingWrapper_Factory;
import com.solsaren.client.repositories.AccountsAndCardsRepository;
import com.solsaren.client.repositories.AccountsAndCardsRepository_Factory;
import com.solsaren.client.repositories.CardLinkedOffersRespository_Factory;
import com.solsaren.client.repositories.GlobalPreferencesImpl_Factory;
import com.solsaren.client.repositories.RepositoriesModule_ProvidesFlagsRepositoryFactory;
import com.solsaren.client.repositories.WalletRepository_Factory;
import com.solsaren.client.repositories.WalletTransactionsRepository_Factory;
import com.solsaren.client.rest.ApiModule_GsonFactory;
import com.solsaren.client.rest.CognitoModule_ClientConfigurationFactory;
import com.solsaren.client.rest.CognitoModule_CognitoCredentialsProviderFactory;
import com.solsaren.client.rest.CognitoModule_CognitoSyncManagerFactory;
import com.solsaren.client.rest.CognitoModule_CognitoUserPoolFactory;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.internal.DoubleCheck;

import io.branch.referral.Branch;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import redux.api.Reducer;
import redux.api.Store;

/**
 * Dagger component holding one provider per binding. Scoped bindings are wrapped in DoubleCheck,
 * so each yields at most one instance per component. Unwrapped factories run their module method
 * or constructor again on every get().
 */
public final class DaggerDiComponent implements DiComponent {
  private Provider<AccountsAndCardsRepository> accountsAndCardsRepositoryProvider;

  private Provider<AccountsAnalyticsService> accountsEventLoggerProvider;

  /**
   * Held as the concrete factory type rather than a DoubleCheck-wrapped Provider, so this binding
   * is unscoped: every get() builds a new middleware.
   */
  private AccountsMiddleware_Factory accountsMiddlewareProvider;

  private Provider<App> appProvider;

  private Provider<Application> applicationProvider;

  private Provider<AuthenticationController> authenticationControllerProvider;

  /**
   * Unscoped like accountsMiddlewareProvider. Its only consumer in initialize is the scoped
   * enhancers binding.
   */
  private CFSMiddleware_Factory cFSMiddlewareProvider;

  private Provider<CAEAnalyticsService> caeEventLoggerProvider;

  private Provider<GalneRixAnalyticsService> galneRixEventLoggerProvider;

  private Provider<ClientConfiguration> clientConfigurationProvider;

  /**
   * Unscoped. Both globalPreferencesImplProvider's sibling consumers and
   * doshCloudMessagingServiceProvider get a fresh wrapper per get().
   */
  private CloudMessagingWrapper_Factory cloudMessagingWrapperProvider;

  /**
   * Shared by the auth service, the sync manager and nearly every event logger. Because it is
   * scoped, they all read the same cached credentials object.
   */
  private Provider<CognitoCachingCredentialsProvider> cognitoCredentialsProvider;

  private Provider<CognitoSyncManager> cognitoSyncManagerProvider;

  private Provider<CognitoUserPool> cognitoUserPoolProvider;

  private Provider<Context> contextProvider;

  private Provider<DoshAuthService> doshAuthServiceProvider;

  /**
   * Unscoped service built on the scoped Branch instance, so every copy wraps the same Branch.
   */
  private DoshBranchService_Factory doshBranchServiceProvider;

  private DoshCloudMessagingService_Factory doshCloudMessagingServiceProvider;

  /**
   * Built from the same inputs as provideLocationUtilsProvider (app and flags repository), but
   * through a constructor rather than LocationModule. The two bindings are independent and not
   * shared.
   */
  private DoshLocationUtils_Factory doshLocationUtilsProvider;

  private Provider<DoshboardAnalyticsService> doshboardEventLoggerProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<AnalyticsService> eventLoggerProvider;

  private GlobalPreferencesImpl_Factory globalPreferencesImplProvider;

  /**
   * Unscoped. Every get() constructs a new retriever, so the CAE provider and the Cognito signer
   * interceptor each hold their own.
   */
  private GoogleAdIdRetriever_Factory googleAdIdRetrieverProvider;

  private Provider<Gson> gsonProvider;

  private Provider<LocationAnalyticsService> locationAnalyticsServiceProvider;

  /**
   * Unlike the other modules, which are only read inside initialize, this module reference is kept
   * on the component after construction.
   */
  private LocationModule locationModule;

  private Provider<MixpanelAPI> mixpanelAPIProvider;

  private NearbyFeaturedOffersController_Factory nearbyFeaturedOffersControllerProvider;

  private Provider<OffersAnalyticsService> offersEventLoggerProvider;

  private Provider<OnBoardingAnalyticsService> onBoardingEventLoggerProvider;

  private Provider<PlaidAnalyticsService> plaidEventLoggerProvider;

  private Provider<ActivityMiddleware> provideActivityMiddlewareProvider;

  private Provider<AnalyticsMiddleware> provideAnalyticsMiddlewareProvider;

  /**
   * Scoped, so every GraphQL call made through the network API goes through one caller and one
   * OkHttp client.
   */
  private Provider<ApolloCaller> provideApolloCallerProvider;

  private Provider<ApolloNetworkAPI> provideApolloNetworkAPIProvider;

  /**
   * Unscoped root of all configuration. The Cognito, CAE, GraphQL and Mixpanel property factories
   * each take it, and each re-runs its module method on get().
   */
  private ConfigurationModule_ProvideAppPropertiesFactory provideAppPropertiesProvider;

  private Provider<AuthService> provideAuthServiceProvider;

  private Provider<AuthSignerInterceptor> provideAuthSignerInterceptorProvider;

  private Provider<BranchMiddleware> provideBranchMiddlewareProvider;

  private Provider<Branch> provideBranchProvider;

  private ConfigurationModule_ProvideCAEPropertiesFactory provideCAEPropertiesProvider;

  private Provider<CAEProvider> provideCAEProvider;

  private Provider<CloudMessagingMiddleware> provideCloudMessagingMiddlewareProvider;

  private ConfigurationModule_ProvideCognitoPropertiesFactory provideCognitoPropertiesProvider;

  private Provider<CognitoSignerInterceptor> provideCognitoSignerInterceptorProvider;

  private Provider<DevSettings> provideDevSettingsProvider;

  /**
   * Receives every middleware provider. The store built from it can only contain middlewares whose
   * providers were assigned before this one was created.
   */
  private Provider<Store.Enhancer<AppState>> provideEnhancersProvider;

  private Provider<ExperimentManager> provideExperimentManagerProvider;

  private Provider<ForgotPasswordMiddleware> provideForgotPasswordMiddlewareProvider;

  private ConfigurationModule_ProvideGraphQLPropertiesFactory provideGraphQLPropertiesProvider;

  /**
   * Both scheduler factories are unscoped, so each consumer asks the module again rather than
   * sharing a cached scheduler object.
   */
  private ApplicationModule_ProvideIOSchedulerFactory provideIOSchedulerProvider;

  private Provider<LeanplumProvider> provideLeanplumProvider;

  private Provider<LinkCardMiddleware> provideLinkCardMiddlewareProvider;

  private Provider<LocationMiddleware> provideLocationMiddlewareProvider;

  private Provider<LocationSearchAPI> provideLocationSearchAPIProvider;

  private LocationModule_ProvideLocationUtilsFactory provideLocationUtilsProvider;

  private Provider<LoggingMiddleware> provideLoggingMiddlewareProvider;

  private Provider<LoginMiddleware> provideLoginMiddlewareProvider;

  private ApplicationModule_ProvideMainSchedulerFactory provideMainSchedulerProvider;

  private Provider<MixPanelProvider> provideMixPanelProvider;

  private ConfigurationModule_ProvideMixpanelPropertiesFactory provideMixpanelPropertiesProvider;

  private Provider<NearbyFeaturedOffersMiddleware> provideNearbyFeaturedOffersMiddlewareProvider;

  /**
   * Scoped reducer, read once when the scoped store is first built.
   */
  private Provider<Reducer> providesReducerProvider;

  /**
   * Wires every binding from the builder's modules. Nothing is instantiated here: factories only
   * capture the provider references they are given. Order matters for that reason. A factory
   * created before one of its dependency fields is assigned captures null, and only fails later on
   * the first get(). Each provider must therefore be assigned above every line that passes it on.
   */
  private void initialize(Builder builder) {
    // Has no dependencies besides the module, so it can sit anywhere before its consumers.
    this.eventBusProvider = DoubleCheck.provider(AppModule_EventBusFactory.create(builder.appModule));
    this.providesLifecycleMonitorStoreProvider = DoubleCheck.provider(ApplicationModule_ProvidesLifecycleMonitorStoreFactory.create(builder.applicationModule));
    this.appProvider = DoubleCheck.provider(ApplicationModule_AppFactory.create(builder.applicationModule));
    this.clientConfigurationProvider = DoubleCheck.provider(CognitoModule_ClientConfigurationFactory.create(builder.cognitoModule));
    // Assigned before the four property factories below. Each of them captures this reference when
    // it is created.
    this.provideAppPropertiesProvider = ConfigurationModule_ProvideAppPropertiesFactory.create(builder.configurationModule);
    this.provideCognitoPropertiesProvider = ConfigurationModule_ProvideCognitoPropertiesFactory.create(builder.configurationModule, provideAppPropertiesProvider);
    // Needs appProvider, clientConfigurationProvider and the Cognito properties, all assigned on
    // the lines just above.
    this.cognitoCredentialsProvider = DoubleCheck.provider(CognitoModule_CognitoCredentialsProviderFactory.create(builder.cognitoModule, appProvider, clientConfigurationProvider, provideCognitoPropertiesProvider));
    this.contextProvider = DoubleCheck.provider(ApplicationModule_ContextFactory.create(builder.applicationModule));
    this.providesPreferenceMonitorStoreProvider = DoubleCheck.provider(ApplicationModule_ProvidesPreferenceMonitorStoreFactory.create(builder.applicationModule));
    // The flags repository is used by the user, system and travel code, the offers and location
    // code, and more. It needs contextProvider and the preference monitor store, so both come
    // first.
    this.providesFlagsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesFlagsRepositoryFactory.create(builder.repositoriesModule, contextProvider, providesPreferenceMonitorStoreProvider));
    this.applicationProvider = DoubleCheck.provider(ApplicationModule_ApplicationFactory.create(builder.applicationModule));
    // A single scoped OkHttp client, shared by the CAE provider, the Apollo caller and the
    // location search API.
    this.provideOkHttpClientProvider = DoubleCheck.provider(ApolloModule_ProvideOkHttpClientFactory.create(builder.apolloModule));
    this.provideCAEPropertiesProvider = ConfigurationModule_ProvideCAEPropertiesFactory.create(builder.configurationModule, provideAppPropertiesProvider);
    this.googleAdIdRetrieverProvider = GoogleAdIdRetriever_Factory.create(applicationProvider);
    this.provideExperimentManagerProvider = DoubleCheck.provider(ConfigurationModule_ProvideExperimentManagerFactory.create(builder.configurationModule));
    // Scoped, so caeEventLoggerProvider and providersAnalyticsProviderDAOProvider below receive
    // the same CAE provider instance.
    this.provideCAEProvider = DoubleCheck.provider(ApplicationModule_ProvideCAEProviderFactory.create(builder.applicationModule, applicationProvider, provideOkHttpClientProvider, provideCAEPropertiesProvider, providesLifecycleMonitorStoreProvider, googleAdIdRetrieverProvider, provideExperimentManagerProvider));
    this.providesReducerProvider = DoubleCheck.provider(ApplicationModule_ProvidesReducerFactory.create(builder.applicationModule));
    // Unscoped initial state. Its only consumer here is the scoped store, which reads it when the
    // store is first built.
    this.providesBaseAppStateProvider = ApplicationModule_ProvidesBaseAppStateFactory.create(builder.applicationModule);
    this.cognitoUserPoolProvider = DoubleCheck.provider(CognitoModule_CognitoUserPoolFactory.create(builder.cognitoModule, appProvider, clientConfigurationProvider, provideCognitoPropertiesProvider));
    this.cognitoSyncManagerProvider = DoubleCheck.provider(CognitoModule_CognitoSyncManagerFactory.create(builder.cognitoModule, applicationProvider, cognitoCredentialsProvider, provideCognitoPropertiesProvider));
    this.caeEventLoggerProvider = DoubleCheck.provider(ApplicationModule_CaeEventLoggerFactory.create(builder.applicationModule, provideCAEProvider));
    // Takes the scoped Cognito pool, credentials and sync manager, so auth state kept in those
    // objects is shared with every other consumer of them. The CAE event logger must be assigned
    // first, which is why the logger above precedes it.
    this.doshAuthServiceProvider = DoubleCheck.provider(DoshAuthService_Factory.create(cognitoUserPoolProvider, cognitoCredentialsProvider, cognitoSyncManagerProvider, provideCognitoPropertiesProvider, caeEventLoggerProvider));
    // The AuthService binding is produced by the authentication module from
    // doshAuthServiceProvider, which must therefore be assigned first.
    this.provideAuthServiceProvider = DoubleCheck.provider(AuthenticationModule_ProvideAuthServiceFactory.create(builder.authenticationModule, doshAuthServiceProvider));
    this.provideCognitoSignerInterceptorProvider = DoubleCheck.provider(ApolloModule_ProvideCognitoSignerInterceptorFactory.create(builder.apolloModule, googleAdIdRetrieverProvider));
    // Built from the Cognito signer interceptor, so the line above must run first.
    this.provideAuthSignerInterceptorProvider = DoubleCheck.provider(AuthenticationModule_ProvideAuthSignerInterceptorFactory.create(builder.authenticationModule, provideCognitoSignerInterceptorProvider));
    this.provideGraphQLPropertiesProvider = ConfigurationModule_ProvideGraphQLPropertiesFactory.create(builder.configurationModule, provideAppPropertiesProvider);
    // Depends on the OkHttp client, the auth service, the signer interceptor and the GraphQL
    // properties. All four are assigned above.
    this.provideApolloCallerProvider = DoubleCheck.provider(ApolloModule_ProvideApolloCallerFactory.create(builder.apolloModule, provideOkHttpClientProvider, provideAuthServiceProvider, provideAuthSignerInterceptorProvider, provideGraphQLPropertiesProvider));
    this.provideApolloNetworkAPIProvider = DoubleCheck.provider(ApolloModule_ProvideApolloNetworkAPIFactory.create(builder.apolloModule, provideApolloCallerProvider));
    // Almost every controller and middleware below takes provideNetworkAPIProvider. This
    // assignment has to stay ahead of all of them.
    this.provideNetworkAPIProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkAPIFactory.create(builder.networkModule, provideApolloNetworkAPIProvider));
    this.userControllerProvider = DoubleCheck.provider(UserController_Factory.create(provideNetworkAPIProvider, providesFlagsRepositoryProvider));
    this.provideReferralCodeMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideReferralCodeMiddlewareFactory.create(builder.applicationModule, userControllerProvider));
    this.provideUserMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideUserMiddlewareFactory.create(builder.applicationModule, provideNetworkAPIProvider));
    this.provideReferralMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideReferralMiddlewareFactory.create(builder.applicationModule, provideNetworkAPIProvider, userControllerProvider, providesFlagsRepositoryProvider));
    this.provideActivityMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideActivityMiddlewareFactory.create(builder.applicationModule, provideNetworkAPIProvider));
    this.provideSystemMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideSystemMiddlewareFactory.create(builder.applicationModule, provideNetworkAPIProvider, applicationProvider, provideAuthServiceProvider));
    // Unscoped. The support middleware is its only consumer here, and that middleware is scoped.
    this.provideProviderStoreProvider = ApplicationModule_ProvideProviderStoreFactory.create(builder.applicationModule);
    this.provideMainSchedulerProvider = ApplicationModule_ProvideMainSchedulerFactory.create(builder.applicationModule);
    this.provideIOSchedulerProvider = ApplicationModule_ProvideIOSchedulerFactory.create(builder.applicationModule);
    this.provideSupportMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideSupportMiddlewareFactory.create(builder.applicationModule, provideProviderStoreProvider, provideMainSchedulerProvider, provideIOSchedulerProvider, provideNetworkAPIProvider));
    this.provideTravelMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideTravelMiddlewareFactory.create(builder.applicationModule, provideNetworkAPIProvider, provideMainSchedulerProvider, providesFlagsRepositoryProvider, provideIOSchedulerProvider));
    this.provideLeanplumProvider = DoubleCheck.provider(ApplicationModule_ProvideLeanplumProviderFactory.create(builder.applicationModule));
    this.provideMixpanelPropertiesProvider = ConfigurationModule_ProvideMixpanelPropertiesFactory.create(builder.configurationModule, provideAppPropertiesProvider);
    this.mixpanelAPIProvider = DoubleCheck.provider(ApplicationModule_MixpanelAPIFactory.create(builder.applicationModule, provideMixpanelPropertiesProvider));
    this.provideMixPanelProvider = DoubleCheck.provider(ApplicationModule_ProvideMixPanelProviderFactory.create(builder.applicationModule, mixpanelAPIProvider));
    // Aggregates the Leanplum, Mixpanel and CAE providers. All three must be assigned first, and
    // each is scoped, so the DAO sees single instances.
    this.providersAnalyticsProviderDAOProvider = DoubleCheck.provider(ApplicationModule_ProvidersAnalyticsProviderDAOFactory.create(builder.applicationModule, provideLeanplumProvider, provideMixPanelProvider, provideCAEProvider));
    // Like most event loggers below, this pairs the shared analytics DAO with the shared Cognito
    // credentials.
    this.travelEventLoggerProvider = DoubleCheck.provider(ApplicationModule_TravelEventLoggerFactory.create(builder.applicationModule, contextProvider, cognitoCredentialsProvider, providersAnalyticsProviderDAOProvider));
    this.eventLoggerProvider = DoubleCheck.provider(ApplicationModule_EventLoggerFactory.create(builder.applicationModule, providersAnalyticsProviderDAOProvider, cognitoCredentialsProvider));
    this.onBoardingEventLoggerProvider = DoubleCheck.provider(ApplicationModule_OnBoardingEventLoggerFactory.create(builder.applicationModule, providersAnalyticsProviderDAOProvider, cognitoCredentialsProvider, provideExperimentManagerProvider));
    this.cloudMessagingWrapperProvider = CloudMessagingWrapper_Factory.create(contextProvider);
    this.globalPreferencesImplProvider = GlobalPreferencesImpl_Factory.create(contextProvider, providesPreferenceMonitorStoreProvider);
    // Needs the event logger, onboarding logger, cloud messaging wrapper and global preferences,
    // which is why those four are assigned on the lines just above.
    this.authenticationControllerProvider = DoubleCheck.provider(AuthenticationController_Factory.create(applicationProvider, provideNetworkAPIProvider, eventLoggerProvider, provideAuthServiceProvider, onBoardingEventLoggerProvider, cloudMessagingWrapperProvider, globalPreferencesImplProvider));
    // Depends on authenticationControllerProvider, so it cannot move above the controller's
    // assignment.
    this.provideTravelAnalyticsMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideTravelAnalyticsMiddlewareFactory.create(builder.applicationModule, travelEventLoggerProvider, authenticationControllerProvider));
    this.walletEventLoggerProvider = DoubleCheck.provider(ApplicationModule_WalletEventLoggerFactory.create(builder.applicationModule, providersAnalyticsProviderDAOProvider, cognitoCredentialsProvider));
    this.provideWalletMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideWalletMiddlewareFactory.create(builder.applicationModule, provideNetworkAPIProvider, provideMainSchedulerProvider, provideIOSchedulerProvider, walletEventLoggerProvider));
    this.providePlaidAccountsMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvidePlaidAccountsMiddlewareFactory.create(builder.applicationModule, provideNetworkAPIProvider));
    this.galneRixEventLoggerProvider = DoubleCheck.provider(ApplicationModule_GalneRixEventLoggerFactory.create(builder.applicationModule, cognitoCredentialsProvider, providersAnalyticsProviderDAOProvider));
    this.provideLinkCardMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideLinkCardMiddlewareFactory.create(builder.applicationModule, provideNetworkAPIProvider, galneRixEventLoggerProvider));
    this.plaidEventLoggerProvider = DoubleCheck.provider(ApplicationModule_PlaidEventLoggerFactory.create(builder.applicationModule, cognitoCredentialsProvider, providersAnalyticsProviderDAOProvider));
    this.providePlaidLinkFlowMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvidePlaidLinkFlowMiddlewareFactory.create(builder.applicationModule, provideAppPropertiesProvider, provideNetworkAPIProvider, plaidEventLoggerProvider));
    this.providePoliciesAndAgreementsMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvidePoliciesAndAgreementsMiddlewareFactory.create(builder.applicationModule, provideNetworkAPIProvider, applicationProvider));
    this.gsonProvider = DoubleCheck.provider(ApiModule_GsonFactory.create(builder.apiModule));
    this.provideTutorialMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideTutorialMiddlewareFactory.create(builder.applicationModule, applicationProvider, gsonProvider));
    this.provideBranchProvider = DoubleCheck.provider(ApplicationModule_ProvideBranchFactory.create(builder.applicationModule));
    // Unscoped factory. It is passed only to the scoped enhancers binding, so the store path
    // builds it once when enhancers are first built.
    this.signUpMiddlewareProvider = SignUpMiddleware_Factory.create(provideAuthServiceProvider, provideNetworkAPIProvider, onBoardingEventLoggerProvider, eventLoggerProvider, provideBranchProvider, applicationProvider, providesFlagsRepositoryProvider);
    this.provideLoginMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideLoginMiddlewareFactory.create(builder.applicationModule, provideAuthServiceProvider, onBoardingEventLoggerProvider));
    this.provideForgotPasswordMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideForgotPasswordMiddlewareFactory.create(builder.applicationModule, provideAuthServiceProvider));
    this.doshboardEventLoggerProvider = DoubleCheck.provider(ApplicationModule_DoshboardEventLoggerFactory.create(builder.applicationModule, providersAnalyticsProviderDAOProvider, cognitoCredentialsProvider));
    this.systemControllerProvider = DoubleCheck.provider(SystemController_Factory.create(provideNetworkAPIProvider, doshboardEventLoggerProvider, providesFlagsRepositoryProvider));
    // Takes the system controller and the authentication controller. Both are scoped singletons
    // shared with other middlewares.
    this.provideUnAuthenticatedMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideUnAuthenticatedMiddlewareFactory.create(builder.applicationModule, provideAuthServiceProvider, systemControllerProvider, provideNetworkAPIProvider, authenticationControllerProvider, providesFlagsRepositoryProvider));
    this.accountsEventLoggerProvider = DoubleCheck.provider(ApplicationModule_AccountsEventLoggerFactory.create(builder.applicationModule, providersAnalyticsProviderDAOProvider, cognitoCredentialsProvider));
    this.accountsMiddlewareProvider = AccountsMiddleware_Factory.create(provideNetworkAPIProvider, accountsEventLoggerProvider, provideAuthServiceProvider, provideMainSchedulerProvider);
    this.provideAnalyticsMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideAnalyticsMiddlewareFactory.create(builder.applicationModule, doshboardEventLoggerProvider, caeEventLoggerProvider));
    // The Branch instance comes from provideBranchProvider, assigned with the signup middleware
    // above.
    this.doshBranchServiceProvider = DoshBranchService_Factory.create(provideBranchProvider);
    this.provideBranchMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideBranchMiddlewareFactory.create(builder.applicationModule, provideAuthServiceProvider, doshBranchServiceProvider, provideIOSchedulerProvider));
    this.doshCloudMessagingServiceProvider = DoshCloudMessagingService_Factory.create(cloudMessagingWrapperProvider);
    this.provideCloudMessagingMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideCloudMessagingMiddlewareFactory.create(builder.applicationModule, doshCloudMessagingServiceProvider, provideNetworkAPIProvider, provideIOSchedulerProvider));
    // Reuses the single OkHttp client also used by the Apollo caller and the CAE provider.
    this.provideLocationSearchAPIProvider = DoubleCheck.provider(NetworkModule_ProvideLocationSearchAPIFactory.create(builder.networkModule, provideOkHttpClientProvider));
    this.offersEventLoggerProvider = DoubleCheck.provider(ApplicationModule_OffersEventLoggerFactory.create(builder.applicationModule, providersAnalyticsProviderDAOProvider, cognitoCredentialsProvider));
    // Unscoped. The offers middleware below is its only consumer here.
    this.socialControllerProvider = SocialController_Factory.create(provideNetworkAPIProvider, contextProvider);
    this.providesOffersMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvidesOffersMiddlewareFactory.create(builder.applicationModule, provideNetworkAPIProvider, provideLocationSearchAPIProvider, provideMainSchedulerProvider, offersEventLoggerProvider, providesFlagsRepositoryProvider, socialControllerProvider));
    this.cFSMiddlewareProvider = CFSMiddleware_Factory.create(provideNetworkAPIProvider, provideMainSchedulerProvider);
    this.providesPermissionRequestLoggerProvider = DoubleCheck.provider(ApplicationModule_ProvidesPermissionRequestLoggerFactory.create(builder.applicationModule, providersAnalyticsProviderDAOProvider, cognitoCredentialsProvider, providesFlagsRepositoryProvider));
    // The card-linked offers repository factory is created inline and held by no field. No other
    // binding in this component can reach it.
    this.nearbyFeaturedOffersControllerProvider = NearbyFeaturedOffersController_Factory.create(provideNetworkAPIProvider, CardLinkedOffersRespository_Factory.create(), authenticationControllerProvider, providesPermissionRequestLoggerProvider);
    this.provideNearbyFeaturedOffersMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideNearbyFeaturedOffersMiddlewareFactory.create(builder.applicationModule, nearbyFeaturedOffersControllerProvider));
    // Unscoped module binding. The offer category middleware below is its only consumer.
    this.provideLocationUtilsProvider = LocationModule_ProvideLocationUtilsFactory.create(builder.locationModule, appProvider, providesFlagsRepositoryProvider);
    this.provideOfferCategoryMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideOfferCategoryMiddlewareFactory.create(builder.applicationModule, provideNetworkAPIProvider, provideMainSchedulerProvider, provideLocationUtilsProvider));
    this.doshLocationUtilsProvider = DoshLocationUtils_Factory.create(appProvider, providesFlagsRepositoryProvider);
    // Wraps the general event logger rather than the analytics DAO, unlike the other logger
    // bindings.
    this.locationAnalyticsServiceProvider = DoubleCheck.provider(LocationAnalyticsService_Factory.create(eventLoggerProvider));
    this.provideLocationMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideLocationMiddlewareFactory.create(builder.applicationModule, provideMainSchedulerProvider, doshLocationUtilsProvider, locationAnalyticsServiceProvider));
    this.provideLoggingMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideLoggingMiddlewareFactory.create(builder.applicationModule));
    // Takes all twenty-eight middleware providers. Each must be assigned above this line, or its
    // null reference would be captured and surface only when the enhancers are first built.
    this.provideEnhancersProvider = DoubleCheck.provider(ApplicationModule_ProvideEnhancersFactory.create(builder.applicationModule, provideReferralCodeMiddlewareProvider, provideUserMiddlewareProvider, provideReferralMiddlewareProvider, provideActivityMiddlewareProvider, provideSystemMiddlewareProvider, provideSupportMiddlewareProvider, provideTravelMiddlewareProvider, provideTravelAnalyticsMiddlewareProvider, provideWalletMiddlewareProvider, providePlaidAccountsMiddlewareProvider, provideLinkCardMiddlewareProvider, providePlaidLinkFlowMiddlewareProvider, providePoliciesAndAgreementsMiddlewareProvider, provideTutorialMiddlewareProvider, signUpMiddlewareProvider, provideLoginMiddlewareProvider, provideForgotPasswordMiddlewareProvider, provideUnAuthenticatedMiddlewareProvider, accountsMiddlewareProvider, provideAnalyticsMiddlewareProvider, provideBranchMiddlewareProvider, provideCloudMessagingMiddlewareProvider, providesOffersMiddlewareProvider, cFSMiddlewareProvider, provideNearbyFeaturedOffersMiddlewareProvider, provideOfferCategoryMiddlewareProvider, provideLocationMiddlewareProvider, provideLoggingMiddlewareProvider));
    // The single scoped store is built from the reducer, the initial state and the enhancers.
    // Those three must be assigned before this line.
    this.providesStoreProvider = DoubleCheck.provider(ApplicationModule_ProvidesStoreFactory.create(builder.applicationModule, providesReducerProvider, providesBaseAppStateProvider, provideEnhancersProvider));
    this.transferEventLoggerProvider = DoubleCheck.provider(ApplicationModule_TransferEventLoggerFactory.create(builder.applicationModule, providersAnalyticsProviderDAOProvider, cognitoCredentialsProvider));
    // Kept on the component, while every other module is dropped once initialize returns.
    this.locationModule = builder.locationModule;
    this.provideDevSettingsProvider = DoubleCheck.provider(ConfigurationModule_ProvideDevSettingsFactory.create(builder.configurationModule));
    this.stateLoggerProvider = DoubleCheck.provider(ApplicationModule_StateLoggerFactory.create(builder.applicationModule, providersAnalyticsProviderDAOProvider, cognitoCredentialsProvider));
    // The wallet repositories take no dependencies. Being scoped, the instances given to
    // walletController2Provider are the same ones any other user of these fields receives.
    this.walletRepositoryProvider = DoubleCheck.provider(WalletRepository_Factory.create());
    this.walletTransactionsRepositoryProvider = DoubleCheck.provider(WalletTransactionsRepository_Factory.create());
    // Depends on both wallet repositories, so they are assigned first.
    this.walletController2Provider = DoubleCheck.provider(WalletController2_Factory.create(provideNetworkAPIProvider, walletRepositoryProvider, walletTransactionsRepositoryProvider));
    this.accountsAndCardsRepositoryProvider = DoubleCheck.provider(AccountsAndCardsRepository_Factory.create());
  }
}
