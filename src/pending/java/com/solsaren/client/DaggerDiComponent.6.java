package com.solsaren.client;
import com.solsaren.client.analytics.providers.CAEProvider;
import com.solsaren.client.configuration.DevSettings;
import com.solsaren.client.controllers.AuthenticationController;
import com.solsaren.client.ui.BaseActivity;
import com.solsaren.client.ui.BaseActivity_MembersInjector;
import com.solsaren.client.ui.common.InternalBrowserFragment;
import com.solsaren.client.ui.common.ToolbarHamburgerFragment;
import com.solsaren.client.ui.common.UiErrorHandler;
import com.solsaren.client.ui.common.modals.ErrorModalFragment;
import com.solsaren.client.ui.common.walletpill.WalletPillFragment;
import com.solsaren.client.ui.main.MainActivity;
import com.solsaren.client.ui.main.accounts.AccountsFragment;
import com.solsaren.client.ui.main.accounts.accounts.AccountsTabFragment;
import com.solsaren.poweredby.ui.cards.CardsTabFragment;
import com.solsaren.client.ui.main.accounts.cards.DeleteCardSheetMenuDialog;
import com.solsaren.client.ui.main.activity.ActivityTabFragment;
import com.solsaren.client.ui.main.alerts.RateDoshModalFragment;
import com.solsaren.client.ui.main.alerts.VerifyEmailModalFragment;
import com.solsaren.client.ui.main.bank.account.AccountAndRoutingFragment;
import com.solsaren.client.ui.main.bank.link.BankLinkFragment;
import com.solsaren.client.ui.main.bank.verify.PersonalInformationFragment;
import com.solsaren.client.ui.main.cards.CardSecurityDialog;
import com.solsaren.poweredby.ui.galnerix.LinkCardFragment;
import com.solsaren.client.ui.main.common.ToolbarWalletFragment;
import com.solsaren.client.ui.main.dagger.ActivityAwareComponent;
import com.solsaren.client.ui.main.offers.OfferDetailFragment;
import com.solsaren.client.ui.main.offers.OffersFragment;
import com.solsaren.client.ui.main.offers.OffersWizardManager;
import com.solsaren.client.ui.main.offers.OnlineCLODetailsFragment;
import com.solsaren.client.ui.main.offers.OnlineOfferDetailFragment;
import com.solsaren.client.ui.main.offers.category.CategoryOffersFragment;
import com.solsaren.client.ui.main.offers.map.OffersMapFragment;
import com.solsaren.client.ui.main.offers.nearby.featured.NearbyFeaturedOffersFragment;
import com.solsaren.client.ui.main.offers.selection.OfferSelectionFragment;
import com.solsaren.client.ui.main.paypal.AddPayPalAccountFragment;
import com.solsaren.client.ui.main.plaid.PlaidValueFragment;
import com.solsaren.client.ui.main.plaid.accounts.list.PlaidAccountsListFragment;
import com.solsaren.client.ui.main.plaid.flow.PlaidLinkFlowFragment;
import com.solsaren.client.ui.main.plaid.web.PlaidLinkWebFragment;
import com.solsaren.client.ui.main.policiesandagreements.PoliciesAndAgreementsFragment;
import com.solsaren.client.ui.main.refer.code.ReferralCodeFragment;
import com.solsaren.client.ui.main.referral.ReferralFragment;
import com.solsaren.client.ui.main.referral.entries.ReferralEntriesFragment;
import com.solsaren.client.ui.main.search.OffersSearchFragment;
import com.solsaren.client.ui.main.sidemenu.SideMenuFragment;
import com.solsaren.client.ui.main.support.SupportWizardManager;
import com.solsaren.client.ui.main.support.form.DynamicFormFragment;
import com.solsaren.client.ui.main.support.issuetype.IssueTypeFragment;
import com.solsaren.client.ui.main.system.SystemWizardManager;
import com.solsaren.client.ui.main.travel.booking.BookingFragment;
import com.solsaren.client.ui.main.travel.booking.cards.SelectPaymentMethodFragment;
import com.solsaren.client.ui.main.travel.booking.confirmation.BookingConfirmationFragment;
import com.solsaren.client.ui.main.travel.booking.details.BookingDetailsFragment;
import com.solsaren.client.ui.main.travel.booking.email.SelectEmailFragment;
import com.solsaren.client.ui.main.travel.booking.fees.BookingFeesFragment;
import com.solsaren.client.ui.main.travel.booking.form.BookingFormFragment;
import com.solsaren.client.ui.main.travel.booking.mybookings.MyBookingsFragment;
import com.solsaren.client.ui.main.travel.booking.policy.BookingPolicyFragment;
import com.solsaren.client.ui.main.travel.booking.terms.TravelTermsFragment;
import com.solsaren.client.ui.main.travel.booking.unavailable.RoomUnavailableFragment;
import com.solsaren.client.ui.main.travel.calendar.CalendarFragment;
import com.solsaren.client.ui.main.travel.details.HotelDetailsFragment;
import com.solsaren.client.ui.main.travel.details.imagegallery.HotelImageGalleryActivity;
import com.solsaren.client.ui.main.travel.details.ratecomparison.RateComparisonFragment;
import com.solsaren.client.ui.main.travel.location.LocationSearchFragment;
import com.solsaren.client.ui.main.travel.main.TravelMainFragment;
import com.solsaren.client.ui.main.travel.maps.TravelPropertyFullScreenMapFragment;
import com.solsaren.client.ui.main.travel.maps.TravelPropertyMapFragment;
import com.solsaren.client.ui.main.travel.results.HotelResultsFragment;
import com.solsaren.client.ui.main.travel.results.map.HotelResultsMapFragment;
import com.solsaren.client.ui.main.travel.reviews.TravelReviewsFragment;
import com.solsaren.client.ui.main.travel.rooms.AvailableRoomsFragment;
import com.solsaren.client.ui.main.travel.sortandfilter.SortAndFilterFragment;
import com.solsaren.client.ui.main.user.edit.EditUserFragment;
import com.solsaren.client.ui.main.user.profile.UserProfileFragment;
import com.solsaren.client.ui.main.venmo.WhatIsVenmoFragment;
import com.solsaren.client.ui.main.venmo.connect.ConnectVenmoAccountFragment;
import com.solsaren.client.ui.main.wallet.WalletFragment;
import com.solsaren.client.ui.main.wallet.WalletWizardManager;
import com.solsaren.client.ui.main.wallet.transactions.DonateModalFragment;
import com.solsaren.client.ui.main.wallet.transactions.TransferModalFragment;
import com.solsaren.client.ui.onboarding.AuthenticationActivityOld;
import com.solsaren.client.ui.onboarding.SplashActivity;
import com.solsaren.client.ui.onboarding.SplashActivity_MembersInjector;
import com.solsaren.client.ui.onboarding.UnAuthenticatedActivity;
import com.solsaren.client.ui.onboarding.forgotpassword.ForgotPasswordFlowFragment;
import com.solsaren.client.ui.onboarding.forgotpassword.createnewpassword.CreateNewPasswordFragment;
import com.solsaren.client.ui.onboarding.forgotpassword.resetpassword.ResetPasswordFragment;
import com.solsaren.client.ui.onboarding.location.LocationPermissionFragment;
import com.solsaren.client.ui.onboarding.login.LoginFragment;
import com.solsaren.client.ui.onboarding.old.tutorial.TutorialFragmentOld;
import com.solsaren.client.ui.onboarding.signup.SignUpFragment;
import com.solsaren.client.ui.onboarding.signup.normal.entercode.EnterCodeFragment;
import com.solsaren.client.ui.onboarding.signup.normal.enterphone.EnterPhoneFragment;
import com.solsaren.client.ui.onboarding.signup.varianta.completeaccount.CompleteAccountFragment;
import com.solsaren.client.ui.onboarding.signup.varianta.initialdata.InitialDataFragment;
import com.solsaren.client.ui.onboarding.signup.variantb.createaccount.CreateAccountFragment;
import com.solsaren.client.ui.onboarding.tutorial.TutorialFragment;
import com.solsaren.client.ui.onboarding.tutorial.pager.EventNotificationFragment;

import javax.inject.Provider;

/**
 * Implements DiComponent by holding the application-wide providers. ActivityAwareComponentImpl
 * reads them, so every activity-aware injection in this file goes through these fields.
 */
public final class DaggerDiComponent implements DiComponent {

  /**
   * These provider fields are not final and start out null. They must be assigned before any
   * inject call runs, or the first get() on an unset one throws NullPointerException.
   */
  private Provider<DevSettings> provideDevSettingsProvider;
  private Provider<CAEProvider> provideCAEProvider;
  /**
   * Each injection calls get() on this provider afresh. Whether callers share one controller
   * depends on how the provider was bound, not on anything in this file.
   */
  private Provider<AuthenticationController> authenticationControllerProvider;

  /**
   * This is a non-static inner class, so each instance is tied to one DaggerDiComponent and reads
   * that component's provider fields directly. Two outer components never share providers through
   * it.
   */
  private final class ActivityAwareComponentImpl implements ActivityAwareComponent {
    /**
     * This provider lives on the inner instance rather than the outer one. Each
     * ActivityAwareComponentImpl therefore carries its own error-handler provider, separate from
     * the application-wide ones above.
     */
    private Provider<UiErrorHandler> uiErrorHandlerProvider;

    /**
     * Java picks an overload from the argument's static type. A SplashActivity held in a
     * BaseActivity variable lands here and receives only devSettings, not its splash-specific
     * fields. Callers must pass the most specific type they have.
     */
    @Override
    public void inject(BaseActivity activity) {
      injectBaseActivity(activity);
    }

    /**
     * This overload does not delegate to inject(BaseActivity). injectSplashActivity sets the
     * inherited field itself, so changes to what BaseActivity needs must be mirrored there.
     */
    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(MainActivity activity) {
      injectMainActivity(activity);
    }

    @Override
    public void inject(ToolbarWalletFragment fragment) {
      injectToolbarWalletFragment(fragment);
    }

    @Override
    public void inject(ToolbarHamburgerFragment fragment) {
      injectToolbarHamburgerFragment(fragment);
    }

    @Override
    public void inject(OfferDetailFragment fragment) {
      injectOfferDetailFragment(fragment);
    }

    @Override
    public void inject(NearbyFeaturedOffersFragment fragment) {
      injectNearbyFeaturedOffersFragment(fragment);
    }

    @Override
    public void inject(CategoryOffersFragment fragment) {
      injectCategoryOffersFragment(fragment);
    }

    @Override
    public void inject(OffersWizardManager manager) {
      injectOffersWizardManager(manager);
    }

    @Override
    public void inject(WalletWizardManager manager) {
      injectWalletWizardManager(manager);
    }

    @Override
    public void inject(SystemWizardManager manager) {
      injectSystemWizardManager(manager);
    }

    @Override
    public void inject(BankLinkFragment fragment) {
      injectBankLinkFragment(fragment);
    }

    /**
     * Every inject overload below only forwards to a private helper of the matching name. Adding a
     * new target type needs both an overload and a helper.
     */
    @Override
    public void inject(AuthenticationActivityOld activity) {
      injectAuthenticationActivityOld(activity);
    }

    @Override
    public void inject(UnAuthenticatedActivity activity) {
      injectUnAuthenticatedActivity(activity);
    }

    @Override
    public void inject(LocationPermissionFragment fragment) {
      injectLocationPermissionFragment(fragment);
    }

    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    @Override
    public void inject(ForgotPasswordFlowFragment fragment) {
      injectForgotPasswordFlowFragment(fragment);
    }

    @Override
    public void inject(OffersFragment fragment) {
      injectOffersFragment(fragment);
    }

    @Override
    public void inject(OffersMapFragment fragment) {
      injectOffersMapFragment(fragment);
    }

    @Override
    public void inject(LinkCardFragment fragment) {
      injectLinkCardFragment(fragment);
    }

    @Override
    public void inject(TutorialFragmentOld fragment) {
      injectTutorialFragmentOld(fragment);
    }

    @Override
    public void inject(EventNotificationFragment fragment) {
      injectEventNotificationFragment(fragment);
    }

    @Override
    public void inject(VerifyEmailModalFragment fragment) {
      injectVerifyEmailModalFragment(fragment);
    }

    @Override
    public void inject(OnlineOfferDetailFragment fragment) {
      injectOnlineOfferDetailFragment(fragment);
    }

    @Override
    public void inject(ActivityTabFragment fragment) {
      injectActivityTabFragment(fragment);
    }

    @Override
    public void inject(AccountAndRoutingFragment fragment) {
      injectAccountAndRoutingFragment(fragment);
    }

    @Override
    public void inject(UserProfileFragment fragment) {
      injectUserProfileFragment(fragment);
    }

    @Override
    public void inject(InternalBrowserFragment fragment) {
      injectInternalBrowserFragment(fragment);
    }

    @Override
    public void inject(EditUserFragment fragment) {
      injectEditUserFragment(fragment);
    }

    @Override
    public void inject(RateDoshModalFragment fragment) {
      injectRateDoshModalFragment(fragment);
    }

    @Override
    public void inject(WalletFragment fragment) {
      injectWalletFragment(fragment);
    }

    @Override
    public void inject(AccountsFragment fragment) {
      injectAccountsFragment(fragment);
    }

    @Override
    public void inject(PersonalInformationFragment fragment) {
      injectPersonalInformationFragment(fragment);
    }

    @Override
    public void inject(DeleteCardSheetMenuDialog dialog) {
      injectDeleteCardSheetMenuDialog(dialog);
    }

    @Override
    public void inject(OnlineCLODetailsFragment fragment) {
      injectOnlineCLODetailsFragment(fragment);
    }

    @Override
    public void inject(ReferralCodeFragment fragment) {
      injectReferralCodeFragment(fragment);
    }

    @Override
    public void inject(ConnectVenmoAccountFragment fragment) {
      injectConnectVenmoAccountFragment(fragment);
    }

    @Override
    public void inject(WhatIsVenmoFragment fragment) {
      injectWhatIsVenmoFragment(fragment);
    }

    @Override
    public void inject(PlaidValueFragment fragment) {
      injectPlaidValueFragment(fragment);
    }

    @Override
    public void inject(CardsTabFragment fragment) {
      injectCardsTabFragment(fragment);
    }

    @Override
    public void inject(PlaidLinkFlowFragment fragment) {
      injectPlaidLinkFlowFragment(fragment);
    }

    @Override
    public void inject(PlaidAccountsListFragment fragment) {
      injectPlaidAccountsListFragment(fragment);
    }

    @Override
    public void inject(OfferSelectionFragment fragment) {
      injectOfferSelectionFragment(fragment);
    }

    @Override
    public void inject(ReferralFragment fragment) {
      injectReferralFragment(fragment);
    }

    @Override
    public void inject(TravelMainFragment fragment) {
      injectTravelMainFragment(fragment);
    }

    @Override
    public void inject(CalendarFragment fragment) {
      injectCalendarFragment(fragment);
    }

    @Override
    public void inject(LocationSearchFragment fragment) {
      injectLocationSearchFragment(fragment);
    }

    @Override
    public void inject(HotelResultsFragment fragment) {
      injectHotelResultsFragment(fragment);
    }

    @Override
    public void inject(HotelResultsMapFragment fragment) {
      injectHotelResultsMapFragment(fragment);
    }

    @Override
    public void inject(AvailableRoomsFragment fragment) {
      injectAvailableRoomsFragment(fragment);
    }

    @Override
    public void inject(BookingFormFragment fragment) {
      injectBookingFormFragment(fragment);
    }

    @Override
    public void inject(TravelTermsFragment fragment) {
      injectTravelTermsFragment(fragment);
    }

    @Override
    public void inject(SelectPaymentMethodFragment fragment) {
      injectSelectPaymentMethodFragment(fragment);
    }

    @Override
    public void inject(SelectEmailFragment fragment) {
      injectSelectEmailFragment(fragment);
    }

    @Override
    public void inject(BookingConfirmationFragment fragment) {
      injectBookingConfirmationFragment(fragment);
    }

    @Override
    public void inject(BookingFeesFragment fragment) {
      injectBookingFeesFragment(fragment);
    }

    @Override
    public void inject(BookingPolicyFragment fragment) {
      injectBookingPolicyFragment(fragment);
    }

    @Override
    public void inject(TutorialFragment fragment) {
      injectTutorialFragment(fragment);
    }

    @Override
    public void inject(BookingFragment fragment) {
      injectBookingFragment(fragment);
    }

    @Override
    public void inject(RoomUnavailableFragment fragment) {
      injectRoomUnavailableFragment(fragment);
    }

    @Override
    public void inject(BookingDetailsFragment fragment) {
      injectBookingDetailsFragment(fragment);
    }

    @Override
    public void inject(RateComparisonFragment fragment) {
      injectRateComparisonFragment(fragment);
    }

    @Override
    public void inject(MyBookingsFragment fragment) {
      injectMyBookingsFragment(fragment);
    }

    @Override
    public void inject(SortAndFilterFragment fragment) {
      injectSortAndFilterFragment(fragment);
    }

    @Override
    public void inject(TravelPropertyMapFragment fragment) {
      injectTravelPropertyMapFragment(fragment);
    }

    @Override
    public void inject(TravelPropertyFullScreenMapFragment fragment) {
      injectTravelPropertyFullScreenMapFragment(fragment);
    }

    @Override
    public void inject(HotelDetailsFragment fragment) {
      injectHotelDetailsFragment(fragment);
    }

    @Override
    public void inject(TravelReviewsFragment fragment) {
      injectTravelReviewsFragment(fragment);
    }

    @Override
    public void inject(HotelImageGalleryActivity activity) {
      injectHotelImageGalleryActivity(activity);
    }

    @Override
    public void inject(WalletPillFragment fragment) {
      injectWalletPillFragment(fragment);
    }

    @Override
    public void inject(ReferralEntriesFragment fragment) {
      injectReferralEntriesFragment(fragment);
    }

    @Override
    public void inject(SideMenuFragment fragment) {
      injectSideMenuFragment(fragment);
    }

    @Override
    public void inject(PoliciesAndAgreementsFragment fragment) {
      injectPoliciesAndAgreementsFragment(fragment);
    }

    @Override
    public void inject(IssueTypeFragment fragment) {
      injectIssueTypeFragment(fragment);
    }

    @Override
    public void inject(DynamicFormFragment fragment) {
      injectDynamicFormFragment(fragment);
    }

    @Override
    public void inject(SupportWizardManager manager) {
      injectSupportWizardManager(manager);
    }

    @Override
    public void inject(CardSecurityDialog dialog) {
      injectCardSecurityDialog(dialog);
    }

    @Override
    public void inject(SignUpFragment fragment) {
      injectSignUpFragment(fragment);
    }

    @Override
    public void inject(EnterPhoneFragment fragment) {
      injectEnterPhoneFragment(fragment);
    }

    @Override
    public void inject(EnterCodeFragment fragment) {
      injectEnterCodeFragment(fragment);
    }

    @Override
    public void inject(CompleteAccountFragment fragment) {
      injectCompleteAccountFragment(fragment);
    }

    /**
     * Two different classes are named CompleteAccountFragment. This overload takes the
     * signup.normal one by its fully qualified name, and its helper carries a numeric suffix so it
     * cannot collide with the varianta helper above.
     */
    @Override
    public void inject(
        com.solsaren.client.ui.onboarding.signup.normal.completeaccount.CompleteAccountFragment fragment) {
      injectCompleteAccountFragment2(fragment);
    }

    @Override
    public void inject(ResetPasswordFragment fragment) {
      injectResetPasswordFragment(fragment);
    }

    /**
     * This is the forgot-password EnterCodeFragment, distinct from the signup.normal one imported
     * at the top. It is routed to the helper with suffix 2.
     */
    @Override
    public void inject(
        com.solsaren.client.ui.onboarding.forgotpassword.entercode.EnterCodeFragment fragment) {
      injectEnterCodeFragment2(fragment);
    }

    @Override
    public void inject(CreateNewPasswordFragment fragment) {
      injectCreateNewPasswordFragment(fragment);
    }

    @Override
    public void inject(PlaidLinkWebFragment fragment) {
      injectPlaidLinkWebFragment(fragment);
    }

    @Override
    public void inject(AddPayPalAccountFragment fragment) {
      injectAddPayPalAccountFragment(fragment);
    }

    @Override
    public void inject(TransferModalFragment fragment) {
      injectTransferModalFragment(fragment);
    }

    @Override
    public void inject(AccountsTabFragment fragment) {
      injectAccountsTabFragment(fragment);
    }

    @Override
    public void inject(DonateModalFragment fragment) {
      injectDonateModalFragment(fragment);
    }

    @Override
    public void inject(OffersSearchFragment fragment) {
      injectOffersSearchFragment(fragment);
    }

    @Override
    public void inject(ErrorModalFragment fragment) {
      injectErrorModalFragment(fragment);
    }

    @Override
    public void inject(InitialDataFragment fragment) {
      injectInitialDataFragment(fragment);
    }

    @Override
    public void inject(CreateAccountFragment fragment) {
      injectCreateAccountFragment(fragment);
    }

    /**
     * A third EnterCodeFragment, from signup.variantb, uses suffix 3. The suffix numbers only keep
     * the helper names apart and say nothing about order or version.
     */
    @Override
    public void inject(com.solsaren.client.ui.onboarding.signup.variantb.entercode.EnterCodeFragment fragment) {
      injectEnterCodeFragment3(fragment);
    }

    /**
     * Sets the single field BaseActivity declares. The instance is returned so the helper can be
     * used inline, though the inject overloads discard the result.
     */
    private BaseActivity injectBaseActivity(BaseActivity instance) {
      BaseActivity_MembersInjector.injectDevSettings(instance, provideDevSettingsProvider.get());
      return instance;
    }

    /**
     * Fills inherited fields first, then the ones SplashActivity declares, so the instance is
     * complete when this returns. Each call pulls fresh values from the providers and from
     * getViewModelFactory().
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      // This repeats the BaseActivity step instead of calling injectBaseActivity. Removing it
      // would leave devSettings unset on splash screens, because nothing else on this path assigns
      // it.
      BaseActivity_MembersInjector.injectDevSettings(instance, provideDevSettingsProvider.get());
      // The call compiles only because SplashActivity is a BaseActivity subtype. A fresh factory
      // is requested on every injection rather than cached in a field here.
      SplashActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
      SplashActivity_MembersInjector.injectAuthenticationController(instance,
          authenticationControllerProvider.get());
      // The error handler comes from the inner component's own provider, unlike the other three,
      // which read the outer component's fields.
      SplashActivity_MembersInjector.injectErrorHandler(instance, uiErrorHandlerProvider.get());
      SplashActivity_MembersInjector.injectCaeProvider(instance, provideCAEProvider.get());
      return instance;
    }

  }
}
