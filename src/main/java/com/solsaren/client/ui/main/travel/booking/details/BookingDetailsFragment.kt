/*
 * Shows the details of one travel booking, with its header image, confirmation codes, address,
 * pricing, cash back, nearby offers and a cancel button. Each part is bound from its own ViewModel
 * LiveData. onCreate sets the child fragment factory and, when the screen is standalone, may show
 * a rating modal first. onViewCreated then styles the views, registers every observer on
 * viewLifecycleOwner, wires clicks to navigation and builds the offers adapter and impression
 * tracker. The standalone flag decides back navigation, toasts, the cancellation source and share
 * events. Share taps go round trip: shareBooking on the ViewModel, then back through shareModel
 * into handleAction.
 */
package com.solsaren.client.ui.main.travel.booking.details

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.store.BaseFragment
import app.ui.binding.BookingDetailsBinding
import app.ui.dialogs.AppFragmentFactory
import app.ui.modals.RateAppFragment
import app.ui.modals.RateAppViewModel
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.navigation2.TravelScreen
import app.textstyles.RegularDarkText14Style
import app.textstyles.BoldDarkText14Style
import app.textstyles.CashbackBadgeStyle
import app.textstyles.DarkBodyTextStyle
import app.textstyles.HotelRoomBonusStyle
import app.textstyles.MediumHeader16AltStyle
import app.textstyles.PressedStateBoldStyle
import app.textstyles.PressedStateMediumStyle
import app.textstyles.PrimaryButtonTextStyle
import app.textstyles.RedRegularStyle
import app.textstyles.RegularPrimaryStyle
import app.textstyles.RegularWhite15LooseStyle
import app.textstyles.SilverChaliceLooseCaptionStyle
import app.textstyles.TrailingCaptionTextStyle
import app.textstyles.WhiteBoldStyle
import app.textstyles.WhiteRegularSpacedStyle
import app.base.summary.BookingPricingUIModel
import bookingdetails.BookingDetailsFragmentArgs
import bookingdetails.BookingDetailsOffersUIModel
import bookingdetails.BookingDetailsShareUIModel
import bookingdetails.BookingDetailsUIModel
import bookingdetails.BookingDetailsViewModel
import bookingdetails.NearbyOffersListenerStub
import com.solsaren.client.R
import com.solsaren.client.ui.BaseDoshActivity
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.alerts.DoshAlertModalFragment
import com.solsaren.poweredby.ui.galnerix.LinkCardFragment
import com.solsaren.poweredby.ui.common.dialogs.LoadingDialogUtil
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.modals.ErrorAlertData
import com.solsaren.poweredby.ui.offers.nearby.NearbyOffersAdapter
import com.solsaren.poweredby.ui.offers.nearby.NearbyOffersWrapper
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerManager
import com.solsaren.poweredby.ui.tracking.ImpressionTrackerManagerFactory
import com.solsaren.poweredby.ui.tracking.ImpressionViewTrackerFactory
import com.solsaren.poweredby.ui.utils.PhoneUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import dosh.core.analytics.BookingCancellationTrackingSource
import dosh.core.deeplink.DeepLinkAction
import com.solsaren.client.model.CardLinkContext
import dosh.core.model.UrlAction
import dosh.core.model.feed.Venue
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import java.util.Locale
import javax.inject.Inject

/**
 * Views are reached only through `binding`, so every binding access below must happen between
 * onViewCreated and onDestroyView.
 */
class BookingDetailsFragment : BaseFragment<BookingDetailsBinding>() {

    /**
     * Wraps the view inflated from travel_booking_details in its generated binding type; all view
     * access in this class goes through the result.
     */
    override fun bindView(view: View): BookingDetailsBinding = BookingDetailsBinding.bind(view)

    /**
     * Both lazy ViewModels read this factory, so it must be injected before onCreate first touches
     * bookingViewModel.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Installed on childFragmentManager before super.onCreate, because child fragments restored
     * from saved state are created during that call and would otherwise not use this factory.
     */
    @Inject
    lateinit var doshFragmentFactory: AppFragmentFactory

    /**
     * Used once per view in onViewCreated to build the manager stored in impressionTrackerManager.
     */
    @Inject
    lateinit var impressionTrackerManagerFactory: ImpressionTrackerManagerFactory

    /**
     * Scoped to this fragment, so the same instance survives view recreation; lazy creation defers
     * the factory lookup until onCreate, after injection.
     */
    private val bookingViewModel: BookingDetailsViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[BookingDetailsViewModel::class.java]
    }

    private val rateDoshViewModel: RateAppViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[RateAppViewModel::class.java]
    }

    /**
     * True only when arguments exist and openedFromBookingForm is set; a fragment with no
     * arguments counts as not standalone. The value is read once and then cached.
     */
    private val standalone: Boolean by lazy {
        arguments?.let { BookingDetailsFragmentArgs.fromBundle(it).openedFromBookingForm } ?: false
    }

    /**
     * Shows or hides the loading dialog as each share emission arrives in handleAction.
     */
    private val loadingDialogUtil = LoadingDialogUtil()

    /**
     * Assigned in onViewCreated after observeOffers is registered; this is safe because LiveData
     * delivers nothing until the view lifecycle reaches STARTED.
     */
    private lateinit var offersAdapter: NearbyOffersAdapter
    /**
     * Nullable so that onPause and onResume do nothing while no view-bound tracker exists; it is
     * cleared in onDestroyView.
     */
    private var impressionTrackerManager: ImpressionTrackerManager? = null

    /**
     * Sets text appearance only; content and visibility are set later by the bind methods as data
     * arrives.
     */
    private fun applyTextStyles() = binding.apply {
        bookingPropertyName.applyStyle(WhiteRegularSpacedStyle)
        bookingInfo.applyStyle(RegularWhite15LooseStyle)
        confirmationCodeTitle.applyStyle(WhiteBoldStyle)
        confirmationCode.applyStyle(PressedStateBoldStyle)
        propertyConfirmationCodeTitle.applyStyle(WhiteBoldStyle)
        propertyConfirmationCode.applyStyle(PressedStateBoldStyle)
        address.applyStyle(SilverChaliceLooseCaptionStyle)
        phoneNumber.applyStyle(PressedStateMediumStyle)
        showInMapsButton.applyStyle(PrimaryButtonTextStyle)

        travelPriceDetails.apply {
            infoNights.applyStyle(RegularDarkText14Style)
            infoNightPrice.applyStyle(RegularDarkText14Style)
            taxesAndFees.applyStyle(RegularDarkText14Style)
            taxesAndFeesPrice.applyStyle(RegularDarkText14Style)
            resortFeesText.applyStyle(RegularDarkText14Style)
            resortFeesLink.applyStyle(RegularPrimaryStyle)
            total.applyStyle(BoldDarkText14Style)
            totalPrice.applyStyle(BoldDarkText14Style)
            cashBack.applyStyle(RegularDarkText14Style)
            cashBackValue.applyStyle(CashbackBadgeStyle)
            cashBackValueCanceled.applyStyle(RedRegularStyle)
            bonusSection.applyStyle(RegularDarkText14Style)
            bonusSectionValue.applyStyle(HotelRoomBonusStyle)
            cashBackSubText.applyStyle(TrailingCaptionTextStyle)
        }

        youAreSmart.applyStyle(DarkBodyTextStyle)
        offersNearbyTitle.applyStyle(MediumHeader16AltStyle)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        childFragmentManager.fragmentFactory = doshFragmentFactory
        super.onCreate(savedInstanceState)

        // Passes the standalone flag to the ViewModel on every creation, including recreation from
        // saved state.
        bookingViewModel.navigateBack(standalone)

        // The rating modal is considered only for standalone screens with an attached activity. It
        // cannot be dismissed, so one of its three buttons must be pressed. All three lead to
        // dispatchRatingRequest, and that call runs at once when the modal is not due.
        if (standalone) {
            activity?.let { safeActivity ->
                if (rateDoshViewModel.shouldDisplayModal()) {
                    RateAppFragment.RateAppBuilder()
                        .setImageRes(R.drawable.thumbs_up)
                        .setTitle(getString(R.string.rate_dosh_header))
                        .setMessage(getString(R.string.rate_dosh_body))
                        .setPrimaryButton(getString(R.string.rate_dosh_rate)) { dispatchRatingRequest() }
                        .setSecondaryButton(getString(R.string.rate_dosh_not_right_now)) { dispatchRatingRequest() }
                        .setTertiaryButton(getString(R.string.rate_dosh_catastrophic_failure)) { dispatchRatingRequest() }
                        .setDismissibleType(DoshAlertModalFragment.AlertDismissibleType.NotDismissible)
                        .show(safeActivity)
                } else {
                    dispatchRatingRequest()
                }
            }
        }
    }

    /**
     * attachToRoot is false because the container adds the returned view itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.travel_booking_details, container, false)

    /**
     * cashBackParagraph emissions become success messages only on standalone screens; null values
     * are ignored.
     */
    private fun observeToastMessages() = bookingViewModel.cashBackParagraph.observe(viewLifecycleOwner, { onToastMessage(it) })

    private fun onToastMessage(message: String?) {
        message?.let {
            if (standalone) {
                showSuccessMessage(it)
            }
        }
    }

    private fun observeUiModel() = bookingViewModel.uiModel.observe(viewLifecycleOwner, { bindUiModel(it) })

    /**
     * A null model leaves the views unchanged. For the optional property code, the let block ends
     * in an assignment and so yields Unit, never null. As a result gone() runs only when the text
     * itself is null.
     */
    private fun bindUiModel(uiModel: BookingDetailsUIModel?) {
        uiModel?.apply {
            binding.apply {
                bookingPropertyName.text = propertyName
                bookingInfo.text = bookingInfoText
                confirmationCode.text = confirmationCodeText

                propertyConfirmationCodeText?.let {
                    propertyConfirmationCodeLayout.visible()
                    propertyConfirmationCode.text = it
                } ?: propertyConfirmationCodeLayout.gone()

                address.text = addressText
                phoneNumber.text = phoneNumberText

                // The youAreSmart note is shown only for confirmed bookings and removed from
                // layout otherwise.
                if (confirmed) {
                    youAreSmart.visible()
                } else {
                    youAreSmart.gone()
                }
            }
        }
    }

    private fun observeHeaderImage() = bookingViewModel.imageUrl.observe(viewLifecycleOwner, { loadHeaderImage(it) })

    /**
     * A null URL does nothing. A pre-draw listener is used because the header height is known only
     * after layout. The listener removes itself on its first call, so each emitted URL loads the
     * image once. For example, a header measured at 600px gives hotelImage a 600px height before
     * Glide loads the URL with 15px rounded corners. Returning true lets that frame draw.
     */
    private fun loadHeaderImage(imageUrl: String?) = imageUrl?.let {
        binding.bookingDetailsHeaderLayout.apply {
            // Once the header is measured, size the image to its height before loading it.
            viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        viewTreeObserver.removeOnPreDrawListener(this)
                        val width = this@apply.width
                        val height = this@apply.height

                        binding.hotelImage.apply {
                            layoutParams.height = height
                            val radius = RoundedCorners(15)
                            Glide.with(this)
                                .load(imageUrl)
                                .apply(RequestOptions().transform(radius))
                                .into(this)
                        }

                        return true
                    }
                }
            )
        }
    }

    private fun observeOffers() = bookingViewModel.offersModel.observe(viewLifecycleOwner, { bindOffers(it) })

    /**
     * When showOffers is true, the title and list are shown and the adapter receives the offers.
     * When it is false, both are removed from layout and the adapter keeps whatever items it last
     * had.
     */
    private fun bindOffers(offersModel: BookingDetailsOffersUIModel?) {
        offersModel?.apply {
            if (showOffers) {
                binding.offersNearbyTitle.visible()
                binding.offersRecyclerView.visible()
                offersAdapter.setItems(offers)
            } else {
                binding.offersNearbyTitle.gone()
                binding.offersRecyclerView.gone()
            }
        }
    }

    private fun observeRewards() = bookingViewModel.getPricingLiveData().observe(viewLifecycleOwner, { bindRewards(it) })

    /**
     * Fills the price lines and then chooses one of two cash-back labels. The if expression sets
     * and shows the label that applies and yields the other one, which `.invisible()` then hides
     * while keeping its space. For example, with bookingCanceled true, cashBackValueCanceled shows
     * the amount and cashBackValue turns invisible. A null model changes nothing.
     */
    private fun bindRewards(pricingUiModel: BookingPricingUIModel?) = binding.travelPriceDetails.apply {
        pricingUiModel?.let {
            infoNights.text = it.nightsRoomText
            infoNightPrice.text = it.totalCost
            taxesAndFeesPrice.text = it.taxesAndFees
            totalPrice.text = it.totalBookingCost

            if (it.bookingCanceled) {
                cashBackValueCanceled.text = it.totalCashBack
                cashBackValueCanceled.visible()
                cashBackValue
            } else {
                cashBackValue.text = it.totalCashBack
                cashBackValue.visible()
                cashBackValueCanceled
            }.invisible()

            // isBlank treats whitespace-only text as blank, so such subtext is hidden even though
            // it is still assigned below.
            when (it.totalCashBackSubText.isBlank()) {
                /* Subtext is blank. */
                true -> cashBackSubText.gone()

                /* Subtext is visible. */
                false -> cashBackSubText.visible()
            }

            cashBackSubText.text = it.totalCashBackSubText
            // The bonus label and its value are shown or hidden together, depending only on
            // whether bonusTitle is null.
            if (it.bonusTitle != null) {
                bonusSection.visible()
                bonusSectionValue.visible()
                bonusSectionValue.text = it.bonusTitle
            } else {
                bonusSection.gone()
                bonusSectionValue.gone()
            }
        }
    }

    private fun observeCancelButton() = bookingViewModel.refundable.observe(viewLifecycleOwner, { bindCancelButton(it) })

    /**
     * A null refundable value leaves the cancel button as it was; otherwise the value decides
     * between visible and gone.
     */
    private fun bindCancelButton(refundable: Boolean?) {
        refundable?.let { bindable ->
            binding.cancelStayButton.let {
                if (bindable) {
                    it.visible()
                } else {
                    it.gone()
                }
            }
        }
    }

    private fun observeActions() = bookingViewModel.shareModel.observe(viewLifecycleOwner, { handleAction(it) })

    /**
     * Each emission first updates the loading dialog, then handles shareText and error
     * independently, so one emission can do both. Each branch calls dismiss on the ViewModel
     * before acting. If the fragment has no activity, the whole emission is skipped.
     */
    private fun handleAction(shareModel: BookingDetailsShareUIModel?) {
        shareModel?.let { action ->
            activity?.apply {
                // The tag comes from the class simple name plus "_loading", so repeated updates
                // address the same dialog.
                loadingDialogUtil.updateLoading(action.loading, this, "${BookingDetailsFragment::class.java.simpleName}_loading")
                action.shareText?.let {
                    bookingViewModel.dismiss()

                    // The share text is shared only when createPendingShareEvent returns
                    // non-null and the host is a BaseDoshActivity. In every other case it is
                    // dropped without notice.
                    if (bookingViewModel.createPendingShareEvent(standalone) != null && this is BaseDoshActivity) {
                        shareOffer(getString(R.string.bookingDetailShare), it, bookingViewModel.createPendingShareEvent(standalone))
                    }
                }

                action.error?.let {
                    bookingViewModel.dismiss()
                    showErrorOnModal(it)
                }
            }
        }
    }

    /**
     * Runs once per view. It appends a new share icon to the right nav container each time it
     * runs, and share taps go to shareBooking, whose outcome returns through shareModel into
     * handleAction.
     */
    private fun setupClickListeners() = with(binding) {
        navBarLayout.leftContainerClickListener = { goBackInActivity() }
        navBarLayout.getRightContainer().apply {
            addView(ImageView(context).apply { setImageDrawable(PoweredByDoshIconFactory.getNavShareButton(context)) })
            contentDescription = getString(R.string.bookingDetailShare)
        }
        navBarLayout.rightContainerClickListener = { bookingViewModel.shareBooking() }

        // The function references match View.OnClickListener, which is why each handler takes an
        // unused View parameter.
        confirmationCode.setOnClickListener(::onConfirmationCodeClicked)
        propertyConfirmationCodeInfo.setOnClickListener(::onSupportClicked)
        phoneNumber.setOnClickListener(::onPhoneClicked)
        showInMapsButton.setOnClickListener(::onShowInMapsClicked)
        travelPriceDetails.taxesAndFeesInfo.setOnClickListener(::onTaxesInfoClicked)
        cancelStayButton.setOnClickListener(::onCancelClicked)
    }

    /**
     * The tracking source records where the cancellation started: BOOKING_DETAIL for standalone
     * screens, MY_BOOKINGS otherwise. Without a navigator instance, the tap does nothing.
     */
    private fun onCancelClicked(view: View) {
        val source = if (standalone) {
            BookingCancellationTrackingSource.BOOKING_DETAIL
        } else {
            BookingCancellationTrackingSource.MY_BOOKINGS
        }
        DestinationNavigator.getInstance()?.navigate(Destination.TravelBookingCancellation(source))
    }

    /**
     * copyConfirmationNumber supplies the value placed into the copied-to-clipboard message.
     * Unlike cashBackParagraph messages, this one is shown whether or not the screen is
     * standalone.
     */
    private fun onConfirmationCodeClicked(view: View) {
        val message = getString(R.string.bookingDetailCopiedToClipboard, bookingViewModel.copyConfirmationNumber())
        showSuccessMessage(message)
    }

    /**
     * The property-code info tap navigates to Destination.Cart.
     */
    private fun onSupportClicked(view: View) {
        DestinationNavigator.getInstance()?.navigate(Destination.Cart)
    }

    /**
     * Does nothing when the ViewModel has no property phone.
     */
    private fun onPhoneClicked(view: View) {
        bookingViewModel.propertyPhone?.let {
            PhoneUtils(requireContext()).dialPhoneNumber(it)
        }
    }

    /**
     * Does nothing without a property location. Locale.US keeps a dot as the decimal separator on
     * any device locale, and %f prints six decimals. For example, lat 40.5, lon -3.25 and name Inn
     * give "geo:0,0?q=40.500000,-3.250000(Inn)".
     */
    private fun onShowInMapsClicked(view: View) {
        bookingViewModel.propertyLocation?.let { location ->
            try {
                val uri = String.format(
                    Locale.US,
                    "geo:0,0?q=%f,%f(%s)",
                    location.lat,
                    location.lon,
                    bookingViewModel.propertyName
                )

                val mapIntent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                // Pinning the package limits the intent to that one app, so when it is missing,
                // startActivity throws the exception the catch below swallows.
                mapIntent.setPackage("com.google.android.apps.maps")

                context?.let { safeContext ->
                    safeContext.startActivity(mapIntent)
                }
            } catch (e: ActivityNotFoundException) {
                // Google Maps is not installed.
            }
        }
    }

    /**
     * Reuses the error modal to show explanatory text about taxes and fees, with a single OK
     * button and the image delegate taken from LinkCardFragment.
     */
    private fun onTaxesInfoClicked(view: View) {
        val title = getString(R.string.taxesAndFees)
        val message = getString(R.string.taxesAndFeesInfo)
        val buttonDelegate = LinkCardFragment.Companion.AddCardImageDelegate()
        showErrorModal(
            ErrorAlertData(
                title = title,
                message = message,
                primaryButtonText = getString(R.string.dosh_ok),
                imageDelegate = buttonDelegate
            )
        )
    }

    private fun dispatchRatingRequest() {
        // Referrals open only when the booking has a share alert; otherwise nothing happens.
        if (bookingViewModel.hasBookingConfirmationShareAlert()) {
            DestinationNavigator.getInstance()?.navigate(Destination.TravelReferrals(null))
        }
    }

    /**
     * A standalone screen clears the stack up to TRAVEL_MAIN and opens MyBookings(true). It
     * returns true so the press counts as handled even when no navigator instance exists.
     * Otherwise the base class decides.
     */
    override fun onBackPressed(): Boolean {
        when {
            standalone -> {
                DestinationNavigator.getInstance()?.navigate(
                    Destination.ClearUpTo(
                        TravelScreen.TRAVEL_MAIN,
                        Destination.MyBookings(true)
                    )
                )

                return true
            }
            else -> return super.onBackPressed()
        }
    }

    /**
     * Observers are registered before offersAdapter exists. This order holds because
     * viewLifecycleOwner is not yet STARTED here, so no value reaches bindOffers before the
     * adapter is assigned below.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        applyTextStyles()
        observeHeaderImage()
        observeUiModel()
        observeRewards()
        observeOffers()
        observeCancelButton()
        observeToastMessages()
        observeActions()
        setupClickListeners()

        offersAdapter = NearbyOffersAdapter(
            requireContext(),
            childFragmentManager,
            object : NearbyOffersListenerStub() {
                // Only NearbyOffer items navigate, to that venue's brand offers through a deep
                // link. The brand logo URL serves as both icon and banner, and the booking
                // property's location is passed along. Any other item type is ignored.
                override fun onItemClicked(wrapperItem: NearbyOffersWrapper) {
                    when (wrapperItem) {
                        /* Nearby offer was selected. */
                        is NearbyOffersWrapper.NearbyOffer -> {
                            DestinationNavigator.getInstance()?.navigate(
                                Destination.DeepLink(
                                    UrlAction(
                                        DeepLinkAction.FeedNavigation.BrandOffers(
                                            rawAction = "",
                                            brandId = wrapperItem.venue.brand.id,
                                            name = wrapperItem.venue.brand.name,
                                            icon = wrapperItem.venue.brand.logo?.url,
                                            banner = wrapperItem.venue.brand.logo?.url,
                                            location = bookingViewModel.propertyLocation
                                        ),
                                        null
                                    )
                                )
                            )
                        }
                        else -> Unit
                    }
                }

                // Fixing a missing card link always opens card linking with the NORMAL context.
                override fun fixMissingCardLink() {
                    DestinationNavigator.getInstance()?.navigate(Destination.CardLink(CardLinkContext.NORMAL))
                }
            }
        )

        // The impression tracker watches this RecyclerView using the ViewModel's extractor, and
        // its manager is kept so lifecycle calls can reach it.
        binding.offersRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = offersAdapter
            val impressionTracker = ImpressionViewTrackerFactory.getImpressionViewTracker(
                view = this,
                trackingAnalyticsExtractor = bookingViewModel.impressionExtractor
            )
            impressionTrackerManager = impressionTrackerManagerFactory.getImpressionTrackerManager(
                impressionViewTracker = impressionTracker
            )
        }
    }

    /**
     * Dropping the manager with the view stops later pause and resume calls from reaching a
     * tracker bound to a destroyed RecyclerView; the next onViewCreated builds a new one.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        impressionTrackerManager = null
    }

    /**
     * Forwards pause to the impression tracker, if one exists.
     */
    override fun onPause() {
        super.onPause()
        impressionTrackerManager?.onPause()
    }

    /**
     * Forwards resume to the impression tracker, if one exists.
     */
    override fun onResume() {
        super.onResume()
        impressionTrackerManager?.onResume()
    }

    /**
     * Names navBarLayout as the insets target; it reads binding, so it is valid only while the
     * view exists.
     */
    override fun getInsetsTargetView(view: View) = binding.navBarLayout
}
