/*
 * Builds the app's Dagger object graph. The App instance is bound as App, Application and Context,
 * and most bindings are singletons built from it and from each other. Leanplum, Mixpanel and a CAE
 * tracker are collected into one AnalyticsProvidersDAO, which the feature analytics services wrap,
 * most of them together with the Cognito credentials provider. Those services, together with
 * NetworkAPI, the controllers and the main and IO schedulers, feed the Redux middlewares. The
 * middlewares are chained into one enhancer, and the store is created from that enhancer, the
 * AppReducer and a new AppState. Dagger orders the provider calls from their parameters, so each
 * one runs only after its inputs exist.
 */
package com.solsaren.client.data;

import android.app.Application;
import android.content.Context;

import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.solsaren.client.App;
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
import analytics.cae.DeviceInfoCollector;
import analytics.cae.EventTracker;
import analytics.cae.SessionInfo;
import com.solsaren.client.analytics.providers.AnalyticsProvider;
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO;
import analytics.cae.CaeEventTracker;
import com.solsaren.client.analytics.providers.LeanplumProvider;
import com.solsaren.client.analytics.providers.MixPanelProvider;
import com.solsaren.client.arch.redux.accounts.AccountsMiddleware;
import com.solsaren.client.arch.redux.activity.ActivityMiddleware;
import com.solsaren.client.arch.redux.analytics.AnalyticsMiddleware;
import com.solsaren.client.arch.redux.branch.BranchMiddleware;
import com.solsaren.client.arch.redux.branch.DoshBranchService;
import com.solsaren.client.arch.redux.cards.LinkCardMiddleware;
import com.solsaren.client.arch.redux.cfs.CFSMiddleware;
import com.solsaren.client.arch.redux.cloudmessaging.CloudMessagingMiddleware;
import com.solsaren.client.arch.redux.cloudmessaging.DoshCloudMessagingService;
import com.solsaren.client.arch.redux.core.AppReducer;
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
import com.solsaren.client.arch.redux.signup.SignUpMiddleware;
import com.solsaren.client.arch.redux.support.SupportMiddleware;
import com.solsaren.client.arch.redux.system.SystemMiddleware;
import com.solsaren.client.arch.redux.travel.TravelAnalyticsMiddleware;
import com.solsaren.client.arch.redux.travel.TravelMiddleware;
import com.solsaren.client.arch.redux.user.UserMiddleware;
import com.solsaren.client.arch.redux.wallet.WalletMiddleware;
import dosh.core.authentication.AuthService;
import app.config.AppProperties;
import analytics.cae.BaseUrlProperties;
import com.solsaren.client.configuration.ConfigurationModule;
import com.solsaren.client.configuration.ExperimentManager;
import com.solsaren.client.configuration.MixpanelProperties;
import com.solsaren.client.controllers.AuthenticationController;
import com.solsaren.client.controllers.NearbyFeaturedOffersController;
import com.solsaren.client.controllers.SocialController;
import com.solsaren.client.controllers.SystemController;
import com.solsaren.client.controllers.UserController;
import com.solsaren.client.location.DoshLocationUtils;
import com.solsaren.client.location.interfaces.LocationUtils;
import com.solsaren.client.monitors.LifecycleMonitorStore;
import com.solsaren.client.monitors.PreferenceMonitorStore;
import com.solsaren.client.network.LocationSearchAPI;
import com.solsaren.client.network.NetworkAPI;
import com.solsaren.client.network.apollo.GoogleAdIdRetriever;
import com.solsaren.client.repositories.IGlobalPreferences;
import com.solsaren.client.utils.rx.IOScheduler;
import com.solsaren.client.utils.rx.MainScheduler;
import com.google.gson.Gson;
import com.mixpanel.android.mpmetrics.MixpanelAPI;

import dagger.Lazy;
import dagger.Provides;

import io.branch.referral.Branch;

import java.util.Arrays;

import javax.inject.Singleton;

import okhttp3.OkHttpClient;

import redux.Redux;
import redux.api.Reducer;
import redux.api.Store;

import rx.Scheduler;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

import zendesk.support.ProviderStore;
import zendesk.support.Support;

/**
 * This is a Dagger module. Dagger will use it to resolve dependencies.
 */
@dagger.Module(includes = {ConfigurationModule.class})
public class ApplicationModule {
    // The App handed in when the component is built; mixpanelAPI and provideBranch read this field
    // directly instead of taking the application as a parameter.
    private final App application;

    // Must receive the running App, because every Application- and Context-typed dependency in the
    // graph resolves to this object.
    public ApplicationModule(App application) {
        this.application = application;
    }

    @Provides @Singleton App app() {
        return application;
    }

    @Provides @Singleton Application application() {
        return application;
    }

    @Provides
    @Singleton
    Context context() {
        // Binding Context to the App means any class asking for a plain Context gets the
        // application object, with the application's lifetime rather than a screen's.
        return application;
    }

    @Provides
    @Singleton
    MixpanelAPI mixpanelAPI(final MixpanelProperties mixpanelProperties) {

        // The token comes from the injected MixpanelProperties; @Singleton makes the graph hand
        // out the result of this one getInstance call to every consumer.
        return MixpanelAPI.getInstance(application, mixpanelProperties.getToken());
    }

    @Provides
    @Singleton
    MixPanelProvider provideMixPanelProvider(final MixpanelAPI mixpanelAPI) {
        // Wraps the singleton MixpanelAPI so that it can sit in the AnalyticsProvider list built
        // in providersAnalyticsProviderDAO.
        return new MixPanelProvider(mixpanelAPI);
    }

    @Provides
    @Singleton
    LeanplumProvider provideLeanplumProvider() {
        return new LeanplumProvider();
    }

    @Provides
    @Singleton
    CaeEventTracker provideCAEProvider(
        final Application application,
        final OkHttpClient okHttpClient,
        final BaseUrlProperties caeProperties,
        final LifecycleMonitorStore lifecycleMonitorStore,
        final GoogleAdIdRetriever googleAdIdRetriever,
        final ExperimentManager experimentManager
    ) {
        // The two info providers are built inline rather than injected, so no other class can
        // receive the instances this tracker uses. The tracker's own lifecycle store follows the
        // singleton LifecycleMonitorStore that everyone else injects.
        final dosh.core.monitors.LifecycleMonitorStore trackerLifecycle = new dosh.core.monitors.LifecycleMonitorStore();
        // Each state the injected store emits is mapped by enum constant name into the tracker's
        // own store, so both ApplicationState enums must share constant names or valueOf throws
        // IllegalArgumentException inside this subscription.
        lifecycleMonitorStore.getApplicationLifecycleState().subscribe(state -> trackerLifecycle.setApplicationLifecycleState(
                dosh.core.monitors.LifecycleMonitorStore.ApplicationState.valueOf(state.name())));
        // SessionInfo is given the same trackerLifecycle as the tracker, so both see the same
        // mapped states; the tracker also gets the injected OkHttpClient, the CAE base-URL
        // properties and EventTracker.INSTANCE.
        return new CaeEventTracker(
                trackerLifecycle,
                application,
                okHttpClient,
                caeProperties,
                new SessionInfo(application, trackerLifecycle),
                new DeviceInfoCollector(application, new dosh.core.GoogleAdIdRetriever(application), new dosh.core.DeviceIdRetriever(application)),
                EventTracker.INSTANCE);
    }

    @Provides
    @Singleton
    AnalyticsProvidersDAO providersAnalyticsProviderDAO(
        final LeanplumProvider leanplumProvider,
        final MixPanelProvider mixPanelProvider,
        final CaeEventTracker caeProvider
    ) {
        // The order is Leanplum, Mixpanel, then CAE. All three are @Singleton, so the CaeEventTracker
        // in this list is the same instance caeEventLogger receives. Changing the list changes
        // which providers every DAO-based service reaches.
        return new AnalyticsProvidersDAO(Arrays.<AnalyticsProvider>asList(leanplumProvider, mixPanelProvider,
                caeProvider));
    }

    @Provides
    @Singleton
    NotificationsAnalyticsService providesNotificationsEventLogger(final AnalyticsProvidersDAO analyticsProvidersDAO,
                                                                final CognitoCachingCredentialsProvider cognitoCachingCredentialsProvider,
                                                                final IGlobalPreferences globalPreferences){
        // Arguments go to the constructor in the same order as the parameters: DAO, credentials,
        // then the global preferences.
        return new NotificationsAnalyticsService(analyticsProvidersDAO,  cognitoCachingCredentialsProvider,globalPreferences);
    }

    @Provides
    @Singleton
    LifecycleMonitorStore providesLifecycleMonitorStore() {
        // provideCAEProvider subscribes to this store's getApplicationLifecycleState stream, so
        // lifecycle updates must reach this singleton and not a second instance for the CAE
        // tracker to see them.
        return new LifecycleMonitorStore();
    }

    @Provides
    @Singleton
    PreferenceMonitorStore providesPreferenceMonitorStore() {
        // Singleton, so every class that injects it shares one instance.
        return new PreferenceMonitorStore();
    }

    @Provides
    @Singleton
    OnBoardingAnalyticsService onBoardingEventLogger(final AnalyticsProvidersDAO analyticsProvidersDAO,
                                                               final CognitoCachingCredentialsProvider cognitoCachingCredentialsProvider,
                                                               final ExperimentManager experimentManager){
        // The only analytics service in this module that also receives the ExperimentManager.
        return new OnBoardingAnalyticsService(analyticsProvidersDAO, cognitoCachingCredentialsProvider, experimentManager);
    }

    @Provides
    @Singleton
    DoshboardAnalyticsService doshboardEventLogger(final AnalyticsProvidersDAO analyticsProvidersDAO,
                                                           final CognitoCachingCredentialsProvider cognitoCachingCredentialsProvider){
        // This singleton is also the one AnalyticsMiddleware receives, because both requests
        // resolve to the same binding.
        return new DoshboardAnalyticsService(analyticsProvidersDAO, cognitoCachingCredentialsProvider);
    }

    @Provides
    @Singleton
    OffersAnalyticsService offersEventLogger(final AnalyticsProvidersDAO analyticsProvidersDAO,
                                                       final CognitoCachingCredentialsProvider cognitoCachingCredentialsProvider){
        // The same singleton is injected into OffersMiddleware.
        return new OffersAnalyticsService(analyticsProvidersDAO, cognitoCachingCredentialsProvider);
    }

    @Provides
    @Singleton
    CAEAnalyticsService caeEventLogger(final CaeEventTracker caeProvider){
        // Wraps the tracker alone, without the DAO or the credentials provider;
        // AnalyticsMiddleware gets this service next to the dashboard one.
        return new CAEAnalyticsService(caeProvider);
    }

    @Provides
    @Singleton
    WalletAnalyticsService walletEventLogger(final AnalyticsProvidersDAO analyticsProvidersDAO,
                                                       final CognitoCachingCredentialsProvider cognitoCachingCredentialsProvider){
        // The same singleton is injected into WalletMiddleware.
        return new WalletAnalyticsService(analyticsProvidersDAO, cognitoCachingCredentialsProvider);
    }

    @Provides
    @Singleton
    ReferralTabAnalyticsService providesReferralTabEventLogger(final AnalyticsProvidersDAO analyticsProvidersDAO,
                                                                         final CognitoCachingCredentialsProvider cognitoCachingCredentialsProvider){
        // No provider in this module consumes this service.
        return new ReferralTabAnalyticsService(analyticsProvidersDAO, cognitoCachingCredentialsProvider);
    }

    @Provides
    @Singleton
    PermissionRequestAnalyticsService providesPermissionRequestLogger(final AnalyticsProvidersDAO analyticsProvidersDAO,
                                                                               final CognitoCachingCredentialsProvider cognitoCachingCredentialsProvider,
                                                                               final IGlobalPreferences globalPreferences){
        // The constructor takes the preferences first and then the DAO and credentials, unlike
        // this method's parameter order.
        return new PermissionRequestAnalyticsService(globalPreferences, analyticsProvidersDAO, cognitoCachingCredentialsProvider);
    }

    @Provides
    @Singleton
    PushNotificationAnalyticsService landingEventLogger(final AnalyticsProvidersDAO analyticsProvidersDAO,
                                                                  final CognitoCachingCredentialsProvider cognitoCachingCredentialsProvider){
        return new PushNotificationAnalyticsService(analyticsProvidersDAO, cognitoCachingCredentialsProvider);
    }

    @Provides
    @Singleton
    AccountsAnalyticsService accountsEventLogger(final AnalyticsProvidersDAO analyticsProvidersDAO,
                                                    final CognitoCachingCredentialsProvider cognitoCachingCredentialsProvider){
        return new AccountsAnalyticsService(analyticsProvidersDAO, cognitoCachingCredentialsProvider);
    }

    @Provides
    @Singleton
    TransferAnalyticsService transferEventLogger(final AnalyticsProvidersDAO analyticsProvidersDAO,
                                                           final CognitoCachingCredentialsProvider cognitoCachingCredentialsProvider){
        return new TransferAnalyticsService(analyticsProvidersDAO, cognitoCachingCredentialsProvider);
    }

    @Provides
    @Singleton
    AnalyticsService eventLogger(final AnalyticsProvidersDAO analyticsProvidersDAO,
                                           final CognitoCachingCredentialsProvider cognitoCachingCredentialsProvider){
        // AnalyticsService takes the credentials before the DAO, the reverse of most services
        // here; because the two types differ, swapping them would not compile.
        return new AnalyticsService(cognitoCachingCredentialsProvider, analyticsProvidersDAO);
    }

    @Provides
    @Singleton
    StateAnalyticsService stateLogger(final AnalyticsProvidersDAO analyticsProvidersDAO,
                                           final CognitoCachingCredentialsProvider cognitoCachingCredentialsProvider){
        return new StateAnalyticsService(analyticsProvidersDAO, cognitoCachingCredentialsProvider);
    }

    @Provides
    @Singleton
    GalneRixAnalyticsService galneRixEventLogger(final CognitoCachingCredentialsProvider cognitoCachingCredentialsProvider,
                                           final AnalyticsProvidersDAO analyticsProvidersDAO){
        // The parameters list the credentials first, but the constructor still gets the DAO first;
        // LinkCardMiddleware receives this singleton.
        return new GalneRixAnalyticsService(analyticsProvidersDAO, cognitoCachingCredentialsProvider);
    }

    @Provides
    @Singleton
    PlaidAnalyticsService plaidEventLogger(final CognitoCachingCredentialsProvider cognitoCachingCredentialsProvider,
                                                     final AnalyticsProvidersDAO analyticsProvidersDAO){
        // PlaidLinkFlowMiddleware receives this singleton.
        return new PlaidAnalyticsService(analyticsProvidersDAO, cognitoCachingCredentialsProvider);
    }

    @Provides
    @Singleton
    TravelAnalyticsService travelEventLogger(final Context context,
                                                       final CognitoCachingCredentialsProvider cognitoCachingCredentialsProvider,
                                                       final AnalyticsProvidersDAO analyticsProvidersDAO){
        // The Context passed here is the App itself, through the context() binding;
        // TravelAnalyticsMiddleware receives this singleton.
        return new TravelAnalyticsService(context,analyticsProvidersDAO, cognitoCachingCredentialsProvider);
    }

    @Provides @Singleton
    Store<AppState> providesStore(Reducer reducer, AppState baseAppState, Store.Enhancer<AppState> enhancer){
        // The enhancer wraps the store so that every dispatch passes through the middleware chain
        // before reaching the AppReducer. baseAppState supplies the initial state, and because the
        // store is a singleton, only the first AppState requested here is used by it.
        return Redux.createStore(reducer, baseAppState, enhancer);
    }

    @Provides
    @Singleton
    Store.Enhancer<AppState> provideEnhancers
        (
            ReferralCodeMiddleware referralCodeMiddleware,
            UserMiddleware userMiddleware,
            ReferralMiddleware referralMiddleware,
            ActivityMiddleware activityMiddleware,
            SystemMiddleware systemMiddleware,
            SupportMiddleware supportMiddleware,
            TravelMiddleware travelMiddleware,
            TravelAnalyticsMiddleware travelAnalyticsMiddleware,
            WalletMiddleware walletMiddleware,
            PlaidAccountsMiddleware plaidAccountsMiddleware,
            LinkCardMiddleware linkCardMiddleware,
            PlaidLinkFlowMiddleware plaidLinkFlowMiddleware,
            PoliciesAndAgreementsMiddleware policiesAndAgreementsMiddleware,
            TutorialMiddleware tutorialMiddleware,
            SignUpMiddleware signUpMiddleware,
            LoginMiddleware loginMiddleware,
            ForgotPasswordMiddleware forgotPasswordMiddleware,
            AuthenticationMiddleware authenticationMiddleware,
            AccountsMiddleware accountsMiddleware,
            AnalyticsMiddleware analyticsMiddleware,
            BranchMiddleware branchMiddleware,
            CloudMessagingMiddleware cloudMessagingMiddleware,
            OffersMiddleware offersMiddleware,
            CFSMiddleware cfsMiddleware,
            NearbyFeaturedOffersMiddleware nearbyFeaturedOffersMiddleware,
            OfferCategoryMiddleware offerCategoryMiddleware,
            LocationMiddleware locationMiddleware,
            LoggingMiddleware loggingMiddleware
        ) {
            // Only the order in this call matters, not the parameter order above. Each of the 28
            // injected middlewares appears exactly once, so adding one needs both a parameter and
            // an entry here. Under Redux composition the first entry is outermost and sees each
            // action first: authentication comes before all others, and analyticsMiddleware sits
            // nearest the reducer. Moving an entry changes which middlewares see an action that
            // another one handles or replaces.
            return Redux.applyMiddleware(
                authenticationMiddleware,
                referralCodeMiddleware,
                userMiddleware,
                referralMiddleware,
                offersMiddleware,
                offerCategoryMiddleware,
                activityMiddleware,
                systemMiddleware,
                supportMiddleware,
                travelMiddleware,
                travelAnalyticsMiddleware,
                walletMiddleware,
                plaidAccountsMiddleware,
                linkCardMiddleware,
                plaidLinkFlowMiddleware,
                policiesAndAgreementsMiddleware,
                tutorialMiddleware,
                signUpMiddleware,
                loginMiddleware,
                forgotPasswordMiddleware,
                accountsMiddleware,
                branchMiddleware,
                cloudMessagingMiddleware,
                cfsMiddleware,
                nearbyFeaturedOffersMiddleware,
                locationMiddleware,
                loggingMiddleware,
                analyticsMiddleware
            );
    }

    // Has no dependencies; its place, just before analytics in the chain, is set in
    // provideEnhancers.
    @Provides @Singleton LoggingMiddleware provideLoggingMiddleware() {return new LoggingMiddleware();}

    @Provides @Singleton Branch provideBranch() {
        // Built from the App field; the singleton scope keeps one Branch reference in the graph.
        return Branch.getInstance(application);
    }

    @Provides @Singleton
    OfferCategoryMiddleware provideOfferCategoryMiddleware(
        NetworkAPI networkAPI,
        @MainScheduler Scheduler mainScheduler,
        LocationUtils doshLocationUtils
    ) {
        // Receives the LocationUtils interface binding, unlike LocationMiddleware, which asks for
        // the concrete DoshLocationUtils.
        return new OfferCategoryMiddleware(networkAPI, mainScheduler, doshLocationUtils);
    }
    @Provides @Singleton NearbyFeaturedOffersMiddleware provideNearbyFeaturedOffersMiddleware(
        NearbyFeaturedOffersController controller) {
        return new NearbyFeaturedOffersMiddleware(controller);
    }

    @Provides @Singleton AuthenticationMiddleware
    provideUnAuthenticatedMiddleware(
            AuthService authService,
            SystemController systemController,
            NetworkAPI networkAPI,
            AuthenticationController authenticationController, IGlobalPreferences globalPreferences) {
        // Shares the singleton AuthService with SystemMiddleware, LoginMiddleware,
        // ForgotPasswordMiddleware and BranchMiddleware.
        return new AuthenticationMiddleware(authService,
                systemController, networkAPI, authenticationController, globalPreferences);
    }

    @Provides @Singleton
    OffersMiddleware providesOffersMiddleware(NetworkAPI networkAPI, LocationSearchAPI locationSearchAPI, @MainScheduler Scheduler mainScheduler, OffersAnalyticsService offersAnalyticsService, IGlobalPreferences globalPreferences, SocialController socialController) {
        // mainScheduler is the @MainScheduler binding, AndroidSchedulers.mainThread(); the
        // OffersAnalyticsService passed here is the singleton from offersEventLogger.
        return new OffersMiddleware(networkAPI, locationSearchAPI, mainScheduler, offersAnalyticsService, globalPreferences, socialController);
    }

    @Provides @Singleton ReferralCodeMiddleware provideReferralCodeMiddleware(UserController userController) {
        return new ReferralCodeMiddleware(userController);
    }
    @Provides @Singleton SystemMiddleware provideSystemMiddleware(NetworkAPI networkAPI, Application application, AuthService authService) {
        // The Application received here is the same App object that context() returns.
        return new SystemMiddleware(networkAPI, application, authService);
    }
    @Provides @Singleton ActivityMiddleware provideActivityMiddleware(NetworkAPI networkAPI) {
        return new ActivityMiddleware(networkAPI);
    }

    // The qualifiers let two Scheduler bindings exist side by side, and an unqualified Scheduler
    // request has no binding. Both bindings are unscoped, so each injection calls the factory
    // method again.
    @MainScheduler @Provides Scheduler provideMainScheduler() { return AndroidSchedulers.mainThread(); }
    @IOScheduler @Provides Scheduler provideIOScheduler() { return Schedulers.io(); }

    @Provides ProviderStore provideProviderStore() {
        // Unscoped, so each request asks Zendesk's Support again. A request made before Support is
        // initialized throws here instead of returning null, which Dagger would reject anyway.
        ProviderStore providerStore = Support.INSTANCE.provider();
        if (providerStore == null) {
            throw new IllegalStateException("Zendesk has not been initialized yet");
        }
        return providerStore;
    }

    @Provides @Singleton
    PlaidAccountsMiddleware providePlaidAccountsMiddleware(NetworkAPI networkAPI) {
        return new PlaidAccountsMiddleware(networkAPI);
    }

    @Provides @Singleton
    UserMiddleware provideUserMiddleware(NetworkAPI networkAPI) {
        return new UserMiddleware(networkAPI);
    }

    @Provides @Singleton
    LinkCardMiddleware provideLinkCardMiddleware(NetworkAPI networkAPI, GalneRixAnalyticsService galneRixAnalyticsService) {
        return new LinkCardMiddleware(networkAPI, galneRixAnalyticsService);
    }

    @Provides @Singleton
    ReferralMiddleware provideReferralMiddleware(NetworkAPI networkAPI, UserController controller, IGlobalPreferences globalPreferences){
        // Shares the UserController binding with ReferralCodeMiddleware.
        return new ReferralMiddleware(networkAPI, controller, globalPreferences);
    }

    @Provides @Singleton
    TravelMiddleware provideTravelMiddleware(
        NetworkAPI networkAPI,
        @MainScheduler Scheduler mainScheduler,
        IGlobalPreferences globalPreferences,
        @IOScheduler Scheduler ioScheduler
    ) {
        // The @MainScheduler and @IOScheduler qualifiers decide which Scheduler arrives in each
        // slot; swapping the annotations would compile and silently swap the threads.
        return new TravelMiddleware(networkAPI, mainScheduler, globalPreferences, ioScheduler);
    }

    @Provides @Singleton
    TravelAnalyticsMiddleware provideTravelAnalyticsMiddleware(TravelAnalyticsService travelAnalyticsService,
                                                               AuthenticationController authenticationController){
        // Gets the singleton TravelAnalyticsService, which was built with the app Context,
        // together with the AuthenticationController.
        return new TravelAnalyticsMiddleware(travelAnalyticsService, authenticationController);
    }

    @Provides @Singleton
    PoliciesAndAgreementsMiddleware providePoliciesAndAgreementsMiddleware(NetworkAPI networkAPI, Application application) {
        return new PoliciesAndAgreementsMiddleware(networkAPI, application);
    }

    @Provides @Singleton
    WalletMiddleware provideWalletMiddleware(
        NetworkAPI networkAPI,
        @MainScheduler Scheduler mainScheduler,
        @IOScheduler Scheduler ioScheduler,
        WalletAnalyticsService walletAnalyticsService
    ) {
        return new WalletMiddleware(networkAPI, mainScheduler, ioScheduler, walletAnalyticsService);
    }

    @Provides @Singleton
    SupportMiddleware provideSupportMiddleware(
        Lazy<ProviderStore> lazyProviderStore,
        @MainScheduler Scheduler mainScheduler,
        @IOScheduler Scheduler ioScheduler,
        NetworkAPI networkApi
    ) {
        // The constructor takes the IO scheduler before the main one, the reverse of this method's
        // parameters; since both are Scheduler, a swap here would compile and silently change
        // threads. Lazy defers provideProviderStore until the middleware first calls get(), so
        // building the store before Zendesk is ready does not throw, and Lazy then keeps that
        // first ProviderStore.
        return new SupportMiddleware(lazyProviderStore, ioScheduler, mainScheduler, networkApi);
    }

    @Provides @Singleton
    PlaidLinkFlowMiddleware providePlaidLinkFlowMiddleware(AppProperties props, NetworkAPI networkAPI, PlaidAnalyticsService plaidAnalyticsService) {
        // The Plaid environment type is read from AppProperties once, when this singleton is
        // built, and is passed as a value.
        return new PlaidLinkFlowMiddleware(props.getPlaidEnvironmentType(), networkAPI, plaidAnalyticsService);
    }

    @Provides @Singleton TutorialMiddleware provideTutorialMiddleware(Application application, Gson gson) {
        return new TutorialMiddleware(application, gson);
    }

    @Provides @Singleton LoginMiddleware provideLoginMiddleware(AuthService authService, OnBoardingAnalyticsService onBoardingAnalyticsService) {
        return new LoginMiddleware(authService, onBoardingAnalyticsService);
    }

    @Provides @Singleton ForgotPasswordMiddleware provideForgotPasswordMiddleware(AuthService authService) {
        return new ForgotPasswordMiddleware(authService);
    }

    @Provides @Singleton
    AnalyticsMiddleware provideAnalyticsMiddleware(
        DoshboardAnalyticsService doshboardEventLogger,
        CAEAnalyticsService caeEventLogger) {
        // Dashboard events go through the DAO-based service, while CAE events go straight to the
        // tracker through CAEAnalyticsService.
        return new AnalyticsMiddleware(doshboardEventLogger, caeEventLogger);
    }

    @Provides @Singleton
    BranchMiddleware provideBranchMiddleware(
        AuthService authService,
        DoshBranchService branchService,
        @IOScheduler Scheduler ioScheduler) {
        return new BranchMiddleware(authService, branchService, ioScheduler);
    }

    @Provides @Singleton
    CloudMessagingMiddleware provideCloudMessagingMiddleware(
        DoshCloudMessagingService cloudMessagingService,
        NetworkAPI networkAPI,
        @IOScheduler Scheduler ioScheduler
    ){
        return new CloudMessagingMiddleware(cloudMessagingService, networkAPI, ioScheduler);
    }

    @Provides @Singleton
    LocationMiddleware provideLocationMiddleware(
            @MainScheduler Scheduler mainScheduler,
            DoshLocationUtils locationUtils,
            LocationAnalyticsService locationAnalyticsService
    ) {
        return new LocationMiddleware(mainScheduler, locationUtils, locationAnalyticsService);
    }

    @Provides @Singleton Reducer providesReducer() {
        // The single root reducer; the store applies it after the middleware chain passes an
        // action on.
        return new AppReducer();
    }

    @Provides AppState providesBaseAppState() {
        // Unscoped, so every injection of AppState gets a new instance; only the one handed to
        // providesStore becomes the store's initial state.
        return new AppState();
    }
}
