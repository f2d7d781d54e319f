/*
 * Shows the detail screen for one online offer. The header is filled at once from the arguments
 * passed to newInstance (id, title, icon, cash back), and a loading animation runs while the view
 * model fetches full details by id. The view model's detail and error LiveData then drive onLoad
 * or onError, which swap the animation for the scrolling content and show or hide the optional
 * sections. The shop button opens the offer URL in another app and logs which app handled it. The
 * status bar flags captured in onViewCreated are shared by the scroll callbacks and onBackPressed,
 * so the white status bar is undone when the nav bar hides or the user leaves.
 */
package com.solsaren.client.ui.main.offers

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.solsaren.client.R
import com.solsaren.client.analytics.OffersAnalyticsService
import com.solsaren.client.analytics.StateAnalyticsService
import com.solsaren.client.model.CashBack
import com.solsaren.client.model.Image
import com.solsaren.client.model.OnlineOfferDetails
import com.solsaren.client.model.OnlineOfferSummary
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.BaseFragment
import com.solsaren.client.ui.ViewModelFactory
import com.solsaren.client.ui.common.BouncingDotsView
import com.solsaren.client.ui.common.NavigationBarLayout
import com.solsaren.client.ui.common.UiErrorHandler
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.main.alerts.DoshAlertModalFragment
import com.solsaren.client.ui.main.system.SystemWizardManager
import com.solsaren.client.ui.utils.OfferNavBarScrollUtil
import java.net.MalformedURLException
import java.net.URL
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

class OnlineCLODetailsFragment : BaseFragment() {

    @Inject
    lateinit var uiErrorHandler: UiErrorHandler

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var systemWizardManager: SystemWizardManager

    @Inject
    lateinit var eventBus: EventBus

    @Inject
    lateinit var eventLogger: OffersAnalyticsService

    @Inject
    lateinit var stateAnalyticsService: StateAnalyticsService


    /**
     * Lazy because factory is injected only in onAttach, so the first access must come after it;
     * here that first access is in onViewCreated.
     */
    private val viewModel by lazy { ViewModelProviders.of(this, factory)[OnlineCLODetailsViewModel::class.java] }

    /**
     * Missing arguments fall back to an empty id and title, and the empty id is still sent to
     * getOnlineOfferDetails.
     */
    private val onlineId by lazy { arguments?.getString(ONLINE_ID_ARG) ?: "" }
    private val offerTitle by lazy { arguments?.getString(ONLINE_TITLE_ARG) ?: "" }
    /**
     * Icon and cash back are optional, because newInstance defaults both to null, so every reader
     * must handle null.
     */
    private val offerIcon by lazy { arguments?.getParcelable<Image>(ONLINE_ICON_ARG) }
    private val cashback by lazy { arguments?.getParcelable<CashBack>(ONLINE_CASH_BACK_ARG) }

    companion object {
        val TAG = OnlineCLODetailsFragment::class.java.simpleName

        const val ONLINE_ID_ARG = "onlineId"
        const val ONLINE_TITLE_ARG = "offerTitle"
        const val ONLINE_ICON_ARG = "ONLINE_ICON_ARG"
        const val ONLINE_CASH_BACK_ARG = "ONLINE_CASH_BACK_ARG"

        /**
         * Label compared in sendShopOnlineEvent: when the resolved app label equals it, no app
         * name is reported.
         */
        private const val OPEN = "Open"

        /**
         * Unpacks a summary into the four arguments the detail screen reads, so both overloads
         * build the same Bundle.
         */
        fun newInstance(onlineOfferSummary: OnlineOfferSummary.OnlineCLOSummary): OnlineCLODetailsFragment {
            return newInstance(
                onlineOfferSummary.offerId,
                onlineOfferSummary.offerTitle,
                onlineOfferSummary.icon,
                onlineOfferSummary.cashBack
            )
        }

        fun newInstance(
            affiliateId: String,
            affiliateTitle: String,
            affiliateIcon: Image? = null,
            cashBack: CashBack? = null
        ): OnlineCLODetailsFragment {
            // Values go into the arguments Bundle rather than fields, so they survive fragment
            // recreation; the keys must match the lazy readers above.
            return OnlineCLODetailsFragment().also {
                val args = Bundle()
                args.putString(ONLINE_ID_ARG, affiliateId)
                args.putString(ONLINE_TITLE_ARG, affiliateTitle)
                args.putParcelable(ONLINE_ICON_ARG, affiliateIcon)
                args.putParcelable(ONLINE_CASH_BACK_ARG, cashBack)
                it.arguments = args
            }
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        (activity as BaseActivity).activityComponent.inject(this)
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.online_clo_detail_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null value is ignored; otherwise it is stored in onlineOfferDetails first, because
        // onLoad reads the field rather than taking the value.
        viewModel.offerDetailLiveData.observe(viewLifecycleOwner, Observer {
            onlineOfferDetails =  if (it == null) {
                return@Observer
            } else {
                it
            }
            onLoad(view)
        })

        viewModel.offerDetailErrorLiveData.observe(viewLifecycleOwner, Observer {
            // Null errors are skipped, so onError only runs with a real Throwable.
            onError(view, it ?: return@Observer)
        })

        // The observers are registered above before this request starts, so a response can be
        // received as soon as it is posted.
        loadOnlineOfferDetail(view)

        view.findViewById<ImageView>(R.id.merchantImage).clipToOutline = true
        view.findViewById<ImageView>(R.id.mearchantImageNavBar).clipToOutline = true

        // Flags are captured before any scroll callback changes them; oldFlags keeps the original
        // for onNavBarHidden and onBackPressed. If there is no activity, both stay null and the
        // callbacks do nothing.
        val flags = activity?.window?.decorView?.systemUiVisibility
        oldFlags = flags
        val scrollView = view.findViewById<NestedScrollView>(R.id.scrollView)
        val navBarLayout = view.findViewById<NavigationBarLayout>(R.id.navBarLayout)
        val merchantImage = view.findViewById<ImageView>(R.id.merchantImage)
        val headerImage = view.findViewById<ImageView>(R.id.offerDetailCutout)

        scrollView.setOnScrollChangeListener(OfferNavBarScrollUtil(navBarLayout, merchantImage, headerImage, object : OfferNavBarScrollUtil.Callbacks {
            override fun onNavBarShown() {
                flags?.let {
                    // Adds the light-status-bar bit to the original flags so status icons turn
                    // dark against the white bar; the original value is left untouched for
                    // restoring.
                    val newFlag = it or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                    activity?.window?.decorView?.systemUiVisibility = newFlag
                    activity?.window?.statusBarColor = Color.WHITE
                }
            }

            override fun onNavBarHidden() {
                oldFlags?.let {
                    activity?.window?.decorView?.systemUiVisibility = it
                    activity?.window?.statusBarColor = Color.TRANSPARENT
                }
            }

            // Gives the scroll helper the status bar height, or 0 while no insets have arrived
            // yet.
            override fun returnInsets(): Int = lastInsets?.systemWindowInsetTop ?: 0

        }))
        view.findViewById<ImageView>(R.id.backButton).setOnClickListener {
            goBack()
        }
    }

    override fun insetsSet(view: View) {
        super.insetsSet(view)
        val backButton = view.findViewById<ImageView>(R.id.backButton)
        // Set top margin to be below the status bar
        val contentParams = backButton.layoutParams as ConstraintLayout.LayoutParams
        // Adds the status bar height to the margin set in the layout, e.g. a 16 px margin with a
        // 24 px inset becomes 40 px. This assumes lastInsets is set whenever insetsSet runs.
        contentParams.topMargin = contentParams.topMargin + lastInsets!!.systemWindowInsetTop
        backButton.layoutParams = contentParams
    }



    private fun loadOnlineOfferDetail(view: View) {
        // First load icon before image background
        offerIcon?.let {
            // Loads the icon into both the header image and its nav-bar copy, so the logo shows
            // while the details are still loading.
            OffersLogoHelper.loadOnlineDetailLogo(view.findViewById(R.id.merchantImage), it)
            OffersLogoHelper.loadOnlineDetailLogo(view.findViewById(R.id.mearchantImageNavBar), it)
        }

        view.findViewById<TextView>(R.id.merchantName).text = offerTitle
        view.findViewById<TextView>(R.id.merchantNameNavBar).text = offerTitle
        // With no cash back argument the format string is filled with an empty amount until onLoad
        // replaces it.
        view.findViewById<TextView>(R.id.profit).text = String.format(getString(R.string.offers_detail_cash_back_formatted), cashback?.display ?: "")

        // Content stays hidden behind the bouncing dots until onLoad or onError reverses these
        // three steps.
        view.findViewById<NestedScrollView>(R.id.scrollView).gone()
        view.findViewById<BouncingDotsView>(R.id.bouncingDots).visible()
        view.findViewById<BouncingDotsView>(R.id.bouncingDots).start()
        viewModel.getOnlineOfferDetails(onlineId)
    }


    /**
     * Reports the error through the shared handler, then shows the content with only the header
     * filled from the arguments, hiding every detail section and the shop button.
     */
    private fun onError(view: View, error: Throwable) {
        uiErrorHandler.handleException(activity, error)

        view.findViewById<BouncingDotsView>(R.id.bouncingDots).stop()
        view.findViewById<BouncingDotsView>(R.id.bouncingDots).gone()
        view.findViewById<NestedScrollView>(R.id.scrollView).visible()

        // Clean up all text fields for error
        view.findViewById<TextView>(R.id.moreInfo).gone()
        view.findViewById<TextView>(R.id.moreInfoHeader).gone()
        view.findViewById<View>(R.id.topDivider).gone()
        view.findViewById<View>(R.id.endDivider).gone()
        view.findViewById<TextView>(R.id.redemptionRestrictionsTitle).gone()
        view.findViewById<TextView>(R.id.redemptionRestrictionsDetails).gone()
        view.findViewById<Button>(R.id.tapToShopTextView).gone()
    }

    /**
     * Written only by the detail observer and read by onLoad; it stays null until the first
     * non-null result.
     */
    private var onlineOfferDetails: OnlineOfferDetails? = null
    private var oldFlags: Int? = null

    /**
     * Replaces the placeholder header with server values. The new icon goes only to the header
     * image, not the nav-bar copy, and the banner loads only if present.
     */
    private fun onLoad(view: View) {

        onlineOfferDetails?.let { offerDetails ->
            view.findViewById<TextView>(R.id.merchantName).text = offerDetails.offerTitle

            offerDetails.icon?.let { icon ->
                OffersLogoHelper.loadOnlineDetailLogo(view.findViewById(R.id.merchantImage), icon)

            }
            // Load Background
            offerDetails.banner?.let { banner ->
                OffersLogoHelper.loadOnlineDetailBanner(view.findViewById(R.id.imageBackground), banner)
            }

            // A null or whitespace-only preface hides the summary instead of showing an empty
            // line.
            if (!offerDetails.cashbackPreface.isNullOrBlank()) {
                view.findViewById<TextView>(R.id.offerSummary)?.text =
                        offerDetails.cashbackPreface
                view.findViewById<TextView>(R.id.offerSummary)?.visible()
            } else {
                view.findViewById<TextView>(R.id.offerSummary).gone()
            }

            // Here the amount comes from the loaded details, not from the argument used while
            // loading.
            view.findViewById<TextView>(R.id.profit)?.text = String.format(getString(R.string.offers_detail_cash_back_formatted), offerDetails.cashbackAmount.display)
            // show or hide redemptionRestrictions
            if (!offerDetails.redemptionRestrictions.isNullOrBlank()) {
                view.findViewById<TextView>(R.id.redemptionRestrictionsDetails).text = offerDetails.redemptionRestrictions
                view.findViewById<TextView>(R.id.redemptionRestrictionsTitle).visible()
                view.findViewById<TextView>(R.id.redemptionRestrictionsDetails).visible()
                view.findViewById<View>(R.id.endDivider).visible()
            } else {
                view.findViewById<View>(R.id.endDivider).gone()
                view.findViewById<TextView>(R.id.redemptionRestrictionsTitle).gone()
                view.findViewById<TextView>(R.id.redemptionRestrictionsDetails).gone()
            }


            // show or hide more info
            if (!offerDetails.moreInfo.isNullOrBlank()) {
                view.findViewById<TextView>(R.id.moreInfo).visible()
                view.findViewById<TextView>(R.id.moreInfo).text = offerDetails.moreInfo
                view.findViewById<TextView>(R.id.moreInfoHeader).visible()
            } else {
                // When there is no more info, its header and top divider are hidden together.
                view.findViewById<View>(R.id.topDivider).gone()
                view.findViewById<TextView>(R.id.moreInfo).gone()
                view.findViewById<TextView>(R.id.moreInfoHeader).gone()
            }

            requireView().findViewById<Button>(R.id.tapToShopTextView).visible()
            // Open the shop website on click
            requireView().findViewById<Button>(R.id.tapToShopTextView).setOnClickListener {
                // The listener captures the details from this load; a later load sets a new
                // listener with newer details.
                goToOfferDetailWebsite(offerDetails)
            }

            // Ends the loading state started in loadOnlineOfferDetail.
            view.findViewById<BouncingDotsView>(R.id.bouncingDots).stop()
            view.findViewById<BouncingDotsView>(R.id.bouncingDots).gone()
            view.findViewById<NestedScrollView>(R.id.scrollView).visible()

        }
    }


    override fun onResume() {
        super.onResume()
        // Logged on every resume, including when the user returns from the shop app.
        stateAnalyticsService.trackOnlineOfferDetail()
    }

    private fun goToOfferDetailWebsite(offer: OnlineOfferDetails) {
        try {
            // The URL object is built only to validate: a string with no protocol, such as
            // "shop.example", throws MalformedURLException and goes to the dialog below.
            URL(offer.shopURL)

            val url = Intent(Intent.ACTION_VIEW, Uri.parse(offer.shopURL))

            activity?.let { activity ->
                if (url.resolveActivity(activity.packageManager) != null) {
                    activity.startActivity(url)
                    sendShopOnlineEvent(activity, url)
                }
            }

        } catch (e: MalformedURLException) {
            // The view model is told about the bad offer before the user sees the invalid-URL
            // dialog.
            viewModel.receivedMalformedUrl(offer)
            activity?.let { activity ->
                DoshAlertModalFragment.Builder().setMessage(getString(R.string.offer_clo_invalid_url))
                        .setPrimaryButton(getString(R.string.ok))
                        .show(activity)
            }
        }
    }

    private fun sendShopOnlineEvent(activity: FragmentActivity, intent: Intent) {
        // Finds the app that would handle the intent by default and reads its display label for
        // the analytics event.
        var appName: String? = activity.packageManager.resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY)
                .loadLabel(activity.packageManager).toString()
        // A label equal to OPEN is reported as null rather than as an app name.
        appName = if (appName == OPEN) null else appName
        eventLogger.onTapToShopOnline(appName)
    }

    /**
     * The nav bar is the view that receives the top window inset.
     */
    override fun getTopViewForInsets(view: View): View? {
        return view.findViewById<NavigationBarLayout>(R.id.navBarLayout)
    }

    override fun onBackPressed(): Boolean {
        // Restores the saved status bar flags and transparent color before leaving, so the white
        // bar from onNavBarShown does not carry over to the previous screen.
        oldFlags?.let {
            activity?.window?.decorView?.systemUiVisibility = it
            activity?.window?.statusBarColor = Color.TRANSPARENT
        }
        // Dismissal is logged before the default back handling decides the result.
        eventLogger.onOnlineOfferDismiss()
        return super.onBackPressed()
    }

    override fun getMainTheme() = R.style.MainTheme


}
