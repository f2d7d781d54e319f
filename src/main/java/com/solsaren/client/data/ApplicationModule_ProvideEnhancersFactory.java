/*
 * Assembles the AppState store enhancer for Dagger by passing 28 middleware objects to
 * ApplicationModule.provideEnhancers. The factory holds one provider per middleware. get()
 * forwards all of them to provideInstance, which resolves each one and hands the values to
 * proxyProvideEnhancers. That method calls the module and rejects a null enhancer. Because every
 * middleware is resolved on each get(), building the enhancer pulls in the whole middleware graph
 * at once, and since nothing is cached here, each get() runs provideEnhancers again.
 */
package com.solsaren.client.data;

import com.solsaren.client.arch.redux.accounts.AccountsMiddleware;
import com.solsaren.client.arch.redux.activity.ActivityMiddleware;
import com.solsaren.client.arch.redux.analytics.AnalyticsMiddleware;
import com.solsaren.client.arch.redux.branch.BranchMiddleware;
import com.solsaren.client.arch.redux.cards.LinkCardMiddleware;
import com.solsaren.client.arch.redux.cfs.CFSMiddleware;
import com.solsaren.client.arch.redux.cloudmessaging.CloudMessagingMiddleware;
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

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import redux.api.Store;

/**
 * Dagger asks this Factory, which is a javax.inject.Provider, for the enhancer. The class keeps no
 * enhancer or middleware of its own, only the module and the 28 providers.
 */
public final class ApplicationModule_ProvideEnhancersFactory implements
    Factory<Store.Enhancer<AppState>> {
  /**
   * Target of the single provideEnhancers call made per get(); it is set once and never
   * reassigned.
   */
  private final ApplicationModule module;

  /**
   * First of the 28 middleware providers. The fields follow the same order as the parameters of
   * the constructor, get(), provideInstance, create and proxyProvideEnhancers, which keeps these
   * long argument lists easy to check against each other.
   */
  private final Provider<ReferralCodeMiddleware> referralCodeMiddlewareProvider;

  /**
   * Resolved second, right after the referral-code middleware. A provider's position decides only
   * when its get() is called, not how the module uses the middleware.
   */
  private final Provider<UserMiddleware> userMiddlewareProvider;

  private final Provider<ReferralMiddleware> referralMiddlewareProvider;

  private final Provider<ActivityMiddleware> activityMiddlewareProvider;

  private final Provider<SystemMiddleware> systemMiddlewareProvider;

  private final Provider<SupportMiddleware> supportMiddlewareProvider;

  private final Provider<TravelMiddleware> travelMiddlewareProvider;

  private final Provider<TravelAnalyticsMiddleware> travelAnalyticsMiddlewareProvider;

  private final Provider<WalletMiddleware> walletMiddlewareProvider;

  private final Provider<PlaidAccountsMiddleware> plaidAccountsMiddlewareProvider;

  private final Provider<LinkCardMiddleware> linkCardMiddlewareProvider;

  private final Provider<PlaidLinkFlowMiddleware> plaidLinkFlowMiddlewareProvider;

  private final Provider<PoliciesAndAgreementsMiddleware> policiesAndAgreementsMiddlewareProvider;

  private final Provider<TutorialMiddleware> tutorialMiddlewareProvider;

  private final Provider<SignUpMiddleware> signUpMiddlewareProvider;

  private final Provider<LoginMiddleware> loginMiddlewareProvider;

  private final Provider<ForgotPasswordMiddleware> forgotPasswordMiddlewareProvider;

  /**
   * Resolved 18th, after the signup, login and forgot-password providers. This matters only if
   * building one middleware has side effects that another relies on.
   */
  private final Provider<AuthenticationMiddleware> authenticationMiddlewareProvider;

  private final Provider<AccountsMiddleware> accountsMiddlewareProvider;

  private final Provider<AnalyticsMiddleware> analyticsMiddlewareProvider;

  /**
   * Dagger's Factory extends Provider, so an ApplicationModule_ProvideBranchMiddlewareFactory can
   * fill this Provider<BranchMiddleware> slot. Which provider is bound here is decided outside
   * this class. This slot is resolved 21st.
   */
  private final Provider<BranchMiddleware> branchMiddlewareProvider;

  /**
   * In the same way, ApplicationModule_ProvideCloudMessagingMiddlewareFactory can fill this slot.
   * It is resolved 22nd, straight after the branch middleware.
   */
  private final Provider<CloudMessagingMiddleware> cloudMessagingMiddlewareProvider;

  private final Provider<OffersMiddleware> offersMiddlewareProvider;

  private final Provider<CFSMiddleware> cfsMiddlewareProvider;

  private final Provider<NearbyFeaturedOffersMiddleware> nearbyFeaturedOffersMiddlewareProvider;

  private final Provider<OfferCategoryMiddleware> offerCategoryMiddlewareProvider;

  private final Provider<LocationMiddleware> locationMiddlewareProvider;

  /**
   * Resolved 28th and last, so the logging middleware is built only after all 27 others were
   * obtained without an exception.
   */
  private final Provider<LoggingMiddleware> loggingMiddlewareProvider;

  /**
   * Takes the module plus exactly 28 providers and keeps them as given; building any middleware
   * waits until get(). Each parameter has its own middleware type, so passing two providers in
   * swapped positions fails to compile rather than wiring the wrong middleware.
   */
  public ApplicationModule_ProvideEnhancersFactory(
    ApplicationModule module,
    Provider<ReferralCodeMiddleware> referralCodeMiddlewareProvider,
  Provider<UserMiddleware> userMiddlewareProvider,
  Provider<ReferralMiddleware> referralMiddlewareProvider,
  Provider<ActivityMiddleware> activityMiddlewareProvider,
  Provider<SystemMiddleware> systemMiddlewareProvider,
  Provider<SupportMiddleware> supportMiddlewareProvider,
  Provider<TravelMiddleware> travelMiddlewareProvider,
  Provider<TravelAnalyticsMiddleware> travelAnalyticsMiddlewareProvider,
  Provider<WalletMiddleware> walletMiddlewareProvider,
  Provider<PlaidAccountsMiddleware> plaidAccountsMiddlewareProvider,
  Provider<LinkCardMiddleware> linkCardMiddlewareProvider,
  Provider<PlaidLinkFlowMiddleware> plaidLinkFlowMiddlewareProvider,
  Provider<PoliciesAndAgreementsMiddleware> policiesAndAgreementsMiddlewareProvider,
  Provider<TutorialMiddleware> tutorialMiddlewareProvider,
  Provider<SignUpMiddleware> signUpMiddlewareProvider,
  Provider<LoginMiddleware> loginMiddlewareProvider,
  Provider<ForgotPasswordMiddleware> forgotPasswordMiddlewareProvider,
  Provider<AuthenticationMiddleware> authenticationMiddlewareProvider,
  Provider<AccountsMiddleware> accountsMiddlewareProvider,
  Provider<AnalyticsMiddleware> analyticsMiddlewareProvider,
  Provider<BranchMiddleware> branchMiddlewareProvider,
  Provider<CloudMessagingMiddleware> cloudMessagingMiddlewareProvider,
  Provider<OffersMiddleware> offersMiddlewareProvider,
  Provider<CFSMiddleware> cfsMiddlewareProvider,
  Provider<NearbyFeaturedOffersMiddleware> nearbyFeaturedOffersMiddlewareProvider,
  Provider<OfferCategoryMiddleware> offerCategoryMiddlewareProvider,
  Provider<LocationMiddleware> locationMiddlewareProvider,
  Provider<LoggingMiddleware> loggingMiddlewareProvider) {
    // The assignments mirror the parameter list one to one. A provider added to the constructor
    // also needs a field, a line here and a slot in each of the static methods below.
    this.module = module;
    this.referralCodeMiddlewareProvider = referralCodeMiddlewareProvider;
    this.userMiddlewareProvider = userMiddlewareProvider;
    this.referralMiddlewareProvider = referralMiddlewareProvider;
    this.activityMiddlewareProvider = activityMiddlewareProvider;
    this.systemMiddlewareProvider = systemMiddlewareProvider;
    this.supportMiddlewareProvider = supportMiddlewareProvider;
    this.travelMiddlewareProvider = travelMiddlewareProvider;
    this.travelAnalyticsMiddlewareProvider = travelAnalyticsMiddlewareProvider;
    this.walletMiddlewareProvider = walletMiddlewareProvider;
    this.plaidAccountsMiddlewareProvider = plaidAccountsMiddlewareProvider;
    this.linkCardMiddlewareProvider = linkCardMiddlewareProvider;
    this.plaidLinkFlowMiddlewareProvider = plaidLinkFlowMiddlewareProvider;
    this.policiesAndAgreementsMiddlewareProvider = policiesAndAgreementsMiddlewareProvider;
    this.tutorialMiddlewareProvider = tutorialMiddlewareProvider;
    this.signUpMiddlewareProvider = signUpMiddlewareProvider;
    this.loginMiddlewareProvider = loginMiddlewareProvider;
    this.forgotPasswordMiddlewareProvider = forgotPasswordMiddlewareProvider;
    this.authenticationMiddlewareProvider = authenticationMiddlewareProvider;
    this.accountsMiddlewareProvider = accountsMiddlewareProvider;
    this.analyticsMiddlewareProvider = analyticsMiddlewareProvider;
    this.branchMiddlewareProvider = branchMiddlewareProvider;
    this.cloudMessagingMiddlewareProvider = cloudMessagingMiddlewareProvider;
    this.offersMiddlewareProvider = offersMiddlewareProvider;
    this.cfsMiddlewareProvider = cfsMiddlewareProvider;
    this.nearbyFeaturedOffersMiddlewareProvider = nearbyFeaturedOffersMiddlewareProvider;
    this.offerCategoryMiddlewareProvider = offerCategoryMiddlewareProvider;
    this.locationMiddlewareProvider = locationMiddlewareProvider;
    this.loggingMiddlewareProvider = loggingMiddlewareProvider;
  }

  /**
   * Passes the stored providers, not their values, so resolution happens again inside
   * provideInstance on every call.
   */
  @Override public Store.Enhancer<AppState> get() {
    // The argument list must follow provideInstance's parameter order. Because each parameter has
    // a distinct type, the compiler enforces that order.
    return provideInstance(module, referralCodeMiddlewareProvider, userMiddlewareProvider, referralMiddlewareProvider, activityMiddlewareProvider, systemMiddlewareProvider, supportMiddlewareProvider, travelMiddlewareProvider, travelAnalyticsMiddlewareProvider, walletMiddlewareProvider, plaidAccountsMiddlewareProvider, linkCardMiddlewareProvider, plaidLinkFlowMiddlewareProvider, policiesAndAgreementsMiddlewareProvider, tutorialMiddlewareProvider, signUpMiddlewareProvider, loginMiddlewareProvider, forgotPasswordMiddlewareProvider, authenticationMiddlewareProvider, accountsMiddlewareProvider, analyticsMiddlewareProvider, branchMiddlewareProvider, cloudMessagingMiddlewareProvider, offersMiddlewareProvider, cfsMiddlewareProvider, nearbyFeaturedOffersMiddlewareProvider, offerCategoryMiddlewareProvider, locationMiddlewareProvider, loggingMiddlewareProvider);
  }

  /**
   * Static form of get(): a caller can supply its own providers without creating a factory. Each
   * call resolves all 28 providers and calls the module once.
   */
  public static Store.Enhancer<AppState> provideInstance(
      ApplicationModule module,
      Provider<ReferralCodeMiddleware> referralCodeMiddlewareProvider,
      Provider<UserMiddleware> userMiddlewareProvider,
      Provider<ReferralMiddleware> referralMiddlewareProvider,
      Provider<ActivityMiddleware> activityMiddlewareProvider,
      Provider<SystemMiddleware> systemMiddlewareProvider,
      Provider<SupportMiddleware> supportMiddlewareProvider,
      Provider<TravelMiddleware> travelMiddlewareProvider,
      Provider<TravelAnalyticsMiddleware> travelAnalyticsMiddlewareProvider,
      Provider<WalletMiddleware> walletMiddlewareProvider,
      Provider<PlaidAccountsMiddleware> plaidAccountsMiddlewareProvider,
      Provider<LinkCardMiddleware> linkCardMiddlewareProvider,
      Provider<PlaidLinkFlowMiddleware> plaidLinkFlowMiddlewareProvider,
      Provider<PoliciesAndAgreementsMiddleware> policiesAndAgreementsMiddlewareProvider,
      Provider<TutorialMiddleware> tutorialMiddlewareProvider,
      Provider<SignUpMiddleware> signUpMiddlewareProvider,
      Provider<LoginMiddleware> loginMiddlewareProvider,
      Provider<ForgotPasswordMiddleware> forgotPasswordMiddlewareProvider,
      Provider<AuthenticationMiddleware> authenticationMiddlewareProvider,
      Provider<AccountsMiddleware> accountsMiddlewareProvider,
      Provider<AnalyticsMiddleware> analyticsMiddlewareProvider,
      Provider<BranchMiddleware> branchMiddlewareProvider,
      Provider<CloudMessagingMiddleware> cloudMessagingMiddlewareProvider,
      Provider<OffersMiddleware> offersMiddlewareProvider,
      Provider<CFSMiddleware> cfsMiddlewareProvider,
      Provider<NearbyFeaturedOffersMiddleware> nearbyFeaturedOffersMiddlewareProvider,
      Provider<OfferCategoryMiddleware> offerCategoryMiddlewareProvider,
      Provider<LocationMiddleware> locationMiddlewareProvider,
      Provider<LoggingMiddleware> loggingMiddlewareProvider) {
    // Java evaluates these 28 get() calls left to right, from referralCodeMiddlewareProvider to
    // loggingMiddlewareProvider, before provideEnhancers starts. For example, if the 21st provider
    // (branch) throws, the first 20 middleware have already been built and are discarded, the
    // remaining 7 are never requested, and no enhancer is returned.
    return proxyProvideEnhancers(module, referralCodeMiddlewareProvider.get(), userMiddlewareProvider.get(), referralMiddlewareProvider.get(), activityMiddlewareProvider.get(), systemMiddlewareProvider.get(), supportMiddlewareProvider.get(), travelMiddlewareProvider.get(), travelAnalyticsMiddlewareProvider.get(), walletMiddlewareProvider.get(), plaidAccountsMiddlewareProvider.get(), linkCardMiddlewareProvider.get(), plaidLinkFlowMiddlewareProvider.get(), policiesAndAgreementsMiddlewareProvider.get(), tutorialMiddlewareProvider.get(), signUpMiddlewareProvider.get(), loginMiddlewareProvider.get(), forgotPasswordMiddlewareProvider.get(), authenticationMiddlewareProvider.get(), accountsMiddlewareProvider.get(), analyticsMiddlewareProvider.get(), branchMiddlewareProvider.get(), cloudMessagingMiddlewareProvider.get(), offersMiddlewareProvider.get(), cfsMiddlewareProvider.get(), nearbyFeaturedOffersMiddlewareProvider.get(), offerCategoryMiddlewareProvider.get(), locationMiddlewareProvider.get(), loggingMiddlewareProvider.get());
  }

  /**
   * Static creation path equal to the constructor, taking the same 29 arguments in the same order.
   */
  public static ApplicationModule_ProvideEnhancersFactory create(ApplicationModule module,
      Provider<ReferralCodeMiddleware> referralCodeMiddlewareProvider,
                                                                 Provider<UserMiddleware> userMiddlewareProvider,
                                                                 Provider<ReferralMiddleware> referralMiddlewareProvider,
                                                                 Provider<ActivityMiddleware> activityMiddlewareProvider,
                                                                 Provider<SystemMiddleware> systemMiddlewareProvider,
                                                                 Provider<SupportMiddleware> supportMiddlewareProvider,
                                                                 Provider<TravelMiddleware> travelMiddlewareProvider,
                                                                 Provider<TravelAnalyticsMiddleware> travelAnalyticsMiddlewareProvider,
                                                                 Provider<WalletMiddleware> walletMiddlewareProvider,
                                                                 Provider<PlaidAccountsMiddleware> plaidAccountsMiddlewareProvider,
                                                                 Provider<LinkCardMiddleware> linkCardMiddlewareProvider,
                                                                 Provider<PlaidLinkFlowMiddleware> plaidLinkFlowMiddlewareProvider,
                                                                 Provider<PoliciesAndAgreementsMiddleware> policiesAndAgreementsMiddlewareProvider,
                                                                 Provider<TutorialMiddleware> tutorialMiddlewareProvider,
                                                                 Provider<SignUpMiddleware> signUpMiddlewareProvider,
                                                                 Provider<LoginMiddleware> loginMiddlewareProvider,
                                                                 Provider<ForgotPasswordMiddleware> forgotPasswordMiddlewareProvider,
                                                                 Provider<AuthenticationMiddleware> authenticationMiddlewareProvider,
                                                                 Provider<AccountsMiddleware> accountsMiddlewareProvider,
                                                                 Provider<AnalyticsMiddleware> analyticsMiddlewareProvider,
                                                                 Provider<BranchMiddleware> branchMiddlewareProvider,
                                                                 Provider<CloudMessagingMiddleware> cloudMessagingMiddlewareProvider,
                                                                 Provider<OffersMiddleware> offersMiddlewareProvider,
                                                                 Provider<CFSMiddleware> cfsMiddlewareProvider,
                                                                 Provider<NearbyFeaturedOffersMiddleware> nearbyFeaturedOffersMiddlewareProvider,
                                                                 Provider<OfferCategoryMiddleware> offerCategoryMiddlewareProvider,
                                                                 Provider<LocationMiddleware> locationMiddlewareProvider,
                                                                 Provider<LoggingMiddleware> loggingMiddlewareProvider) {
    // Forwards every argument by position; the new instance keeps the providers unresolved until
    // its get() runs.
    return new ApplicationModule_ProvideEnhancersFactory(module, referralCodeMiddlewareProvider, userMiddlewareProvider, referralMiddlewareProvider, activityMiddlewareProvider, systemMiddlewareProvider, supportMiddlewareProvider, travelMiddlewareProvider, travelAnalyticsMiddlewareProvider, walletMiddlewareProvider, plaidAccountsMiddlewareProvider, linkCardMiddlewareProvider, plaidLinkFlowMiddlewareProvider, policiesAndAgreementsMiddlewareProvider, tutorialMiddlewareProvider, signUpMiddlewareProvider, loginMiddlewareProvider, forgotPasswordMiddlewareProvider, authenticationMiddlewareProvider, accountsMiddlewareProvider, analyticsMiddlewareProvider, branchMiddlewareProvider, cloudMessagingMiddlewareProvider, offersMiddlewareProvider, cfsMiddlewareProvider, nearbyFeaturedOffersMiddlewareProvider, offerCategoryMiddlewareProvider, locationMiddlewareProvider, loggingMiddlewareProvider);
  }

  /**
   * Takes resolved middleware values, so a caller that already holds all 28 objects can get an
   * enhancer with no Provider involved. The values reach provideEnhancers unchanged and in the
   * same order.
   */
  public static Store.Enhancer<AppState> proxyProvideEnhancers(
      ApplicationModule instance,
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
      LoggingMiddleware loggingMiddleware) {
    // checkNotNull throws a NullPointerException with this message if provideEnhancers returns
    // null, so get() and provideInstance never return a null enhancer.
    return Preconditions.checkNotNull(instance.provideEnhancers(referralCodeMiddleware, userMiddleware, referralMiddleware, activityMiddleware, systemMiddleware, supportMiddleware, travelMiddleware, travelAnalyticsMiddleware, walletMiddleware, plaidAccountsMiddleware, linkCardMiddleware, plaidLinkFlowMiddleware, policiesAndAgreementsMiddleware, tutorialMiddleware, signUpMiddleware, loginMiddleware, forgotPasswordMiddleware, authenticationMiddleware, accountsMiddleware, analyticsMiddleware, branchMiddleware, cloudMessagingMiddleware, offersMiddleware, cfsMiddleware, nearbyFeaturedOffersMiddleware, offerCategoryMiddleware, locationMiddleware, loggingMiddleware), "Cannot return null from a non-@Nullable @Provides method");
  }
}
