/*
 * Assembles the application's object graph. The Builder takes the required ApplicationModule and
 * supplies default instances of the other modules. The constructor then runs initialize, which
 * creates one javax.inject Provider per binding in dependency order. Bindings wrapped in
 * DoubleCheck are built lazily on their first get() and reused afterwards, so the Cognito objects,
 * OkHttp clients, trackers and API clients are shared by all who ask this component for them. The
 * ServiceDependencies accessors either read those providers or call a module factory directly, in
 * which case nothing is cached. Only initialize writes the provider fields.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.cognito.CognitoSyncManager;
import com.amazonaws.mobileconnectors.cognitoidentityprovider.CognitoUserPool;
import com.appsflyer.AppsFlyerLib;
import com.solsaren.client.injection.ApplicationModule;
import com.solsaren.client.notifications.FcmTokenProvider;
import com.solsaren.client.notifications.FcmTokenProviderFactory;
import com.google.gson.Gson;

import dosh.core.CognitoProperties;
import dosh.core.DeviceIdRetriever;
import dosh.core.DeviceIdRetriever_Factory;
import dosh.core.GoogleAdIdRetriever;
import dosh.core.GoogleAdIdRetriever_Factory;
import dosh.core.GraphQLProperties;
import dosh.core.analytics.BrazeClient;
import dosh.core.arch.ui.utils.CountDownNotifierManager;
import dosh.core.arch.utils.AffiliateManager;
import com.solsaren.client.repositories.IGlobalPreferences;
import dosh.core.arch.utils.LocationUtils;
import dosh.core.authentication.AuthService;
import dosh.core.authentication.AuthSignerInterceptor;
import dosh.core.deeplink.DeepLinkManager;
import dosh.core.encryption.Encryption;
import dosh.core.monitors.LifecycleMonitorStore;
import dosh.core.performance.PerformanceInspector;

import app.network.ApiService;
import app.network.ListenerRegistry;
import app.network.CognitoAuthService;
import app.network.CognitoClientFactory;
import app.network.CognitoSessionGate;
import app.network.AuthServiceFactory;
import app.network.di.ApiModule;
import app.network.di.ApiServiceFactory;
import app.network.di.CaeAuthSignerInterceptorFactory;
import app.support.DeepLinkRouter;
import repository.ApolloRepository;
import app.network.di.DeepLinkRouterFactory;
import app.network.di.OkHttpBuilderFactory;
import app.network.di.OkHttpClientFactory;
import app.network.di.PerformanceOkHttpClientFactory;
import app.network.di.RepositoryFactory;
import app.network.di.DeviceInfoFactory;
import app.network2.ApiClientFactory;
import app.network2.ApolloNetworkClient;
import app.network2.CallbackRegistry;
import app.network2.ClientCapabilities;
import app.network2.DeviceCapabilities;
import app.network2.HeaderInterceptor;
import app.gateway.AccountApi;
import app.gateway.RxApolloClient;
import app.auth.AuthModule;
import app.auth.AuthServiceProvider;
import app.auth.AuthSignerInterceptorFactory;
import auth.CaeAuthSignerInterceptor;
import app.config.AppProperties;
import app.config.AppPropertiesModule;
import app.config.ClientProvider;
import app.config.ApiProvider;
import app.config.GatewayProvider;
import app.config.CognitoPropertiesProvider;
import app.config.GraphQLPropertiesProvider;
import app.di2.DependencyModule;
import app.di2.DeepLinkServiceFactory;
import app.di2.CoordinatorFactory;
import app.di3.AppModule;
import app.di3.DomainProviderFactory;
import app.di3.ServiceProviderFactory;
import app.di3.BrazeClientFactory;
import app.di3.PerformanceInspectorFactory;
import app.location.LocationModule;
import app.location.LocationTrackerFactory;
import app.location.LocationRepositoryFactory;
import app.location.LocationUtilsFactory;
import app.location2.LocationClient;
import app.providers.aws.CognitoModule;
import app.providers.aws.ClientConfigurationFactory;
import app.providers.aws.CognitoCredentialsProviderFactory;
import app.providers.aws.CognitoSyncManagerFactory;
import app.providers.aws.CognitoUserPoolFactory;
import app.factory2.CloudMessagingService;
import app.injection.NoOpHolder;
import app.support.AsyncFlagLoader;
import app.support.NotificationHelper;
import app.support.LocaleProviderFactory;
import analytics.BaseAnalytics;
import analytics.AnalyticsProviderRegistry;
import analytics.cae.BaseUrlProperties;
import analytics.cae.CaeEventTracker;
import analytics.cae.CaeTracker;
import analytics.cae.CaeTrackerFactory;
import analytics.cae.DeviceInfoCollector;
import analytics.cae.DeviceInfoCollectorFactory;
import analytics.cae.EventTracker;
import analytics.cae.SessionInfo;
import analytics.cae.SessionInfoFactory;

import rx.Scheduler;

import rx.support.SchedulerProvider;
import app.schedulers.IoSchedulerFactory;
import app.schedulers.ComputationSchedulerFactory;
import app.schedulers.MainSchedulerFactory;

import location.util.DoshLocationUtils;
import com.google.android.gms.location.FusedLocationProviderClient;
import app.common.ValueHolder;

import okhttp3.OkHttpClient;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppComponentImpl implements ServiceDependencies {
    /**
     * Holds the storage module given to the constructor. encryption() calls its factory on every
     * call rather than reading a cached provider.
     */
    private final ApplicationProvidersModule encryptionModule;

    private final AppPropertiesModule providersModule;

    /**
     * Kept after construction because apiClient(), locationUtils() and createTracker() build their
     * results from this module on each call.
     */
    private final LocationModule analyticsModule;

    /**
     * Kept so the three public scheduler accessors can call their factories directly; the
     * scheduler provider fields are built from this same module.
     */
    private final SchedulerProvider schedulerModule;

    private final AppComponentImpl component = this;

    /**
     * Scoped, so the Context is obtained from the application module once; most Android-facing
     * bindings below take this provider as input.
     */
    private Provider<Context> appContext;

    private Provider<Application> application;

    private Provider<IGlobalPreferences> globalPreferences;

    private Provider<ClientConfiguration> clientConfiguration;

    /**
     * Unscoped, so each get() goes back to the factory; it feeds both requestFactory and
     * offerRepository.
     */
    private Provider<GoogleAdIdRetriever> googleAdIdRetriever;

    private Provider<DeviceIdRetriever> deviceIdRetriever;

    private Provider<ClientCapabilities> apiEndpoints;

    private Provider<LifecycleMonitorStore> lifecycleMonitorStore;

    private Provider<NotificationHelper> localeProvider;

    private Provider<LocationUtils> locationUtils;

    /**
     * Scoped DeviceCapabilities built from lifecycle, locale and location inputs, and one of the
     * inputs to requestFactory.
     */
    private Provider<DeviceCapabilities> httpConfig;

    private Provider<HeaderInterceptor> requestFactory;

    /**
     * Unscoped AppProperties derived from the scoped requestFactory. The Cognito, gateway and
     * GraphQL property providers all read through it, so each of their get() calls reaches this
     * provider again.
     */
    private Provider<AppProperties> sessionStore;

    private Provider<CognitoProperties> cognitoProperties;

    private Provider<CognitoUserPool> cognitoUserPool;

    private Provider<CognitoCachingCredentialsProvider> credentialsProvider;

    private Provider<CognitoSyncManager> cognitoSyncManager;

    private Provider<BaseUrlProperties> sessionCache;

    /**
     * Unscoped, so okHttpClient and httpClient each draw their own builder from the factory rather
     * than sharing one cached builder.
     */
    private Provider<OkHttpClient.Builder> httpClientBuilder;

    private Provider<OkHttpClient> okHttpClient;

    private Provider<SessionInfo> featureRepository;

    private Provider<DeviceInfoCollector> offerRepository;

    private Provider<EventTracker> userRepository;

    /**
     * Unscoped CaeTracker built from the scoped paymentRepository. It is passed to the Cognito
     * client, the signer interceptor and the repository factory.
     */
    private Provider<CaeTracker> accountRepository;

    /**
     * Scoped CaeEventTracker built from network, session and device inputs. caeProvider() returns
     * it, and the analytics registry and activity lifecycle callbacks are built from it.
     */
    private Provider<CaeEventTracker> paymentRepository;

    private Provider<ListenerRegistry> sessionManager;

    private Provider<CognitoAuthService> settingsStore;

    private Provider<AuthService<?>> authService;

    /**
     * Unscoped CognitoSessionGate combining the auth service, credentials provider and signer. Its
     * consumers are configStore and screenRouter.
     */
    private Provider<CognitoSessionGate> authServiceFactory;

    private Provider<AnalyticsProviderRegistry> featureToggles;

    private Provider<PerformanceInspector> performanceInspector;

    /**
     * Second scoped OkHttpClient, assembled like okHttpClient but with the performance inspector.
     * This is the client handed to the GraphQL API client factory.
     */
    private Provider<OkHttpClient> httpClient;

    private Provider<CaeAuthSignerInterceptor> tokenProvider;

    private Provider<AuthSignerInterceptor> authSignerInterceptor;

    private Provider<GraphQLProperties> graphQlProperties;

    private Provider<app.network2.ApiClientFactory> gatewayClient;

    private Provider<CallbackRegistry> eventTracker;

    private Provider<ApolloNetworkClient> sessionTracker;

    private Provider<DeepLinkManager> deepLinkManager;

    private Provider<ApolloRepository> configStore;

    private Provider<ApiService> rewardsStore;

    private Provider<Gson> gson;

    private Provider<FcmTokenProvider> notificationChannels;

    private Provider<CloudMessagingService> pushTokenRegistry;

    private Provider<Application.ActivityLifecycleCallbacks> activityLifecycleCallbacks;

    private Provider<AppsFlyerLib> appsFlyerLib;

    private Provider<CountDownNotifierManager> countDownNotifierManager;

    private Provider<RxApolloClient> notificationStore;

    /**
     * The three scheduler providers are unscoped and are read only inside initialize; the public
     * scheduler accessors do not use them.
     */
    private Provider<Scheduler> ioScheduler;

    private Provider<Scheduler> computationScheduler;

    private Provider<Scheduler> mainScheduler;

    private Provider<AccountApi> screenRouter;

    private Provider<BrazeClient> brazeClient;

    private Provider<BaseAnalytics> priceFormatter;

    private Provider<AsyncFlagLoader> locationProvider;

    private Provider<NoOpHolder> dateFormatter;

    private Provider<AffiliateManager> affiliateManager;

    private AppComponentImpl(ApplicationModule applicationModule,
                             ApplicationProvidersModule storageModule,
                             CognitoModule networkModule,
                             AppPropertiesModule providersModule,
                             AuthModule authModule,
                             AppModule cacheModule,
                             LocationModule analyticsModule,
                             DependencyModule trackingModule,
                             ApiModule storeModule,
                             SchedulerProvider schedulerModule) {
        // analyticsModule, schedulerModule and the storage module (stored as encryptionModule) are
        // read again by accessor methods, so they must be stored before any accessor runs. The
        // modules not stored here are used only by initialize.
        this.providersModule = providersModule;
        this.analyticsModule = analyticsModule;
        this.schedulerModule = schedulerModule;
        this.encryptionModule = storageModule;

        // Runs inside the constructor, so every provider field is set before Builder.build()
        // returns the component.
        initialize(applicationModule, storageModule, networkModule, providersModule, authModule,
                cacheModule, analyticsModule, trackingModule, storeModule, schedulerModule);

    }

    /**
     * Builder's constructor is private, so this is the only way to get a builder and, through it,
     * a component.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * Builds a new DoshLocationUtils on every call from the cached context and global preferences;
     * only apiClient() uses it.
     */
    private DoshLocationUtils createAuthHelper() {
        return new DoshLocationUtils(appContext.get(), globalPreferences.get());
    }

    /**
     * Asks the location module for a FusedLocationProviderClient on every call; nothing here
     * caches the result.
     */
    private FusedLocationProviderClient createTracker() {
        return LocationTrackerFactory.provideLocationTracker(analyticsModule, appContext.get());
    }

    // Creates every provider of the graph; scoped ones are wrapped so their instance is built once.
    private void initialize(final ApplicationModule applicationModule,
                            final ApplicationProvidersModule storageModule,
                            final CognitoModule networkModule,
                            final AppPropertiesModule providersModule,
                            final AuthModule authModule,
                            final AppModule cacheModule,
                            final LocationModule analyticsModule,
                            final DependencyModule trackingModule,
                            final ApiModule storeModule,
                            final SchedulerProvider schedulerModule) {
        // Order matters here. Each create call captures the current value of the provider fields
        // passed to it. A line moved above the assignment of one of its inputs would therefore
        // capture null instead of that provider.
        this.appContext = DoubleCheck.provider(ContextModule.create(applicationModule));
        this.application = DoubleCheck.provider(ApplicationProvider.create(applicationModule));
        this.globalPreferences = DoubleCheck.provider(GlobalPreferencesModule.create(storageModule, appContext));
        this.clientConfiguration = DoubleCheck.provider(ClientConfigurationFactory.create(networkModule));
        // Not wrapped in DoubleCheck, so every get() goes through the factory again. The same is
        // true of every binding below that is assigned without DoubleCheck.provider.
        this.googleAdIdRetriever = GoogleAdIdRetriever_Factory.create(appContext);
        this.deviceIdRetriever = DeviceIdRetriever_Factory.create(appContext);
        this.apiEndpoints = DoubleCheck.provider(ApiEndpointsModule.create(storageModule));
        this.lifecycleMonitorStore = DoubleCheck.provider(LifecycleModule.create(applicationModule));
        this.localeProvider = LocaleProviderFactory.create(appContext);
        this.locationUtils = LocationUtilsFactory.create(analyticsModule, appContext, globalPreferences);
        // httpConfig needs lifecycleMonitorStore, localeProvider and locationUtils, so those three
        // assignments must stay above it.
        this.httpConfig = DoubleCheck.provider(HttpConfigModule.create(storageModule, lifecycleMonitorStore, localeProvider, locationUtils));
        this.requestFactory = DoubleCheck.provider(DeviceInfoFactory.create(storeModule, googleAdIdRetriever, deviceIdRetriever, apiEndpoints, httpConfig));
        // sessionStore, cognitoProperties, sessionCache and graphQlProperties form unscoped chains
        // rooted at the scoped requestFactory. The HeaderInterceptor behind them is therefore
        // built once, however often they are read.
        this.sessionStore = ApiProvider.create(providersModule, requestFactory);
        this.cognitoProperties = CognitoPropertiesProvider.create(providersModule, sessionStore);
        // The user pool and the credentials provider share the scoped clientConfiguration and the
        // unscoped cognitoProperties. The sync manager below takes the credentials provider, so it
        // must be assigned after it.
        this.cognitoUserPool = DoubleCheck.provider(CognitoUserPoolFactory.create(networkModule, appContext, clientConfiguration, cognitoProperties));
        this.credentialsProvider = DoubleCheck.provider(CognitoCredentialsProviderFactory.create(networkModule, appContext, clientConfiguration, cognitoProperties));
        this.cognitoSyncManager = DoubleCheck.provider(CognitoSyncManagerFactory.create(networkModule, appContext, credentialsProvider, cognitoProperties));
        this.sessionCache = GatewayProvider.create(providersModule, sessionStore);
        // Because this builder provider is unscoped, okHttpClient here and httpClient further down
        // are built from separately obtained builders.
        this.httpClientBuilder = OkHttpBuilderFactory.create(storeModule, sessionStore, sessionCache);
        this.okHttpClient = DoubleCheck.provider(OkHttpClientFactory.create(storeModule, httpClientBuilder));
        this.featureRepository = SessionInfoFactory.create(application, lifecycleMonitorStore);
        this.offerRepository = DeviceInfoCollectorFactory.create(appContext, googleAdIdRetriever, deviceIdRetriever);
        this.userRepository = DoubleCheck.provider(EventTrackerModule.create(applicationModule));
        // Written fully qualified because app.network2.ApiClientFactory is already imported under
        // the same simple name.
        this.paymentRepository = DoubleCheck.provider(app.di3.ApiClientFactory.create(cacheModule, lifecycleMonitorStore, application, okHttpClient, sessionCache, featureRepository, offerRepository, userRepository));
        this.accountRepository = CaeTrackerFactory.create(paymentRepository);
        this.sessionManager = DoubleCheck.provider(SessionManagerModule.create(storageModule));
        // settingsStore is unscoped and is read only by the scoped authService on the next line,
        // which caches whatever is built from it.
        this.settingsStore = CognitoClientFactory.create(cognitoUserPool, credentialsProvider, cognitoSyncManager, cognitoProperties, accountRepository, ValueHolder.create(), sessionManager);
        this.authService = DoubleCheck.provider(AuthServiceProvider.create(authModule, settingsStore));
        this.featureToggles = DoubleCheck.provider(DomainProviderFactory.create(cacheModule, paymentRepository));
        this.performanceInspector = DoubleCheck.provider(PerformanceInspectorFactory.create(cacheModule, appContext, featureToggles));
        // httpClient needs performanceInspector. That provider needs featureToggles, which needs
        // paymentRepository, and this chain is why httpClient is assigned this late.
        this.httpClient = DoubleCheck.provider(PerformanceOkHttpClientFactory.create(storeModule, httpClientBuilder, performanceInspector));
        // Scoped, so authSignerInterceptor and authServiceFactory resolve the same
        // CaeAuthSignerInterceptor.
        this.tokenProvider = DoubleCheck.provider(CaeAuthSignerInterceptorFactory.create(storeModule, accountRepository));
        this.authSignerInterceptor = DoubleCheck.provider(AuthSignerInterceptorFactory.create(authModule, tokenProvider));
        this.graphQlProperties = GraphQLPropertiesProvider.create(providersModule, sessionStore);
        // Combines the performance-aware client, the signer and the GraphQL properties.
        // sessionTracker depends on this binding, and through sessionTracker so do configStore,
        // notificationStore and screenRouter.
        this.gatewayClient = DoubleCheck.provider(ApiServiceFactory.create(storeModule, httpClient, authSignerInterceptor, graphQlProperties));
        this.eventTracker = DoubleCheck.provider(CallbackRegistryModule.create(storageModule));
        this.sessionTracker = DoubleCheck.provider(RepositoryFactory.create(storeModule, gatewayClient, accountRepository, eventTracker));
        this.deepLinkManager = DoubleCheck.provider(DeepLinkManagerModule.create(applicationModule));
        // Assigned once authService, credentialsProvider and tokenProvider exist, and just before
        // configStore, its first consumer.
        this.authServiceFactory = AuthServiceFactory.create(authService, ValueHolder.create(), credentialsProvider, tokenProvider);
        this.configStore = DoubleCheck.provider(DeepLinkRouterFactory.create(storeModule, sessionTracker, deepLinkManager, authServiceFactory));
        // Written fully qualified because app.network.di.ApiServiceFactory is imported under the
        // same simple name.
        this.rewardsStore = DoubleCheck.provider(app.di2.ApiServiceFactory.create(trackingModule, configStore));
        this.gson = DoubleCheck.provider(GsonModule.create(applicationModule));
        this.notificationChannels = FcmTokenProviderFactory.create(appContext);
        this.pushTokenRegistry = DoubleCheck.provider(PushTokenModule.create(storageModule, notificationChannels));
        this.activityLifecycleCallbacks = DoubleCheck.provider(ActivityLifecycleModule.create(storageModule, paymentRepository));
        this.appsFlyerLib = DoubleCheck.provider(AppsFlyerModule.create(applicationModule));
        this.countDownNotifierManager = DoubleCheck.provider(CountDownModule.create(applicationModule));
        this.notificationStore = DoubleCheck.provider(DeepLinkServiceFactory.create(trackingModule, sessionTracker, deepLinkManager));
        // The computation and main scheduler providers feed screenRouter and locationProvider, so
        // they must precede both of them.
        this.computationScheduler = ComputationSchedulerFactory.create(schedulerModule);
        this.mainScheduler = MainSchedulerFactory.create(schedulerModule);
        this.screenRouter = DoubleCheck.provider(CoordinatorFactory.create(trackingModule, notificationStore, sessionTracker, computationScheduler, authService, mainScheduler, authServiceFactory, deepLinkManager, performanceInspector));
        this.brazeClient = DoubleCheck.provider(BrazeClientFactory.create(cacheModule, appContext, deepLinkManager));
        this.priceFormatter = DoubleCheck.provider(ServiceProviderFactory.create(cacheModule, featureToggles));
        // ioScheduler is needed only by locationProvider, so it is assigned just before it.
        this.ioScheduler = IoSchedulerFactory.create(schedulerModule);
        this.locationProvider = DoubleCheck.provider(AsyncFlagLoaderModule.create(storageModule, appContext, computationScheduler, ioScheduler));
        // dateFormatter depends only on the properties module and on no other provider.
        this.dateFormatter = DoubleCheck.provider(ClientProvider.create(providersModule));
        this.affiliateManager = DoubleCheck.provider(UnAuthenticatedBinding.create(storageModule, globalPreferences));
    }

    @Override
    public CloudMessagingService pushNotificationService() {
        return pushTokenRegistry.get();
    }

    @Override
    public AppsFlyerLib appsFlyer() {
        return appsFlyerLib.get();
    }

    /**
     * Not cached: the storage module's encryption factory runs on every call.
     */
    @Override
    public Encryption encryption() {
        return EncryptionFactory.provideEncryption(encryptionModule);
    }

    @Override
    public AnalyticsProviderRegistry analyticsService() {
        return featureToggles.get();
    }

    @Override
    public BaseAnalytics deeplinkAnalyticsService() {
        return priceFormatter.get();
    }

    @Override
    public ListenerRegistry dataStore() {
        return sessionManager.get();
    }

    @Override
    public AsyncFlagLoader applicationLifecycle() {
        return locationProvider.get();
    }

    /**
     * Calls the module factory directly instead of reading the ioScheduler provider field, so the
     * module is reached on every call.
     */
    @Override
    public Scheduler ioScheduler() {
        return IoSchedulerFactory.provideIoScheduler(schedulerModule);
    }

    @Override
    public LifecycleMonitorStore lifecycleMonitorStore() {
        return lifecycleMonitorStore.get();
    }

    @Override
    public PerformanceInspector performanceInspector() {
        return performanceInspector.get();
    }

    @Override
    public DeepLinkManager deepLinkManager() {
        return deepLinkManager.get();
    }

    @Override
    public CallbackRegistry connectivityMonitor() {
        return eventTracker.get();
    }

    @Override
    public Context context() {
        return appContext.get();
    }

    /**
     * Builds a LocationClient from a new tracker and a new location helper on each call. Callers
     * that need one shared instance must keep the result themselves.
     */
    @Override
    public LocationClient apiClient() {
        return LocationRepositoryFactory.provideLocationRepository(analyticsModule, createTracker(), createAuthHelper());
    }

    @Override
    public Application application() {
        return application.get();
    }

    @Override
    public Scheduler computationScheduler() {
        // Like ioScheduler(), this bypasses the provider field and calls the module factory on
        // every call.
        return ComputationSchedulerFactory.provideComputationScheduler(schedulerModule);
    }

    /**
     * Returns the scoped instance from which the analytics registry and the activity lifecycle
     * callbacks were built.
     */
    @Override
    public CaeEventTracker caeProvider() {
        return paymentRepository.get();
    }

    @Override
    public NoOpHolder sharedStorage() {
        return dateFormatter.get();
    }

    @Override
    public Gson gson() {
        return gson.get();
    }

    @Override
    public Scheduler mainScheduler() {
        // Bypasses the mainScheduler provider field, so the module factory runs on every call.
        return MainSchedulerFactory.provideMainScheduler(schedulerModule);
    }

    @Override
    public LocationUtils locationUtils() {
        // Context and preferences come from their scoped providers, but LocationUtils itself is
        // built from the module on every call, the same way the unscoped locationUtils provider
        // builds it.
        return LocationUtilsFactory.provideLocationUtils(analyticsModule, appContext.get(), globalPreferences.get());
    }

    @Override
    public AuthService<?> authService() {
        // Scoped, so repeated calls return the same AuthService that screenRouter and
        // authServiceFactory resolve.
        return authService.get();
    }

    @Override
    public IGlobalPreferences globalPreferences() {
        return globalPreferences.get();
    }

    @Override
    public EventTracker permissionsProvider() {
        return userRepository.get();
    }

    @Override
    public CountDownNotifierManager countDownNotifierManager() {
        return countDownNotifierManager.get();
    }

    /**
     * Scoped AccountApi. The first call builds the whole coordinator chain, including
     * sessionTracker and the GraphQL client factory.
     */
    @Override
    public AccountApi threadRepository() {
        return screenRouter.get();
    }

    @Override
    public CognitoCachingCredentialsProvider cognitoCredentialsProvider() {
        return credentialsProvider.get();
    }

    @Override
    public BrazeClient brazeClient() {
        return brazeClient.get();
    }

    /**
     * Returns the scoped ApiService built on top of the deep-link router held in configStore.
     */
    @Override
    public ApiService sessionTracker() {
        return rewardsStore.get();
    }

    @Override
    public Application.ActivityLifecycleCallbacks activityLifecycleCallbacks() {
        return activityLifecycleCallbacks.get();
    }

    @Override
    public AffiliateManager affiliateManager() {
        return affiliateManager.get();
    }

    /**
     * Collects modules for one component. Each build() creates a new AppComponentImpl with its own
     * DoubleCheck providers, so scoped instances are not shared between components.
     */
    public static final class Builder {
        private ApplicationModule applicationModule;

        private ApplicationProvidersModule storageModule;

        private CognitoModule networkModule;

        private AppPropertiesModule providersModule;

        private AuthModule authModule;

        private AppModule cacheModule;

        private LocationModule analyticsModule;

        private DependencyModule trackingModule;

        private ApiModule storeModule;

        private SchedulerProvider schedulerModule;

        private Builder() {
        }

        public Builder setApplicationModule(ApplicationModule applicationModule) {
            // Rejects null at once with checkNotNull, so the failure points at the caller instead
            // of at build().
            this.applicationModule = Preconditions.checkNotNull(applicationModule);
            return this;
        }

        // The application module is required; every other module falls back to a default instance.
        public ServiceDependencies build() {
            // Throws if setApplicationModule was never called.
            Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
            // The Builder has no other setters, so these defaults always apply. They are stored
            // back into the builder, so a second build() reuses the same module objects.
            if (storageModule == null) {
                this.storageModule = new ApplicationProvidersModule();
            }
            if (networkModule == null) {
                this.networkModule = new CognitoModule();
            }
            if (providersModule == null) {
                this.providersModule = new AppPropertiesModule();
            }
            if (authModule == null) {
                this.authModule = new AuthModule();
            }
            if (cacheModule == null) {
                this.cacheModule = new AppModule();
            }
            if (analyticsModule == null) {
                this.analyticsModule = new LocationModule();
            }
            if (trackingModule == null) {
                this.trackingModule = new DependencyModule();
            }
            if (storeModule == null) {
                this.storeModule = new ApiModule();
            }
            if (schedulerModule == null) {
                this.schedulerModule = new SchedulerProvider();
            }
            return new AppComponentImpl(applicationModule, storageModule, networkModule, providersModule, authModule, cacheModule, analyticsModule, trackingModule, storeModule, schedulerModule);
        }
    }
}
