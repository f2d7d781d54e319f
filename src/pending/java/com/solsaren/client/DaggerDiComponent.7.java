package com.solsaren.client;

import com.solsaren.client.analytics.AccountsAnalyticsService;
import com.solsaren.client.analytics.CAEAnalyticsService;
import com.solsaren.client.analytics.GalneRixAnalyticsService;
import com.solsaren.client.analytics.NotificationsAnalyticsService;
import com.solsaren.client.analytics.OffersAnalyticsService;
import com.solsaren.client.analytics.OnBoardingAnalyticsService;
import com.solsaren.client.analytics.PermissionRequestAnalyticsService;
import com.solsaren.client.analytics.PushNotificationAnalyticsService;
import com.solsaren.client.analytics.ReferralTabAnalyticsService;
import com.solsaren.client.analytics.StateAnalyticsService;
import com.solsaren.client.analytics.WalletAnalyticsService;
import com.solsaren.client.arch.redux.core.AppState;
import com.solsaren.client.braintree.BraintreeController;
import com.solsaren.client.configuration.DevSettings;
import com.solsaren.client.controllers.AccountsController;
import com.solsaren.client.controllers.AuthenticationController;
import com.solsaren.client.controllers.SystemController;
import com.solsaren.client.controllers.UserController;
import com.solsaren.client.controllers.WalletController2;
import com.solsaren.client.repositories.IGlobalPreferences;
import com.solsaren.client.ui.BaseActivity_MembersInjector;
import com.solsaren.client.ui.common.ToolbarHamburgerFragment;
import com.solsaren.client.ui.common.ToolbarHamburgerFragment_MembersInjector;
import com.solsaren.client.ui.common.UiErrorHandler;
import com.solsaren.client.ui.main.MainActivity;
import com.solsaren.client.ui.main.MainActivity_MembersInjector;
import com.solsaren.client.ui.main.bank.link.BankLinkFragment;
import com.solsaren.client.ui.main.bank.link.BankLinkFragment_MembersInjector;
import com.solsaren.poweredby.ui.galnerix.LinkCardFragment;
import com.solsaren.client.ui.main.cards.LinkCardFragment_MembersInjector;
import com.solsaren.client.ui.main.common.ToolbarWalletFragment;
import com.solsaren.client.ui.main.common.ToolbarWalletFragment_MembersInjector;
import com.solsaren.client.ui.main.dagger.ActivityAwareComponent;
import com.solsaren.client.ui.main.offers.OfferDetailFragment;
import com.solsaren.client.ui.main.offers.OfferDetailFragment_MembersInjector;
import com.solsaren.client.ui.main.offers.OffersFragment;
import com.solsaren.client.ui.main.offers.OffersFragment_MembersInjector;
import com.solsaren.client.ui.main.offers.OffersWizardManager;
import com.solsaren.client.ui.main.offers.OffersWizardManager_MembersInjector;
import com.solsaren.client.ui.main.offers.category.CategoryOffersFragment;
import com.solsaren.client.ui.main.offers.category.CategoryOffersFragment_MembersInjector;
import com.solsaren.client.ui.main.offers.map.OffersMapFragment;
import com.solsaren.client.ui.main.offers.map.OffersMapFragment_MembersInjector;
import com.solsaren.client.ui.main.offers.nearby.featured.NearbyFeaturedOffersFragment;
import com.solsaren.client.ui.main.offers.nearby.featured.NearbyFeaturedOffersFragment_MembersInjector;
import com.solsaren.client.ui.main.system.SystemWizardManager;
import com.solsaren.client.ui.main.system.SystemWizardManager_MembersInjector;
import com.solsaren.client.ui.main.wallet.WalletWizardManager;
import com.solsaren.client.ui.main.wallet.WalletWizardManager_MembersInjector;
import com.solsaren.client.ui.onboarding.AuthenticationActivityOld;
import com.solsaren.client.ui.onboarding.AuthenticationActivityOld_MembersInjector;
import com.solsaren.client.ui.onboarding.OnboardingNavigator;
import com.solsaren.client.ui.onboarding.UnAuthenticatedActivity;
import com.solsaren.client.ui.onboarding.UnAuthenticatedActivity_MembersInjector;
import com.solsaren.client.ui.onboarding.forgotpassword.ForgotPasswordFlowFragment;
import com.solsaren.client.ui.onboarding.forgotpassword.ForgotPasswordFlowFragment_MembersInjector;
import com.solsaren.client.ui.onboarding.location.LocationPermissionFragment;
import com.solsaren.client.ui.onboarding.location.LocationPermissionFragment_MembersInjector;
import com.solsaren.client.ui.onboarding.login.LoginFragment;
import com.solsaren.client.ui.onboarding.login.LoginFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import redux.api.Store;

/**
 * Component that holds the app-wide bindings as Provider fields. The nested activity component
 * reads these fields directly, so both share the same providers.
 */
public final class DaggerDiComponent implements DiComponent {
  /**
   * Whether get() hands back one shared object or a new one on each call depends on how the
   * binding is provided. Code here that calls get() more than once must not assume either way.
   */
  private Provider<DevSettings> provideDevSettingsProvider;

  private Provider<StateAnalyticsService> stateLoggerProvider;

  private Provider<Store<AppState>> providesStoreProvider;

  private Provider<SystemController> systemControllerProvider;

  private Provider<WalletController2> walletController2Provider;

  private Provider<EventBus> eventBusProvider;

  /**
   * The field name says landing, but the type is PushNotificationAnalyticsService. MainActivity
   * receives it as its push notification event logger.
   */
  private Provider<PushNotificationAnalyticsService> landingEventLoggerProvider;

  /**
   * The field name says flags, but the type is IGlobalPreferences. MainActivity receives it as its
   * global preferences.
   */
  private Provider<IGlobalPreferences> providesFlagsRepositoryProvider;

  private Provider<AccountsAnalyticsService> accountsEventLoggerProvider;

  private Provider<AuthenticationController> authenticationControllerProvider;

  private Provider<GalneRixAnalyticsService> galneRixEventLoggerProvider;

  private Provider<OnboardingNavigator> onboardingNavigatorProvider;

  private Provider<UserController> userControllerProvider;

  private Provider<ReferralTabAnalyticsService> providesReferralTabEventLoggerProvider;

  private Provider<NotificationsAnalyticsService> providesNotificationsEventLoggerProvider;

  private Provider<PermissionRequestAnalyticsService> providesPermissionRequestLoggerProvider;

  private Provider<OnBoardingAnalyticsService> onBoardingEventLoggerProvider;

  private Provider<OffersAnalyticsService> offersEventLoggerProvider;

  private Provider<WalletAnalyticsService> walletEventLoggerProvider;

  private Provider<CAEAnalyticsService> caeEventLoggerProvider;

  /**
   * Inner (non-static) class, so each instance can reach the outer providers above. Its own
   * providers hold the activity-level bindings: wizard managers, error handler, Braintree and
   * accounts controllers. Two instances of this class keep separate provider fields.
   */
  private final class ActivityAwareComponentImpl implements ActivityAwareComponent {
    /**
     * Wizard managers are given to fragments through these providers, and also have their own
     * members filled in by the inject methods below.
     */
    private Provider<SystemWizardManager> systemWizardManagerProvider;

    private Provider<UiErrorHandler> uiErrorHandlerProvider;

    private Provider<BraintreeController> braintreeControllerProvider;

    private Provider<AccountsController> accountsControllerProvider;

    private Provider<WalletWizardManager> walletWizardManagerProvider;

    private Provider<OffersWizardManager> offersWizardManagerProvider;

    /**
     * Fills every injected member of a MainActivity in the order listed and returns the same
     * instance. If any get() call throws, the members after it stay unset and the activity is left
     * only partly injected.
     */
    private MainActivity injectMainActivity(MainActivity instance) {
      // The BaseActivity member is set before any MainActivity member. The same superclass-first
      // order is used for every activity below.
      BaseActivity_MembersInjector.injectDevSettings(instance, provideDevSettingsProvider.get());
      // MainActivity's plain event logger is the wallet analytics service, not a general logger.
      MainActivity_MembersInjector.injectEventLogger(instance, walletEventLoggerProvider.get());
      MainActivity_MembersInjector.injectAuthenticationController(instance, authenticationControllerProvider.get());
      MainActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      MainActivity_MembersInjector.injectUserController(instance, userControllerProvider.get());
      MainActivity_MembersInjector.injectUiErrorHandler(instance, uiErrorHandlerProvider.get());
      MainActivity_MembersInjector.injectSystemWizardManager(instance, systemWizardManagerProvider.get());
      MainActivity_MembersInjector.injectBraintreeController(instance, braintreeControllerProvider.get());
      MainActivity_MembersInjector.injectGlobalPreferences(instance, providesFlagsRepositoryProvider.get());
      MainActivity_MembersInjector.injectWalletController(instance, walletController2Provider.get());
      MainActivity_MembersInjector.injectAccountsController(instance, accountsControllerProvider.get());
      // The social controller, view model factory, location utilities and location provider come
      // from methods on this component rather than from Provider fields.
      MainActivity_MembersInjector.injectSocialController(instance, getSocialController());
      MainActivity_MembersInjector.injectSystemController(instance, systemControllerProvider.get());
      MainActivity_MembersInjector.injectReferralTabEventLogger(instance, providesReferralTabEventLoggerProvider.get());
      MainActivity_MembersInjector.injectNotificationsEventLogger(instance, providesNotificationsEventLoggerProvider.get());
      MainActivity_MembersInjector.injectPermissionRequestAnalyticsService(instance, providesPermissionRequestLoggerProvider.get());
      MainActivity_MembersInjector.injectPushNotificationEventLogger(instance, landingEventLoggerProvider.get());
      MainActivity_MembersInjector.injectOnBoardingAnalyticsService(instance, onBoardingEventLoggerProvider.get());
      // The redux Store over AppState is shared through one provider with the offers and wallet
      // wizard managers. A store that is a single instance is therefore seen by all three.
      MainActivity_MembersInjector.injectStore(instance, providesStoreProvider.get());
      MainActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      MainActivity_MembersInjector.injectLocationUtils(instance, getLocationUtils());
      MainActivity_MembersInjector.injectLocationProvider(instance, getLocationProvider());
      MainActivity_MembersInjector.injectCaeAnalyticsService(instance, caeEventLoggerProvider.get());
      return instance;
    }

    /**
     * Sets the members of a nearby featured offers fragment and returns it. It receives both
     * wizard managers, so it can drive offer and wallet steps.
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
     * Only the devSettings member comes from BaseActivity, and it is set first. Onboarding
     * navigation here comes from the outer component, not the activity component.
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

    /**
     * Takes only dev settings and a view model factory. Every other dependency of this screen has
     * to come through that factory.
     */
    private UnAuthenticatedActivity injectUnAuthenticatedActivity(UnAuthenticatedActivity instance) {
      BaseActivity_MembersInjector.injectDevSettings(instance, provideDevSettingsProvider.get());
      UnAuthenticatedActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    /**
     * Same set as the offers fragment, minus location, permission and auth. State analytics is set
     * through injectStateAnalytics rather than injectStateAnalyticsService.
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
     * Fills ten members in order. The error handler and wizard managers come from this activity
     * component, the loggers and event bus from the outer one.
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
     * Fills the members of an OffersWizardManager instance passed in. That instance is not
     * necessarily the one handed out by offersWizardManagerProvider.
     */
    private OffersWizardManager injectOffersWizardManager(OffersWizardManager instance) {
      OffersWizardManager_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      OffersWizardManager_MembersInjector.injectErrorHandler(instance, uiErrorHandlerProvider.get());
      OffersWizardManager_MembersInjector.injectAuthenticationController(instance, authenticationControllerProvider.get());
      OffersWizardManager_MembersInjector.injectStore(instance, providesStoreProvider.get());
      OffersWizardManager_MembersInjector.injectOffersEventLogger(instance, offersEventLoggerProvider.get());
      return instance;
    }

    private OffersMapFragment injectOffersMapFragment(OffersMapFragment instance) {
      OffersMapFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      OffersMapFragment_MembersInjector.injectOffersWizardManager(instance, offersWizardManagerProvider.get());
      OffersMapFragment_MembersInjector.injectWalletWizardManager(instance, walletWizardManagerProvider.get());
      OffersMapFragment_MembersInjector.injectStateAnalyticsService(instance, stateLoggerProvider.get());
      OffersMapFragment_MembersInjector.injectErrorHandler(instance, uiErrorHandlerProvider.get());
      return instance;
    }

    private OfferDetailFragment injectOfferDetailFragment(OfferDetailFragment instance) {
      OfferDetailFragment_MembersInjector.injectOffersWizardManager(instance, offersWizardManagerProvider.get());
      OfferDetailFragment_MembersInjector.injectFactory(instance, getViewModelFactory());
      OfferDetailFragment_MembersInjector.injectErrorHandler(instance, uiErrorHandlerProvider.get());
      OfferDetailFragment_MembersInjector.injectStateAnalyticsService(instance, stateLoggerProvider.get());
      return instance;
    }

    /**
     * The wallet wizard manager receives only the Store, so it has no direct link to the error
     * handler or event bus.
     */
    private WalletWizardManager injectWalletWizardManager(WalletWizardManager instance) {
      WalletWizardManager_MembersInjector.injectStore(instance, providesStoreProvider.get());
      return instance;
    }

    /**
     * The system wizard manager receives only the authentication controller.
     */
    private SystemWizardManager injectSystemWizardManager(SystemWizardManager instance) {
      SystemWizardManager_MembersInjector.injectAuthenticationController(instance, authenticationControllerProvider.get());
      return instance;
    }

    /**
     * Fragment base class that needs only the event bus.
     */
    private ToolbarHamburgerFragment injectToolbarHamburgerFragment(ToolbarHamburgerFragment instance) {
      ToolbarHamburgerFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      return instance;
    }

    /**
     * Toolbar fragment base class that takes the wallet controller from the outer component
     * together with the event bus.
     */
    private ToolbarWalletFragment injectToolbarWalletFragment(ToolbarWalletFragment instance) {
      ToolbarWalletFragment_MembersInjector.injectWalletController(instance, walletController2Provider.get());
      ToolbarWalletFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      return instance;
    }

    /**
     * The view model factory is set last here. Any member read before injection finishes would not
     * see it.
     */
    private BankLinkFragment injectBankLinkFragment(BankLinkFragment instance) {
      BankLinkFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      BankLinkFragment_MembersInjector.injectWalletWizardManager(instance, walletWizardManagerProvider.get());
      BankLinkFragment_MembersInjector.injectUiErrorHandler(instance, uiErrorHandlerProvider.get());
      BankLinkFragment_MembersInjector.injectAccountsAnalyticsService(instance, accountsEventLoggerProvider.get());
      BankLinkFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    /**
     * Card linking needs both the Braintree controller and the accounts controller. Both are
     * activity-level, so this fragment can only be injected through this component.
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
     * Login gets only a view model factory and the onboarding logger.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      LoginFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      LoginFragment_MembersInjector.injectOnBoardingEventLogger(instance, onBoardingEventLoggerProvider.get());
      return instance;
    }

    /**
     * Same pair as login: factory plus onboarding analytics.
     */
    private ForgotPasswordFlowFragment injectForgotPasswordFlowFragment(ForgotPasswordFlowFragment instance) {
      ForgotPasswordFlowFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      ForgotPasswordFlowFragment_MembersInjector.injectOnBoardingAnalyticsService(instance, onBoardingEventLoggerProvider.get());
      return instance;
    }

    /**
     * Combines the permission request logger with the authentication controller and a view model
     * factory.
     */
    private LocationPermissionFragment injectLocationPermissionFragment(LocationPermissionFragment instance) {
      LocationPermissionFragment_MembersInjector.injectPermissionsRequestAnalyticsService(instance, providesPermissionRequestLoggerProvider.get());
      LocationPermissionFragment_MembersInjector.injectAuthenticationController(instance, authenticationControllerProvider.get());
      LocationPermissionFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }
  }
}
