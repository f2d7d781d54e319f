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
 * Wires the module's createStore with the reducer, the initial AppState and forty epics,
 * middlewares and helpers, each behind its own provider. The same forty-two dependencies appear in
 * one fixed order in six places: the fields, the constructor, create, get, provideStore and the
 * createStore call. Adding or removing one means touching all six at the same position, because
 * every hand-off is positional.
 */
public final class StoreFactory implements wd.d<th.g_2<AppState>> {
  private final AppModule component;

  /**
   * Only providers are held. Nothing is resolved until get() runs, so building this factory
   * creates no reducer, state or middleware.
   */
  private final je.a_2<BaseAppReducer<AppState>> reducerProvider;

  /**
   * The initial state is requested on each get(), just like the reducer. Whether those are new
   * objects depends on their providers, not on this class.
   */
  private final je.a_2<AppState> appStateProvider;

  /**
   * Epics such as ReferralCodeEpic and LoginEpic sit in the same list as the middlewares and are
   * passed in those same slots.
   */
  private final je.a_2<ReferralCodeEpic> referralCodeEpicProvider;

  private final je.a_2<UserMiddleware> userMiddlewareProvider;

  private final je.a_2<ReferralMiddleware> referralMiddlewareProvider;

  private final je.a_2<ActivityMiddleware> activityMiddlewareProvider;

  /**
   * ZendeskInitializer and TutorialEventsLoader are not named as middlewares, yet they travel in
   * this list and reach createStore like the rest.
   */
  private final je.a_2<ZendeskInitializer> zendeskInitializerProvider;

  private final je.a_2<SupportMiddleware> supportMiddlewareProvider;

  private final je.a_2<TravelMiddleware> travelMiddlewareProvider;

  private final je.a_2<TravelAnalyticsMiddleware> travelAnalyticsMiddlewareProvider;

  private final je.a_2<WalletMiddleware> walletMiddlewareProvider;

  private final je.a_2<AffiliateLinkCardMiddleware> affiliateLinkCardMiddlewareProvider;

  private final je.a_2<TutorialEventsLoader> tutorialEventsLoaderProvider;

  private final je.a_2<SignUpMiddleware> signUpMiddlewareProvider;

  private final je.a_2<LoginEpic> loginEpicProvider;

  private final je.a_2<ForgotPasswordMiddleware> forgotPasswordMiddlewareProvider;

  private final je.a_2<UserSessionMiddleware> userSessionMiddlewareProvider;

  private final je.a_2<NetworkAccountsMiddleware> networkAccountsMiddlewareProvider;

  private final je.a_2<AppAnalyticsMiddleware> appAnalyticsMiddlewareProvider;

  private final je.a_2<PushTokenMiddleware> pushTokenMiddlewareProvider;

  private final je.a_2<OffersLocationMiddleware> offersLocationMiddlewareProvider;

  private final je.a_2<NetworkActionMiddleware> networkActionMiddlewareProvider;

  private final je.a_2<LocationPermissionMiddleware> locationPermissionMiddlewareProvider;

  private final je.a_2<ButtonPromoMiddleware> buttonPromoMiddlewareProvider;

  private final je.a_2<AlmeTorMiddleware> almeTorMiddlewareProvider;

  private final je.a_2<FeedLocationMiddleware> feedLocationMiddlewareProvider;

  private final je.a_2<UnAuthedAnalyticsMiddleware> unAuthedAnalyticsMiddlewareProvider;

  private final je.a_2<AppStartupMiddleware> appStartupMiddlewareProvider;

  private final je.a_2<InterstitialMiddleware> interstitialMiddlewareProvider;

  private final je.a_2<ThreadEducationMiddleware> threadEducationMiddlewareProvider;

  private final je.a_2<EventAlertsMiddleware> eventAlertsMiddlewareProvider;

  private final je.a_2<AuthGateMiddleware> authGateMiddlewareProvider;

  private final je.a_2<CardVaultingAnalyticsMiddleware> cardVaultingAnalyticsMiddlewareProvider;

  private final je.a_2<BoostMiddleware> boostMiddlewareProvider;

  /**
   * DelayMiddleware arrives already built. Its two rx.k_2 inputs are resolved wherever it is
   * provided, not here.
   */
  private final je.a_2<DelayMiddleware> delayMiddlewareProvider;

  private final je.a_2<VerifyEmailMiddleware> verifyEmailMiddlewareProvider;

  private final je.a_2<ChangePhoneNumberMiddleware> changePhoneNumberMiddlewareProvider;

  private final je.a_2<BrandFavoritesMiddleware> brandFavoritesMiddlewareProvider;

  private final je.a_2<ShortcutMiddleware> shortcutMiddlewareProvider;

  private final je.a_2<ContentCardsBadgeMiddleware> contentCardsBadgeMiddlewareProvider;

  /**
   * This field has a shorter name than its neighbours, but it supplies
   * PelmeNoMiddleware. Search by type, not by name.
   */
  private final je.a_2<PelmeNoMiddleware> cashBackProvider;

  private final je.a_2<EngagementAlertMiddleware> engagementAlertMiddlewareProvider;

  /**
   * Parameters are matched by position. Their order must equal that of create and provideStore, or
   * values land in the wrong fields.
   */
  public StoreFactory(AppModule component, je.a_2<BaseAppReducer<AppState>> reducerProvider,
      je.a_2<AppState> appStateProvider, je.a_2<ReferralCodeEpic> referralCodeEpicProvider,
      je.a_2<UserMiddleware> userMiddlewareProvider, je.a_2<ReferralMiddleware> referralMiddlewareProvider,
      je.a_2<ActivityMiddleware> activityMiddlewareProvider, je.a_2<ZendeskInitializer> zendeskInitializerProvider,
      je.a_2<SupportMiddleware> supportMiddlewareProvider, je.a_2<TravelMiddleware> travelMiddlewareProvider,
      je.a_2<TravelAnalyticsMiddleware> travelAnalyticsMiddlewareProvider, je.a_2<WalletMiddleware> walletMiddlewareProvider,
      je.a_2<AffiliateLinkCardMiddleware> affiliateLinkCardMiddlewareProvider, je.a_2<TutorialEventsLoader> tutorialEventsLoaderProvider,
      je.a_2<SignUpMiddleware> signUpMiddlewareProvider, je.a_2<LoginEpic> loginEpicProvider,
      je.a_2<ForgotPasswordMiddleware> forgotPasswordMiddlewareProvider, je.a_2<UserSessionMiddleware> userSessionMiddlewareProvider,
      je.a_2<NetworkAccountsMiddleware> networkAccountsMiddlewareProvider, je.a_2<AppAnalyticsMiddleware> appAnalyticsMiddlewareProvider,
      je.a_2<PushTokenMiddleware> pushTokenMiddlewareProvider, je.a_2<OffersLocationMiddleware> offersLocationMiddlewareProvider,
      je.a_2<NetworkActionMiddleware> networkActionMiddlewareProvider, je.a_2<LocationPermissionMiddleware> locationPermissionMiddlewareProvider,
      je.a_2<ButtonPromoMiddleware> buttonPromoMiddlewareProvider, je.a_2<AlmeTorMiddleware> almeTorMiddlewareProvider,
      je.a_2<FeedLocationMiddleware> feedLocationMiddlewareProvider,
      je.a_2<UnAuthedAnalyticsMiddleware> unAuthedAnalyticsMiddlewareProvider,
      je.a_2<AppStartupMiddleware> appStartupMiddlewareProvider, je.a_2<InterstitialMiddleware> interstitialMiddlewareProvider,
      je.a_2<ThreadEducationMiddleware> threadEducationMiddlewareProvider, je.a_2<EventAlertsMiddleware> eventAlertsMiddlewareProvider,
      je.a_2<AuthGateMiddleware> authGateMiddlewareProvider,
      je.a_2<CardVaultingAnalyticsMiddleware> cardVaultingAnalyticsMiddlewareProvider, je.a_2<BoostMiddleware> boostMiddlewareProvider,
      je.a_2<DelayMiddleware> delayMiddlewareProvider, je.a_2<VerifyEmailMiddleware> verifyEmailMiddlewareProvider,
      je.a_2<ChangePhoneNumberMiddleware> changePhoneNumberMiddlewareProvider,
      je.a_2<BrandFavoritesMiddleware> brandFavoritesMiddlewareProvider, je.a_2<ShortcutMiddleware> shortcutMiddlewareProvider,
      je.a_2<ContentCardsBadgeMiddleware> contentCardsBadgeMiddlewareProvider,
      je.a_2<PelmeNoMiddleware> cashBackProvider,
      je.a_2<EngagementAlertMiddleware> engagementAlertMiddlewareProvider) {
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
    this.cashBackProvider = cashBackProvider;
    this.engagementAlertMiddlewareProvider = engagementAlertMiddlewareProvider;
  }

  @Override
  public th.g_2<AppState> get() {
    // Every provider's get() runs on each call, left to right in argument order, before
    // createStore is entered. If one throws, the providers after it are not asked and no store is
    // built. Calling get() twice resolves all forty-two again, since this class keeps no store.
    return provideStore(component, reducerProvider.get(), appStateProvider.get(), referralCodeEpicProvider.get(), userMiddlewareProvider.get(), referralMiddlewareProvider.get(), activityMiddlewareProvider.get(), zendeskInitializerProvider.get(), supportMiddlewareProvider.get(), travelMiddlewareProvider.get(), travelAnalyticsMiddlewareProvider.get(), walletMiddlewareProvider.get(), affiliateLinkCardMiddlewareProvider.get(), tutorialEventsLoaderProvider.get(), signUpMiddlewareProvider.get(), loginEpicProvider.get(), forgotPasswordMiddlewareProvider.get(), userSessionMiddlewareProvider.get(), networkAccountsMiddlewareProvider.get(), appAnalyticsMiddlewareProvider.get(), pushTokenMiddlewareProvider.get(), offersLocationMiddlewareProvider.get(), networkActionMiddlewareProvider.get(), locationPermissionMiddlewareProvider.get(), buttonPromoMiddlewareProvider.get(), almeTorMiddlewareProvider.get(), feedLocationMiddlewareProvider.get(), unAuthedAnalyticsMiddlewareProvider.get(), appStartupMiddlewareProvider.get(), interstitialMiddlewareProvider.get(), threadEducationMiddlewareProvider.get(), eventAlertsMiddlewareProvider.get(), authGateMiddlewareProvider.get(), cardVaultingAnalyticsMiddlewareProvider.get(), boostMiddlewareProvider.get(), delayMiddlewareProvider.get(), verifyEmailMiddlewareProvider.get(), changePhoneNumberMiddlewareProvider.get(), brandFavoritesMiddlewareProvider.get(), shortcutMiddlewareProvider.get(), contentCardsBadgeMiddlewareProvider.get(), cashBackProvider.get(), engagementAlertMiddlewareProvider.get());
  }

  /**
   * Takes the same arguments, in the same order, as the constructor. It only adds a static entry
   * point.
   */
  public static StoreFactory create(AppModule component,
      je.a_2<BaseAppReducer<AppState>> reducerProvider, je.a_2<AppState> appStateProvider,
      je.a_2<ReferralCodeEpic> referralCodeEpicProvider, je.a_2<UserMiddleware> userMiddlewareProvider,
      je.a_2<ReferralMiddleware> referralMiddlewareProvider, je.a_2<ActivityMiddleware> activityMiddlewareProvider,
      je.a_2<ZendeskInitializer> zendeskInitializerProvider, je.a_2<SupportMiddleware> supportMiddlewareProvider,
      je.a_2<TravelMiddleware> travelMiddlewareProvider, je.a_2<TravelAnalyticsMiddleware> travelAnalyticsMiddlewareProvider,
      je.a_2<WalletMiddleware> walletMiddlewareProvider, je.a_2<AffiliateLinkCardMiddleware> affiliateLinkCardMiddlewareProvider,
      je.a_2<TutorialEventsLoader> tutorialEventsLoaderProvider, je.a_2<SignUpMiddleware> signUpMiddlewareProvider,
      je.a_2<LoginEpic> loginEpicProvider, je.a_2<ForgotPasswordMiddleware> forgotPasswordMiddlewareProvider,
      je.a_2<UserSessionMiddleware> userSessionMiddlewareProvider, je.a_2<NetworkAccountsMiddleware> networkAccountsMiddlewareProvider,
      je.a_2<AppAnalyticsMiddleware> appAnalyticsMiddlewareProvider, je.a_2<PushTokenMiddleware> pushTokenMiddlewareProvider,
      je.a_2<OffersLocationMiddleware> offersLocationMiddlewareProvider, je.a_2<NetworkActionMiddleware> networkActionMiddlewareProvider,
      je.a_2<LocationPermissionMiddleware> locationPermissionMiddlewareProvider, je.a_2<ButtonPromoMiddleware> buttonPromoMiddlewareProvider,
      je.a_2<AlmeTorMiddleware> almeTorMiddlewareProvider, je.a_2<FeedLocationMiddleware> feedLocationMiddlewareProvider,
      je.a_2<UnAuthedAnalyticsMiddleware> unAuthedAnalyticsMiddlewareProvider,
      je.a_2<AppStartupMiddleware> appStartupMiddlewareProvider, je.a_2<InterstitialMiddleware> interstitialMiddlewareProvider,
      je.a_2<ThreadEducationMiddleware> threadEducationMiddlewareProvider, je.a_2<EventAlertsMiddleware> eventAlertsMiddlewareProvider,
      je.a_2<AuthGateMiddleware> authGateMiddlewareProvider,
      je.a_2<CardVaultingAnalyticsMiddleware> cardVaultingAnalyticsMiddlewareProvider, je.a_2<BoostMiddleware> boostMiddlewareProvider,
      je.a_2<DelayMiddleware> delayMiddlewareProvider, je.a_2<VerifyEmailMiddleware> verifyEmailMiddlewareProvider,
      je.a_2<ChangePhoneNumberMiddleware> changePhoneNumberMiddlewareProvider,
      je.a_2<BrandFavoritesMiddleware> brandFavoritesMiddlewareProvider, je.a_2<ShortcutMiddleware> shortcutMiddlewareProvider,
      je.a_2<ContentCardsBadgeMiddleware> contentCardsBadgeMiddlewareProvider,
      je.a_2<PelmeNoMiddleware> cashBackProvider,
      je.a_2<EngagementAlertMiddleware> engagementAlertMiddlewareProvider) {
    return new StoreFactory(component, reducerProvider, appStateProvider, referralCodeEpicProvider, userMiddlewareProvider, referralMiddlewareProvider, activityMiddlewareProvider, zendeskInitializerProvider, supportMiddlewareProvider, travelMiddlewareProvider, travelAnalyticsMiddlewareProvider, walletMiddlewareProvider, affiliateLinkCardMiddlewareProvider, tutorialEventsLoaderProvider, signUpMiddlewareProvider, loginEpicProvider, forgotPasswordMiddlewareProvider, userSessionMiddlewareProvider, networkAccountsMiddlewareProvider, appAnalyticsMiddlewareProvider, pushTokenMiddlewareProvider, offersLocationMiddlewareProvider, networkActionMiddlewareProvider, locationPermissionMiddlewareProvider, buttonPromoMiddlewareProvider, almeTorMiddlewareProvider, feedLocationMiddlewareProvider, unAuthedAnalyticsMiddlewareProvider, appStartupMiddlewareProvider, interstitialMiddlewareProvider, threadEducationMiddlewareProvider, eventAlertsMiddlewareProvider, authGateMiddlewareProvider, cardVaultingAnalyticsMiddlewareProvider, boostMiddlewareProvider, delayMiddlewareProvider, verifyEmailMiddlewareProvider, changePhoneNumberMiddlewareProvider, brandFavoritesMiddlewareProvider, shortcutMiddlewareProvider, contentCardsBadgeMiddlewareProvider, cashBackProvider, engagementAlertMiddlewareProvider);
  }

  /**
   * Parameter names here differ from the field names. locationMiddleware is
   * OffersLocationMiddleware and locationMiddleware2 is FeedLocationMiddleware.
   * analyticsMiddleware, analyticsMiddleware2 and analyticsMiddleware3 are the travel, unauthed
   * and card-vaulting analytics middlewares. alertsMiddleware is EventAlertsMiddleware, while
   * alertMiddleware is EngagementAlertMiddleware. Match by type when lining them up with
   * createStore.
   */
  public static th.g_2<AppState> provideStore(AppModule instance,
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
      AlmeTorMiddleware sharingMiddleware, FeedLocationMiddleware locationMiddleware2,
      UnAuthedAnalyticsMiddleware analyticsMiddleware2, AppStartupMiddleware startupMiddleware,
      InterstitialMiddleware interstitialMiddleware,
      ThreadEducationMiddleware educationMiddleware, EventAlertsMiddleware alertsMiddleware,
      AuthGateMiddleware authGateMiddleware, CardVaultingAnalyticsMiddleware analyticsMiddleware3,
      BoostMiddleware boostMiddleware, DelayMiddleware delayMiddleware,
      VerifyEmailMiddleware emailMiddleware, ChangePhoneNumberMiddleware phoneNumberMiddleware,
      BrandFavoritesMiddleware favoritesMiddleware, ShortcutMiddleware shortcutMiddleware,
      ContentCardsBadgeMiddleware badgeMiddleware,
      PelmeNoMiddleware pelmeNoMiddleware,
      EngagementAlertMiddleware alertMiddleware) {
    // This list must line up with createStore's parameters position by position: the reducer, the
    // state, then the forty others, in declaration order.
    return wd.g_2.f(instance.createStore(reducer, appState, codeEpic, userMiddleware, referralMiddleware, activityMiddleware, initializer, supportMiddleware, travelMiddleware, analyticsMiddleware, walletMiddleware, linkCardMiddleware, eventsLoader, signUpMiddleware, loginEpic, forgotPasswordMiddleware, sessionMiddleware, accountsMiddleware, appAnalyticsMiddleware, tokenMiddleware, locationMiddleware, networkActionMiddleware, permissionMiddleware, promoMiddleware, sharingMiddleware, locationMiddleware2, analyticsMiddleware2, startupMiddleware, interstitialMiddleware, educationMiddleware, alertsMiddleware, authGateMiddleware, analyticsMiddleware3, boostMiddleware, delayMiddleware, emailMiddleware, phoneNumberMiddleware, favoritesMiddleware, shortcutMiddleware, badgeMiddleware, pelmeNoMiddleware, alertMiddleware));
  }
}
