/*
 * Wires the app's dependency graph into Android objects by hand, using Dagger's android injection
 * types. A Builder takes one AppDependencies and builds the component. inject(App) then gives App
 * a DispatchingAndroidInjector whose map links each injectable class (activities, fragments, a
 * service and receivers) to a provider of an injector factory. When an object injects itself, the
 * dispatcher finds its class in that map and runs the matching code. That code sets fields from
 * AppDependencies, from the lazily built and cached ViewModelFactory, and from helpers made fresh
 * per injection, such as an AppFragmentFactory. The four activity injectors all run one common
 * activity injection before their own setters.
 */
package app.di;

import android.app.Application;

import androidx.lifecycle.ViewModel;

import analytics.cae.CaeTracker;
import analytics.cae.ImpressionTracker;
import analytics.events.ShareAnalyticsHandler;

import app.alerts.EventAlertViewModel;
import app.galnerix.LinkCardTranslatorImpl;
import app.injection.bookings.BookingsViewModel;
import app.injection.bookings.MyBookingsFragmentMembersInjector;
import app.ui.modals.RateAppFragment;
import app.factory.unauthed.UnauthTravelDetailsViewModel;
import app.factory.unauthed.UnauthTravelTrackingViewModel;
import com.solsaren.client.ui.unauthenticated.travel.UnAuthedCreateWalletFragment;
import com.solsaren.client.ui.unauthenticated.travel.UnAuthedTravelMainFragment;
import bookingdetails.BookingDetailsFragmentInjector;
import bookingdetails.BookingDetailsViewModel;
import com.solsaren.client.ui.main.travel.booking.details.BookingDetailsFragment;
import com.solsaren.client.ui.main.travel.booking.mybookings.MyBookingsFragment;
import travel.referrals.ReferralsViewModel;
import app.base.location.AuthedLocationSearchViewModel;
import app.base.tracking.TravelSearchViewModel;
import app.analytics.events.UnAuthedFeedActivitySubcomponent;
import app.analytics.events.UnAuthedStaticViewModel;
import app.analytics.events.UnAuthenticatedFeedActivityMembersInjector;
import app.di.activity.LocationServiceFactory;
import app.di.activity.OnboardingViewModel;
import app.di.activity.SplashActivityComponent;
import app.di.activity.SplashActivityInjector;
import app.di.activity.UnAuthenticatedActivityComponent;
import app.di.activity.UnAuthenticatedActivityInjector;
import app.di.factories.SupportViewModel;
import app.di.factories.ViewModelFactory;
import app.di.store.ShareTargetReceiverFieldInjector;
import app.di.store.ShareTargetReceiverMembersInjector;
import app.di.store.BaseFeedFragment;
import app.di.store.FeedViewModel2;
import app.di.store.MainActivityMembersInjector;
import app.di.store.ViewBindingFragmentInjector;
import app.form.validation.SignUpFragment;
import app.login.LoginFragment;
import app.login2.LoginViewModel;
import app.login2.TwoFactorAuthFragment;
import app.base.viewmodel.StoreCalendarViewModel;
import app.factory.livedata.ScreenLiveDataFactory;
import app.factory.livedata.ScreenNavigator;
import app.injection.AppInjector;
import app.interstitial.InterstitialViewModel;
import app.interstitial.CashBackDepositViewModel;
import com.solsaren.client.ui.main.interstitials.InterstitialBonusFragment;
import com.solsaren.client.ui.main.interstitials.InterstitialDepositCashBackFragment;
import app.providers.viewmodel.AppStateViewModelFactory;
import app.providers.viewmodel.BrandViewModelFactory;
import app.providers.viewmodel.EducationViewModelFactory;
import app.providers.viewmodel.FeedDeepLinkViewModelFactory;
import app.providers.viewmodel.FeedStateViewModelFactory;
import app.providers.viewmodel.FeedViewModelFactory;
import app.providers.viewmodel.MainFeedFragmentMembersInjector;
import app.providers.viewmodel.MainViewModelFactory;
import app.providers.viewmodel.NearbyOffersFeedFragmentMembersInjector;
import app.providers.viewmodel.OffersViewModelFactory;
import app.providers.viewmodel.RootStateViewModelFactory;
import app.providers.viewmodel.StoreViewModelFactory;
import app.providers.viewmodel.ToastViewModelFactory;
import app.resources.CashBackInterstitialViewModel;
import app.location.LocationPermissionHelper;
import app.location.LocationReceiverInjector;
import app.support.NotificationHelper;
import app.ui.dialogs.ErrorMessageHandler;
import app.ui.dialogs.AppFragmentFactory;
import app.ui.modals.RateAppViewModel;
import app.auth.newpassword.CreateNewPasswordFragment;
import app.auth.newpassword.CreatePasswordViewModel;
import app.component.EnterCodeFragment;
import app.component.EnterCodeViewModel;
import app.di.factories.UserIdViewModel;
import app.di.viewmodels.ForgotPasswordEnterCodeFragment;
import app.di.viewmodels.ForgotPasswordEnterCodeViewModel;
import app.di.viewmodels.FragmentMembersInjector;
import app.injection.viewmodel.BaseCompleteAccountFragmentMembersInjector;
import app.login.SignInViewModel;
import app.resetpassword.PhoneNumberEntryViewModel;
import app.resetpassword.ResetPasswordFragment;
import app.resetpassword.ResetPasswordViewModel;
import app.ui.feature.EnterEmailFragment;
import app.ui.feature.EnterEmailViewModel;
import complete.account.CompleteAccountFragment;
import com.solsaren.poweredby.ui.termsandprivacy.TermsAndPrivacyViewModel;
import forgotpassword.ForgotPasswordViewModel;
import ui.enterphone.EnterPhoneFragment;
import ui.enterphone.EnterPhoneViewModel;

import com.solsaren.client.App;
import com.solsaren.client.analytics.braze.BrazeDeepLinkBroadcastReceiver;
import com.solsaren.client.location.LocationBroadcastReceiver;
import com.solsaren.client.notifications.MessagingService;
import com.solsaren.client.notifications.NotificationPermissionHelper;
import com.solsaren.client.ui.BaseDoshActivity;
import com.solsaren.client.ui.ClientMembersInjector;
import com.solsaren.client.ui.MainActivity;
import com.solsaren.client.ui.main.ShareTargetBroadcastReceiver;
import com.solsaren.client.ui.main.feed.MainFeedFragment;
import com.solsaren.client.ui.main.travel.location.LocationSearchFragment;
import com.solsaren.client.ui.main.travel.main.TravelMainFragment;
import com.solsaren.client.ui.main.feed.NearbyOffersFeedFragment;
import com.solsaren.client.ui.main.sidemenu.SideMenuFragment;
import com.solsaren.client.ui.onboarding.SplashActivity;
import com.solsaren.client.ui.onboarding.UnAuthenticatedActivity;
import com.solsaren.client.ui.unauthenticated.UnAuthedStaticFragment;
import com.solsaren.client.ui.unauthenticated.UnAuthenticatedFeedActivity;
import com.solsaren.client.ui.unauthenticated.feed.UnAuthedMainFeedFragment;
import com.solsaren.client.ui.unauthenticated.feed.UnAuthedNearbyOffersFeedFragment;
import com.solsaren.client.ui.common.nav.AuthedDoshNavHostFragment;
import com.solsaren.poweredby.ui.favorites.FavoritesViewModel;
import com.solsaren.poweredby.ui.brand.interstitials.OfferInterstitialViewModel;
import com.solsaren.poweredby.ui.brand.restrictions.OfferRestrictionsViewModel;
import com.solsaren.client.ui.common.nav.UnAuthedDoshNavHostFragment;
import com.solsaren.poweredby.ui.boost.BoostEducationViewModel;
import com.solsaren.poweredby.ui.feed.FeedViewModel;
import com.solsaren.poweredby.ui.feed.calculator.CashBackCalculatorAmountViewModel;
import com.solsaren.poweredby.ui.feed.calculator.CashBackCalculatorOffersViewModel;
import com.solsaren.poweredby.ui.feed.contentfeed.ContentFeedViewModel;
import com.solsaren.poweredby.ui.feed.filter.FeedFilterViewModel;
import com.solsaren.poweredby.ui.feed.navigation.FeedNavigationViewModel;
import com.solsaren.poweredby.ui.feed.search.SearchCriteriaFeedViewModel;
import com.solsaren.poweredby.ui.feed.viewholders.welcomeoffer.modal.WelcomeOfferViewModel;
import com.solsaren.poweredby.ui.onboarding.education.EducationalAlertViewModel;
import com.solsaren.poweredby.ui.toast.ToastViewModel;
import com.solsaren.poweredby.ui.feed.share.AlmeTorViewModel;
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerManagerFactory_Factory;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.Preconditions;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

import bookingfees.BookingFeesViewModel;
import home.HomeViewModel;
import rates.RateComparisonViewModel;
import reviews.ReviewsViewModel;
import forgotpassword.ForgotPasswordFragment;
import onboarding.permission.PermissionFragment;
import permission.location.LocationPermissionFragment;
import splash.EmailState;
import app.wallet.inject.WalletFragmentMembersInjector;
import app.wallet.inject.WalletViewModel;
import com.solsaren.client.ui.main.wallet.WalletFragment;
import activity.ActivityFeedViewModel;
import app.changephone.ChangePhoneViewModel;
import app.inject.edituser.EditUserFragmentMembersInjector;
import app.inject.edituser.EditUserViewModel;
import app.injection.profile.UserProfileFragmentMembersInjector;
import app.injection.profile.UserProfileViewModel;
import com.solsaren.client.ui.main.activity.ActivityTabFragment;
import com.solsaren.client.ui.main.refer.code.ReferralCodeFragment;
import com.solsaren.client.ui.main.referral.ReferralFragment;
import com.solsaren.client.ui.main.referral.entries.ReferralEntriesFragment;
import com.solsaren.client.ui.main.user.changephonenumber.ChangePhoneNumberFragment;
import com.solsaren.client.ui.main.user.edit.EditUserFragment;
import com.solsaren.client.ui.main.user.profile.UserProfileFragment;
import referral.ReferralCodeViewModel;
import ui.fullscreen.FullScreenHandler;

/**
 * The application's component. It takes everything from AppDependencies (the graph that
 * SupportComponentImpl builds over AppComponentImpl), injects App (its android injector, its
 * initialization handler and its store) and, through that android injector, the activities the
 * app starts with: SplashActivity, UnAuthenticatedFeedActivity, UnAuthenticatedActivity and MainActivity, the share-target receiver
 * that BaseDoshActivity's share sheet reports to, and the push service and receivers the system starts.
 */
public final class AppComponent {
  /**
   * The only source of shared objects. Injectors and view-model creators read from it when they
   * run, not when the component is built, so each value is whatever these dependencies return at
   * that moment.
   */
  private final AppDependencies appDependencies;

  /**
   * Each get() returns a new builder. That builder only rejects a null activity, and the component
   * it returns holds no fields, so nothing from one splash injection is kept for the next.
   */
  private final Provider<AndroidInjector.Factory<?>> splashActivityInjectorFactory =
      new Provider<AndroidInjector.Factory<?>>() {
        @Override
        public AndroidInjector.Factory<?> get() {
          return new SplashActivityComponentBuilder();
        }
      };

  /**
   * Same shape as the splash entry, for the signed-out feed activity. The dispatcher calls get()
   * on each injection, so a new builder and component are made every time.
   */
  private final Provider<AndroidInjector.Factory<?>> unAuthedFeedActivityInjectorFactory =
      new Provider<AndroidInjector.Factory<?>>() {
        @Override
        public AndroidInjector.Factory<?> get() {
          return new UnAuthedFeedActivitySubcomponentBuilder();
        }
      };

  /**
   * Signed-out activity entry. Its component injects the common activity members and then two of
   * the activity's own.
   */
  private final Provider<AndroidInjector.Factory<?>> unAuthenticatedActivityInjectorFactory =
      new Provider<AndroidInjector.Factory<?>>() {
        @Override
        public AndroidInjector.Factory<?> get() {
          return new UnAuthenticatedActivityComponentBuilder();
        }
      };

  /**
   * Main activity entry. Its factory returns a MainActivityMembersInjector rather than a
   * subcomponent; to fit this provider type, that injector must also be an AndroidInjector.
   */
  private final Provider<AndroidInjector.Factory<?>> mainActivityInjectorFactory =
      new Provider<AndroidInjector.Factory<?>>() {
        @Override
        public AndroidInjector.Factory<?> get() {
          return new MainActivityInjectorFactory();
        }
      };

  /**
   * Share-target receiver entry. Its injector sets only an analytics handler and the store, and
   * never touches the view-model factory.
   */
  private final Provider<AndroidInjector.Factory<?>> shareTargetReceiverInjectorFactory =
      new Provider<AndroidInjector.Factory<?>>() {
        @Override
        public AndroidInjector.Factory<?> get() {
          return new ShareTargetReceiverInjectorFactory();
        }
      };

  /**
   * The app's one screen navigator: the signed-out screens send their screen actions through it.
   */
  private final ScreenNavigator screenNavigator =
      app.factory.livedata.StateFactory.newInstance(new ScreenLiveDataFactory().createScreenLiveData());

  /**
   * Private so that instances come only from Builder.build(), which has already rejected a missing
   * or null AppDependencies. The field initializers run before this body, so the navigator and the
   * five providers exist as soon as the object does.
   */
  private AppComponent(AppDependencies appDependencies) {
    this.appDependencies = appDependencies;
  }

  /**
   * Entry point for building: call appDependencies(...) and then build(). build() throws if the
   * dependencies were never set.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Sets App's three members from this component, in this order. Each call builds a new
   * dispatching injector, so a second call hands App another dispatcher, backed by the same cached
   * view-model factory. checkNotNullFromComponent throws a NullPointerException if sharedStorage()
   * or reduxStore() returns null. In that case the dispatcher set on the first line stays in place
   * and App is only partly injected.
   */
  public void inject(App app) {
    AppInjector.injectDispatcher(app, dispatchingAndroidInjector());
    AppInjector.injectFactory(app, Preconditions.checkNotNullFromComponent(appDependencies.sharedStorage()));
    AppInjector.injectStore(app, Preconditions.checkNotNullFromComponent(appDependencies.reduxStore()));
  }

  /**
   * Builds the class-to-injector map the dispatcher uses. Entries are keyed by the concrete class
   * of the object being injected, so a subclass needs its own entry. For example, when
   * LoginFragment injects itself, the dispatcher finds LoginFragment.class and calls the
   * provider's get(). It then creates the factory with the fragment and runs the lambda, which
   * sets viewModelFactory and onBoardingEventLogger.
   */
  private DispatchingAndroidInjector<Object> dispatchingAndroidInjector() {
    // A HashMap: putting the same class twice keeps only the later injector, so each class must
    // appear once. Distinct classes that share a simple name, such as the two
    // CompleteAccountFragment types, are separate keys.
    Map<Class<?>, Provider<AndroidInjector.Factory<?>>> factories = new HashMap<>();
    factories.put(SplashActivity.class, splashActivityInjectorFactory);
    factories.put(UnAuthenticatedFeedActivity.class, unAuthedFeedActivityInjectorFactory);
    factories.put(UnAuthenticatedActivity.class, unAuthenticatedActivityInjectorFactory);
    factories.put(MainActivity.class, mainActivityInjectorFactory);
    factories.put(ShareTargetBroadcastReceiver.class, shareTargetReceiverInjectorFactory);
    // Captured once for the lambdas below. Those lambdas call d's methods when they run at
    // injection time, not while this map is filled.
    final AppDependencies d = appDependencies;
    // The service and receivers the system starts: push messages, Braze push opens, background locations.
    factories.put(MessagingService.class, injectorOf((MessagingService s) -> {
      // The service's fields are assigned directly. It gets the preferences and the client from
      // brazeClient(), and no view-model factory.
      s.globalPreferences = d.globalPreferences();
      s.brazeClient = d.brazeClient();
    }));
    factories.put(BrazeDeepLinkBroadcastReceiver.class, injectorOf((BrazeDeepLinkBroadcastReceiver r) -> {
      // The receiver's push analytics field is filled from transactionTranslator(). The two
      // assignments are independent, so their order does not matter.
      r.pushNotificationAnalyticsService = d.transactionTranslator();
      r.globalPreferences = d.globalPreferences();
    }));
    // The store goes in as a method reference, so reduxStore() is called only when the receiver
    // injector asks for it, not while the map is built.
    factories.put(LocationBroadcastReceiver.class, injectorOf(LocationReceiverInjector.create(d::reduxStore)));
    // The fragments of the signed-out screens, which inject themselves when attached.
    factories.put(LoginFragment.class, injectorOf((LoginFragment f) -> {
      // The first entry here to inject triggers the single build of the whole view-model map.
      // Every later entry gets the same cached factory back.
      f.viewModelFactory = viewModelFactory();
      f.onBoardingEventLogger = d.userTranslator();
    }));
    // Sign-up needs only the view-model factory.
    factories.put(SignUpFragment.class, injectorOf((SignUpFragment f) -> f.viewModelFactory = viewModelFactory()));
    factories.put(TwoFactorAuthFragment.class, injectorOf((TwoFactorAuthFragment f) -> {
      f.viewModelFactory = viewModelFactory();
      f.onBoardingEventLogger = d.userTranslator();
    }));
    // Same view-model factory plus the user translator, here stored in a field named
    // onBoardingAnalyticsService.
    factories.put(ForgotPasswordFragment.class, injectorOf((ForgotPasswordFragment f) -> {
      f.viewModelFactory = viewModelFactory();
      f.onBoardingAnalyticsService = d.userTranslator();
    }));
    factories.put(ResetPasswordFragment.class, injectorOf((ResetPasswordFragment f) -> f.viewModelFactory = viewModelFactory()));
    // Goes through a static helper instead of a field assignment. The helper receives the same
    // shared factory.
    factories.put(ForgotPasswordEnterCodeFragment.class, injectorOf((ForgotPasswordEnterCodeFragment f) ->
        FragmentMembersInjector.injectViewModelFactory(f, viewModelFactory())));
    // Creating a new password also logs through the user translator, stored in eventLogger.
    factories.put(CreateNewPasswordFragment.class, injectorOf((CreateNewPasswordFragment f) -> {
      f.viewModelFactory = viewModelFactory();
      f.eventLogger = d.userTranslator();
    }));
    factories.put(EnterPhoneFragment.class, injectorOf((EnterPhoneFragment f) -> f.viewModelFactory = viewModelFactory()));
    // Both arguments are method references, so userTranslator() and the cached view-model factory
    // are fetched only when this injector asks for them.
    factories.put(EnterCodeFragment.class,
        injectorOf(new app.component.ActivityComponentInjector(d::userTranslator, this::viewModelFactory)));
    // The email screen's injector gets the view-model factory as a supplier, not as a ready value.
    factories.put(EnterEmailFragment.class, injectorOf(new app.ui.feature.FeatureFragmentFieldInjector(this::viewModelFactory)));
    // This imported CompleteAccountFragment and the one from app.injection.viewmodel below are
    // different classes, each with its own key. Both go through the same static helper.
    factories.put(CompleteAccountFragment.class, injectorOf((CompleteAccountFragment f) ->
        BaseCompleteAccountFragmentMembersInjector.injectViewModelFactory(f, viewModelFactory())));
    factories.put(app.injection.viewmodel.CompleteAccountFragment.class,
        injectorOf((app.injection.viewmodel.CompleteAccountFragment f) ->
            BaseCompleteAccountFragmentMembersInjector.injectViewModelFactory(f, viewModelFactory())));
    factories.put(SideMenuFragment.class, injectorOf((SideMenuFragment f) -> f.viewModelFactory = viewModelFactory()));
    // Each injection builds a new NotificationHelper on the context and a new
    // NotificationPermissionHelper on the preferences. Only the translator, preferences and
    // view-model factory are shared objects.
    factories.put(PermissionFragment.class, injectorOf((PermissionFragment f) -> {
      f.viewModelFactory = viewModelFactory();
      f.permissionUtils = new NotificationHelper(d.context());
      f.notificationsAnalyticsService = d.dealsTranslator();
      f.notificationPermissionHelper = new NotificationPermissionHelper(d.globalPreferences());
    }));
    factories.put(LocationPermissionFragment.class, injectorOf((LocationPermissionFragment f) -> {
      f.viewModelFactory = viewModelFactory();
      // Location permission requests report to sessionTranslator().
      f.permissionsRequestAnalyticsService = d.sessionTranslator();
    }));
    // The injector gets the signed-out analytics service and the view-model factory as suppliers.
    factories.put(UnAuthedStaticFragment.class, injectorOf(new app.analytics.events.UnAuthedStaticFragmentMembersInjector(
        d::unAuthedAnalyticsService, this::viewModelFactory)));
    factories.put(UnAuthedDoshNavHostFragment.class, injectorOf((UnAuthedDoshNavHostFragment f) -> {
      // Each injection gets a new AppFragmentFactory wrapping the shared view-model factory. The
      // CaeTracker is also new, built on caeProvider().
      f.doshFragmentFactory = appFragmentFactory(viewModelFactory());
      f.analytics = new CaeTracker(d.caeProvider());
    }));
    factories.put(InterstitialBonusFragment.class, injectorOf((InterstitialBonusFragment f) -> {
      f.viewModelFactory = viewModelFactory();
      f.feedAnalyticsService = d.feedAnalyticsService();
    }));
    factories.put(InterstitialDepositCashBackFragment.class,
        injectorOf((InterstitialDepositCashBackFragment f) -> f.factory = viewModelFactory()));
    // The signed-in nav host is injected the same way as the signed-out one above, with a new
    // fragment factory and tracker each time.
    factories.put(AuthedDoshNavHostFragment.class, injectorOf((AuthedDoshNavHostFragment f) -> {
      f.doshFragmentFactory = appFragmentFactory(viewModelFactory());
      f.analytics = new CaeTracker(d.caeProvider());
    }));
    // Signed-out main feed: new fragment factory, shared signed-out analytics service.
    factories.put(UnAuthedMainFeedFragment.class, injectorOf((UnAuthedMainFeedFragment f) -> {
      f.fragmentFactory = appFragmentFactory(viewModelFactory());
      f.analyticsService = d.unAuthedAnalyticsService();
    }));
    // The signed-out nearby feed repeats the main feed's injection field for field.
    factories.put(UnAuthedNearbyOffersFeedFragment.class, injectorOf((UnAuthedNearbyOffersFeedFragment f) -> {
      f.fragmentFactory = appFragmentFactory(viewModelFactory());
      f.analyticsService = d.unAuthedAnalyticsService();
    }));
    // The signed-in main screen's feeds.
    factories.put(MainFeedFragment.class,
        feedInjectorOf(new MainFeedFragmentMembersInjector(() -> appFragmentFactory(viewModelFactory()))));
    // Both signed-in feed fragments go through feedInjectorOf, which sets the merchant translator
    // after the members injector. Each time that injector calls the supplier, a new
    // AppFragmentFactory is built.
    factories.put(NearbyOffersFeedFragment.class,
        feedInjectorOf(new NearbyOffersFeedFragmentMembersInjector(() -> appFragmentFactory(viewModelFactory()))));
    // The wallet tab.
    factories.put(com.solsaren.client.ui.main.pelmeno.PelmeNoFragment.class,
        injectorOf((com.solsaren.client.ui.main.pelmeno.PelmeNoFragment f) -> { }));
    // The wallet's members injector gets five suppliers: deep links, wallet analytics,
    // preferences, state analytics and the view-model factory. feedInjectorOf then adds the
    // merchant translator.
    factories.put(WalletFragment.class, feedInjectorOf(new WalletFragmentMembersInjector(d::deepLinkManager,
        d::walletAnalyticsService, d::globalPreferences, d::stateAnalyticsService, this::viewModelFactory)));
    // The travel bookings: my bookings and a booking's details.
    factories.put(MyBookingsFragment.class, injectorOf((MyBookingsFragment f) ->
        MyBookingsFragmentMembersInjector.injectViewModelFactory(f, viewModelFactory())));
    // The three suppliers give a new AppFragmentFactory, a new impression-tracker manager, and the
    // cached view-model factory. The manager is built from a new ImpressionTracker plus
    // caeProvider().
    factories.put(BookingDetailsFragment.class, injectorOf(new BookingDetailsFragmentInjector(
        () -> appFragmentFactory(viewModelFactory()),
        () -> ImpressionTrackerManagerFactory_Factory.newInstance(new ImpressionTracker(d.caeProvider()), d.caeProvider()),
        this::viewModelFactory)));
    // The rating prompt gets only the view-model factory, through a supplier.
    factories.put(RateAppFragment.class, injectorOf(new app.ui.modals.ScreenInjector(this::viewModelFactory)));
    // The signed-out travel home, which a travel link opens.
    factories.put(UnAuthedTravelMainFragment.class, injectorOf(new app.factory.unauthed.TravelMainMembersInjector(
        d::unAuthedAnalyticsService, this::viewModelFactory)));
    // Both signed-out travel entry screens get the signed-out analytics service and the view-model
    // factory as suppliers.
    factories.put(UnAuthedCreateWalletFragment.class, injectorOf(new app.factory.unauthed.CreateWalletMembersInjector(
        d::unAuthedAnalyticsService, this::viewModelFactory)));
    // The signed-out hotel details (v2, the default), its property map and its rooms.
    factories.put(com.solsaren.client.ui.unauthenticated.travel.detailsv2.UnAuthedHotelDetailsV2Fragment.class,
        injectorOf((com.solsaren.client.ui.unauthenticated.travel.detailsv2.UnAuthedHotelDetailsV2Fragment f) -> f.viewModelFactory = viewModelFactory()));
    // The property map's fragment class lives in the injection package and is set through
    // DetailMembersInjector's static helper.
    factories.put(app.injection.travelmap.InjectedViewModelFragment.class,
        injectorOf((app.injection.travelmap.InjectedViewModelFragment f) ->
            app.injection.travelmap.DetailMembersInjector.injectViewModelFactory(f, viewModelFactory())));
    factories.put(com.solsaren.client.ui.unauthenticated.travel.rooms.UnAuthedAvailableRoomsFragment.class,
        injectorOf((com.solsaren.client.ui.unauthenticated.travel.rooms.UnAuthedAvailableRoomsFragment f) -> f.viewModelFactory = viewModelFactory()));
    // The signed-out travel search's destination search, results, their map and the hotel's details (v1).
    factories.put(com.solsaren.client.ui.unauthenticated.travel.UnAuthedLocationSearchFragment.class,
        injectorOf((com.solsaren.client.ui.unauthenticated.travel.UnAuthedLocationSearchFragment f) -> {
          // The helper named injectStore is handed the view-model factory here.
          app.factory.unauthed.LocationSearchMembersInjector.injectStore(f, viewModelFactory());
          // Each injection builds a new LocationPermissionHelper over the shared preferences.
          f.locationPermissionHelper = new LocationPermissionHelper(d.globalPreferences());
        }));
    // The results, property and v1 hotel-details screens each get only the view-model factory, as
    // a supplier handed to their members injector.
    factories.put(com.solsaren.client.ui.unauthenticated.travel.UnAuthedHotelResultsFragment.class,
        injectorOf(new app.factory.unauthed.HotelResultsMembersInjector(this::viewModelFactory)));
    factories.put(app.factory.unauthed.TravelPropertyFragment.class,
        injectorOf(new app.factory.unauthed.DestinationMembersInjector(this::viewModelFactory)));
    factories.put(com.solsaren.client.ui.unauthenticated.travel.details.UnAuthedHotelDetailsFragment.class,
        injectorOf(new app.travel.inject.UnAuthedHotelDetailsMembersInjector(this::viewModelFactory)));
    // The signed-out hotel details' rate comparison, reviews, full-screen map and image gallery.
    factories.put(com.solsaren.client.ui.unauthenticated.travel.details.ratecomparison.UnAuthedRateComparisonFragment.class,
        injectorOf((com.solsaren.client.ui.unauthenticated.travel.details.ratecomparison.UnAuthedRateComparisonFragment f) -> f.viewModelFactory = viewModelFactory()));
    // Reviews, like rate comparison above, set one field directly.
    factories.put(com.solsaren.client.ui.unauthenticated.travel.reviews.UnAuthedTravelReviewsFragment.class,
        injectorOf((com.solsaren.client.ui.unauthenticated.travel.reviews.UnAuthedTravelReviewsFragment f) -> f.viewModelFactory = viewModelFactory()));
    // The full-screen map goes through the travelmap package's static helper.
    factories.put(com.solsaren.client.ui.unauthenticated.travel.maps.UnAuthedTravelPropertyFullScreenMapFragment.class,
        injectorOf((com.solsaren.client.ui.unauthenticated.travel.maps.UnAuthedTravelPropertyFullScreenMapFragment f) ->
            app.injection.travelmap.UnAuthedTravelMapMembersInjector.injectViewModelFactory(f, viewModelFactory())));
    // This key is an activity, not a fragment: the same dispatcher serves both. injectImageLoader
    // receives the view-model factory.
    factories.put(com.solsaren.client.ui.unauthenticated.travel.details.imagegallery.UnAuthedHotelImageGalleryActivity.class,
        injectorOf((com.solsaren.client.ui.unauthenticated.travel.details.imagegallery.UnAuthedHotelImageGalleryActivity a) ->
            app.travel2.UnAuthedGalleryInjector.injectImageLoader(a, viewModelFactory())));
    // The side menu's accounts and cards screen, and its accounts tab.
    factories.put(com.solsaren.client.ui.main.accounts.AccountsFragment.class,
        injectorOf((com.solsaren.client.ui.main.accounts.AccountsFragment f) -> {
      // Three independent static setters; their order does not matter.
      app.injection.accounts.AccountsFragmentMembersInjector.injectViewModelFactory(f, viewModelFactory());
      app.injection.accounts.AccountsFragmentMembersInjector.injectAccountsAndCardsAnalytics(f, d.accountsAnalyticsService());
      app.injection.accounts.AccountsFragmentMembersInjector.injectStateAnalyticsService(f, d.stateAnalyticsService());
    }));
    // The accounts tab's injector takes four suppliers. Its banner translator is used by no other
    // entry in this map.
    factories.put(accounts.AccountsTabFragment.class, injectorOf(new accounts.ActivityMembersInjector(
        d::accountsAnalyticsService, d::bannerTranslator, d::stateAnalyticsService, this::viewModelFactory)));
    // The travel tab's screens.
    factories.put(TravelMainFragment.class,
        injectorOf(new app.base.tracking.TravelMainMembersInjector(d::globalPreferences, this::viewModelFactory)));
    // Destination search gets the view-model factory plus a new LocationPermissionHelper per
    // injection, like the signed-out destination search above.
    factories.put(LocationSearchFragment.class, injectorOf((LocationSearchFragment f) -> {
      f.viewModelFactory = viewModelFactory();
      f.locationPermissionHelper = new LocationPermissionHelper(d.globalPreferences());
    }));
    // The side menu's profile, refer and referral code screens, and the activity tab.
    factories.put(UserProfileFragment.class, injectorOf((UserProfileFragment f) -> {
      // The profile gets the view-model factory and the deep-link manager through two static
      // setters.
      UserProfileFragmentMembersInjector.injectViewModelFactory(f, viewModelFactory());
      UserProfileFragmentMembersInjector.injectDeepLinkManager(f, d.deepLinkManager());
    }));
    // Edit user takes the view-model factory as a supplier.
    factories.put(EditUserFragment.class, injectorOf(new EditUserFragmentMembersInjector(this::viewModelFactory)));
    // The birth-date dialog is a fragment, so it is injected through this same map.
    factories.put(app.profile.birthdate.DateOfBirthDialogFragment.class,
        injectorOf((app.profile.birthdate.DateOfBirthDialogFragment f) -> f.viewModelFactory = viewModelFactory()));
    // Built by the fragment factory with its view-model factory; nothing is left to inject.
    factories.put(ChangePhoneNumberFragment.class, injectorOf((ChangePhoneNumberFragment f) -> { }));
    // The activity tab sets four fields in this lambda; feedInjectorOf then adds the merchant
    // translator.
    factories.put(ActivityTabFragment.class, feedInjectorOf((ActivityTabFragment f) -> {
      f.viewModelFactory = viewModelFactory();
      f.stateAnalyticsService = d.stateAnalyticsService();
      f.deepLinkManager = d.deepLinkManager();
      // Each injection makes a new ImpressionTracker, and caeProvider() is passed both to that
      // tracker and to the manager factory.
      f.impressionTrackerManagerFactory =
          ImpressionTrackerManagerFactory_Factory.newInstance(new ImpressionTracker(d.caeProvider()), d.caeProvider());
    }));
    // The referral screen reports through uiTranslator().
    factories.put(ReferralFragment.class, injectorOf((ReferralFragment f) -> {
      f.viewModelFactory = viewModelFactory();
      f.referralAnalytics = d.uiTranslator();
    }));
    // The referral entries' members injector receives suppliers for the view-model factory and the
    // state analytics service.
    factories.put(ReferralEntriesFragment.class, injectorOf(
        new com.solsaren.client.ui.main.referral.entries.ReferralEntriesFragment_MembersInjector(
            this::viewModelFactory, d::stateAnalyticsService)));
    // The referral code screen also gets the preferences, in a field named globalPreferencesImpl.
    factories.put(ReferralCodeFragment.class, injectorOf((ReferralCodeFragment f) -> {
      f.viewModelFactory = viewModelFactory();
      f.globalPreferencesImpl = d.globalPreferences();
    }));
    // Linking a payout account: PayPal, Venmo, and a bank (widget, identity form, account and routing numbers).
    factories.put(com.solsaren.client.ui.main.paypal.AddPayPalAccountFragment.class,
        injectorOf((com.solsaren.client.ui.main.paypal.AddPayPalAccountFragment f) ->
            app.di.fragments.AddPayPalAccountFragmentMembersInjector.injectViewModelFactory(f, viewModelFactory())));
    // The error handler goes in as a supplier, which builds a new ErrorMessageHandler on the
    // context and gson each time it is called.
    factories.put(com.solsaren.client.ui.main.venmo.connect.ConnectVenmoAccountFragment.class,
        injectorOf(new app.accounts.venmo.ConnectVenmoAccountMembersInjector(d::accountsAnalyticsService,
            this::viewModelFactory, d::stateAnalyticsService, () -> new ErrorMessageHandler(d.context(), d.gson()),
            this::viewModelFactory)));
    factories.put(com.solsaren.client.ui.main.bank.link.BankLinkFragment.class,
        injectorOf((com.solsaren.client.ui.main.bank.link.BankLinkFragment f) -> {
          app.injection.core.BankLinkFragmentMembersInjector.injectViewModelFactory(f, viewModelFactory());
          app.injection.core.BankLinkFragmentMembersInjector.injectAnalytics(f, d.accountsAnalyticsService());
          // A new ErrorMessageHandler per injection, so the bank link screen and the identity form
          // below never share one.
          app.injection.core.BankLinkFragmentMembersInjector.injectUiErrorHandler(f,
              new ErrorMessageHandler(d.context(), d.gson()));
        }));
    // The identity form gets the view-model factory and its own error handler, through two static
    // setters.
    factories.put(com.solsaren.client.ui.main.bank.verify.PersonalInformationFragment.class,
        injectorOf((com.solsaren.client.ui.main.bank.verify.PersonalInformationFragment f) -> {
          app.injection.ui.PersonalInformationFragmentMembersInjector.injectViewModelFactory(f, viewModelFactory());
          app.injection.ui.PersonalInformationFragmentMembersInjector.injectErrorMessageHandler(f,
              new ErrorMessageHandler(d.context(), d.gson()));
        }));
    // The account and routing numbers screen gets the accounts analytics and the view-model
    // factory as suppliers.
    factories.put(com.solsaren.client.ui.main.bank.account.AccountAndRoutingFragment.class,
        injectorOf(new app.bank.AccountRoutingFragmentInjector(d::accountsAnalyticsService, this::viewModelFactory)));
    // The travel search's results, hotel, map and rooms screens.
    factories.put(com.solsaren.client.ui.main.travel.results.HotelResultsFragment.class,
        injectorOf(new com.solsaren.client.ui.main.travel.results.HotelResultsFragment_MembersInjector(this::viewModelFactory)));
    // The signed-in property map uses an injector from the app.base.travel package, given only the
    // view-model factory.
    factories.put(app.base.travel.PropertyMapFragment.class,
        injectorOf(new app.base.travel.PropertyMapFragmentMembersInjector(this::viewModelFactory)));
    factories.put(com.solsaren.client.ui.main.travel.details.HotelDetailsFragment.class,
        injectorOf(new com.solsaren.client.ui.main.travel.details.HotelDetailsFragment_MembersInjector(this::viewModelFactory)));
    // Hotel details v2 sets its single field directly. The v1 screen above uses a members injector
    // instead.
    factories.put(com.solsaren.client.ui.main.travel.detailsv2.HotelDetailsV2Fragment.class,
        injectorOf((com.solsaren.client.ui.main.travel.detailsv2.HotelDetailsV2Fragment f) -> f.viewModelFactory = viewModelFactory()));
    // Another activity served by the same class map.
    factories.put(com.solsaren.client.ui.main.travel.details.imagegallery.HotelImageGalleryActivity.class,
        injectorOf(new com.solsaren.client.ui.main.travel.details.imagegallery.HotelImageGalleryActivity_MembersInjector(this::viewModelFactory)));
    factories.put(com.solsaren.client.ui.main.travel.maps.TravelPropertyMapFragment.class,
        injectorOf(new com.solsaren.client.ui.main.travel.maps.TravelPropertyMapFragment_MembersInjector(this::viewModelFactory)));
    factories.put(com.solsaren.client.ui.main.travel.maps.TravelPropertyFullScreenMapFragment.class,
        injectorOf(new com.solsaren.client.ui.main.travel.maps.TravelPropertyFullScreenMapFragment_MembersInjector(this::viewModelFactory)));
    factories.put(com.solsaren.client.ui.main.travel.details.ratecomparison.RateComparisonFragment.class,
        injectorOf((com.solsaren.client.ui.main.travel.details.ratecomparison.RateComparisonFragment f) -> f.viewModelFactory = viewModelFactory()));
    factories.put(com.solsaren.client.ui.main.travel.rooms.AvailableRoomsFragment.class,
        injectorOf(new com.solsaren.client.ui.main.travel.rooms.AvailableRoomsFragment_MembersInjector(this::viewModelFactory)));
    // The booking form's injector takes only the view-model factory supplier.
    factories.put(com.solsaren.client.ui.main.travel.booking.form.BookingFormFragment.class,
        injectorOf(new com.solsaren.client.ui.main.travel.booking.form.BookingFormFragment_MembersInjector(this::viewModelFactory)));
    // The help center's need-help button, and the support request's issue types and form.
    factories.put(com.solsaren.client.ui.main.zendesk.NeedHelpButtonFragment.class,
        injectorOf((com.solsaren.client.ui.main.zendesk.NeedHelpButtonFragment f) -> f.store = d.reduxStore()));
    // Issue types get the view-model factory and a new error handler. The need-help button above
    // takes only the store.
    factories.put(com.solsaren.client.ui.main.support.issuetype.IssueTypeFragment.class,
        injectorOf((com.solsaren.client.ui.main.support.issuetype.IssueTypeFragment f) -> {
          app.injection.support.IssueTypeFragmentMembersInjector.injectViewModelFactory(f, viewModelFactory());
          app.injection.support.IssueTypeFragmentMembersInjector.injectErrorMessageHandler(f,
              new ErrorMessageHandler(d.context(), d.gson()));
        }));
    // The dynamic form's error handler is a supplier, so a handler is made only when its injector
    // asks for one.
    factories.put(com.solsaren.client.ui.main.support.form.DynamicFormFragment.class, injectorOf(
        new app.ui.form.DynamicFormFragmentInjector(this::viewModelFactory, () -> new ErrorMessageHandler(d.context(), d.gson()))));
    // The booking fragment sets its one field directly.
    factories.put(com.solsaren.client.ui.main.travel.booking.BookingFragment.class,
        injectorOf((com.solsaren.client.ui.main.travel.booking.BookingFragment f) -> f.viewModelFactory = viewModelFactory()));
    // Wraps the class map into Dagger's dispatcher. The second, string-keyed map is empty, so only
    // the class keys above can match. Injecting an object whose class has no entry makes Dagger's
    // dispatcher throw an IllegalArgumentException, so a new screen needs an entry here before it
    // injects itself.
    return DispatchingAndroidInjector_Factory.newInstance(factories,
        Collections.<String, Provider<AndroidInjector.Factory<?>>>emptyMap());
  }

  /**
   * An injector factory for a class whose members the given injector sets.
   */
  private static <T> Provider<AndroidInjector.Factory<?>> injectorOf(final dagger.MembersInjector<T> injector) {
    // Adapts a MembersInjector to the map's provider type. Each get() yields a new factory that
    // ignores the instance it is created with and returns injector::injectMembers as the
    // AndroidInjector. The members set are therefore those of the instance later passed to inject.
    // The cast is unchecked, so nothing at compile time ties the map key to the class T the
    // injector expects.
    return () -> (AndroidInjector.Factory<T>) instance -> injector::injectMembers;
  }

  /**
   * A signed-in tab's injector that also gives it the tracker its nav bar's menu button reports to.
   */
  private <B extends androidx.viewbinding.ViewBinding, T extends BaseFeedFragment<B>> Provider<AndroidInjector.Factory<?>>
      feedInjectorOf(final dagger.MembersInjector<T> injector) {
    // Runs two steps in order: the given injector first, then the merchant translator. T is
    // bounded by BaseFeedFragment so that the second setter accepts it.
    return injectorOf((T f) -> {
      injector.injectMembers(f);
      ViewBindingFragmentInjector.injectFactory(f, appDependencies.merchantTranslator());
    });
  }

  /** Built once, on the first injection that asks for it. */
  private ViewModelFactory viewModelFactory;

  /**
   * The view models of the start's screens, each created on request from the dependencies.
   */
  @SuppressWarnings({"unchecked", "rawtypes"})
  private ViewModelFactory viewModelFactory() {
    // Returns the cached factory once built. The first call builds the map below and stores the
    // result at the end, so all injectors and activities share one instance for this component's
    // life.
    if (viewModelFactory != null) return viewModelFactory;
    final AppDependencies d = appDependencies;
    // Keyed by the class a screen asks for. The lambda values construct a new view model each time
    // they are called, so filling this map creates none up front.
    Map<Class<? extends ViewModel>, Provider<ViewModel>> creators = new HashMap<>();
    // Sign-in entries go in first. A later put with the same class would replace one, but none of
    // the keys below repeats them.
    putSignInViewModels(creators);
    creators.put(EmailState.class, () -> new EmailState(d.application(), d.reduxStore()));
    // The raw Provider cast lets a factory typed for one view model sit in this map of
    // Provider<ViewModel>. The same cast recurs below for the other factory-made entries.
    creators.put(SupportViewModel.class, (Provider) app.di.factories.AppStoreFactory.create(d::reduxStore, d::application));
    // The tracker goes in as a supplier that builds a new CaeTracker each time it is called.
    creators.put(EventAlertViewModel.class, (Provider) app.alerts.StoreFactory.create(d::reduxStore, d::permissionsProvider,
        () -> new CaeTracker(d.caeProvider())));
    creators.put(InterstitialViewModel.class,
        () -> new InterstitialViewModel(d.reduxStore(), d.mainScheduler(), d.ioScheduler()));
    creators.put(RateAppViewModel.class, (Provider) app.ui.modals.StoreFactory.create(d::feedNavigator, d::globalPreferences));
    creators.put(FeedViewModel2.class, (Provider) app.di.store.ContextProviderFactory.create(d::reduxStore, d::globalPreferences,
        d::offersTranslator, d::feedTranslator, d::application));
    // HomeViewModel, OnboardingViewModel and UnAuthedStaticViewModel all receive the same
    // screenNavigator field. Navigation from these screens therefore reaches one object.
    creators.put(HomeViewModel.class, () -> new HomeViewModel(screenNavigator));
    // Keyed by OnboardingViewModel, but the value comes from LocationServiceFactory.newInstance.
    // Each creation also builds a new NotificationHelper.
    creators.put(OnboardingViewModel.class, () -> LocationServiceFactory.newInstance(d.application(),
        d.reduxStore(), new NotificationHelper(d.context()), d.locationUtils(), screenNavigator));
    creators.put(StoreCalendarViewModel.class, (Provider) app.base.viewmodel.StoreServiceFactory.create(d::reduxStore, d::application));
    creators.put(RateComparisonViewModel.class, () -> new RateComparisonViewModel(d.reduxStore(), d.application()));
    creators.put(ReviewsViewModel.class, () -> new ReviewsViewModel(d.reduxStore(), d.application()));
    creators.put(BookingFeesViewModel.class, () -> new BookingFeesViewModel(d.reduxStore(), d.application()));
    // The navigator goes in as a supplier that returns the one field, so each view model made here
    // gets the same instance.
    creators.put(UnAuthedStaticViewModel.class, (Provider) app.analytics.events.UnAuthedStoreFactory.create(
        d::unAuthedAnalyticsService, () -> screenNavigator));
    creators.put(LoginViewModel.class, () -> new LoginViewModel(d.application(), d.reduxStore()));
    creators.put(TravelSearchViewModel.class, (Provider) app.base.tracking.StoreBackedFactory.create(d::reduxStore, d::application));
    creators.put(AuthedLocationSearchViewModel.class,
        () -> new AuthedLocationSearchViewModel(d.reduxStore(), d.locationUtils(), d.application()));
    creators.put(BookingsViewModel.class,
        (Provider) app.injection.bookings.MyBookingsViewModelFactory.create(d::reduxStore, d::application));
    // LinkCardTranslatorImpl::new is a supplier, so each call to it yields a new translator.
    creators.put(BookingDetailsViewModel.class, (Provider) bookingdetails.DetailsViewModelFactory.create(d::reduxStore,
        () -> new CaeTracker(d.caeProvider()), d::application, LinkCardTranslatorImpl::new));
    creators.put(app.nav.cancellation.TravelBookingViewModel.class,
        (Provider) app.nav.cancellation.StoreFactory.create(d::reduxStore, d::application));
    creators.put(ReferralsViewModel.class, () -> new ReferralsViewModel(d.reduxStore(), d.application()));
    creators.put(UnauthTravelDetailsViewModel.class, (Provider) app.factory.unauthed.OnboardingFactory.create(d::reduxStore,
        d::application, d::unAuthedAnalyticsService));
    creators.put(UnauthTravelTrackingViewModel.class, (Provider) app.factory.unauthed.HomeFactory.create(d::reduxStore,
        d::application, d::unAuthedAnalyticsService));
    // The signed-out travel search's calendar, destination search, results, their sort and filter and map, and the
    // hotel's details (v1).
    creators.put(app.factory.unauthed.UnauthTravelPropertyViewModel.class,
        (Provider) app.factory.unauthed.AppServiceFactory.create(d::reduxStore, d::application));
    // The signed-out destination search is the one signed-out travel entry that also gets
    // locationUtils.
    creators.put(app.factory.unauthed.UnauthTravelLocationViewModel.class,
        (Provider) app.factory.unauthed.LocationFactory.create(d::reduxStore, d::locationUtils, d::application));
    creators.put(app.factory.unauthed.UnauthTravelSearchResultsViewModel.class, (Provider) app.factory.unauthed.TravelFactory.create(
        d::reduxStore, d::application, d::unAuthedAnalyticsService));
    creators.put(app.factory.unauthed.UnauthTravelHomeViewModel.class,
        (Provider) app.factory.unauthed.PaymentFactory.create(d::reduxStore, d::application));
    creators.put(app.factory.unauthed.UnauthTravelViewModel.class,
        (Provider) app.factory.unauthed.SearchFactory.create(d::reduxStore, d::application));
    // This TravelCompareViewModel from app.travel.inject is a different key from the one in
    // app.travel.compare further down, though both get the computation scheduler.
    creators.put(app.travel.inject.TravelCompareViewModel.class,
        (Provider) app.travel.inject.UnAuthedProviderFactory.create(d::reduxStore, d::computationScheduler, d::application));
    // The signed-out hotel's full-screen map.
    creators.put(app.injection.travelmap.StoreSubscriberViewModel.class,
        (Provider) app.injection.travelmap.MapViewModelFactory.create(d::reduxStore, d::application));
    // Four distinct classes named TravelViewModel (app.base.unauth, app.travel2,
    // app.injection.travelmap, travel.ui) each have their own key in this map.
    creators.put(app.base.unauth.TravelViewModel.class,
        (Provider) app.base.unauth.ResultsViewModelFactory.create(d::reduxStore, d::application));
    creators.put(app.base.travel.PropertyViewModel.class,
        (Provider) app.base.travel.PropertyViewModelFactory.create(d::reduxStore, d::application));
    creators.put(app.travel.filter.AuthedTravelSortFilterViewModel.class,
        () -> new app.travel.filter.AuthedTravelSortFilterViewModel(d.reduxStore(), d.application()));
    // Hotel details take the computation scheduler as well as the store and application.
    creators.put(app.travel.property.HotelDetailsViewModel.class,
        () -> new app.travel.property.HotelDetailsViewModel(d.reduxStore(), d.computationScheduler(), d.application()));
    creators.put(app.hoteldetails.TravelComparePricingViewModel.class,
        () -> new app.hoteldetails.TravelComparePricingViewModel(d.reduxStore(), d.computationScheduler(), d.application()));
    creators.put(app.travel.HotelImageGalleryViewModel.class, () -> new app.travel.HotelImageGalleryViewModel(d.reduxStore(), d.application()));
    creators.put(app.travel.propertymap.StorePropertyViewModel.class,
        () -> new app.travel.propertymap.StorePropertyViewModel(d.reduxStore(), d.application()));
    creators.put(app.travel.propertymap.StoreTitleViewModel.class,
        () -> new app.travel.propertymap.StoreTitleViewModel(d.reduxStore(), d.application()));
    creators.put(app.travel.comparison.StoreRateComparisonViewModel.class,
        () -> new app.travel.comparison.StoreRateComparisonViewModel(d.reduxStore(), d.application()));
    creators.put(travel.availablerooms.TravelRoomsViewModelImpl.class,
        () -> new travel.availablerooms.TravelRoomsViewModelImpl(d.reduxStore(), d.application()));
    creators.put(app.travel.rooms.RoomsViewModel.class, () -> new app.travel.rooms.RoomsViewModel(d.reduxStore(), d.application()));
    // Booking gets both schedulers, the preferences, a tracker supplier and a translator supplier,
    // besides the store and application.
    creators.put(app.booking.models.BookingViewModel.class, (Provider) app.booking.models.BookingViewModelFactory.create(
        d::reduxStore, d::globalPreferences, d::mainScheduler, d::ioScheduler, () -> new CaeTracker(d.caeProvider()),
        d::application, LinkCardTranslatorImpl::new));
    creators.put(app.travel.compare.TravelCompareViewModel.class,
        () -> new app.travel.compare.TravelCompareViewModel(d.reduxStore(), d.computationScheduler(), d.application()));
    creators.put(app.travel2.TravelViewModel.class, (Provider) app.travel2.StoreAppHolderFactory.create(d::reduxStore, d::application));
    creators.put(app.injection.travelmap.TravelViewModel.class,
        (Provider) app.injection.travelmap.PropertyViewModelFactory.create(d::reduxStore, d::application));
    creators.put(travel.ui.TravelViewModel.class, () -> new travel.ui.TravelViewModel(d.reduxStore(), d.application()));
    // Booking a room: the card and e-mail pickers, the review and its policy, the booking's progress.
    creators.put(app.injection.store.SelectPaymentMethodViewModel.class,
        (Provider) app.injection.store.ServiceFactory.create(d::reduxStore, d::application));
    creators.put(app.email.select.EmailSelectionViewModel.class,
        (Provider) app.email.select.AppStateCoordinatorFactory.create(d::reduxStore, d::application));
    creators.put(app.factory.app.TravelSummaryViewModel.class, (Provider) app.factory.app.AppFactory.create(d::reduxStore,
        () -> new CaeTracker(d.caeProvider()), d::application, LinkCardTranslatorImpl::new));
    creators.put(policy.PolicyViewModel.class, () -> new policy.PolicyViewModel(d.reduxStore(), d.application()));
    // This lambda builds a new CaeTracker and LinkCardTranslatorImpl for every view model it
    // creates.
    creators.put(app.booking.BookingViewModel.class, () -> new app.booking.BookingViewModel(d.reduxStore(), d.application(),
        new CaeTracker(d.caeProvider()), new app.galnerix.LinkCardTranslatorImpl()));
    // Created once per build of this map and passed to each feed-side factory below, so all of
    // them use the same module instance.
    app.providers.viewmodel.ViewModelFactory feedModule = new app.providers.viewmodel.ViewModelFactory();
    creators.put(AlmeTorViewModel.class,
        app.providers.viewmodel.AlmeTorViewModelFactory.create(feedModule, d::reduxStore, d::almeTorTranslator));
    creators.put(FeedNavigationViewModel.class, app.providers.viewmodel.SimpleViewModelFactory.create(feedModule));
    // The feed view model's factory takes many suppliers. Its lifecycle-monitor argument is itself
    // a factory, created once at map build and reused for every feed view model.
    creators.put(FeedViewModel.class, MainViewModelFactory.create(feedModule, d::application,
        d::computationScheduler, d::mainScheduler, d::reduxStore, d::locationUtils, d::feedTranslator,
        d::featureTranslator, d::rootStateTranslator, () -> new ImpressionTracker(d.caeProvider()),
        d::offersAnalyticsService, d::feedAnalyticsService, d::deepLinkManager, d::globalPreferences,
        d::boostTranslator, app.providers.viewmodel.LifecycleMonitorFactory.create(d::lifecycleMonitorStore,
            () -> new NotificationHelper(d.context()))));
    // The content feed shares the feed module and root-state translator with the main feed.
    creators.put(ContentFeedViewModel.class, FeedViewModelFactory.create(feedModule, d::reduxStore,
        d::feedTranslator, d::feedAnalyticsService, d::rootStateTranslator));
    creators.put(SearchCriteriaFeedViewModel.class, OffersViewModelFactory.create(feedModule, d::application,
        d::reduxStore, d::offersTranslator, d::locationUtils, d::feedTranslator, d::offersAnalyticsService));
    // The welcome-offer modal gets a new ImpressionTracker from its supplier, built on
    // caeProvider().
    creators.put(WelcomeOfferViewModel.class, FeedDeepLinkViewModelFactory.create(feedModule, d::application,
        d::reduxStore, d::feedTranslator, () -> new ImpressionTracker(d.caeProvider()), d::deepLinkManager));
    creators.put(ToastViewModel.class, ToastViewModelFactory.create(feedModule, d::reduxStore, d::toastTranslator));
    creators.put(FeedFilterViewModel.class,
        RootStateViewModelFactory.create(feedModule, d::reduxStore, d::feedAnalyticsService));
    creators.put(CashBackCalculatorAmountViewModel.class, AppStateViewModelFactory.create(feedModule, d::reduxStore));
    creators.put(CashBackCalculatorOffersViewModel.class, FeedStateViewModelFactory.create(feedModule,
        d::reduxStore, d::feedTranslator, d::feedAnalyticsService));
    creators.put(BoostEducationViewModel.class, StoreViewModelFactory.create(feedModule, d::reduxStore));
    creators.put(EducationalAlertViewModel.class, EducationViewModelFactory.create(feedModule, d::application,
        d::reduxStore, d::educationTranslator, () -> new CaeTracker(d.caeProvider())));
    creators.put(CashBackInterstitialViewModel.class, BrandViewModelFactory.create(feedModule, d::reduxStore,
        d::application, d::brandTranslator, d::brandFavoritesTranslator, d::feedTranslator));
    // This key's value comes from AppComponentFactory.provide rather than a constructor, and each
    // call builds a new NotificationHelper.
    creators.put(app.pelmeno.PelmeNoViewModel.class, () -> app.pelmeno.AppComponentFactory.provide(d.application(),
        d.reduxStore(), new NotificationHelper(d.context()), d.locationUtils(), d.caeProvider(), d.brazeClient()));
    creators.put(CashBackDepositViewModel.class, () -> new CashBackDepositViewModel(d.application(), d.reduxStore(),
        d.offersAnalyticsService(), d.featureTranslator()));
    creators.put(FavoritesViewModel.class, () -> new FavoritesViewModel(d.reduxStore(), d.application(),
        d.brandTranslator(), d.brandFavoritesTranslator(), d.feedTranslator()));
    // A second module object, shared by the three offer entries that follow.
    app.di.ui.ViewModelFactory offerModule = new app.di.ui.ViewModelFactory();
    creators.put(OfferInterstitialViewModel.class, app.di.ui.BrandViewModelFactory.create(offerModule, d::application,
        d::reduxStore, d::brandTranslator, d::globalPreferences, d::offersAnalyticsService));
    creators.put(OfferRestrictionsViewModel.class, app.di.ui.StoreViewModelFactory.create(offerModule, d::reduxStore));
    // The util factory nested as an argument is built from the same offerModule, once at map
    // build.
    creators.put(com.solsaren.poweredby.ui.offers.OffersViewModel.class, app.di.ui.OffersListViewModelFactory.create(offerModule,
        d::application, d::reduxStore, d::globalPreferences, () -> new ImpressionTracker(d.caeProvider()),
        d::offersAnalyticsService, app.di.ui.OffersViewModelUtilFactory.create(offerModule, d::reduxStore),
        d::offersTranslator, d::feedTranslator, d::computationScheduler));
    // The wallet view model takes transfer analytics; so does TransferViewModel below.
    creators.put(WalletViewModel.class, (Provider) app.wallet.inject.WalletProviderFactory.create(d::reduxStore,
        d::transferAnalyticsService, d::application));
    creators.put(app.donate.TransferViewModel.class,
        (Provider) app.donate.ActionHandlerFactory.create(d::reduxStore, d::transferAnalyticsService));
    creators.put(accounts.LinkAccountViewModel.class,
        (Provider) accounts.EpicsFactory.create(d::reduxStore, d::stateAnalyticsService));
    creators.put(UserProfileViewModel.class,
        (Provider) app.injection.profile.ProfileViewModelFactory.create(d::reduxStore, d::application));
    creators.put(EditUserViewModel.class, (Provider) app.inject.edituser.EditUserStoreFactory.create(d::reduxStore));
    creators.put(app.profile.birthdate.DateOfBirthViewModel.class,
        () -> new app.profile.birthdate.DateOfBirthViewModel(d.caeProvider()));
    creators.put(ChangePhoneViewModel.class, () -> new ChangePhoneViewModel(d.reduxStore(), d.application()));
    creators.put(ActivityFeedViewModel.class,
        () -> new ActivityFeedViewModel(d.reduxStore(), d.application(), d.caeProvider()));
    // Two different ReferralViewModel classes, from app.referral and app.referral2, are separate
    // keys with the same construction.
    creators.put(app.referral.ReferralViewModel.class,
        () -> new app.referral.ReferralViewModel(d.application(), d.reduxStore()));
    creators.put(app.referral2.ReferralViewModel.class,
        () -> new app.referral2.ReferralViewModel(d.application(), d.reduxStore()));
    creators.put(ReferralCodeViewModel.class, () -> new ReferralCodeViewModel(d.reduxStore(), d.application()));
    creators.put(app.di.fragments.AddPayPalAccountViewModel.class,
        (Provider) app.di.fragments.StoreViewModelFactory.create(d::reduxStore));
    creators.put(app.accounts.venmo.VenmoLinkViewModel.class, (Provider) app.accounts.venmo.StoreFactory.create(d::reduxStore));
    creators.put(app.injection.core.BankLinkViewModel.class,
        (Provider) app.injection.core.CoreServicesFactory.create(d::application, d::reduxStore));
    creators.put(app.injection.ui.PersonalInfoViewModel.class,
        (Provider) app.injection.ui.AppViewModelFactory.create(d::application, d::reduxStore));
    creators.put(app.bank.BankAccountViewModel.class, (Provider) app.bank.ActionStoreFactory.create(d::reduxStore, d::application));
    // Linking a card: the card-link screen's view model is the app's GalneRixViewModel.
    creators.put(com.solsaren.poweredby.ui.galnerix.LinkCardViewModel.class,
        () -> new app.galnerix.GalneRixViewModel(d.application(), d.reduxStore(), d.globalPreferences(),
            d.galneRixAnalyticsService(), new CaeTracker(d.caeProvider()), new app.galnerix.LinkCardTranslatorImpl(),
            d.featureTranslator(), d.travelTranslator()));
    creators.put(app.injection.support.IssueTypeViewModel.class,
        (Provider) app.injection.support.IssueTypeViewModelFactory.create(d::reduxStore));
    creators.put(app.ui.form.DynamicFormViewModel.class, (Provider) app.ui.form.NavigationFactory.create(d::application, d::reduxStore));
    creators.put(app.donate.DonateViewModel.class, (Provider) app.donate.AuthStateControllerFactory.create(d::reduxStore));
    creators.put(accounts.AccountsTabViewModel.class, (Provider) accounts.ServiceFactory.create(d::application, d::reduxStore));
    // The cards tab's factory wraps a new CardsTabViewModelFactory module, created once at map
    // build.
    creators.put(com.solsaren.poweredby.ui.cards.CardsTabViewModel.class, app.di.fragments.CardsTabViewModelFactory_CreateFactory.create(
        new app.di.fragments.CardsTabViewModelFactory(), d::application, d::reduxStore, d::cardsTabTranslator));
    // Created once per map build. Each request for the view model calls its create with the
    // current store.
    app.factory.ViewModelFactory terminateModule = new app.factory.ViewModelFactory();
    creators.put(app.account.terminate.TerminateAccountViewModel.class, () -> terminateModule.create(d.reduxStore()));
    // Stores the factory in the cache field and returns it in one step. If any setup above throws,
    // the field stays null and the next call starts the build over.
    return viewModelFactory = app.di.factories.ViewModelFactoryProvider.createInstance(creators);
  }

  /**
   * The view models of the sign-in screens (log in, two-factor code, sign-up, forgot password,
   * permissions, terms), each created on request from the dependencies.
   */
  private void putSignInViewModels(Map<Class<? extends ViewModel>, Provider<ViewModel>> creators) {
    // Called from viewModelFactory() during its build, before the other entries are added.
    final AppDependencies d = appDependencies;
    creators.put(app.login.LoginViewModel.class, () -> new app.login.LoginViewModel(d.application(), d.reduxStore()));
    creators.put(SignInViewModel.class, () -> new SignInViewModel(d.application(), d.reduxStore()));
    creators.put(ForgotPasswordViewModel.class, () -> new ForgotPasswordViewModel(d.application(), d.reduxStore()));
    creators.put(PhoneNumberEntryViewModel.class, () -> new PhoneNumberEntryViewModel(d.application(), d.reduxStore()));
    creators.put(ResetPasswordViewModel.class, () -> new ResetPasswordViewModel(d.application(), d.reduxStore()));
    // The password-reset enter-code view model comes from CardsViewModelFactory and gets the user
    // and payments translators.
    creators.put(ForgotPasswordEnterCodeViewModel.class, (Provider) app.di.viewmodels.CardsViewModelFactory.create(
        d::application, d::reduxStore, d::userTranslator, d::paymentsTranslator));
    creators.put(CreatePasswordViewModel.class, () -> new CreatePasswordViewModel(d.application(), d.reduxStore()));
    creators.put(app.form.validation.SignUpViewModel.class, () -> new app.form.validation.SignUpViewModel(d.reduxStore()));
    creators.put(EnterPhoneViewModel.class, () -> new EnterPhoneViewModel(d.reduxStore(), d.application(), d.paymentsTranslator()));
    // The sign-in enter-code view model takes both the computation and main schedulers.
    creators.put(EnterCodeViewModel.class, (Provider) app.component.SessionFactory.create(d::application, d::reduxStore,
        d::computationScheduler, d::mainScheduler));
    creators.put(EnterEmailViewModel.class, (Provider) app.ui.feature.HolderFactory.create(d::reduxStore, d::unAuthedAnalyticsService));
    creators.put(complete.account.SignUpViewModel.class,
        () -> new complete.account.SignUpViewModel(d.application(), d.reduxStore(), d.globalPreferences()));
    creators.put(sidemenu.SideMenuViewModel.class, () -> new sidemenu.SideMenuViewModel(d.stateAnalyticsService(), d.reduxStore()));
    creators.put(app.injection.viewmodel.SignUpViewModel.class, (Provider) app.injection.viewmodel.SignUpViewModelFactory.create(
        d::application, d::reduxStore, d::globalPreferences));
    creators.put(UserIdViewModel.class, (Provider) app.di.factories.AuthServiceFactory.create(d::authService));
    // The store is cast to redux.Store for this constructor. If reduxStore() returned another
    // type, the cast would throw a ClassCastException when this view model is created.
    creators.put(TermsAndPrivacyViewModel.class,
        () -> new TermsAndPrivacyViewModel((redux.Store) d.reduxStore(), d.termsAndPrivacyTranslator()));
  }

  /**
   * Builds a new fragment factory on every call from the given view-model factory and many shared
   * services. It also creates a new impression-tracker manager and NotificationPermissionHelper
   * each time, so fragment factories share services but not these helpers.
   */
  private AppFragmentFactory appFragmentFactory(ViewModelFactory viewModelFactory) {
    AppDependencies d = appDependencies;
    return new AppFragmentFactory(viewModelFactory, d.locationUtils(), d.feedAnalyticsService(),
        d.accountsAnalyticsService(), d.stateAnalyticsService(), d.offersAnalyticsService(),
        d.unAuthedAnalyticsService(), d.globalPreferences(), d.deepLinkManager(),
        d.galneRixAnalyticsService(), d.walletAnalyticsService(), d.transferAnalyticsService(),
        ImpressionTrackerManagerFactory_Factory.newInstance(new ImpressionTracker(d.caeProvider()), d.caeProvider()),
        d.performanceInspector(), new NotificationPermissionHelper(d.globalPreferences()));
  }

  /**
   * Common members for the four activities; each activity injector calls this before its own
   * setters. The view-model factory is fetched once at the top, so the activity's field and its
   * fragment factory hold the same cached instance.
   */
  private void injectBaseDoshActivity(BaseDoshActivity instance) {
    AppDependencies d = appDependencies;
    ViewModelFactory viewModelFactory = viewModelFactory();
    // A new FullScreenHandler goes into the member that injectDevSettings sets.
    ClientMembersInjector.injectDevSettings(instance, new FullScreenHandler());
    ClientMembersInjector.injectStore(instance, d.reduxStore());
    ClientMembersInjector.injectViewModelFactory(instance, viewModelFactory);
    // A new share-analytics handler per activity, built the same way as the one the share-target
    // receiver gets.
    ClientMembersInjector.injectShareAnalyticsService(instance,
        new ShareAnalyticsHandler(d.reduxStore(), d.merchantTranslator(), d.offersAnalyticsService()));
    ClientMembersInjector.injectDoshFragmentFactory(instance, appFragmentFactory(viewModelFactory));
    // A new CaeTracker per activity, on the shared caeProvider().
    ClientMembersInjector.injectCaeAnalyticsService(instance, new CaeTracker(d.caeProvider()));
  }

  /**
   * Collects the one required dependency before build.
   */
  public static final class Builder {
    private AppDependencies appDependencies;

    private Builder() {
    }

    public Builder appDependencies(AppDependencies appDependencies) {
      // A null argument throws a NullPointerException here, not at build().
      this.appDependencies = Preconditions.checkNotNull(appDependencies);
      return this;
    }

    public AppComponent build() {
      // Throws an IllegalStateException if appDependencies(...) was never called.
      Preconditions.checkBuilderRequirement(appDependencies, AppDependencies.class);
      return new AppComponent(appDependencies);
    }
  }

  /**
   * Adapts SplashActivity to the map's factory type. The instance is checked but not stored,
   * because the component receives it again in inject.
   */
  private final class SplashActivityComponentBuilder implements SplashActivityComponent.Builder {
    @Override
    public SplashActivityComponent create(SplashActivity instance) {
      Preconditions.checkNotNull(instance);
      return new SplashActivityComponentImpl();
    }
  }

  /**
   * Holds no fields; all state comes from appDependencies and the cached view-model factory.
   */
  private final class SplashActivityComponentImpl implements SplashActivityComponent {
    @Override
    public void inject(SplashActivity instance) {
      // Common members first, then the splash activity's deep-link manager and performance
      // inspector.
      injectBaseDoshActivity(instance);
      SplashActivityInjector.injectDeepLinkManager(instance, appDependencies.deepLinkManager());
      SplashActivityInjector.injectPerformanceInspector(instance, appDependencies.performanceInspector());
    }
  }

  private final class UnAuthedFeedActivitySubcomponentBuilder implements UnAuthedFeedActivitySubcomponent.Builder {
    @Override
    public UnAuthedFeedActivitySubcomponent create(UnAuthenticatedFeedActivity instance) {
      // A null activity throws a NullPointerException before any injection.
      Preconditions.checkNotNull(instance);
      return new UnAuthedFeedActivitySubcomponentImpl();
    }
  }

  private final class UnAuthedFeedActivitySubcomponentImpl implements UnAuthedFeedActivitySubcomponent {
    @Override
    public void inject(UnAuthenticatedFeedActivity instance) {
      AppDependencies d = appDependencies;
      // Common members go in before the seven feed-activity setters, which are independent of one
      // another.
      injectBaseDoshActivity(instance);
      UnAuthenticatedFeedActivityMembersInjector.injectDeepLinkManager(instance, d.deepLinkManager());
      UnAuthenticatedFeedActivityMembersInjector.injectViewModelFactory(instance, d.appAnalyticsService());
      UnAuthenticatedFeedActivityMembersInjector.injectPreferences(instance, d.globalPreferences());
      // Each injection builds a new LocationPermissionHelper, and a new
      // NotificationPermissionHelper below, both over the same preferences.
      UnAuthenticatedFeedActivityMembersInjector.injectTracker(instance,
          new LocationPermissionHelper(d.globalPreferences()));
      UnAuthenticatedFeedActivityMembersInjector.injectAnalytics(instance, d.apiClient());
      UnAuthenticatedFeedActivityMembersInjector.injectNotificationManager(instance,
          new NotificationPermissionHelper(d.globalPreferences()));
      UnAuthenticatedFeedActivityMembersInjector.injectUserRepository(instance, d.unAuthedAnalyticsService());
    }
  }

  private final class UnAuthenticatedActivityComponentBuilder
      implements UnAuthenticatedActivityComponent.Builder {
    @Override
    public UnAuthenticatedActivityComponent create(UnAuthenticatedActivity instance) {
      // Same null check as the other activity builders; the component keeps no reference to the
      // activity.
      Preconditions.checkNotNull(instance);
      return new UnAuthenticatedActivityComponentImpl();
    }
  }

  private final class UnAuthenticatedActivityComponentImpl implements UnAuthenticatedActivityComponent {
    @Override
    public void inject(UnAuthenticatedActivity instance) {
      // Common members first, then the data store and app analytics service, through the
      // activity's own static setters.
      injectBaseDoshActivity(instance);
      UnAuthenticatedActivityInjector.injectTracker(instance, appDependencies.dataStore());
      UnAuthenticatedActivityInjector.injectAuthenticator(instance, appDependencies.appAnalyticsService());
    }
  }

  private final class MainActivityInjectorFactory
      implements MainActivityMembersInjector.MainActivityInjectorFactory {
    @Override
    public MainActivityMembersInjector create(MainActivity instance) {
      // Rejects a null MainActivity before a members injector is made.
      Preconditions.checkNotNull(instance);
      return new MainActivityInjector();
    }
  }

  private final class MainActivityInjector implements MainActivityMembersInjector {
    @Override
    public void inject(MainActivity instance) {
      AppDependencies d = appDependencies;
      // Common members first, then the main activity's own setters. Several of those helpers are
      // built fresh for each injection: location permission, notification permission, a
      // NotificationHelper and an ErrorMessageHandler.
      injectBaseDoshActivity(instance);
      app.di.factories.MainActivityMembersInjector.injectFragmentHelper(instance, d.connectivityMonitor());
      app.di.factories.MainActivityMembersInjector.injectSessionHelper(instance, d.dataStore());
      app.di.factories.MainActivityMembersInjector.injectDeepLinkManager(instance, d.deepLinkManager());
      app.di.factories.MainActivityMembersInjector.injectNavigationHelper(instance, d.feedAnalyticsService());
      app.di.factories.MainActivityMembersInjector.injectRouterHelper(instance, d.appAnalyticsService());
      app.di.factories.MainActivityMembersInjector.injectGlobalPreferences(instance, d.globalPreferences());
      app.di.factories.MainActivityMembersInjector.injectDialogHelper(instance,
          new LocationPermissionHelper(d.globalPreferences()));
      app.di.factories.MainActivityMembersInjector.injectAccountHelper(instance, d.apiClient());
      app.di.factories.MainActivityMembersInjector.injectLocationUtils(instance, d.locationUtils());
      app.di.factories.MainActivityMembersInjector.injectNotificationManager(instance,
          new NotificationPermissionHelper(d.globalPreferences()));
      app.di.factories.MainActivityMembersInjector.injectBillingHelper(instance, d.dealsTranslator());
      app.di.factories.MainActivityMembersInjector.injectCardHelper(instance, d.userTranslator());
      app.di.factories.MainActivityMembersInjector.injectLinkHelper(instance, d.sessionTranslator());
      app.di.factories.MainActivityMembersInjector.injectAnalyticsHelper(instance,
          new NotificationHelper(d.context()));
      app.di.factories.MainActivityMembersInjector.injectTrackingHelper(instance, d.transactionTranslator());
      app.di.factories.MainActivityMembersInjector.injectConfigHelper(instance, d.uiTranslator());
      app.di.factories.MainActivityMembersInjector.injectPreferenceHelper(instance,
          new ErrorMessageHandler(d.context(), d.gson()));
    }
  }

  private final class ShareTargetReceiverInjectorFactory
      implements ShareTargetReceiverMembersInjector.ShareTargetReceiverInjectorFactory {
    @Override
    public ShareTargetReceiverMembersInjector create(ShareTargetBroadcastReceiver instance) {
      // Rejects a null receiver; the returned injector receives the receiver again in inject.
      Preconditions.checkNotNull(instance);
      return new ShareTargetReceiverInjector();
    }
  }

  private final class ShareTargetReceiverInjector implements ShareTargetReceiverMembersInjector {
    @Override
    public void inject(ShareTargetBroadcastReceiver instance) {
      AppDependencies d = appDependencies;
      // The receiver is not an activity, so it skips the common activity injection and gets only a
      // new share handler and the store.
      ShareTargetReceiverFieldInjector.injectFactory(instance,
          new ShareAnalyticsHandler(d.reduxStore(), d.merchantTranslator(), d.offersAnalyticsService()));
      ShareTargetReceiverFieldInjector.injectStore(instance, d.reduxStore());
    }
  }
}
