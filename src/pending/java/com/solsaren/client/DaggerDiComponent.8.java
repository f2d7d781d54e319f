package com.solsaren.client;

import androidx.lifecycle.ViewModelProvider;
import com.solsaren.client.analytics.AccountsAnalyticsService;
import com.solsaren.client.analytics.GalneRixAnalyticsService;
import com.solsaren.client.analytics.OffersAnalyticsService;
import com.solsaren.client.analytics.OnBoardingAnalyticsService;
import com.solsaren.client.analytics.PlaidAnalyticsService;
import com.solsaren.client.analytics.ReferralTabAnalyticsService;
import com.solsaren.client.analytics.StateAnalyticsService;
import com.solsaren.client.analytics.WalletAnalyticsService;
import com.solsaren.client.controllers.AuthenticationController;
import com.solsaren.client.controllers.OffersController2;
import com.solsaren.client.controllers.SystemController;
import com.solsaren.client.controllers.UserController;
import com.solsaren.client.repositories.IGlobalPreferences;
import com.solsaren.client.ui.common.InternalBrowserFragment;
import com.solsaren.client.ui.common.InternalBrowserFragment_MembersInjector;
import com.solsaren.client.ui.common.UiErrorHandler;
import com.solsaren.client.ui.main.accounts.AccountsFragment;
import com.solsaren.client.ui.main.accounts.AccountsFragment_MembersInjector;
import com.solsaren.poweredby.ui.cards.CardsTabFragment;
import com.solsaren.client.ui.main.accounts.cards.CardsTabFragment_MembersInjector;
import com.solsaren.client.ui.main.accounts.cards.DeleteCardSheetMenuDialog;
import com.solsaren.client.ui.main.accounts.cards.DeleteCardSheetMenuDialog_MembersInjector;
import com.solsaren.client.ui.main.activity.ActivityTabFragment;
import com.solsaren.client.ui.main.activity.ActivityTabFragment_MembersInjector;
import com.solsaren.client.ui.main.alerts.RateDoshModalFragment;
import com.solsaren.client.ui.main.alerts.RateDoshModalFragment_MembersInjector;
import com.solsaren.client.ui.main.alerts.VerifyEmailModalFragment;
import com.solsaren.client.ui.main.alerts.VerifyEmailModalFragment_MembersInjector;
import com.solsaren.client.ui.main.bank.account.AccountAndRoutingFragment;
import com.solsaren.client.ui.main.bank.account.AccountAndRoutingFragment_MembersInjector;
import com.solsaren.client.ui.main.bank.verify.PersonalInformationFragment;
import com.solsaren.client.ui.main.bank.verify.PersonalInformationFragment_MembersInjector;
import com.solsaren.client.ui.main.dagger.ActivityAwareComponent;
import com.solsaren.client.ui.main.offers.OffersWizardManager;
import com.solsaren.client.ui.main.offers.OnlineCLODetailsFragment;
import com.solsaren.client.ui.main.offers.OnlineCLODetailsFragment_MembersInjector;
import com.solsaren.client.ui.main.offers.OnlineOfferDetailFragment;
import com.solsaren.client.ui.main.offers.OnlineOfferDetailFragment_MembersInjector;
import com.solsaren.client.ui.main.offers.selection.OfferSelectionFragment;
import com.solsaren.client.ui.main.offers.selection.OfferSelectionFragment_MembersInjector;
import com.solsaren.client.ui.main.plaid.PlaidValueFragment;
import com.solsaren.client.ui.main.plaid.PlaidValueFragment_MembersInjector;
import com.solsaren.client.ui.main.plaid.accounts.list.PlaidAccountsListFragment;
import com.solsaren.client.ui.main.plaid.accounts.list.PlaidAccountsListFragment_MembersInjector;
import com.solsaren.client.ui.main.plaid.flow.PlaidLinkFlowFragment;
import com.solsaren.client.ui.main.plaid.flow.PlaidLinkFlowFragment_MembersInjector;
import com.solsaren.client.ui.main.refer.code.ReferralCodeFragment;
import com.solsaren.client.ui.main.refer.code.ReferralCodeFragment_MembersInjector;
import com.solsaren.client.ui.main.referral.ReferralFragment;
import com.solsaren.client.ui.main.referral.ReferralFragment_MembersInjector;
import com.solsaren.client.ui.main.support.SupportWizardManager;
import com.solsaren.client.ui.main.system.SystemWizardManager;
import com.solsaren.client.ui.main.travel.main.TravelMainFragment;
import com.solsaren.client.ui.main.travel.main.TravelMainFragment_MembersInjector;
import com.solsaren.client.ui.main.user.edit.EditUserFragment;
import com.solsaren.client.ui.main.user.edit.EditUserFragment_MembersInjector;
import com.solsaren.client.ui.main.user.profile.UserProfileFragment;
import com.solsaren.client.ui.main.user.profile.UserProfileFragment_MembersInjector;
import com.solsaren.client.ui.main.venmo.WhatIsVenmoFragment;
import com.solsaren.client.ui.main.venmo.WhatIsVenmoFragment_MembersInjector;
import com.solsaren.client.ui.main.venmo.connect.ConnectVenmoAccountFragment;
import com.solsaren.client.ui.main.venmo.connect.ConnectVenmoAccountFragment_MembersInjector;
import com.solsaren.client.ui.main.wallet.WalletFragment;
import com.solsaren.client.ui.main.wallet.WalletFragment_MembersInjector;
import com.solsaren.client.ui.main.wallet.WalletWizardManager;
import com.solsaren.client.ui.onboarding.old.tutorial.TutorialFragmentOld;
import com.solsaren.client.ui.onboarding.old.tutorial.TutorialFragmentOld_MembersInjector;
import com.solsaren.client.ui.onboarding.tutorial.pager.EventNotificationFragment;
import com.solsaren.client.ui.onboarding.tutorial.pager.EventNotificationFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DaggerDiComponent implements DiComponent {
  /**
   * Fields named ...LoggerProvider hold analytics services, not loggers. For example,
   * stateLoggerProvider supplies StateAnalyticsService. None of these fields has an initializer,
   * so all must be assigned before any inject method runs, or get() throws NullPointerException.
   */
  private Provider<StateAnalyticsService> stateLoggerProvider;
  private Provider<OnBoardingAnalyticsService> onBoardingEventLoggerProvider;
  private Provider<EventBus> eventBusProvider;
  private Provider<WalletAnalyticsService> walletEventLoggerProvider;
  private Provider<AccountsAnalyticsService> accountsEventLoggerProvider;
  private Provider<OffersAnalyticsService> offersEventLoggerProvider;
  private Provider<SystemController> systemControllerProvider;
  /**
   * Despite the flags-repository name, this provider yields IGlobalPreferences. WalletFragment and
   * TravelMainFragment inject it as their global preferences.
   */
  private Provider<IGlobalPreferences> providesFlagsRepositoryProvider;
  private Provider<OffersController2> offersController2Provider;
  private Provider<PlaidAnalyticsService> plaidEventLoggerProvider;
  private Provider<GalneRixAnalyticsService> galneRixEventLoggerProvider;
  private Provider<AuthenticationController> authenticationControllerProvider;
  private Provider<UserController> userControllerProvider;
  private Provider<ReferralTabAnalyticsService> providesReferralTabEventLoggerProvider;

  /**
   * This is a non-static inner class so its inject methods can read the enclosing component's
   * providers directly. It adds its own providers for the wizard managers, the UI error handler
   * and the presenters factory. An instance cannot exist without an enclosing DaggerDiComponent.
   */
  private final class ActivityAwareComponentImpl implements ActivityAwareComponent {
    /**
     * Fragments take their factory either from this provider or from getViewModelFactory(). Each
     * injector call names its source, and this file never feeds both sources into one member. Keep
     * that pairing when adding a fragment.
     */
    private Provider<ViewModelProvider.Factory> getPresentersFactoryProvider;
    private Provider<WalletWizardManager> walletWizardManagerProvider;
    private Provider<OffersWizardManager> offersWizardManagerProvider;
    private Provider<SystemWizardManager> systemWizardManagerProvider;
    private Provider<SupportWizardManager> supportWizardManagerProvider;
    private Provider<UiErrorHandler> uiErrorHandlerProvider;

    /**
     * Each inject method sets members on a fragment that is already constructed, so those members
     * stay null until it runs. It must finish before the fragment reads any of them. It returns
     * the same instance it was given. Each line calls get() separately, and whether fragments end
     * up sharing one object depends on how that provider is scoped.
     */
    private TutorialFragmentOld injectTutorialFragmentOld(TutorialFragmentOld instance) {
      TutorialFragmentOld_MembersInjector.injectFactory(instance, getPresentersFactoryProvider.get());
      TutorialFragmentOld_MembersInjector.injectEventLogger(instance, onBoardingEventLoggerProvider.get());
      TutorialFragmentOld_MembersInjector.injectStateAnalyticsService(instance, stateLoggerProvider.get());
      return instance;
    }

    private EventNotificationFragment injectEventNotificationFragment(
        EventNotificationFragment instance) {
      // Only the view model factory is set, and it comes from getViewModelFactory(), not from the
      // presenters provider.
      EventNotificationFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private VerifyEmailModalFragment injectVerifyEmailModalFragment(
        VerifyEmailModalFragment instance) {
      // The user controller and event bus come from the enclosing component. The error handler
      // comes from this inner component's own provider.
      VerifyEmailModalFragment_MembersInjector.injectUserController(instance, userControllerProvider.get());
      VerifyEmailModalFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      VerifyEmailModalFragment_MembersInjector.injectErrorHandler(instance, uiErrorHandlerProvider.get());
      return instance;
    }

    private OnlineOfferDetailFragment injectOnlineOfferDetailFragment(
        OnlineOfferDetailFragment instance) {
      // This fragment is wired to both the offers and the system wizard managers, plus
      // OffersController2 from the enclosing component.
      OnlineOfferDetailFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      OnlineOfferDetailFragment_MembersInjector.injectOffersWizardManager(instance, offersWizardManagerProvider.get());
      OnlineOfferDetailFragment_MembersInjector.injectEventLogger(instance, offersEventLoggerProvider.get());
      OnlineOfferDetailFragment_MembersInjector.injectSystemWizardManager(instance, systemWizardManagerProvider.get());
      OnlineOfferDetailFragment_MembersInjector.injectOffersController(instance, offersController2Provider.get());
      OnlineOfferDetailFragment_MembersInjector.injectUiErrorHandler(instance, uiErrorHandlerProvider.get());
      OnlineOfferDetailFragment_MembersInjector.injectStateAnalyticsService(instance, stateLoggerProvider.get());
      return instance;
    }

    private ActivityTabFragment injectActivityTabFragment(ActivityTabFragment instance) {
      // Here the factory comes from the presenters provider, not from getViewModelFactory().
      ActivityTabFragment_MembersInjector.injectViewModelFactory(instance, getPresentersFactoryProvider.get());
      ActivityTabFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      ActivityTabFragment_MembersInjector.injectWalletWizardManager(instance, walletWizardManagerProvider.get());
      ActivityTabFragment_MembersInjector.injectStateAnalyticsService(instance, stateLoggerProvider.get());
      return instance;
    }

    private AccountAndRoutingFragment injectAccountAndRoutingFragment(
        AccountAndRoutingFragment instance) {
      AccountAndRoutingFragment_MembersInjector.injectWalletWizardManager(instance, walletWizardManagerProvider.get());
      AccountAndRoutingFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      AccountAndRoutingFragment_MembersInjector.injectAccountsAnalyticsService(instance, accountsEventLoggerProvider.get());
      // Unlike ActivityTabFragment, this fragment's factory comes from getViewModelFactory().
      AccountAndRoutingFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    /**
     * Only the event bus is set here.
     */
    private UserProfileFragment injectUserProfileFragment(UserProfileFragment instance) {
      UserProfileFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      return instance;
    }

    private InternalBrowserFragment injectInternalBrowserFragment(InternalBrowserFragment instance) {
      InternalBrowserFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      InternalBrowserFragment_MembersInjector.injectUiErrorHandler(instance, uiErrorHandlerProvider.get());
      // SystemController is shared from the enclosing component. The error handler is per inner
      // component.
      InternalBrowserFragment_MembersInjector.injectSystemController(instance, systemControllerProvider.get());
      InternalBrowserFragment_MembersInjector.injectStateAnalyticsService(instance, stateLoggerProvider.get());
      return instance;
    }

    private EditUserFragment injectEditUserFragment(EditUserFragment instance) {
      EditUserFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      EditUserFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      EditUserFragment_MembersInjector.injectSupportWizardManager(instance, supportWizardManagerProvider.get());
      return instance;
    }

    private RateDoshModalFragment injectRateDoshModalFragment(RateDoshModalFragment instance) {
      RateDoshModalFragment_MembersInjector.injectSystemController(instance, systemControllerProvider.get());
      return instance;
    }

    /**
     * This fragment has the most members of any here: eight, drawn from both the enclosing and the
     * inner providers.
     */
    private WalletFragment injectWalletFragment(WalletFragment instance) {
      WalletFragment_MembersInjector.injectSystemController(instance, systemControllerProvider.get());
      // The factory for this fragment comes from the presenters provider.
      WalletFragment_MembersInjector.injectViewModelFactory(instance, getPresentersFactoryProvider.get());
      WalletFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      WalletFragment_MembersInjector.injectWalletWizardManager(instance, walletWizardManagerProvider.get());
      WalletFragment_MembersInjector.injectSystemWizardManager(instance, systemWizardManagerProvider.get());
      WalletFragment_MembersInjector.injectGlobalPreferences(instance, providesFlagsRepositoryProvider.get());
      WalletFragment_MembersInjector.injectEventLogger(instance, walletEventLoggerProvider.get());
      // This injector names the member injectStateAnalytics rather than
      // injectStateAnalyticsService, but it receives the same StateAnalyticsService.
      WalletFragment_MembersInjector.injectStateAnalytics(instance, stateLoggerProvider.get());
      return instance;
    }

    private AccountsFragment injectAccountsFragment(AccountsFragment instance) {
      AccountsFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      AccountsFragment_MembersInjector.injectAccountsEventLogger(instance, accountsEventLoggerProvider.get());
      return instance;
    }

    private PersonalInformationFragment injectPersonalInformationFragment(
        PersonalInformationFragment instance) {
      PersonalInformationFragment_MembersInjector.injectWalletWizardManager(instance, walletWizardManagerProvider.get());
      PersonalInformationFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      PersonalInformationFragment_MembersInjector.injectUiErrorHandler(instance, uiErrorHandlerProvider.get());
      PersonalInformationFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private DeleteCardSheetMenuDialog injectDeleteCardSheetMenuDialog(
        DeleteCardSheetMenuDialog instance) {
      // Only the accounts analytics service is set.
      DeleteCardSheetMenuDialog_MembersInjector.injectAccountsAnalyticsService(instance, accountsEventLoggerProvider.get());
      return instance;
    }

    private OnlineCLODetailsFragment injectOnlineCLODetailsFragment(
        OnlineCLODetailsFragment instance) {
      OnlineCLODetailsFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      OnlineCLODetailsFragment_MembersInjector.injectEventLogger(instance, offersEventLoggerProvider.get());
      OnlineCLODetailsFragment_MembersInjector.injectSystemWizardManager(instance, systemWizardManagerProvider.get());
      OnlineCLODetailsFragment_MembersInjector.injectUiErrorHandler(instance, uiErrorHandlerProvider.get());
      OnlineCLODetailsFragment_MembersInjector.injectStateAnalyticsService(instance, stateLoggerProvider.get());
      // The factory member here is injectFactory, but it is filled from getViewModelFactory(), not
      // from the presenters provider.
      OnlineCLODetailsFragment_MembersInjector.injectFactory(instance, getViewModelFactory());
      return instance;
    }

    private ReferralCodeFragment injectReferralCodeFragment(ReferralCodeFragment instance) {
      // WalletFragment and TravelMainFragment get IGlobalPreferences from
      // providesFlagsRepositoryProvider, but this member is filled from getGlobalPreferencesImpl()
      // instead.
      ReferralCodeFragment_MembersInjector.injectGlobalPreferencesImpl(instance, getGlobalPreferencesImpl());
      return instance;
    }

    private ConnectVenmoAccountFragment injectConnectVenmoAccountFragment(
        ConnectVenmoAccountFragment instance) {
      ConnectVenmoAccountFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      ConnectVenmoAccountFragment_MembersInjector.injectUiErrorHandler(instance, uiErrorHandlerProvider.get());
      ConnectVenmoAccountFragment_MembersInjector.injectFactory(instance, getPresentersFactoryProvider.get());
      ConnectVenmoAccountFragment_MembersInjector.injectAccountsEventLogger(instance, accountsEventLoggerProvider.get());
      ConnectVenmoAccountFragment_MembersInjector.injectStateAnalyticsService(instance, stateLoggerProvider.get());
      // This fragment gets two factories. injectFactory above takes the presenters provider, while
      // injectViewModelFactory takes getViewModelFactory(). They fill separate members, so
      // swapping the two sources would give each member the other's factory.
      ConnectVenmoAccountFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private WhatIsVenmoFragment injectWhatIsVenmoFragment(WhatIsVenmoFragment instance) {
      WhatIsVenmoFragment_MembersInjector.injectEventBus(instance, eventBusProvider.get());
      WhatIsVenmoFragment_MembersInjector.injectAccountsEventLogger(instance, accountsEventLoggerProvider.get());
      WhatIsVenmoFragment_MembersInjector.injectStateAnalyticsService(instance, stateLoggerProvider.get());
      return instance;
    }

    /**
     * No factory is set, only the two analytics services.
     */
    private PlaidValueFragment injectPlaidValueFragment(PlaidValueFragment instance) {
      PlaidValueFragment_MembersInjector.injectStateAnalyticsService(instance, stateLoggerProvider.get());
      PlaidValueFragment_MembersInjector.injectPlaidAnalyticsService(instance, plaidEventLoggerProvider.get());
      return instance;
    }

    private CardsTabFragment injectCardsTabFragment(CardsTabFragment instance) {
      CardsTabFragment_MembersInjector.injectAccountsAnalyticsService(instance, accountsEventLoggerProvider.get());
      CardsTabFragment_MembersInjector.injectWalletWizardManager(instance, walletWizardManagerProvider.get());
      CardsTabFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      CardsTabFragment_MembersInjector.injectStateAnalyticsService(instance, stateLoggerProvider.get());
      return instance;
    }

    private PlaidLinkFlowFragment injectPlaidLinkFlowFragment(PlaidLinkFlowFragment instance) {
      // The card-linking analytics service is used here, not the Plaid one used by the other Plaid
      // fragments.
      PlaidLinkFlowFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      PlaidLinkFlowFragment_MembersInjector.injectGalneRixAnalyticsService(instance, galneRixEventLoggerProvider.get());
      return instance;
    }

    private PlaidAccountsListFragment injectPlaidAccountsListFragment(
        PlaidAccountsListFragment instance) {
      PlaidAccountsListFragment_MembersInjector.injectErrorHandler(instance, uiErrorHandlerProvider.get());
      PlaidAccountsListFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      PlaidAccountsListFragment_MembersInjector.injectStateAnalyticsService(instance, stateLoggerProvider.get());
      PlaidAccountsListFragment_MembersInjector.injectPlaidAnalyticsService(instance, plaidEventLoggerProvider.get());
      return instance;
    }

    /**
     * Both wizard managers come from this inner component's providers.
     */
    private OfferSelectionFragment injectOfferSelectionFragment(OfferSelectionFragment instance) {
      OfferSelectionFragment_MembersInjector.injectOffersWizardManager(instance, offersWizardManagerProvider.get());
      OfferSelectionFragment_MembersInjector.injectWalletWizardManager(instance, walletWizardManagerProvider.get());
      return instance;
    }

    private ReferralFragment injectReferralFragment(ReferralFragment instance) {
      ReferralFragment_MembersInjector.injectSystemController(instance, systemControllerProvider.get());
      ReferralFragment_MembersInjector.injectSystemWizardManager(instance, systemWizardManagerProvider.get());
      // The referral analytics comes from providesReferralTabEventLoggerProvider, which yields
      // ReferralTabAnalyticsService.
      ReferralFragment_MembersInjector.injectReferralAnalytics(instance, providesReferralTabEventLoggerProvider.get());
      ReferralFragment_MembersInjector.injectAuthenticationController(instance, authenticationControllerProvider.get());
      ReferralFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      return instance;
    }

    private TravelMainFragment injectTravelMainFragment(TravelMainFragment instance) {
      TravelMainFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      // AuthenticationController and the global preferences come from the enclosing component. The
      // factory comes from getViewModelFactory().
      TravelMainFragment_MembersInjector.injectAuthenticationController(instance, authenticationControllerProvider.get());
      TravelMainFragment_MembersInjector.injectGlobalPreferences(instance, providesFlagsRepositoryProvider.get());
      return instance;
    }
  }
}
