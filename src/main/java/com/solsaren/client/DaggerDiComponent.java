/*
 * Builds and holds the app's dependency graph with Dagger. A Builder gathers module instances and
 * supplies defaults for most of them. build() hands the builder to a private constructor, which
 * runs initialize and then initialize2 so that each provider field is created after the fields it
 * needs. Providers wrapped in DoubleCheck make their object on the first get() and share it
 * afterwards; bare factories are not cached here. One redux Store<AppState>, made from a reducer,
 * a base state and an enhancer carrying every middleware provider held here, is handed to view
 * models and screens. withActivity returns a new ActivityAwareComponentImpl that reuses these
 * singletons, adds its own cached UI helpers and fills screens through members injectors.
 */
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
import analytics.cae.CaeEventTracker;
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
import dosh.core.authentication.AuthSignerInterceptor;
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
import com.solsaren.client.controllers.OffersController;
import com.solsaren.client.controllers.SocialController;
import com.solsaren.client.controllers.SocialController_Factory;
import com.solsaren.client.controllers.SystemController;
import com.solsaren.client.controllers.UserController;
import com.solsaren.client.controllers.WalletController;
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
import com.solsaren.client.analytics.LocationAnalyticsService_Factory;
import com.solsaren.client.authentication.AuthenticationModule_ProvideAuthServiceFactory;
import com.solsaren.client.authentication.AuthenticationModule_ProvideAuthSignerInterceptorFactory;
import com.solsaren.client.authentication.DoshAuthService_Factory;
import com.solsaren.client.configuration.ConfigurationModule_ProvideDevSettingsFactory;
import com.solsaren.client.configuration.ConfigurationModule_ProvideExperimentManagerFactory;
import com.solsaren.client.controllers.AuthenticationController_Factory;
import com.solsaren.client.controllers.SystemController_Factory;
import com.solsaren.client.controllers.UserController_Factory;
import com.solsaren.client.controllers.WalletController_Factory;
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
import com.solsaren.client.data.ApplicationModule_ProvideLeanplumProviderFactory;
import com.solsaren.client.data.ApplicationModule_ProvideLinkCardMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvideLocationMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvideLoggingMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvideLoginMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvideMixPanelProviderFactory;
import com.solsaren.client.data.ApplicationModule_ProvideNearbyFeaturedOffersMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvideOfferCategoryMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvidePlaidAccountsMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvidePlaidLinkFlowMiddlewareFactory;
import com.solsaren.client.data.ApplicationModule_ProvidePoliciesAndAgreementsMiddlewareFactory;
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
import com.solsaren.client.network.NetworkModule_ProvideLocationSearchAPIFactory;
import com.solsaren.client.network.NetworkModule_ProvideNetworkAPIFactory;
import com.solsaren.client.network.apollo.ApolloModule_ProvideApolloCallerFactory;
import com.solsaren.client.network.apollo.ApolloModule_ProvideApolloNetworkAPIFactory;
import com.solsaren.client.network.apollo.ApolloModule_ProvideCognitoSignerInterceptorFactory;
import com.solsaren.client.network.apollo.ApolloModule_ProvideOkHttpClientFactory;
import com.solsaren.client.repositories.AccountsAndCardsRepository_Factory;
import com.solsaren.client.repositories.CardLinkedOffersRespository_Factory;
import com.solsaren.client.repositories.RepositoriesModule_ProvidesFlagsRepositoryFactory;
import com.solsaren.client.repositories.WalletRepository_Factory;
import com.solsaren.client.repositories.WalletTransactionsRepository_Factory;
import com.solsaren.client.rest.ApiModule_GsonFactory;
import com.solsaren.client.rest.CognitoModule_ClientConfigurationFactory;
import com.solsaren.client.rest.CognitoModule_CognitoCredentialsProviderFactory;
import com.solsaren.client.rest.CognitoModule_CognitoSyncManagerFactory;
import com.solsaren.client.rest.CognitoModule_CognitoUserPoolFactory;
import dagger.internal.DoubleCheck;
import androidx.lifecycle.ViewModelProvider;
import com.solsaren.client.braintree.BraintreeController;
import com.solsaren.client.braintree.BraintreeController_MembersInjector;
import com.solsaren.client.controllers.AccountsController;
import com.solsaren.client.controllers.ControllersModule;
import com.solsaren.client.controllers.OffersController_Factory;
import com.solsaren.client.controllers.ReferralsController_Factory;
import com.solsaren.client.data.ApplicationModule_LandingEventLoggerFactory;
import com.solsaren.client.data.ApplicationModule_ProvidesNotificationsEventLoggerFactory;
import com.solsaren.client.data.ApplicationModule_ProvidesReferralTabEventLoggerFactory;
import com.solsaren.client.location.LocationBroadcastReceiver;
import com.solsaren.client.ui.common.BusinessInformationView;
import com.solsaren.client.ui.common.BusinessInformationView_MembersInjector;
import com.solsaren.client.ui.common.UiErrorHandler;
import com.solsaren.client.ui.common.modals.ErrorModalViewModel_Factory;
import com.solsaren.client.ui.common.walletpill.WalletPillViewModel_Factory;
import com.solsaren.client.ui.main.MainActivityViewModel_Factory;
import com.solsaren.client.ui.main.accounts.accounts.AccountCreationViewModel_Factory;
import com.solsaren.client.ui.main.accounts.accounts.AccountsTabViewModel_Factory;
import com.solsaren.client.ui.main.accounts.cards.CardsTabViewModel_Factory;
import com.solsaren.client.ui.main.activity.ActivityViewModel;
import com.solsaren.client.ui.main.activity.ActivityViewModel_MembersInjector;
import com.solsaren.client.ui.main.bank.account.AccountAndRoutingViewModel_Factory;
import com.solsaren.client.ui.main.bank.link.BankLinkViewModel_Factory;
import com.solsaren.client.ui.main.bank.verify.PersonalInformationViewModel_Factory;
import com.solsaren.client.ui.main.cards.LinkCardViewModel;
import com.solsaren.client.ui.main.cards.LinkCardViewModel_Factory;
import com.solsaren.client.ui.main.dagger.ActivityAwareComponent;
import com.solsaren.client.ui.main.dagger.UiModule;
import com.solsaren.client.ui.main.offers.OffersDetailViewModel_Factory;
import com.solsaren.client.ui.main.offers.OffersViewModel_Factory;
import com.solsaren.client.ui.main.offers.OffersWizardManager;
import com.solsaren.client.ui.main.offers.OnlineCLODetailsViewModel_Factory;
import com.solsaren.client.ui.main.offers.category.OfferCategoryViewModel_Factory;
import com.solsaren.client.ui.main.offers.nearby.featured.NearbyFeaturedOffersViewModel_Factory;
import com.solsaren.client.ui.main.paypal.AddPayPalViewModel_Factory;
import com.solsaren.client.ui.main.plaid.accounts.list.PlaidAccountsViewModel;
import com.solsaren.client.ui.main.plaid.accounts.list.PlaidAccountsViewModel_Factory;
import com.solsaren.client.ui.main.plaid.flow.PlaidLinkFlowViewModel;
import com.solsaren.client.ui.main.plaid.flow.PlaidLinkFlowViewModel_Factory;
import com.solsaren.client.ui.main.policiesandagreements.PoliciesAndAgreementsViewModel_Factory;
import com.solsaren.client.ui.main.refer.code.ReferralCodeViewModel;
import com.solsaren.client.ui.main.refer.code.ReferralCodeViewModel_MembersInjector;
import com.solsaren.client.ui.main.referral.ReferralViewModel_Factory;
import com.solsaren.client.ui.main.referral.entries.ReferralsEntriesViewModel_Factory;
import com.solsaren.client.ui.main.search.OffersLocationSearchViewModel_Factory;
import com.solsaren.client.ui.main.search.OffersSearchViewModel_Factory;
import com.solsaren.client.ui.main.sidemenu.SideMenuViewModel_Factory;
import com.solsaren.client.ui.main.support.SupportWizardManager;
import com.solsaren.client.ui.main.system.SystemWizardManager;
import com.solsaren.client.ui.main.travel.booking.BookingViewModel_Factory;
import com.solsaren.client.ui.main.travel.booking.cards.SelectPaymentMethodViewModel_Factory;
import com.solsaren.client.ui.main.travel.booking.confirmation.BookingConfirmationViewModel_Factory;
import com.solsaren.client.ui.main.travel.booking.details.BookingDetailsViewModel_Factory;
import com.solsaren.client.ui.main.travel.booking.email.SelectEmailViewModel_Factory;
import com.solsaren.client.ui.main.travel.booking.fees.BookingFeesViewModel_Factory;
import com.solsaren.client.ui.main.travel.booking.form.BookingFormViewModel_Factory;
import com.solsaren.client.ui.main.travel.booking.mybookings.MyBookingsViewModel_Factory;
import com.solsaren.client.ui.main.travel.booking.policy.BookingPolicyViewModel_Factory;
import com.solsaren.client.ui.main.travel.booking.terms.TravelTermsViewModel_Factory;
import com.solsaren.client.ui.main.travel.booking.unavailable.RoomUnavailableViewModel_Factory;
import com.solsaren.client.ui.main.travel.calendar.CalendarViewModel_Factory;
import com.solsaren.client.ui.main.travel.details.HotelDetailsViewModel_Factory;
import com.solsaren.client.ui.main.travel.details.imagegallery.HotelImageGalleryViewModel_Factory;
import com.solsaren.client.ui.main.travel.details.ratecomparison.RateComparisonViewModel_Factory;
import com.solsaren.client.ui.main.travel.location.LocationSearchViewModel_Factory;
import com.solsaren.client.ui.main.travel.main.TravelMainViewModel;
import com.solsaren.client.ui.main.travel.main.TravelMainViewModel_Factory;
import com.solsaren.client.ui.main.travel.maps.TravelPropertyFullScreenMapViewModel_Factory;
import com.solsaren.client.ui.main.travel.maps.TravelPropertyMapViewModel_Factory;
import com.solsaren.client.ui.main.travel.results.HotelResultsViewModel_Factory;
import com.solsaren.client.ui.main.travel.results.map.HotelResultsMapViewModel_Factory;
import com.solsaren.client.ui.main.travel.reviews.TravelReviewsViewModel_Factory;
import com.solsaren.client.ui.main.travel.rooms.AvailableRoomsViewModel_Factory;
import com.solsaren.client.ui.main.travel.sortandfilter.SortAndFilterViewModel_Factory;
import com.solsaren.client.ui.main.user.edit.EditUserViewModel_Factory;
import com.solsaren.client.ui.main.user.profile.UserProfileViewModel;
import com.solsaren.client.ui.main.user.profile.UserProfileViewModel_MembersInjector;
import com.solsaren.client.ui.main.venmo.connect.ConnectVenmoViewModel_Factory;
import com.solsaren.client.ui.main.wallet.WalletViewModel;
import com.solsaren.client.ui.main.wallet.WalletViewModel_MembersInjector;
import com.solsaren.client.ui.main.wallet.transactions.DonateViewModel_Factory;
import com.solsaren.client.ui.main.wallet.transactions.TransferViewModel_Factory;
import com.solsaren.client.ui.onboarding.AuthenticationViewModel_Factory;
import com.solsaren.client.ui.onboarding.OnboardingNavigator_Factory;
import com.solsaren.client.ui.onboarding.forgotpassword.ForgotPasswordViewModel_Factory;
import com.solsaren.client.ui.onboarding.forgotpassword.createnewpassword.CreateNewPasswordViewModel_Factory;
import com.solsaren.client.ui.onboarding.forgotpassword.entercode.EnterCodeViewModel_Factory;
import com.solsaren.client.ui.onboarding.forgotpassword.resetpassword.ResetPasswordFormViewModel_Factory;
import com.solsaren.client.ui.onboarding.forgotpassword.resetpassword.ResetPasswordViewModel_Factory;
import com.solsaren.client.ui.onboarding.login.LoginFormViewModel_Factory;
import com.solsaren.client.ui.onboarding.login.LoginViewModel_Factory;
import com.solsaren.client.ui.onboarding.signup.SignUpViewModel_Factory;
import com.solsaren.client.ui.onboarding.signup.normal.enterphone.EnterPhoneViewModel_Factory;
import com.solsaren.client.ui.onboarding.signup.varianta.completeaccount.CompleteAccountViewModel_Factory;
import com.solsaren.client.ui.onboarding.signup.varianta.initialdata.InitialDataViewModel_Factory;
import com.solsaren.client.ui.onboarding.signup.variantb.createaccount.CreateAccountViewModel_Factory;
import com.solsaren.client.ui.onboarding.splash.SplashViewModel_Factory;
import com.solsaren.client.ui.onboarding.tutorial.pager.EventNotificationViewModel_Factory;
import androidx.lifecycle.ViewModel;
import com.solsaren.client.ui.ViewModelFactory;
import com.solsaren.client.ui.common.modals.ErrorModalViewModel;
import com.solsaren.client.ui.common.walletpill.WalletPillViewModel;
import com.solsaren.client.ui.main.MainActivityViewModel;
import com.solsaren.client.ui.main.accounts.accounts.AccountCreationViewModel;
import com.solsaren.client.ui.main.accounts.accounts.AccountsTabViewModel;
import com.solsaren.client.ui.main.accounts.cards.CardsTabViewModel;
import com.solsaren.client.ui.main.bank.account.AccountAndRoutingViewModel;
import com.solsaren.client.ui.main.bank.link.BankLinkViewModel;
import com.solsaren.client.ui.main.bank.verify.PersonalInformationViewModel;
import com.solsaren.client.ui.main.offers.OffersDetailViewModel;
import com.solsaren.client.ui.main.offers.OffersViewModel;
import com.solsaren.client.ui.main.offers.OnlineCLODetailsViewModel;
import com.solsaren.client.ui.main.offers.category.OfferCategoryViewModel;
import com.solsaren.client.ui.main.offers.nearby.featured.NearbyFeaturedOffersViewModel;
import com.solsaren.client.ui.main.paypal.AddPayPalViewModel;
import com.solsaren.client.ui.main.policiesandagreements.PoliciesAndAgreementsViewModel;
import com.solsaren.client.ui.main.referral.ReferralViewModel;
import com.solsaren.client.ui.main.referral.entries.ReferralsEntriesViewModel;
import com.solsaren.client.ui.main.search.OffersLocationSearchViewModel;
import com.solsaren.client.ui.main.search.OffersSearchViewModel;
import com.solsaren.client.ui.main.sidemenu.SideMenuViewModel;
import com.solsaren.client.ui.main.travel.booking.BookingViewModel;
import com.solsaren.client.ui.main.travel.booking.cards.SelectPaymentMethodViewModel;
import com.solsaren.client.ui.main.travel.booking.confirmation.BookingConfirmationViewModel;
import com.solsaren.client.ui.main.travel.booking.details.BookingDetailsViewModel;
import com.solsaren.client.ui.main.travel.booking.email.SelectEmailViewModel;
import com.solsaren.client.ui.main.travel.booking.fees.BookingFeesViewModel;
import com.solsaren.client.ui.main.travel.booking.form.BookingFormViewModel;
import com.solsaren.client.ui.main.travel.booking.mybookings.MyBookingsViewModel;
import com.solsaren.client.ui.main.travel.booking.policy.BookingPolicyViewModel;
import com.solsaren.client.ui.main.travel.booking.terms.TravelTermsViewModel;
import com.solsaren.client.ui.main.travel.booking.unavailable.RoomUnavailableViewModel;
import com.solsaren.client.ui.main.travel.calendar.CalendarViewModel;
import com.solsaren.client.ui.main.travel.details.HotelDetailsViewModel;
import com.solsaren.client.ui.main.travel.details.imagegallery.HotelImageGalleryViewModel;
import com.solsaren.client.ui.main.travel.details.ratecomparison.RateComparisonViewModel;
import com.solsaren.client.ui.main.travel.location.LocationSearchViewModel;
import com.solsaren.client.ui.main.travel.maps.TravelPropertyFullScreenMapViewModel;
import com.solsaren.client.ui.main.travel.maps.TravelPropertyMapViewModel;
import com.solsaren.client.ui.main.travel.results.HotelResultsViewModel;
import com.solsaren.client.ui.main.travel.results.map.HotelResultsMapViewModel;
import com.solsaren.client.ui.main.travel.reviews.TravelReviewsViewModel;
import com.solsaren.client.ui.main.travel.rooms.AvailableRoomsViewModel;
import com.solsaren.client.ui.main.travel.sortandfilter.SortAndFilterViewModel;
import com.solsaren.client.ui.main.user.edit.EditUserViewModel;
import com.solsaren.client.ui.main.venmo.connect.ConnectVenmoViewModel;
import com.solsaren.client.ui.main.wallet.WalletWizardManager;
import com.solsaren.client.ui.main.wallet.transactions.DonateViewModel;
import com.solsaren.client.ui.main.wallet.transactions.TransferViewModel;
import com.solsaren.client.ui.onboarding.AuthenticationViewModel;
import com.solsaren.client.ui.onboarding.forgotpassword.ForgotPasswordViewModel;
import com.solsaren.client.ui.onboarding.forgotpassword.createnewpassword.CreateNewPasswordViewModel;
import com.solsaren.client.ui.onboarding.forgotpassword.resetpassword.ResetPasswordFormViewModel;
import com.solsaren.client.ui.onboarding.forgotpassword.resetpassword.ResetPasswordViewModel;
import com.solsaren.client.ui.onboarding.login.LoginFormViewModel;
import com.solsaren.client.ui.onboarding.login.LoginViewModel;
import com.solsaren.client.ui.onboarding.signup.SignUpViewModel;
import com.solsaren.client.ui.onboarding.signup.normal.completeaccount.CompleteAccountViewModel;
import com.solsaren.client.ui.onboarding.signup.normal.entercode.EnterCodeViewModel;
import com.solsaren.client.ui.onboarding.signup.normal.enterphone.EnterPhoneViewModel;
import com.solsaren.client.ui.onboarding.signup.varianta.initialdata.InitialDataViewModel;
import com.solsaren.client.ui.onboarding.signup.variantb.createaccount.CreateAccountViewModel;
import com.solsaren.client.ui.onboarding.splash.SplashViewModel;
import com.solsaren.client.ui.onboarding.tutorial.pager.EventNotificationViewModel;
import com.google.common.collect.ImmutableMap;
import java.util.Map;
import com.solsaren.client.controllers.ControllersModule_AccountsControllerFactory;
import com.solsaren.client.repositories.CompletedReferralsRepository_Factory;
import com.solsaren.client.repositories.PendingReferralsRepository_Factory;
import com.solsaren.client.ui.main.dagger.UiModule_BraintreeControllerFactory;
import com.solsaren.client.ui.main.dagger.UiModule_GetPresentersFactoryFactory;
import com.solsaren.client.ui.main.dagger.UiModule_OffersWizardManagerFactory;
import com.solsaren.client.ui.main.dagger.UiModule_SupportWizardManagerFactory;
import com.solsaren.client.ui.main.dagger.UiModule_SystemWizardManagerFactory;
import com.solsaren.client.ui.main.dagger.UiModule_UiErrorHandlerFactory;
import com.solsaren.client.ui.main.dagger.UiModule_WalletWizardManagerFactory;
import dagger.internal.Preconditions;
import com.solsaren.client.ui.BaseActivity;
import com.solsaren.client.ui.BaseActivity_MembersInjector;
import com.solsaren.client.ui.common.InternalBrowserFragment;
import com.solsaren.client.ui.common.ToolbarHamburgerFragment;
import com.solsaren.client.ui.common.modals.ErrorModalFragment;
import com.solsaren.client.ui.common.walletpill.WalletPillFragment;
import com.solsaren.client.ui.main.MainActivity;
import com.solsaren.client.ui.main.accounts.AccountsFragment;
import com.solsaren.client.ui.main.accounts.accounts.AccountsTabFragment;
import com.solsaren.poweredby.ui.cards.CardsTabFragment;
import com.solsaren.client.ui.main.accounts.cards.DeleteCardSheetMenuDialog;
import com.solsaren.client.ui.main.activity.ActivityTabFragment;
import com.solsaren.client.ui.main.alerts.RateDoshModalFragment;
import com.solsaren.client.ui.main.alerts.VerifyEmailModalFragment;
import com.solsaren.client.ui.main.bank.account.AccountAndRoutingFragment;
import com.solsaren.client.ui.main.bank.link.BankLinkFragment;
import com.solsaren.client.ui.main.bank.verify.PersonalInformationFragment;
import com.solsaren.client.ui.main.cards.CardSecurityDialog;
import com.solsaren.client.ui.main.cards.LinkCardFragment;
import com.solsaren.client.ui.main.common.ToolbarWalletFragment;
import com.solsaren.client.ui.main.offers.OfferDetailFragment;
import com.solsaren.client.ui.main.offers.OffersFragment;
import com.solsaren.client.ui.main.offers.OnlineCLODetailsFragment;
import com.solsaren.client.ui.main.offers.OnlineOfferDetailFragment;
import com.solsaren.client.ui.main.offers.category.CategoryOffersFragment;
import com.solsaren.client.ui.main.offers.map.OffersMapFragment;
import com.solsaren.client.ui.main.offers.nearby.featured.NearbyFeaturedOffersFragment;
import com.solsaren.client.ui.main.offers.selection.OfferSelectionFragment;
import com.solsaren.client.ui.main.paypal.AddPayPalAccountFragment;
import com.solsaren.client.ui.main.plaid.PlaidValueFragment;
import com.solsaren.client.ui.main.plaid.accounts.list.PlaidAccountsListFragment;
import com.solsaren.client.ui.main.plaid.flow.PlaidLinkFlowFragment;
import com.solsaren.client.ui.main.plaid.web.PlaidLinkWebFragment;
import com.solsaren.client.ui.main.policiesandagreements.PoliciesAndAgreementsFragment;
import com.solsaren.client.ui.main.refer.code.ReferralCodeFragment;
import com.solsaren.client.ui.main.referral.ReferralFragment;
import com.solsaren.client.ui.main.referral.entries.ReferralEntriesFragment;
import com.solsaren.client.ui.main.search.OffersSearchFragment;
import com.solsaren.client.ui.main.sidemenu.SideMenuFragment;
import com.solsaren.client.ui.main.support.form.DynamicFormFragment;
import com.solsaren.client.ui.main.support.issuetype.IssueTypeFragment;
import com.solsaren.client.ui.main.travel.booking.BookingFragment;
import com.solsaren.client.ui.main.travel.booking.cards.SelectPaymentMethodFragment;
import com.solsaren.client.ui.main.travel.booking.confirmation.BookingConfirmationFragment;
import com.solsaren.client.ui.main.travel.booking.details.BookingDetailsFragment;
import com.solsaren.client.ui.main.travel.booking.email.SelectEmailFragment;
import com.solsaren.client.ui.main.travel.booking.fees.BookingFeesFragment;
import com.solsaren.client.ui.main.travel.booking.form.BookingFormFragment;
import com.solsaren.client.ui.main.travel.booking.mybookings.MyBookingsFragment;
import com.solsaren.client.ui.main.travel.booking.policy.BookingPolicyFragment;
import com.solsaren.client.ui.main.travel.booking.terms.TravelTermsFragment;
import com.solsaren.client.ui.main.travel.booking.unavailable.RoomUnavailableFragment;
import com.solsaren.client.ui.main.travel.calendar.CalendarFragment;
import com.solsaren.client.ui.main.travel.details.HotelDetailsFragment;
import com.solsaren.client.ui.main.travel.details.imagegallery.HotelImageGalleryActivity;
import com.solsaren.client.ui.main.travel.details.ratecomparison.RateComparisonFragment;
import com.solsaren.client.ui.main.travel.location.LocationSearchFragment;
import com.solsaren.client.ui.main.travel.main.TravelMainFragment;
import com.solsaren.client.ui.main.travel.maps.TravelPropertyFullScreenMapFragment;
import com.solsaren.client.ui.main.travel.maps.TravelPropertyMapFragment;
import com.solsaren.client.ui.main.travel.results.HotelResultsFragment;
import com.solsaren.client.ui.main.travel.results.map.HotelResultsMapFragment;
import com.solsaren.client.ui.main.travel.reviews.TravelReviewsFragment;
import com.solsaren.client.ui.main.travel.rooms.AvailableRoomsFragment;
import com.solsaren.client.ui.main.travel.sortandfilter.SortAndFilterFragment;
import com.solsaren.client.ui.main.user.edit.EditUserFragment;
import com.solsaren.client.ui.main.user.profile.UserProfileFragment;
import com.solsaren.client.ui.main.venmo.WhatIsVenmoFragment;
import com.solsaren.client.ui.main.venmo.connect.ConnectVenmoAccountFragment;
import com.solsaren.client.ui.main.wallet.WalletFragment;
import com.solsaren.client.ui.main.wallet.transactions.DonateModalFragment;
import com.solsaren.client.ui.main.wallet.transactions.TransferModalFragment;
import com.solsaren.client.ui.onboarding.AuthenticationActivityOld;
import com.solsaren.client.ui.onboarding.SplashActivity;
import com.solsaren.client.ui.onboarding.UnAuthenticatedActivity;
import com.solsaren.client.ui.onboarding.forgotpassword.ForgotPasswordFlowFragment;
import com.solsaren.client.ui.onboarding.forgotpassword.createnewpassword.CreateNewPasswordFragment;
import com.solsaren.client.ui.onboarding.forgotpassword.resetpassword.ResetPasswordFragment;
import com.solsaren.client.ui.onboarding.location.LocationPermissionFragment;
import com.solsaren.client.ui.onboarding.login.LoginFragment;
import com.solsaren.client.ui.onboarding.old.tutorial.TutorialFragmentOld;
import com.solsaren.client.ui.onboarding.signup.SignUpFragment;
import com.solsaren.client.ui.onboarding.signup.normal.entercode.EnterCodeFragment;
import com.solsaren.client.ui.onboarding.signup.normal.enterphone.EnterPhoneFragment;
import com.solsaren.client.ui.onboarding.signup.varianta.completeaccount.CompleteAccountFragment;
import com.solsaren.client.ui.onboarding.signup.varianta.initialdata.InitialDataFragment;
import com.solsaren.client.ui.onboarding.signup.variantb.createaccount.CreateAccountFragment;
import com.solsaren.client.ui.onboarding.tutorial.TutorialFragment;
import com.solsaren.client.ui.onboarding.tutorial.pager.EventNotificationFragment;
import com.solsaren.client.ui.common.ToolbarHamburgerFragment_MembersInjector;
import com.solsaren.client.ui.main.MainActivity_MembersInjector;
import com.solsaren.client.ui.main.cards.LinkCardFragment_MembersInjector;
import com.solsaren.client.ui.main.common.ToolbarWalletFragment_MembersInjector;
import com.solsaren.client.ui.main.offers.OfferDetailFragment_MembersInjector;
import com.solsaren.client.ui.main.offers.OffersFragment_MembersInjector;
import com.solsaren.client.ui.main.offers.OffersWizardManager_MembersInjector;
import com.solsaren.client.ui.main.offers.category.CategoryOffersFragment_MembersInjector;
import com.solsaren.client.ui.main.offers.map.OffersMapFragment_MembersInjector;
import com.solsaren.client.ui.main.offers.nearby.featured.NearbyFeaturedOffersFragment_MembersInjector;
import com.solsaren.client.ui.main.system.SystemWizardManager_MembersInjector;
import com.solsaren.client.ui.main.wallet.WalletWizardManager_MembersInjector;
import com.solsaren.client.ui.onboarding.AuthenticationActivityOld_MembersInjector;
import com.solsaren.client.ui.onboarding.forgotpassword.ForgotPasswordFlowFragment_MembersInjector;
import com.solsaren.client.ui.onboarding.location.LocationPermissionFragment_MembersInjector;
import com.solsaren.client.ui.onboarding.login.LoginFragment_MembersInjector;
import com.solsaren.client.ui.common.InternalBrowserFragment_MembersInjector;
import com.solsaren.client.ui.main.accounts.cards.DeleteCardSheetMenuDialog_MembersInjector;
import com.solsaren.client.ui.main.alerts.RateDoshModalFragment_MembersInjector;
import com.solsaren.client.ui.main.alerts.VerifyEmailModalFragment_MembersInjector;
import com.solsaren.client.ui.main.offers.OnlineCLODetailsFragment_MembersInjector;
import com.solsaren.client.ui.main.offers.OnlineOfferDetailFragment_MembersInjector;
import com.solsaren.client.ui.main.offers.selection.OfferSelectionFragment_MembersInjector;
import com.solsaren.client.ui.main.plaid.PlaidValueFragment_MembersInjector;
import com.solsaren.client.ui.main.plaid.accounts.list.PlaidAccountsListFragment_MembersInjector;
import com.solsaren.client.ui.main.plaid.flow.PlaidLinkFlowFragment_MembersInjector;
import com.solsaren.client.ui.main.refer.code.ReferralCodeFragment_MembersInjector;
import com.solsaren.client.ui.onboarding.old.tutorial.TutorialFragmentOld_MembersInjector;
import com.solsaren.client.ui.onboarding.tutorial.pager.EventNotificationFragment_MembersInjector;
import com.solsaren.client.ui.common.walletpill.WalletPillFragment_MembersInjector;
import com.solsaren.client.ui.main.cards.CardSecurityDialog_MembersInjector;
import com.solsaren.client.ui.main.plaid.web.PlaidLinkWebFragment_MembersInjector;
import com.solsaren.client.ui.main.policiesandagreements.PoliciesAndAgreementsFragment_MembersInjector;
import com.solsaren.client.ui.main.support.SupportWizardManager_MembersInjector;
import com.solsaren.client.ui.main.travel.booking.mybookings.MyBookingsFragment_MembersInjector;
import com.solsaren.client.ui.main.travel.booking.terms.TravelTermsFragment_MembersInjector;
import com.solsaren.client.ui.main.travel.results.map.HotelResultsMapFragment_MembersInjector;
import com.solsaren.client.ui.onboarding.forgotpassword.createnewpassword.CreateNewPasswordFragment_MembersInjector;
import com.solsaren.client.ui.onboarding.forgotpassword.resetpassword.ResetPasswordFragment_MembersInjector;
import com.solsaren.client.ui.onboarding.signup.SignUpFragment_MembersInjector;
import com.solsaren.client.ui.onboarding.signup.normal.entercode.EnterCodeFragment_MembersInjector;
import com.solsaren.client.ui.onboarding.signup.normal.enterphone.EnterPhoneFragment_MembersInjector;
import com.solsaren.client.ui.onboarding.signup.varianta.completeaccount.CompleteAccountFragment_MembersInjector;
import com.solsaren.client.ui.onboarding.tutorial.TutorialFragment_MembersInjector;
import com.solsaren.client.authentication.AuthenticationModule;
import com.solsaren.client.configuration.ConfigurationModule;
import com.solsaren.client.data.AppModule;
import com.solsaren.client.data.ApplicationModule;
import com.solsaren.client.network.NetworkModule;
import com.solsaren.client.network.apollo.ApolloModule;
import com.solsaren.client.repositories.RepositoriesModule;
import com.solsaren.client.rest.ApiModule;
import com.solsaren.client.rest.CognitoModule;
import com.solsaren.client.ui.common.modals.ErrorModalFragment_MembersInjector;
import com.solsaren.client.ui.main.accounts.accounts.AccountsTabFragment_MembersInjector;
import com.solsaren.client.ui.main.offers.OffersLocationFragment;
import com.solsaren.client.ui.main.search.OffersSearchFragment_MembersInjector;
import com.solsaren.client.ui.onboarding.signup.varianta.initialdata.InitialDataFragment_MembersInjector;
import com.solsaren.client.ui.onboarding.signup.variantb.createaccount.CreateAccountFragment_MembersInjector;

/**
 * Implements DiComponent by exposing a few singletons directly and by filling objects handed to
 * its inject methods. Every provider field is assigned once, inside the constructor, and is only
 * read afterwards, so code running after construction can count on none of them being null.
 * Providers are passed to one another as field values at the moment of assignment. A dependent
 * factory therefore keeps the exact provider object it was given, not a live link to the field,
 * which is why assignment order inside initialize matters.
 */
public final class DaggerDiComponent implements DiComponent {
  /**
   * Holds the single redux store. It is built on the first get() from providesReducerProvider,
   * providesBaseAppStateProvider and provideEnhancersProvider, so the first request for it also
   * pulls in every middleware provider listed in the enhancer. The view-model factories in the
   * subcomponent, the wizard managers, MainActivity, AuthenticationActivityOld and the directly
   * injected view models are all handed this same provider, so they observe and dispatch to one
   * store.
   */
  private Provider<Store<AppState>> providesStoreProvider;

  /**
   * Cached Mixpanel client built from the unscoped provideMixpanelPropertiesProvider. Its only
   * consumer here is provideMixPanelProvider, which wraps it as one of the three analytics
   * providers joined in the analytics DAO.
   */
  private Provider<MixpanelAPI> mixpanelAPIProvider;

  /**
   * One OkHttpClient, created from ApolloModule alone, shared by the CAE tracker, the Apollo
   * caller and the location search API. Because it is cached, the connection pool and any other
   * state held by the client are common to all three consumers.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  private Provider<MixPanelProvider> provideMixPanelProvider;

  private Provider<LeanplumProvider> provideLeanplumProvider;

  /**
   * The CAE tracker has the most inputs of the analytics providers: the Application, the shared
   * OkHttpClient, CAE properties, the lifecycle monitor store, an ad-id retriever and the
   * experiment manager. Besides joining the analytics DAO, it is read directly by
   * caeEventLoggerProvider, so the CAE logger does not depend on the DAO.
   */
  private Provider<CaeEventTracker> provideCAEProvider;

  /**
   * Combines the Leanplum, Mixpanel and CAE providers. Every event-logger provider except
   * caeEventLoggerProvider and locationAnalyticsServiceProvider is built from this DAO plus
   * cognitoCredentialsProvider, so the first request for any of them creates all three analytics
   * providers and the Cognito credentials as well.
   */
  private Provider<AnalyticsProvidersDAO> providersAnalyticsProviderDAOProvider;

  /**
   * The one EventBus of this component, taken from AppModule. MainActivity, the offers wizard
   * manager and many fragments receive the same bus, so an event posted by one reaches subscribers
   * registered by another, across subcomponents too.
   */
  private Provider<EventBus> eventBusProvider;

  /**
   * General AnalyticsService built from the analytics DAO and the Cognito credentials. It is not
   * injected into screens directly; it feeds AuthenticationController, SignUpMiddleware and
   * LocationAnalyticsService.
   */
  private Provider<AnalyticsService> eventLoggerProvider;

  private Provider<OnBoardingAnalyticsService> onBoardingEventLoggerProvider;

  private Provider<OffersAnalyticsService> offersEventLoggerProvider;

  private Provider<WalletAnalyticsService> walletEventLoggerProvider;

  private Provider<TravelAnalyticsService> travelEventLoggerProvider;

  private Provider<TransferAnalyticsService> transferEventLoggerProvider;

  private Provider<PlaidAnalyticsService> plaidEventLoggerProvider;

  private Provider<NotificationsAnalyticsService> providesNotificationsEventLoggerProvider;

  private Provider<ReferralTabAnalyticsService> providesReferralTabEventLoggerProvider;

  /**
   * Typed PushNotificationAnalyticsService although the field and module method are named for a
   * landing logger; MainActivity receives it as its push-notification event logger, and no other
   * code shown reads it.
   */
  private Provider<PushNotificationAnalyticsService> landingEventLoggerProvider;

  private Provider<DoshboardAnalyticsService> doshboardEventLoggerProvider;

  private Provider<AccountsAnalyticsService> accountsEventLoggerProvider;

  private Provider<PermissionRequestAnalyticsService> providesPermissionRequestLoggerProvider;

  /**
   * CAE analytics service built straight from the CAE tracker. It is needed early because
   * DoshAuthService takes it, so it has to be assigned before doshAuthServiceProvider. It also
   * goes to the analytics middleware, to BraintreeController through the outer inject path, and to
   * MainActivity.
   */
  private Provider<CAEAnalyticsService> caeEventLoggerProvider;

  private Provider<GalneRixAnalyticsService> galneRixEventLoggerProvider;

  /**
   * Wraps eventLoggerProvider only, so it must be assigned after that field; its one consumer is
   * the location middleware.
   */
  private Provider<LocationAnalyticsService> locationAnalyticsServiceProvider;

  /**
   * Analytics service for screen state. Many subcomponent fragments receive it, as do the
   * side-menu and account-creation view models, so all of them report through one cached instance.
   */
  private Provider<StateAnalyticsService> stateLoggerProvider;

  /**
   * Reducer for the store, created once from ApplicationModule with no inputs.
   */
  private Provider<Reducer> providesReducerProvider;

  /**
   * Kept as its concrete factory type and not wrapped in DoubleCheck, so nothing in this component
   * caches the base state. Its only reader in the code shown is the store provider, which is
   * itself cached.
   */
  private ApplicationModule_ProvidesBaseAppStateFactory providesBaseAppStateProvider;

  /**
   * Unscoped sign-up middleware built from the auth service, network API, onboarding and general
   * loggers, the Branch instance, the Application and the flags repository. It reaches the store
   * only through provideEnhancersProvider, whose own result is cached.
   */
  private SignUpMiddleware_Factory signUpMiddlewareProvider;

  /**
   * Unscoped; its only consumer is the support middleware, which is given this provider rather
   * than a value.
   */
  private ApplicationModule_ProvideProviderStoreFactory provideProviderStoreProvider;

  private Provider<TravelMiddleware> provideTravelMiddlewareProvider;

  private Provider<LoginMiddleware> provideLoginMiddlewareProvider;

  private Provider<WalletMiddleware> provideWalletMiddlewareProvider;

  /**
   * Named for unauthenticated handling but typed AuthenticationMiddleware. It combines the auth
   * service, SystemController, network API, AuthenticationController and flags, so all five must
   * be assigned before it.
   */
  private Provider<AuthenticationMiddleware> provideUnAuthenticatedMiddlewareProvider;

  private Provider<LoggingMiddleware> provideLoggingMiddlewareProvider;

  /**
   * The enhancer that carries every middleware into the store. It has to be assigned after all the
   * middleware fields and before providesStoreProvider, which takes it as an input.
   */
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

  /**
   * Cached AuthenticationController. It is shared by the travel-analytics and unauthenticated
   * middleware, the nearby featured offers controller, the presenters factory, MainActivity,
   * AuthenticationActivityOld, several fragments and two wizard managers. Building it needs both
   * the general and onboarding loggers, the auth service, a cloud-messaging wrapper factory and a
   * GlobalPreferencesImpl factory.
   */
  private Provider<AuthenticationController> authenticationControllerProvider;

  /**
   * The AuthService interface, bound by AuthenticationModule to DoshAuthService. Middleware, the
   * Apollo caller and controllers depend on this interface rather than on the concrete service.
   */
  private Provider<AuthService> provideAuthServiceProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Cognito settings derived from the app properties and not cached here; they are shared as a
   * provider by the user pool, the credentials provider, the sync manager and DoshAuthService.
   */
  private ConfigurationModule_ProvideCognitoPropertiesFactory provideCognitoPropertiesProvider;

  private Provider<CognitoUserPool> cognitoUserPoolProvider;

  /**
   * Android Context from ApplicationModule, a binding separate from appProvider and
   * applicationProvider. The flags repository, the travel logger, cloud messaging, the social
   * controller, preference objects and the fused location client are built from it.
   */
  private Provider<Context> contextProvider;

  private Provider<ClientConfiguration> clientConfigurationProvider;

  /**
   * Caching Cognito credentials built from the App, client configuration and Cognito properties.
   * Every DAO-based logger, DoshAuthService and the sync manager take this provider, so it has to
   * be assigned before any of them.
   */
  private Provider<CognitoCachingCredentialsProvider> cognitoCredentialsProvider;

  private Provider<CognitoSyncManager> cognitoSyncManagerProvider;

  private Provider<DoshAuthService> doshAuthServiceProvider;

  /**
   * Dev settings from ConfigurationModule; every activity filled through the BaseActivity
   * dev-settings step receives this same instance.
   */
  private Provider<DevSettings> provideDevSettingsProvider;

  private Provider<UserController> userControllerProvider;

  private Provider<OnboardingNavigator> onboardingNavigatorProvider;

  /**
   * Global preferences exposed as IGlobalPreferences and cached, built from the Context and the
   * preference monitor store. Many middleware, controllers, loggers and view models read flags
   * through it, so all of them see one preferences object.
   */
  private Provider<IGlobalPreferences> providesFlagsRepositoryProvider;

  private ConfigurationModule_ProvideCAEPropertiesFactory provideCAEPropertiesProvider;

  /**
   * Cached WalletController. MainActivity, ToolbarWalletFragment, each subcomponent's
   * AccountsController and the presenters factory all reach this one instance.
   */
  private Provider<WalletController> walletControllerProvider;

  private Provider<OffersController> offersControllerProvider;

  /**
   * Unscoped accounts middleware; like sign-up, it reaches the store only through the cached
   * enhancer.
   */
  private AccountsMiddleware_Factory accountsMiddlewareProvider;

  /**
   * Cached repository read only by each subcomponent's AccountsController. That controller is
   * cached per subcomponent while this repository is cached per outer component, so controllers in
   * separate subcomponents share one repository.
   */
  private Provider<AccountsAndCardsRepository> accountsAndCardsRepositoryProvider;

  /**
   * App and Application come from two separate ApplicationModule bindings, and each DoubleCheck
   * caches its own result; code here treats them as distinct dependencies and passes whichever a
   * factory asks for.
   */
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
   * Copied from the builder near the end of initialize. getLocationUtils,
   * getFusedLocationProviderClient and getLocationProvider call the module proxies with this field
   * directly, so they must not run before that assignment; they are reached only from injection
   * methods, after construction.
   */
  private LocationModule locationModule;

  /**
   * Unscoped controller factory. At assignment it was given a CardLinkedOffersRespository factory
   * that no other field references, and each get() draws its repository from that factory.
   */
  private NearbyFeaturedOffersController_Factory nearbyFeaturedOffersControllerProvider;

  /**
   * Apollo caller combining the shared OkHttpClient, AuthService, signer interceptor and GraphQL
   * properties; the two network API layers are stacked on top of it.
   */
  private Provider<ApolloCaller> provideApolloCallerProvider;

  private Provider<ApolloNetworkAPI> provideApolloNetworkAPIProvider;

  private ConfigurationModule_ProvideAppPropertiesFactory provideAppPropertiesProvider;

  /**
   * Exposes the Cognito signer interceptor under the AuthSignerInterceptor type; it is built from
   * the ad-id retriever, and the Apollo caller reads it through this type.
   */
  private Provider<AuthSignerInterceptor> provideAuthSignerInterceptorProvider;

  private Provider<Branch> provideBranchProvider;

  private Provider<CognitoSignerInterceptor> provideCognitoSignerInterceptorProvider;

  /**
   * Experiment manager from ConfigurationModule, needed by the CAE tracker, the onboarding logger
   * and the sign-up view model.
   */
  private Provider<ExperimentManager> provideExperimentManagerProvider;

  private ConfigurationModule_ProvideGraphQLPropertiesFactory provideGraphQLPropertiesProvider;

  /**
   * Scheduler factories left unscoped, so each get() goes back to ApplicationModule. Support,
   * travel, wallet and several other middleware, plus the booking-form and sign-up view models,
   * take these providers.
   */
  private ApplicationModule_ProvideIOSchedulerFactory provideIOSchedulerProvider;

  /**
   * Location search API built on the shared OkHttpClient rather than on the Apollo caller; only
   * the offers middleware takes it.
   */
  private Provider<LocationSearchAPI> provideLocationSearchAPIProvider;

  private LocationModule_ProvideLocationUtilsFactory provideLocationUtilsProvider;

  private ApplicationModule_ProvideMainSchedulerFactory provideMainSchedulerProvider;

  private ConfigurationModule_ProvideMixpanelPropertiesFactory provideMixpanelPropertiesProvider;

  /**
   * The NetworkAPI that almost all controllers and middleware talk to. It wraps the
   * ApolloNetworkAPI, so a network call passes through the Apollo caller, the signer interceptor
   * and the auth service.
   */
  private Provider<NetworkAPI> provideNetworkAPIProvider;

  private Provider<PlaidAccountsMiddleware> providePlaidAccountsMiddlewareProvider;

  private Provider<TravelAnalyticsMiddleware> provideTravelAnalyticsMiddlewareProvider;

  /**
   * Lifecycle monitor store; it feeds the CAE tracker and is also returned by
   * getLifeCycleMonitorStore.
   */
  private Provider<LifecycleMonitorStore> providesLifecycleMonitorStoreProvider;

  /**
   * Preference monitor store shared by the cached flags repository, the GlobalPreferencesImpl
   * factory and every GlobalPreferencesImpl built by getGlobalPreferencesImpl.
   */
  private Provider<PreferenceMonitorStore> providesPreferenceMonitorStoreProvider;

  /**
   * Unscoped factory, so each get() by a view model or the offers middleware builds its own
   * SocialController; MainActivity gets yet another one through getSocialController.
   */
  private SocialController_Factory socialControllerProvider;

  /**
   * Cached SystemController built from the network API, the Doshboard logger and flags. The
   * unauthenticated middleware, the edit-user view model, the presenters factory and several
   * screens share it.
   */
  private Provider<SystemController> systemControllerProvider;

  private Provider<WalletRepository> walletRepositoryProvider;

  private Provider<WalletTransactionsRepository> walletTransactionsRepositoryProvider;

  /**
   * initialize must run before initialize2 because the second method passes along providers set in
   * the first, such as the analytics DAO, Cognito credentials, flags and the network API. In the
   * other order those fields would still be null when handed to factories.
   */
  private DaggerDiComponent(Builder builder) {
    initialize(builder);
    initialize2(builder);
  }

  /**
   * Entry point for assembling the component; the returned builder starts with every module unset.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Builds location utils on every call through the module proxy instead of a cached provider.
   * appProvider and the flags repository are cached, so each result is made from the same App and
   * flags objects. MainActivity, NearbyFeaturedOffersFragment and OffersFragment take their value
   * from here, while view models and the offer category middleware use
   * provideLocationUtilsProvider instead.
   */
  private LocationUtils getLocationUtils() {
    return LocationModule_ProvideLocationUtilsFactory.proxyProvideLocationUtils(
        locationModule,
        appProvider.get(),
        providesFlagsRepositoryProvider.get());
  }

  /**
   * Returns a new SocialController on each call from the cached network API and Context;
   * MainActivity is the only caller.
   */
  private SocialController getSocialController() {
    return new SocialController(provideNetworkAPIProvider.get(), contextProvider.get());
  }

  /**
   * New fused location client per call, made by locationModule's proxy from the cached Context.
   */
  private FusedLocationProviderClient getFusedLocationProviderClient() {
    return LocationModule_ProvideFusedLocationProviderClientFactory.proxyProvideFusedLocationProviderClient(
        locationModule,
        contextProvider.get());
  }

  /**
   * Direct constructor call with the same inputs DoshLocationUtils_Factory receives; nothing
   * caches the result.
   */
  private DoshLocationUtils getDoshLocationUtils() {
    return new DoshLocationUtils(appProvider.get(), providesFlagsRepositoryProvider.get());
  }

  /**
   * Combines a fresh fused client and a fresh DoshLocationUtils, so each MainActivity injection
   * gets a LocationProvider with collaborators of its own.
   */
  private LocationProvider getLocationProvider() {
    return LocationModule_ProvideLocationProviderFactory.proxyProvideLocationProvider(
        locationModule,
        getFusedLocationProviderClient(),
        getDoshLocationUtils());
  }

  /**
   * Constructs a new GlobalPreferencesImpl on each call from the cached Context and preference
   * monitor store. It is a separate object from whatever providesFlagsRepositoryProvider caches,
   * even though both draw on the same inputs. ReferralCodeFragment is the only caller.
   */
  private GlobalPreferencesImpl getGlobalPreferencesImpl() {
    return new GlobalPreferencesImpl(contextProvider.get(), providesPreferenceMonitorStoreProvider.get());
  }

  /**
   * Creates the outer providers in dependency order. A provider handed to a factory must already
   * be assigned on an earlier line, because the field's current value is what gets captured. For
   * example, cognitoCredentialsProvider needs appProvider, clientConfigurationProvider and
   * provideCognitoPropertiesProvider, all set just before it; moving it above
   * clientConfigurationProvider would pass null. Wrapping in DoubleCheck builds nothing yet; each
   * object is made on its first get().
   */
  private void initialize(Builder builder) {
    // The only binding taken from AppModule.
    this.eventBusProvider = DoubleCheck.provider(AppModule_EventBusFactory.create(builder.appModule));
    this.providesLifecycleMonitorStoreProvider = DoubleCheck.provider(ApplicationModule_ProvidesLifecycleMonitorStoreFactory.create(builder.applicationModule));
    this.appProvider = DoubleCheck.provider(ApplicationModule_AppFactory.create(builder.applicationModule));
    this.clientConfigurationProvider = DoubleCheck.provider(CognitoModule_ClientConfigurationFactory.create(builder.cognitoModule));
    // App properties are not cached. The Cognito, CAE, GraphQL and Mixpanel properties are all
    // derived from this provider, and the Plaid link-flow middleware also reads it directly.
    this.provideAppPropertiesProvider = ConfigurationModule_ProvideAppPropertiesFactory.create(builder.configurationModule);
    this.provideCognitoPropertiesProvider = ConfigurationModule_ProvideCognitoPropertiesFactory.create(builder.configurationModule, provideAppPropertiesProvider);
    this.cognitoCredentialsProvider = DoubleCheck.provider(CognitoModule_CognitoCredentialsProviderFactory.create(builder.cognitoModule, appProvider, clientConfigurationProvider, provideCognitoPropertiesProvider));
    this.contextProvider = DoubleCheck.provider(ApplicationModule_ContextFactory.create(builder.applicationModule));
    this.providesPreferenceMonitorStoreProvider = DoubleCheck.provider(ApplicationModule_ProvidesPreferenceMonitorStoreFactory.create(builder.applicationModule));
    // The flags repository needs the Context and the preference monitor store, both assigned on
    // the two lines above it.
    this.providesFlagsRepositoryProvider = DoubleCheck.provider(RepositoriesModule_ProvidesFlagsRepositoryFactory.create(builder.repositoriesModule, contextProvider, providesPreferenceMonitorStoreProvider));
    this.applicationProvider = DoubleCheck.provider(ApplicationModule_ApplicationFactory.create(builder.applicationModule));
    this.provideOkHttpClientProvider = DoubleCheck.provider(ApolloModule_ProvideOkHttpClientFactory.create(builder.apolloModule));
    this.provideCAEPropertiesProvider = ConfigurationModule_ProvideCAEPropertiesFactory.create(builder.configurationModule, provideAppPropertiesProvider);
    // Unscoped ad-id retriever depending on applicationProvider, which is assigned just before;
    // both the CAE tracker and the Cognito signer interceptor take it.
    this.googleAdIdRetrieverProvider = GoogleAdIdRetriever_Factory.create(applicationProvider);
    this.provideExperimentManagerProvider = DoubleCheck.provider(ConfigurationModule_ProvideExperimentManagerFactory.create(builder.configurationModule));
    // Assigned only after all six of its inputs; the experiment manager on the line above is the
    // last of them.
    this.provideCAEProvider = DoubleCheck.provider(ApplicationModule_ProvideCAEProviderFactory.create(builder.applicationModule, applicationProvider, provideOkHttpClientProvider, provideCAEPropertiesProvider, providesLifecycleMonitorStoreProvider, googleAdIdRetrieverProvider, provideExperimentManagerProvider));
    this.providesReducerProvider = DoubleCheck.provider(ApplicationModule_ProvidesReducerFactory.create(builder.applicationModule));
    this.providesBaseAppStateProvider = ApplicationModule_ProvidesBaseAppStateFactory.create(builder.applicationModule);
    // The user pool shares the client configuration and Cognito properties with the credentials
    // provider. The sync manager on the next line also takes the credentials provider itself, so
    // it must follow it.
    this.cognitoUserPoolProvider = DoubleCheck.provider(CognitoModule_CognitoUserPoolFactory.create(builder.cognitoModule, appProvider, clientConfigurationProvider, provideCognitoPropertiesProvider));
    this.cognitoSyncManagerProvider = DoubleCheck.provider(CognitoModule_CognitoSyncManagerFactory.create(builder.cognitoModule, applicationProvider, cognitoCredentialsProvider, provideCognitoPropertiesProvider));
    // The CAE logger comes before doshAuthServiceProvider on the next line, which needs it.
    this.caeEventLoggerProvider = DoubleCheck.provider(ApplicationModule_CaeEventLoggerFactory.create(builder.applicationModule, provideCAEProvider));
    this.doshAuthServiceProvider = DoubleCheck.provider(DoshAuthService_Factory.create(cognitoUserPoolProvider, cognitoCredentialsProvider, cognitoSyncManagerProvider, provideCognitoPropertiesProvider, caeEventLoggerProvider));
    // From here on, everything that asks for AuthService shares the one cached result of this
    // binding.
    this.provideAuthServiceProvider = DoubleCheck.provider(AuthenticationModule_ProvideAuthServiceFactory.create(builder.authenticationModule, doshAuthServiceProvider));
    // Signer chain: the Cognito signer interceptor is built first and then offered as
    // AuthSignerInterceptor on the next line.
    this.provideCognitoSignerInterceptorProvider = DoubleCheck.provider(ApolloModule_ProvideCognitoSignerInterceptorFactory.create(builder.apolloModule, googleAdIdRetrieverProvider));
    this.provideAuthSignerInterceptorProvider = DoubleCheck.provider(AuthenticationModule_ProvideAuthSignerInterceptorFactory.create(builder.authenticationModule, provideCognitoSignerInterceptorProvider));
    this.provideGraphQLPropertiesProvider = ConfigurationModule_ProvideGraphQLPropertiesFactory.create(builder.configurationModule, provideAppPropertiesProvider);
    // The Apollo caller needs the OkHttpClient, AuthService, signer and GraphQL properties, so it
    // comes after all four; the two network API layers on the next lines stack on it in turn.
    this.provideApolloCallerProvider = DoubleCheck.provider(ApolloModule_ProvideApolloCallerFactory.create(builder.apolloModule, provideOkHttpClientProvider, provideAuthServiceProvider, provideAuthSignerInterceptorProvider, provideGraphQLPropertiesProvider));
    this.provideApolloNetworkAPIProvider = DoubleCheck.provider(ApolloModule_ProvideApolloNetworkAPIFactory.create(builder.apolloModule, provideApolloCallerProvider));
    this.provideNetworkAPIProvider = DoubleCheck.provider(NetworkModule_ProvideNetworkAPIFactory.create(builder.networkModule, provideApolloNetworkAPIProvider));
    // Most middleware and controllers below take provideNetworkAPIProvider, which is why they come
    // after the network API assignment.
    this.userControllerProvider = DoubleCheck.provider(UserController_Factory.create(provideNetworkAPIProvider, providesFlagsRepositoryProvider));
    // The referral-code middleware goes through UserController rather than the network API
    // directly, so it has to follow the controller.
    this.provideReferralCodeMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideReferralCodeMiddlewareFactory.create(builder.applicationModule, userControllerProvider));
    this.provideUserMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideUserMiddlewareFactory.create(builder.applicationModule, provideNetworkAPIProvider));
    this.provideReferralMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideReferralMiddlewareFactory.create(builder.applicationModule, provideNetworkAPIProvider, userControllerProvider, providesFlagsRepositoryProvider));
    this.provideActivityMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideActivityMiddlewareFactory.create(builder.applicationModule, provideNetworkAPIProvider));
    this.provideSystemMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideSystemMiddlewareFactory.create(builder.applicationModule, provideNetworkAPIProvider, applicationProvider, provideAuthServiceProvider));
    // The provider-store factory and the main and IO scheduler factories are unscoped; support,
    // travel, wallet and other middleware receive these providers.
    this.provideProviderStoreProvider = ApplicationModule_ProvideProviderStoreFactory.create(builder.applicationModule);
    this.provideMainSchedulerProvider = ApplicationModule_ProvideMainSchedulerFactory.create(builder.applicationModule);
    this.provideIOSchedulerProvider = ApplicationModule_ProvideIOSchedulerFactory.create(builder.applicationModule);
    // Support middleware takes the provider store, both schedulers and the network API, all
    // assigned just above.
    this.provideSupportMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideSupportMiddlewareFactory.create(builder.applicationModule, provideProviderStoreProvider, provideMainSchedulerProvider, provideIOSchedulerProvider, provideNetworkAPIProvider));
    this.provideTravelMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideTravelMiddlewareFactory.create(builder.applicationModule, provideNetworkAPIProvider, provideMainSchedulerProvider, providesFlagsRepositoryProvider, provideIOSchedulerProvider));
    // Analytics DAO assembly: Leanplum has no inputs, Mixpanel needs its properties and then its
    // API client, and the DAO needs both plus the CAE tracker set earlier.
    this.provideLeanplumProvider = DoubleCheck.provider(ApplicationModule_ProvideLeanplumProviderFactory.create(builder.applicationModule));
    this.provideMixpanelPropertiesProvider = ConfigurationModule_ProvideMixpanelPropertiesFactory.create(builder.configurationModule, provideAppPropertiesProvider);
    this.mixpanelAPIProvider = DoubleCheck.provider(ApplicationModule_MixpanelAPIFactory.create(builder.applicationModule, provideMixpanelPropertiesProvider));
    this.provideMixPanelProvider = DoubleCheck.provider(ApplicationModule_ProvideMixPanelProviderFactory.create(builder.applicationModule, mixpanelAPIProvider));
    this.providersAnalyticsProviderDAOProvider = DoubleCheck.provider(ApplicationModule_ProvidersAnalyticsProviderDAOFactory.create(builder.applicationModule, provideLeanplumProvider, provideMixPanelProvider, provideCAEProvider));
    // Once the DAO exists the event loggers can be created; the travel logger alone also takes the
    // Context.
    this.travelEventLoggerProvider = DoubleCheck.provider(ApplicationModule_TravelEventLoggerFactory.create(builder.applicationModule, contextProvider, cognitoCredentialsProvider, providersAnalyticsProviderDAOProvider));
    this.eventLoggerProvider = DoubleCheck.provider(ApplicationModule_EventLoggerFactory.create(builder.applicationModule, providersAnalyticsProviderDAOProvider, cognitoCredentialsProvider));
    this.onBoardingEventLoggerProvider = DoubleCheck.provider(ApplicationModule_OnBoardingEventLoggerFactory.create(builder.applicationModule, providersAnalyticsProviderDAOProvider, cognitoCredentialsProvider, provideExperimentManagerProvider));
    // The cloud-messaging wrapper and GlobalPreferencesImpl factories are unscoped.
    // AuthenticationController takes both, and the wrapper also backs DoshCloudMessagingService.
    this.cloudMessagingWrapperProvider = CloudMessagingWrapper_Factory.create(contextProvider);
    this.globalPreferencesImplProvider = GlobalPreferencesImpl_Factory.create(contextProvider, providesPreferenceMonitorStoreProvider);
    // AuthenticationController needs both loggers, the auth service and the two factories above,
    // so it cannot move any earlier.
    this.authenticationControllerProvider = DoubleCheck.provider(AuthenticationController_Factory.create(applicationProvider, provideNetworkAPIProvider, eventLoggerProvider, provideAuthServiceProvider, onBoardingEventLoggerProvider, cloudMessagingWrapperProvider, globalPreferencesImplProvider));
    // The travel analytics middleware reports through the travel logger and consults
    // AuthenticationController, both assigned above.
    this.provideTravelAnalyticsMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideTravelAnalyticsMiddlewareFactory.create(builder.applicationModule, travelEventLoggerProvider, authenticationControllerProvider));
    this.walletEventLoggerProvider = DoubleCheck.provider(ApplicationModule_WalletEventLoggerFactory.create(builder.applicationModule, providersAnalyticsProviderDAOProvider, cognitoCredentialsProvider));
    // The wallet middleware takes the wallet logger from the previous line and both schedulers.
    this.provideWalletMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideWalletMiddlewareFactory.create(builder.applicationModule, provideNetworkAPIProvider, provideMainSchedulerProvider, provideIOSchedulerProvider, walletEventLoggerProvider));
    this.providePlaidAccountsMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvidePlaidAccountsMiddlewareFactory.create(builder.applicationModule, provideNetworkAPIProvider));
    // The GalneRix logger comes before the link-card middleware that takes it.
    this.galneRixEventLoggerProvider = DoubleCheck.provider(ApplicationModule_GalneRixEventLoggerFactory.create(builder.applicationModule, cognitoCredentialsProvider, providersAnalyticsProviderDAOProvider));
    this.provideLinkCardMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideLinkCardMiddlewareFactory.create(builder.applicationModule, provideNetworkAPIProvider, galneRixEventLoggerProvider));
    this.plaidEventLoggerProvider = DoubleCheck.provider(ApplicationModule_PlaidEventLoggerFactory.create(builder.applicationModule, cognitoCredentialsProvider, providersAnalyticsProviderDAOProvider));
    // The Plaid link-flow middleware reads the app properties provider directly, not one of the
    // derived properties providers, along with the network API and the Plaid logger.
    this.providePlaidLinkFlowMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvidePlaidLinkFlowMiddlewareFactory.create(builder.applicationModule, provideAppPropertiesProvider, provideNetworkAPIProvider, plaidEventLoggerProvider));
    this.providePoliciesAndAgreementsMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvidePoliciesAndAgreementsMiddlewareFactory.create(builder.applicationModule, provideNetworkAPIProvider, applicationProvider));
    // Gson is the only ApiModule binding; the tutorial middleware and each subcomponent's
    // UiErrorHandler use it.
    this.gsonProvider = DoubleCheck.provider(ApiModule_GsonFactory.create(builder.apiModule));
    this.provideTutorialMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideTutorialMiddlewareFactory.create(builder.applicationModule, applicationProvider, gsonProvider));
    // Branch instance, used by the sign-up middleware and by DoshBranchService behind the branch
    // middleware.
    this.provideBranchProvider = DoubleCheck.provider(ApplicationModule_ProvideBranchFactory.create(builder.applicationModule));
    this.signUpMiddlewareProvider = SignUpMiddleware_Factory.create(provideAuthServiceProvider, provideNetworkAPIProvider, onBoardingEventLoggerProvider, eventLoggerProvider, provideBranchProvider, applicationProvider, providesFlagsRepositoryProvider);
    this.provideLoginMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideLoginMiddlewareFactory.create(builder.applicationModule, provideAuthServiceProvider, onBoardingEventLoggerProvider));
    this.provideForgotPasswordMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideForgotPasswordMiddlewareFactory.create(builder.applicationModule, provideAuthServiceProvider));
    // The Doshboard logger must exist before SystemController, and SystemController before the
    // unauthenticated middleware, so these three lines keep that order.
    this.doshboardEventLoggerProvider = DoubleCheck.provider(ApplicationModule_DoshboardEventLoggerFactory.create(builder.applicationModule, providersAnalyticsProviderDAOProvider, cognitoCredentialsProvider));
    this.systemControllerProvider = DoubleCheck.provider(SystemController_Factory.create(provideNetworkAPIProvider, doshboardEventLoggerProvider, providesFlagsRepositoryProvider));
    this.provideUnAuthenticatedMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideUnAuthenticatedMiddlewareFactory.create(builder.applicationModule, provideAuthServiceProvider, systemControllerProvider, provideNetworkAPIProvider, authenticationControllerProvider, providesFlagsRepositoryProvider));
    this.accountsEventLoggerProvider = DoubleCheck.provider(ApplicationModule_AccountsEventLoggerFactory.create(builder.applicationModule, providersAnalyticsProviderDAOProvider, cognitoCredentialsProvider));
    // The accounts middleware is an unscoped factory over the network API, accounts logger, auth
    // service and main scheduler.
    this.accountsMiddlewareProvider = AccountsMiddleware_Factory.create(provideNetworkAPIProvider, accountsEventLoggerProvider, provideAuthServiceProvider, provideMainSchedulerProvider);
    // The analytics middleware sends to both the Doshboard and CAE loggers.
    this.provideAnalyticsMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideAnalyticsMiddlewareFactory.create(builder.applicationModule, doshboardEventLoggerProvider, caeEventLoggerProvider));
    this.doshBranchServiceProvider = DoshBranchService_Factory.create(provideBranchProvider);
    this.provideBranchMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideBranchMiddlewareFactory.create(builder.applicationModule, provideAuthServiceProvider, doshBranchServiceProvider, provideIOSchedulerProvider));
    // DoshCloudMessagingService is built from the unscoped wrapper factory; the middleware after
    // it adds the network API and IO scheduler.
    this.doshCloudMessagingServiceProvider = DoshCloudMessagingService_Factory.create(cloudMessagingWrapperProvider);
    this.provideCloudMessagingMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideCloudMessagingMiddlewareFactory.create(builder.applicationModule, doshCloudMessagingServiceProvider, provideNetworkAPIProvider, provideIOSchedulerProvider));
    this.provideLocationSearchAPIProvider = DoubleCheck.provider(NetworkModule_ProvideLocationSearchAPIFactory.create(builder.networkModule, provideOkHttpClientProvider));
    this.offersEventLoggerProvider = DoubleCheck.provider(ApplicationModule_OffersEventLoggerFactory.create(builder.applicationModule, providersAnalyticsProviderDAOProvider, cognitoCredentialsProvider));
    this.socialControllerProvider = SocialController_Factory.create(provideNetworkAPIProvider, contextProvider);
    // The offers middleware takes the unscoped socialControllerProvider assigned just above, plus
    // the network API, location search, main scheduler, offers logger and flags.
    this.providesOffersMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvidesOffersMiddlewareFactory.create(builder.applicationModule, provideNetworkAPIProvider, provideLocationSearchAPIProvider, provideMainSchedulerProvider, offersEventLoggerProvider, providesFlagsRepositoryProvider, socialControllerProvider));
    this.cFSMiddlewareProvider = CFSMiddleware_Factory.create(provideNetworkAPIProvider, provideMainSchedulerProvider);
    this.providesPermissionRequestLoggerProvider = DoubleCheck.provider(ApplicationModule_ProvidesPermissionRequestLoggerFactory.create(builder.applicationModule, providersAnalyticsProviderDAOProvider, cognitoCredentialsProvider, providesFlagsRepositoryProvider));
    // CardLinkedOffersRespository_Factory.create() is called inline here, so this controller
    // factory holds a repository factory that no other field references.
    this.nearbyFeaturedOffersControllerProvider = NearbyFeaturedOffersController_Factory.create(provideNetworkAPIProvider, CardLinkedOffersRespository_Factory.create(), authenticationControllerProvider, providesPermissionRequestLoggerProvider);
    this.provideNearbyFeaturedOffersMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideNearbyFeaturedOffersMiddlewareFactory.create(builder.applicationModule, nearbyFeaturedOffersControllerProvider));
    // Uses builder.locationModule because the locationModule field is not assigned until later in
    // this method.
    this.provideLocationUtilsProvider = LocationModule_ProvideLocationUtilsFactory.create(builder.locationModule, appProvider, providesFlagsRepositoryProvider);
    this.provideOfferCategoryMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideOfferCategoryMiddlewareFactory.create(builder.applicationModule, provideNetworkAPIProvider, provideMainSchedulerProvider, provideLocationUtilsProvider));
    this.doshLocationUtilsProvider = DoshLocationUtils_Factory.create(appProvider, providesFlagsRepositoryProvider);
    this.locationAnalyticsServiceProvider = DoubleCheck.provider(LocationAnalyticsService_Factory.create(eventLoggerProvider));
    // The location middleware gets DoshLocationUtils through its unscoped factory, whereas
    // MainActivity's instance is made by getDoshLocationUtils inside getLocationProvider.
    this.provideLocationMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideLocationMiddlewareFactory.create(builder.applicationModule, provideMainSchedulerProvider, doshLocationUtilsProvider, locationAnalyticsServiceProvider));
    this.provideLoggingMiddlewareProvider = DoubleCheck.provider(ApplicationModule_ProvideLoggingMiddlewareFactory.create(builder.applicationModule));
    // Every middleware provider in this argument list must be non-null by now, which is why the
    // enhancer sits after all of them. The arguments follow the factory's parameter list position
    // by position.
    this.provideEnhancersProvider = DoubleCheck.provider(ApplicationModule_ProvideEnhancersFactory.create(builder.applicationModule, provideReferralCodeMiddlewareProvider, provideUserMiddlewareProvider, provideReferralMiddlewareProvider, provideActivityMiddlewareProvider, provideSystemMiddlewareProvider, provideSupportMiddlewareProvider, provideTravelMiddlewareProvider, provideTravelAnalyticsMiddlewareProvider, provideWalletMiddlewareProvider, providePlaidAccountsMiddlewareProvider, provideLinkCardMiddlewareProvider, providePlaidLinkFlowMiddlewareProvider, providePoliciesAndAgreementsMiddlewareProvider, provideTutorialMiddlewareProvider, signUpMiddlewareProvider, provideLoginMiddlewareProvider, provideForgotPasswordMiddlewareProvider, provideUnAuthenticatedMiddlewareProvider, accountsMiddlewareProvider, provideAnalyticsMiddlewareProvider, provideBranchMiddlewareProvider, provideCloudMessagingMiddlewareProvider, providesOffersMiddlewareProvider, cFSMiddlewareProvider, provideNearbyFeaturedOffersMiddlewareProvider, provideOfferCategoryMiddlewareProvider, provideLocationMiddlewareProvider, provideLoggingMiddlewareProvider));
    // The store follows the enhancer, its last input.
    this.providesStoreProvider = DoubleCheck.provider(ApplicationModule_ProvidesStoreFactory.create(builder.applicationModule, providesReducerProvider, providesBaseAppStateProvider, provideEnhancersProvider));
    this.transferEventLoggerProvider = DoubleCheck.provider(ApplicationModule_TransferEventLoggerFactory.create(builder.applicationModule, providersAnalyticsProviderDAOProvider, cognitoCredentialsProvider));
    // From here on getLocationUtils, getFusedLocationProviderClient and getLocationProvider may be
    // used; nothing in the constructor calls them.
    this.locationModule = builder.locationModule;
    this.provideDevSettingsProvider = DoubleCheck.provider(ConfigurationModule_ProvideDevSettingsFactory.create(builder.configurationModule));
    // The state logger is one of the last loggers built, yet many subcomponent screens use it.
    // They read it only after construction, so its place in this method has no effect on them.
    this.stateLoggerProvider = DoubleCheck.provider(ApplicationModule_StateLoggerFactory.create(builder.applicationModule, providersAnalyticsProviderDAOProvider, cognitoCredentialsProvider));
    // The wallet repositories take no dependencies. Being scoped, the instances given to
    // walletControllerProvider are the same ones any other user of these fields receives.
    this.walletRepositoryProvider = DoubleCheck.provider(WalletRepository_Factory.create());
    // The two wallet repositories are assigned before WalletController, which takes both.
    this.walletTransactionsRepositoryProvider = DoubleCheck.provider(WalletTransactionsRepository_Factory.create());
    // Each subcomponent's accounts controller later takes this same provider, so it must be set
    // before any withActivity call, which construction ensures.
    this.walletControllerProvider = DoubleCheck.provider(WalletController_Factory.create(provideNetworkAPIProvider, walletRepositoryProvider, walletTransactionsRepositoryProvider));
    this.accountsAndCardsRepositoryProvider = DoubleCheck.provider(AccountsAndCardsRepository_Factory.create());
  }

  /**
   * Second half of outer construction. Every provider it passes on, such as the analytics DAO,
   * Cognito credentials, flags and the network API, is assigned in initialize, which is why the
   * constructor calls the two methods in this order.
   */
  private void initialize2(final Builder builder) {
    this.providesReferralTabEventLoggerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesReferralTabEventLoggerFactory.create(
                builder.applicationModule,
                providersAnalyticsProviderDAOProvider,
                cognitoCredentialsProvider));
    // The notifications logger also reads the flags repository, unlike the referral-tab and
    // landing loggers around it.
    this.providesNotificationsEventLoggerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesNotificationsEventLoggerFactory.create(
                builder.applicationModule,
                providersAnalyticsProviderDAOProvider,
                cognitoCredentialsProvider,
                providesFlagsRepositoryProvider));
    this.landingEventLoggerProvider =
        DoubleCheck.provider(
            ApplicationModule_LandingEventLoggerFactory.create(
                builder.applicationModule,
                providersAnalyticsProviderDAOProvider,
                cognitoCredentialsProvider));
    // The navigator has no inputs; AuthenticationActivityOld and the presenters factory take it.
    this.onboardingNavigatorProvider =
        DoubleCheck.provider(OnboardingNavigator_Factory.create());
    // One OffersController is shared across the component. It is built from the network provider
    // only on the first get(), not here.
    this.offersControllerProvider =
        DoubleCheck.provider(OffersController_Factory.create(provideNetworkAPIProvider));
  }

  /**
   * Each call returns the same EventBus, created on the first call.
   */
  @Override
  public EventBus eventBus() {
    return eventBusProvider.get();
  }

  @Override
  public LifecycleMonitorStore getLifeCycleMonitorStore() {
    return providesLifecycleMonitorStoreProvider.get();
  }

  /**
   * Returns the cached credentials provider; this same object backs every DAO-based logger and
   * DoshAuthService.
   */
  @Override
  public CognitoCachingCredentialsProvider getCognitoCredentialsProvider() {
    return cognitoCredentialsProvider.get();
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  /**
   * Fills a caller-supplied BraintreeController with the network API and the CAE logger. Instances
   * from a subcomponent's braintreeControllerProvider come from UiModule, and no code shown passes
   * them through here.
   */
  @Override
  public void inject(BraintreeController controller) {
    injectBraintreeController(controller);
  }

  @Override
  public void inject(BusinessInformationView view) {
    // BusinessInformationView gets the shared EventBus and the offers logger.
    injectBusinessInformationView(view);
  }

  /**
   * ReferralCodeViewModel, ActivityViewModel, UserProfileViewModel and WalletViewModel have no
   * entry in the subcomponent's ViewModelFactory map; they get their members only through these
   * inject calls, each receiving the shared store.
   */
  @Override
  public void inject(ReferralCodeViewModel referralCodeViewModel) {
    injectReferralCodeViewModel(referralCodeViewModel);
  }

  @Override
  public void inject(ActivityViewModel activityViewModel) {
    injectActivityViewModel(activityViewModel);
  }

  @Override
  public void inject(PlaidLinkFlowViewModel plaidLinkFlowViewModel) {}

  @Override
  public void inject(TravelMainViewModel viewModel) {}

  @Override
  public void inject(UserProfileViewModel userProfileViewModel) {
    injectUserProfileViewModel(userProfileViewModel);
  }

  /**
   * The wallet view model gets the store plus the same cached transfer logger that the
   * TransferViewModel factory uses.
   */
  @Override
  public void inject(WalletViewModel viewModel) {
    injectWalletViewModel(viewModel);
  }

  @Override
  public void inject(LocationBroadcastReceiver locationBroadcastReceiver) {
    injectLocationBroadcastReceiver(locationBroadcastReceiver);
  }

  @Override
  public void inject(LinkCardViewModel linkCardViewModel) {}

  @Override
  public void inject(PlaidAccountsViewModel plaidAccountsViewModel) {}

  /**
   * Each call builds a new subcomponent with no caching, so calling twice yields two objects with
   * separate error handlers, wizard managers, controllers and presenters factories, while both
   * share this component's singletons.
   */
  @Override
  public ActivityAwareComponent withActivity(UiModule module) {
    return new ActivityAwareComponentImpl(module);
  }

  // Its members injector was generated for the older App; the current class no longer
  // holds those fields as they were (names or types differ), so none are set here.
  private App injectApp(App instance) {
    return instance;
  }

  /**
   * Reuses the same network provider that OffersController was built from in initialize2.
   */
  private BraintreeController injectBraintreeController(BraintreeController instance) {
    BraintreeController_MembersInjector.injectNetworkAPI(instance, provideNetworkAPIProvider.get());
    BraintreeController_MembersInjector.injectCaeAnalyticsService(
        instance, caeEventLoggerProvider.get());
    return instance;
  }

  /**
   * Fills the view from two outer singletons, so every BusinessInformationView shares one bus and
   * one offers logger.
   */
  private BusinessInformationView injectBusinessInformationView(BusinessInformationView instance) {
    BusinessInformationView_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BusinessInformationView_MembersInjector.injectOffersAnalyticsProvider(
        instance, offersEventLoggerProvider.get());
    return instance;
  }

  private ReferralCodeViewModel injectReferralCodeViewModel(ReferralCodeViewModel instance) {
    ReferralCodeViewModel_MembersInjector.injectStore(instance, providesStoreProvider.get());
    return instance;
  }

  private ActivityViewModel injectActivityViewModel(ActivityViewModel instance) {
    ActivityViewModel_MembersInjector.injectStore(instance, providesStoreProvider.get());
    return instance;
  }

  private UserProfileViewModel injectUserProfileViewModel(UserProfileViewModel instance) {
    UserProfileViewModel_MembersInjector.injectStore(instance, providesStoreProvider.get());
    return instance;
  }

  /**
   * Both members come from cached outer providers, so repeated wallet view models share the same
   * store and logger.
   */
  private WalletViewModel injectWalletViewModel(WalletViewModel instance) {
    WalletViewModel_MembersInjector.injectStore(instance, providesStoreProvider.get());
    WalletViewModel_MembersInjector.injectTransferEventLogger(
        instance, transferEventLoggerProvider.get());
    return instance;
  }

  // Its members injector was generated for the older LocationBroadcastReceiver; the current class no longer
  // holds those fields as they were (names or types differ), so none are set here.
  private LocationBroadcastReceiver injectLocationBroadcastReceiver(LocationBroadcastReceiver instance) {
    return instance;
  }

  /**
   * As an inner class it reads outer providers through DaggerDiComponent.this, so outer singletons
   * stay shared across subcomponents. The DoubleCheck providers it creates itself (error handler,
   * wizard managers, Braintree and accounts controllers, presenters factory) are cached per
   * instance, so two separate subcomponents get separate copies of each.
   */
  private final class ActivityAwareComponentImpl implements ActivityAwareComponent {
    /**
     * Created with new inside initialize rather than taken from a builder; it only feeds the
     * accounts controller factory.
     */
    private ControllersModule controllersModule;

    private UiModule uiModule;

    /**
     * Cached per subcomponent; built from the UiModule and the outer Gson.
     */
    private Provider<UiErrorHandler> uiErrorHandlerProvider;

    /**
     * The UiModule's presenters factory, a different object from the map-based ViewModelFactory;
     * within this class only TutorialFragmentOld receives it.
     */
    private Provider<ViewModelProvider.Factory> getPresentersFactoryProvider;

    /**
     * The view-model factory fields are unscoped and become the values of the class-to-provider
     * map. The outer providers they hold, above all the store, are shared, but the component adds
     * no caching of the view models themselves.
     */
    private ErrorModalViewModel_Factory errorModalViewModelProvider;

    private LinkCardViewModel_Factory linkCardViewModelProvider;

    private WalletPillViewModel_Factory walletPillViewModelProvider;

    private SignUpViewModel_Factory signUpViewModelProvider;

    private AuthenticationViewModel_Factory authenticationViewModelProvider;

    private EnterPhoneViewModel_Factory enterPhoneViewModelProvider;

    /**
     * Forgot-password EnterCodeViewModel factory; the sign-up variants use the numbered fields
     * further down.
     */
    private EnterCodeViewModel_Factory enterCodeViewModelProvider;

    /**
     * Variant A CompleteAccountViewModel factory; completeAccountViewModelProvider2 is the normal
     * sign-up one.
     */
    private CompleteAccountViewModel_Factory completeAccountViewModelProvider;

    private InitialDataViewModel_Factory initialDataViewModelProvider;

    /**
     * Variant B sign-up EnterCodeViewModel factory. It carries a numeric suffix because three
     * EnterCodeViewModel classes exist in different packages, and the map keys them by their full
     * class.
     */
    private com.solsaren.client.ui.onboarding.signup.variantb.entercode.EnterCodeViewModel_Factory
        enterCodeViewModelProvider2;

    /**
     * Normal sign-up CompleteAccountViewModel factory; in the map it sits under the imported
     * CompleteAccountViewModel class.
     */
    private com.solsaren.client.ui.onboarding.signup.normal.completeaccount
            .CompleteAccountViewModel_Factory
        completeAccountViewModelProvider2;

    private CreateAccountViewModel_Factory createAccountViewModelProvider;

    private LoginViewModel_Factory loginViewModelProvider;

    private LoginFormViewModel_Factory loginFormViewModelProvider;

    private ForgotPasswordViewModel_Factory forgotPasswordViewModelProvider;

    private ResetPasswordViewModel_Factory resetPasswordViewModelProvider;

    /**
     * Normal sign-up EnterCodeViewModel factory, keyed in the map by the imported
     * EnterCodeViewModel class.
     */
    private com.solsaren.client.ui.onboarding.signup.normal.entercode.EnterCodeViewModel_Factory
        enterCodeViewModelProvider3;

    private CreateNewPasswordViewModel_Factory createNewPasswordViewModelProvider;

    private ResetPasswordFormViewModel_Factory resetPasswordFormViewModelProvider;

    private MainActivityViewModel_Factory mainActivityViewModelProvider;

    private ReferralViewModel_Factory referralViewModelProvider;

    private ReferralsEntriesViewModel_Factory referralsEntriesViewModelProvider;

    /**
     * Cached per subcomponent even though all its inputs are outer singletons; MainActivity and
     * LinkCardFragment filled by one subcomponent share it.
     */
    private Provider<AccountsController> accountsControllerProvider;

    private EditUserViewModel_Factory editUserViewModelProvider;

    private SideMenuViewModel_Factory sideMenuViewModelProvider;

    private OffersViewModel_Factory offersViewModelProvider;

    private NearbyFeaturedOffersViewModel_Factory nearbyFeaturedOffersViewModelProvider;

    private OfferCategoryViewModel_Factory offerCategoryViewModelProvider;

    private OffersDetailViewModel_Factory offersDetailViewModelProvider;

    /**
     * Unscoped; it holds its own pending and completed referral repository factories and is read
     * only by the presenters factory.
     */
    private ReferralsController_Factory referralsControllerProvider;

    private OffersSearchViewModel_Factory offersSearchViewModelProvider;

    private OffersLocationSearchViewModel_Factory offersLocationSearchViewModelProvider;

    private OnlineCLODetailsViewModel_Factory onlineCLODetailsViewModelProvider;

    /**
     * BraintreeController from the UiModule, cached per subcomponent; MainActivity and
     * LinkCardFragment in the same subcomponent share it.
     */
    private Provider<BraintreeController> braintreeControllerProvider;

    private AddPayPalViewModel_Factory addPayPalViewModelProvider;

    private ConnectVenmoViewModel_Factory connectVenmoViewModelProvider;

    private SplashViewModel_Factory splashViewModelProvider;

    private EventNotificationViewModel_Factory eventNotificationViewModelProvider;

    private TravelMainViewModel_Factory travelMainViewModelProvider;

    private TravelReviewsViewModel_Factory travelReviewsViewModelProvider;

    private TravelTermsViewModel_Factory travelTermsViewModelProvider;

    private HotelDetailsViewModel_Factory hotelDetailsViewModelProvider;

    private HotelResultsViewModel_Factory hotelResultsViewModelProvider;

    private CalendarViewModel_Factory calendarViewModelProvider;

    private RoomUnavailableViewModel_Factory roomUnavailableViewModelProvider;

    private PoliciesAndAgreementsViewModel_Factory policiesAndAgreementsViewModelProvider;

    private BookingConfirmationViewModel_Factory bookingConfirmationViewModelProvider;

    private MyBookingsViewModel_Factory myBookingsViewModelProvider;

    private BookingDetailsViewModel_Factory bookingDetailsViewModelProvider;

    private BookingFormViewModel_Factory bookingFormViewModelProvider;

    private AvailableRoomsViewModel_Factory availableRoomsViewModelProvider;

    private BookingViewModel_Factory bookingViewModelProvider;

    private TravelPropertyMapViewModel_Factory travelPropertyMapViewModelProvider;

    private TravelPropertyFullScreenMapViewModel_Factory travelPropertyFullScreenMapViewModelProvider;

    private BookingPolicyViewModel_Factory bookingPolicyViewModelProvider;

    private HotelImageGalleryViewModel_Factory hotelImageGalleryViewModelProvider;

    private HotelResultsMapViewModel_Factory hotelResultsMapViewModelProvider;

    private SortAndFilterViewModel_Factory sortAndFilterViewModelProvider;

    /**
     * Wizard managers from the UiModule, one of each per subcomponent, so fragments filled by the
     * same subcomponent share them.
     */
    private Provider<OffersWizardManager> offersWizardManagerProvider;

    private PlaidLinkFlowViewModel_Factory plaidLinkFlowViewModelProvider;

    private PlaidAccountsViewModel_Factory plaidAccountsViewModelProvider;

    private BankLinkViewModel_Factory bankLinkViewModelProvider;

    private PersonalInformationViewModel_Factory personalInformationViewModelProvider;

    private AccountAndRoutingViewModel_Factory accountAndRoutingViewModelProvider;

    private LocationSearchViewModel_Factory locationSearchViewModelProvider;

    private Provider<SupportWizardManager> supportWizardManagerProvider;

    private Provider<SystemWizardManager> systemWizardManagerProvider;

    private SelectEmailViewModel_Factory selectEmailViewModelProvider;

    private SelectPaymentMethodViewModel_Factory selectPaymentMethodViewModelProvider;

    private BookingFeesViewModel_Factory bookingFeesViewModelProvider;

    private RateComparisonViewModel_Factory rateComparisonViewModelProvider;

    private DonateViewModel_Factory donateViewModelProvider;

    private TransferViewModel_Factory transferViewModelProvider;

    private AccountCreationViewModel_Factory accountCreationViewModelProvider;

    private AccountsTabViewModel_Factory accountsTabViewModelProvider;

    private CardsTabViewModel_Factory cardsTabViewModelProvider;

    private Provider<WalletWizardManager> walletWizardManagerProvider;

    /**
     * Runs initialize at once, so every provider is set before any inject call can reach the map
     * or the wizard managers.
     */
    private ActivityAwareComponentImpl(UiModule uiModule) {
      initialize(uiModule);
    }

    /**
     * Builds a new ImmutableMap on each call from the view-model factory fields. Keys are exact
     * classes, so a view model is found only under its own class; where simple names clash the
     * fully qualified class is used. ImmutableMap.Builder throws NullPointerException on a null
     * value and IllegalArgumentException on a repeated key at build(). A second entry for an
     * existing class, or a call before initialize has run, would make every injection that asks
     * for a ViewModelFactory fail.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // The factories provide concrete view model types, so the map is built untyped.
      return (Map) ImmutableMap.builder()
          .put(EditUserViewModel.class, editUserViewModelProvider)
          .put(MainActivityViewModel.class, mainActivityViewModelProvider)
          .put(ReferralViewModel.class, referralViewModelProvider)
          .put(ReferralsEntriesViewModel.class, referralsEntriesViewModelProvider)
          .put(TravelMainViewModel.class, travelMainViewModelProvider)
          .put(CalendarViewModel.class, calendarViewModelProvider)
          .put(LocationSearchViewModel.class, locationSearchViewModelProvider)
          .put(HotelResultsViewModel.class, hotelResultsViewModelProvider)
          .put(HotelResultsMapViewModel.class, hotelResultsMapViewModelProvider)
          .put(AvailableRoomsViewModel.class, availableRoomsViewModelProvider)
          .put(BookingFormViewModel.class, bookingFormViewModelProvider)
          .put(TravelTermsViewModel.class, travelTermsViewModelProvider)
          .put(SelectPaymentMethodViewModel.class, selectPaymentMethodViewModelProvider)
          .put(SelectEmailViewModel.class, selectEmailViewModelProvider)
          .put(BookingConfirmationViewModel.class, bookingConfirmationViewModelProvider)
          .put(BookingFeesViewModel.class, bookingFeesViewModelProvider)
          .put(BookingPolicyViewModel.class, bookingPolicyViewModelProvider)
          .put(BookingViewModel.class, bookingViewModelProvider)
          .put(RoomUnavailableViewModel.class, roomUnavailableViewModelProvider)
          .put(BookingDetailsViewModel.class, bookingDetailsViewModelProvider)
          .put(MyBookingsViewModel.class, myBookingsViewModelProvider)
          .put(SortAndFilterViewModel.class, sortAndFilterViewModelProvider)
          .put(TravelPropertyMapViewModel.class, travelPropertyMapViewModelProvider)
          .put(TravelPropertyFullScreenMapViewModel.class, travelPropertyFullScreenMapViewModelProvider)
          .put(HotelDetailsViewModel.class, hotelDetailsViewModelProvider)
          .put(RateComparisonViewModel.class, rateComparisonViewModelProvider)
          .put(TravelReviewsViewModel.class, travelReviewsViewModelProvider)
          .put(HotelImageGalleryViewModel.class, hotelImageGalleryViewModelProvider)
          .put(SideMenuViewModel.class, sideMenuViewModelProvider)
          .put(WalletPillViewModel.class, walletPillViewModelProvider)
          .put(PoliciesAndAgreementsViewModel.class, policiesAndAgreementsViewModelProvider)
          .put(SplashViewModel.class, splashViewModelProvider)
          .put(AuthenticationViewModel.class, authenticationViewModelProvider)
          .put(LoginViewModel.class, loginViewModelProvider)
          .put(LoginFormViewModel.class, loginFormViewModelProvider)
          .put(ForgotPasswordViewModel.class, forgotPasswordViewModelProvider)
          .put(ResetPasswordFormViewModel.class, resetPasswordFormViewModelProvider)
          .put(ResetPasswordViewModel.class, resetPasswordViewModelProvider)
          .put(com.solsaren.client.ui.onboarding.forgotpassword.entercode.EnterCodeViewModel.class,
              enterCodeViewModelProvider)
          .put(CreateNewPasswordViewModel.class, createNewPasswordViewModelProvider)
          .put(PlaidLinkFlowViewModel.class, plaidLinkFlowViewModelProvider)
          .put(PlaidAccountsViewModel.class, plaidAccountsViewModelProvider)
          .put(LinkCardViewModel.class, linkCardViewModelProvider)
          .put(EventNotificationViewModel.class, eventNotificationViewModelProvider)
          .put(SignUpViewModel.class, signUpViewModelProvider)
          .put(InitialDataViewModel.class, initialDataViewModelProvider)
          .put(com.solsaren.client.ui.onboarding.signup.varianta.completeaccount.CompleteAccountViewModel.class,
              completeAccountViewModelProvider)
          .put(CreateAccountViewModel.class, createAccountViewModelProvider)
          .put(com.solsaren.client.ui.onboarding.signup.variantb.entercode.EnterCodeViewModel.class,
              enterCodeViewModelProvider2)
          .put(EnterPhoneViewModel.class, enterPhoneViewModelProvider)
          .put(EnterCodeViewModel.class, enterCodeViewModelProvider3)
          .put(CompleteAccountViewModel.class, completeAccountViewModelProvider2)
          .put(TransferViewModel.class, transferViewModelProvider)
          .put(DonateViewModel.class, donateViewModelProvider)
          .put(AddPayPalViewModel.class, addPayPalViewModelProvider)
          .put(ConnectVenmoViewModel.class, connectVenmoViewModelProvider)
          .put(AccountsTabViewModel.class, accountsTabViewModelProvider)
          .put(CardsTabViewModel.class, cardsTabViewModelProvider)
          .put(AccountCreationViewModel.class, accountCreationViewModelProvider)
          .put(PersonalInformationViewModel.class, personalInformationViewModelProvider)
          .put(AccountAndRoutingViewModel.class, accountAndRoutingViewModelProvider)
          .put(BankLinkViewModel.class, bankLinkViewModelProvider)
          .put(OffersViewModel.class, offersViewModelProvider)
          .put(OffersDetailViewModel.class, offersDetailViewModelProvider)
          .put(OnlineCLODetailsViewModel.class, onlineCLODetailsViewModelProvider)
          .put(NearbyFeaturedOffersViewModel.class, nearbyFeaturedOffersViewModelProvider)
          .put(OffersSearchViewModel.class, offersSearchViewModelProvider)
          .put(OfferCategoryViewModel.class, offerCategoryViewModelProvider)
          .put(OffersLocationSearchViewModel.class, offersLocationSearchViewModelProvider)
          .put(ErrorModalViewModel.class, errorModalViewModelProvider)
          .build();
    }

    /**
     * A new ViewModelFactory over a new map is made on every call, so each injected screen holds
     * its own factory object, though all are backed by the same provider fields.
     */
    private ViewModelFactory getViewModelFactory() {
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }

    /**
     * Sets up the view-model factories first, then the UiModule-backed providers. The null check
     * on the UiModule comes before its first use, so a null module fails here with
     * NullPointerException rather than later inside a factory.
     */
    private void initialize(final UiModule uiModuleParam) {
      this.editUserViewModelProvider =
          EditUserViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider,
              DaggerDiComponent.this.systemControllerProvider);
      this.mainActivityViewModelProvider =
          MainActivityViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider, DaggerDiComponent.this.applicationProvider);
      this.referralViewModelProvider =
          ReferralViewModel_Factory.create(
              DaggerDiComponent.this.applicationProvider,
              DaggerDiComponent.this.providesStoreProvider,
              DaggerDiComponent.this.socialControllerProvider);
      this.referralsEntriesViewModelProvider =
          ReferralsEntriesViewModel_Factory.create(
              DaggerDiComponent.this.applicationProvider,
              DaggerDiComponent.this.providesStoreProvider,
              DaggerDiComponent.this.socialControllerProvider);
      this.travelMainViewModelProvider =
          TravelMainViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider, DaggerDiComponent.this.applicationProvider);
      this.calendarViewModelProvider =
          CalendarViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider, DaggerDiComponent.this.applicationProvider);
      // The location search view model takes the unscoped provideLocationUtilsProvider, so the
      // utils it gets are not the object MainActivity receives from getLocationUtils.
      this.locationSearchViewModelProvider =
          LocationSearchViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider,
              DaggerDiComponent.this.provideLocationUtilsProvider,
              DaggerDiComponent.this.applicationProvider);
      this.hotelResultsViewModelProvider =
          HotelResultsViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider, DaggerDiComponent.this.applicationProvider);
      this.hotelResultsMapViewModelProvider =
          HotelResultsMapViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider, DaggerDiComponent.this.applicationProvider);
      this.availableRoomsViewModelProvider =
          AvailableRoomsViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider, DaggerDiComponent.this.applicationProvider);
      // The booking-form view model has the most inputs of the travel view models: store, flags,
      // both schedulers and the Application.
      this.bookingFormViewModelProvider =
          BookingFormViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider,
              DaggerDiComponent.this.providesFlagsRepositoryProvider,
              DaggerDiComponent.this.provideMainSchedulerProvider,
              DaggerDiComponent.this.provideIOSchedulerProvider,
              DaggerDiComponent.this.applicationProvider);
      this.travelTermsViewModelProvider =
          TravelTermsViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider, DaggerDiComponent.this.applicationProvider);
      this.selectPaymentMethodViewModelProvider =
          SelectPaymentMethodViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider, DaggerDiComponent.this.applicationProvider);
      this.selectEmailViewModelProvider =
          SelectEmailViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider, DaggerDiComponent.this.applicationProvider);
      this.bookingConfirmationViewModelProvider =
          BookingConfirmationViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider, DaggerDiComponent.this.applicationProvider);
      this.bookingFeesViewModelProvider =
          BookingFeesViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider, DaggerDiComponent.this.applicationProvider);
      this.bookingPolicyViewModelProvider =
          BookingPolicyViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider, DaggerDiComponent.this.applicationProvider);
      this.bookingViewModelProvider =
          BookingViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider, DaggerDiComponent.this.applicationProvider);
      this.roomUnavailableViewModelProvider =
          RoomUnavailableViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider, DaggerDiComponent.this.applicationProvider);
      this.bookingDetailsViewModelProvider =
          BookingDetailsViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider, DaggerDiComponent.this.applicationProvider);
      this.myBookingsViewModelProvider =
          MyBookingsViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider, DaggerDiComponent.this.applicationProvider);
      this.sortAndFilterViewModelProvider =
          SortAndFilterViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider, DaggerDiComponent.this.applicationProvider);
      this.travelPropertyMapViewModelProvider =
          TravelPropertyMapViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider, DaggerDiComponent.this.applicationProvider);
      this.travelPropertyFullScreenMapViewModelProvider =
          TravelPropertyFullScreenMapViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider, DaggerDiComponent.this.applicationProvider);
      this.hotelDetailsViewModelProvider =
          HotelDetailsViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider, DaggerDiComponent.this.applicationProvider);
      this.rateComparisonViewModelProvider =
          RateComparisonViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider, DaggerDiComponent.this.applicationProvider);
      this.travelReviewsViewModelProvider =
          TravelReviewsViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider, DaggerDiComponent.this.applicationProvider);
      this.hotelImageGalleryViewModelProvider =
          HotelImageGalleryViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider, DaggerDiComponent.this.applicationProvider);
      // The side-menu view model takes the state logger ahead of the store, following the
      // factory's parameter order.
      this.sideMenuViewModelProvider =
          SideMenuViewModel_Factory.create(
              DaggerDiComponent.this.stateLoggerProvider, DaggerDiComponent.this.providesStoreProvider);
      this.walletPillViewModelProvider =
          WalletPillViewModel_Factory.create(DaggerDiComponent.this.providesStoreProvider);
      this.policiesAndAgreementsViewModelProvider =
          PoliciesAndAgreementsViewModel_Factory.create(
              DaggerDiComponent.this.applicationProvider, DaggerDiComponent.this.providesStoreProvider);
      this.splashViewModelProvider =
          SplashViewModel_Factory.create(
              DaggerDiComponent.this.applicationProvider, DaggerDiComponent.this.providesStoreProvider);
      this.authenticationViewModelProvider =
          AuthenticationViewModel_Factory.create(
              DaggerDiComponent.this.applicationProvider,
              DaggerDiComponent.this.providesStoreProvider,
              DaggerDiComponent.this.provideLocationUtilsProvider);
      this.loginViewModelProvider =
          LoginViewModel_Factory.create(
              DaggerDiComponent.this.applicationProvider, DaggerDiComponent.this.providesStoreProvider);
      this.loginFormViewModelProvider =
          LoginFormViewModel_Factory.create(
              DaggerDiComponent.this.applicationProvider, DaggerDiComponent.this.providesStoreProvider);
      this.forgotPasswordViewModelProvider =
          ForgotPasswordViewModel_Factory.create(
              DaggerDiComponent.this.applicationProvider, DaggerDiComponent.this.providesStoreProvider);
      this.resetPasswordFormViewModelProvider =
          ResetPasswordFormViewModel_Factory.create(
              DaggerDiComponent.this.applicationProvider, DaggerDiComponent.this.providesStoreProvider);
      this.resetPasswordViewModelProvider =
          ResetPasswordViewModel_Factory.create(
              DaggerDiComponent.this.applicationProvider, DaggerDiComponent.this.providesStoreProvider);
      this.enterCodeViewModelProvider =
          EnterCodeViewModel_Factory.create(
              DaggerDiComponent.this.applicationProvider, DaggerDiComponent.this.providesStoreProvider);
      this.createNewPasswordViewModelProvider =
          CreateNewPasswordViewModel_Factory.create(
              DaggerDiComponent.this.applicationProvider, DaggerDiComponent.this.providesStoreProvider);
      this.plaidLinkFlowViewModelProvider =
          PlaidLinkFlowViewModel_Factory.create(
              DaggerDiComponent.this.applicationProvider, DaggerDiComponent.this.providesStoreProvider);
      this.plaidAccountsViewModelProvider =
          PlaidAccountsViewModel_Factory.create(
              DaggerDiComponent.this.applicationProvider, DaggerDiComponent.this.providesStoreProvider);
      // The link-card view model also gets the GalneRix logger, the same cached one that
      // LinkCardFragment and the link-card middleware use.
      this.linkCardViewModelProvider =
          LinkCardViewModel_Factory.create(
              DaggerDiComponent.this.applicationProvider,
              DaggerDiComponent.this.providesStoreProvider,
              DaggerDiComponent.this.galneRixEventLoggerProvider);
      this.eventNotificationViewModelProvider =
          EventNotificationViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider, DaggerDiComponent.this.applicationProvider);
      // The sign-up view model is the only view model here given the experiment manager; it also
      // takes the main scheduler.
      this.signUpViewModelProvider =
          SignUpViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider,
              DaggerDiComponent.this.provideExperimentManagerProvider,
              DaggerDiComponent.this.provideMainSchedulerProvider);
      this.initialDataViewModelProvider =
          InitialDataViewModel_Factory.create(DaggerDiComponent.this.providesStoreProvider);
      this.completeAccountViewModelProvider =
          CompleteAccountViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider,
              DaggerDiComponent.this.providesFlagsRepositoryProvider);
      this.createAccountViewModelProvider =
          CreateAccountViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider,
              DaggerDiComponent.this.providesFlagsRepositoryProvider);
      this.enterCodeViewModelProvider2 =
          com.solsaren.client.ui.onboarding.signup.variantb.entercode.EnterCodeViewModel_Factory.create(
              DaggerDiComponent.this.applicationProvider, DaggerDiComponent.this.providesStoreProvider);
      this.enterPhoneViewModelProvider =
          EnterPhoneViewModel_Factory.create(DaggerDiComponent.this.providesStoreProvider);
      this.enterCodeViewModelProvider3 =
          com.solsaren.client.ui.onboarding.signup.normal.entercode.EnterCodeViewModel_Factory.create(
              DaggerDiComponent.this.applicationProvider, DaggerDiComponent.this.providesStoreProvider);
      this.completeAccountViewModelProvider2 =
          com.solsaren.client.ui.onboarding.signup.normal.completeaccount.CompleteAccountViewModel_Factory.create(
              DaggerDiComponent.this.applicationProvider,
              DaggerDiComponent.this.providesStoreProvider,
              DaggerDiComponent.this.providesFlagsRepositoryProvider);
      // The transfer view model gets the same transfer logger that WalletViewModel receives
      // through its inject method.
      this.transferViewModelProvider =
          TransferViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider, DaggerDiComponent.this.transferEventLoggerProvider);
      this.donateViewModelProvider =
          DonateViewModel_Factory.create(DaggerDiComponent.this.providesStoreProvider);
      this.addPayPalViewModelProvider =
          AddPayPalViewModel_Factory.create(DaggerDiComponent.this.providesStoreProvider);
      this.connectVenmoViewModelProvider =
          ConnectVenmoViewModel_Factory.create(DaggerDiComponent.this.providesStoreProvider);
      this.accountsTabViewModelProvider =
          AccountsTabViewModel_Factory.create(
              DaggerDiComponent.this.applicationProvider, DaggerDiComponent.this.providesStoreProvider);
      this.cardsTabViewModelProvider =
          CardsTabViewModel_Factory.create(
              DaggerDiComponent.this.applicationProvider, DaggerDiComponent.this.providesStoreProvider);
      // Account creation is given the state logger, as the side menu is.
      this.accountCreationViewModelProvider =
          AccountCreationViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider, DaggerDiComponent.this.stateLoggerProvider);
      this.personalInformationViewModelProvider =
          PersonalInformationViewModel_Factory.create(
              DaggerDiComponent.this.applicationProvider, DaggerDiComponent.this.providesStoreProvider);
      this.accountAndRoutingViewModelProvider =
          AccountAndRoutingViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider, DaggerDiComponent.this.applicationProvider);
      this.bankLinkViewModelProvider =
          BankLinkViewModel_Factory.create(
              DaggerDiComponent.this.applicationProvider, DaggerDiComponent.this.providesStoreProvider);
      this.offersViewModelProvider =
          OffersViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider, DaggerDiComponent.this.applicationProvider);
      this.offersDetailViewModelProvider =
          OffersDetailViewModel_Factory.create(
              DaggerDiComponent.this.applicationProvider, DaggerDiComponent.this.providesStoreProvider);
      this.onlineCLODetailsViewModelProvider =
          OnlineCLODetailsViewModel_Factory.create(
              DaggerDiComponent.this.applicationProvider, DaggerDiComponent.this.providesStoreProvider);
      this.nearbyFeaturedOffersViewModelProvider =
          NearbyFeaturedOffersViewModel_Factory.create(
              DaggerDiComponent.this.applicationProvider, DaggerDiComponent.this.providesStoreProvider);
      this.offersSearchViewModelProvider =
          OffersSearchViewModel_Factory.create(
              DaggerDiComponent.this.applicationProvider, DaggerDiComponent.this.providesStoreProvider);
      this.offerCategoryViewModelProvider =
          OfferCategoryViewModel_Factory.create(
              DaggerDiComponent.this.applicationProvider, DaggerDiComponent.this.providesStoreProvider);
      // Like the travel location search, the offers location search takes the unscoped location
      // utils provider.
      this.offersLocationSearchViewModelProvider =
          OffersLocationSearchViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider,
              DaggerDiComponent.this.provideLocationUtilsProvider,
              DaggerDiComponent.this.applicationProvider);
      this.errorModalViewModelProvider =
          ErrorModalViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider, DaggerDiComponent.this.applicationProvider);
      // Stored for the subcomponent; the lines after it read the parameter directly.
      this.uiModule = Preconditions.checkNotNull(uiModuleParam);
      // The error handler needs the outer Gson, which is assigned during outer construction.
      this.uiErrorHandlerProvider =
          DoubleCheck.provider(
              UiModule_UiErrorHandlerFactory.create(
                  uiModuleParam, DaggerDiComponent.this.gsonProvider));
      // Cached per subcomponent; MainActivity, LinkCardFragment and the two offer-detail fragments
      // share this wizard manager.
      this.systemWizardManagerProvider =
          DoubleCheck.provider(UiModule_SystemWizardManagerFactory.create(uiModuleParam));
      this.braintreeControllerProvider =
          DoubleCheck.provider(UiModule_BraintreeControllerFactory.create(uiModuleParam));
      // A fresh ControllersModule per subcomponent, used only for the accounts controller below.
      this.controllersModule = new ControllersModule();
      // Built from the outer network API, accounts-and-cards repository and walletController
      // providers, which must already be assigned. It has to be set before
      // getPresentersFactoryProvider below, which takes this field's value at that moment. The
      // same walletControllerProvider is also passed to the presenters factory directly, so both
      // see the outer binding.
      this.accountsControllerProvider =
          DoubleCheck.provider(
              ControllersModule_AccountsControllerFactory.create(
                  controllersModule,
                  DaggerDiComponent.this.provideNetworkAPIProvider,
                  DaggerDiComponent.this.accountsAndCardsRepositoryProvider,
                  DaggerDiComponent.this.walletControllerProvider));
      this.offersWizardManagerProvider =
          DoubleCheck.provider(UiModule_OffersWizardManagerFactory.create(uiModuleParam));
      this.walletWizardManagerProvider =
          DoubleCheck.provider(UiModule_WalletWizardManagerFactory.create(uiModuleParam));
      // Each ReferralsController get() draws on pending and completed referral repository
      // factories created on this line.
      this.referralsControllerProvider =
          ReferralsController_Factory.create(
              DaggerDiComponent.this.provideNetworkAPIProvider,
              PendingReferralsRepository_Factory.create(),
              CompletedReferralsRepository_Factory.create());
      // Must come after referralsControllerProvider and accountsControllerProvider, the two local
      // providers it takes; the rest are outer providers assigned during outer construction.
      this.getPresentersFactoryProvider =
          DoubleCheck.provider(
              UiModule_GetPresentersFactoryFactory.create(
                  uiModuleParam,
                  DaggerDiComponent.this.socialControllerProvider,
                  referralsControllerProvider,
                  DaggerDiComponent.this.onBoardingEventLoggerProvider,
                  DaggerDiComponent.this.userControllerProvider,
                  DaggerDiComponent.this.walletControllerProvider,
                  accountsControllerProvider,
                  DaggerDiComponent.this.accountsEventLoggerProvider,
                  DaggerDiComponent.this.offersEventLoggerProvider,
                  DaggerDiComponent.this.nearbyFeaturedOffersControllerProvider,
                  DaggerDiComponent.this.authenticationControllerProvider,
                  DaggerDiComponent.this.onboardingNavigatorProvider,
                  DaggerDiComponent.this.systemControllerProvider,
                  DaggerDiComponent.this.providesReferralTabEventLoggerProvider,
                  DaggerDiComponent.this.providesStoreProvider,
                  DaggerDiComponent.this.applicationProvider));
      // Assigned last; nothing else in initialize depends on it.
      this.supportWizardManagerProvider =
          DoubleCheck.provider(UiModule_SupportWizardManagerFactory.create(uiModuleParam));
    }

    /**
     * BaseActivity gets only the dev settings.
     */
    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(ToolbarWalletFragment fragment) {
      injectToolbarWalletFragment(fragment);
    }

    @Override
    public void inject(ToolbarHamburgerFragment fragment) {
      injectToolbarHamburgerFragment(fragment);
    }

    @Override
    public void inject(OfferDetailFragment fragment) {
      injectOfferDetailFragment(fragment);
    }

    @Override
    public void inject(NearbyFeaturedOffersFragment fragment) {
      injectNearbyFeaturedOffersFragment(fragment);
    }

    @Override
    public void inject(CategoryOffersFragment fragment) {
      injectCategoryOffersFragment(fragment);
    }

    /**
     * Fills the manager passed in; it does not consult offersWizardManagerProvider.
     */
    @Override
    public void inject(OffersWizardManager manager) {
      injectOffersWizardManager(manager);
    }

    @Override
    public void inject(WalletWizardManager manager) {
      injectWalletWizardManager(manager);
    }

    @Override
    public void inject(SystemWizardManager manager) {
      injectSystemWizardManager(manager);
    }

    @Override
    public void inject(BankLinkFragment fragment) {
      injectBankLinkFragment(fragment);
    }

    @Override
    public void inject(AuthenticationActivityOld activity) {
      injectAuthenticationActivityOld(activity);
    }

    @Override
    public void inject(UnAuthenticatedActivity activity) {
      injectUnAuthenticatedActivity(activity);
    }

    @Override
    public void inject(LocationPermissionFragment fragment) {
      injectLocationPermissionFragment(fragment);
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    @Override
    public void inject(ForgotPasswordFlowFragment fragment) {
      injectForgotPasswordFlowFragment(fragment);
    }

    @Override
    public void inject(OffersFragment fragment) {
      injectOffersFragment(fragment);
    }

    @Override
    public void inject(OffersMapFragment fragment) {
      injectOffersMapFragment(fragment);
    }

    @Override
    public void inject(LinkCardFragment fragment) {
      injectLinkCardFragment(fragment);
    }

    @Override
    public void inject(TutorialFragmentOld fragment) {
      injectTutorialFragmentOld(fragment);
    }

    @Override
    public void inject(EventNotificationFragment fragment) {
      injectEventNotificationFragment(fragment);
    }

    @Override
    public void inject(VerifyEmailModalFragment fragment) {
      injectVerifyEmailModalFragment(fragment);
    }

    @Override
    public void inject(OnlineOfferDetailFragment fragment) {
      injectOnlineOfferDetailFragment(fragment);
    }

    @Override
    public void inject(ActivityTabFragment fragment) {
      injectActivityTabFragment(fragment);
    }

    @Override
    public void inject(AccountAndRoutingFragment fragment) {
      injectAccountAndRoutingFragment(fragment);
    }

    @Override
    public void inject(UserProfileFragment fragment) {
      injectUserProfileFragment(fragment);
    }

    @Override
    public void inject(InternalBrowserFragment fragment) {
      injectInternalBrowserFragment(fragment);
    }

    @Override
    public void inject(EditUserFragment fragment) {
      injectEditUserFragment(fragment);
    }

    @Override
    public void inject(RateDoshModalFragment fragment) {
      injectRateDoshModalFragment(fragment);
    }

    @Override
    public void inject(WalletFragment fragment) {
      injectWalletFragment(fragment);
    }

    @Override
    public void inject(AccountsFragment fragment) {
      injectAccountsFragment(fragment);
    }

    @Override
    public void inject(PersonalInformationFragment fragment) {
      injectPersonalInformationFragment(fragment);
    }

    @Override
    public void inject(DeleteCardSheetMenuDialog dialog) {
      injectDeleteCardSheetMenuDialog(dialog);
    }

    @Override
    public void inject(OnlineCLODetailsFragment fragment) {
      injectOnlineCLODetailsFragment(fragment);
    }

    @Override
    public void inject(ReferralCodeFragment fragment) {
      injectReferralCodeFragment(fragment);
    }

    @Override
    public void inject(ConnectVenmoAccountFragment fragment) {
      injectConnectVenmoAccountFragment(fragment);
    }

    @Override
    public void inject(WhatIsVenmoFragment fragment) {
      injectWhatIsVenmoFragment(fragment);
    }

    @Override
    public void inject(PlaidValueFragment fragment) {
      injectPlaidValueFragment(fragment);
    }

    @Override
    public void inject(CardsTabFragment fragment) {
      injectCardsTabFragment(fragment);
    }

    @Override
    public void inject(PlaidLinkFlowFragment fragment) {
      injectPlaidLinkFlowFragment(fragment);
    }

    @Override
    public void inject(PlaidAccountsListFragment fragment) {
      injectPlaidAccountsListFragment(fragment);
    }

    @Override
    public void inject(OfferSelectionFragment fragment) {
      injectOfferSelectionFragment(fragment);
    }

    @Override
    public void inject(ReferralFragment fragment) {
      injectReferralFragment(fragment);
    }

    @Override
    public void inject(TravelMainFragment fragment) {
      injectTravelMainFragment(fragment);
    }

    @Override
    public void inject(CalendarFragment fragment) {
      injectCalendarFragment(fragment);
    }

    @Override
    public void inject(LocationSearchFragment fragment) {
      injectLocationSearchFragment(fragment);
    }

    @Override
    public void inject(HotelResultsFragment fragment) {
      injectHotelResultsFragment(fragment);
    }

    @Override
    public void inject(HotelResultsMapFragment fragment) {
      injectHotelResultsMapFragment(fragment);
    }

    @Override
    public void inject(AvailableRoomsFragment fragment) {
      injectAvailableRoomsFragment(fragment);
    }

    @Override
    public void inject(BookingFormFragment fragment) {
      injectBookingFormFragment(fragment);
    }

    @Override
    public void inject(TravelTermsFragment fragment) {
      injectTravelTermsFragment(fragment);
    }

    @Override
    public void inject(SelectPaymentMethodFragment fragment) {
      injectSelectPaymentMethodFragment(fragment);
    }

    @Override
    public void inject(SelectEmailFragment fragment) {
      injectSelectEmailFragment(fragment);
    }

    @Override
    public void inject(BookingConfirmationFragment fragment) {
      injectBookingConfirmationFragment(fragment);
    }

    @Override
    public void inject(BookingFeesFragment fragment) {
      injectBookingFeesFragment(fragment);
    }

    @Override
    public void inject(BookingPolicyFragment fragment) {
      injectBookingPolicyFragment(fragment);
    }

    @Override
    public void inject(TutorialFragment fragment) {
      injectTutorialFragment(fragment);
    }

    @Override
    public void inject(BookingFragment fragment) {
      injectBookingFragment(fragment);
    }

    @Override
    public void inject(RoomUnavailableFragment fragment) {
      injectRoomUnavailableFragment(fragment);
    }

    @Override
    public void inject(BookingDetailsFragment fragment) {
      injectBookingDetailsFragment(fragment);
    }

    @Override
    public void inject(RateComparisonFragment fragment) {
      injectRateComparisonFragment(fragment);
    }

    @Override
    public void inject(MyBookingsFragment fragment) {
      injectMyBookingsFragment(fragment);
    }

    @Override
    public void inject(SortAndFilterFragment fragment) {
      injectSortAndFilterFragment(fragment);
    }

    @Override
    public void inject(TravelPropertyMapFragment fragment) {
      injectTravelPropertyMapFragment(fragment);
    }

    @Override
    public void inject(TravelPropertyFullScreenMapFragment fragment) {
      injectTravelPropertyFullScreenMapFragment(fragment);
    }

    @Override
    public void inject(HotelDetailsFragment fragment) {
      injectHotelDetailsFragment(fragment);
    }

    @Override
    public void inject(TravelReviewsFragment fragment) {
      injectTravelReviewsFragment(fragment);
    }

    @Override
    public void inject(HotelImageGalleryActivity activity) {
      injectHotelImageGalleryActivity(activity);
    }

    @Override
    public void inject(WalletPillFragment fragment) {
      injectWalletPillFragment(fragment);
    }

    @Override
    public void inject(ReferralEntriesFragment fragment) {
      injectReferralEntriesFragment(fragment);
    }

    @Override
    public void inject(SideMenuFragment fragment) {
      injectSideMenuFragment(fragment);
    }

    @Override
    public void inject(PoliciesAndAgreementsFragment fragment) {
      injectPoliciesAndAgreementsFragment(fragment);
    }

    @Override
    public void inject(IssueTypeFragment fragment) {
      injectIssueTypeFragment(fragment);
    }

    @Override
    public void inject(DynamicFormFragment fragment) {
      injectDynamicFormFragment(fragment);
    }

    @Override
    public void inject(SupportWizardManager manager) {
      injectSupportWizardManager(manager);
    }

    @Override
    public void inject(CardSecurityDialog dialog) {
      injectCardSecurityDialog(dialog);
    }

    @Override
    public void inject(SignUpFragment fragment) {
      injectSignUpFragment(fragment);
    }

    @Override
    public void inject(EnterPhoneFragment fragment) {
      injectEnterPhoneFragment(fragment);
    }

    @Override
    public void inject(EnterCodeFragment fragment) {
      injectEnterCodeFragment(fragment);
    }

    @Override
    public void inject(CompleteAccountFragment fragment) {
      injectCompleteAccountFragment(fragment);
    }

    /**
     * Overload for the normal sign-up CompleteAccountFragment; the imported
     * CompleteAccountFragment is the variant A one.
     */
    @Override
    public void inject(
        com.solsaren.client.ui.onboarding.signup.normal.completeaccount.CompleteAccountFragment fragment) {
      injectCompleteAccountFragment2(fragment);
    }

    @Override
    public void inject(ResetPasswordFragment fragment) {
      injectResetPasswordFragment(fragment);
    }

    /**
     * Forgot-password EnterCodeFragment; the imported EnterCodeFragment is the normal sign-up one,
     * and variant B has its own overload.
     */
    @Override
    public void inject(
        com.solsaren.client.ui.onboarding.forgotpassword.entercode.EnterCodeFragment fragment) {
      injectEnterCodeFragment2(fragment);
    }

    @Override
    public void inject(CreateNewPasswordFragment fragment) {
      injectCreateNewPasswordFragment(fragment);
    }

    @Override
    public void inject(PlaidLinkWebFragment fragment) {
      injectPlaidLinkWebFragment(fragment);
    }

    @Override
    public void inject(AddPayPalAccountFragment fragment) {
      injectAddPayPalAccountFragment(fragment);
    }

    @Override
    public void inject(TransferModalFragment fragment) {
      injectTransferModalFragment(fragment);
    }

    @Override
    public void inject(AccountsTabFragment fragment) {
      injectAccountsTabFragment(fragment);
    }

    @Override
    public void inject(DonateModalFragment fragment) {
      injectDonateModalFragment(fragment);
    }

    @Override
    public void inject(OffersSearchFragment fragment) {
      injectOffersSearchFragment(fragment);
    }

    @Override
    public void inject(ErrorModalFragment fragment) {
      injectErrorModalFragment(fragment);
    }

    @Override
    public void inject(InitialDataFragment fragment) {
      injectInitialDataFragment(fragment);
    }

    @Override
    public void inject(CreateAccountFragment fragment) {
      injectCreateAccountFragment(fragment);
    }

    /**
     * Variant B sign-up EnterCodeFragment, routed to injectEnterCodeFragment3.
     */
    @Override
    public void inject(com.solsaren.client.ui.onboarding.signup.variantb.entercode.EnterCodeFragment fragment) {
      injectEnterCodeFragment3(fragment);
    }

    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectDevSettings(instance, provideDevSettingsProvider.get());
      return instance;
    }

    // Its members injector was generated for the older SplashActivity; the current class no longer
    // holds those fields as they were (names or types differ), so none are set here.
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      return instance;
    }

    /**
     * Fills more members than any other screen here. It mixes outer singletons (store,
     * controllers, loggers), objects cached per subcomponent (error handler, system wizard
     * manager, Braintree and accounts controllers) and values built per call (SocialController,
     * ViewModelFactory, LocationUtils, LocationProvider). The dev-settings step is the same one
     * injectBaseActivity performs.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      BaseActivity_MembersInjector.injectDevSettings(instance, provideDevSettingsProvider.get());
      MainActivity_MembersInjector.injectEventLogger(instance, walletEventLoggerProvider.get());
      MainActivity_MembersInjector.injectAuthenticationController(instance, authenticationControllerProvider.get());
      MainActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      MainActivity_MembersInjector.injectUserController(instance, userControllerProvider.get());
      MainActivity_MembersInjector.injectUiErrorHandler(instance, uiErrorHandlerProvider.get());
      MainActivity_MembersInjector.injectSystemWizardManager(instance, systemWizardManagerProvider.get());
      MainActivity_MembersInjector.injectBraintreeController(instance, braintreeControllerProvider.get());
      MainActivity_MembersInjector.injectGlobalPreferences(instance, providesFlagsRepositoryProvider.get());
      MainActivity_MembersInjector.injectWalletController(instance, walletControllerProvider.get());
      MainActivity_MembersInjector.injectAccountsController(instance, accountsControllerProvider.get());
      MainActivity_MembersInjector.injectSocialController(instance, getSocialController());
      MainActivity_MembersInjector.injectSystemController(instance, systemControllerProvider.get());
      MainActivity_MembersInjector.injectReferralTabEventLogger(instance, providesReferralTabEventLoggerProvider.get());
      MainActivity_MembersInjector.injectNotificationsEventLogger(instance, providesNotificationsEventLoggerProvider.get());
      MainActivity_MembersInjector.injectPermissionRequestAnalyticsService(instance, providesPermissionRequestLoggerProvider.get());
      MainActivity_MembersInjector.injectPushNotificationEventLogger(instance, landingEventLoggerProvider.get());
      MainActivity_MembersInjector.injectOnBoardingAnalyticsService(instance, onBoardingEventLoggerProvider.get());
      MainActivity_MembersInjector.injectStore(instance, providesStoreProvider.get());
      // getViewModelFactory, getLocationUtils and getLocationProvider build new objects on each
      // call, so two MainActivity injections do not share them.
      MainActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      MainActivity_MembersInjector.injectLocationUtils(instance, getLocationUtils());
      MainActivity_MembersInjector.injectLocationProvider(instance, getLocationProvider());
      MainActivity_MembersInjector.injectCaeAnalyticsService(instance, caeEventLoggerProvider.get());
      return instance;
    }

    /**
     * The nearby featured offers screen gets the shared wizard managers and error handler, a fresh
     * ViewModelFactory and its own LocationUtils from getLocationUtils.
     */
    private NearbyFeaturedOffersFragment injectNearbyFeaturedOffersFragment(NearbyFeaturedOffersFragment instance) {
      NearbyFeaturedOffersFragment_MembersInjector.injectFactory(instance, getViewModelFactory());
      NearbyFeaturedOffersFragment_MembersInjector.injectErrorHandler(instance, uiErrorHandlerProvider.get());
      NearbyFeaturedOffersFragment_MembersInjector.injectOffersWizardManager(instance, offersWizardManagerProvider.get());
      NearbyFeaturedOffersFragment_MembersInjector.injectWalletWizardManager(instance, walletWizardManagerProvider.get());
      NearbyFeaturedOffersFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      NearbyFeaturedOffersFragment_MembersInjector.injectStateAnalyticsService(instance, stateLoggerProvider.get());
      NearbyFeaturedOffersFragment_MembersInjector.injectLocationUtils(instance, getLocationUtils());
      return instance;
    }

    /**
     * The old authentication activity takes the navigator, AuthenticationController,
     * SystemController, error handler and store, after the same dev-settings step as BaseActivity.
     */
    private AuthenticationActivityOld injectAuthenticationActivityOld(AuthenticationActivityOld instance) {
      BaseActivity_MembersInjector.injectDevSettings(instance, provideDevSettingsProvider.get());
      AuthenticationActivityOld_MembersInjector.injectOnboardingNavigator(instance, onboardingNavigatorProvider.get());
      AuthenticationActivityOld_MembersInjector.injectAuthenticationController(instance, authenticationControllerProvider.get());
      AuthenticationActivityOld_MembersInjector.injectSystemController(instance, systemControllerProvider.get());
      AuthenticationActivityOld_MembersInjector.injectUiErrorHandler(instance, uiErrorHandlerProvider.get());
      AuthenticationActivityOld_MembersInjector.injectStore(instance, providesStoreProvider.get());
      return instance;
    }

    // Its members injector was generated for the older UnAuthenticatedActivity; the current class no longer
    // holds those fields as they were (names or types differ), so none are set here.
    private UnAuthenticatedActivity injectUnAuthenticatedActivity(UnAuthenticatedActivity instance) {
      return instance;
    }

    /**
     * Category offers gets the offers logger and state logger alongside the shared wizard managers
     * and bus.
     */
    private CategoryOffersFragment injectCategoryOffersFragment(CategoryOffersFragment instance) {
      CategoryOffersFragment_MembersInjector.injectFactory(instance, getViewModelFactory());
      CategoryOffersFragment_MembersInjector.injectErrorHandler(instance, uiErrorHandlerProvider.get());
      CategoryOffersFragment_MembersInjector.injectOffersWizardManager(instance, offersWizardManagerProvider.get());
      CategoryOffersFragment_MembersInjector.injectWalletWizardManager(instance, walletWizardManagerProvider.get());
      CategoryOffersFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      CategoryOffersFragment_MembersInjector.injectOffersEventLogger(instance, offersEventLoggerProvider.get());
      CategoryOffersFragment_MembersInjector.injectStateAnalytics(instance, stateLoggerProvider.get());
      return instance;
    }

    /**
     * The offers fragment gets both the permission-request logger and AuthenticationController,
     * plus its own LocationUtils from getLocationUtils.
     */
    private OffersFragment injectOffersFragment(OffersFragment instance) {
      OffersFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      OffersFragment_MembersInjector.injectErrorHandler(instance, uiErrorHandlerProvider.get());
      OffersFragment_MembersInjector.injectOffersWizardManager(instance, offersWizardManagerProvider.get());
      OffersFragment_MembersInjector.injectWalletWizardManager(instance, walletWizardManagerProvider.get());
      OffersFragment_MembersInjector.injectOffersEventLogger(instance, offersEventLoggerProvider.get());
      OffersFragment_MembersInjector.injectPermissionRequestAnalyticsService(instance, providesPermissionRequestLoggerProvider.get());
      OffersFragment_MembersInjector.injectAuthenticationController(instance, authenticationControllerProvider.get());
      OffersFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      OffersFragment_MembersInjector.injectStateAnalyticsService(instance, stateLoggerProvider.get());
      OffersFragment_MembersInjector.injectLocationUtils(instance, getLocationUtils());
      return instance;
    }

    /**
     * The wizard manager gets the store and the same cached error handler the fragments of this
     * subcomponent receive.
     */
    private OffersWizardManager injectOffersWizardManager(OffersWizardManager instance) {
      OffersWizardManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      OffersWizardManager_MembersInjector.injectErrorHandler(instance, uiErrorHandlerProvider.get());
      OffersWizardManager_MembersInjector.injectAuthenticationController(instance, authenticationControllerProvider.get());
      OffersWizardManager_MembersInjector.injectStore(instance, providesStoreProvider.get());
      OffersWizardManager_MembersInjector.injectOffersEventLogger(instance, offersEventLoggerProvider.get());
      return instance;
    }

    /**
     * The offers map gets the view-model factory, both wizard managers, the state logger and the
     * error handler, but no event bus.
     */
    private OffersMapFragment injectOffersMapFragment(OffersMapFragment instance) {
      OffersMapFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      OffersMapFragment_MembersInjector.injectOffersWizardManager(instance, offersWizardManagerProvider.get());
      OffersMapFragment_MembersInjector.injectWalletWizardManager(instance, walletWizardManagerProvider.get());
      OffersMapFragment_MembersInjector.injectStateAnalyticsService(instance, stateLoggerProvider.get());
      OffersMapFragment_MembersInjector.injectErrorHandler(instance, uiErrorHandlerProvider.get());
      return instance;
    }

    /**
     * Offer detail gets the offers wizard manager before the factory; the order of these calls
     * sets independent members.
     */
    private OfferDetailFragment injectOfferDetailFragment(OfferDetailFragment instance) {
      OfferDetailFragment_MembersInjector.injectOffersWizardManager(instance, offersWizardManagerProvider.get());
      OfferDetailFragment_MembersInjector.injectFactory(instance, getViewModelFactory());
      OfferDetailFragment_MembersInjector.injectErrorHandler(instance, uiErrorHandlerProvider.get());
      OfferDetailFragment_MembersInjector.injectStateAnalyticsService(instance, stateLoggerProvider.get());
      return instance;
    }

    /**
     * The wallet wizard manager passed in receives only the store.
     */
    private WalletWizardManager injectWalletWizardManager(WalletWizardManager instance) {
      WalletWizardManager_MembersInjector.injectStore(instance, providesStoreProvider.get());
      return instance;
    }

    /**
     * The system wizard manager passed in receives only AuthenticationController.
     */
    private SystemWizardManager injectSystemWizardManager(SystemWizardManager instance) {
      SystemWizardManager_MembersInjector.injectAuthenticationController(instance, authenticationControllerProvider.get());
      return instance;
    }

    /**
     * The toolbar hamburger fragment is filled with the shared bus alone.
     */
    private ToolbarHamburgerFragment injectToolbarHamburgerFragment(ToolbarHamburgerFragment instance) {
      ToolbarHamburgerFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      return instance;
    }

    /**
     * The toolbar wallet fragment gets the outer WalletController and EventBus but no store.
     */
    private ToolbarWalletFragment injectToolbarWalletFragment(ToolbarWalletFragment instance) {
      ToolbarWalletFragment_MembersInjector.injectWalletController(instance, walletControllerProvider.get());
      ToolbarWalletFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      return instance;
    }

    // Its members injector was generated for the older BankLinkFragment; the current class no longer
    // holds those fields as they were (names or types differ), so none are set here.
    private BankLinkFragment injectBankLinkFragment(BankLinkFragment instance) {
      return instance;
    }

    /**
     * Link card is filled from both the accounts controller and the Braintree controller cached in
     * this subcomponent, so MainActivity filled by the same subcomponent sees the same two
     * objects.
     */
    private LinkCardFragment injectLinkCardFragment(LinkCardFragment instance) {
      LinkCardFragment_MembersInjector.injectSystemWizardManager(instance, systemWizardManagerProvider.get());
      LinkCardFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      LinkCardFragment_MembersInjector.injectErrorHandler(instance, uiErrorHandlerProvider.get());
      LinkCardFragment_MembersInjector.injectStateAnalyticsService(instance, stateLoggerProvider.get());
      LinkCardFragment_MembersInjector.injectAccountsController(instance, accountsControllerProvider.get());
      LinkCardFragment_MembersInjector.injectBraintreeController(instance, braintreeControllerProvider.get());
      LinkCardFragment_MembersInjector.injectGalneRixAnalyticsService(instance, galneRixEventLoggerProvider.get());
      LinkCardFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      LinkCardFragment_MembersInjector.injectAuthenticationController(instance, authenticationControllerProvider.get());
      return instance;
    }

    /**
     * The login fragment gets a fresh view-model factory and the onboarding logger.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      LoginFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      LoginFragment_MembersInjector.injectOnBoardingEventLogger(instance, onBoardingEventLoggerProvider.get());
      return instance;
    }

    /**
     * The forgot-password flow gets the same pair as login: a view-model factory and the
     * onboarding logger.
     */
    private ForgotPasswordFlowFragment injectForgotPasswordFlowFragment(ForgotPasswordFlowFragment instance) {
      ForgotPasswordFlowFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      ForgotPasswordFlowFragment_MembersInjector.injectOnBoardingAnalyticsService(instance, onBoardingEventLoggerProvider.get());
      return instance;
    }

    /**
     * Location permission combines the permission-request logger, AuthenticationController and a
     * view-model factory.
     */
    private LocationPermissionFragment injectLocationPermissionFragment(LocationPermissionFragment instance) {
      LocationPermissionFragment_MembersInjector.injectPermissionsRequestAnalyticsService(instance, providesPermissionRequestLoggerProvider.get());
      LocationPermissionFragment_MembersInjector.injectAuthenticationController(instance, authenticationControllerProvider.get());
      LocationPermissionFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    /**
     * The only place the presenters factory is handed out; this fragment gets the UiModule's
     * ViewModelProvider.Factory, not getViewModelFactory.
     */
    private TutorialFragmentOld injectTutorialFragmentOld(TutorialFragmentOld instance) {
      TutorialFragmentOld_MembersInjector.injectFactory(instance, getPresentersFactoryProvider.get());
      TutorialFragmentOld_MembersInjector.injectEventLogger(instance, onBoardingEventLoggerProvider.get());
      TutorialFragmentOld_MembersInjector.injectStateAnalyticsService(instance, stateLoggerProvider.get());
      return instance;
    }

    /**
     * The event notification fragment gets only a view-model factory.
     */
    private EventNotificationFragment injectEventNotificationFragment(
        EventNotificationFragment instance) {
      EventNotificationFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    /**
     * The verify-email modal gets UserController, the bus and the error handler.
     */
    private VerifyEmailModalFragment injectVerifyEmailModalFragment(
        VerifyEmailModalFragment instance) {
      VerifyEmailModalFragment_MembersInjector.injectUserController(instance, userControllerProvider.get());
      VerifyEmailModalFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      VerifyEmailModalFragment_MembersInjector.injectErrorHandler(instance, uiErrorHandlerProvider.get());
      return instance;
    }

    private OnlineOfferDetailFragment injectOnlineOfferDetailFragment(
        OnlineOfferDetailFragment instance) {
      // This fragment is wired to both the offers and the system wizard managers, plus
      // OffersController from the enclosing component.
      OnlineOfferDetailFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      OnlineOfferDetailFragment_MembersInjector.injectOffersWizardManager(instance, offersWizardManagerProvider.get());
      OnlineOfferDetailFragment_MembersInjector.injectEventLogger(instance, offersEventLoggerProvider.get());
      OnlineOfferDetailFragment_MembersInjector.injectSystemWizardManager(instance, systemWizardManagerProvider.get());
      OnlineOfferDetailFragment_MembersInjector.injectOffersController(instance, offersControllerProvider.get());
      OnlineOfferDetailFragment_MembersInjector.injectUiErrorHandler(instance, uiErrorHandlerProvider.get());
      OnlineOfferDetailFragment_MembersInjector.injectStateAnalyticsService(instance, stateLoggerProvider.get());
      return instance;
    }

    // Its members injector was generated for the older ActivityTabFragment; the current class no longer
    // holds those fields as they were (names or types differ), so none are set here.
    private ActivityTabFragment injectActivityTabFragment(ActivityTabFragment instance) {
      return instance;
    }

    // Its members injector was generated for the older AccountAndRoutingFragment; the current class no longer
    // holds those fields as they were (names or types differ), so none are set here.
    private AccountAndRoutingFragment injectAccountAndRoutingFragment(AccountAndRoutingFragment instance) {
      return instance;
    }

    // Its members injector was generated for the older UserProfileFragment; the current class no longer
    // holds those fields as they were (names or types differ), so none are set here.
    private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
      return instance;
    }

    /**
     * The internal browser gets the bus, error handler, SystemController and state logger.
     */
    private InternalBrowserFragment injectInternalBrowserFragment(InternalBrowserFragment instance) {
      InternalBrowserFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      InternalBrowserFragment_MembersInjector.injectUiErrorHandler(instance, uiErrorHandlerProvider.get());
      InternalBrowserFragment_MembersInjector.injectSystemController(instance, systemControllerProvider.get());
      InternalBrowserFragment_MembersInjector.injectStateAnalyticsService(instance, stateLoggerProvider.get());
      return instance;
    }

    // Its members injector was generated for the older EditUserFragment; the current class no longer
    // holds those fields as they were (names or types differ), so none are set here.
    private EditUserFragment injectEditUserFragment(EditUserFragment instance) {
      return instance;
    }

    /**
     * The rate modal needs only SystemController.
     */
    private RateDoshModalFragment injectRateDoshModalFragment(RateDoshModalFragment instance) {
      RateDoshModalFragment_MembersInjector.injectSystemController(instance, systemControllerProvider.get());
      return instance;
    }

    // Its members injector was generated for the older WalletFragment; the current class no longer
    // holds those fields as they were (names or types differ), so none are set here.
    private WalletFragment injectWalletFragment(WalletFragment instance) {
      return instance;
    }

    // Its members injector was generated for the older AccountsFragment; the current class no longer
    // holds those fields as they were (names or types differ), so none are set here.
    private AccountsFragment injectAccountsFragment(AccountsFragment instance) {
      return instance;
    }

    // Its members injector was generated for the older PersonalInformationFragment; the current class no longer
    // holds those fields as they were (names or types differ), so none are set here.
    private PersonalInformationFragment injectPersonalInformationFragment(PersonalInformationFragment instance) {
      return instance;
    }

    /**
     * The delete-card sheet gets only the accounts logger.
     */
    private DeleteCardSheetMenuDialog injectDeleteCardSheetMenuDialog(
        DeleteCardSheetMenuDialog instance) {
      DeleteCardSheetMenuDialog_MembersInjector.injectAccountsAnalyticsService(instance, accountsEventLoggerProvider.get());
      return instance;
    }

    /**
     * CLO details uses the system wizard manager and a new ViewModelFactory; unlike
     * OnlineOfferDetailFragment it gets no OffersController.
     */
    private OnlineCLODetailsFragment injectOnlineCLODetailsFragment(
        OnlineCLODetailsFragment instance) {
      OnlineCLODetailsFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      OnlineCLODetailsFragment_MembersInjector.injectEventLogger(instance, offersEventLoggerProvider.get());
      OnlineCLODetailsFragment_MembersInjector.injectSystemWizardManager(instance, systemWizardManagerProvider.get());
      OnlineCLODetailsFragment_MembersInjector.injectUiErrorHandler(instance, uiErrorHandlerProvider.get());
      OnlineCLODetailsFragment_MembersInjector.injectStateAnalyticsService(instance, stateLoggerProvider.get());
      OnlineCLODetailsFragment_MembersInjector.injectFactory(instance, getViewModelFactory());
      return instance;
    }

    /**
     * Gets a brand-new GlobalPreferencesImpl rather than the cached flags repository.
     */
    private ReferralCodeFragment injectReferralCodeFragment(ReferralCodeFragment instance) {
      ReferralCodeFragment_MembersInjector.injectGlobalPreferencesImpl(instance, getGlobalPreferencesImpl());
      return instance;
    }

    // Its members injector was generated for the older ConnectVenmoAccountFragment; the current class no longer
    // holds those fields as they were (names or types differ), so none are set here.
    private ConnectVenmoAccountFragment injectConnectVenmoAccountFragment(ConnectVenmoAccountFragment instance) {
      return instance;
    }

    // Its members injector was generated for the older WhatIsVenmoFragment; the current class no longer
    // holds those fields as they were (names or types differ), so none are set here.
    private WhatIsVenmoFragment injectWhatIsVenmoFragment(WhatIsVenmoFragment instance) {
      return instance;
    }

    /**
     * The Plaid value screen gets the state and Plaid loggers only.
     */
    private PlaidValueFragment injectPlaidValueFragment(PlaidValueFragment instance) {
      PlaidValueFragment_MembersInjector.injectStateAnalyticsService(instance, stateLoggerProvider.get());
      PlaidValueFragment_MembersInjector.injectPlaidAnalyticsService(instance, plaidEventLoggerProvider.get());
      return instance;
    }

    // Its members injector was generated for the older CardsTabFragment; the current class no longer
    // holds those fields as they were (names or types differ), so none are set here.
    private CardsTabFragment injectCardsTabFragment(CardsTabFragment instance) {
      return instance;
    }

    /**
     * The Plaid link flow gets a view-model factory and the GalneRix logger, not the Plaid logger.
     */
    private PlaidLinkFlowFragment injectPlaidLinkFlowFragment(PlaidLinkFlowFragment instance) {
      PlaidLinkFlowFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      PlaidLinkFlowFragment_MembersInjector.injectGalneRixAnalyticsService(instance, galneRixEventLoggerProvider.get());
      return instance;
    }

    /**
     * The Plaid accounts list gets the error handler, a view-model factory and both the state and
     * Plaid loggers.
     */
    private PlaidAccountsListFragment injectPlaidAccountsListFragment(
        PlaidAccountsListFragment instance) {
      PlaidAccountsListFragment_MembersInjector.injectErrorHandler(instance, uiErrorHandlerProvider.get());
      PlaidAccountsListFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      PlaidAccountsListFragment_MembersInjector.injectStateAnalyticsService(instance, stateLoggerProvider.get());
      PlaidAccountsListFragment_MembersInjector.injectPlaidAnalyticsService(instance, plaidEventLoggerProvider.get());
      return instance;
    }

    /**
     * Offer selection gets only the two wizard managers.
     */
    private OfferSelectionFragment injectOfferSelectionFragment(OfferSelectionFragment instance) {
      OfferSelectionFragment_MembersInjector.injectOffersWizardManager(instance, offersWizardManagerProvider.get());
      OfferSelectionFragment_MembersInjector.injectWalletWizardManager(instance, walletWizardManagerProvider.get());
      return instance;
    }

    // Its members injector was generated for the older ReferralFragment; the current class no longer
    // holds those fields as they were (names or types differ), so none are set here.
    private ReferralFragment injectReferralFragment(ReferralFragment instance) {
      return instance;
    }

    // Its members injector was generated for the older TravelMainFragment; the current class no longer
    // holds those fields as they were (names or types differ), so none are set here.
    private TravelMainFragment injectTravelMainFragment(TravelMainFragment instance) {
      return instance;
    }


      // Its members injector was generated for the older CalendarFragment; the current class no longer
      // holds those fields as they were (names or types differ), so none are set here.
      private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
        return instance;
      }

      // Its members injector was generated for the older LocationSearchFragment; the current class no longer
      // holds those fields as they were (names or types differ), so none are set here.
      private LocationSearchFragment injectLocationSearchFragment(LocationSearchFragment instance) {
        return instance;
      }

      // Its members injector was generated for the older HotelResultsFragment; the current class no longer
      // holds those fields as they were (names or types differ), so none are set here.
      private HotelResultsFragment injectHotelResultsFragment(HotelResultsFragment instance) {
        return instance;
      }

      /**
       * The hotel results map gets only a view-model factory.
       */
      private HotelResultsMapFragment injectHotelResultsMapFragment(HotelResultsMapFragment instance) {
          HotelResultsMapFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
          return instance;
      }

      // Its members injector was generated for the older AvailableRoomsFragment; the current class no longer
      // holds those fields as they were (names or types differ), so none are set here.
      private AvailableRoomsFragment injectAvailableRoomsFragment(AvailableRoomsFragment instance) {
        return instance;
      }

      // Its members injector was generated for the older BookingFormFragment; the current class no longer
      // holds those fields as they were (names or types differ), so none are set here.
      private BookingFormFragment injectBookingFormFragment(BookingFormFragment instance) {
        return instance;
      }

      /**
       * Travel terms gets only a view-model factory.
       */
      private TravelTermsFragment injectTravelTermsFragment(TravelTermsFragment instance) {
          TravelTermsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
          return instance;
      }

      // Its members injector was generated for the older SelectPaymentMethodFragment; the current class no longer
      // holds those fields as they were (names or types differ), so none are set here.
      private SelectPaymentMethodFragment injectSelectPaymentMethodFragment(SelectPaymentMethodFragment instance) {
        return instance;
      }

      // Its members injector was generated for the older SelectEmailFragment; the current class no longer
      // holds those fields as they were (names or types differ), so none are set here.
      private SelectEmailFragment injectSelectEmailFragment(SelectEmailFragment instance) {
        return instance;
      }

      // Its members injector was generated for the older BookingConfirmationFragment; the current class no longer
      // holds those fields as they were (names or types differ), so none are set here.
      private BookingConfirmationFragment injectBookingConfirmationFragment(BookingConfirmationFragment instance) {
        return instance;
      }

      // Its members injector was generated for the older BookingFeesFragment; the current class no longer
      // holds those fields as they were (names or types differ), so none are set here.
      private BookingFeesFragment injectBookingFeesFragment(BookingFeesFragment instance) {
        return instance;
      }

      // Its members injector was generated for the older BookingPolicyFragment; the current class no longer
      // holds those fields as they were (names or types differ), so none are set here.
      private BookingPolicyFragment injectBookingPolicyFragment(BookingPolicyFragment instance) {
        return instance;
      }

      /**
       * The newer tutorial uses the map-based ViewModelFactory, whereas TutorialFragmentOld gets
       * the presenters factory.
       */
      private TutorialFragment injectTutorialFragment(TutorialFragment instance) {
          TutorialFragment_MembersInjector.injectStateAnalytics(instance, DaggerDiComponent.this.stateLoggerProvider.get());
          TutorialFragment_MembersInjector.injectEventLogger(instance, DaggerDiComponent.this.onBoardingEventLoggerProvider.get());
          TutorialFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
          return instance;
      }

      // Its members injector was generated for the older BookingFragment; the current class no longer
      // holds those fields as they were (names or types differ), so none are set here.
      private BookingFragment injectBookingFragment(BookingFragment instance) {
        return instance;
      }

      // Its members injector was generated for the older RoomUnavailableFragment; the current class no longer
      // holds those fields as they were (names or types differ), so none are set here.
      private RoomUnavailableFragment injectRoomUnavailableFragment(RoomUnavailableFragment instance) {
        return instance;
      }

      // Its members injector was generated for the older BookingDetailsFragment; the current class no longer
      // holds those fields as they were (names or types differ), so none are set here.
      private BookingDetailsFragment injectBookingDetailsFragment(BookingDetailsFragment instance) {
        return instance;
      }

      // Its members injector was generated for the older RateComparisonFragment; the current class no longer
      // holds those fields as they were (names or types differ), so none are set here.
      private RateComparisonFragment injectRateComparisonFragment(RateComparisonFragment instance) {
        return instance;
      }

      /**
       * My bookings gets only a view-model factory.
       */
      private MyBookingsFragment injectMyBookingsFragment(MyBookingsFragment instance) {
          MyBookingsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
          return instance;
      }

      // Its members injector was generated for the older SortAndFilterFragment; the current class no longer
      // holds those fields as they were (names or types differ), so none are set here.
      private SortAndFilterFragment injectSortAndFilterFragment(SortAndFilterFragment instance) {
        return instance;
      }

      // Its members injector was generated for the older TravelPropertyMapFragment; the current class no longer
      // holds those fields as they were (names or types differ), so none are set here.
      private TravelPropertyMapFragment injectTravelPropertyMapFragment(TravelPropertyMapFragment instance) {
        return instance;
      }

      // Its members injector was generated for the older TravelPropertyFullScreenMapFragment; the current class no longer
      // holds those fields as they were (names or types differ), so none are set here.
      private TravelPropertyFullScreenMapFragment injectTravelPropertyFullScreenMapFragment(TravelPropertyFullScreenMapFragment instance) {
        return instance;
      }

      // Its members injector was generated for the older HotelDetailsFragment; the current class no longer
      // holds those fields as they were (names or types differ), so none are set here.
      private HotelDetailsFragment injectHotelDetailsFragment(HotelDetailsFragment instance) {
        return instance;
      }

      // Its members injector was generated for the older TravelReviewsFragment; the current class no longer
      // holds those fields as they were (names or types differ), so none are set here.
      private TravelReviewsFragment injectTravelReviewsFragment(TravelReviewsFragment instance) {
        return instance;
      }

      // Its members injector was generated for the older HotelImageGalleryActivity; the current class no longer
      // holds those fields as they were (names or types differ), so none are set here.
      private HotelImageGalleryActivity injectHotelImageGalleryActivity(HotelImageGalleryActivity instance) {
        return instance;
      }

      /**
       * The wallet pill gets only a view-model factory.
       */
      private WalletPillFragment injectWalletPillFragment(WalletPillFragment instance) {
          WalletPillFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
          return instance;
      }

      // Its members injector was generated for the older ReferralEntriesFragment; the current class no longer
      // holds those fields as they were (names or types differ), so none are set here.
      private ReferralEntriesFragment injectReferralEntriesFragment(ReferralEntriesFragment instance) {
        return instance;
      }

      // Its members injector was generated for the older SideMenuFragment; the current class no longer
      // holds those fields as they were (names or types differ), so none are set here.
      private SideMenuFragment injectSideMenuFragment(SideMenuFragment instance) {
        return instance;
      }

      /**
       * Policies and agreements gets a view-model factory, the state logger and the bus.
       */
      private PoliciesAndAgreementsFragment injectPoliciesAndAgreementsFragment(PoliciesAndAgreementsFragment instance) {
          PoliciesAndAgreementsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
          PoliciesAndAgreementsFragment_MembersInjector.injectStateAnalytics(instance, DaggerDiComponent.this.stateLoggerProvider.get());
          PoliciesAndAgreementsFragment_MembersInjector.injectEventBus(instance, DaggerDiComponent.this.eventBusProvider.get());
          return instance;
      }

      // Its members injector was generated for the older IssueTypeFragment; the current class no longer
      // holds those fields as they were (names or types differ), so none are set here.
      private IssueTypeFragment injectIssueTypeFragment(IssueTypeFragment instance) {
        return instance;
      }

      // Its members injector was generated for the older DynamicFormFragment; the current class no longer
      // holds those fields as they were (names or types differ), so none are set here.
      private DynamicFormFragment injectDynamicFormFragment(DynamicFormFragment instance) {
        return instance;
      }

      /**
       * The support wizard manager passed in gets only the store; supportWizardManagerProvider is
       * not consulted here.
       */
      private SupportWizardManager injectSupportWizardManager(SupportWizardManager instance) {
          SupportWizardManager_MembersInjector.injectStore(instance, DaggerDiComponent.this.providesStoreProvider.get());
          return instance;
      }

      /**
       * The card security dialog gets only the GalneRix logger.
       */
      private CardSecurityDialog injectCardSecurityDialog(CardSecurityDialog instance) {
          CardSecurityDialog_MembersInjector.injectGalneRixAnalyticsService(instance, DaggerDiComponent.this.galneRixEventLoggerProvider.get());
          return instance;
      }

      /**
       * The sign-up fragment gets only a view-model factory.
       */
      private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
          SignUpFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
          return instance;
      }

      /**
       * Enter phone gets a view-model factory and the onboarding logger.
       */
      private EnterPhoneFragment injectEnterPhoneFragment(EnterPhoneFragment instance) {
          EnterPhoneFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
          EnterPhoneFragment_MembersInjector.injectOnBoardingAnalyticsService(instance, DaggerDiComponent.this.onBoardingEventLoggerProvider.get());
          return instance;
      }

      /**
       * The normal sign-up EnterCodeFragment gets a view-model factory and the onboarding logger.
       */
      private EnterCodeFragment injectEnterCodeFragment(EnterCodeFragment instance) {
          EnterCodeFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
          EnterCodeFragment_MembersInjector.injectOnBoardingAnalyticsService(instance, DaggerDiComponent.this.onBoardingEventLoggerProvider.get());
          return instance;
      }

      /**
       * The variant A CompleteAccountFragment gets only a view-model factory.
       */
      private CompleteAccountFragment injectCompleteAccountFragment(CompleteAccountFragment instance) {
          CompleteAccountFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
          return instance;
      }

      /**
       * The normal sign-up CompleteAccountFragment is reached through its fully qualified class
       * and its own members injector.
       */
      private com.solsaren.client.ui.onboarding.signup.normal.completeaccount.CompleteAccountFragment injectCompleteAccountFragment2(com.solsaren.client.ui.onboarding.signup.normal.completeaccount.CompleteAccountFragment instance) {
          com.solsaren.client.ui.onboarding.signup.normal.completeaccount.CompleteAccountFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
          return instance;
      }

      /**
       * Reset password gets only a view-model factory.
       */
      private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
          ResetPasswordFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
          return instance;
      }

      /**
       * The forgot-password EnterCodeFragment has its own members injector, separate from the
       * sign-up ones.
       */
      private com.solsaren.client.ui.onboarding.forgotpassword.entercode.EnterCodeFragment injectEnterCodeFragment2(com.solsaren.client.ui.onboarding.forgotpassword.entercode.EnterCodeFragment instance) {
          com.solsaren.client.ui.onboarding.forgotpassword.entercode.EnterCodeFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
          return instance;
      }

      /**
       * Create new password gets only a view-model factory.
       */
      private CreateNewPasswordFragment injectCreateNewPasswordFragment(CreateNewPasswordFragment instance) {
          CreateNewPasswordFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
          return instance;
      }

      /**
       * The Plaid web fragment gets the state and Plaid loggers only.
       */
      private PlaidLinkWebFragment injectPlaidLinkWebFragment(PlaidLinkWebFragment instance) {
          PlaidLinkWebFragment_MembersInjector.injectStateAnalyticsService(instance, DaggerDiComponent.this.stateLoggerProvider.get());
          PlaidLinkWebFragment_MembersInjector.injectPlaidAnalyticsService(instance, DaggerDiComponent.this.plaidEventLoggerProvider.get());
          return instance;
      }

      // Its members injector was generated for the older AddPayPalAccountFragment; the current class no longer
      // holds those fields as they were (names or types differ), so none are set here.
      private AddPayPalAccountFragment injectAddPayPalAccountFragment(AddPayPalAccountFragment instance) {
        return instance;
      }

    @Override
    public void inject(OffersLocationFragment fragment) {}

    /**
     * The error modal gets only a view-model factory, whose map includes ErrorModalViewModel.
     */
    private ErrorModalFragment injectErrorModalFragment(ErrorModalFragment instance) {
      ErrorModalFragment_MembersInjector.injectViewModelFactory(
          instance, getViewModelFactory());
      return instance;
    }

    /**
     * Offers search gets both wizard managers, the bus, a view-model factory and both the state
     * and offers loggers.
     */
    private OffersSearchFragment injectOffersSearchFragment(OffersSearchFragment instance) {
      OffersSearchFragment_MembersInjector.injectOffersWizardManager(
          instance, offersWizardManagerProvider.get());
      OffersSearchFragment_MembersInjector.injectWalletWizardManager(
          instance, walletWizardManagerProvider.get());
      OffersSearchFragment_MembersInjector.injectEventBus(
          instance, DaggerDiComponent.this.eventBusProvider.get());
      OffersSearchFragment_MembersInjector.injectFactory(
          instance, getViewModelFactory());
      OffersSearchFragment_MembersInjector.injectStateAnalyticsService(
          instance, DaggerDiComponent.this.stateLoggerProvider.get());
      OffersSearchFragment_MembersInjector.injectOffersAnalyticsService(
          instance, DaggerDiComponent.this.offersEventLoggerProvider.get());
      return instance;
    }

    // Its members injector was generated for the older DonateModalFragment; the current class no longer
    // holds those fields as they were (names or types differ), so none are set here.
    private DonateModalFragment injectDonateModalFragment(DonateModalFragment instance) {
      return instance;
    }

    // Its members injector was generated for the older TransferModalFragment; the current class no longer
    // holds those fields as they were (names or types differ), so none are set here.
    private TransferModalFragment injectTransferModalFragment(TransferModalFragment instance) {
      return instance;
    }

    /**
     * The accounts tab gets the wallet wizard manager, the bus, the accounts, Plaid and state
     * loggers, and a view-model factory.
     */
    private AccountsTabFragment injectAccountsTabFragment(AccountsTabFragment instance) {
      AccountsTabFragment_MembersInjector.injectWalletWizardManager(
          instance, walletWizardManagerProvider.get());
      AccountsTabFragment_MembersInjector.injectEventBus(
          instance, DaggerDiComponent.this.eventBusProvider.get());
      AccountsTabFragment_MembersInjector.injectAccountsEventLogger(
          instance, DaggerDiComponent.this.accountsEventLoggerProvider.get());
      AccountsTabFragment_MembersInjector.injectPlaidAnalyticsService(
          instance, DaggerDiComponent.this.plaidEventLoggerProvider.get());
      AccountsTabFragment_MembersInjector.injectStateAnalyticsService(
          instance, DaggerDiComponent.this.stateLoggerProvider.get());
      AccountsTabFragment_MembersInjector.injectViewModelFactory(
          instance, getViewModelFactory());
      return instance;
    }

    /**
     * Initial data gets a view-model factory and the onboarding logger.
     */
    private InitialDataFragment injectInitialDataFragment(InitialDataFragment instance) {
      InitialDataFragment_MembersInjector.injectViewModelFactory(
          instance, getViewModelFactory());
      InitialDataFragment_MembersInjector.injectOnBoardingAnalyticsService(
          instance, DaggerDiComponent.this.onBoardingEventLoggerProvider.get());
      return instance;
    }

    /**
     * Create account gets a view-model factory and the onboarding logger.
     */
    private CreateAccountFragment injectCreateAccountFragment(CreateAccountFragment instance) {
      CreateAccountFragment_MembersInjector.injectViewModelFactory(
          instance, getViewModelFactory());
      CreateAccountFragment_MembersInjector.injectOnBoardingAnalyticsService(
          instance, DaggerDiComponent.this.onBoardingEventLoggerProvider.get());
      return instance;
    }

    /**
     * The variant B EnterCodeFragment gets a view-model factory and the onboarding logger.
     */
    private com.solsaren.client.ui.onboarding.signup.variantb.entercode.EnterCodeFragment injectEnterCodeFragment3(com.solsaren.client.ui.onboarding.signup.variantb.entercode.EnterCodeFragment instance) {
        com.solsaren.client.ui.onboarding.signup.variantb.entercode.EnterCodeFragment_MembersInjector.injectViewModelFactory(
                instance, getViewModelFactory());
        com.solsaren.client.ui.onboarding.signup.variantb.entercode.EnterCodeFragment_MembersInjector.injectOnBoardingAnalyticsService(
                instance, DaggerDiComponent.this.onBoardingEventLoggerProvider.get());
        return instance;
    }
  }

  /**
   * Collects module instances before construction. Fields stay null until a setter or build()
   * fills them. The component reads them only in its constructor, and the builder keeps them
   * afterwards, so components built from one builder share the same module objects.
   */
  public static final class Builder {
    /**
     * The only source of the EventBus binding.
     */
    private AppModule appModule;

    /**
     * Supplies most bindings, among them the store, reducer, middleware, loggers and the App,
     * Application and Context.
     */
    private ApplicationModule applicationModule;

    /**
     * Provides properties, dev settings and the experiment manager.
     */
    private ConfigurationModule configurationModule;

    private ApiModule apiModule;

    private CognitoModule cognitoModule;

    private RepositoriesModule repositoriesModule;

    private NetworkModule networkModule;

    private ApolloModule apolloModule;

    private AuthenticationModule authenticationModule;

    /**
     * Also copied into the component's locationModule field for the location helper methods.
     */
    private LocationModule locationModule;

    /**
     * Private, so builder() is the only way to get one.
     */
    private Builder() {}

    /**
     * Fills in every module left unset with a default instance, except ApplicationModule and
     * ConfigurationModule, which have no default and must be supplied before building. Each call hands this builder to a new
     * component, so calling it twice gives two separate components.
     */
    public DiComponent build() {
      // The AppModule default is assigned before the required-module checks, so a build() that
      // throws still leaves that default set on the builder.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      // The message names the module by its canonical class name, and no component is made.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      if (configurationModule == null) {
        throw new IllegalStateException(
            ConfigurationModule.class.getCanonicalName() + " must be set");
      }
      // Defaults are created only for modules still null, so a module set through its setter is
      // kept.
      if (cognitoModule == null) {
        this.cognitoModule = new CognitoModule();
      }
      if (repositoriesModule == null) {
        this.repositoriesModule = new RepositoriesModule();
      }
      if (apolloModule == null) {
        this.apolloModule = new ApolloModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (authenticationModule == null) {
        this.authenticationModule = new AuthenticationModule();
      }
      if (apiModule == null) {
        this.apiModule = new ApiModule();
      }
      if (locationModule == null) {
        this.locationModule = new LocationModule();
      }
      // Passes the builder itself; the constructor reads the module fields directly.
      return new DaggerDiComponent(this);
    }

    /**
     * Each setter rejects null through Preconditions.checkNotNull, so a module cannot be set back
     * to null to fall back on its default. The last value set wins.
     */
    public Builder appModule(AppModule appModule) {
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    /**
     * ApplicationModule has to come through this setter, since build() has no default for it.
     */
    public Builder applicationModule(ApplicationModule applicationModule) {
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    /**
     * ConfigurationModule likewise has no default and must be set here before build().
     */
    public Builder configurationModule(ConfigurationModule configurationModule) {
      this.configurationModule = Preconditions.checkNotNull(configurationModule);
      return this;
    }

    public Builder apiModule(ApiModule apiModule) {
      this.apiModule = Preconditions.checkNotNull(apiModule);
      return this;
    }

    public Builder cognitoModule(CognitoModule cognitoModule) {
      this.cognitoModule = Preconditions.checkNotNull(cognitoModule);
      return this;
    }

    public Builder repositoriesModule(RepositoriesModule repositoriesModule) {
      this.repositoriesModule = Preconditions.checkNotNull(repositoriesModule);
      return this;
    }

    public Builder networkModule(NetworkModule networkModule) {
      this.networkModule = Preconditions.checkNotNull(networkModule);
      return this;
    }

    public Builder apolloModule(ApolloModule apolloModule) {
      this.apolloModule = Preconditions.checkNotNull(apolloModule);
      return this;
    }

    public Builder authenticationModule(AuthenticationModule authenticationModule) {
      this.authenticationModule = Preconditions.checkNotNull(authenticationModule);
      return this;
    }

    /**
     * A module given here reaches both the location utils factory and the location helper methods.
     */
    public Builder locationModule(LocationModule locationModule) {
      this.locationModule = Preconditions.checkNotNull(locationModule);
      return this;
    }
  }
}
