/*
 * Base activity that wires up dependency injection, share flow, interstitials, modals, back
 * handling and tab bar visibility for the activities that extend it. onCreate injects fields
 * first, then starts observing the interstitial and share-progress LiveData. Interstitials become
 * navigation calls, and share progress drives a loading dialog and then the system chooser. When
 * the store reports a completed share, onStart resets that state and shows a thank-you and
 * possibly a rating modal. Modals are added to the subclass's container under their class name,
 * which onBackPressed uses to pop them. The tabBarVisible flag, set by the navigation listener,
 * decides whether feed scrolling may animate the tab bar.
 */
package com.solsaren.client.ui

import android.app.PendingIntent
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commit
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.preference.Preference
import androidx.preference.PreferenceFragmentCompat
import app.alerts.EventAlertViewModel
import app.config.SettingsScreenListener
import app.di.factories.SupportViewModel
import app.di.factories.ViewModelFactory
import app.di.store.BaseFragment
import app.interstitial.InterstitialScreenFactory
import app.interstitial.InterstitialViewModel
import app.navigation2.Destination
import app.navigation2.DestinationListener
import app.navigation2.DestinationNavigator
import app.ui.dialogs.AppFragmentFactory
import app.ui.modals.RateAppFragment
import app.ui.modals.RateAppViewModel
import analytics.cae.CaeTracker
import analytics.events.ShareAnalyticsHandler
import com.solsaren.client.R
import com.solsaren.client.ui.main.ShareTargetBroadcastReceiver
import com.solsaren.client.ui.main.interstitials.InterstitialAlertModalFragment
import com.solsaren.client.ui.main.support.DoshWrappedHelpCenterActivity
import com.solsaren.poweredby.ui.alerts.DoshModalFragmentLauncher
import com.solsaren.poweredby.ui.common.dialogs.LoadingDialogUtil
import com.solsaren.poweredby.ui.common.extensions.slideDownShow
import com.solsaren.poweredby.ui.common.extensions.slideDownToBottom
import com.solsaren.poweredby.ui.common.extensions.slideUpFromBottom
import com.solsaren.poweredby.ui.common.extensions.slideUpHide
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.common.modals.ErrorModalFragment
import com.solsaren.poweredby.ui.common.modals.ModalFragment
import com.solsaren.poweredby.ui.feed.navigation.FeedScrollState
import com.solsaren.poweredby.ui.feed.share.AlmeTorViewModel
import com.solsaren.poweredby.ui.utils.currentNavigationFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import dosh.core.DoshAnimation
import dosh.core.extensions.secondLastOrNull
import dosh.core.model.AppOpenInterstitial
import dosh.core.model.SharingState
import dosh.core.model.UrlAction
import dosh.core.model.events.ShowSuccessMessage
import dosh.core.model.offers.AlmeTorSource
import dosh.core.model.offers.AlmeTorState
import dosh.core.redux.appstate.AppState
import dosh.core.utils.noOp
import excluded.ExcludedFragment
import rx.subscriptions.CompositeSubscription
import dagger.android.AndroidInjection
import javax.inject.Inject
import ui.extensions.clearFocusAndHideKeyboard
import redux.Store
import rx.Subscription
import app.core.ShareAction
import zendesk.support.guide.ArticleConfiguration
import zendesk.support.guide.HelpCenterActivity
import zendesk.support.guide.HelpCenterConfiguration

/**
 * Subclasses supply the fragment container through getContainerId. That container hosts modals and
 * is searched on back press and for error modal callbacks.
 */
abstract class BaseDoshActivity : AppCompatActivity(), DoshModalFragmentLauncher,
    PreferenceFragmentCompat.OnPreferenceStartFragmentCallback,
    InterstitialAlertModalFragment.Listener {
    /**
     * The same loading tag is passed on every updateLoading call, so show and hide always refer to
     * one dialog.
     */
    private val loadingDialogUtil by lazy { LoadingDialogUtil() }

    /**
     * Lazy, because caeAnalyticsService is a lateinit injected in onCreate; building this eagerly
     * during construction would read it before injection and throw.
     */
    private val analyticsWrapper by lazy {
        InterstitialScreenFactory(caeAnalyticsService)
    }

    /**
     * Collects subscriptions handed in through addSubscription. All of them are unsubscribed
     * together in onDestroy.
     */
    private val subscriptions = CompositeSubscription()

    /**
     * The factory lambda runs only on first access to the view model, so the injected
     * viewModelFactory is already set by then.
     */
    protected val appViewModel by viewModels<SupportViewModel> { viewModelFactory }
    protected val navViewModel by viewModels<EventAlertViewModel> { viewModelFactory }
    private val interstitialViewModel by viewModels<InterstitialViewModel> { viewModelFactory }
    private val almeTorViewModel by viewModels<AlmeTorViewModel> { viewModelFactory }
    /**
     * Resolved through the same activity-scoped provider and factory as the viewModels delegates,
     * just created lazily by hand.
     */
    private val sharingViewModel by lazy { ViewModelProvider(this, viewModelFactory).get(RateAppViewModel::class.java) }

    /**
     * Both flags gate the scroll animations in applyScrollState. headerVisible has no setter in
     * this class, so header animations stay enabled.
     */
    private var tabBarVisible = true
    private var headerVisible = true

    /**
     * Must return an id that exists in the subclass layout. onCreate, onBackPressed,
     * findErrorModalCallback and show all look it up.
     */
    protected abstract fun getContainerId(): Int

    @Inject
    lateinit var devSettings: SettingsScreenListener

    @Inject
    lateinit var store: Store<AppState>

    @Inject
    protected lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var shareAnalyticsService: ShareAnalyticsHandler

    @Inject
    lateinit var doshFragmentFactory: AppFragmentFactory

    @Inject
    lateinit var caeAnalyticsService: CaeTracker

    /**
     * Unpacks the source and state pair from the LiveData and forwards both to onAlmeTorChanged.
     */
    private val almeTorObserver =
        Observer<Pair<AlmeTorSource, AlmeTorState>> { (source, almeTorState) ->
            onAlmeTorChanged(source, almeTorState)
        }

    fun addSubscription(subscription: Subscription) {
        subscriptions.add(subscription)
    }

    /**
     * The observer is bound to this activity's lifecycle, so it stops when the activity is
     * destroyed.
     */
    protected fun observeScrollState(
        tabBarId: Int,
        headerId: Int,
        liveData: MutableLiveData<FeedScrollState>
    ) {
        liveData.observe(this) { scrollState -> applyScrollState(tabBarId, headerId, scrollState) }
    }

    protected fun setTabBarVisible(visible: Boolean) {
        this.tabBarVisible = visible
    }

    /**
     * For EXPANDING, the tab bar slides down out of view and the header slides up out of view.
     * COLLAPSING brings both back. A null or any other state changes nothing. Views are looked up
     * on every call and may be null, hence the safe calls.
     */
    private fun applyScrollState(tabBarId: Int, headerId: Int, scrollState: FeedScrollState?) {
        val tabBar = findViewById<BottomNavigationView>(tabBarId)
        val header = findViewById<View>(headerId)
        when (scrollState) {
            FeedScrollState.EXPANDING -> {
                if (tabBarVisible) tabBar?.slideDownToBottom()
                if (headerVisible) header?.slideUpHide(false)
            }
            FeedScrollState.COLLAPSING -> {
                if (tabBarVisible) tabBar?.slideUpFromBottom()
                if (headerVisible) header?.slideDownShow(false)
            }
            else -> {}
        }
    }

    /**
     * Idle and InProgress only toggle the loading dialog. On Completed, the dialog is hidden
     * first, then the chooser opens with the share message, then the view model is told the share
     * finished.
     */
    private fun onAlmeTorChanged(source: AlmeTorSource, almeTorState: AlmeTorState?) {
        when (almeTorState) {
            is AlmeTorState.Idle -> loadingDialogUtil.updateLoading(false, this, "base_activity_loading_tag")
            is AlmeTorState.InProgress -> loadingDialogUtil.updateLoading(true, this, "base_activity_loading_tag")
            is AlmeTorState.Completed -> {
                loadingDialogUtil.updateLoading(false, this, "base_activity_loading_tag")
                val title = application.getString(R.string.dosh_share_offer)
                shareOffer(title, almeTorState.message, source)
                almeTorViewModel.onShareCompleted()
            }
            else -> {}
        }
    }

    /**
     * Nothing happens if the factory returns no screen or there is no main navigator.
     */
    private fun showInterstitial(appOpenInterstitial: AppOpenInterstitial) {
        analyticsWrapper.createInterstitialScreen(appOpenInterstitial)?.also {
            DestinationNavigator.getMainNavigator2()?.navigate(it)
        }
    }

    /**
     * Builds a plain-text ACTION_SEND intent wrapped in a chooser. From API 22 the chooser gets an
     * IntentSender, so the picked target is reported as a broadcast to
     * ShareTargetBroadcastReceiver. Below API 22 there is no such callback, so the share is
     * tracked directly with an empty target. If the package manager is null, nothing happens.
     */
    @Suppress("DEPRECATION")
    fun shareOffer(title: String, text: String, shareData: Any?) {
        val sendIntent = Intent().apply {
            action = Intent.ACTION_SEND
            putExtra(Intent.EXTRA_TEXT, text)
            putExtra(Intent.EXTRA_SUBJECT, getShareSubject())
            type = "text/plain"
        }
        val sharingIntent =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
                val intent = Intent(this, ShareTargetBroadcastReceiver::class.java)
                val flags =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // The chooser fills the picked target into this intent, which an immutable
                        // PendingIntent would ignore; from API 31 mutability must be stated. Request
                        // code 0 with FLAG_UPDATE_CURRENT reuses one PendingIntent across shares.
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    } else {
                        PendingIntent.FLAG_UPDATE_CURRENT
                    }
                // Request code 0 with FLAG_UPDATE_CURRENT reuses the same PendingIntent on later
                // shares instead of creating a new one.
                val pendingIntent = PendingIntent.getBroadcast(this, 0, intent, flags)
                Intent.createChooser(sendIntent, title, pendingIntent.intentSender)
            } else {
                Intent.createChooser(sendIntent, title)
            }

        this.packageManager?.let { packageManager ->
            if (sharingIntent.resolveActivity(packageManager) != null) {
                // Dispatched before leaving the app. onStart later reads the store's sharing state
                // when the user returns.
                store.dispatch(ShareAction.ShareRequested(shareData))
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP_MR1) {
                    shareAnalyticsService.trackShare("")
                }
                startActivity(sharingIntent)
            } else {
                val errorAlertData = ErrorAlertData(
                    true,
                    null,
                    getString(R.string.unmanaged_intent),
                    R.drawable.dosh_alert_octagon,
                    null,
                    getString(R.string.dosh_ok),
                    null
                )
                DestinationNavigator.getMainNavigator2()?.navigate(Destination.ErrorModal(errorAlertData))
            }
        }
    }

    /**
     * A null or empty first name falls back to the generic subject. Otherwise the name is
     * formatted into share_subject_with_firstname.
     */
    private fun getShareSubject(): String {
        val firstName = store.state.authedAppState.userAppState.userInfo?.profile?.firstName
        return if (firstName.isNullOrEmpty()) {
            getString(R.string.i_love_getting_dosh)
        } else {
            getString(R.string.share_subject_with_firstname, firstName)
        }
    }

    open fun onSuccessMessage(showSuccessMessage: ShowSuccessMessage) {}

    /**
     * When Zendesk is initialized, opens its help center with the contact-us and conversations
     * buttons hidden. Otherwise it opens the configured support URL as a web link, or a fixed
     * default URL when no configuration is present.
     */
    fun openHelpCenter() {
        if (store.state.authedAppState.systemAppState.zendeskInitialized) {
            val helpCenterOptions = HelpCenterConfiguration.Builder()
                    .withContactUsButtonVisible(false)
                    .withShowConversationsMenuButton(false)
                    .config()
            val ticketOptions = ArticleConfiguration.Builder()
                    .withContactUsButtonVisible(false)
                    .config()

            val intent = HelpCenterActivity.builder()
                    .intent(this, helpCenterOptions, ticketOptions)

            // Keeps the extras built by the Zendesk builder but retargets the intent to the
            // wrapping activity.
            intent.setClass(this, DoshWrappedHelpCenterActivity::class.java)
            startActivity(intent)
            // The transition override has to come right after startActivity to apply to this
            // launch.
            this.overridePendingTransition(DoshAnimation.SLIDE_IN_RIGHT_OUT_LEFT.enter, DoshAnimation.TRANSFER.popExit)
        } else {
            val supportUrl = store.state.authedAppState.systemAppState.appConfiguration?.supportURL
                ?: "https://appsupport.example/"
            DestinationNavigator.getMainNavigator2()?.navigateToWebLink(supportUrl)
        }
    }

    /**
     * Forwards to an open hook that subclasses override; the default does nothing.
     */
    override fun onUrlAction(action: UrlAction) {
        onUrlAction2(action)
    }

    open fun onUrlAction2(action: UrlAction) {}

    /**
     * For an id in destinationsWithNavigation, the tab bar is shown only when nextDestination is
     * null. The educational alert dialog leaves the tab bar as it is. Every other id hides it.
     * setTabBarVisible records the choice so that scroll animations do not bring a hidden bar
     * back.
     */
    protected fun createNavigationListener(tabBar: View?, vararg destinationsWithNavigation: Int) =
        object : DestinationListener {
            override fun onDestinationChanged(id: Int, label: String?, nextDestination: Destination?) {
                when {
                    (id in destinationsWithNavigation) -> {
                        if (nextDestination == null) {
                            tabBar?.slideUpFromBottom()
                            setTabBarVisible(true)
                        }
                    }
                    (id == R.id.educationalAlertDialogFragment) -> {
                        noOp()
                    }
                    else -> {
                        tabBar?.slideDownToBottom()
                        setTabBarVisible(false)
                    }
                }
            }
        }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Returning from another activity can leave focus and the keyboard up, so both are cleared
        // here.
        this.clearFocusAndHideKeyboard(currentFocus)
    }

    /**
     * The top container fragment gets the first chance to consume the press. If it declines, it is
     * popped. Only when the container is empty does the current navigation fragment get a chance,
     * then the default behavior runs.
     */
    override fun onBackPressed() {
        val topDoshFragment = supportFragmentManager.findFragmentById(getContainerId())

        // Check if child-view or error/mod-alert frag consumes the backpress
        if (consumeBackPress(topDoshFragment)) { return }

        topDoshFragment?.let {
            // Pops by class name, matching the name show() gives the back stack entry. INCLUSIVE
            // removes that entry and every entry above it.
            supportFragmentManager.popBackStack(it::class.java.name, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            return
        }

        // No top fragment, let the current navigation fragment consume it
        val currNavFrag = supportFragmentManager.currentNavigationFragment
        if (consumeBackPress(currNavFrag)) { return }

        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection and the fragment factory must be set before super.onCreate, because super
        // restores saved fragments and those need the factory and injected fields.
        AndroidInjection.inject(this)
        supportFragmentManager.fragmentFactory = doshFragmentFactory
        super.onCreate(savedInstanceState)
        this.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        devSettings.showFullScreenFragment(this, getContainerId())
        // Both observers use the activity lifecycle, so they deliver only while the activity is at
        // least started.
        interstitialViewModel.interstitialLiveData.observe(this) { interstitial ->
            showInterstitial(interstitial)
        }
        almeTorViewModel.almeTorLiveData.observe(this, almeTorObserver)
    }

    override fun onDestroy() {
        // Unsubscribes before super so that no callback reaches an activity mid-teardown.
        subscriptions.unsubscribe()
        super.onDestroy()
    }

    override fun onPause() {
        devSettings.onSettingsClosed()
        super.onPause()
    }

    override fun onPreferenceStartFragment(caller: PreferenceFragmentCompat, pref: Preference): Boolean {
        return devSettings.onPreferenceClick(pref)
    }

    override fun onResume() {
        super.onResume()
        devSettings.showPreferenceDialog(this)
        interstitialViewModel.onResume()
        navViewModel.onResume()
    }

    override fun onStart() {
        super.onStart()
        // The state is reset before any UI is shown, so the next onStart does not show the thanks
        // message again. The message is sent with 0 as its second argument.
        if (store.state.shareAppState.sharingState == SharingState.COMPLETED) {
            store.dispatch(ShareAction.ShareReset)
            onSuccessMessage(ShowSuccessMessage(getString(R.string.thanks_for_sharing), 0))
            if (sharingViewModel.shouldDisplayModal()) {
                RateAppFragment.show(this)
            }
            // Keeps the keyboard hidden when coming back from the share target.
            window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        }
    }

    /**
     * Searches in order: the top container fragment, then the fragment below the top among
     * non-excluded fragments, then the last non-excluded child of that fragment if it is a
     * NavHostFragment. Returns null when none of them implements the callback.
     */
    protected fun findErrorModalCallback(): ErrorModalFragment.ErrorModalCallback? {
        // see if current frag impl callback
        val topDoshFragment = supportFragmentManager.findFragmentById(getContainerId())
        if (topDoshFragment is ErrorModalFragment.ErrorModalCallback) return topDoshFragment

        // If not, first check in the non-excluded fragments
        val topNonExcludedFragment = supportFragmentManager.fragments
            .filter { it !is ExcludedFragment }
            .secondLastOrNull()
        if (topNonExcludedFragment is ErrorModalFragment.ErrorModalCallback) return topNonExcludedFragment

        // Not there either; look inside the nav-host
        if (topNonExcludedFragment is NavHostFragment) {
            return topNonExcludedFragment.childFragmentManager.fragments
                .filter { it !is ExcludedFragment }
                .lastOrNull() as? ErrorModalFragment.ErrorModalCallback
        }

        return null
    }

    override fun show(modal: ModalFragment<*>) {
        // Hides the keyboard before the modal covers the screen.
        this.clearFocusAndHideKeyboard(findViewById<View>(R.id.content))
        supportFragmentManager.commit {
            // Reordering lets the fragment manager optimize the add and its animations within this
            // transaction.
            setReorderingAllowed(true)
            setCustomAnimations(
                DoshAnimation.TRANSFER.enter,
                DoshAnimation.TRANSFER.exit,
                DoshAnimation.TRANSFER.popEnter,
                DoshAnimation.TRANSFER.popExit
            )
            // The class-name entry is what onBackPressed pops inclusively.
            addToBackStack(modal::class.java.name)
            add(getContainerId(), modal)
        }
    }

    /**
     * Only BaseFragment and ModalFragment are asked. Any other type, or null, never consumes the
     * press.
     */
    private fun consumeBackPress(frag: Fragment?): Boolean {
        if (frag != null && frag is BaseFragment<*> && frag.onBackPressed()) { return true }
        if (frag != null && frag is ModalFragment<*> && frag.onBackPressed()) { return true }
        return false
    }

    companion object
}
