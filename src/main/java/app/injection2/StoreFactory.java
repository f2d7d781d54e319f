/*
 * Builds the application's redux.Store<AppState> for Dagger by resolving a reducer, an initial
 * AppState and a long list of epics, middlewares and loaders, then passing them all to
 * AppModule.createStore. Each dependency sits behind a javax.inject.Provider and is resolved only
 * inside get(), so constructing the factory builds nothing. The same argument list flows through
 * the constructor, create, get, provideStore and createStore in one fixed order, and every layer
 * must stay in step when an entry is added or removed. A null result from createStore is rejected
 * with NullPointerException rather than handed to callers.
 */
package app.injection2;

import app.account.ChangePhoneNumberMiddleware;
import app.account.UserMiddleware;
import app.accounts.actions.NetworkAccountsMiddleware;
import app.activity.ActivityMiddleware;
import app.analytics.AppAnalyticsMiddleware;
import app.analytics.middleware.UnAuthedAnalyticsMiddleware;
import app.auth.di.LoginEpic;
import app.auth.forgotpassword.ForgotPasswordMiddleware;
import app.badges.ContentCardsBadgeMiddleware;
import app.boost.BoostMiddleware;
import app.galnerix.AffiliateLinkCardMiddleware;
import app.galnerix.CardVaultingAnalyticsMiddleware;
import app.core.AppStartupMiddleware;
import app.core.UserSessionMiddleware;
import app.di.gson.TutorialEventsLoader;
import app.di.service.NetworkActionMiddleware;
import app.di.singletons.AuthGateMiddleware;
import app.di.store2.ReferralCodeEpic;
import app.donate.action.WalletMiddleware;
import app.education.ThreadEducationMiddleware;
import app.engagement.EngagementAlertMiddleware;
import app.factory.data.InterstitialMiddleware;
import app.factory2.PushTokenMiddleware;
import app.factory3.FeedLocationMiddleware;
import app.factory3.OffersLocationMiddleware;
import app.location3.LocationPermissionMiddleware;
import app.almetor.BrandFavoritesMiddleware;
import app.almetor.AlmeTorMiddleware;
import app.provider.EventAlertsMiddleware;
import app.providers.prefs.ButtonPromoMiddleware;
import app.referral.redux.ReferralMiddleware;
import app.shortcuts.ShortcutMiddleware;
import app.support.actions.SupportMiddleware;
import app.system.ZendeskInitializer;
import dosh.core.arch.redux.middleware.PelmeNoMiddleware;
import dosh.core.arch.redux.middleware.DelayMiddleware;
import dosh.core.redux.BaseAppReducer;
import dosh.core.redux.appstate.AppState;
import app.auth.verifyemail.VerifyEmailMiddleware;
import signup.middleware.SignUpMiddleware;
import travel.TravelAnalyticsMiddleware;
import travel.TravelMiddleware;

/**
 * As a dagger.internal.Factory, get() runs a full store build on every call: each provider is
 * asked again and createStore runs again. The class holds only final references and never a built
 * store, so any sharing of a single Store across injection points has to come from outside this
 * class.
 */
public final class StoreFactory implements dagger.internal.Factory<redux.Store<AppState>> {
  /**
   * createStore is called on this exact module instance on each get(), so whatever state the
   * module holds is seen by every build; this class adds nothing to the assembly except the null
   * check.
   */
  private final AppModule component;

  /**
   * Resolved first in get(); its type is the same BaseAppReducer<AppState> that ReducerFactory
   * supplies. Because Java evaluates arguments left to right, the reducer and the initial state
   * are both obtained before any middleware provider runs.
   */
  private final javax.inject.Provider<BaseAppReducer<AppState>> reducerProvider;

  /**
   * Asked again on every build, so each store receives whatever this provider returns at that
   * moment; it is the second argument everywhere, right after the reducer and before the first
   * epic.
   */
  private final javax.inject.Provider<AppState> appStateProvider;

  /**
   * Epics and middlewares share one positional list with no grouping; this epic is the third value
   * in get() and provideStore and lands in the third slot of createStore.
   */
  private final javax.inject.Provider<ReferralCodeEpic> referralCodeEpicProvider;

  private final javax.inject.Provider<UserMiddleware> userMiddlewareProvider;

  private final javax.inject.Provider<ReferralMiddleware> referralMiddlewareProvider;

  private final javax.inject.Provider<ActivityMiddleware> activityMiddlewareProvider;

  /**
   * Not named as a middleware, yet it travels in the same list between ActivityMiddleware and
   * SupportMiddleware. Removing or moving it means changing all five places at once: the
   * constructor, create, get, provideStore and the createStore call, plus this field and its
   * assignment.
   */
  private final javax.inject.Provider<ZendeskInitializer> zendeskInitializerProvider;

  private final javax.inject.Provider<SupportMiddleware> supportMiddlewareProvider;

  private final javax.inject.Provider<TravelMiddleware> travelMiddlewareProvider;

  private final javax.inject.Provider<TravelAnalyticsMiddleware> travelAnalyticsMiddlewareProvider;

  private final javax.inject.Provider<WalletMiddleware> walletMiddlewareProvider;

  private final javax.inject.Provider<AffiliateLinkCardMiddleware> affiliateLinkCardMiddlewareProvider;

  /**
   * A loader rather than a middleware; in every list here its slot directly follows
   * AffiliateLinkCardMiddleware and precedes SignUpMiddleware, and that position is what
   * createStore receives.
   */
  private final javax.inject.Provider<TutorialEventsLoader> tutorialEventsLoaderProvider;

  private final javax.inject.Provider<SignUpMiddleware> signUpMiddlewareProvider;

  /**
   * The second epic in the list, placed after SignUpMiddleware and far from ReferralCodeEpic;
   * epics are passed positionally like any middleware, not collected separately.
   */
  private final javax.inject.Provider<LoginEpic> loginEpicProvider;

  private final javax.inject.Provider<ForgotPasswordMiddleware> forgotPasswordMiddlewareProvider;

  private final javax.inject.Provider<UserSessionMiddleware> userSessionMiddlewareProvider;

  private final javax.inject.Provider<NetworkAccountsMiddleware> networkAccountsMiddlewareProvider;

  private final javax.inject.Provider<AppAnalyticsMiddleware> appAnalyticsMiddlewareProvider;

  private final javax.inject.Provider<PushTokenMiddleware> pushTokenMiddlewareProvider;

  /**
   * The offers and feed location middlewares are separate types held in separate providers;
   * swapping the two in the constructor or create fails to compile, since a
   * Provider<OffersLocationMiddleware> is not assignable to a Provider<FeedLocationMiddleware>.
   */
  private final javax.inject.Provider<OffersLocationMiddleware> offersLocationMiddlewareProvider;

  private final javax.inject.Provider<NetworkActionMiddleware> networkActionMiddlewareProvider;

  private final javax.inject.Provider<LocationPermissionMiddleware> locationPermissionMiddlewareProvider;

  private final javax.inject.Provider<ButtonPromoMiddleware> buttonPromoMiddlewareProvider;

  private final javax.inject.Provider<AlmeTorMiddleware> almeTorMiddlewareProvider;

  private final javax.inject.Provider<FeedLocationMiddleware> feedLocationMiddlewareProvider;

  /**
   * One of several analytics-related middlewares, next to AppAnalyticsMiddleware,
   * TravelAnalyticsMiddleware and CardVaultingAnalyticsMiddleware; each has its own type and its
   * own slot, so none can stand in for another.
   */
  private final javax.inject.Provider<UnAuthedAnalyticsMiddleware> unAuthedAnalyticsMiddlewareProvider;

  private final javax.inject.Provider<AppStartupMiddleware> appStartupMiddlewareProvider;

  private final javax.inject.Provider<InterstitialMiddleware> interstitialMiddlewareProvider;

  private final javax.inject.Provider<ThreadEducationMiddleware> threadEducationMiddlewareProvider;

  /**
   * EventAlertsMiddleware here and EngagementAlertMiddleware in the last field are two different
   * alert types; the engagement one sits at the very end of every argument list, after the
   * PelmeNoMiddleware provider.
   */
  private final javax.inject.Provider<EventAlertsMiddleware> eventAlertsMiddlewareProvider;

  private final javax.inject.Provider<AuthGateMiddleware> authGateMiddlewareProvider;

  private final javax.inject.Provider<CardVaultingAnalyticsMiddleware> cardVaultingAnalyticsMiddlewareProvider;

  private final javax.inject.Provider<BoostMiddleware> boostMiddlewareProvider;

  /**
   * DelayMiddleware arrives already built. Its two rx.Scheduler inputs are resolved wherever it is
   * provided, not here.
   */
  private final javax.inject.Provider<DelayMiddleware> delayMiddlewareProvider;

  private final javax.inject.Provider<VerifyEmailMiddleware> verifyEmailMiddlewareProvider;

  private final javax.inject.Provider<ChangePhoneNumberMiddleware> changePhoneNumberMiddlewareProvider;

  private final javax.inject.Provider<BrandFavoritesMiddleware> brandFavoritesMiddlewareProvider;

  private final javax.inject.Provider<ShortcutMiddleware> shortcutMiddlewareProvider;

  private final javax.inject.Provider<ContentCardsBadgeMiddleware> contentCardsBadgeMiddlewareProvider;

  /**
   * This field has a shorter name than its neighbours, but it supplies
   * PelmeNoMiddleware. Search by type, not by name.
   */
  private final javax.inject.Provider<PelmeNoMiddleware> cashBackProvider;

  private final javax.inject.Provider<EngagementAlertMiddleware> engagementAlertMiddlewareProvider;

  /**
   * Only stores references; no provider is called here, so a failing dependency shows up only when
   * get() runs. Parameters arrive in the same order as the fields and the get() arguments. Every
   * Provider has a distinct type argument, so passing one into the wrong slot is a compile error
   * rather than a silent mix-up.
   */
  public StoreFactory(AppModule component, javax.inject.Provider<BaseAppReducer<AppState>> reducerProvider,
      javax.inject.Provider<AppState> appStateProvider, javax.inject.Provider<ReferralCodeEpic> referralCodeEpicProvider,
      javax.inject.Provider<UserMiddleware> userMiddlewareProvider, javax.inject.Provider<ReferralMiddleware> referralMiddlewareProvider,
      javax.inject.Provider<ActivityMiddleware> activityMiddlewareProvider, javax.inject.Provider<ZendeskInitializer> zendeskInitializerProvider,
      javax.inject.Provider<SupportMiddleware> supportMiddlewareProvider, javax.inject.Provider<TravelMiddleware> travelMiddlewareProvider,
      javax.inject.Provider<TravelAnalyticsMiddleware> travelAnalyticsMiddlewareProvider, javax.inject.Provider<WalletMiddleware> walletMiddlewareProvider,
      javax.inject.Provider<AffiliateLinkCardMiddleware> affiliateLinkCardMiddlewareProvider, javax.inject.Provider<TutorialEventsLoader> tutorialEventsLoaderProvider,
      javax.inject.Provider<SignUpMiddleware> signUpMiddlewareProvider, javax.inject.Provider<LoginEpic> loginEpicProvider,
      javax.inject.Provider<ForgotPasswordMiddleware> forgotPasswordMiddlewareProvider, javax.inject.Provider<UserSessionMiddleware> userSessionMiddlewareProvider,
      javax.inject.Provider<NetworkAccountsMiddleware> networkAccountsMiddlewareProvider, javax.inject.Provider<AppAnalyticsMiddleware> appAnalyticsMiddlewareProvider,
      javax.inject.Provider<PushTokenMiddleware> pushTokenMiddlewareProvider, javax.inject.Provider<OffersLocationMiddleware> offersLocationMiddlewareProvider,
      javax.inject.Provider<NetworkActionMiddleware> networkActionMiddlewareProvider, javax.inject.Provider<LocationPermissionMiddleware> locationPermissionMiddlewareProvider,
      javax.inject.Provider<ButtonPromoMiddleware> buttonPromoMiddlewareProvider, javax.inject.Provider<AlmeTorMiddleware> almeTorMiddlewareProvider,
      javax.inject.Provider<FeedLocationMiddleware> feedLocationMiddlewareProvider,
      javax.inject.Provider<UnAuthedAnalyticsMiddleware> unAuthedAnalyticsMiddlewareProvider,
      javax.inject.Provider<AppStartupMiddleware> appStartupMiddlewareProvider, javax.inject.Provider<InterstitialMiddleware> interstitialMiddlewareProvider,
      javax.inject.Provider<ThreadEducationMiddleware> threadEducationMiddlewareProvider, javax.inject.Provider<EventAlertsMiddleware> eventAlertsMiddlewareProvider,
      javax.inject.Provider<AuthGateMiddleware> authGateMiddlewareProvider,
      javax.inject.Provider<CardVaultingAnalyticsMiddleware> cardVaultingAnalyticsMiddlewareProvider, javax.inject.Provider<BoostMiddleware> boostMiddlewareProvider,
      javax.inject.Provider<DelayMiddleware> delayMiddlewareProvider, javax.inject.Provider<VerifyEmailMiddleware> verifyEmailMiddlewareProvider,
      javax.inject.Provider<ChangePhoneNumberMiddleware> changePhoneNumberMiddlewareProvider,
      javax.inject.Provider<BrandFavoritesMiddleware> brandFavoritesMiddlewareProvider, javax.inject.Provider<ShortcutMiddleware> shortcutMiddlewareProvider,
      javax.inject.Provider<ContentCardsBadgeMiddleware> contentCardsBadgeMiddlewareProvider,
      javax.inject.Provider<PelmeNoMiddleware> cashBackProvider,
      javax.inject.Provider<EngagementAlertMiddleware> engagementAlertMiddlewareProvider) {
    // No null checks on the providers: a null provider is accepted here and only fails with a
    // NullPointerException once get() calls it.
    this.component = component;
    this.reducerProvider = reducerProvider;
    this.appStateProvider = appStateProvider;
    this.referralCodeEpicProvider = referralCodeEpicProvider;
    this.userMiddlewareProvider = userMiddlewareProvider;
    this.referralMiddlewareProvider = referralMiddlewareProvider;
    this.activityMiddlewareProvider = activityMiddlewareProvider;
    this.zendeskInitializerProvider = zendeskInitializerProvider;
    this.supportMiddlewareProvider = supportMiddlewareProvider;
    this.travelMiddlewareProvider = travelMiddlewareProvider;
    this.travelAnalyticsMiddlewareProvider = travelAnalyticsMiddlewareProvider;
    this.walletMiddlewareProvider = walletMiddlewareProvider;
    this.affiliateLinkCardMiddlewareProvider = affiliateLinkCardMiddlewareProvider;
    this.tutorialEventsLoaderProvider = tutorialEventsLoaderProvider;
    this.signUpMiddlewareProvider = signUpMiddlewareProvider;
    this.loginEpicProvider = loginEpicProvider;
    this.forgotPasswordMiddlewareProvider = forgotPasswordMiddlewareProvider;
    this.userSessionMiddlewareProvider = userSessionMiddlewareProvider;
    this.networkAccountsMiddlewareProvider = networkAccountsMiddlewareProvider;
    this.appAnalyticsMiddlewareProvider = appAnalyticsMiddlewareProvider;
    this.pushTokenMiddlewareProvider = pushTokenMiddlewareProvider;
    this.offersLocationMiddlewareProvider = offersLocationMiddlewareProvider;
    this.networkActionMiddlewareProvider = networkActionMiddlewareProvider;
    this.locationPermissionMiddlewareProvider = locationPermissionMiddlewareProvider;
    this.buttonPromoMiddlewareProvider = buttonPromoMiddlewareProvider;
    this.almeTorMiddlewareProvider = almeTorMiddlewareProvider;
    this.feedLocationMiddlewareProvider = feedLocationMiddlewareProvider;
    this.unAuthedAnalyticsMiddlewareProvider = unAuthedAnalyticsMiddlewareProvider;
    this.appStartupMiddlewareProvider = appStartupMiddlewareProvider;
    this.interstitialMiddlewareProvider = interstitialMiddlewareProvider;
    this.threadEducationMiddlewareProvider = threadEducationMiddlewareProvider;
    this.eventAlertsMiddlewareProvider = eventAlertsMiddlewareProvider;
    this.authGateMiddlewareProvider = authGateMiddlewareProvider;
    this.cardVaultingAnalyticsMiddlewareProvider = cardVaultingAnalyticsMiddlewareProvider;
    this.boostMiddlewareProvider = boostMiddlewareProvider;
    this.delayMiddlewareProvider = delayMiddlewareProvider;
    this.verifyEmailMiddlewareProvider = verifyEmailMiddlewareProvider;
    this.changePhoneNumberMiddlewareProvider = changePhoneNumberMiddlewareProvider;
    this.brandFavoritesMiddlewareProvider = brandFavoritesMiddlewareProvider;
    this.shortcutMiddlewareProvider = shortcutMiddlewareProvider;
    this.contentCardsBadgeMiddlewareProvider = contentCardsBadgeMiddlewareProvider;
    // The cashBack name is used in the constructor, create and get alike; only provideStore gives
    // the value a different parameter name.
    this.cashBackProvider = cashBackProvider;
    this.engagementAlertMiddlewareProvider = engagementAlertMiddlewareProvider;
  }

  /**
   * Produces a fresh store on each call. A provider that throws stops the build at once: the
   * providers after it are never asked and createStore is not reached.
   */
  @Override
  public redux.Store<AppState> get() {
    // Java evaluates these arguments strictly left to right, so construction runs reducer, initial
    // state, ReferralCodeEpic, UserMiddleware, ReferralMiddleware and onward, ending with
    // EngagementAlertMiddleware. For example, if the ActivityMiddleware provider throws, the
    // reducer, state, epic, UserMiddleware and ReferralMiddleware have already been built, but
    // nothing after it is. The values go straight into provideStore, whose parameters must match
    // this order slot for slot.
    return provideStore(component, reducerProvider.get(), appStateProvider.get(), referralCodeEpicProvider.get(), userMiddlewareProvider.get(), referralMiddlewareProvider.get(), activityMiddlewareProvider.get(), zendeskInitializerProvider.get(), supportMiddlewareProvider.get(), travelMiddlewareProvider.get(), travelAnalyticsMiddlewareProvider.get(), walletMiddlewareProvider.get(), affiliateLinkCardMiddlewareProvider.get(), tutorialEventsLoaderProvider.get(), signUpMiddlewareProvider.get(), loginEpicProvider.get(), forgotPasswordMiddlewareProvider.get(), userSessionMiddlewareProvider.get(), networkAccountsMiddlewareProvider.get(), appAnalyticsMiddlewareProvider.get(), pushTokenMiddlewareProvider.get(), offersLocationMiddlewareProvider.get(), networkActionMiddlewareProvider.get(), locationPermissionMiddlewareProvider.get(), buttonPromoMiddlewareProvider.get(), almeTorMiddlewareProvider.get(), feedLocationMiddlewareProvider.get(), unAuthedAnalyticsMiddlewareProvider.get(), appStartupMiddlewareProvider.get(), interstitialMiddlewareProvider.get(), threadEducationMiddlewareProvider.get(), eventAlertsMiddlewareProvider.get(), authGateMiddlewareProvider.get(), cardVaultingAnalyticsMiddlewareProvider.get(), boostMiddlewareProvider.get(), delayMiddlewareProvider.get(), verifyEmailMiddlewareProvider.get(), changePhoneNumberMiddlewareProvider.get(), brandFavoritesMiddlewareProvider.get(), shortcutMiddlewareProvider.get(), contentCardsBadgeMiddlewareProvider.get(), cashBackProvider.get(), engagementAlertMiddlewareProvider.get());
  }

  /**
   * Static entry point with the same parameters, in the same order, as the constructor; it adds
   * nothing beyond new. Callers building the factory by hand pass the module first, then exactly
   * one provider per dependency.
   */
  public static StoreFactory create(AppModule component,
      javax.inject.Provider<BaseAppReducer<AppState>> reducerProvider, javax.inject.Provider<AppState> appStateProvider,
      javax.inject.Provider<ReferralCodeEpic> referralCodeEpicProvider, javax.inject.Provider<UserMiddleware> userMiddlewareProvider,
      javax.inject.Provider<ReferralMiddleware> referralMiddlewareProvider, javax.inject.Provider<ActivityMiddleware> activityMiddlewareProvider,
      javax.inject.Provider<ZendeskInitializer> zendeskInitializerProvider, javax.inject.Provider<SupportMiddleware> supportMiddlewareProvider,
      javax.inject.Provider<TravelMiddleware> travelMiddlewareProvider, javax.inject.Provider<TravelAnalyticsMiddleware> travelAnalyticsMiddlewareProvider,
      javax.inject.Provider<WalletMiddleware> walletMiddlewareProvider, javax.inject.Provider<AffiliateLinkCardMiddleware> affiliateLinkCardMiddlewareProvider,
      javax.inject.Provider<TutorialEventsLoader> tutorialEventsLoaderProvider, javax.inject.Provider<SignUpMiddleware> signUpMiddlewareProvider,
      javax.inject.Provider<LoginEpic> loginEpicProvider, javax.inject.Provider<ForgotPasswordMiddleware> forgotPasswordMiddlewareProvider,
      javax.inject.Provider<UserSessionMiddleware> userSessionMiddlewareProvider, javax.inject.Provider<NetworkAccountsMiddleware> networkAccountsMiddlewareProvider,
      javax.inject.Provider<AppAnalyticsMiddleware> appAnalyticsMiddlewareProvider, javax.inject.Provider<PushTokenMiddleware> pushTokenMiddlewareProvider,
      javax.inject.Provider<OffersLocationMiddleware> offersLocationMiddlewareProvider, javax.inject.Provider<NetworkActionMiddleware> networkActionMiddlewareProvider,
      javax.inject.Provider<LocationPermissionMiddleware> locationPermissionMiddlewareProvider, javax.inject.Provider<ButtonPromoMiddleware> buttonPromoMiddlewareProvider,
      javax.inject.Provider<AlmeTorMiddleware> almeTorMiddlewareProvider, javax.inject.Provider<FeedLocationMiddleware> feedLocationMiddlewareProvider,
      javax.inject.Provider<UnAuthedAnalyticsMiddleware> unAuthedAnalyticsMiddlewareProvider,
      javax.inject.Provider<AppStartupMiddleware> appStartupMiddlewareProvider, javax.inject.Provider<InterstitialMiddleware> interstitialMiddlewareProvider,
      javax.inject.Provider<ThreadEducationMiddleware> threadEducationMiddlewareProvider, javax.inject.Provider<EventAlertsMiddleware> eventAlertsMiddlewareProvider,
      javax.inject.Provider<AuthGateMiddleware> authGateMiddlewareProvider,
      javax.inject.Provider<CardVaultingAnalyticsMiddleware> cardVaultingAnalyticsMiddlewareProvider, javax.inject.Provider<BoostMiddleware> boostMiddlewareProvider,
      javax.inject.Provider<DelayMiddleware> delayMiddlewareProvider, javax.inject.Provider<VerifyEmailMiddleware> verifyEmailMiddlewareProvider,
      javax.inject.Provider<ChangePhoneNumberMiddleware> changePhoneNumberMiddlewareProvider,
      javax.inject.Provider<BrandFavoritesMiddleware> brandFavoritesMiddlewareProvider, javax.inject.Provider<ShortcutMiddleware> shortcutMiddlewareProvider,
      javax.inject.Provider<ContentCardsBadgeMiddleware> contentCardsBadgeMiddlewareProvider,
      javax.inject.Provider<PelmeNoMiddleware> cashBackProvider,
      javax.inject.Provider<EngagementAlertMiddleware> engagementAlertMiddlewareProvider) {
    // Forwards every argument unchanged and in order; a new dependency has to be inserted at the
    // same position here, in the field list, the constructor, get() and provideStore.
    return new StoreFactory(component, reducerProvider, appStateProvider, referralCodeEpicProvider, userMiddlewareProvider, referralMiddlewareProvider, activityMiddlewareProvider, zendeskInitializerProvider, supportMiddlewareProvider, travelMiddlewareProvider, travelAnalyticsMiddlewareProvider, walletMiddlewareProvider, affiliateLinkCardMiddlewareProvider, tutorialEventsLoaderProvider, signUpMiddlewareProvider, loginEpicProvider, forgotPasswordMiddlewareProvider, userSessionMiddlewareProvider, networkAccountsMiddlewareProvider, appAnalyticsMiddlewareProvider, pushTokenMiddlewareProvider, offersLocationMiddlewareProvider, networkActionMiddlewareProvider, locationPermissionMiddlewareProvider, buttonPromoMiddlewareProvider, almeTorMiddlewareProvider, feedLocationMiddlewareProvider, unAuthedAnalyticsMiddlewareProvider, appStartupMiddlewareProvider, interstitialMiddlewareProvider, threadEducationMiddlewareProvider, eventAlertsMiddlewareProvider, authGateMiddlewareProvider, cardVaultingAnalyticsMiddlewareProvider, boostMiddlewareProvider, delayMiddlewareProvider, verifyEmailMiddlewareProvider, changePhoneNumberMiddlewareProvider, brandFavoritesMiddlewareProvider, shortcutMiddlewareProvider, contentCardsBadgeMiddlewareProvider, cashBackProvider, engagementAlertMiddlewareProvider);
  }

  /**
   * Parameter names here differ from the field names. locationMiddleware is
   * OffersLocationMiddleware and feedLocationMiddleware is FeedLocationMiddleware.
   * analyticsMiddleware, unAuthedAnalyticsMiddleware and cardVaultingAnalyticsMiddleware are the travel, unauthed
   * and card-vaulting analytics middlewares. alertsMiddleware is EventAlertsMiddleware, while
   * alertMiddleware is EngagementAlertMiddleware. Match by type when lining them up with
   * createStore.
   */
  public static redux.Store<AppState> provideStore(AppModule instance,
      BaseAppReducer<AppState> reducer, AppState appState, ReferralCodeEpic codeEpic,
      UserMiddleware userMiddleware, ReferralMiddleware referralMiddleware,
      ActivityMiddleware activityMiddleware, ZendeskInitializer initializer,
      SupportMiddleware supportMiddleware, TravelMiddleware travelMiddleware,
      TravelAnalyticsMiddleware analyticsMiddleware, WalletMiddleware walletMiddleware,
      AffiliateLinkCardMiddleware linkCardMiddleware, TutorialEventsLoader eventsLoader,
      SignUpMiddleware signUpMiddleware, LoginEpic loginEpic,
      ForgotPasswordMiddleware forgotPasswordMiddleware, UserSessionMiddleware sessionMiddleware,
      NetworkAccountsMiddleware accountsMiddleware, AppAnalyticsMiddleware appAnalyticsMiddleware,
      PushTokenMiddleware tokenMiddleware, OffersLocationMiddleware locationMiddleware,
      NetworkActionMiddleware networkActionMiddleware,
      LocationPermissionMiddleware permissionMiddleware, ButtonPromoMiddleware promoMiddleware,
      AlmeTorMiddleware sharingMiddleware, FeedLocationMiddleware feedLocationMiddleware,
      UnAuthedAnalyticsMiddleware unAuthedAnalyticsMiddleware, AppStartupMiddleware startupMiddleware,
      InterstitialMiddleware interstitialMiddleware,
      ThreadEducationMiddleware educationMiddleware, EventAlertsMiddleware alertsMiddleware,
      AuthGateMiddleware authGateMiddleware, CardVaultingAnalyticsMiddleware cardVaultingAnalyticsMiddleware,
      BoostMiddleware boostMiddleware, DelayMiddleware delayMiddleware,
      VerifyEmailMiddleware emailMiddleware, ChangePhoneNumberMiddleware phoneNumberMiddleware,
      BrandFavoritesMiddleware favoritesMiddleware, ShortcutMiddleware shortcutMiddleware,
      ContentCardsBadgeMiddleware badgeMiddleware,
      PelmeNoMiddleware pelmeNoMiddleware,
      EngagementAlertMiddleware alertMiddleware) {
    // The only place the module is called, and its positional argument order is the contract with
    // createStore. checkNotNullFromProvides throws NullPointerException when createStore returns
    // null, so get() never returns a null Store.
    return dagger.internal.Preconditions.checkNotNullFromProvides(instance.createStore(reducer, appState, codeEpic, userMiddleware, referralMiddleware, activityMiddleware, initializer, supportMiddleware, travelMiddleware, analyticsMiddleware, walletMiddleware, linkCardMiddleware, eventsLoader, signUpMiddleware, loginEpic, forgotPasswordMiddleware, sessionMiddleware, accountsMiddleware, appAnalyticsMiddleware, tokenMiddleware, locationMiddleware, networkActionMiddleware, permissionMiddleware, promoMiddleware, sharingMiddleware, feedLocationMiddleware, unAuthedAnalyticsMiddleware, startupMiddleware, interstitialMiddleware, educationMiddleware, alertsMiddleware, authGateMiddleware, cardVaultingAnalyticsMiddleware, boostMiddleware, delayMiddleware, emailMiddleware, phoneNumberMiddleware, favoritesMiddleware, shortcutMiddleware, badgeMiddleware, pelmeNoMiddleware, alertMiddleware));
  }
}
