/*
 * Declares one members-injection entry point per concrete class, covering main screens, offers,
 * travel booking, wallet, support and onboarding flows. Each method takes an object that already
 * exists and returns nothing, so an implementation fills the object's injected members in place
 * rather than constructing it. ToolbarWalletFragment shows the usual pattern: it injects itself in
 * onCreate, before any injected field is read. The interface carries no scope or component
 * annotation of its own.
 */
package com.solsaren.client.ui.main.dagger;

import androidx.annotation.NonNull;

import com.solsaren.client.ui.BaseActivity;
import com.solsaren.client.ui.common.InternalBrowserFragment;
import com.solsaren.client.ui.common.ToolbarHamburgerFragment;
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
import com.solsaren.client.ui.main.cards.LinkCardFragment;
import com.solsaren.client.ui.main.common.ToolbarWalletFragment;
import com.solsaren.client.ui.main.offers.OfferDetailFragment;
import com.solsaren.client.ui.main.offers.OffersFragment;
import com.solsaren.client.ui.main.offers.OffersLocationFragment;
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
import com.solsaren.client.ui.onboarding.UnAuthenticatedActivity;
import com.solsaren.client.ui.onboarding.forgotpassword.ForgotPasswordFlowFragment;
import com.solsaren.client.ui.onboarding.forgotpassword.createnewpassword.CreateNewPasswordFragment;
import com.solsaren.client.ui.onboarding.forgotpassword.entercode.EnterCodeFragment;
import com.solsaren.client.ui.onboarding.forgotpassword.resetpassword.ResetPasswordFragment;
import com.solsaren.client.ui.onboarding.location.LocationPermissionFragment;
import com.solsaren.client.ui.onboarding.login.LoginFragment;
import com.solsaren.client.ui.onboarding.old.tutorial.TutorialFragmentOld;
import com.solsaren.client.ui.onboarding.signup.SignUpFragment;
import com.solsaren.client.ui.onboarding.signup.normal.completeaccount.CompleteAccountFragment;
import com.solsaren.client.ui.onboarding.signup.normal.enterphone.EnterPhoneFragment;
import com.solsaren.client.ui.onboarding.signup.varianta.initialdata.InitialDataFragment;
import com.solsaren.client.ui.onboarding.signup.variantb.createaccount.CreateAccountFragment;
import com.solsaren.client.ui.onboarding.tutorial.TutorialFragment;
import com.solsaren.client.ui.onboarding.tutorial.pager.EventNotificationFragment;

import org.jetbrains.annotations.NotNull;

public interface MainActivityAwareComponent {
  /**
   * Overloads are chosen by the argument's compile-time type, and Dagger injects only members
   * visible from that declared type and its supertypes. Passing a subclass through a
   * BaseActivity-typed reference therefore picks this method and leaves fields declared in the
   * subclass unset. Such a subclass needs its own overload, called with a reference of the
   * subclass type.
   */
  void inject(BaseActivity baseActivity);

  void inject(InternalBrowserFragment internalBrowserFragment);

  void inject(ToolbarHamburgerFragment toolbarHamburgerFragment);

  void inject(@NonNull ErrorModalFragment fragment);

  void inject(@NotNull WalletPillFragment walletPillFragment);

  /**
   * One call fills both the fields declared on MainActivity and any injectable fields inherited
   * from its supertypes, so a single injection per object is enough.
   */
  void inject(MainActivity mainActivity);

  void inject(@NonNull AccountsFragment accountsFragment);

  void inject(@NotNull AccountsTabFragment accountsTabFragment);

  void inject(@NotNull CardsTabFragment cardsTabFragment);

  /**
   * Passing null to any method here fails with a NullPointerException, because injection assigns
   * fields on the instance directly, as ToolbarWalletFragment_MembersInjector does.
   */
  void inject(@NonNull DeleteCardSheetMenuDialog deleteCardSheetMenuDialog);

  void inject(@NotNull ActivityTabFragment activityTabFragment);

  void inject(@NotNull RateDoshModalFragment rateDoshModalFragment);

  void inject(@NotNull VerifyEmailModalFragment verifyEmailModalFragment);

  void inject(@NotNull AccountAndRoutingFragment accountAndRoutingFragment);

  void inject(BankLinkFragment bankLinkFragment);

  void inject(@NonNull PersonalInformationFragment personalInformationFragment);

  void inject(@NonNull CardSecurityDialog cardSecurityDialog);

  void inject(@NotNull LinkCardFragment fragment);

  /**
   * ToolbarWalletFragment injects itself in onCreate, before onCreateView and onResume.
   * walletController and eventBus are therefore set by the time onResume subscribes to the balance
   * stream or a tap posts ShowWallet. Injecting the same fragment twice just overwrites both
   * fields with fresh provider results.
   */
  void inject(ToolbarWalletFragment toolbarWallet);

  void inject(OfferDetailFragment offerDetailFragment);

  void inject(@NotNull OffersFragment offersFragment);

  void inject(@NotNull OffersLocationFragment component);

  void inject(OffersWizardManager offersWizardManager);

  void inject(@NonNull OnlineCLODetailsFragment onlineCLODetailsFragment);

  void inject(@NotNull OnlineOfferDetailFragment onlineOfferDetailFragment);

  void inject(CategoryOffersFragment categoryOffersFragment);

  void inject(@NotNull OffersMapFragment offersMapFragment);

  void inject(NearbyFeaturedOffersFragment nearbyFeaturedOffersFragment);

  void inject(@NotNull OfferSelectionFragment offerSelectionFragment);

  /**
   * Parameter names such as payPalPresenter here, or initialDataCapture further down, have no
   * effect; only the parameter type decides which class a method injects.
   */
  void inject(@NotNull AddPayPalAccountFragment payPalPresenter);

  void inject(@NonNull PlaidValueFragment plaidValueFragment);

  void inject(@NonNull PlaidAccountsListFragment plaidAccountsListFragment);

  void inject(@NonNull PlaidLinkFlowFragment plaidLinkFlowFragment);

  void inject(@NonNull PlaidLinkWebFragment plaidLinkWebFragment);

  void inject(@NonNull PoliciesAndAgreementsFragment policiesAndAgreementsFragment);

  void inject(@NonNull ReferralCodeFragment referralCodeFragment);

  void inject(@NotNull ReferralFragment referralFragment);

  void inject(@NotNull ReferralEntriesFragment referralEntriesFragment);

  void inject(@NotNull OffersSearchFragment offersSearchFragment);

  void inject(@NotNull SideMenuFragment sideMenuFragment);

  /**
   * The wizard managers are view-less fragments looked up by tag. An instance the framework
   * restores after activity recreation is a new object with empty fields, so it has to come
   * through this method again.
   */
  void inject(@NotNull SupportWizardManager supportWizardManager);

  void inject(@NotNull DynamicFormFragment dynamicFormFragment);

  void inject(@NotNull IssueTypeFragment issueTypeFragment);

  void inject(SystemWizardManager systemWizardManager);

  void inject(@NotNull BookingFragment fragment);

  void inject(@NotNull SelectPaymentMethodFragment selectPaymentMethodFragment);

  void inject(@NotNull BookingConfirmationFragment bookingConfirmationFragment);

  void inject(@NotNull BookingDetailsFragment bookingDetailsFragment);

  void inject(@NotNull SelectEmailFragment selectEmailFragment);

  void inject(@NotNull BookingFeesFragment bookingFeesFragment);

  void inject(@NotNull BookingFormFragment bookingFormFragment);

  void inject(@NotNull MyBookingsFragment myBookingsFragment);

  void inject(@NotNull BookingPolicyFragment bookingPolicyFragment);

  void inject(@NotNull TravelTermsFragment travelTermsFragment);

  void inject(@NotNull RoomUnavailableFragment roomUnavailableFragment);

  void inject(@NotNull CalendarFragment fragment);

  void inject(@NotNull HotelDetailsFragment hotelDetailsFragment);

  /**
   * Arguments need not be fragments; any class with injectable members can have an overload, as
   * BaseActivity and MainActivity above do.
   */
  void inject(@NotNull HotelImageGalleryActivity hotelImageGalleryActivity);

  void inject(@NotNull RateComparisonFragment rateComparisonFragment);

  void inject(@NotNull LocationSearchFragment fragment);

  void inject(@NotNull TravelMainFragment fragment);

  void inject(@NotNull TravelPropertyFullScreenMapFragment fragment);

  void inject(@NotNull TravelPropertyMapFragment fragment);

  void inject(@NotNull HotelResultsFragment hotelResultsFragment);

  void inject(@NotNull HotelResultsMapFragment hotelResultsMapFragment);

  void inject(@NotNull TravelReviewsFragment travelReviewsFragment);

  void inject(@NotNull AvailableRoomsFragment availableRoomsFragment);

  void inject(@NotNull SortAndFilterFragment sortAndFilterFragment);

  void inject(@NotNull EditUserFragment editUserFragment);

  void inject(@NotNull UserProfileFragment userProfileFragment);

  void inject(@NotNull WhatIsVenmoFragment whatIsVenmoFragment);

  void inject(@NotNull ConnectVenmoAccountFragment connectVenmoAccountFragment);

  void inject(@NotNull WalletFragment walletFragment);

  void inject(WalletWizardManager walletWizardManager);

  void inject(@NotNull DonateModalFragment donateModalFragment);

  void inject(@NotNull TransferModalFragment transferModalFragment);

  /**
   * A method for a class kept only for an older flow still has to remain here while that class
   * injects itself; removing it breaks compilation of the caller, not injection at runtime.
   */
  void inject(@NotNull AuthenticationActivityOld authenticationActivity);

  void inject(SplashActivity splashActivity);

  void inject(@NotNull UnAuthenticatedActivity unAuthenticatedActivity);

  /**
   * The simple name EnterCodeFragment is bound by import to the forgot-password class, so this
   * overload serves that class. The two signup classes with the same name must be written with
   * their full package names.
   */
  void inject(@NotNull ForgotPasswordFlowFragment fragment);

  void inject(@NotNull CreateNewPasswordFragment createNewPasswordFragment);

  void inject(@NotNull EnterCodeFragment enterCodeFragment);

  void inject(@NotNull ResetPasswordFragment resetPasswordFragment);

  void inject(@NotNull LocationPermissionFragment locationPermissionFragment);

  void inject(@NotNull LoginFragment loginToDoshFragment);

  void inject(@NotNull TutorialFragmentOld tutorialFragmentOld);

  void inject(@NotNull SignUpFragment signUpFragment);

  /**
   * CompleteAccountFragment by simple name means the signup.normal.completeaccount class; the
   * signup.varianta class of the same name is spelled out fully below.
   */
  void inject(@NotNull CompleteAccountFragment completeAccountFragment);

  /**
   * Fully qualified because the import already claims the simple name. Since overloads resolve on
   * exact type, each same-named class gets its own distinct entry point.
   */
  void inject(@NotNull com.solsaren.client.ui.onboarding.signup.normal.entercode.EnterCodeFragment enterCodeFragment);

  void inject(@NotNull EnterPhoneFragment enterPhoneFragment);

  /**
   * Separate class from the imported CompleteAccountFragment, so it needs this overload for its
   * fields to be filled.
   */
  void inject(@NotNull com.solsaren.client.ui.onboarding.signup.varianta.completeaccount.CompleteAccountFragment completeAccountFragment);

  void inject(@NotNull InitialDataFragment initialDataCapture);

  void inject(@NotNull CreateAccountFragment createAccountFragment);

  /**
   * The third class named EnterCodeFragment, from signup.variantb; like the other two, it needs a
   * method of its own.
   */
  void inject(@NotNull com.solsaren.client.ui.onboarding.signup.variantb.entercode.EnterCodeFragment enterCodeFragment);

  void inject(@NotNull TutorialFragment tutorialFragment);

  void inject(@NotNull EventNotificationFragment eventNotificationFragment);
}
