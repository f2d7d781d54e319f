/*
 * The main tab screen of the client hosts five bottom tabs, swapping each tab's fragment into
 * sub_container, while full-screen fragments such as the side menu, accounts and category offers
 * go into screen_content through the base class. Deep links arrive from the launch intent,
 * onNewIntent, AppsFlyer attribution and the Branch session, and all of them reach handleUri,
 * which opens a tab or a full-screen screen and then checks that the user is still logged in.
 * Other screens drive it through EventBus handlers, which are registered only between onStart and
 * onStop, to switch tabs, show toasts, dial a phone or log out. A Redux store subscription turns a
 * pending verify-email response into a toast. Location updates follow the view model's
 * location-enabled LiveData while the activity is started, and move to broadcast-based background
 * updates when it stops.
 */
package com.solsaren.client.ui.main;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.appsflyer.AppsFlyerLib;
import com.crashlytics.android.Crashlytics;
import com.solsaren.client.R;
import com.solsaren.client.analytics.CAEAnalyticsService;
import com.solsaren.client.analytics.NotificationsAnalyticsService;
import com.solsaren.client.analytics.OnBoardingAnalyticsService;
import com.solsaren.client.analytics.PermissionRequestAnalyticsService;
import com.solsaren.client.analytics.PushNotificationAnalyticsService;
import com.solsaren.client.analytics.ReferralTabAnalyticsService;
import com.solsaren.client.analytics.WalletAnalyticsService;
import com.solsaren.client.arch.redux.activity.ActivityAction;
import com.solsaren.client.arch.redux.core.AppState;
import com.solsaren.client.arch.redux.system.UpdateSystemConfigurationAction;
import com.solsaren.client.arch.redux.wallet.WalletAction;
import com.solsaren.client.braintree.BraintreeController;
import com.solsaren.client.controllers.AccountsController;
import com.solsaren.client.controllers.AuthenticationController;
import com.solsaren.client.controllers.SocialController;
import com.solsaren.client.controllers.SystemController;
import com.solsaren.client.controllers.UserController;
import com.solsaren.client.controllers.WalletController;
import com.solsaren.client.deeplink.DeepLinkAction;
import com.solsaren.client.location.LocationBroadcastReceiver;
import com.solsaren.client.location.interfaces.LocationProvider;
import com.solsaren.client.location.interfaces.LocationUtils;
import com.solsaren.client.model.LandingInfo;
import dosh.core.model.Payload;
import com.solsaren.client.model.Toast;
import com.solsaren.client.model.share.type.SocialShare;
import com.solsaren.client.repositories.IGlobalPreferences;
import com.solsaren.client.ui.BaseActivity;
import com.solsaren.client.ui.BaseFragment;
import com.solsaren.client.ui.ViewModelFactory;
import com.solsaren.client.ui.ViewSlotManager;
import dosh.core.DoshAnimation;
import com.solsaren.client.ui.common.UiErrorHandler;
import com.solsaren.client.ui.common.dialogs.LandingDialog;
import com.solsaren.client.ui.common.errors.LogOutEvent;
import com.solsaren.client.ui.common.modals.ErrorModalFragment;
import com.solsaren.client.ui.common.toast.ToastInfo;
import com.solsaren.client.ui.common.toast.ToastManager;
import com.solsaren.client.ui.common.toast.ToastView;
import com.solsaren.client.ui.events.DialPhone;
import com.solsaren.client.ui.events.NavigateBack;
import com.solsaren.client.ui.events.RefreshWallet;
import com.solsaren.client.ui.events.ResetHeaderBackground;
import com.solsaren.client.ui.events.ShowDoshboard;
import com.solsaren.client.ui.events.ShowMessage;
import com.solsaren.client.ui.events.ShowOffers;
import com.solsaren.client.ui.events.ShowSuccessMessage;
import com.solsaren.client.ui.main.accounts.AccountsFragment;
import com.solsaren.client.ui.main.activity.ActivityTabFragment;
import com.solsaren.client.ui.main.alerts.DoshAlertModalFragment;
import com.solsaren.client.ui.main.events.ShowSideMenu;
import com.solsaren.client.ui.main.events.ShowSocial;
import com.solsaren.client.ui.main.events.ShowWallet;
import com.solsaren.client.ui.main.offers.OffersFragment;
import com.solsaren.client.ui.main.offers.category.CategoryOffersFragment;
import com.solsaren.client.ui.main.referral.ReferralFragment;
import com.solsaren.client.ui.main.sidemenu.SideMenuFragment;
import com.solsaren.client.ui.main.system.SystemWizardManager;
import com.solsaren.client.ui.main.travel.main.TravelMainFragment;
import com.solsaren.client.ui.main.wallet.WalletFragment;
import com.solsaren.client.ui.onboarding.AuthenticationActivityOld;
import com.solsaren.client.ui.onboarding.SplashActivity;
import com.solsaren.client.ui.util.UiUtil;
import com.solsaren.client.ui.utils.ThemeAwareHelper;
import com.solsaren.client.util.rx.AbstractSubscriber;
import com.solsaren.client.utils.AppsFlyerCallbackWrapper;
import com.solsaren.client.utils.rx.AbstractSingleSubscriber;

import io.branch.referral.Branch;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import redux.api.Store;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MainActivity extends BaseActivity implements ViewSlotManager, LandingDialog.DialogListener, ErrorModalFragment.ErrorModalCallback, Store.Subscriber {
    private static final Logger LOG = LoggerFactory.getLogger(MainActivity.class);
    /**
     * Used only for ShowSuccessMessage events; ShowMessage and Toast events bring their own
     * duration.
     */
    private static final int TOAST_DEFAULT_DURATION = 2750;

    @Inject
    AuthenticationController authenticationController;

    @Inject
    CAEAnalyticsService caeAnalyticsService;

    @Inject
    BraintreeController braintreeController;

    @Inject
    AccountsController accountsController;

    @Inject
    LocationProvider locationProvider;

    @Inject
    LocationUtils locationUtils;

    @Inject
    IGlobalPreferences globalPreferences;

    @Inject
    UiErrorHandler uiErrorHandler;

    @Inject
    SocialController socialController;

    /**
     * Despite the field name, its only use in this class is logging a successful donation from the
     * charity deep link.
     */
    @Inject
    WalletAnalyticsService eventLogger;

    @Inject
    SystemWizardManager systemWizardManager;

    @Inject
    SystemController systemController;

    @Inject
    OnBoardingAnalyticsService onBoardingAnalyticsService;

    @Inject
    NotificationsAnalyticsService notificationsEventLogger;

    @Inject
    PermissionRequestAnalyticsService permissionRequestAnalyticsService;

    @Inject
    PushNotificationAnalyticsService pushNotificationEventLogger;

    @Inject
    UserController userController;

    @Inject
    ReferralTabAnalyticsService referralTabEventLogger;

    @Inject
    WalletController walletController;

    @Inject
    EventBus eventBus;

    /**
     * Subscribed in onCreate and released in onDestroy; every dispatch, including the ones this
     * class makes, calls onStateChanged.
     */
    @Inject
    Store<AppState> store;

    @Inject
    ViewModelFactory viewModelFactory;

    /**
     * Raised to the top after each back stack change so toasts stay above full-screen fragments.
     */
    @BindView(R.id.toast_view)
    ToastView toastView;

    @BindView(R.id.tab_bar)
    View tabBar;

    /**
     * Each tab view group must have at least two children, because the first two are toggled as
     * selected; fewer would make getChildAt return null and throw.
     */
    @BindView(R.id.offers)
    ViewGroup offersTab;

    @BindView(R.id.travel)
    ViewGroup travelTab;

    @BindView(R.id.wallet)
    ViewGroup walletTab;

    @BindView(R.id.refer)
    ViewGroup referTab;

    @BindView(R.id.activity)
    ViewGroup activityTab;

    /**
     * This is screen_content, which is also the full-screen container, and it gets the bottom
     * inset padding from prepareContentScreen.
     */
    @BindView(R.id.screen_content)
    View content;

    private ToastManager toastManager;
    private Store.Subscription storeSubscription;
    /**
     * Filled once in onCreate after binding, and used only to clear the selection on every tab.
     */
    private List<ViewGroup> tabs = new ArrayList<>();
    /**
     * Holds at most one event from the Branch callback; a new callback overwrites an event that
     * has not been posted yet, and handlePendingEvents clears it after posting.
     */
    private Object pendingEvent;
    /**
     * Null until the first tab is shown. It is not kept in the saved state, so after recreation
     * the first tab request always replaces sub_container, even if that tab is already showing.
     * Full-screen screens never change it.
     */
    private Tab currentTab = null;
    private MainActivityViewModel activityViewModel;

    /**
     * When AppsFlyer attribution yields a URI, it goes through the same handleUri routing as the
     * intent deep links.
     */
    private AppsFlyerCallbackWrapper.ActivityCallbacks appsFlyerActivityCallbacks = new AppsFlyerCallbackWrapper.ActivityCallbacks() {

        @Override
        public void onAppOpenAttributionParsed(@NotNull Uri uri) {
            MainActivity.this.handleUri(uri);
        }
    };

    /**
     * Only builds the intent; the caller has to pass it to startActivity.
     */
    public static Intent start(Activity activity) {
        return getStartIntent(activity);
    }

    /**
     * The payload is stored under "PAYLOAD", the key manageIntent reads back.
     */
    public static Intent start(Activity activity, Payload payload) {
        Intent intent = getStartIntent(activity);
        intent.putExtra("PAYLOAD", payload);
        return intent;
    }

    /**
     * NEW_TASK with CLEAR_TASK makes this activity the only one in a fresh task. The caller's
     * intent action is copied, and onCreate uses it to choose between the Offers tab (ACTION_MAIN)
     * and the Activity tab.
     */
    private static Intent getStartIntent(Activity activity) {
        return new Intent(activity, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK |
                Intent.FLAG_ACTIVITY_CLEAR_TASK).setAction(activity.getIntent().getAction());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come right after super.onCreate, because the AppsFlyer setup on the
        // next lines already reads globalPreferences.
        getActivityComponent().inject(this);

        AppsFlyerLib.getInstance().performOnDeepLinking(getIntent(), this);
        AppsFlyerLib.getInstance().registerConversionListener(this, AppsFlyerCallbackWrapper.Companion.getCallbacks(globalPreferences, appsFlyerActivityCallbacks));

        MainActivity activity = this;
        activityViewModel = ViewModelProviders.of(this, viewModelFactory).get(MainActivityViewModel.class);
        // If the authenticated flag goes false at any time while this activity observes it,
        // control goes back to the splash screen and this activity finishes.
        activityViewModel.getAuthenticatedLiveData().observe(this, authenticated -> {
            if (!authenticated) {
                activity.startActivity(new Intent(activity, SplashActivity.class));
                activity.finish();
            }
        });

        store.dispatch(UpdateSystemConfigurationAction.INSTANCE);
        userController.reset();
        userController.refreshCanLinkReferral().toObservable().subscribe(new AbstractSubscriber<Boolean>() {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(Throwable throwable) {
                // errors are deliberately ignored here
            }

            @Override
            public void onNext(Boolean canLinkReferral) {
            }
        });
        // Bound view fields stay null until ButterKnife.bind below, so no view work can come
        // before setContentView and bind.
        accountsController.refreshConnectedAccountsList(true);
        setContentView(R.layout.main_activity);
        // Lets the layout draw behind the navigation bar; prepareContentScreen then pads content
        // by the bottom inset, so nothing sits under the bar.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION);
        ButterKnife.bind(this);


        // The same five views that showMainFragment maps fragment types onto.
        tabs.add(offersTab);
        tabs.add(travelTab);
        tabs.add(walletTab);
        tabs.add(referTab);
        tabs.add(activityTab);

        // A false value hides the travel tab entirely (GONE), and the other tabs close the gap.
        activityViewModel.getTravelEnabledLiveData().observe(this, enabled -> {
            activity.travelTab.setVisibility(enabled ? View.VISIBLE : View.GONE);
        });

        initBranchIoListener();

        // Only on a fresh start; after recreation the fragment manager restores sub_container on
        // its own. For example, a launcher intent carries ACTION_MAIN and opens Offers, while any
        // other copied action opens the Activity tab.
        if (savedInstanceState == null) {
            if (Intent.ACTION_MAIN.equals(getIntent().getAction())) {
                showOffers(null);
            } else {
                showActivityTab(null);
            }
        }

        // Runs on every creation, including recreation, so the same intent's deep link and landing
        // dialog are handled again after a configuration change.
        manageIntent();

        //This is mostly to handle the back behavior of full-screen fragments
        //But we can run more code here, like updating the status bar for main fragments
        getSupportFragmentManager().addOnBackStackChangedListener(() -> {
            FragmentManager fm = activity.getSupportFragmentManager();
            Fragment fragment = fm.findFragmentById(getFullScreenContainer());
            // A zero back stack count with the full-screen fragment still removing means the last
            // full-screen screen is animating out, so the status bar takes the visible tab
            // fragment's theme instead of the departing one's.
            if (fragment != null && fragment.isRemoving() && fm.getBackStackEntryCount() == 0) {
                // we've popped but we still have fullscreen frag - post fragment is fading out now
                Fragment main = fm.findFragmentById(R.id.sub_container);

                if (main instanceof MainFragment) {
                    ThemeAwareHelper.INSTANCE.updateStatusBar(((MainFragment) main).getMainTheme(), activity);
                }
            } else if (fragment instanceof BaseFragment) {
                ThemeAwareHelper.INSTANCE.updateStatusBar(((BaseFragment) fragment).getMainTheme(), activity);
            } else if (fragment instanceof KotlinThemedBaseFragment) {
                ThemeAwareHelper.INSTANCE.updateStatusBar(((KotlinThemedBaseFragment) fragment).getMainTheme(), activity);
            }
            activity.toastView.bringToFront();
        });

        getWindow().setBackgroundDrawableResource(R.color.white);

        // Needs the bound toastView, so it must come after ButterKnife.bind.
        toastManager = new ToastManager(toastView);
        storeSubscription = store.subscribe(this);

        prepareContentScreen();
    }

    private void prepareContentScreen() {
        MainActivity activity = this;
        this.content.setOnApplyWindowInsetsListener((v, insets) -> {
            // Pads content by the bottom system inset, for example 48 px of navigation bar gives
            // 48 px bottom padding, so tab content ends above the bar.
            activity.content.setPadding(0, 0, 0, insets.getSystemWindowInsetBottom());
            boolean isConsumed = false;
            ViewGroup viewParent = (ViewGroup) v;
            // The same insets are handed to each child in turn, and the result counts as consumed
            // when at least one child consumed them.
            for (int i = 0, count = viewParent.getChildCount(); i < count; i++) {
                View child = viewParent.getChildAt(i);
                isConsumed |= child.dispatchApplyWindowInsets(insets).isConsumed();
            }

            return isConsumed ? insets.consumeSystemWindowInsets() : insets;
        });
    }

    private void manageIntent() {
        Intent intent = getIntent();
        Uri uri = intent.getData();
        Payload payload = intent.getParcelableExtra("PAYLOAD");

        // A data URI takes priority. The payload's URL is used, and the push-open analytics
        // logged, only when the intent has no data URI.
        if (uri == null && payload != null) {
            LOG.debug("Notification from intent - " + payload.toString());
            uri = payload.getUrl();
            notifyAppOpenFromPushNotification(payload.getMessage(), uri);
        } else {
            LOG.error("Notification from intent was null");
        }

        // For an attribution link, a route saved in preferences replaces the URI. The key is
        // cleared at once so the route is used only once. With no saved route the link is kept,
        // and handleUri unwraps its af_dp parameter.
        if (uri != null && "links.app.example".equals(uri.getHost())) {
            String routePrefs = globalPreferences.get("apps-flyer-route-prefs", "");
            globalPreferences.save("apps-flyer-route-prefs", "");
            if (routePrefs != null && !routePrefs.isEmpty()) {
                uri = Uri.parse(routePrefs);
            }
        }

        manageDeepLink(uri);

        // A LandingInfo payload still goes through deep link handling first, then also opens the
        // landing dialog.
        if (payload instanceof LandingInfo) {
            manageLanding((LandingInfo) payload);
        }
    }

    private void initBranchIoListener() {
        MainActivity activity = this;
        Branch.getInstance(this.getApplicationContext()).initSession((obj, error) -> {
            if (error == null) {
                try {
                    // The Branch result becomes an app event that is kept as pending. It is posted
                    // at once unless the activity is finishing, and otherwise waits for the next
                    // onResume.
                    activity.pendingEvent = activity.socialController.getAppEvent(obj);
                    if (!activity.isFinishing()) {
                        activity.handlePendingEvents();
                    }
                } catch (Exception e) {
                    // If parsing throws, pendingEvent keeps its earlier value.
                    LOG.error("Error parsing branch io response", e);
                }
            } else {
                LOG.error("Error reading branch io: {}", error.getMessage());
                activity.caeAnalyticsService.trackBranchInitError(error);
            }

        }, this.getIntent().getData(), this);
    }

    /**
     * Returns true only when an event was posted. Clearing it after posting means each event
     * reaches the bus only once.
     */
    private boolean handlePendingEvents() {
        if (this.pendingEvent == null) {
            return false;
        }

        this.eventBus.post(this.pendingEvent);
        this.pendingEvent = null;
        return true;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Updates getIntent so later reads see the new intent. Unlike manageIntent, this path
        // handles only the data URI: no payload, push analytics or landing dialog.
        setIntent(intent);
        Uri uri = intent.getData();

        if (uri != null && "links.app.example".equals(uri.getHost())) {
            String routePrefs = globalPreferences.get("apps-flyer-route-prefs", "");
            globalPreferences.save("apps-flyer-route-prefs", "");
            if (routePrefs != null && !routePrefs.isEmpty()) {
                uri = Uri.parse(routePrefs);
            }
        }

        // A new intent with no data URI changes nothing on screen.
        if (uri != null) {
            manageDeepLink(uri);
        }
    }


    private void notifyAppOpenFromPushNotification(String message, @Nullable Uri uri) {
        // The push-open event is logged once the user id arrives, together with the message and
        // URI from the payload.
        manage(authenticationController.getCognitoId().subscribeOn(AndroidSchedulers.mainThread()).subscribe(new AbstractSubscriber<String>() {
            @Override
            public void onNext(String s) {
                super.onNext(s);
                pushNotificationEventLogger.appOpenedFromPush(s, message, uri);
            }
        }));
    }

    private void manageDeepLink(@Nullable Uri uri) {
        handleUri(uri);
    }

    /**
     * Example: an attribution link with af_dp set to a link in the app's scheme with host wallet
     * is unwrapped to that link and opens the Wallet tab. Without af_dp the target stays the
     * attribution link, does not match the app's scheme and opens nothing.
     */
    private void handleUri(@Nullable Uri uri) {
        if (uri == null) {
            return;
        }

        // AppsFlyer links arrive on their own host; the actual deep link
        // is carried in the "af_dp" query parameter
        Uri target;
        if (uri != null && uri.getHost() != null && uri.getHost().equals("links.app.example")) {
            target = uri.getQueryParameter("af_dp") != null ? Uri.parse(uri.getQueryParameter("af_dp")) : uri;
        } else {
            target = uri;
        }

        // The full-screen fragment, if it is a BaseFragment, gets the link first. The tab switch
        // below still runs, and it pops that fragment whenever the tab changes.
        if ("dosh".equals(target.getScheme())) {

            Fragment f = getFullScreenFragment();
            if (f instanceof BaseFragment) {
                ((BaseFragment) f).manageDeepLink(target);
            }

            // A missing host is mapped to an empty string because switching on a null String
            // throws; the empty string falls to default.
            switch (target.getHost() != null ? target.getHost() : "") {
                case "wallet":
                    showWallet(null);
                    break;
                case "social":
                    showRefer(null);
                    break;
                case "offers":
                    showOffers(null);
                    break;
                case "cards":
                    showAccountsAndCards();
                    break;
                case "travel":
                    showTravel();
                    break;
                case "charity":
                    // redirect back from the charity flow; only a successful donation refreshes the wallet
                    if ("success".equals(target.getQueryParameter("status"))) {
                        eventLogger.onDonationSucceed();
                        walletController.refresh();
                    }
                    break;
                case "offer_category":
                    // A link without an id query parameter passes null, which showCategory
                    // ignores.
                    showCategory(target.getQueryParameter("id"));
                    break;
                default:
                    break;
            }
        }
        MainActivity activity = this;
        // Runs after every non-null URI, whatever its scheme or host, and logs out when the user
        // is no longer signed in.
        manage(authenticationController.isUserLoggedIn().observeOn(AndroidSchedulers.mainThread()).subscribe(isLogged -> {
            if (!isLogged) {
                activity.logout(null);
            }
        }));
    }

    private void manageLanding(LandingInfo landingInfo) {
        if (landingInfo == null) {
            return;
        }

        // The dialog opens at once; the analytics event waits for the user id and is delivered on
        // the main thread.
        systemWizardManager.showLandingDialog(landingInfo);
        manage(authenticationController.getCognitoId().observeOn(AndroidSchedulers.mainThread()).subscribe(new AbstractSubscriber<String>() {
            @Override
            public void onNext(String s) {
                super.onNext(s);
                pushNotificationEventLogger.onDialogShown(landingInfo, s);
            }
        }));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void refreshWallet(@Nullable RefreshWallet event) {
        this.store.dispatch(new WalletAction.Refresh());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showOffers(@Nullable ShowOffers event) {
        if (currentTab != Tab.OFFERS) {
            // A null event, from a tab tap, startup or a deep link, defaults to showing nearby
            // offers. A ShowOffers event with a different nearby flag is ignored while Offers is
            // already the current tab.
            this.showMainFragment(OffersFragment.getInstance(event == null || event.showNearby()));
            currentTab = Tab.OFFERS;
        }
    }

    /**
     * Opens as a full-screen screen on the back stack, so back closes it; the current tab and its
     * selection stay the same.
     */
    public void showAccountsAndCards() {
        AccountsFragment accountsFragment = new AccountsFragment();
        accountsFragment.setArguments(AccountsFragment.Companion.createArguments(false, false));
        this.addFullScreen(accountsFragment, DoshAnimation.NO_ANIMATION, true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showRefer(@Nullable ShowSocial event) {
        if (currentTab != MainActivity.Tab.REFER) {
            // The referral analytics and the share-started event fire only on an actual switch to
            // this tab, not on a repeat tap.
            referralTabEventLogger.trackReferralTabSelected();
            socialController.shareEventAsStarted(new SocialShare());
            this.showMainFragment(new ReferralFragment());
            currentTab = MainActivity.Tab.REFER;
        }
    }

    private void showTravel() {
        if (currentTab != MainActivity.Tab.TRAVEL) {
            // The view model is told about the travel click before the fragment swap, and only
            // when the tab really changes.
            activityViewModel.onTravelClicked();
            showMainFragment(new TravelMainFragment());
            currentTab = MainActivity.Tab.TRAVEL;
        }
    }

    private void showCategory(String slug) {
        // A null slug opens nothing.
        if (slug != null) {
            addFullScreen(CategoryOffersFragment.newInstance(slug, null), DoshAnimation.NO_ANIMATION, true);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void dialPhoneNumber(DialPhone dialPhone) {
        MainActivity activity = this;
        new DoshAlertModalFragment.Builder()
                .setTitle(dialPhone.getAlertTitle())
                .setMessage(dialPhone.getAlertMessage())
                .setImageRes(R.drawable.phone_outgoing)
                .setPrimaryButton(getString(R.string.launch_dialer), () -> {
                    try {
                        // ACTION_DIAL opens the dialer with the number filled in, without placing
                        // the call. Example: the number 5551234 becomes the URI tel:5551234.
                        Intent callIntent = new Intent(Intent.ACTION_DIAL);
                        callIntent.setData(Uri.parse(String.format("tel:%s", dialPhone.getPhoneNumber())));
                        activity.startActivity(callIntent);
                    } catch (ActivityNotFoundException e) {
                        // silent
                    }
                    // The button takes a Kotlin function, so the lambda returns null in place of
                    // Unit.
                    return null;
                })
                .setSecondaryButton(getString(R.string.cancel), null)
                .show(this);
    }

    @OnClick(R.id.refer)
    public void onReferClicked() {
        // Tab taps go through the same guarded methods as events, so tapping the current tab does
        // nothing.
        showRefer(null);
    }

    @OnClick(R.id.wallet)
    public void onWalletClicked() {
        showWallet(null);
    }

    @OnClick(R.id.offers)
    public void onOffersClicked() {
        showOffers(null);
    }

    @OnClick(R.id.travel)
    public void onTravelClicked() {
        showTravel();
    }

    /**
     * Switching tabs runs in a fixed order. First every full-screen back stack entry is popped
     * synchronously. Then all tabs are deselected and the matching one is selected. Only then does
     * the tab fragment replace sub_container. A fragment that matches none of the
     * branches leaves every tab deselected.
     */
    private void showMainFragment(Fragment mainFragment) {
        ensurePopupClosed();
        disableAllTabs();
        popBackstackBefore(0);

        if (mainFragment instanceof OffersFragment) {
            onTabSelected(this.offersTab);
        } else if (mainFragment instanceof TravelMainFragment) {
            onTabSelected(this.travelTab);
        } else if (mainFragment instanceof ReferralFragment) {
            onTabSelected(this.referTab);
        } else if (mainFragment instanceof WalletFragment) {
            onTabSelected(this.walletTab);
        } else if (mainFragment instanceof ActivityTabFragment) {
            onTabSelected(this.activityTab);
        }

        // commit() is asynchronous, so the tab selection above is already shown before the
        // fragment is swapped in.
        this.getSupportFragmentManager().beginTransaction()
                .replace(R.id.sub_container, mainFragment)
                .commit();
    }

    @Override
    public int addFullScreen(BaseFragment fragment, DoshAnimation animation, boolean backStack) {
        // Each overload only forwards to the base class with the same arguments and returns its
        // result.
        return super.addFullScreen(fragment, animation, backStack);
    }

    @Override
    public int addFullScreen(KotlinBaseFragment fragment, DoshAnimation animation, boolean backStack) {
        return super.addFullScreen(fragment, animation, backStack);
    }

    @Override
    public int addFullScreen(DialogFragment fragment, DoshAnimation animation, boolean backStack) {
        return super.addFullScreen(fragment, animation, backStack);
    }

    private void ensurePopupClosed() {
        // Each popBackStackImmediate pops one entry synchronously, so the loop ends with an empty
        // back stack before the tab fragment is replaced.
        while (getSupportFragmentManager().getBackStackEntryCount() > 0) {
            getSupportFragmentManager().popBackStackImmediate();
        }
    }

    private void onTabSelected(ViewGroup tab) {
        // The first two children of the tab view group carry the selected state.
        tab.getChildAt(0).setSelected(true);
        tab.getChildAt(1).setSelected(true);
    }

    private void disableAllTabs() {
        for (ViewGroup tab : tabs) {
            tab.getChildAt(0).setSelected(false);
            tab.getChildAt(1).setSelected(false);
        }
    }

    @OnClick(R.id.activity)
    public void onActivityClick() {
        showActivityTab(null);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showActivityTab(ShowDoshboard event) {
        if (currentTab != Tab.ACTIVITY) {
            showMainFragment(new ActivityTabFragment());
            currentTab = Tab.ACTIVITY;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void goBack(NavigateBack event) {
        this.onBackPressed();
        // Hides the keyboard after the back navigation, so input focused on the screen that was
        // closed does not leave it open.
        UiUtil.hideKeyboard(this.content);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void logout(LogOutEvent event) {
        MainActivity activity = this;
        // On success the logout is recorded and the authentication screen is started; this
        // activity is not finished here. Failures go to the shared error handler.
        manage(authenticationController.logOut().observeOn(AndroidSchedulers.mainThread()).subscribe(
                () -> {
                    activity.onBoardingAnalyticsService.onLogoutSuccess();
                    AuthenticationActivityOld.Companion.start(activity);
                }, throwable -> activity.uiErrorHandler.handleException(activity, throwable)));
    }

    private Fragment getFullScreenFragment() {
        return getSupportFragmentManager().findFragmentById(getFullScreenContainer());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The user id is read on the io scheduler and handled on the main thread. Notification and
        // location status are reported only when the id is non-null, and the location status
        // counts as on only when permission is granted and the settings are enabled.
        authenticationController.getCognitoId().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                new AbstractSingleSubscriber<String>() {
                    @Override
                    public void onSuccess(String userId) {
                        if (null != Crashlytics.getInstance() && null != userId) {
                            Crashlytics.setUserIdentifier(userId);
                        }
                        if (null != userId) {
                            notificationsEventLogger.trackUserAllowsNotifications(NotificationManagerCompat.from(MainActivity.this).areNotificationsEnabled(), userId);
                        }

                        boolean isGranted = locationUtils.locationPermissionGranted();
                        boolean isEnabled = locationUtils.locationSettingsAreEnabled();
                        if (null != userId) {
                            permissionRequestAnalyticsService.logLocationPermissionStatusOnResult(isGranted & isEnabled, userId);
                        }
                    }
                });
        // The bus is already registered by onStart at this point, so a Branch event held while the
        // activity was in the background is delivered now.
        handlePendingEvents();
        // Refreshing the flags can change the location-enabled LiveData, which starts or stops
        // foreground updates through the observer added in onStart.
        activityViewModel.refreshLocationFlags();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Registering here, and not in onResume, lets handlers run while the activity is visible
        // but paused.
        this.eventBus.register(this);
        // One observer is added per start; onStop removes it, so observers do not pile up.
        observeLocationEnabledLiveData();
    }

    @Override
    protected void onStop() {
        // Unregistered first, so no bus event can start screen changes while the activity is going
        // down.
        this.eventBus.unregister(this);
        // The current location-enabled value decides whether broadcast-based background updates
        // start; reading the value does not depend on the observer removed next.
        if (locationEnabled()) {
            startLocationBackgroundUpdates();
        }
        stopObservingLocationEnabledLiveData();
        super.onStop();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UiUtil.hideKeyboard(this.content);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showSideBar(ShowSideMenu event) {
        // Added on the back stack, so back or any tab switch closes the side menu.
        this.addFullScreen(new SideMenuFragment(), DoshAnimation.SIDE_MENU, true);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showWallet(ShowWallet event) {
        if (currentTab != MainActivity.Tab.WALLET) {
            this.showMainFragment(new WalletFragment());
            currentTab = MainActivity.Tab.WALLET;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showSuccessMessage(ShowSuccessMessage event) {
        this.toastManager.showToast(new ToastInfo(event.getMessage(), TOAST_DEFAULT_DURATION));
    }


    /**
     * EventBus picks a handler by parameter type, so this overload takes only ShowMessage events
     * and uses each event's own length.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showSuccessMessage(ShowMessage event) {
        this.toastManager.showToast(new ToastInfo(event.getMessage(), event.getLength()));
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showToast(Toast event) { this.toastManager.showToast(new ToastInfo(event.getMessage(), event.getDuration())); }

    @Override
    public void onStateChanged() {
        // Runs after every store change, not only changes to this field.
        com.solsaren.client.model.Toast message = this.store.getState().getAuthedAppState().getActivityAppState().getVerifyEmailResponse();
        if (message != null) {
            this.showToast(message);
            // The dispatch calls this listener again; the toast shows only once as long as that
            // action removes the response from state.
            this.store.dispatch(new ActivityAction.VerifyEmailResponseShown());
        }
    }

    public void handleDeepLinkAction(@NotNull DeepLinkAction action) {
        // Every other action type is ignored here.
        if (action instanceof DeepLinkAction.Travel) {
            this.showTravel();
        }
    }

    /**
     * The landing dialog's skip label closes it without an action.
     */
    @Override
    public void onLandingDismissed() {
        pushNotificationEventLogger.onSkipped();
    }

    /**
     * The landing dialog's action button (refer a friend) reports onSkipped.
     */
    @Override
    public void onSkipped() {
        pushNotificationEventLogger.onRefer();
        // Goes through the tab-tap path, so nothing changes if Refer is already the current tab.
        onReferClicked();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetHeaderBackground(ResetHeaderBackground event) {
    }

    @Override
    protected void onDestroy() {
        this.toastManager.clear();
        // Ends the store subscription made in onCreate, so onStateChanged stops firing for a
        // destroyed activity.
        if (this.storeSubscription != null) {
            this.storeSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    /**
     * Used only to remember which main fragment is in sub_container, so that requests for the same
     * tab can be ignored.
     */
    public enum Tab {
        OFFERS,
        WALLET,
        REFER,
        ACTIVITY,
        TRAVEL
    }

    @Override
    public void onPrimaryButtonClicked() {
        // Error modals report their buttons to the activity, which forwards to the fragment that
        // opened the modal; nothing happens if none is found.
        ErrorModalFragment.ErrorModalCallback target = getErrorModalCallbackTarget();
        if (target != null) {
            target.onPrimaryButtonClicked();
        }
    }

    @Override
    public void onSecondaryButtonClicked() {
        ErrorModalFragment.ErrorModalCallback target = getErrorModalCallbackTarget();
        if (target != null) {
            target.onSecondaryButtonClicked();
        }
    }

    @Nullable
    private ErrorModalFragment.ErrorModalCallback getErrorModalCallbackTarget() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        //Modal is usually a fullscreen Fragment
        Fragment f = fragmentManager.findFragmentById(getFullScreenContainer());
        // The full-screen fragment is tried first.
        if (f instanceof ErrorModalFragment.ErrorModalCallback) {
            return (ErrorModalFragment.ErrorModalCallback) f;
        } else {
            //Fullscreen fragment might have autoclosed itself so we are watching the previous one
            List<Fragment> fragments = fragmentManager.getFragments();
            // Example: with fragments [tab, caller, closed modal], the caller, second from the
            // end, is checked. With fewer than two fragments the result is null.
            if (fragments.size() > 1) {
                f = fragments.get(fragments.size() - 2);
                if (f instanceof ErrorModalFragment.ErrorModalCallback) {
                    return (ErrorModalFragment.ErrorModalCallback) f;
                }
            }
        }
        return null;
    }

    private void observeLocationEnabledLiveData() {
        // A null or false value stops foreground updates. LiveData redelivers the current value to
        // a new observer, so each onStart re-applies the state.
        activityViewModel.getLocationEnabled().observe(this, isEnabled -> {
            if (isEnabled != null && isEnabled) startLocationUpdates(); else stopLocationUpdates();
        });
    }

    private void stopObservingLocationEnabledLiveData() {
        activityViewModel.getLocationEnabled().removeObservers(this);
    }

    private void startLocationUpdates() {
        MainActivity activity = this;
        // Each foreground location goes to the view model; the Kotlin callback must return Unit.
        locationProvider.startLocationUpdates(location -> {
            activity.activityViewModel.locationUpdate(location);
            return Unit.INSTANCE;
        });
    }

    private void startLocationBackgroundUpdates() {
        // Updates arrive by broadcast to LocationBroadcastReceiver, so they keep coming after the
        // activity has stopped.
        locationProvider.startLocationUpdates(getPendingIntent());
    }

    private boolean locationEnabled() {
        MutableLiveData<Boolean> locationEnabledLiveData = activityViewModel.getLocationEnabled();
        // A value never set counts as disabled.
        return locationEnabledLiveData.getValue() != null && locationEnabledLiveData.getValue();
    }

    private void stopLocationUpdates() {
        locationProvider.stopLocationUpdates();
    }

    /**
     * This is used to communicate to {@link LocationBroadcastReceiver} so it knows what to do when there's a location update
     */
    private PendingIntent getPendingIntent() {
        Intent intent = new Intent(this, LocationBroadcastReceiver.class);
        intent.setAction("ACTION_LOCATION_UPDATE");
        // Request code 0 with FLAG_UPDATE_CURRENT reuses one matching PendingIntent on every call
        // and updates its extras, so repeated stops do not create separate broadcasts.
        return PendingIntent.getBroadcast(this, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @Override
    protected int getFullScreenContainer() {
        // The same view that prepareContentScreen pads, so full-screen fragments also end above
        // the navigation bar.
        return R.id.screen_content;
    }
}
