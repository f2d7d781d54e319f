/*
 * Shows one card-linked offer passed in through the fragment arguments: its banner and icons,
 * title, cash-back text, restrictions, a collapsible more-info block and its locations. Loading,
 * share and error events come from OffersDetailViewModel as LiveData, observed for as long as the
 * view exists. A scroll listener on the NestedScrollView switches the status bar to dark icons on
 * white when the nav bar appears, and back to the saved original flags when it hides. The saved
 * flags are also restored on back press. Injection in onCreate must happen before the lazy
 * viewModel is first read in onViewCreated.
 */
package com.solsaren.client.ui.main.offers

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.solsaren.client.R
import com.solsaren.client.analytics.StateAnalyticsService
import com.solsaren.client.model.CardLinkedOffer
import com.solsaren.client.model.OfferLocation
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.ViewModelFactory
import com.solsaren.client.ui.common.GroupedLocationsView
import com.solsaren.client.ui.common.NavigationBarLayout
import com.solsaren.client.ui.common.UiErrorHandler
import com.solsaren.client.ui.common.dialogs.LoadingDialogUtil
import com.solsaren.client.ui.main.MainFragment
import com.solsaren.client.ui.utils.OfferNavBarScrollUtil
import javax.inject.Inject
import rx.Subscription

class OfferDetailFragment : MainFragment() {

    @Inject
    lateinit var factory: ViewModelFactory

    @Inject
    lateinit var offersWizardManager: OffersWizardManager

    @Inject
    lateinit var stateAnalyticsService: StateAnalyticsService

    @Inject
    lateinit var errorHandler: UiErrorHandler

    private val loadingDialogUtil = LoadingDialogUtil()

    /**
     * Build this fragment through newInstance: if the arguments or ARG_OFFER are missing, the cast
     * of null fails and throws on first access.
     */
    private val offer: CardLinkedOffer by lazy {
        arguments?.getParcelable<CardLinkedOffer>(ARG_OFFER) as CardLinkedOffer
    }

    /**
     * Lazy, so the factory injected in onCreate is already set when onViewCreated first reads
     * this.
     */
    private val viewModel: OffersDetailViewModel by lazy {
        ViewModelProviders.of(this, factory)[OffersDetailViewModel::class.java]
    }
    /**
     * Null when no address was passed or no location's address matches exactly. If several
     * locations share the address, the first one is used.
     */
    private val highlightedLocation: OfferLocation? by lazy {
        val highlightedLocationAddress = arguments?.getString(ARG_ADDRESS) ?: return@lazy null

        offer.locations.firstOrNull { it.address == highlightedLocationAddress }
    }
    /**
     * Current state of the more-info block, flipped by clicks on the text or on the read-more
     * label.
     */
    private var isInfoExpanded: Boolean = false
    private var uiModelSubscription: Subscription? = null
    /**
     * System UI visibility flags captured in onViewCreated. They are restored when the nav bar
     * hides and on back press.
     */
    private var oldFlags: Int? = null


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).activityComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.offer_detail, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateUi(view)

        viewModel.loadingLiveData.observe(viewLifecycleOwner, Observer { loading ->
            loading?.let { updateLoading(it) }
        })
        viewModel.shareTextLiveData.observe(viewLifecycleOwner, Observer { share ->
            share?.let {
                offersWizardManager.showNativeShareDialog(it)
                // Tells the view model the share text was handed to the native dialog.
                viewModel.shareHasBeenShown()
            }
        })
        viewModel.errorLiveData.observe(viewLifecycleOwner, Observer {
            errorHandler.handleException(activity, it)
        })
        // Clips each image to the shape of its outline.
        view.findViewById<ImageView>(R.id.merchantImage).clipToOutline = true
        view.findViewById<ImageView>(R.id.mearchantImageNavBar).clipToOutline = true

        // Captured once. onNavBarShown always ORs onto this original value, so the light bit is
        // never combined with an already modified state.
        val flags = activity?.window?.decorView?.systemUiVisibility
        oldFlags = flags

        view.findViewById<NestedScrollView>(R.id.scrollView)?.run {
            setOnScrollChangeListener(OfferNavBarScrollUtil(
                    view.findViewById(R.id.navBarLayout),
                    view.findViewById(R.id.merchantImage),
                    view.findViewById(R.id.offerDetailCutout),
                    object : OfferNavBarScrollUtil.Callbacks {
                        override fun returnInsets(): Int {
                            // Returns 0 until insets have been received.
                            return lastInsets?.run {
                                systemWindowInsetTop
                            } ?: 0
                        }

                        override fun onNavBarShown() {
                            flags?.let {
                                // ORing in SYSTEM_UI_FLAG_LIGHT_STATUS_BAR keeps every existing
                                // bit and asks for dark status icons, which stay readable on the
                                // white status bar set below.
                                val newFlags: Int = it or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR

                                activity?.window?.decorView?.setSystemUiVisibility(newFlags)
                                activity?.window?.statusBarColor = Color.WHITE

                                activity?.window?.decorView?.let {
                                    // Re-dispatches window insets so the layout adjusts to the
                                    // changed status bar.
                                    ViewCompat.requestApplyInsets(it)
                                }
                            }
                        }

                        override fun onNavBarHidden() {
                            // Does nothing if no flags were captured, for example when there was
                            // no activity.
                            oldFlags?.let {
                                activity?.window?.decorView?.setSystemUiVisibility(it)
                                activity?.window?.statusBarColor = Color.TRANSPARENT

                                activity?.window?.decorView?.let {
                                    ViewCompat.requestApplyInsets(it)
                                }
                            }
                        }
                    }
            ))
        }

        view.findViewById<ConstraintLayout>(R.id.share).setOnClickListener {
            viewModel.shareClicked(offer)
        }

        view.findViewById<ImageView>(R.id.backButton).run {
            setOnClickListener {
                goBack()
            }
        }

    }

    override fun insetsSet(view: View) {
        super.insetsSet(view)
        // Pushes the back button below the status bar by adding the top inset to its margin, e.g.
        // 16 px + 72 px inset = 88 px. The !! makes lastInsets a precondition: this throws if it
        // is null.
        var backButtonLayoutParams: ConstraintLayout.LayoutParams = view.findViewById<ImageView>(R.id.backButton)?.layoutParams as ConstraintLayout.LayoutParams
        backButtonLayoutParams.topMargin += lastInsets?.systemWindowInsetTop!!
        view.findViewById<ImageView>(R.id.backButton)?.layoutParams = backButtonLayoutParams
    }

    override fun onResume() {
        super.onResume()
        stateAnalyticsService.trackNearbyOfferDetail()
    }

    /**
     * Hides any loading dialog so it does not stay up once the screen is left.
     */
    override fun onPause() {
        super.onPause()
        uiModelSubscription?.unsubscribe()
        loadingDialogUtil.hide()
    }

    private fun updateLoading(loading: Boolean) {
        activity?.let {
            // The dialog is keyed by a tag built from the class name,
            // "OfferDetailFragment_loading".
            loadingDialogUtil.updateLoading(loading, it, OfferDetailFragment::class.java.simpleName + "_loading")
        }
    }

    private fun populateUi(view: View) {
        OffersLogoHelper.loadOfferDetailBanner(view.findViewById(R.id.imageBackground), offer)
        OffersLogoHelper.loadOfferDetailIcon(view.findViewById(R.id.merchantImage), offer)
        OffersLogoHelper.loadOfferDetailIcon(view.findViewById(R.id.mearchantImageNavBar), offer)
        view.findViewById<TextView>(R.id.merchantName)?.text = offer.offerTitle
        view.findViewById<TextView>(R.id.merchantNameNavBar)?.text = offer.offerTitle


        // Inserts the offer's display cash-back string into the localized template.
        val profitString = getString(R.string.cash_back_template, offer.cashBack.display)
        view.findViewById<TextView>(R.id.profit)?.text = profitString

        // The summary is shown only when the restrictions are non-null and contain something other
        // than whitespace.
        view.findViewById<TextView>(R.id.offerSummary)?.visibility =
            if (!offer.redemptionRestrictions.isNullOrBlank()) View.VISIBLE else View.GONE
        view.findViewById<TextView>(R.id.offerSummary)?.text = offer.redemptionRestrictions

        setMoreInfo(view, offer.moreInfo)

        // When a highlighted location was given, only that location is listed
        val locations = if (highlightedLocation != null) listOf(highlightedLocation!!) else offer.locations
        view.findViewById<GroupedLocationsView>(R.id.groupedLocationsView)?.setLocations(locations, offer.offerTitle)
    }

    override fun getTopViewForInsets(view: View): NavigationBarLayout? {
        return view.findViewById(R.id.navBarLayout)
    }

    /**
     * Restores the original status bar before normal back handling, so the previous screen does
     * not inherit the light/white status bar.
     */
    override fun onBackPressed(): Boolean {
        oldFlags?.let {
            activity?.window?.decorView?.setSystemUiVisibility(it)
            activity?.window?.statusBarColor = Color.TRANSPARENT

            activity?.window?.decorView?.let {
                ViewCompat.requestApplyInsets(it)
            }
        }
        return super.onBackPressed()
    }

    /**
     * Hides both the header and the body for null or blank text. Otherwise it sets the text and
     * defers the collapse decision until layout has produced a line count.
     */
    private fun setMoreInfo(view: View, moreInfo : String?) {
        if (moreInfo.isNullOrBlank()) {
            view.findViewById<TextView>(R.id.moreInfoHeader)?.visibility = View.GONE
            view.findViewById<TextView>(R.id.moreInfo)?.visibility = View.GONE
            return
        }

        view.findViewById<TextView>(R.id.moreInfoHeader)?.visibility = View.VISIBLE
        view.findViewById<TextView>(R.id.moreInfo)?.visibility = View.VISIBLE

        view.findViewById<TextView>(R.id.moreInfo)?.text = moreInfo

        val moreInfoText = view.findViewById<TextView>(R.id.moreInfo)

        val preDrawListener = object : ViewTreeObserver.OnPreDrawListener {
            // The listener removes itself first so it runs only once, on the first draw after
            // layout. Returning true lets that draw go ahead.
            override fun onPreDraw(): Boolean {
                moreInfoText.viewTreeObserver.removeOnPreDrawListener(this)
                moreInfoText.width
                moreInfoText.height
                // Example: 6 laid-out lines > 4 shows "read more", makes both views toggle, and
                // starts collapsed to 4 lines. 3 lines hides "read more" and leaves the text
                // uncapped.
                if ((view.findViewById<TextView>(R.id.moreInfo)?.lineCount ?: 0) > COLLAPSED_INFO_MAX_LINES) {
                    view.findViewById<TextView>(R.id.readMore)?.visibility = View.VISIBLE
                    view.findViewById<TextView>(R.id.moreInfo)?.setOnClickListener {
                        setInfoExpanded(!isInfoExpanded)
                    }
                    view.findViewById<TextView>(R.id.readMore)?.setOnClickListener {
                        setInfoExpanded(!isInfoExpanded)
                    }
                    setInfoExpanded(false)
                } else {
                    view.findViewById<TextView>(R.id.readMore)?.visibility = View.GONE
                }
                return true
            }
        }
        moreInfoText.viewTreeObserver.addOnPreDrawListener(preDrawListener)

        // The same listener is also handed to pendingTaskManager together with the view.
        pendingTaskManager.addPendingPreDrawListener(moreInfoText, preDrawListener)
    }

    /**
     * Sets the label and the line cap together, then stores the state that later clicks invert.
     * Collapsed caps at COLLAPSED_INFO_MAX_LINES; expanded lifts the cap entirely.
     */
    private fun setInfoExpanded(isInfoExpanded: Boolean) {
        if (isInfoExpanded) {
            view?.findViewById<TextView>(R.id.readMore)?.setText(R.string.offers_detail_read_less)
            view?.findViewById<TextView>(R.id.moreInfo)?.maxLines = Integer.MAX_VALUE
        } else {
            view?.findViewById<TextView>(R.id.readMore)?.setText(R.string.offers_detail_read_more)
            view?.findViewById<TextView>(R.id.moreInfo)?.maxLines = COLLAPSED_INFO_MAX_LINES
        }
        this.isInfoExpanded = isInfoExpanded
    }

    override fun getMainTheme(): Int {
        return R.style.MainTheme
    }


    companion object {
        private const val ARG_OFFER = "ARG_OFFER"
        private const val ARG_ADDRESS = "ARG_ADDRESS"
        private const val COLLAPSED_INFO_MAX_LINES = 4
        @JvmStatic
        @JvmOverloads
        fun newInstance(offer: CardLinkedOffer, address: String? = null): OfferDetailFragment {
            val args = Bundle()
            args.putParcelable(ARG_OFFER, offer)
            args.putString(ARG_ADDRESS, address)

            val fragment = OfferDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
