/*
 * Fills MainActivity's injected fields from twenty-three providers. The constructor and create
 * only store the providers; no dependency is obtained until injectMembers runs, which calls each
 * provider's get once, in a fixed order, and passes the result to a static setter that writes one
 * field of the activity. The DevSettings value goes through BaseActivity_MembersInjector's setter,
 * while the other twenty-two use setters declared here. The static setters are public, so a single
 * field can also be assigned without building an injector.
 */
package com.solsaren.client.ui.main;

import com.solsaren.client.analytics.CAEAnalyticsService;
import com.solsaren.client.analytics.NotificationsAnalyticsService;
import com.solsaren.client.analytics.OnBoardingAnalyticsService;
import com.solsaren.client.analytics.PermissionRequestAnalyticsService;
import com.solsaren.client.analytics.PushNotificationAnalyticsService;
import com.solsaren.client.analytics.ReferralTabAnalyticsService;
import com.solsaren.client.analytics.WalletAnalyticsService;
import com.solsaren.client.arch.redux.core.AppState;
import com.solsaren.client.braintree.BraintreeController;
import com.solsaren.client.configuration.DevSettings;
import com.solsaren.client.controllers.AccountsController;
import com.solsaren.client.controllers.AuthenticationController;
import com.solsaren.client.controllers.SocialController;
import com.solsaren.client.controllers.SystemController;
import com.solsaren.client.controllers.UserController;
import com.solsaren.client.controllers.WalletController;
import com.solsaren.client.location.interfaces.LocationProvider;
import com.solsaren.client.location.interfaces.LocationUtils;
import com.solsaren.client.repositories.IGlobalPreferences;
import com.solsaren.client.ui.BaseActivity_MembersInjector;
import com.solsaren.client.ui.ViewModelFactory;
import com.solsaren.client.ui.common.UiErrorHandler;
import com.solsaren.client.ui.main.system.SystemWizardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

import redux.api.Store;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  /**
   * Its value is written through BaseActivity_MembersInjector, not through a setter in this class.
   */
  private final Provider<DevSettings> devSettingsProvider;

  /**
   * Supplies a WalletAnalyticsService, which ends up in the activity field named eventLogger.
   */
  private final Provider<WalletAnalyticsService> eventLoggerProvider;

  private final Provider<AuthenticationController> authenticationControllerProvider;

  /**
   * Queried again on every injectMembers call, like every provider held here.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<UiErrorHandler> uiErrorHandlerProvider;

  private final Provider<SystemWizardManager> systemWizardManagerProvider;

  private final Provider<BraintreeController> braintreeControllerProvider;

  private final Provider<IGlobalPreferences> globalPreferencesProvider;

  private final Provider<WalletController> walletControllerProvider;

  private final Provider<AccountsController> accountsControllerProvider;

  private final Provider<SocialController> socialControllerProvider;

  private final Provider<SystemController> systemControllerProvider;

  /**
   * Named as an event logger but typed as ReferralTabAnalyticsService; the type decides what is
   * injected.
   */
  private final Provider<ReferralTabAnalyticsService> referralTabEventLoggerProvider;

  /**
   * Typed as NotificationsAnalyticsService despite the event-logger name.
   */
  private final Provider<NotificationsAnalyticsService> notificationsEventLoggerProvider;

  private final Provider<PermissionRequestAnalyticsService> permissionRequestAnalyticsServiceProvider;

  /**
   * Typed as PushNotificationAnalyticsService despite the event-logger name.
   */
  private final Provider<PushNotificationAnalyticsService> pushNotificationEventLoggerProvider;

  private final Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider;

  /**
   * Supplies the redux store parameterised on AppState.
   */
  private final Provider<Store<AppState>> storeProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<LocationUtils> locationUtilsProvider;

  /**
   * A javax Provider whose value is itself a LocationProvider; unlike the other fields its name
   * lacks the Provider suffix, so keep it apart from the injected locationProvider field on the
   * activity.
   */
  private final Provider<LocationProvider> locationProvider;

  private final Provider<CAEAnalyticsService> caeAnalyticsServiceProvider;

  /**
   * Stores each provider as given and calls none of them; a null provider is accepted here and
   * only fails with a NullPointerException when injectMembers calls get on it. Every parameter has
   * a distinct type argument, so swapping two arguments fails to compile instead of wiring the
   * wrong dependency.
   */
  public MainActivity_MembersInjector(Provider<DevSettings> devSettingsProvider,
      Provider<WalletAnalyticsService> eventLoggerProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<EventBus> eventBusProvider, Provider<UserController> userControllerProvider,
      Provider<UiErrorHandler> uiErrorHandlerProvider,
      Provider<SystemWizardManager> systemWizardManagerProvider,
      Provider<BraintreeController> braintreeControllerProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider,
      Provider<WalletController> walletControllerProvider,
      Provider<AccountsController> accountsControllerProvider,
      Provider<SocialController> socialControllerProvider,
      Provider<SystemController> systemControllerProvider,
      Provider<ReferralTabAnalyticsService> referralTabEventLoggerProvider,
      Provider<NotificationsAnalyticsService> notificationsEventLoggerProvider,
      Provider<PermissionRequestAnalyticsService> permissionRequestAnalyticsServiceProvider,
      Provider<PushNotificationAnalyticsService> pushNotificationEventLoggerProvider,
      Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider,
      Provider<Store<AppState>> storeProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<LocationProvider> locationProvider,
      Provider<CAEAnalyticsService> caeAnalyticsServiceProvider) {
    this.devSettingsProvider = devSettingsProvider;
    this.eventLoggerProvider = eventLoggerProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.eventBusProvider = eventBusProvider;
    this.userControllerProvider = userControllerProvider;
    this.uiErrorHandlerProvider = uiErrorHandlerProvider;
    this.systemWizardManagerProvider = systemWizardManagerProvider;
    this.braintreeControllerProvider = braintreeControllerProvider;
    this.globalPreferencesProvider = globalPreferencesProvider;
    this.walletControllerProvider = walletControllerProvider;
    this.accountsControllerProvider = accountsControllerProvider;
    this.socialControllerProvider = socialControllerProvider;
    this.systemControllerProvider = systemControllerProvider;
    this.referralTabEventLoggerProvider = referralTabEventLoggerProvider;
    this.notificationsEventLoggerProvider = notificationsEventLoggerProvider;
    this.permissionRequestAnalyticsServiceProvider = permissionRequestAnalyticsServiceProvider;
    this.pushNotificationEventLoggerProvider = pushNotificationEventLoggerProvider;
    this.onBoardingAnalyticsServiceProvider = onBoardingAnalyticsServiceProvider;
    this.storeProvider = storeProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.locationUtilsProvider = locationUtilsProvider;
    this.locationProvider = locationProvider;
    this.caeAnalyticsServiceProvider = caeAnalyticsServiceProvider;
  }

  /**
   * Static entry point returning the same injector the constructor builds, typed as the
   * MembersInjector interface; it takes the providers in the constructor's order.
   */
  public static MembersInjector<MainActivity> create(Provider<DevSettings> devSettingsProvider,
      Provider<WalletAnalyticsService> eventLoggerProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<EventBus> eventBusProvider, Provider<UserController> userControllerProvider,
      Provider<UiErrorHandler> uiErrorHandlerProvider,
      Provider<SystemWizardManager> systemWizardManagerProvider,
      Provider<BraintreeController> braintreeControllerProvider,
      Provider<IGlobalPreferences> globalPreferencesProvider,
      Provider<WalletController> walletControllerProvider,
      Provider<AccountsController> accountsControllerProvider,
      Provider<SocialController> socialControllerProvider,
      Provider<SystemController> systemControllerProvider,
      Provider<ReferralTabAnalyticsService> referralTabEventLoggerProvider,
      Provider<NotificationsAnalyticsService> notificationsEventLoggerProvider,
      Provider<PermissionRequestAnalyticsService> permissionRequestAnalyticsServiceProvider,
      Provider<PushNotificationAnalyticsService> pushNotificationEventLoggerProvider,
      Provider<OnBoardingAnalyticsService> onBoardingAnalyticsServiceProvider,
      Provider<Store<AppState>> storeProvider, Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<LocationUtils> locationUtilsProvider,
      Provider<LocationProvider> locationProvider,
      Provider<CAEAnalyticsService> caeAnalyticsServiceProvider) {
    return new MainActivity_MembersInjector(devSettingsProvider, eventLoggerProvider, authenticationControllerProvider, eventBusProvider, userControllerProvider, uiErrorHandlerProvider, systemWizardManagerProvider, braintreeControllerProvider, globalPreferencesProvider, walletControllerProvider, accountsControllerProvider, socialControllerProvider, systemControllerProvider, referralTabEventLoggerProvider, notificationsEventLoggerProvider, permissionRequestAnalyticsServiceProvider, pushNotificationEventLoggerProvider, onBoardingAnalyticsServiceProvider, storeProvider, viewModelFactoryProvider, locationUtilsProvider, locationProvider, caeAnalyticsServiceProvider);
  }

  /**
   * Each provider is asked for one value per call, so injecting twice requests every dependency
   * again; whether the same objects come back depends on the providers. If any get throws, the
   * fields set earlier stay assigned and the later ones keep whatever value they had before.
   */
  @Override
  public void injectMembers(MainActivity instance) {
    // DevSettings is set first, through BaseActivity_MembersInjector, before any field written by
    // this class.
    BaseActivity_MembersInjector.injectDevSettings(instance, devSettingsProvider.get());
    // The remaining calls use this class's setters; their order matters only for which fields are
    // already set if a provider throws part way through.
    injectEventLogger(instance, eventLoggerProvider.get());
    injectAuthenticationController(instance, authenticationControllerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUserController(instance, userControllerProvider.get());
    injectUiErrorHandler(instance, uiErrorHandlerProvider.get());
    injectSystemWizardManager(instance, systemWizardManagerProvider.get());
    injectBraintreeController(instance, braintreeControllerProvider.get());
    injectGlobalPreferences(instance, globalPreferencesProvider.get());
    injectWalletController(instance, walletControllerProvider.get());
    injectAccountsController(instance, accountsControllerProvider.get());
    injectSocialController(instance, socialControllerProvider.get());
    injectSystemController(instance, systemControllerProvider.get());
    injectReferralTabEventLogger(instance, referralTabEventLoggerProvider.get());
    injectNotificationsEventLogger(instance, notificationsEventLoggerProvider.get());
    injectPermissionRequestAnalyticsService(instance, permissionRequestAnalyticsServiceProvider.get());
    injectPushNotificationEventLogger(instance, pushNotificationEventLoggerProvider.get());
    injectOnBoardingAnalyticsService(instance, onBoardingAnalyticsServiceProvider.get());
    injectStore(instance, storeProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectLocationUtils(instance, locationUtilsProvider.get());
    injectLocationProvider(instance, locationProvider.get());
    injectCaeAnalyticsService(instance, caeAnalyticsServiceProvider.get());
  }

  /**
   * Writes the WalletAnalyticsService into eventLogger; the setter is named after the field, not
   * the type.
   */
  public static void injectEventLogger(MainActivity instance,
      WalletAnalyticsService eventLogger) {
    instance.eventLogger = eventLogger;
  }

  /**
   * Direct field write with no null check, so passing null clears the field.
   */
  public static void injectAuthenticationController(MainActivity instance,
      AuthenticationController authenticationController) {
    instance.authenticationController = authenticationController;
  }

  /**
   * Only assigns the EventBus reference; nothing here registers the activity with the bus.
   */
  public static void injectEventBus(MainActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * The field is assigned directly, so it must be visible from this package rather than private.
   */
  public static void injectUserController(MainActivity instance,
      UserController userController) {
    instance.userController = userController;
  }

  /**
   * Like every setter here it returns nothing and checks nothing about its argument.
   */
  public static void injectUiErrorHandler(MainActivity instance,
      UiErrorHandler uiErrorHandler) {
    instance.uiErrorHandler = uiErrorHandler;
  }

  /**
   * Static, so this one field can be set without supplying the other providers.
   */
  public static void injectSystemWizardManager(MainActivity instance,
      SystemWizardManager systemWizardManager) {
    instance.systemWizardManager = systemWizardManager;
  }

  /**
   * Later reads in the activity see exactly the object passed here.
   */
  public static void injectBraintreeController(MainActivity instance,
      BraintreeController braintreeController) {
    instance.braintreeController = braintreeController;
  }

  /**
   * Takes the IGlobalPreferences interface type, so any implementation can be passed.
   */
  public static void injectGlobalPreferences(MainActivity instance,
      IGlobalPreferences globalPreferences) {
    instance.globalPreferences = globalPreferences;
  }

  /**
   * Overwrites any WalletController already held by the activity.
   */
  public static void injectWalletController(MainActivity instance,
      WalletController walletController) {
    instance.walletController = walletController;
  }

  /**
   * Plain assignment; the AccountsController is not called during injection.
   */
  public static void injectAccountsController(MainActivity instance,
      AccountsController accountsController) {
    instance.accountsController = accountsController;
  }

  /**
   * Assigns the SocialController as given, null included.
   */
  public static void injectSocialController(MainActivity instance,
      SocialController socialController) {
    instance.socialController = socialController;
  }

  /**
   * Stores the SystemController; no method of it runs here.
   */
  public static void injectSystemController(MainActivity instance,
      SystemController systemController) {
    instance.systemController = systemController;
  }

  /**
   * The parameter type is ReferralTabAnalyticsService even though field and setter say event
   * logger.
   */
  public static void injectReferralTabEventLogger(MainActivity instance,
      ReferralTabAnalyticsService referralTabEventLogger) {
    instance.referralTabEventLogger = referralTabEventLogger;
  }

  /**
   * Stores a NotificationsAnalyticsService in notificationsEventLogger.
   */
  public static void injectNotificationsEventLogger(MainActivity instance,
      NotificationsAnalyticsService notificationsEventLogger) {
    instance.notificationsEventLogger = notificationsEventLogger;
  }

  /**
   * Sets the permission-request analytics service field with no validation.
   */
  public static void injectPermissionRequestAnalyticsService(MainActivity instance,
      PermissionRequestAnalyticsService permissionRequestAnalyticsService) {
    instance.permissionRequestAnalyticsService = permissionRequestAnalyticsService;
  }

  /**
   * Stores a PushNotificationAnalyticsService in pushNotificationEventLogger.
   */
  public static void injectPushNotificationEventLogger(MainActivity instance,
      PushNotificationAnalyticsService pushNotificationEventLogger) {
    instance.pushNotificationEventLogger = pushNotificationEventLogger;
  }

  /**
   * Sets the onboarding analytics service field as given.
   */
  public static void injectOnBoardingAnalyticsService(MainActivity instance,
      OnBoardingAnalyticsService onBoardingAnalyticsService) {
    instance.onBoardingAnalyticsService = onBoardingAnalyticsService;
  }

  /**
   * Assigns the AppState store reference; no subscription to it is made here.
   */
  public static void injectStore(MainActivity instance, Store<AppState> store) {
    instance.store = store;
  }

  /**
   * Replaces the activity's ViewModelFactory with the one given.
   */
  public static void injectViewModelFactory(MainActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Stores the LocationUtils reference as given.
   */
  public static void injectLocationUtils(MainActivity instance, LocationUtils locationUtils) {
    instance.locationUtils = locationUtils;
  }

  /**
   * Receives the LocationProvider value itself, already obtained from the javax provider by
   * injectMembers.
   */
  public static void injectLocationProvider(MainActivity instance,
      LocationProvider locationProvider) {
    instance.locationProvider = locationProvider;
  }

  /**
   * Last field written by injectMembers; a null argument simply clears it.
   */
  public static void injectCaeAnalyticsService(MainActivity instance,
      CAEAnalyticsService caeAnalyticsService) {
    instance.caeAnalyticsService = caeAnalyticsService;
  }
}
