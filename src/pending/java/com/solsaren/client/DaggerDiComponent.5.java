package com.solsaren.client;

import android.app.Application;
import androidx.lifecycle.ViewModelProvider;
import com.solsaren.client.analytics.AccountsAnalyticsService;
import com.solsaren.client.analytics.GalneRixAnalyticsService;
import com.solsaren.client.analytics.OffersAnalyticsService;
import com.solsaren.client.analytics.OnBoardingAnalyticsService;
import com.solsaren.client.analytics.ReferralTabAnalyticsService;
import com.solsaren.client.analytics.StateAnalyticsService;
import com.solsaren.client.analytics.TransferAnalyticsService;
import com.solsaren.client.arch.redux.core.AppState;
import com.solsaren.client.braintree.BraintreeController;
import com.solsaren.client.configuration.ExperimentManager;
import com.solsaren.client.controllers.AccountsController;
import com.solsaren.client.controllers.AuthenticationController;
import com.solsaren.client.controllers.ControllersModule;
import com.solsaren.client.controllers.ControllersModule_AccountsControllerFactory;
import com.solsaren.client.controllers.NearbyFeaturedOffersController_Factory;
import com.solsaren.client.controllers.ReferralsController_Factory;
import com.solsaren.client.controllers.SocialController_Factory;
import com.solsaren.client.controllers.SystemController;
import com.solsaren.client.controllers.UserController;
import com.solsaren.client.controllers.WalletController2;
import com.solsaren.client.data.ApplicationModule_ProvideIOSchedulerFactory;
import com.solsaren.client.data.ApplicationModule_ProvideMainSchedulerFactory;
import com.solsaren.client.location.LocationModule_ProvideLocationUtilsFactory;
import com.solsaren.client.network.NetworkAPI;
import com.solsaren.client.repositories.AccountsAndCardsRepository;
import com.solsaren.client.repositories.CompletedReferralsRepository_Factory;
import com.solsaren.client.repositories.IGlobalPreferences;
import com.solsaren.client.repositories.PendingReferralsRepository_Factory;
import com.solsaren.client.ui.common.modals.ErrorModalViewModel_Factory;
import com.solsaren.client.ui.common.walletpill.WalletPillViewModel_Factory;
import com.solsaren.client.ui.main.MainActivityViewModel_Factory;
import com.solsaren.client.ui.main.accounts.accounts.AccountCreationViewModel_Factory;
import com.solsaren.client.ui.main.accounts.accounts.AccountsTabViewModel_Factory;
import com.solsaren.client.ui.main.accounts.cards.CardsTabViewModel_Factory;
import com.solsaren.client.ui.main.bank.account.AccountAndRoutingViewModel_Factory;
import com.solsaren.client.ui.main.bank.link.BankLinkViewModel_Factory;
import com.solsaren.client.ui.main.bank.verify.PersonalInformationViewModel_Factory;
import com.solsaren.client.ui.main.cards.LinkCardViewModel_Factory;
import com.solsaren.client.ui.main.dagger.ActivityAwareComponent;
import com.solsaren.client.ui.main.dagger.UiModule;
import com.solsaren.client.ui.main.dagger.UiModule_BraintreeControllerFactory;
import com.solsaren.client.ui.main.dagger.UiModule_GetPresentersFactoryFactory;
import com.solsaren.client.ui.main.dagger.UiModule_OffersWizardManagerFactory;
import com.solsaren.client.ui.main.dagger.UiModule_SupportWizardManagerFactory;
import com.solsaren.client.ui.main.dagger.UiModule_SystemWizardManagerFactory;
import com.solsaren.client.ui.main.dagger.UiModule_UiErrorHandlerFactory;
import com.solsaren.client.ui.main.dagger.UiModule_WalletWizardManagerFactory;
import com.solsaren.client.ui.main.offers.OffersDetailViewModel_Factory;
import com.solsaren.client.ui.main.offers.OffersViewModel_Factory;
import com.solsaren.client.ui.main.offers.OnlineCLODetailsViewModel_Factory;
import com.solsaren.client.ui.main.offers.category.OfferCategoryViewModel_Factory;
import com.solsaren.client.ui.main.offers.nearby.featured.NearbyFeaturedOffersViewModel_Factory;
import com.solsaren.client.ui.main.paypal.AddPayPalViewModel_Factory;
import com.solsaren.client.ui.main.plaid.accounts.list.PlaidAccountsViewModel_Factory;
import com.solsaren.client.ui.main.plaid.flow.PlaidLinkFlowViewModel_Factory;
import com.solsaren.client.ui.main.policiesandagreements.PoliciesAndAgreementsViewModel_Factory;
import com.solsaren.client.ui.main.referral.ReferralViewModel_Factory;
import com.solsaren.client.ui.main.referral.entries.ReferralsEntriesViewModel_Factory;
import com.solsaren.client.ui.main.search.OffersLocationSearchViewModel_Factory;
import com.solsaren.client.ui.main.search.OffersSearchViewModel_Factory;
import com.solsaren.client.ui.main.sidemenu.SideMenuViewModel_Factory;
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
import com.solsaren.client.ui.main.travel.main.TravelMainViewModel_Factory;
import com.solsaren.client.ui.main.travel.maps.TravelPropertyFullScreenMapViewModel_Factory;
import com.solsaren.client.ui.main.travel.maps.TravelPropertyMapViewModel_Factory;
import com.solsaren.client.ui.main.travel.results.HotelResultsViewModel_Factory;
import com.solsaren.client.ui.main.travel.results.map.HotelResultsMapViewModel_Factory;
import com.solsaren.client.ui.main.travel.reviews.TravelReviewsViewModel_Factory;
import com.solsaren.client.ui.main.travel.rooms.AvailableRoomsViewModel_Factory;
import com.solsaren.client.ui.main.travel.sortandfilter.SortAndFilterViewModel_Factory;
import com.solsaren.client.ui.main.user.edit.EditUserViewModel_Factory;
import com.solsaren.client.ui.main.venmo.connect.ConnectVenmoViewModel_Factory;
import com.solsaren.client.ui.main.wallet.transactions.DonateViewModel_Factory;
import com.solsaren.client.ui.main.wallet.transactions.TransferViewModel_Factory;
import com.solsaren.client.ui.onboarding.AuthenticationViewModel_Factory;
import com.solsaren.client.ui.onboarding.OnboardingNavigator;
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
import com.google.gson.Gson;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import redux.api.Store;

/**
 * Implements DiComponent by keeping one Provider per binding. ActivityAwareComponentImpl reads
 * these fields through DaggerDiComponent.this, so all of them must be assigned before any of its
 * initialize calls run; a field still null at that point is captured as null by the factories
 * built there.
 */
public final class DaggerDiComponent implements DiComponent {
  private Provider<AccountsAndCardsRepository> accountsAndCardsRepositoryProvider;

  private Provider<AccountsAnalyticsService> accountsEventLoggerProvider;

  private Provider<Application> applicationProvider;

  private Provider<AuthenticationController> authenticationControllerProvider;

  private Provider<GalneRixAnalyticsService> galneRixEventLoggerProvider;

  private Provider<Gson> gsonProvider;

  /**
   * Fields typed as a concrete factory class rather than Provider hold an unwrapped factory. This
   * class keeps no instance for them, so nothing here makes two get() calls return the same
   * object.
   */
  private NearbyFeaturedOffersController_Factory nearbyFeaturedOffersControllerProvider;

  private Provider<OffersAnalyticsService> offersEventLoggerProvider;

  private Provider<OnBoardingAnalyticsService> onBoardingEventLoggerProvider;

  private Provider<OnboardingNavigator> onboardingNavigatorProvider;

  private Provider<ExperimentManager> provideExperimentManagerProvider;

  private ApplicationModule_ProvideIOSchedulerFactory provideIOSchedulerProvider;

  private LocationModule_ProvideLocationUtilsFactory provideLocationUtilsProvider;

  private ApplicationModule_ProvideMainSchedulerFactory provideMainSchedulerProvider;

  private Provider<NetworkAPI> provideNetworkAPIProvider;

  private Provider<IGlobalPreferences> providesFlagsRepositoryProvider;

  private Provider<ReferralTabAnalyticsService> providesReferralTabEventLoggerProvider;

  /**
   * Passed to nearly every ViewModel factory below, so whatever store this yields is the store the
   * whole UI reads and dispatches to.
   */
  private Provider<Store<AppState>> providesStoreProvider;

  private SocialController_Factory socialControllerProvider;

  private Provider<StateAnalyticsService> stateLoggerProvider;

  private Provider<SystemController> systemControllerProvider;

  private Provider<TransferAnalyticsService> transferEventLoggerProvider;

  private Provider<UserController> userControllerProvider;

  private Provider<WalletController2> walletController2Provider;

  /**
   * Per-activity graph layered over the outer component. App-level providers are reached through
   * DaggerDiComponent.this and shared. Anything wrapped in DoubleCheck here is single only within
   * one instance of this class, so two instances give two AccountsControllers, two error handlers
   * and so on.
   */
  private final class ActivityAwareComponentImpl implements ActivityAwareComponent {
    private AuthenticationViewModel_Factory authenticationViewModelProvider;

    private Provider<ViewModelProvider.Factory> getPresentersFactoryProvider;

    private LinkCardViewModel_Factory linkCardViewModelProvider;

    private EditUserViewModel_Factory editUserViewModelProvider;

    private BookingFormViewModel_Factory bookingFormViewModelProvider;

    private BookingFeesViewModel_Factory bookingFeesViewModelProvider;

    private BookingPolicyViewModel_Factory bookingPolicyViewModelProvider;

    private AvailableRoomsViewModel_Factory availableRoomsViewModelProvider;

    private AccountsTabViewModel_Factory accountsTabViewModelProvider;

    /**
     * Three EnterCodeViewModel_Factory classes exist in different packages. Only the
     * forgotpassword one is imported, so the variantb and normal ones must stay fully qualified.
     * The numeric suffix on the field name is the only thing telling them apart.
     */
    private com.solsaren.client.ui.onboarding.signup.variantb.entercode.EnterCodeViewModel_Factory enterCodeViewModelProvider2;

    private InitialDataViewModel_Factory initialDataViewModelProvider;

    /**
     * CompleteAccountViewModel_Factory also exists twice. The imported name is the varianta one;
     * this field holds the normal one, which takes the application provider as well as the store
     * and flags providers.
     */
    private com.solsaren.client.ui.onboarding.signup.normal.completeaccount.CompleteAccountViewModel_Factory completeAccountViewModelProvider2;

    private com.solsaren.client.ui.onboarding.signup.normal.entercode.EnterCodeViewModel_Factory enterCodeViewModelProvider3;

    private ForgotPasswordViewModel_Factory forgotPasswordViewModelProvider;

    private CreateNewPasswordViewModel_Factory createNewPasswordViewModelProvider;

    private EventNotificationViewModel_Factory eventNotificationViewModelProvider;

    private BankLinkViewModel_Factory bankLinkViewModelProvider;

    private AccountAndRoutingViewModel_Factory accountAndRoutingViewModelProvider;

    private HotelResultsMapViewModel_Factory hotelResultsMapViewModelProvider;

    private CardsTabViewModel_Factory cardsTabViewModelProvider;

    private BookingDetailsViewModel_Factory bookingDetailsViewModelProvider;

    private HotelImageGalleryViewModel_Factory hotelImageGalleryViewModelProvider;

    private AddPayPalViewModel_Factory addPayPalViewModelProvider;

    private ConnectVenmoViewModel_Factory connectVenmoViewModelProvider;

    private DonateViewModel_Factory donateViewModelProvider;

    private AccountCreationViewModel_Factory accountCreationViewModelProvider;

    private ErrorModalViewModel_Factory errorModalViewModelProvider;

    private CompleteAccountViewModel_Factory completeAccountViewModelProvider;

    private CreateAccountViewModel_Factory createAccountViewModelProvider;

    private LocationSearchViewModel_Factory locationSearchViewModelProvider;

    private CalendarViewModel_Factory calendarViewModelProvider;

    private HotelResultsViewModel_Factory hotelResultsViewModelProvider;

    private HotelDetailsViewModel_Factory hotelDetailsViewModelProvider;

    private BookingConfirmationViewModel_Factory bookingConfirmationViewModelProvider;

    private BookingViewModel_Factory bookingViewModelProvider;

    private EnterCodeViewModel_Factory enterCodeViewModelProvider;

    private EnterPhoneViewModel_Factory enterPhoneViewModelProvider;

    private Provider<BraintreeController> braintreeControllerProvider;

    /**
     * Built inside initialize instead of being passed in like UiModule, so each instance of this
     * class gets its own module.
     */
    private ControllersModule controllersModule;

    private Provider<AccountsController> accountsControllerProvider;

    /**
     * Order rules: every create call receives the current value of a field, not a reference to it.
     * A provider must therefore be assigned before any line that hands it on.
     * accountsControllerProvider and referralsControllerProvider both come before
     * getPresentersFactoryProvider for this reason. The ViewModel factories at the top use only
     * outer providers and never touch uiModuleParam, so they may run before the null check on it.
     */
    private void initialize(final UiModule uiModuleParam) {
      // Unwrapped ViewModel factories: this component stores no ViewModel. Each one built by these
      // factories gets the outer providers, so they all share the same app-level store.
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
      // Takes the main scheduler before the IO scheduler. If both create parameters share one
      // Provider type, swapping the two arguments would still compile while moving work onto the
      // wrong thread.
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
      this.linkCardViewModelProvider =
          LinkCardViewModel_Factory.create(
              DaggerDiComponent.this.applicationProvider,
              DaggerDiComponent.this.providesStoreProvider,
              DaggerDiComponent.this.galneRixEventLoggerProvider);
      this.eventNotificationViewModelProvider =
          EventNotificationViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider, DaggerDiComponent.this.applicationProvider);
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
      // Same constructor inputs as the forgotpassword and normal EnterCode factories, but a
      // different class. Keep the package prefix when editing any of the three.
      this.enterCodeViewModelProvider2 =
          com.solsaren.client.ui.onboarding.signup.variantb.entercode.EnterCodeViewModel_Factory.create(
              DaggerDiComponent.this.applicationProvider, DaggerDiComponent.this.providesStoreProvider);
      this.enterPhoneViewModelProvider =
          EnterPhoneViewModel_Factory.create(DaggerDiComponent.this.providesStoreProvider);
      this.enterCodeViewModelProvider3 =
          com.solsaren.client.ui.onboarding.signup.normal.entercode.EnterCodeViewModel_Factory.create(
              DaggerDiComponent.this.applicationProvider, DaggerDiComponent.this.providesStoreProvider);
      // This normal-flow factory takes application, store and flags providers. The varianta one
      // above takes only store and flags.
      this.completeAccountViewModelProvider2 =
          com.solsaren.client.ui.onboarding.signup.normal.completeaccount.CompleteAccountViewModel_Factory.create(
              DaggerDiComponent.this.applicationProvider,
              DaggerDiComponent.this.providesStoreProvider,
              DaggerDiComponent.this.providesFlagsRepositoryProvider);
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
      this.offersLocationSearchViewModelProvider =
          OffersLocationSearchViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider,
              DaggerDiComponent.this.provideLocationUtilsProvider,
              DaggerDiComponent.this.applicationProvider);
      this.errorModalViewModelProvider =
          ErrorModalViewModel_Factory.create(
              DaggerDiComponent.this.providesStoreProvider, DaggerDiComponent.this.applicationProvider);
      // Throws NullPointerException for a null module. It sits before the first UiModule factory,
      // so a missing module fails here instead of later inside the first get() on a wizard manager
      // or the presenters factory. Only the ViewModel factories above are built before the check.
      this.uiModule = Preconditions.checkNotNull(uiModuleParam);
      // DoubleCheck.provider makes the binding lazy and memoised. The first get() builds the error
      // handler and later calls return that same object. Double-checked locking keeps concurrent
      // first calls from creating two. It depends on the outer gsonProvider, so that must already
      // be set.
      this.uiErrorHandlerProvider =
          DoubleCheck.provider(
              UiModule_UiErrorHandlerFactory.create(
                  uiModuleParam, DaggerDiComponent.this.gsonProvider));
      // Each wizard manager here and below gets its own DoubleCheck. Each is therefore a separate
      // single instance within this component, created from uiModuleParam on first use.
      this.systemWizardManagerProvider =
          DoubleCheck.provider(UiModule_SystemWizardManagerFactory.create(uiModuleParam));
      this.braintreeControllerProvider =
          DoubleCheck.provider(UiModule_BraintreeControllerFactory.create(uiModuleParam));
      // A new module per initialize call. This is why the AccountsController below is single per
      // ActivityAwareComponentImpl rather than per application.
      this.controllersModule = new ControllersModule();
      // Built from the outer network API, accounts-and-cards repository and walletController2
      // providers, which must already be assigned. It has to be set before
      // getPresentersFactoryProvider below, which takes this field's value at that moment. The
      // same walletController2Provider is also passed to the presenters factory directly, so both
      // see the outer binding.
      this.accountsControllerProvider =
          DoubleCheck.provider(
              ControllersModule_AccountsControllerFactory.create(
                  controllersModule,
                  DaggerDiComponent.this.provideNetworkAPIProvider,
                  DaggerDiComponent.this.accountsAndCardsRepositoryProvider,
                  DaggerDiComponent.this.walletController2Provider));
      this.offersWizardManagerProvider =
          DoubleCheck.provider(UiModule_OffersWizardManagerFactory.create(uiModuleParam));
      this.walletWizardManagerProvider =
          DoubleCheck.provider(UiModule_WalletWizardManagerFactory.create(uiModuleParam));
      // Not wrapped in DoubleCheck, so this component does not cache the referrals controller. The
      // pending and completed repository factories are created here from no-argument create calls,
      // not taken from the outer component. Any sharing of those repositories therefore depends on
      // those factories alone.
      this.referralsControllerProvider =
          ReferralsController_Factory.create(
              DaggerDiComponent.this.provideNetworkAPIProvider,
              PendingReferralsRepository_Factory.create(),
              CompletedReferralsRepository_Factory.create());
      // One ViewModelProvider.Factory per component, built from uiModuleParam plus fifteen
      // providers. Passing providers rather than objects defers each dependency until the
      // presenters factory calls get() on it. The argument order must match the create parameter
      // list. Neighbouring controller and logger providers of the same declared type would compile
      // if swapped.
      this.getPresentersFactoryProvider =
          DoubleCheck.provider(
              UiModule_GetPresentersFactoryFactory.create(
                  uiModuleParam,
                  DaggerDiComponent.this.socialControllerProvider,
                  referralsControllerProvider,
                  DaggerDiComponent.this.onBoardingEventLoggerProvider,
                  DaggerDiComponent.this.userControllerProvider,
                  DaggerDiComponent.this.walletController2Provider,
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
      // Built last, but with no dependency on the fields above, so its place in the order does not
      // matter. It is still per-component single like the other wizard managers.
      this.supportWizardManagerProvider =
          DoubleCheck.provider(UiModule_SupportWizardManagerFactory.create(uiModuleParam));
    }
  }
}
