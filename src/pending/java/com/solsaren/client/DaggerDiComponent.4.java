package com.solsaren.client;

import androidx.lifecycle.ViewModel;
import com.solsaren.client.ui.ViewModelFactory;
import com.solsaren.client.ui.common.modals.ErrorModalViewModel;
import com.solsaren.client.ui.common.modals.ErrorModalViewModel_Factory;
import com.solsaren.client.ui.common.walletpill.WalletPillViewModel;
import com.solsaren.client.ui.main.MainActivityViewModel;
import com.solsaren.client.ui.main.MainActivityViewModel_Factory;
import com.solsaren.client.ui.main.accounts.accounts.AccountCreationViewModel;
import com.solsaren.client.ui.main.accounts.accounts.AccountCreationViewModel_Factory;
import com.solsaren.client.ui.main.accounts.accounts.AccountsTabViewModel;
import com.solsaren.client.ui.main.accounts.accounts.AccountsTabViewModel_Factory;
import com.solsaren.client.ui.main.accounts.cards.CardsTabViewModel;
import com.solsaren.client.ui.main.accounts.cards.CardsTabViewModel_Factory;
import com.solsaren.client.ui.main.bank.account.AccountAndRoutingViewModel;
import com.solsaren.client.ui.main.bank.account.AccountAndRoutingViewModel_Factory;
import com.solsaren.client.ui.main.bank.link.BankLinkViewModel;
import com.solsaren.client.ui.main.bank.link.BankLinkViewModel_Factory;
import com.solsaren.client.ui.main.bank.verify.PersonalInformationViewModel;
import com.solsaren.client.ui.main.bank.verify.PersonalInformationViewModel_Factory;
import com.solsaren.client.ui.main.cards.LinkCardViewModel;
import com.solsaren.client.ui.main.cards.LinkCardViewModel_Factory;
import com.solsaren.client.ui.main.dagger.ActivityAwareComponent;
import com.solsaren.client.ui.main.dagger.UiModule;
import com.solsaren.client.ui.main.offers.OffersDetailViewModel;
import com.solsaren.client.ui.main.offers.OffersDetailViewModel_Factory;
import com.solsaren.client.ui.main.offers.OffersViewModel;
import com.solsaren.client.ui.main.offers.OffersViewModel_Factory;
import com.solsaren.client.ui.main.offers.OnlineCLODetailsViewModel;
import com.solsaren.client.ui.main.offers.OnlineCLODetailsViewModel_Factory;
import com.solsaren.client.ui.main.offers.category.OfferCategoryViewModel;
import com.solsaren.client.ui.main.offers.category.OfferCategoryViewModel_Factory;
import com.solsaren.client.ui.main.offers.nearby.featured.NearbyFeaturedOffersViewModel;
import com.solsaren.client.ui.main.offers.nearby.featured.NearbyFeaturedOffersViewModel_Factory;
import com.solsaren.client.ui.main.paypal.AddPayPalViewModel;
import com.solsaren.client.ui.main.paypal.AddPayPalViewModel_Factory;
import com.solsaren.client.ui.main.plaid.accounts.list.PlaidAccountsViewModel;
import com.solsaren.client.ui.main.plaid.accounts.list.PlaidAccountsViewModel_Factory;
import com.solsaren.client.ui.main.plaid.flow.PlaidLinkFlowViewModel;
import com.solsaren.client.ui.main.plaid.flow.PlaidLinkFlowViewModel_Factory;
import com.solsaren.client.ui.main.policiesandagreements.PoliciesAndAgreementsViewModel;
import com.solsaren.client.ui.main.policiesandagreements.PoliciesAndAgreementsViewModel_Factory;
import com.solsaren.client.ui.main.referral.ReferralViewModel;
import com.solsaren.client.ui.main.referral.ReferralViewModel_Factory;
import com.solsaren.client.ui.main.referral.entries.ReferralsEntriesViewModel;
import com.solsaren.client.ui.main.referral.entries.ReferralsEntriesViewModel_Factory;
import com.solsaren.client.ui.main.search.OffersLocationSearchViewModel;
import com.solsaren.client.ui.main.search.OffersLocationSearchViewModel_Factory;
import com.solsaren.client.ui.main.search.OffersSearchViewModel;
import com.solsaren.client.ui.main.search.OffersSearchViewModel_Factory;
import com.solsaren.client.ui.main.sidemenu.SideMenuViewModel;
import com.solsaren.client.ui.main.sidemenu.SideMenuViewModel_Factory;
import com.solsaren.client.ui.main.travel.booking.BookingViewModel;
import com.solsaren.client.ui.main.travel.booking.BookingViewModel_Factory;
import com.solsaren.client.ui.main.travel.booking.cards.SelectPaymentMethodViewModel;
import com.solsaren.client.ui.main.travel.booking.cards.SelectPaymentMethodViewModel_Factory;
import com.solsaren.client.ui.main.travel.booking.confirmation.BookingConfirmationViewModel;
import com.solsaren.client.ui.main.travel.booking.confirmation.BookingConfirmationViewModel_Factory;
import com.solsaren.client.ui.main.travel.booking.details.BookingDetailsViewModel;
import com.solsaren.client.ui.main.travel.booking.details.BookingDetailsViewModel_Factory;
import com.solsaren.client.ui.main.travel.booking.email.SelectEmailViewModel;
import com.solsaren.client.ui.main.travel.booking.email.SelectEmailViewModel_Factory;
import com.solsaren.client.ui.main.travel.booking.fees.BookingFeesViewModel;
import com.solsaren.client.ui.main.travel.booking.fees.BookingFeesViewModel_Factory;
import com.solsaren.client.ui.main.travel.booking.form.BookingFormViewModel;
import com.solsaren.client.ui.main.travel.booking.form.BookingFormViewModel_Factory;
import com.solsaren.client.ui.main.travel.booking.mybookings.MyBookingsViewModel;
import com.solsaren.client.ui.main.travel.booking.mybookings.MyBookingsViewModel_Factory;
import com.solsaren.client.ui.main.travel.booking.policy.BookingPolicyViewModel;
import com.solsaren.client.ui.main.travel.booking.policy.BookingPolicyViewModel_Factory;
import com.solsaren.client.ui.main.travel.booking.terms.TravelTermsViewModel;
import com.solsaren.client.ui.main.travel.booking.unavailable.RoomUnavailableViewModel;
import com.solsaren.client.ui.main.travel.booking.unavailable.RoomUnavailableViewModel_Factory;
import com.solsaren.client.ui.main.travel.calendar.CalendarViewModel;
import com.solsaren.client.ui.main.travel.calendar.CalendarViewModel_Factory;
import com.solsaren.client.ui.main.travel.details.HotelDetailsViewModel;
import com.solsaren.client.ui.main.travel.details.HotelDetailsViewModel_Factory;
import com.solsaren.client.ui.main.travel.details.imagegallery.HotelImageGalleryViewModel;
import com.solsaren.client.ui.main.travel.details.imagegallery.HotelImageGalleryViewModel_Factory;
import com.solsaren.client.ui.main.travel.details.ratecomparison.RateComparisonViewModel;
import com.solsaren.client.ui.main.travel.details.ratecomparison.RateComparisonViewModel_Factory;
import com.solsaren.client.ui.main.travel.location.LocationSearchViewModel;
import com.solsaren.client.ui.main.travel.location.LocationSearchViewModel_Factory;
import com.solsaren.client.ui.main.travel.main.TravelMainViewModel;
import com.solsaren.client.ui.main.travel.maps.TravelPropertyFullScreenMapViewModel;
import com.solsaren.client.ui.main.travel.maps.TravelPropertyMapViewModel;
import com.solsaren.client.ui.main.travel.results.HotelResultsViewModel;
import com.solsaren.client.ui.main.travel.results.HotelResultsViewModel_Factory;
import com.solsaren.client.ui.main.travel.results.map.HotelResultsMapViewModel;
import com.solsaren.client.ui.main.travel.results.map.HotelResultsMapViewModel_Factory;
import com.solsaren.client.ui.main.travel.reviews.TravelReviewsViewModel;
import com.solsaren.client.ui.main.travel.rooms.AvailableRoomsViewModel;
import com.solsaren.client.ui.main.travel.rooms.AvailableRoomsViewModel_Factory;
import com.solsaren.client.ui.main.travel.sortandfilter.SortAndFilterViewModel;
import com.solsaren.client.ui.main.user.edit.EditUserViewModel;
import com.solsaren.client.ui.main.user.edit.EditUserViewModel_Factory;
import com.solsaren.client.ui.main.venmo.connect.ConnectVenmoViewModel;
import com.solsaren.client.ui.main.venmo.connect.ConnectVenmoViewModel_Factory;
import com.solsaren.client.ui.main.wallet.WalletWizardManager;
import com.solsaren.client.ui.main.wallet.transactions.DonateViewModel;
import com.solsaren.client.ui.main.wallet.transactions.DonateViewModel_Factory;
import com.solsaren.client.ui.main.wallet.transactions.TransferViewModel;
import com.solsaren.client.ui.onboarding.AuthenticationViewModel;
import com.solsaren.client.ui.onboarding.AuthenticationViewModel_Factory;
import com.solsaren.client.ui.onboarding.forgotpassword.ForgotPasswordViewModel;
import com.solsaren.client.ui.onboarding.forgotpassword.ForgotPasswordViewModel_Factory;
import com.solsaren.client.ui.onboarding.forgotpassword.createnewpassword.CreateNewPasswordViewModel;
import com.solsaren.client.ui.onboarding.forgotpassword.createnewpassword.CreateNewPasswordViewModel_Factory;
import com.solsaren.client.ui.onboarding.forgotpassword.entercode.EnterCodeViewModel_Factory;
import com.solsaren.client.ui.onboarding.forgotpassword.resetpassword.ResetPasswordFormViewModel;
import com.solsaren.client.ui.onboarding.forgotpassword.resetpassword.ResetPasswordFormViewModel_Factory;
import com.solsaren.client.ui.onboarding.forgotpassword.resetpassword.ResetPasswordViewModel;
import com.solsaren.client.ui.onboarding.forgotpassword.resetpassword.ResetPasswordViewModel_Factory;
import com.solsaren.client.ui.onboarding.login.LoginFormViewModel;
import com.solsaren.client.ui.onboarding.login.LoginFormViewModel_Factory;
import com.solsaren.client.ui.onboarding.login.LoginViewModel;
import com.solsaren.client.ui.onboarding.login.LoginViewModel_Factory;
import com.solsaren.client.ui.onboarding.signup.SignUpViewModel;
import com.solsaren.client.ui.onboarding.signup.SignUpViewModel_Factory;
import com.solsaren.client.ui.onboarding.signup.normal.completeaccount.CompleteAccountViewModel;
import com.solsaren.client.ui.onboarding.signup.normal.entercode.EnterCodeViewModel;
import com.solsaren.client.ui.onboarding.signup.normal.enterphone.EnterPhoneViewModel;
import com.solsaren.client.ui.onboarding.signup.normal.enterphone.EnterPhoneViewModel_Factory;
import com.solsaren.client.ui.onboarding.signup.varianta.completeaccount.CompleteAccountViewModel_Factory;
import com.solsaren.client.ui.onboarding.signup.varianta.initialdata.InitialDataViewModel;
import com.solsaren.client.ui.onboarding.signup.varianta.initialdata.InitialDataViewModel_Factory;
import com.solsaren.client.ui.onboarding.signup.variantb.createaccount.CreateAccountViewModel;
import com.solsaren.client.ui.onboarding.signup.variantb.createaccount.CreateAccountViewModel_Factory;
import com.solsaren.client.ui.onboarding.splash.SplashViewModel;
import com.solsaren.client.ui.onboarding.tutorial.pager.EventNotificationViewModel;
import com.solsaren.client.ui.onboarding.tutorial.pager.EventNotificationViewModel_Factory;
import com.google.common.collect.ImmutableMap;

import java.util.Map;

import javax.inject.Provider;

/**
 * Implements DiComponent. All the shown wiring lives in the nested ActivityAwareComponentImpl, one
 * instance per UiModule passed to its constructor.
 */
public final class DaggerDiComponent implements DiComponent {
  /**
   * A non-static inner class, so each instance keeps a reference to its enclosing
   * DaggerDiComponent. The constructor is private, so only the enclosing class can create one.
   */
  private final class ActivityAwareComponentImpl implements ActivityAwareComponent {
    /**
     * None of these provider fields is assigned where it is declared. Each stays null until
     * initialize(uiModule) runs from the constructor, so nothing may read them before construction
     * finishes.
     */
    private AccountAndRoutingViewModel_Factory accountAndRoutingViewModelProvider;

    private AccountCreationViewModel_Factory accountCreationViewModelProvider;

    private AccountsTabViewModel_Factory accountsTabViewModelProvider;

    private AddPayPalViewModel_Factory addPayPalViewModelProvider;

    private AuthenticationViewModel_Factory authenticationViewModelProvider;

    private AvailableRoomsViewModel_Factory availableRoomsViewModelProvider;

    private BankLinkViewModel_Factory bankLinkViewModelProvider;

    private BookingConfirmationViewModel_Factory bookingConfirmationViewModelProvider;

    private BookingDetailsViewModel_Factory bookingDetailsViewModelProvider;

    private BookingFeesViewModel_Factory bookingFeesViewModelProvider;

    private BookingFormViewModel_Factory bookingFormViewModelProvider;

    private BookingPolicyViewModel_Factory bookingPolicyViewModelProvider;

    private BookingViewModel_Factory bookingViewModelProvider;

    private CalendarViewModel_Factory calendarViewModelProvider;

    private CardsTabViewModel_Factory cardsTabViewModelProvider;

    /**
     * The varianta CompleteAccountViewModel_Factory is the imported one. The map pairs it with the
     * fully qualified varianta CompleteAccountViewModel class.
     */
    private CompleteAccountViewModel_Factory completeAccountViewModelProvider;

    /**
     * The signup.normal factory has the same simple name as the imported varianta one, hence the
     * suffix 2. The map pairs it with the imported CompleteAccountViewModel, which comes from
     * signup.normal.
     */
    private com.solsaren.client.ui.onboarding.signup.normal.completeaccount.CompleteAccountViewModel_Factory completeAccountViewModelProvider2;

    private ConnectVenmoViewModel_Factory connectVenmoViewModelProvider;

    private CreateAccountViewModel_Factory createAccountViewModelProvider;

    private CreateNewPasswordViewModel_Factory createNewPasswordViewModelProvider;

    private DonateViewModel_Factory donateViewModelProvider;

    private EditUserViewModel_Factory editUserViewModelProvider;

    /**
     * The imported EnterCodeViewModel_Factory is the forgotpassword one. The imported
     * EnterCodeViewModel class, however, is signup.normal's, so the class and factory imports
     * point at different packages.
     */
    private EnterCodeViewModel_Factory enterCodeViewModelProvider;

    /**
     * The variantb factory. The map keys it by the fully qualified variantb EnterCodeViewModel
     * class.
     */
    private com.solsaren.client.ui.onboarding.signup.variantb.entercode.EnterCodeViewModel_Factory enterCodeViewModelProvider2;

    /**
     * The signup.normal factory. The map keys it by the imported short name EnterCodeViewModel,
     * which is the signup.normal class.
     */
    private com.solsaren.client.ui.onboarding.signup.normal.entercode.EnterCodeViewModel_Factory enterCodeViewModelProvider3;

    private EnterPhoneViewModel_Factory enterPhoneViewModelProvider;

    private ErrorModalViewModel_Factory errorModalViewModelProvider;

    private EventNotificationViewModel_Factory eventNotificationViewModelProvider;

    private ForgotPasswordViewModel_Factory forgotPasswordViewModelProvider;

    private HotelDetailsViewModel_Factory hotelDetailsViewModelProvider;

    private HotelImageGalleryViewModel_Factory hotelImageGalleryViewModelProvider;

    private HotelResultsMapViewModel_Factory hotelResultsMapViewModelProvider;

    private HotelResultsViewModel_Factory hotelResultsViewModelProvider;

    private InitialDataViewModel_Factory initialDataViewModelProvider;

    private LinkCardViewModel_Factory linkCardViewModelProvider;

    private LocationSearchViewModel_Factory locationSearchViewModelProvider;

    private LoginFormViewModel_Factory loginFormViewModelProvider;

    private LoginViewModel_Factory loginViewModelProvider;

    private MainActivityViewModel_Factory mainActivityViewModelProvider;

    private MyBookingsViewModel_Factory myBookingsViewModelProvider;

    private NearbyFeaturedOffersViewModel_Factory nearbyFeaturedOffersViewModelProvider;

    private OfferCategoryViewModel_Factory offerCategoryViewModelProvider;

    private OffersDetailViewModel_Factory offersDetailViewModelProvider;

    private OffersLocationSearchViewModel_Factory offersLocationSearchViewModelProvider;

    private OffersSearchViewModel_Factory offersSearchViewModelProvider;

    private OffersViewModel_Factory offersViewModelProvider;

    private OnlineCLODetailsViewModel_Factory onlineCLODetailsViewModelProvider;

    private PersonalInformationViewModel_Factory personalInformationViewModelProvider;

    private PlaidAccountsViewModel_Factory plaidAccountsViewModelProvider;

    private PlaidLinkFlowViewModel_Factory plaidLinkFlowViewModelProvider;

    private PoliciesAndAgreementsViewModel_Factory policiesAndAgreementsViewModelProvider;

    private RateComparisonViewModel_Factory rateComparisonViewModelProvider;

    private ReferralViewModel_Factory referralViewModelProvider;

    private ReferralsEntriesViewModel_Factory referralsEntriesViewModelProvider;

    private ResetPasswordFormViewModel_Factory resetPasswordFormViewModelProvider;

    private ResetPasswordViewModel_Factory resetPasswordViewModelProvider;

    private RoomUnavailableViewModel_Factory roomUnavailableViewModelProvider;

    private SelectEmailViewModel_Factory selectEmailViewModelProvider;

    private SelectPaymentMethodViewModel_Factory selectPaymentMethodViewModelProvider;

    private SideMenuViewModel_Factory sideMenuViewModelProvider;

    private SignUpViewModel_Factory signUpViewModelProvider;

    /**
     * The only field typed as the Provider interface rather than a concrete factory. It is also
     * not one of the entries in the view model map.
     */
    private Provider<WalletWizardManager> walletWizardManagerProvider;

    /**
     * Everything is set up through initialize, so a finished instance already has every provider
     * the map reads.
     */
    private ActivityAwareComponentImpl(UiModule uiModule) {
      initialize(uiModule);
    }

    /**
     * Returns one entry per view model class. The key is the Class object, so classes that share a
     * simple name but live in different packages stay separate. For example, the three
     * EnterCodeViewModel classes give three distinct keys.
     */
    private Map<Class<? extends ViewModel>, Provider<ViewModel>> getMapOfClassOfAndProviderOfViewModel(
        ) {
      // The factories provide concrete view model types, so the map is built untyped.
      return (Map) ImmutableMap.builder()
          .put(EditUserViewModel.class, editUserViewModelProvider)
          .put(MainActivityViewModel.class, mainActivityViewModelProvider)
          .put(ReferralViewModel.class, referralViewModelProvider)
          .put(ReferralsEntriesViewModel.class, referralsEntriesViewModelProvider)
          .put(TravelMainViewModel.class, travelMainViewModelProvider)
          .put(CalendarViewModel.class, calendarViewModelProvider)
          .put(LocationSearchViewModel.class, locationSearchViewModelProvider)
          .put(HotelResultsViewModel.class, hotelResultsViewModelProvider)
          .put(HotelResultsMapViewModel.class, hotelResultsMapViewModelProvider)
          .put(AvailableRoomsViewModel.class, availableRoomsViewModelProvider)
          .put(BookingFormViewModel.class, bookingFormViewModelProvider)
          .put(TravelTermsViewModel.class, travelTermsViewModelProvider)
          .put(SelectPaymentMethodViewModel.class, selectPaymentMethodViewModelProvider)
          .put(SelectEmailViewModel.class, selectEmailViewModelProvider)
          .put(BookingConfirmationViewModel.class, bookingConfirmationViewModelProvider)
          .put(BookingFeesViewModel.class, bookingFeesViewModelProvider)
          .put(BookingPolicyViewModel.class, bookingPolicyViewModelProvider)
          .put(BookingViewModel.class, bookingViewModelProvider)
          .put(RoomUnavailableViewModel.class, roomUnavailableViewModelProvider)
          .put(BookingDetailsViewModel.class, bookingDetailsViewModelProvider)
          .put(MyBookingsViewModel.class, myBookingsViewModelProvider)
          .put(SortAndFilterViewModel.class, sortAndFilterViewModelProvider)
          .put(TravelPropertyMapViewModel.class, travelPropertyMapViewModelProvider)
          .put(TravelPropertyFullScreenMapViewModel.class, travelPropertyFullScreenMapViewModelProvider)
          .put(HotelDetailsViewModel.class, hotelDetailsViewModelProvider)
          .put(RateComparisonViewModel.class, rateComparisonViewModelProvider)
          .put(TravelReviewsViewModel.class, travelReviewsViewModelProvider)
          .put(HotelImageGalleryViewModel.class, hotelImageGalleryViewModelProvider)
          .put(SideMenuViewModel.class, sideMenuViewModelProvider)
          .put(WalletPillViewModel.class, walletPillViewModelProvider)
          .put(PoliciesAndAgreementsViewModel.class, policiesAndAgreementsViewModelProvider)
          .put(SplashViewModel.class, splashViewModelProvider)
          .put(AuthenticationViewModel.class, authenticationViewModelProvider)
          .put(LoginViewModel.class, loginViewModelProvider)
          .put(LoginFormViewModel.class, loginFormViewModelProvider)
          .put(ForgotPasswordViewModel.class, forgotPasswordViewModelProvider)
          .put(ResetPasswordFormViewModel.class, resetPasswordFormViewModelProvider)
          .put(ResetPasswordViewModel.class, resetPasswordViewModelProvider)
          .put(com.solsaren.client.ui.onboarding.forgotpassword.entercode.EnterCodeViewModel.class,
              enterCodeViewModelProvider)
          .put(CreateNewPasswordViewModel.class, createNewPasswordViewModelProvider)
          .put(PlaidLinkFlowViewModel.class, plaidLinkFlowViewModelProvider)
          .put(PlaidAccountsViewModel.class, plaidAccountsViewModelProvider)
          .put(LinkCardViewModel.class, linkCardViewModelProvider)
          .put(EventNotificationViewModel.class, eventNotificationViewModelProvider)
          .put(SignUpViewModel.class, signUpViewModelProvider)
          .put(InitialDataViewModel.class, initialDataViewModelProvider)
          .put(com.solsaren.client.ui.onboarding.signup.varianta.completeaccount.CompleteAccountViewModel.class,
              completeAccountViewModelProvider)
          .put(CreateAccountViewModel.class, createAccountViewModelProvider)
          .put(com.solsaren.client.ui.onboarding.signup.variantb.entercode.EnterCodeViewModel.class,
              enterCodeViewModelProvider2)
          .put(EnterPhoneViewModel.class, enterPhoneViewModelProvider)
          .put(EnterCodeViewModel.class, enterCodeViewModelProvider3)
          .put(CompleteAccountViewModel.class, completeAccountViewModelProvider2)
          .put(TransferViewModel.class, transferViewModelProvider)
          .put(DonateViewModel.class, donateViewModelProvider)
          .put(AddPayPalViewModel.class, addPayPalViewModelProvider)
          .put(ConnectVenmoViewModel.class, connectVenmoViewModelProvider)
          .put(AccountsTabViewModel.class, accountsTabViewModelProvider)
          .put(CardsTabViewModel.class, cardsTabViewModelProvider)
          .put(AccountCreationViewModel.class, accountCreationViewModelProvider)
          .put(PersonalInformationViewModel.class, personalInformationViewModelProvider)
          .put(AccountAndRoutingViewModel.class, accountAndRoutingViewModelProvider)
          .put(BankLinkViewModel.class, bankLinkViewModelProvider)
          .put(OffersViewModel.class, offersViewModelProvider)
          .put(OffersDetailViewModel.class, offersDetailViewModelProvider)
          .put(OnlineCLODetailsViewModel.class, onlineCLODetailsViewModelProvider)
          .put(NearbyFeaturedOffersViewModel.class, nearbyFeaturedOffersViewModelProvider)
          .put(OffersSearchViewModel.class, offersSearchViewModelProvider)
          .put(OfferCategoryViewModel.class, offerCategoryViewModelProvider)
          .put(OffersLocationSearchViewModel.class, offersLocationSearchViewModelProvider)
          .put(ErrorModalViewModel.class, errorModalViewModelProvider)
          .build();
    }

    /**
     * Builds a new map and a new ViewModelFactory on every call. The providers inside are the same
     * field instances each time, so repeated calls share them.
     */
    private ViewModelFactory getViewModelFactory() {
      // The map is handed over as built here. Any view model class not listed in the builder above
      // has no entry for ViewModelFactory to look up.
      return new ViewModelFactory(getMapOfClassOfAndProviderOfViewModel());
    }
  }
}
