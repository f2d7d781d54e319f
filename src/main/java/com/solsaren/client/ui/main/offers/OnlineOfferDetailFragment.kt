/*
 * Shows the details of one online affiliate offer. The fragment is built from arguments that hold
 * an affiliate id, a title and an optional icon. Every time it starts, it shows that title and
 * icon, hides the content and asks offersController for the details. On success, onLoad overwrites
 * the header with the fetched data, fills in the cashback, restriction and affiliate text, and
 * binds an offer list whose rows open each offer's URL. On failure, the error goes to
 * uiErrorHandler and the loading indicator is hidden.
 */
package com.solsaren.client.ui.main.offers

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.solsaren.client.R
import com.solsaren.client.analytics.OffersAnalyticsService
import com.solsaren.client.analytics.StateAnalyticsService
import com.solsaren.client.controllers.OffersController
import com.solsaren.client.model.AffiliateOffer
import com.solsaren.client.model.AffiliateOfferDetails
import com.solsaren.client.model.Image
import com.solsaren.client.model.OnlineOfferSummary
import com.solsaren.client.ui.BaseActivity
import com.solsaren.poweredby.ui.common.EndLessRecyclerView
import com.solsaren.client.ui.common.LoadingIndicatorView
import com.solsaren.client.ui.common.UiErrorHandler
import com.solsaren.client.ui.events.NavigateBack
import com.solsaren.client.ui.main.KotlinThemedBaseFragment
import com.solsaren.client.ui.main.system.SystemWizardManager
import com.solsaren.client.utils.AnimationUtils
import com.google.android.material.appbar.AppBarLayout
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import rx.android.schedulers.AndroidSchedulers

class OnlineOfferDetailFragment : KotlinThemedBaseFragment() {
    @Inject lateinit var eventBus: EventBus
    @Inject lateinit var eventLogger: OffersAnalyticsService
    @Inject lateinit var offersController: OffersController
    @Inject lateinit var offersWizardManager: OffersWizardManager
    @Inject lateinit var stateAnalyticsService: StateAnalyticsService
    @Inject lateinit var systemWizardManager: SystemWizardManager
    @Inject lateinit var uiErrorHandler: UiErrorHandler

    /**
     * If the arguments are missing, the id and title fall back to an empty string. A missing icon
     * gives null, so no logo is drawn until the details arrive.
     */
    private val affiliateId: String by lazy { arguments?.getString(AFFILIATE_ID_ARG) ?: "" }
    private val affiliateTitle: String by lazy { arguments?.getString(AFFILIATE_TITLE_ARG) ?: "" }
    private val affiliateIcon: Image? by lazy { arguments?.getParcelable<Image>(AFFILIATE_ICON_ARG) }

    /**
     * Only the success callback in loadAffiliateOfferDetail assigns this. onLoad does nothing
     * while it is still null.
     */
    private var affiliateOfferDetails: AffiliateOfferDetails? = null

    companion object {
        const val AFFILIATE_ID_ARG = "affiliateId"
        const val AFFILIATE_TITLE_ARG = "affiliateTitle"
        const val AFFILIATE_ICON_ARG = "AFFILIATE_ICON_ARG"

        /**
         * The values go into the arguments Bundle rather than fields, so the framework can restore
         * them when it recreates the fragment. A null icon is stored as a null parcelable, and
         * affiliateIcon reads it back as null.
         */
        fun newInstance(
            affiliateId: String,
            affiliateTitle: String,
            icon: Image? = null): OnlineOfferDetailFragment {
            val fragment = OnlineOfferDetailFragment()
            val args = Bundle()
            args.putString(AFFILIATE_ID_ARG, affiliateId)
            args.putString(AFFILIATE_TITLE_ARG, affiliateTitle)
            args.putParcelable(AFFILIATE_ICON_ARG, icon)
            fragment.arguments = args
            return fragment
        }

        /**
         * Copies the id, title and icon out of a list summary so the detail screen can show its
         * header before any network reply.
         */
        fun newInstance(affiliateOfferSummary: OnlineOfferSummary.AffiliateOfferSummary): OnlineOfferDetailFragment {
            return newInstance(affiliateOfferSummary.affiliateOfferId, affiliateOfferSummary.affiliateTitle, affiliateOfferSummary.icon)
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as BaseActivity).activityComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.online_offer_detail_layout, container, false)
    }

    /**
     * Only wires up listeners. Data loading is left to onStart. The safe call lets a layout
     * without a back button pass.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val backButton = view.findViewById<ImageView>(R.id.backButton)
        backButton?.setOnClickListener {
            eventLogger.onOnlineOfferDismiss()
            eventBus.post(NavigateBack())
        }

        // Set up custom appbar animation
        val appBarLayout = view.findViewById<AppBarLayout>(R.id.appBarLayout)
        // The logo fades as the app bar's offset changes. The listener is skipped when the layout
        // has no app bar.
        if (appBarLayout != null) {
            val icon = view.findViewById<ImageView>(R.id.logo)
            appBarLayout.addOnOffsetChangedListener(AnimationUtils.createOffsetFadeOutListener(icon))
        }
    }

    /**
     * Fills the header from the fragment arguments first, so the title and logo appear while the
     * request is still pending.
     */
    private fun loadAffiliateOfferDetail(view: View) {
        affiliateIcon?.let {
            val logoView = view.findViewById<ImageView>(R.id.logo)
            OffersLogoHelper.loadOnlineDetailLogo(logoView, it)
        }

        val title = view.findViewById<TextView>(R.id.title)
        title.text = affiliateTitle

        // Set the initial loading state
        view.findViewById<LinearLayout>(R.id.contentView).visibility = View.GONE
        view.findViewById<LoadingIndicatorView>(R.id.loadingIndicator).visibility = View.VISIBLE
        view.findViewById<LoadingIndicatorView>(R.id.loadingIndicator).startAnimating()
        // Load the results
        compositeSubscription.add(
            offersController.getOnlineAfilliateOfferDetail(affiliateId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { details ->
                        affiliateOfferDetails = details as AffiliateOfferDetails
                        // observeOn moves delivery to the main thread, so onLoad can touch views
                        // directly.
                        onLoad(view)
                    }, { e ->
                        onError(view, e)
                    }))

    }

    /**
     * contentView stays hidden and nothing retries, so after a failure the screen keeps only the
     * header. Loading again needs another onStart.
     */
    private fun onError(view: View, error: Throwable) {
        uiErrorHandler.handleException(activity, error)
        view.findViewById<LoadingIndicatorView>(R.id.loadingIndicator).stopAnimating()
        view.findViewById<LoadingIndicatorView>(R.id.loadingIndicator).visibility = View.GONE
    }

    private fun onLoad(view: View) {
        affiliateOfferDetails?.let { details ->
            val heading = view.findViewById<TextView>(R.id.title)
            heading.text = details.affiliateTitle

            // The fetched icon is turned into the client Image type by URL and by scaling mode
            // matched on enum name. Image.ScalingMode must contain the same name, or valueOf
            // throws IllegalArgumentException.
            details.icon?.let {
                val logoView = view.findViewById<ImageView>(R.id.logo)
                OffersLogoHelper.loadOnlineDetailLogo(logoView, Image(it.url, Image.ScalingMode.valueOf(it.scalingMode.name)))
            }

            view.findViewById<TextView>(R.id.percentCashBackPreface).text = details.cashbackPreface
            // The display text of cashbackAmount fills the placeholder in the
            // offers_detail_cash_back_formatted string resource.
            view.findViewById<TextView>(R.id.percentCashBack).text =
                String.format(getString(R.string.offers_detail_cash_back_formatted), details.cashbackAmount.display)

            // Set up redemptionRestrictions
            var hasRestriction = !details.redemptionRestrictions.isNullOrBlank()
            // Null or blank restrictions skip this block. The method only ever makes the view
            // visible and never hides it.
            if (hasRestriction) {
                view.findViewById<TextView>(R.id.redemptionRestrictions).text = details.redemptionRestrictions
                view.findViewById<TextView>(R.id.redemptionRestrictions).visibility = View.VISIBLE
            }

            // Set up affiliate details
            view.findViewById<TextView>(R.id.affiliateDetails).text = details.affiliateDetails

            // Set up the offerList view
            val mainAdapter = OnlineOffersDetailListAdapter(requireContext(),
                details,
                { offer -> goToOfferDetailWebsite(offer) })
            // Each row click in the adapter calls back into goToOfferDetailWebsite with that row's
            // AffiliateOffer.
            view.findViewById<EndLessRecyclerView>(R.id.endlessRecyclerView).layoutManager = LinearLayoutManager(requireContext())
            view.findViewById<EndLessRecyclerView>(R.id.endlessRecyclerView).adapter = mainAdapter
            view.findViewById<EndLessRecyclerView>(R.id.endlessRecyclerView).visibility = View.VISIBLE
            // The loading indicator is switched off and contentView shown only after the list is
            // bound. This mirrors the hidden state set in loadAffiliateOfferDetail.
            view.findViewById<LoadingIndicatorView>(R.id.loadingIndicator).stopAnimating()
            view.findViewById<LoadingIndicatorView>(R.id.loadingIndicator).visibility = View.GONE
            view.findViewById<LinearLayout>(R.id.contentView).visibility = View.VISIBLE
        }
    }

    /**
     * The load runs on every start, not only the first. Coming back from the opened website
     * fetches the details again and shows the loading indicator again. view is null-checked
     * because onStart can only find the layout through it.
     */
    override fun onStart() {
        super.onStart()
        view?.let { loadAffiliateOfferDetail(it) }
    }

    override fun onResume() {
        super.onResume()
        // Records a screen view on every resume, including returns from other screens.
        stateAnalyticsService.trackOnlineOfferDetail()
    }

    /**
     * Logs the shop-now click with the flag true before handing offerUrl to systemWizardManager to
     * open.
     */
    private fun goToOfferDetailWebsite(affiliateOffer: AffiliateOffer) {
        eventLogger.onShopNowClicked(true)
        systemWizardManager.openUrl(affiliateOffer.offerUrl)
    }

    override fun getMainTheme(): Int {
        return R.style.MainTheme
    }
}
