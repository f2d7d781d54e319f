package com.solsaren.client;

import androidx.lifecycle.ViewModelProvider;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.solsaren.client.analytics.CAEAnalyticsService;
import com.solsaren.client.analytics.LocationAnalyticsService;
import com.solsaren.client.analytics.NotificationsAnalyticsService;
import com.solsaren.client.analytics.OffersAnalyticsService;
import com.solsaren.client.analytics.PushNotificationAnalyticsService;
import com.solsaren.client.analytics.ReferralTabAnalyticsService;
import com.solsaren.client.analytics.TransferAnalyticsService;
import com.solsaren.client.analytics.providers.AnalyticsProvidersDAO;
import com.solsaren.client.analytics.providers.CAEProvider;
import com.solsaren.client.arch.redux.core.AppState;
import dosh.core.authentication.AuthService;
import com.solsaren.client.braintree.BraintreeController;
import com.solsaren.client.braintree.BraintreeController_MembersInjector;
import com.solsaren.client.controllers.AccountsController;
import com.solsaren.client.controllers.ControllersModule;
import com.solsaren.client.controllers.OffersController2;
import com.solsaren.client.controllers.OffersController2_Factory;
import com.solsaren.client.controllers.ReferralsController_Factory;
import com.solsaren.client.data.ApplicationModule_LandingEventLoggerFactory;
import com.solsaren.client.data.ApplicationModule_ProvidesNotificationsEventLoggerFactory;
import com.solsaren.client.data.ApplicationModule_ProvidesReferralTabEventLoggerFactory;
import com.solsaren.client.location.LocationBroadcastReceiver;
import com.solsaren.client.location.LocationBroadcastReceiver_MembersInjector;
import com.solsaren.client.monitors.LifecycleMonitorStore;
import com.solsaren.client.network.NetworkAPI;
import com.solsaren.client.repositories.IGlobalPreferences;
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
import com.solsaren.client.ui.main.zendesk.NeedHelpButtonFragment;
import com.solsaren.client.ui.main.zendesk.NeedHelpButtonFragment_MembersInjector;
import com.solsaren.client.ui.onboarding.AuthenticationViewModel_Factory;
import com.solsaren.client.ui.onboarding.OnboardingNavigator;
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

import dagger.internal.DoubleCheck;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import redux.api.Store;

/**
 * Application-level object graph behind DiComponent. Each field is a Provider that the accessors
 * and member-injection methods below read. Some are wrapped in DoubleCheck, so each of those
 * builds its object once per component instance and hands out the same object afterwards, with
 * thread-safe lazy creation.
 */
public final class DaggerDiComponent implements DiComponent {
  private Provider<Store<AppState>> providesStoreProvider;

  private Provider<CognitoCachingCredentialsProvider> cognitoCredentialsProvider;

  private Provider<AnalyticsProvidersDAO> providersAnalyticsProviderDAOProvider;

  private Provider<CAEAnalyticsService> caeEventLoggerProvider;

  private Provider<TransferAnalyticsService> transferEventLoggerProvider;

  private Provider<ReferralTabAnalyticsService> providesReferralTabEventLoggerProvider;

  private Provider<NotificationsAnalyticsService> providesNotificationsEventLoggerProvider;

  private Provider<PushNotificationAnalyticsService> landingEventLoggerProvider;

  private Provider<OnboardingNavigator> onboardingNavigatorProvider;

  private Provider<OffersController2> offersController2Provider;

  private Provider<NetworkAPI> provideNetworkAPIProvider;

  private Provider<OffersAnalyticsService> offersEventLoggerProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<IGlobalPreferences> providesFlagsRepositoryProvider;

  private Provider<CAEProvider> provideCAEProvider;

  private Provider<AuthService> provideAuthServiceProvider;

  private Provider<LocationAnalyticsService> locationAnalyticsServiceProvider;

  private Provider<LifecycleMonitorStore> providesLifecycleMonitorStoreProvider;

  /**
   * Order matters here. The DAO, Cognito, flags and network providers this method reads must
   * already be assigned. The factories take the Provider objects as they are at call time, so an
   * unassigned field would be captured as null and fail only later, on the first get(). Each
   * DoubleCheck wrapper also fixes that logger, navigator or controller to a single instance for
   * this component's lifetime.
   */
  private void initialize2(final Builder builder) {
    // The referral-tab and landing loggers take the analytics DAO and Cognito credentials. The
    // notifications logger below also takes the flags repository, so that provider must exist
    // before it as well.
    this.providesReferralTabEventLoggerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidesReferralTabEventLoggerFactory.create(
                builder.applicationModule,
                providersAnalyticsProviderDAOProvider,
                cognitoCredentialsProvider));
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
    // No dependencies are passed. DoubleCheck still keeps one navigator for the whole component,
    // so every consumer sees the same navigation state.
    this.onboardingNavigatorProvider =
        DoubleCheck.provider(OnboardingNavigator_Factory.create());
    // One OffersController2 is shared across the component. It is built from the network provider
    // only on the first get(), not here.
    this.offersController2Provider =
        DoubleCheck.provider(OffersController2_Factory.create(provideNetworkAPIProvider));
  }

  @Override
  public EventBus eventBus() {
    // Calls get() on every invocation. Whether callers receive the same EventBus depends on how
    // eventBusProvider was created.
    return eventBusProvider.get();
  }

  @Override
  public LifecycleMonitorStore getLifeCycleMonitorStore() {
    return providesLifecycleMonitorStoreProvider.get();
  }

  @Override
  public CognitoCachingCredentialsProvider getCognitoCredentialsProvider() {
    // Exposes the same Cognito provider that the analytics loggers above were built with.
    return cognitoCredentialsProvider.get();
  }

  @Override
  public void inject(App app) {
    // The return value of the private helper is dropped. Injection happens in place on the passed
    // object.
    injectApp(app);
  }

  @Override
  public void inject(BraintreeController controller) {
    injectBraintreeController(controller);
  }

  @Override
  public void inject(BusinessInformationView view) {
    injectBusinessInformationView(view);
  }

  @Override
  public void inject(ReferralCodeViewModel referralCodeViewModel) {
    injectReferralCodeViewModel(referralCodeViewModel);
  }

  @Override
  public void inject(ActivityViewModel activityViewModel) {
    injectActivityViewModel(activityViewModel);
  }

  /**
   * Injects no members. The instance is left as it was passed in.
   */
  @Override
  public void inject(PlaidLinkFlowViewModel plaidLinkFlowViewModel) {}

  /**
   * Injects no members. The instance is left as it was passed in.
   */
  @Override
  public void inject(TravelMainViewModel viewModel) {}

  @Override
  public void inject(UserProfileViewModel userProfileViewModel) {
    injectUserProfileViewModel(userProfileViewModel);
  }

  @Override
  public void inject(WalletViewModel viewModel) {
    injectWalletViewModel(viewModel);
  }

  @Override
  public void inject(NeedHelpButtonFragment needHelpButtonFragment) {
    injectNeedHelpButtonFragment(needHelpButtonFragment);
  }

  @Override
  public void inject(LocationBroadcastReceiver locationBroadcastReceiver) {
    injectLocationBroadcastReceiver(locationBroadcastReceiver);
  }

  @Override
  public void inject(LinkCardViewModel linkCardViewModel) {}

  @Override
  public void inject(PlaidAccountsViewModel plaidAccountsViewModel) {}

  @Override
  public ActivityAwareComponent withActivity(UiModule module) {
    // Each call builds a new activity-scoped subcomponent. Anything it caches is therefore not
    // shared between calls, but it can still reach this component's providers.
    return new ActivityAwareComponentImpl(module);
  }

  /**
   * Sets the flags repository, the CAE provider and the store on the App, in that order. Each
   * value is resolved by calling get() at injection time, not when the component is built.
   */
  private App injectApp(App instance) {
    App_MembersInjector.injectGlobalPreferences(instance, providesFlagsRepositoryProvider.get());
    App_MembersInjector.injectCaeProvider(instance, provideCAEProvider.get());
    App_MembersInjector.injectStore(instance, providesStoreProvider.get());
    return instance;
  }

  /**
   * Reuses the same network provider that OffersController2 was built from in initialize2.
   */
  private BraintreeController injectBraintreeController(BraintreeController instance) {
    BraintreeController_MembersInjector.injectNetworkAPI(instance, provideNetworkAPIProvider.get());
    BraintreeController_MembersInjector.injectCaeAnalyticsService(
        instance, caeEventLoggerProvider.get());
    return instance;
  }

  /**
   * Both fields are set from the parent providers. The same view instance is returned so the call
   * can be chained.
   */
  private BusinessInformationView injectBusinessInformationView(BusinessInformationView instance) {
    BusinessInformationView_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    BusinessInformationView_MembersInjector.injectOffersAnalyticsProvider(
        instance, offersEventLoggerProvider.get());
    return instance;
  }

  /**
   * The store-only injectors below all follow the same pattern. Each sets the store field from
   * providesStoreProvider and returns the instance it was given.
   */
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
   * Besides the store, the wallet view model receives the transfer logger. Both are resolved at
   * the moment of injection.
   */
  private WalletViewModel injectWalletViewModel(WalletViewModel instance) {
    WalletViewModel_MembersInjector.injectStore(instance, providesStoreProvider.get());
    WalletViewModel_MembersInjector.injectTransferEventLogger(
        instance, transferEventLoggerProvider.get());
    return instance;
  }

  private NeedHelpButtonFragment injectNeedHelpButtonFragment(
      NeedHelpButtonFragment instance) {
    NeedHelpButtonFragment_MembersInjector.injectStore(instance, providesStoreProvider.get());
    return instance;
  }

  /**
   * Sets the auth service, the location analytics service and the location utilities on the
   * receiver. The utilities come from getLocationUtils() rather than from a provider field.
   */
  private LocationBroadcastReceiver injectLocationBroadcastReceiver(
      LocationBroadcastReceiver instance) {
    LocationBroadcastReceiver_MembersInjector.injectAuthService(
        instance, provideAuthServiceProvider.get());
    LocationBroadcastReceiver_MembersInjector.injectLocationAnalyticsService(
        instance, locationAnalyticsServiceProvider.get());
    LocationBroadcastReceiver_MembersInjector.injectLocationUtils(
        instance, getLocationUtils());
    return instance;
  }

  /**
   * A non-static inner class, so its providers can read the enclosing component's fields. Most
   * view models are held as concrete _Factory types, while controllers, wizard managers, the error
   * handler and the presenter factory are held as plain Provider fields.
   */
  private final class ActivityAwareComponentImpl implements ActivityAwareComponent {
    private ControllersModule controllersModule;

    private UiModule uiModule;

    private Provider<UiErrorHandler> uiErrorHandlerProvider;

    private Provider<ViewModelProvider.Factory> getPresentersFactoryProvider;

    private ErrorModalViewModel_Factory errorModalViewModelProvider;

    private LinkCardViewModel_Factory linkCardViewModelProvider;

    private WalletPillViewModel_Factory walletPillViewModelProvider;

    private SignUpViewModel_Factory signUpViewModelProvider;

    private AuthenticationViewModel_Factory authenticationViewModelProvider;

    private EnterPhoneViewModel_Factory enterPhoneViewModelProvider;

    private EnterCodeViewModel_Factory enterCodeViewModelProvider;

    private CompleteAccountViewModel_Factory completeAccountViewModelProvider;

    private InitialDataViewModel_Factory initialDataViewModelProvider;

    /**
     * Three classes share the simple name EnterCodeViewModel_Factory, so the two that are not
     * imported are written fully qualified. The imported one is the forgot-password version; this
     * one is the sign-up variant B version.
     */
    private com.solsaren.client.ui.onboarding.signup.variantb.entercode.EnterCodeViewModel_Factory
        enterCodeViewModelProvider2;

    /**
     * Fully qualified because the imported CompleteAccountViewModel_Factory is the variant A
     * class. This field holds the normal sign-up one.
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
     * The normal sign-up enter-code factory. It is the third class with this simple name, after
     * the imported forgot-password one and the variant B one.
     */
    private com.solsaren.client.ui.onboarding.signup.normal.entercode.EnterCodeViewModel_Factory
        enterCodeViewModelProvider3;

    private CreateNewPasswordViewModel_Factory createNewPasswordViewModelProvider;

    private ResetPasswordFormViewModel_Factory resetPasswordFormViewModelProvider;

    private MainActivityViewModel_Factory mainActivityViewModelProvider;

    private ReferralViewModel_Factory referralViewModelProvider;

    private ReferralsEntriesViewModel_Factory referralsEntriesViewModelProvider;

    private Provider<AccountsController> accountsControllerProvider;

    private EditUserViewModel_Factory editUserViewModelProvider;

    private SideMenuViewModel_Factory sideMenuViewModelProvider;

    private OffersViewModel_Factory offersViewModelProvider;

    private NearbyFeaturedOffersViewModel_Factory nearbyFeaturedOffersViewModelProvider;

    private OfferCategoryViewModel_Factory offerCategoryViewModelProvider;

    private OffersDetailViewModel_Factory offersDetailViewModelProvider;

    private ReferralsController_Factory referralsControllerProvider;

    private OffersSearchViewModel_Factory offersSearchViewModelProvider;

    private OffersLocationSearchViewModel_Factory offersLocationSearchViewModelProvider;

    private OnlineCLODetailsViewModel_Factory onlineCLODetailsViewModelProvider;

    /**
     * Gives the subcomponent its own way to obtain BraintreeController. In the enclosing
     * component, that type is only filled in through inject(BraintreeController).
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
  }
}
