/*
 * Supplies the app's Redux building blocks as factory methods: analytics trackers that each wrap
 * the given AnalyticsProviderRegistry, concrete translator classes returned as their interfaces,
 * the reducer, a default initial AppState and a DelayMiddleware. createStore takes the reducer,
 * the initial state and forty middleware objects. It arranges the middleware into one fixed list
 * and passes all three to AppReduxBuilder to produce the Store. The class has no fields, and every
 * method builds a new object on each call, so whoever calls these methods decides which instances
 * are shared.
 */
package app.injection2

import analytics.AnalyticsProviderRegistry
import analytics.BrowserAnalyticsTracker
import analytics.FeedAnalyticsTracker
import analytics.LinkCardAnalytics
import analytics.OffersAnalyticsTracker
import app.account.ChangePhoneNumberMiddleware
import app.account.UserMiddleware
import app.accounts.actions.NetworkAccountsMiddleware
import app.activity.ActivityMiddleware
import app.analytics.AppAnalyticsMiddleware
import app.analytics.middleware.UnAuthedAnalyticsMiddleware
import app.auth.di.LoginEpic
import app.auth.forgotpassword.ForgotPasswordMiddleware
import app.auth.verifyemail.VerifyEmailMiddleware
import app.badges.ContentCardsBadgeMiddleware
import app.boost.BoostMiddleware
import app.galnerix.AffiliateLinkCardMiddleware
import app.galnerix.CardVaultingAnalyticsMiddleware
import app.galnerix.LinkCardTranslatorImpl
import app.core.AppStartupMiddleware
import app.core.UserSessionMiddleware
import app.di.gson.TutorialEventsLoader
import app.di.service.NetworkActionMiddleware
import app.di.singletons.AuthGateMiddleware
import app.di.store2.ReferralCodeEpic
import app.donate.action.WalletMiddleware
import app.education.ThreadEducationMiddleware
import app.engagement.EngagementAlertMiddleware
import app.factory.data.InterstitialMiddleware
import app.factory2.PushTokenMiddleware
import app.factory3.FeedLocationMiddleware
import app.factory3.OffersLocationMiddleware
import app.location3.LocationPermissionMiddleware
import app.almetor.BrandFavoritesMiddleware
import app.almetor.AlmeTorMiddleware
import app.provider.EventAlertsMiddleware
import app.providers.prefs.ButtonPromoMiddleware
import app.referral.redux.ReferralMiddleware
import app.shortcuts.ShortcutMiddleware
import app.support.actions.SupportMiddleware
import app.system.ZendeskInitializer
import com.solsaren.poweredby.ui.cards.CardsTabTranslator
import com.solsaren.poweredby.ui.cards.DoshCardsTabTranslator
import com.solsaren.poweredby.ui.termsandprivacy.DoshTermsAndPrivacyTranslator
import com.solsaren.poweredby.ui.termsandprivacy.TermsAndPrivacyTranslator
import dosh.core.arch.redux.middleware.PelmeNoMiddleware
import dosh.core.arch.redux.middleware.DelayMiddleware
import dosh.core.arch.redux.translator.BoostTranslator
import dosh.core.arch.redux.translator.BrandFavoritesTranslator
import dosh.core.arch.redux.translator.BrandTranslator
import dosh.core.arch.redux.translator.DoshBoostTranslator
import dosh.core.arch.redux.translator.DoshBrandFavoritesTranslator
import dosh.core.arch.redux.translator.DoshBrandTranslator
import dosh.core.arch.redux.translator.DoshDelayTranslator
import dosh.core.arch.redux.translator.DoshEducationTranslator
import dosh.core.arch.redux.translator.DoshFeatureTranslator
import dosh.core.arch.redux.translator.DoshFeedTranslator
import dosh.core.arch.redux.translator.DoshAlmeTorTranslator
import dosh.core.arch.redux.translator.DoshOffersTranslator
import dosh.core.arch.redux.translator.DoshRootStateTranslator
import dosh.core.arch.redux.translator.DoshToastTranslator
import dosh.core.arch.redux.translator.DoshTravelTranslator
import dosh.core.arch.redux.translator.EducationTranslator
import dosh.core.arch.redux.translator.FeatureTranslator
import dosh.core.arch.redux.translator.FeedTranslator
import dosh.core.arch.redux.translator.LinkCardTranslator
import dosh.core.arch.redux.translator.AlmeTorTranslator
import dosh.core.arch.redux.translator.OffersTranslator
import dosh.core.arch.redux.translator.RootStateTranslator
import dosh.core.arch.redux.translator.ToastTranslator
import dosh.core.arch.redux.translator.TravelTranslator
import dosh.core.redux.AppReducer
import dosh.core.redux.AppReduxBuilder
import dosh.core.redux.BaseAppReducer
import dosh.core.redux.appstate.AppState
import rx.Scheduler
import signup.middleware.SignUpMiddleware
import redux.Store
import travel.TravelAnalyticsMiddleware
import travel.TravelMiddleware

/**
 * There is no constructor state: each method gets its inputs only from its own arguments, so the
 * providers need no particular call order among themselves.
 */
class AppModule {

    /**
     * Wraps the registry in a LinkCardAnalytics. The feed, offers and browser trackers below are
     * built the same way around the same kind of registry argument and differ only in their result
     * type.
     */
    fun provideAnalyticsGateway(analyticsProvidersDAO: AnalyticsProviderRegistry): LinkCardAnalytics {
        return LinkCardAnalytics(analyticsProvidersDAO)
    }

    /**
     * The result type is FeedAnalyticsTracker, although the method name does not mention the feed.
     */
    fun provideAnalyticsTracker(
        analyticsProvidersDAO: AnalyticsProviderRegistry
    ): FeedAnalyticsTracker {
        return FeedAnalyticsTracker(analyticsProvidersDAO)
    }

    /**
     * The result type is OffersAnalyticsTracker, although the method name speaks of a logger.
     */
    fun provideAnalyticsLogger(
        analyticsProvidersDAO: AnalyticsProviderRegistry
    ): OffersAnalyticsTracker {
        return OffersAnalyticsTracker(analyticsProvidersDAO)
    }

    /**
     * Returns AppReducer as the BaseAppReducer<AppState> contract, which is the type createStore
     * expects for its reducer argument.
     */
    fun provideAppReducer(): BaseAppReducer<AppState> = AppReducer()

    /**
     * Builds AppState with its default constructor, so the store starts from whatever defaults
     * AppState declares when this value is passed to createStore.
     */
    fun provideInitialAppState(): AppState = AppState()

    /**
     * Each translator provider returns a new instance of a concrete class typed as its interface,
     * so consumers depend only on the interface. Swapping an implementation means changing only
     * the right-hand side.
     */
    fun provideBoostTranslator(): BoostTranslator = DoshBoostTranslator()
    fun provideBrandTranslator(): BrandTranslator = DoshBrandTranslator()
    fun provideCardsTabTranslator(): CardsTabTranslator = DoshCardsTabTranslator()
    fun provideBrandFavoritesTranslator(): BrandFavoritesTranslator = DoshBrandFavoritesTranslator()
    fun provideEducationTranslator(): EducationTranslator = DoshEducationTranslator()
    fun provideFeatureTranslator(): FeatureTranslator = DoshFeatureTranslator()
    fun provideFeedTranslator(): FeedTranslator = DoshFeedTranslator()
    /**
     * Uses the same registry wrapping as the other trackers, here producing a
     * BrowserAnalyticsTracker.
     */
    fun provideAnalyticsReporter(
        analyticsProvidersDAO: AnalyticsProviderRegistry
    ): BrowserAnalyticsTracker {
        return BrowserAnalyticsTracker(analyticsProvidersDAO)
    }
    /**
     * This is the only translator here whose implementation comes from app.galnerix rather than
     * from a Dosh-prefixed class.
     */
    fun provideLinkCardTranslator(): LinkCardTranslator = LinkCardTranslatorImpl()
    fun provideAlmeTorTranslator(): AlmeTorTranslator = DoshAlmeTorTranslator()
    fun provideOffersTranslator(): OffersTranslator = DoshOffersTranslator()
    fun provideRootStateTranslator(): RootStateTranslator = DoshRootStateTranslator()
    /**
     * Both parameters have the type Scheduler, so they bind by position: computation first, then
     * main. A call site that swaps them still compiles. The DoshDelayTranslator is created here
     * rather than injected, so each DelayMiddleware gets its own.
     */
    fun provideDelayMiddleware(
        computationScheduler: Scheduler,
        mainScheduler: Scheduler
    ): DelayMiddleware {
        return DelayMiddleware(computationScheduler, mainScheduler, DoshDelayTranslator())
    }

    /**
     * The parameter order has no effect on the middleware sequence, because the list below alone
     * fixes that sequence.
     */
    fun createStore(
        reducer: BaseAppReducer<AppState>,
        appState: AppState,
        referralCodeMiddleware: ReferralCodeEpic,
        userMiddleware: UserMiddleware,
        referralMiddleware: ReferralMiddleware,
        activityMiddleware: ActivityMiddleware,
        systemMiddleware: ZendeskInitializer,
        supportMiddleware: SupportMiddleware,
        travelMiddleware: TravelMiddleware,
        travelAnalyticsMiddleware: TravelAnalyticsMiddleware,
        walletMiddleware: WalletMiddleware,
        linkCardMiddleware: AffiliateLinkCardMiddleware,
        tutorialMiddleware: TutorialEventsLoader,
        signUpMiddleware: SignUpMiddleware,
        loginMiddleware: LoginEpic,
        forgotPasswordMiddleware: ForgotPasswordMiddleware,
        authenticationMiddleware: UserSessionMiddleware,
        accountsMiddleware: NetworkAccountsMiddleware,
        analyticsMiddleware: AppAnalyticsMiddleware,
        cloudMessagingMiddleware: PushTokenMiddleware,
        offersMiddleware: OffersLocationMiddleware,
        cfsMiddleware: NetworkActionMiddleware,
        doshLocationMiddleware: LocationPermissionMiddleware,
        promoMiddleWare: ButtonPromoMiddleware,
        almeTorMiddleware: AlmeTorMiddleware,
        feedMiddleware: FeedLocationMiddleware,
        unAuthedMiddleware: UnAuthedAnalyticsMiddleware,
        initializationMiddleware: AppStartupMiddleware,
        interstitialMiddleware: InterstitialMiddleware,
        educationMiddleware: ThreadEducationMiddleware,
        eventsMiddleware: EventAlertsMiddleware,
        sessionDelayMiddleware: AuthGateMiddleware,
        cardVaultingMiddleware: CardVaultingAnalyticsMiddleware,
        boostMiddleware: BoostMiddleware,
        delayMiddleware: DelayMiddleware,
        verifyEmailMiddleware: VerifyEmailMiddleware,
        changePhoneNumberMiddleware: ChangePhoneNumberMiddleware,
        favoritesMiddleware: BrandFavoritesMiddleware,
        shortcutMiddleware: ShortcutMiddleware,
        badgeMiddleware: ContentCardsBadgeMiddleware,
        pelmeNoMiddleware: PelmeNoMiddleware,
        engagementMiddleware: EngagementAlertMiddleware
    ): Store<AppState> {

        // Each of the forty middleware parameters appears here exactly once, but not in parameter
        // order. sessionDelayMiddleware and authenticationMiddleware come first, offersMiddleware
        // follows referralMiddleware, and analyticsMiddleware follows doshLocationMiddleware.
        // AppReduxBuilder receives this exact sequence, so moving an entry changes its position
        // relative to the others. A new middleware must be added both as a parameter and in this
        // list.
        val middleware = listOf(
            sessionDelayMiddleware,
            authenticationMiddleware,
            referralCodeMiddleware,
            userMiddleware,
            referralMiddleware,
            offersMiddleware,
            activityMiddleware,
            systemMiddleware,
            supportMiddleware,
            travelMiddleware,
            travelAnalyticsMiddleware,
            walletMiddleware,
            linkCardMiddleware,
            tutorialMiddleware,
            signUpMiddleware,
            loginMiddleware,
            forgotPasswordMiddleware,
            accountsMiddleware,
            cloudMessagingMiddleware,
            cfsMiddleware,
            doshLocationMiddleware,
            analyticsMiddleware,
            promoMiddleWare,
            almeTorMiddleware,
            feedMiddleware,
            unAuthedMiddleware,
            initializationMiddleware,
            interstitialMiddleware,
            educationMiddleware,
            eventsMiddleware,
            cardVaultingMiddleware,
            boostMiddleware,
            delayMiddleware,
            verifyEmailMiddleware,
            changePhoneNumberMiddleware,
            favoritesMiddleware,
            shortcutMiddleware,
            badgeMiddleware,
            pelmeNoMiddleware,
            engagementMiddleware
        )

        // Named arguments pass the reducer, the starting state and the ordered list, and the built
        // Store<AppState> is returned unchanged.
        return AppReduxBuilder.build(
            reducer = reducer,
            state = appState,
            middleware = middleware
        )
    }
    /**
     * These block-bodied providers behave like the expression-bodied ones above: each call returns
     * a new Dosh implementation typed as its interface.
     */
    fun provideTermsAndPrivacyTranslator(): TermsAndPrivacyTranslator {
        return DoshTermsAndPrivacyTranslator()
    }

    fun provideToastTranslator(): ToastTranslator {
        return DoshToastTranslator()
    }

    fun provideTravelTranslator(): TravelTranslator {
        return DoshTravelTranslator()
    }
} // AppModule
