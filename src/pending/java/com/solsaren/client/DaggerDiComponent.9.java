package com.solsaren.client;
import androidx.lifecycle.ViewModelProvider;
import com.solsaren.client.analytics.GalneRixAnalyticsService;
import com.solsaren.client.analytics.OnBoardingAnalyticsService;
import com.solsaren.client.analytics.PlaidAnalyticsService;
import com.solsaren.client.analytics.StateAnalyticsService;
import com.solsaren.client.arch.redux.core.AppState;
import com.solsaren.client.braintree.BraintreeController;
import com.solsaren.client.controllers.SystemController;
import com.solsaren.client.ui.common.UiErrorHandler;
import com.solsaren.client.ui.common.walletpill.WalletPillFragment;
import com.solsaren.client.ui.common.walletpill.WalletPillFragment_MembersInjector;
import com.solsaren.client.ui.main.cards.CardSecurityDialog;
import com.solsaren.client.ui.main.cards.CardSecurityDialog_MembersInjector;
import com.solsaren.client.ui.main.dagger.ActivityAwareComponent;
import com.solsaren.client.ui.main.paypal.AddPayPalAccountFragment;
import com.solsaren.client.ui.main.paypal.AddPayPalAccountFragment_MembersInjector;
import com.solsaren.client.ui.main.plaid.web.PlaidLinkWebFragment;
import com.solsaren.client.ui.main.plaid.web.PlaidLinkWebFragment_MembersInjector;
import com.solsaren.client.ui.main.policiesandagreements.PoliciesAndAgreementsFragment;
import com.solsaren.client.ui.main.policiesandagreements.PoliciesAndAgreementsFragment_MembersInjector;
import com.solsaren.client.ui.main.referral.entries.ReferralEntriesFragment;
import com.solsaren.client.ui.main.referral.entries.ReferralEntriesFragment_MembersInjector;
import com.solsaren.client.ui.main.sidemenu.SideMenuFragment;
import com.solsaren.client.ui.main.sidemenu.SideMenuFragment_MembersInjector;
import com.solsaren.client.ui.main.support.SupportWizardManager;
import com.solsaren.client.ui.main.support.SupportWizardManager_MembersInjector;
import com.solsaren.client.ui.main.support.form.DynamicFormFragment;
import com.solsaren.client.ui.main.support.form.DynamicFormFragment_MembersInjector;
import com.solsaren.client.ui.main.support.issuetype.IssueTypeFragment;
import com.solsaren.client.ui.main.support.issuetype.IssueTypeFragment_MembersInjector;
import com.solsaren.client.ui.main.system.SystemWizardManager;
import com.solsaren.client.ui.main.travel.booking.BookingFragment;
import com.solsaren.client.ui.main.travel.booking.BookingFragment_MembersInjector;
import com.solsaren.client.ui.main.travel.booking.cards.SelectPaymentMethodFragment;
import com.solsaren.client.ui.main.travel.booking.cards.SelectPaymentMethodFragment_MembersInjector;
import com.solsaren.client.ui.main.travel.booking.confirmation.BookingConfirmationFragment;
import com.solsaren.client.ui.main.travel.booking.confirmation.BookingConfirmationFragment_MembersInjector;
import com.solsaren.client.ui.main.travel.booking.details.BookingDetailsFragment;
import com.solsaren.client.ui.main.travel.booking.details.BookingDetailsFragment_MembersInjector;
import com.solsaren.client.ui.main.travel.booking.email.SelectEmailFragment;
import com.solsaren.client.ui.main.travel.booking.email.SelectEmailFragment_MembersInjector;
import com.solsaren.client.ui.main.travel.booking.fees.BookingFeesFragment;
import com.solsaren.client.ui.main.travel.booking.fees.BookingFeesFragment_MembersInjector;
import com.solsaren.client.ui.main.travel.booking.form.BookingFormFragment;
import com.solsaren.client.ui.main.travel.booking.form.BookingFormFragment_MembersInjector;
import com.solsaren.client.ui.main.travel.booking.mybookings.MyBookingsFragment;
import com.solsaren.client.ui.main.travel.booking.mybookings.MyBookingsFragment_MembersInjector;
import com.solsaren.client.ui.main.travel.booking.policy.BookingPolicyFragment;
import com.solsaren.client.ui.main.travel.booking.policy.BookingPolicyFragment_MembersInjector;
import com.solsaren.client.ui.main.travel.booking.terms.TravelTermsFragment;
import com.solsaren.client.ui.main.travel.booking.terms.TravelTermsFragment_MembersInjector;
import com.solsaren.client.ui.main.travel.booking.unavailable.RoomUnavailableFragment;
import com.solsaren.client.ui.main.travel.booking.unavailable.RoomUnavailableFragment_MembersInjector;
import com.solsaren.client.ui.main.travel.calendar.CalendarFragment;
import com.solsaren.client.ui.main.travel.calendar.CalendarFragment_MembersInjector;
import com.solsaren.client.ui.main.travel.details.HotelDetailsFragment;
import com.solsaren.client.ui.main.travel.details.HotelDetailsFragment_MembersInjector;
import com.solsaren.client.ui.main.travel.details.imagegallery.HotelImageGalleryActivity;
import com.solsaren.client.ui.main.travel.details.imagegallery.HotelImageGalleryActivity_MembersInjector;
import com.solsaren.client.ui.main.travel.details.ratecomparison.RateComparisonFragment;
import com.solsaren.client.ui.main.travel.details.ratecomparison.RateComparisonFragment_MembersInjector;
import com.solsaren.client.ui.main.travel.location.LocationSearchFragment;
import com.solsaren.client.ui.main.travel.location.LocationSearchFragment_MembersInjector;
import com.solsaren.client.ui.main.travel.maps.TravelPropertyFullScreenMapFragment;
import com.solsaren.client.ui.main.travel.maps.TravelPropertyFullScreenMapFragment_MembersInjector;
import com.solsaren.client.ui.main.travel.maps.TravelPropertyMapFragment;
import com.solsaren.client.ui.main.travel.maps.TravelPropertyMapFragment_MembersInjector;
import com.solsaren.client.ui.main.travel.results.HotelResultsFragment;
import com.solsaren.client.ui.main.travel.results.HotelResultsFragment_MembersInjector;
import com.solsaren.client.ui.main.travel.results.map.HotelResultsMapFragment;
import com.solsaren.client.ui.main.travel.results.map.HotelResultsMapFragment_MembersInjector;
import com.solsaren.client.ui.main.travel.reviews.TravelReviewsFragment;
import com.solsaren.client.ui.main.travel.reviews.TravelReviewsFragment_MembersInjector;
import com.solsaren.client.ui.main.travel.rooms.AvailableRoomsFragment;
import com.solsaren.client.ui.main.travel.rooms.AvailableRoomsFragment_MembersInjector;
import com.solsaren.client.ui.main.travel.sortandfilter.SortAndFilterFragment;
import com.solsaren.client.ui.main.travel.sortandfilter.SortAndFilterFragment_MembersInjector;
import com.solsaren.client.ui.main.wallet.WalletWizardManager;
import com.solsaren.client.ui.onboarding.forgotpassword.createnewpassword.CreateNewPasswordFragment;
import com.solsaren.client.ui.onboarding.forgotpassword.createnewpassword.CreateNewPasswordFragment_MembersInjector;
import com.solsaren.client.ui.onboarding.forgotpassword.resetpassword.ResetPasswordFragment;
import com.solsaren.client.ui.onboarding.forgotpassword.resetpassword.ResetPasswordFragment_MembersInjector;
import com.solsaren.client.ui.onboarding.signup.SignUpFragment;
import com.solsaren.client.ui.onboarding.signup.SignUpFragment_MembersInjector;
import com.solsaren.client.ui.onboarding.signup.normal.entercode.EnterCodeFragment;
import com.solsaren.client.ui.onboarding.signup.normal.entercode.EnterCodeFragment_MembersInjector;
import com.solsaren.client.ui.onboarding.signup.normal.enterphone.EnterPhoneFragment;
import com.solsaren.client.ui.onboarding.signup.normal.enterphone.EnterPhoneFragment_MembersInjector;
import com.solsaren.client.ui.onboarding.signup.varianta.completeaccount.CompleteAccountFragment;
import com.solsaren.client.ui.onboarding.signup.varianta.completeaccount.CompleteAccountFragment_MembersInjector;
import com.solsaren.client.ui.onboarding.tutorial.TutorialFragment;
import com.solsaren.client.ui.onboarding.tutorial.TutorialFragment_MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;
import redux.api.Store;

/**
 * Top-level component. The providers held here are read through DaggerDiComponent.this from every
 * ActivityAwareComponentImpl, so all inner components made from one instance share them. The
 * providers declared inside the inner class belong to a single inner instance. Every field must
 * hold a provider before any inject method that reads it runs, because each is dereferenced with
 * no check.
 */
public final class DaggerDiComponent implements DiComponent {
    private Provider<GalneRixAnalyticsService> galneRixEventLoggerProvider;

    private Provider<EventBus> eventBusProvider;

    private Provider<OnBoardingAnalyticsService> onBoardingEventLoggerProvider;

    private Provider<PlaidAnalyticsService> plaidEventLoggerProvider;

    /**
     * The redux store of AppState. In this class its only reader is injectSupportWizardManager,
     * which passes it to the wizard manager rather than to a fragment.
     */
    private Provider<Store<AppState>> providesStoreProvider;

    /**
     * In this class, state analytics go to the tutorial, referral entries, policies and
     * agreements, and Plaid link screens. If a screen starts or stops logging state, its inject
     * method is where that changes.
     */
    private Provider<StateAnalyticsService> stateLoggerProvider;

    /**
     * In this class, read only by the booking details and rate comparison screens. Both of them
     * also take a view model factory.
     */
    private Provider<SystemController> systemControllerProvider;


    /**
     * Injection helpers that push view model factories and analytics services
     * into fragments, activities and dialogs.
     */
    private final class ActivityAwareComponentImpl implements ActivityAwareComponent {

        private Provider<BraintreeController> braintreeControllerProvider;

        /**
         * A factory source separate from getViewModelFactory(). Only the issue type and dynamic
         * form screens take it, through injectFactory rather than injectViewModelFactory. Swapping
         * one source for the other changes which view models those two screens get.
         */
        private Provider<ViewModelProvider.Factory> getPresentersFactoryProvider;

        /**
         * Read by the side menu, issue type and dynamic form screens. Whether they all get one
         * shared manager depends on how this provider was built.
         */
        private Provider<SupportWizardManager> supportWizardManagerProvider;

        private Provider<SystemWizardManager> systemWizardManagerProvider;

        private Provider<UiErrorHandler> uiErrorHandlerProvider;

        private Provider<WalletWizardManager> walletWizardManagerProvider;


        /**
         * Sets the view model factory on the fragment and returns the same object so a caller can
         * chain. The factory is fetched at injection time. A fragment that Android recreates is a
         * new object, so it must pass through its inject method again before it uses the factory.
         * The single-line methods below follow the same pattern.
         */
        private CalendarFragment injectCalendarFragment(CalendarFragment instance) {
            CalendarFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }

        private LocationSearchFragment injectLocationSearchFragment(LocationSearchFragment instance) {
            LocationSearchFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }

        private HotelResultsFragment injectHotelResultsFragment(HotelResultsFragment instance) {
            HotelResultsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }

        private HotelResultsMapFragment injectHotelResultsMapFragment(HotelResultsMapFragment instance) {
            HotelResultsMapFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }

        private AvailableRoomsFragment injectAvailableRoomsFragment(AvailableRoomsFragment instance) {
            AvailableRoomsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }

        private BookingFormFragment injectBookingFormFragment(BookingFormFragment instance) {
            BookingFormFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }

        private TravelTermsFragment injectTravelTermsFragment(TravelTermsFragment instance) {
            TravelTermsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }

        private SelectPaymentMethodFragment injectSelectPaymentMethodFragment(SelectPaymentMethodFragment instance) {
            SelectPaymentMethodFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }

        private SelectEmailFragment injectSelectEmailFragment(SelectEmailFragment instance) {
            SelectEmailFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }

        private BookingConfirmationFragment injectBookingConfirmationFragment(BookingConfirmationFragment instance) {
            BookingConfirmationFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }

        private BookingFeesFragment injectBookingFeesFragment(BookingFeesFragment instance) {
            BookingFeesFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }

        private BookingPolicyFragment injectBookingPolicyFragment(BookingPolicyFragment instance) {
            BookingPolicyFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }

        private TutorialFragment injectTutorialFragment(TutorialFragment instance) {
            // Each provider is asked once per injection. The fragment keeps the value fetched
            // then, not the provider, so injecting again fetches again.
            TutorialFragment_MembersInjector.injectStateAnalytics(instance, DaggerDiComponent.this.stateLoggerProvider.get());
            TutorialFragment_MembersInjector.injectEventLogger(instance, DaggerDiComponent.this.onBoardingEventLoggerProvider.get());
            TutorialFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }

        private BookingFragment injectBookingFragment(BookingFragment instance) {
            BookingFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            // In this class, only the booking screen takes the Braintree controller.
            // SelectPaymentMethodFragment gets just the factory.
            BookingFragment_MembersInjector.injectBraintreeController(instance, this.braintreeControllerProvider.get());
            return instance;
        }

        private RoomUnavailableFragment injectRoomUnavailableFragment(RoomUnavailableFragment instance) {
            RoomUnavailableFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }

        private BookingDetailsFragment injectBookingDetailsFragment(BookingDetailsFragment instance) {
            BookingDetailsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            // Unlike the other booking screens, this one also takes the app-wide SystemController
            // from the outer component.
            BookingDetailsFragment_MembersInjector.injectSystemController(instance, DaggerDiComponent.this.systemControllerProvider.get());
            return instance;
        }

        private RateComparisonFragment injectRateComparisonFragment(RateComparisonFragment instance) {
            RateComparisonFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            RateComparisonFragment_MembersInjector.injectSystemController(instance, DaggerDiComponent.this.systemControllerProvider.get());
            return instance;
        }

        private MyBookingsFragment injectMyBookingsFragment(MyBookingsFragment instance) {
            MyBookingsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }

        private SortAndFilterFragment injectSortAndFilterFragment(SortAndFilterFragment instance) {
            SortAndFilterFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }

        private TravelPropertyMapFragment injectTravelPropertyMapFragment(TravelPropertyMapFragment instance) {
            TravelPropertyMapFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }

        private TravelPropertyFullScreenMapFragment injectTravelPropertyFullScreenMapFragment(TravelPropertyFullScreenMapFragment instance) {
            TravelPropertyFullScreenMapFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }

        private HotelDetailsFragment injectHotelDetailsFragment(HotelDetailsFragment instance) {
            HotelDetailsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }

        private TravelReviewsFragment injectTravelReviewsFragment(TravelReviewsFragment instance) {
            TravelReviewsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }

        private HotelImageGalleryActivity injectHotelImageGalleryActivity(HotelImageGalleryActivity instance) {
            HotelImageGalleryActivity_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }

        private WalletPillFragment injectWalletPillFragment(WalletPillFragment instance) {
            WalletPillFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }

        private ReferralEntriesFragment injectReferralEntriesFragment(ReferralEntriesFragment instance) {
            ReferralEntriesFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            ReferralEntriesFragment_MembersInjector.injectStateAnalytics(instance, DaggerDiComponent.this.stateLoggerProvider.get());
            return instance;
        }

        private SideMenuFragment injectSideMenuFragment(SideMenuFragment instance) {
            // Four members are set, each from its own provider call. The wizard managers on this
            // fragment are whatever those providers yield at this moment.
            SideMenuFragment_MembersInjector.injectWalletWizardManager(instance, this.walletWizardManagerProvider.get());
            SideMenuFragment_MembersInjector.injectSystemWizardManager(instance, this.systemWizardManagerProvider.get());
            SideMenuFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            SideMenuFragment_MembersInjector.injectSupportWizardManager(instance, this.supportWizardManagerProvider.get());
            return instance;
        }

        private PoliciesAndAgreementsFragment injectPoliciesAndAgreementsFragment(PoliciesAndAgreementsFragment instance) {
            PoliciesAndAgreementsFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            PoliciesAndAgreementsFragment_MembersInjector.injectStateAnalytics(instance, DaggerDiComponent.this.stateLoggerProvider.get());
            // In this class, the EventBus goes only to policies and agreements, issue type and
            // dynamic form.
            PoliciesAndAgreementsFragment_MembersInjector.injectEventBus(instance, DaggerDiComponent.this.eventBusProvider.get());
            return instance;
        }

        private IssueTypeFragment injectIssueTypeFragment(IssueTypeFragment instance) {
            // The factory here comes from getPresentersFactoryProvider, not getViewModelFactory().
            IssueTypeFragment_MembersInjector.injectFactory(instance, this.getPresentersFactoryProvider.get());
            IssueTypeFragment_MembersInjector.injectEventBus(instance, DaggerDiComponent.this.eventBusProvider.get());
            IssueTypeFragment_MembersInjector.injectUiErrorHandler(instance, this.uiErrorHandlerProvider.get());
            IssueTypeFragment_MembersInjector.injectSupportWizardManager(instance, this.supportWizardManagerProvider.get());
            return instance;
        }

        private DynamicFormFragment injectDynamicFormFragment(DynamicFormFragment instance) {
            DynamicFormFragment_MembersInjector.injectUiErrorHandler(instance, this.uiErrorHandlerProvider.get());
            DynamicFormFragment_MembersInjector.injectFactory(instance, this.getPresentersFactoryProvider.get());
            DynamicFormFragment_MembersInjector.injectSupportWizardManager(instance, this.supportWizardManagerProvider.get());
            DynamicFormFragment_MembersInjector.injectEventBus(instance, DaggerDiComponent.this.eventBusProvider.get());
            return instance;
        }

        /**
         * This method shares its name with the injectSupportWizardManager calls on
         * SideMenuFragment, IssueTypeFragment and DynamicFormFragment, but it does a different
         * job. Here the manager itself is filled with the store. Those calls place a manager on a
         * fragment.
         */
        private SupportWizardManager injectSupportWizardManager(SupportWizardManager instance) {
            SupportWizardManager_MembersInjector.injectStore(instance, DaggerDiComponent.this.providesStoreProvider.get());
            return instance;
        }

        /**
         * The dialog receives only the card linking analytics service and no view model factory.
         */
        private CardSecurityDialog injectCardSecurityDialog(CardSecurityDialog instance) {
            CardSecurityDialog_MembersInjector.injectGalneRixAnalyticsService(instance, DaggerDiComponent.this.galneRixEventLoggerProvider.get());
            return instance;
        }

        private SignUpFragment injectSignUpFragment(SignUpFragment instance) {
            SignUpFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }

        private EnterPhoneFragment injectEnterPhoneFragment(EnterPhoneFragment instance) {
            EnterPhoneFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            // Phone and code entry in the normal sign-up flow log onboarding events. The complete
            // account screens below do not.
            EnterPhoneFragment_MembersInjector.injectOnBoardingAnalyticsService(instance, DaggerDiComponent.this.onBoardingEventLoggerProvider.get());
            return instance;
        }

        private EnterCodeFragment injectEnterCodeFragment(EnterCodeFragment instance) {
            EnterCodeFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            EnterCodeFragment_MembersInjector.injectOnBoardingAnalyticsService(instance, DaggerDiComponent.this.onBoardingEventLoggerProvider.get());
            return instance;
        }

        private CompleteAccountFragment injectCompleteAccountFragment(CompleteAccountFragment instance) {
            CompleteAccountFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }

        /**
         * Fully qualified because the simple name CompleteAccountFragment is already imported from
         * the varianta package. The "2" suffix keeps the two inject methods apart by name.
         */
        private com.solsaren.client.ui.onboarding.signup.normal.completeaccount.CompleteAccountFragment injectCompleteAccountFragment2(com.solsaren.client.ui.onboarding.signup.normal.completeaccount.CompleteAccountFragment instance) {
            com.solsaren.client.ui.onboarding.signup.normal.completeaccount.CompleteAccountFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }

        private ResetPasswordFragment injectResetPasswordFragment(ResetPasswordFragment instance) {
            ResetPasswordFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }

        /**
         * Forgot-password enter-code screen. It is a different type from the imported sign-up
         * EnterCodeFragment and takes no onboarding analytics service.
         */
        private com.solsaren.client.ui.onboarding.forgotpassword.entercode.EnterCodeFragment injectEnterCodeFragment2(com.solsaren.client.ui.onboarding.forgotpassword.entercode.EnterCodeFragment instance) {
            com.solsaren.client.ui.onboarding.forgotpassword.entercode.EnterCodeFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }

        private CreateNewPasswordFragment injectCreateNewPasswordFragment(CreateNewPasswordFragment instance) {
            CreateNewPasswordFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }

        /**
         * No view model factory here. The Plaid web screen gets only the state and Plaid analytics
         * services.
         */
        private PlaidLinkWebFragment injectPlaidLinkWebFragment(PlaidLinkWebFragment instance) {
            PlaidLinkWebFragment_MembersInjector.injectStateAnalyticsService(instance, DaggerDiComponent.this.stateLoggerProvider.get());
            PlaidLinkWebFragment_MembersInjector.injectPlaidAnalyticsService(instance, DaggerDiComponent.this.plaidEventLoggerProvider.get());
            return instance;
        }

        private AddPayPalAccountFragment injectAddPayPalAccountFragment(AddPayPalAccountFragment instance) {
            AddPayPalAccountFragment_MembersInjector.injectViewModelFactory(instance, getViewModelFactory());
            return instance;
        }
    }
}
