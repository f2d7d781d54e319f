/*
 * Builds a ViewModelProvider.Factory on demand by asking fifteen providers for controllers,
 * analytics services, a navigator, the redux Store of AppState and the Application, then passing
 * the resolved values to UiModule.getPresentersFactory. The constructor and create only store the
 * module and the providers. Each get call runs get, then provideInstance, then
 * proxyGetPresentersFactory. Nothing is cached here, so every get resolves all providers again and
 * calls the module method again. If the module returns null, an exception stops the chain instead
 * of passing the null on.
 */
package com.solsaren.client.ui.main.dagger;

import android.app.Application;

import androidx.lifecycle.ViewModelProvider;

import com.solsaren.client.analytics.AccountsAnalyticsService;
import com.solsaren.client.analytics.OffersAnalyticsService;
import com.solsaren.client.analytics.OnBoardingAnalyticsService;
import com.solsaren.client.analytics.ReferralTabAnalyticsService;
import com.solsaren.client.arch.redux.core.AppState;
import com.solsaren.client.controllers.AccountsController;
import com.solsaren.client.controllers.AuthenticationController;
import com.solsaren.client.controllers.NearbyFeaturedOffersController;
import com.solsaren.client.controllers.ReferralsController;
import com.solsaren.client.controllers.SocialController;
import com.solsaren.client.controllers.SystemController;
import com.solsaren.client.controllers.UserController;
import com.solsaren.client.controllers.WalletController;
import com.solsaren.client.ui.onboarding.OnboardingNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import redux.api.Store;

/**
 * Holds providers rather than resolved objects, so no dependency is looked up until get is called.
 */
public final class UiModule_GetPresentersFactoryFactory implements Factory<ViewModelProvider.Factory> {
  /**
   * The module whose getPresentersFactory does the actual construction; proxyGetPresentersFactory
   * calls that method on it.
   */
  private final UiModule module;

  /**
   * Each Provider field here and below stays unresolved and is asked for a value again on every
   * get. Whether that value is the same object each time depends on how the provider itself is
   * bound, not on this class.
   */
  private final Provider<SocialController> socialControllerProvider;

  private final Provider<ReferralsController> referralsControllerProvider;

  private final Provider<OnBoardingAnalyticsService> onBoardingEventLoggerProvider;

  private final Provider<UserController> userControllerProvider;

  private final Provider<WalletController> walletControllerProvider;

  private final Provider<AccountsController> accountsControllerProvider;

  private final Provider<AccountsAnalyticsService> accountsAnalyticsServiceProvider;

  private final Provider<OffersAnalyticsService> offersAnalyticsServiceProvider;

  private final Provider<NearbyFeaturedOffersController> nearbyFeaturedOffersControllerProvider;

  private final Provider<AuthenticationController> authenticationControllerProvider;

  private final Provider<OnboardingNavigator> onboardingNavigatorProvider;

  private final Provider<SystemController> systemControllerProvider;

  private final Provider<ReferralTabAnalyticsService> referralTabEventLoggerProvider;

  private final Provider<Store<AppState>> storeProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Only stores references and checks no argument, so a null provider shows up as an exception on
   * the first get rather than here.
   */
  public UiModule_GetPresentersFactoryFactory(UiModule module,
      Provider<SocialController> socialControllerProvider,
      Provider<ReferralsController> referralsControllerProvider,
      Provider<OnBoardingAnalyticsService> onBoardingEventLoggerProvider,
      Provider<UserController> userControllerProvider,
      Provider<WalletController> walletControllerProvider,
      Provider<AccountsController> accountsControllerProvider,
      Provider<AccountsAnalyticsService> accountsAnalyticsServiceProvider,
      Provider<OffersAnalyticsService> offersAnalyticsServiceProvider,
      Provider<NearbyFeaturedOffersController> nearbyFeaturedOffersControllerProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<SystemController> systemControllerProvider,
      Provider<ReferralTabAnalyticsService> referralTabEventLoggerProvider,
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    this.module = module;
    this.socialControllerProvider = socialControllerProvider;
    this.referralsControllerProvider = referralsControllerProvider;
    this.onBoardingEventLoggerProvider = onBoardingEventLoggerProvider;
    this.userControllerProvider = userControllerProvider;
    this.walletControllerProvider = walletControllerProvider;
    this.accountsControllerProvider = accountsControllerProvider;
    this.accountsAnalyticsServiceProvider = accountsAnalyticsServiceProvider;
    this.offersAnalyticsServiceProvider = offersAnalyticsServiceProvider;
    this.nearbyFeaturedOffersControllerProvider = nearbyFeaturedOffersControllerProvider;
    this.authenticationControllerProvider = authenticationControllerProvider;
    this.onboardingNavigatorProvider = onboardingNavigatorProvider;
    this.systemControllerProvider = systemControllerProvider;
    this.referralTabEventLoggerProvider = referralTabEventLoggerProvider;
    this.storeProvider = storeProvider;
    this.applicationProvider = applicationProvider;
  }

  /**
   * Implements Provider.get by handing the stored module and providers to the static path, so get
   * and provideInstance produce the same result.
   */
  @Override
  public ViewModelProvider.Factory get() {
    return provideInstance(module, socialControllerProvider, referralsControllerProvider, onBoardingEventLoggerProvider, userControllerProvider, walletControllerProvider, accountsControllerProvider, accountsAnalyticsServiceProvider, offersAnalyticsServiceProvider, nearbyFeaturedOffersControllerProvider, authenticationControllerProvider, onboardingNavigatorProvider, systemControllerProvider, referralTabEventLoggerProvider, storeProvider, applicationProvider);
  }

  /**
   * Resolves each provider once per call and forwards the values; because it is static it needs no
   * instance of this class.
   */
  public static ViewModelProvider.Factory provideInstance(UiModule module,
      Provider<SocialController> socialControllerProvider,
      Provider<ReferralsController> referralsControllerProvider,
      Provider<OnBoardingAnalyticsService> onBoardingEventLoggerProvider,
      Provider<UserController> userControllerProvider,
      Provider<WalletController> walletControllerProvider,
      Provider<AccountsController> accountsControllerProvider,
      Provider<AccountsAnalyticsService> accountsAnalyticsServiceProvider,
      Provider<OffersAnalyticsService> offersAnalyticsServiceProvider,
      Provider<NearbyFeaturedOffersController> nearbyFeaturedOffersControllerProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<SystemController> systemControllerProvider,
      Provider<ReferralTabAnalyticsService> referralTabEventLoggerProvider,
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    // Java evaluates arguments left to right, so the providers are queried in parameter order,
    // from the social controller first to the Application last. If one of them throws, the later
    // ones are not queried and getPresentersFactory never runs.
    return proxyGetPresentersFactory(module, socialControllerProvider.get(), referralsControllerProvider.get(), onBoardingEventLoggerProvider.get(), userControllerProvider.get(), walletControllerProvider.get(), accountsControllerProvider.get(), accountsAnalyticsServiceProvider.get(), offersAnalyticsServiceProvider.get(), nearbyFeaturedOffersControllerProvider.get(), authenticationControllerProvider.get(), onboardingNavigatorProvider.get(), systemControllerProvider.get(), referralTabEventLoggerProvider.get(), storeProvider.get(), applicationProvider.get());
  }

  /**
   * Equivalent to the constructor. Each call returns a new factory, so two calls give two separate
   * factories that share the same providers.
   */
  public static UiModule_GetPresentersFactoryFactory create(UiModule module,
      Provider<SocialController> socialControllerProvider,
      Provider<ReferralsController> referralsControllerProvider,
      Provider<OnBoardingAnalyticsService> onBoardingEventLoggerProvider,
      Provider<UserController> userControllerProvider,
      Provider<WalletController> walletControllerProvider,
      Provider<AccountsController> accountsControllerProvider,
      Provider<AccountsAnalyticsService> accountsAnalyticsServiceProvider,
      Provider<OffersAnalyticsService> offersAnalyticsServiceProvider,
      Provider<NearbyFeaturedOffersController> nearbyFeaturedOffersControllerProvider,
      Provider<AuthenticationController> authenticationControllerProvider,
      Provider<OnboardingNavigator> onboardingNavigatorProvider,
      Provider<SystemController> systemControllerProvider,
      Provider<ReferralTabAnalyticsService> referralTabEventLoggerProvider,
      Provider<Store<AppState>> storeProvider, Provider<Application> applicationProvider) {
    return new UiModule_GetPresentersFactoryFactory(module, socialControllerProvider, referralsControllerProvider, onBoardingEventLoggerProvider, userControllerProvider, walletControllerProvider, accountsControllerProvider, accountsAnalyticsServiceProvider, offersAnalyticsServiceProvider, nearbyFeaturedOffersControllerProvider, authenticationControllerProvider, onboardingNavigatorProvider, systemControllerProvider, referralTabEventLoggerProvider, storeProvider, applicationProvider);
  }

  /**
   * Calls the module method directly with values that are already resolved. Callers that hold real
   * objects rather than providers still get the same null check.
   */
  public static ViewModelProvider.Factory proxyGetPresentersFactory(UiModule instance,
      SocialController socialController, ReferralsController referralsController,
      OnBoardingAnalyticsService onBoardingEventLogger, UserController userController,
      WalletController walletController, AccountsController accountsController,
      AccountsAnalyticsService accountsAnalyticsService,
      OffersAnalyticsService offersAnalyticsService,
      NearbyFeaturedOffersController nearbyFeaturedOffersController,
      AuthenticationController authenticationController,
      OnboardingNavigator onboardingNavigator, SystemController systemController,
      ReferralTabAnalyticsService referralTabEventLogger, Store<AppState> store,
      Application application) {
    // If getPresentersFactory returns null, Preconditions.checkNotNull throws a
    // NullPointerException carrying this message, so callers never receive a null
    // ViewModelProvider.Factory.
    return Preconditions.checkNotNull(instance.getPresentersFactory(socialController, referralsController, onBoardingEventLogger, userController, walletController, accountsController, accountsAnalyticsService, offersAnalyticsService, nearbyFeaturedOffersController, authenticationController, onboardingNavigator, systemController, referralTabEventLogger, store, application), "Cannot return null from a non-@Nullable @Provides method");
  }
}
