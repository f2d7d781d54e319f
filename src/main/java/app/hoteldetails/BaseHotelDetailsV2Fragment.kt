/*
 * Shows one hotel's details: an image pager, name, stars and address, amenities, descriptions,
 * rates, refundable options and a price comparison. onViewCreated wires the map child fragment,
 * click handlers and adapters, then registers LiveData observers on viewModel and
 * imageDataProvider that fill all of it. Each bind method takes a nullable UI model, returns early
 * on null, and switches loading, error and content views. Hotel and rate info go to two copies of
 * the summary plate: one fixed in the scroll content, and a drop-down copy that slides in from
 * above once scrolling passes collapseThresholdPx. Two one-shot pre-draw listeners measure the
 * drop-down copy, store scrollOffset and build dropDownAnimator, which onScrollChanged then uses
 * to place it.
 */
package app.hoteldetails

import android.animation.ValueAnimator
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.deeplink2.InterpolatorFactory
import app.travel.ImageGalleryViewModel
import app.travel.HotelImageGalleryUIModel
import app.travel.propertymap.PropertyMapFragment
import app.di.store.BaseFragment
import app.ui.binding.TravelHotelDetailsV2Binding
import app.ui.binding.LicensePlateDropBinding
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.textstyles.BoldDarkText15Style
import app.textstyles.BoldDarkText16LooseStyle
import app.textstyles.CashbackBadgeStyle
import app.textstyles.CenteredBadgeStyle
import app.textstyles.DarkTextBoldStyle
import app.textstyles.DarkTextTranslucentStyle
import app.textstyles.DimmedCaptionTextStyle
import app.textstyles.FadedDarkTextStyle
import app.textstyles.HeaderMediumMidStyle
import app.textstyles.HeaderMediumStyle
import app.textstyles.LargeHeaderBoldTextStyle
import app.textstyles.MediumDarkText12LooseStyle
import app.textstyles.MediumFadedSmallStyle
import app.textstyles.MediumGray12LooseStyle
import app.textstyles.MediumGrayRegularLineStyle
import app.textstyles.MediumLineSpacedStyle
import app.textstyles.MediumWhiteText11Style
import app.textstyles.PrimaryButtonTextStyle
import app.textstyles.RegularDarkTextStyle
import app.textstyles.SilverChaliceLooseCaptionStyle
import app.textstyles.SubtitleTextStyle
import app.textstyles.TranslucentRegularTextStyle
import app.textstyles.WhiteBold10Style
import app.textstyles.WhiteMedium12Style
import app.textstyles.WhiteMediumLargeStyle
import app.theme.colors.ColorPalette
import app.travel.property.AmenityAdapter
import app.travel.property.PropertyDescriptionAdapter
import app.travel.property.HotelDetailsItem
import app.travel.property.HotelImagePagerAdapter
import app.travel.property.PropertyDescriptionItem
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.client.R as coreR
import dosh.core.model.Image
import dosh.core.model.travel.TravelCalendarAccessedFrom
import com.solsaren.client.ui.common.genericadapter.GenericListener
import io.supercharge.shimmerlayout.ShimmerLayout
import kotlin.math.abs
import kotlin.math.min

/**
 * Subclasses supply hotelIntent, mapFragment and both view models; viewModel is already used in
 * onCreate, before any view exists.
 */
abstract class BaseHotelDetailsV2Fragment : BaseFragment<TravelHotelDetailsV2Binding>() {

    /**
     * Shared by every instance and read by the nested pre-draw listeners as well as by
     * updateStickyHeader.
     */
    companion object {
        // Scroll position after which the drop-down header follows the scroll
        private var collapseThresholdPx = 220.dp
        /**
         * Extra gap added to the drop view's height, both when parking it above the screen
         * (scrollOffset) and when computing how far it has slid in.
         */
        private var stickyOffsetPx = 28.dp
    }

    /**
     * Created in initAdapters, which onViewCreated calls before observeViewModel; bindHotelContent
     * writes to both, so an emission before initAdapters would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var amenityAdapter: AmenityAdapter
    private lateinit var descriptionAdapter: PropertyDescriptionAdapter

    protected abstract val hotelIntent: Intent
    protected abstract val mapFragment: PropertyMapFragment
    protected abstract val viewModel: PropertyDetailsViewModel
    protected abstract val imageDataProvider: ImageGalleryViewModel

    /**
     * Drop view height plus stickyOffsetPx, written by ScrollPreDrawListener; until that runs it
     * is 0, so below the threshold the drop view sits at translation 0.
     */
    private var scrollOffset = 0f
    /**
     * Set to true only by LicensePlateDropPreDrawListener when the drop view is tall relative to
     * the scroll view; from then on the bind methods pass null for its stars and divider so those
     * stay gone.
     */
    private var isDropDownShown = false
    /**
     * Built by ScrollPreDrawListener on the first measure and never started;
     * updateDropDownTranslation only seeks it with setCurrentFraction to ease the slide.
     */
    private var dropDownAnimator: ValueAnimator? = null

    override fun bindView(view: View) = TravelHotelDetailsV2Binding.bind(view)

    /**
     * Hides the keyboard and calls activateExperiment once per fragment creation, before the view
     * is inflated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideKeyboard()
        viewModel.activateExperiment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.travel_hotel_details_v2, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyDividerColorsAndStyles()

        // Host the map as a child fragment
        childFragmentManager
            .beginTransaction()
            .replace(R.id.propertyMapFragmentContainer, mapFragment)
            .commit()

        // The map fragment's dismiss callback is routed to viewModel.onMapOpened.
        mapFragment.setOnDismiss {
            viewModel.onMapOpened()
        }

        binding.navBarLayoutHotelDetails.leftContainerClickListener = {
            goBackInActivity()
        }

        binding.navBarLayoutHotelDetails.rightContainerClickListener = {
            openChangeDates()
        }

        // initAdapters must come before observeViewModel at the end of this method, since
        // bindHotelContent may run as soon as observation starts and needs both adapters.
        setupImagePager()
        initAdapters()

        // true marks the first measure, the only one that may hide the drop view's secondary parts
        // and that creates dropDownAnimator.
        setupStickyHeader(true)
        setupScrollListener()

        binding.roomTypeChevron.setOnClickListener(::onEditSearchClick)
        binding.changeDates.setOnClickListener(::onChangeDatesClick)
        binding.rateComparisonLayout.setOnClickListener(::onRateComparisonClick)

        // The full-page error shown by bindHotelContent retries through onRatesRetryClick, which
        // calls viewModel.trackPropertyView.
        with(binding.errorLayout) {
            errorImage.setImageResource(coreR.drawable.alert_server_error)
            errorMessage.text = getString(R.string.dosh_error_message_default)
            errorRetryButton.apply {
                text = this@BaseHotelDetailsV2Fragment.getString(R.string.dosh_retry)
                setOnClickListener(::onRatesRetryClick)
            }
        }

        with(binding) {
            ratesRetryButton.setOnClickListener(::onRoomsRetryClick)
            roomsEmptyLayout.roomsEmptySearchAgainSameHotelButton.setOnClickListener(::onSoldOutSearchClick)
            roomsEmptyLayout.roomsEmptySearchAgainSameDatesButton.setOnClickListener(::onSearchAgainClick)
            // Also fires when bindRateState assigns isChecked a different value, since
            // CompoundButton notifies its listener on programmatic changes too.
            roomTypeMakeRefundableCheckBox.setOnCheckedChangeListener(::onRefundableChecked)
            continueButton.setOnClickListener(::onLicensePlateClick)
        }

        observeViewModel()
    }

    /**
     * Hands the nav bar to BaseFragment as the view its insets handling targets.
     */
    override fun getInsetsTargetView(view: View) = binding.navBarLayoutHotelDetails

    /**
     * Amenities scroll horizontally and descriptions vertically; each adapter gets a listener
     * whose onItemClicked has an empty body.
     */
    private fun initAdapters() {
        with(binding.amenityRecyclerView) {
            amenityAdapter = AmenityAdapter(requireContext(), AmenityClickListener())
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = amenityAdapter
        }

        with(binding.descriptionRecyclerView) {
            descriptionAdapter = PropertyDescriptionAdapter(requireContext(), DescriptionClickListener())
            layoutManager = LinearLayoutManager(context)
            adapter = descriptionAdapter
        }
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed;
     * note comparePricingText feeds bindHotelName, which writes rateComparisonAmount.
     */
    private fun observeViewModel() {
        viewModel.searchState.observe(viewLifecycleOwner, ::bindTravelDates)
        imageDataProvider.uiModelLiveData.observe(viewLifecycleOwner, ::bindImages)
        viewModel.propertyState.observe(viewLifecycleOwner, ::bindHotelContent)
        viewModel.ratesState.observe(viewLifecycleOwner, ::bindRateState)
        viewModel.competitorImage.observe(viewLifecycleOwner, ::bindHeaderImage)
        viewModel.comparePricingText.observe(viewLifecycleOwner, ::bindHotelName)
        viewModel.comparePricingVisible.observe(viewLifecycleOwner, ::bindRateComparisonVisibility)
    }

    /**
     * Registers a one-shot pre-draw listener on the drop view, because its height is only known
     * once it is laid out. fromOnViewCreated is true on the first call and false when
     * bindHotelContent re-measures after details load.
     */
    private fun setupStickyHeader(fromOnViewCreated: Boolean) {
        binding.run {
            val listener = LicensePlateDropPreDrawListener(
                licensePlateDropView.root, true, fromOnViewCreated, this@BaseHotelDetailsV2Fragment,
                licensePlateDropView
            )
            licensePlateDropView.root.viewTreeObserver.addOnPreDrawListener(
                listener
            )
        }
    }

    private fun setupScrollListener() {
        binding.mainScrollView.setOnScrollChangeListener(::onScrollChanged)
    }

    /**
     * Keeps the page indicator in step with swipes; offscreenPageLimit 5 keeps up to five pages on
     * each side of the current one alive.
     */
    private fun setupImagePager() {
        binding.imageViewPager.apply {
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(state: Int) {

                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    updateImageIndicator(position)
                }
            })

            offscreenPageLimit = 5
        }
    }

    /**
     * Runs only when viewModel.hasImages(); it stores the pager's current index in
     * imageDataProvider before viewModel.openReviews and before starting hotelIntent, so the
     * selection is recorded first. With no attached activity nothing starts.
     */
    private fun onImageClick(binding: TravelHotelDetailsV2Binding, view: View) {
        if (viewModel.hasImages()) {
            val position = binding.imageViewPager.currentItem
            imageDataProvider.selectImage(position)

            viewModel.openReviews()

            activity?.startActivity(hotelIntent)
        }
    }

    /**
     * Open so subclasses can change what the continue button does; the default books the
     * recommended rate, then navigates to Destination.Map2. With no DestinationNavigator instance
     * the view model call still happens but nothing navigates.
     */
    open fun onOpenRoomsSelector() {
        viewModel.bookRecommendedRate()

        DestinationNavigator.instance?.navigate(Destination.Map2)
    }

    /**
     * Retry for the full-page error layout; onRoomsRetryClick below is the retry for
     * ratesRetryButton and calls viewModel.openDates.
     */
    private fun onRatesRetryClick(view: View) {
        viewModel.trackPropertyView()
    }

    private fun onRoomsRetryClick(view: View) {
        viewModel.openDates()
    }

    /**
     * Marks the calendar as opened from SOLD_OUT, then goes to Destination.Support2, the same
     * destination openChangeDates uses with CHANGE_DATES.
     */
    private fun onSoldOutSearchClick(view: View) {
        viewModel.openCalendar(TravelCalendarAccessedFrom.SOLD_OUT)
        DestinationNavigator.instance?.navigate(Destination.Support2)
    }

    /**
     * goBackInActivity runs before the destination check, so the check sees whatever the navigator
     * reports after that call. Navigation to Destination.Settings happens for any id other than
     * the two results fragments, including a null id.
     */
    private fun onSearchAgainClick(view: View) {
        viewModel.openResults()
        goBackInActivity()
        // Navigate unless already on a hotel results screen
        when (DestinationNavigator.instance?.getCurrentDestinationId()) {
            R.id.hotelResultsFragment,
            R.id.unAuthedHotelResultsFragment -> { /* already there */
            }
            else -> DestinationNavigator.instance?.navigate(Destination.Settings)
        }
    }

    /**
     * Forwards every checked change, from the user or from bindRateState, to the view model.
     */
    private fun onRefundableChecked(button: CompoundButton, checked: Boolean) {
        viewModel.onRefundableToggled(checked)
    }

    private fun onChangeDatesClick(view: View) {
        openChangeDates()
    }


    /**
     * Only the vertical position is used; the other arguments are ignored.
     */
    private fun onScrollChanged(
        view: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        updateStickyHeader(scrollY)
    }

    /**
     * Fixed colors and text styles applied once per view; nothing here depends on data.
     */
    private fun applyDividerColorsAndStyles() {
        with(binding) {
            root.setBackgroundColor { primary }

            // "Sticky" Toolbar
            licensePlateDivider.setBackgroundColor(ColorPalette.white)
            licensePlateDropView.licensePlateDropViewDivider.setBackgroundColor(ColorPalette.white)

            // Amenities
            amenitiesTopDivider.setBackgroundColor(ColorPalette.white)
            amenitiesBottomDivider.setBackgroundColor(ColorPalette.white)

            // Address
            addressDivider.setBackgroundColor(ColorPalette.white)

            // Change Dates
            changeDatesDivider.setBackgroundColor(ColorPalette.white)

            // Rate Comparison
            rateComparisonTopDivider.setBackgroundColor(ColorPalette.white)

            // Loading Descriptions
            loadingDescriptionsDivider.setBackgroundColor(ColorPalette.white)

            // Bottom container
            bottomLayout.setBackgroundColor { primary }

            navBarTitle.applyStyle(WhiteMediumLargeStyle)
            navBarDates.applyStyle(DimmedCaptionTextStyle)
            navBarRooms.applyStyle(WhiteMedium12Style)
            navBarOccupants.applyStyle(WhiteMedium12Style)
            navBarEditDatesText.applyStyle(WhiteBold10Style)
            licensePlateHotelName.applyStyle(BoldDarkText16LooseStyle)
            licensePlateHotelLocality.applyStyle(MediumLineSpacedStyle)
            licensePlateRatePrice.applyStyle(SubtitleTextStyle)
            licensePlateRatePricePerNight.applyStyle(MediumFadedSmallStyle)
            licensePlateRateCashBack.applyStyle(CashbackBadgeStyle)
            licensePlateDropView.licensePlateDropViewHotelName.applyStyle(BoldDarkText16LooseStyle)
            licensePlateDropView.licensePlateDropViewHotelLocality.applyStyle(MediumLineSpacedStyle)
            licensePlateDropView.licensePlateDropViewRatePrice.applyStyle(SubtitleTextStyle)
            licensePlateDropView.licensePlateDropViewRatePricePerNight.applyStyle(MediumFadedSmallStyle)
            licensePlateDropView.licensePlateDropViewRateCashBack.applyStyle(CashbackBadgeStyle)
            imagePageIndicator.applyStyle(MediumWhiteText11Style)
            address.applyStyle(SilverChaliceLooseCaptionStyle)
            bonusItem.bonus.applyStyle(CenteredBadgeStyle)
            roomTypeTitle.applyStyle(DarkTextTranslucentStyle)
            roomTypeName.applyStyle(BoldDarkText15Style)
            roomTypeRefundableNotAvailable.applyStyle(MediumDarkText12LooseStyle)
            roomTypeRefundableDisclaimer.applyStyle(MediumGray12LooseStyle)
            rateComparisonTitle.applyStyle(FadedDarkTextStyle)
            rateComparisonAmount.applyStyle(DarkTextBoldStyle)
            rateComparisonAmountPerNight.applyStyle(RegularDarkTextStyle)
            roomsErrorMessage.applyStyle(MediumGrayRegularLineStyle)
            ratesRetryButton.applyStyle(PrimaryButtonTextStyle)
            roomsEmptyLayout.roomsEmptySoldOut.applyStyle(LargeHeaderBoldTextStyle)
            roomsEmptyLayout.roomsEmptyTitle.applyStyle(HeaderMediumStyle)
            roomsEmptyLayout.roomsEmptySubtitle.applyStyle(TranslucentRegularTextStyle)
            roomsEmptyLayout.roomsEmptySearchAgain.applyStyle(HeaderMediumMidStyle)
            roomsEmptyLayout.roomsEmptySearchAgainSameHotelButton.applyStyle(
                PrimaryButtonTextStyle
            )
            roomsEmptyLayout.roomsEmptySearchAgainSameDatesButton.applyStyle(
                PrimaryButtonTextStyle
            )
        }
    }

    /**
     * Below collapseThresholdPx the drop view is parked fully above at -scrollOffset; from the
     * threshold on, its offset is computed from its live height. Example with threshold 440px,
     * offset 56px and a 200px drop view: scrollY 300 gives -256, scrollY 500 gives min(0, 500 -
     * 440 - 256) = -196, and scrollY 696 or more gives 0, fully shown.
     */
    private fun updateStickyHeader(scrollY: Int) {
        if (scrollY >= collapseThresholdPx) {
            val dropDownHeight = (binding.licensePlateDropView.root.height + stickyOffsetPx).toFloat()
            updateDropDownTranslation(dropDownHeight, scrollY)
        } else {
            binding.licensePlateDropView.root.translationY = -scrollOffset
        }
    }

    /**
     * The linear translation runs from -dropDownHeight at the threshold to 0 once scrollY passes
     * threshold plus dropDownHeight. When dropDownAnimator exists, it becomes a fraction (1
     * hidden, 0 shown), and the animator's interpolated value between 0 and its end value replaces
     * it, easing the slide; -196 of 256 gives fraction about 0.77.
     */
    private fun updateDropDownTranslation(dropDownHeight: Float, scrollY: Int) {
        // Slide the drop-down header in as the page scrolls past the threshold
        var translationY =
            min(0f, scrollY.toFloat() - collapseThresholdPx - dropDownHeight)

        // ValueAnimator.setCurrentFraction exists only from API 22, so older devices keep the
        // linear value.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            dropDownAnimator?.let {
                val fraction = abs(translationY / dropDownHeight)
                it.setCurrentFraction(fraction)
                translationY = it.animatedValue as Float
            }
        }

        binding.licensePlateDropView.root.translationY = translationY
    }

    /**
     * A non-null error swaps the whole scroll view for the error layout; otherwise name, locality
     * and stars go to both summary plates.
     */
    private fun bindHotelContent(model: HotelDetailsV2UIModel?) {
        model ?: return

        if (model.error != null) {
            binding.errorLayout.visible()
            binding.mainScrollView.gone()
        } else {
            binding.errorLayout.gone()
            binding.mainScrollView.visible()

            bindHotelInfo(
                binding.licensePlateHotelName,
                binding.licensePlateHotelLocality,
                binding.licensePlateHotelStars,
                model
            )

            // Once isDropDownShown is true the drop view's stars are passed as null, so
            // bindHotelInfo cannot make them visible again after the pre-draw listener hid them.
            bindHotelInfo(
                binding.licensePlateDropView.licensePlateDropViewHotelName,
                binding.licensePlateDropView.licensePlateDropViewHotelLocality,
                if (isDropDownShown) null else binding.licensePlateDropView.licensePlateDropViewHotelStars,
                model
            )

            binding.address.text = model.addressText

            // While details load, loading placeholders show for both sections and the real lists
            // are withheld.
            if (model.loadingDetails) {
                binding.amenitiesLayout.visible()
                binding.loadingAmenities.visible()

                // Reserve space for amenities while details are loading
                binding.amenityRecyclerView.invisible()

                binding.loadingDescriptionsDivider.visible()
                binding.loadingDescriptions.visible()
                binding.descriptionRecyclerView.gone()

            } else {
                binding.loadingAmenities.gone()

                // An empty amenity list hides the whole section rather than showing an empty row.
                if (model.amenities.isNotEmpty()) {
                    binding.amenitiesLayout.visible()
                    binding.amenityRecyclerView.visible()
                    amenityAdapter.setItems(model.amenities)
                } else {
                    binding.amenitiesLayout.gone()
                    binding.amenityRecyclerView.gone()
                }

                descriptionAdapter.setItems(model.descriptions)

                binding.loadingDescriptionsDivider.gone()
                binding.loadingDescriptions.gone()
                binding.descriptionRecyclerView.visible()

                // Loaded content can change the drop view's height, so it is measured again; false
                // skips hiding parts and rebuilding dropDownAnimator and only refreshes
                // scrollOffset. Each such emission adds another one-shot listener.
                setupStickyHeader(false)
            }
        }
    }

    /**
     * Null views are skipped, which is how callers keep hidden parts hidden. A null starRating
     * makes the bar invisible rather than gone, so it keeps its space; a rating of 4 shows the bar
     * set to 4f.
     */
    private fun bindHotelInfo(
        hotelName: TextView?,
        hotelLocality: TextView?,
        ratingView: AppCompatRatingBar?,
        model: HotelDetailsV2UIModel
    ) {
        hotelName?.text = model.hotelNameText
        hotelLocality?.text = model.localityText
        ratingView?.let {
            model.starRating
                ?.let { value ->
                    it.visible()
                    it.rating = value.toFloat()
                }
                ?: it.invisible()
        }
    }

    /**
     * Same dual binding as bindHotelContent, with the drop view's divider passed as null once
     * isDropDownShown is set.
     */
    private fun bindRateState(rateModel: HotelDetailsV2RoomUIModel?) {
        rateModel ?: return

        bindRateDetails(
            binding.licensePlateDivider,
            binding.licensePlateShimmerLayout,
            binding.licensePlateRateDetails,
            binding.licensePlateRatePrice,
            binding.licensePlateRateCashBack,
            rateModel
        )

        bindRateDetails(
            if (isDropDownShown) null else binding.licensePlateDropView.licensePlateDropViewDivider,
            binding.licensePlateDropView.licensePlateDropViewShimmerLayout,
            binding.licensePlateDropView.licensePlateDropViewRateDetails,
            binding.licensePlateDropView.licensePlateDropViewRatePrice,
            binding.licensePlateDropView.licensePlateDropViewRateCashBack,
            rateModel
        )

        // loadingFailed is checked first, so a failed load shows roomsError even if ratesSoldOut
        // is also set; that branch leaves roomsEmptyLayout as it was.
        when {
            rateModel.loadingFailed -> binding.roomsError.visible()
            rateModel.ratesSoldOut -> {
                binding.roomsError.gone()
                binding.roomsEmptyLayout.root.visible()
            }
            else -> {
                binding.roomsError.gone()
                binding.roomsEmptyLayout.root.gone()
            }
        }

        // The promotion banner shows only when rates are not loading and promotionMessage is
        // non-null.
        if (!rateModel.loadingRates) {
            rateModel.promotionMessage?.let {
                binding.bonusItem.bonus.text = it
                binding.bonusItem.root.visible()
            } ?: let {
                binding.bonusItem.root.gone()
            }
        } else {
            binding.bonusItem.root.gone()
        }

        if (rateModel.roomTypeLayoutVisible) {
            binding.addressDivider.visible()
            binding.roomTypeLayout.visible()
        } else {
            binding.addressDivider.gone()
            binding.roomTypeLayout.gone()
        }

        binding.roomTypeName.text = rateModel.roomTypeNameText

        // Assigning isChecked triggers onRefundableChecked when the value changes, so
        // viewModel.onRefundableToggled receives the model's own value back.
        with(binding.roomTypeMakeRefundableCheckBox) {
            isEnabled = rateModel.makeRefundableCheckBoxEnabled
            if (rateModel.makeRefundableCheckBoxVisible) {
                visible()
            } else {
                gone()
            }

            isChecked = rateModel.makeRefundableCheckBoxChecked
        }

        if (rateModel.refundableRateNotAvailableTextVisible) {
            binding.roomTypeRefundableNotAvailable.visible()
        } else {
            binding.roomTypeRefundableNotAvailable.gone()
        }

        // A null disclaimer hides the text instead of leaving the previous one.
        rateModel.roomTypeRefundableDisclaimerText?.let {
            binding.roomTypeRefundableDisclaimer.apply {
                text = it
                visible()
            }
        } ?: let {
            binding.roomTypeRefundableDisclaimer.gone()
        }

        binding.continueButton.isEnabled = rateModel.continueButtonEnabled
    }

    /**
     * Three states: loading shows and starts the shimmer with details invisible to keep their
     * space, and also hides roomsEmptyLayout; failure or sold-out removes divider, shimmer and
     * details; otherwise details show over an invisible shimmer. Null views are skipped.
     */
    private fun bindRateDetails(
        divider: View?,
        shimmer: ShimmerLayout?,
        details: ViewGroup?,
        price: TextView?,
        cashBack: TextView?,
        rateModel: HotelDetailsV2RoomUIModel
    ) {
        if (rateModel.loadingRates) {
            divider?.visible()
            shimmer?.visible()
            shimmer?.startShimmerAnimation()
            details?.invisible()
            binding.roomsEmptyLayout.root.gone()
        } else if (rateModel.loadingFailed || rateModel.ratesSoldOut) {
            divider?.gone()
            shimmer?.gone()
            details?.gone()
        } else {
            divider?.visible()
            shimmer?.invisible()
            details?.visible()
        }

        price?.text = rateModel.selectedRatePrice
        cashBack?.text = rateModel.selectedRateCashBack

        // Both branches set size, background, padding and color, so switching displayAfterCashBack
        // fully restyles the cashback text: plain 14sp dark gray beside a 19sp price, or a padded
        // 13sp badge beside a 16sp price.
        if (rateModel.displayAfterCashBack) {
            price?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19f)
            cashBack?.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                background = null
                setPadding(0, 0, 0, 0)
                setTextColor(
                    ContextCompat.getColor(context, R.color.dark_gray2)
                )
            }
        } else {
            price?.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            cashBack?.apply {
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                setBackgroundResource(R.drawable.hotel_room_cashback_bg)
                setPadding(12.dp, 4.dp, 12.dp, 4.dp)
                setTextColor(
                    ContextCompat.getColor(context, coreR.color.dosh_purple)
                )
            }
        }
    }

    /**
     * Converts the zero-based pager index to one-based text: index 0 with 8 images formats with 1
     * and 8.
     */
    private fun updateImageIndicator(index: Int) {
        binding.imagePageIndicator.text = getString(
            R.string.imagePageIndicator,
            index + 1,
            imageDataProvider.imageCount
        )
    }

    /**
     * Each non-loading emission builds a new adapter and moves the pager to selectedImageIndex, or
     * to 0 when there are no URLs. Without a context the adapter is left as it was, but visibility
     * still changes.
     */
    private fun bindImages(model: HotelImageGalleryUIModel?) {
        model ?: return

        if (model.loading) {
            binding.loadingImage.visible()
            binding.imagePageIndicator.invisible()
            binding.imageViewPager.invisible()
        } else {
            context?.let {
                val listener = View.OnClickListener { view -> onImageClick(binding, view) }
                binding.imageViewPager.adapter = HotelImagePagerAdapter(
                    it,
                    model.imageURLs,
                    listener
                )
            }
            binding.loadingImage.invisible()
            binding.imageViewPager.visible()

            if (model.imageURLs.isEmpty()) {
                binding.imagePageIndicator.invisible()
                binding.imageViewPager.currentItem = 0
            } else {
                binding.imagePageIndicator.visible()
                updateImageIndicator(model.selectedImageIndex)
                binding.imageViewPager.currentItem = model.selectedImageIndex
            }
        }
    }

    /**
     * Shared by the nav bar's right container and the changeDates button.
     */
    private fun openChangeDates() {
        viewModel.openCalendar(TravelCalendarAccessedFrom.CHANGE_DATES)
        DestinationNavigator.instance?.navigate(Destination.Support2)
    }

    /**
     * A null model leaves the nav bar unchanged; the change-dates row and its divider are shown or
     * hidden together.
     */
    private fun bindTravelDates(searchModel: HotelDetailsV2NavBarUIModel?) {
        searchModel?.let {
            binding.navBarDates.text = it.datesText
            binding.navBarRooms.text = it.roomsText
            binding.navBarOccupants.text = it.occupantsCountText

            if (it.changeDatesButtonVisible) {
                binding.changeDatesDivider.visible()
                binding.changeDates.visible()
            } else {
                binding.changeDatesDivider.gone()
                binding.changeDates.gone()
            }
        }
    }

    private fun onEditSearchClick(view: View) {
        viewModel.openSearch()

        DestinationNavigator.instance?.navigate(Destination.Feed)
    }

    private fun onLicensePlateClick(view: View) {
        onOpenRoomsSelector()
    }

    private fun onRateComparisonClick(view: View) {
        viewModel.openReviewList()

        DestinationNavigator.instance?.navigate(Destination.Terms)
    }

    /**
     * Like bindHotelName and bindRateComparisonVisibility below, a null value leaves the view as
     * it was.
     */
    private fun bindHeaderImage(image: Image?) {
        image?.let {
            binding.rateComparisonCompetitorsImageViewSwitcher.image = image
        }
    }

    private fun bindHotelName(name: String?) {
        name?.let {
            binding.rateComparisonAmount.text = name
        }
    }

    private fun bindRateComparisonVisibility(visible: Boolean?) {
        visible?.also {
            binding.rateComparisonLayout.apply {
                if (it) {
                    visible()
                } else {
                    gone()
                }
            }
        }
    }

    class AmenityClickListener : GenericListener<HotelDetailsItem> {
        override fun onItemClicked(wrapperItem: HotelDetailsItem) {}
    }

    class DescriptionClickListener : GenericListener<PropertyDescriptionItem> {
        override fun onItemClicked(wrapperItem: PropertyDescriptionItem) {}
    }

    /**
     * First stage of the measurement chain, attached by setupStickyHeader to the drop view. It
     * removes itself so it runs once, and returns returnValue (true) so the current draw goes
     * ahead.
     */
    class LicensePlateDropPreDrawListener(
        private val view: View, private val returnValue: Boolean,
        private val fromOnViewCreated: Boolean,
        private val fragment: BaseHotelDetailsV2Fragment,
        private val binding: LicensePlateDropBinding
    ) :
        ViewTreeObserver.OnPreDrawListener {
        override fun onPreDraw(): Boolean {
            view.viewTreeObserver.removeOnPreDrawListener(this)

            view.width
            val height = view.height

            // If the drop view takes too much of the scroll view, hide its secondary parts
            if (fromOnViewCreated && height / fragment.binding.mainScrollView.height.toFloat() >= 0.25f) {
                fragment.isDropDownShown = true
                binding.licensePlateDropViewHotelLocality.gone()
                binding.licensePlateDropViewHotelStars.gone()
                binding.licensePlateDropViewDivider.gone()
            }

            // Get callback again to run after first getting size.
            binding.root.viewTreeObserver.addOnPreDrawListener(
                ScrollPreDrawListener(
                    binding.root,
                    true,
                    fragment,
                    fromOnViewCreated,
                    binding
                )
            )
            return returnValue
        }
    }

    /**
     * Second stage: stores scrollOffset from the current height. Only on the first measure does it
     * park the drop view above, create dropDownAnimator, make the drop view visible and place it
     * for the current scroll position.
     */
    class ScrollPreDrawListener(
        private val view: View, private val returnValue: Boolean,
        private val fragment: BaseHotelDetailsV2Fragment,
        private val fromOnViewCreated: Boolean,
        private val binding: LicensePlateDropBinding
    ) :
        ViewTreeObserver.OnPreDrawListener {

        override fun onPreDraw(): Boolean {
            view.viewTreeObserver.removeOnPreDrawListener(this)

            view.width
            val height = view.height

            // A 200px drop view with a 56px stickyOffsetPx gives scrollOffset 256.
            fragment.scrollOffset = height + stickyOffsetPx.toFloat()

            if (fromOnViewCreated) {
                binding.root.translationY = -fragment.scrollOffset

                // Animator driven by scroll position to slide the drop view into place
                ValueAnimator.ofFloat(0f, binding.root.translationY).apply {
                    interpolator = InterpolatorFactory.createDefaultInterpolator()
                }.also {
                    fragment.dropDownAnimator = it
                }

                // Made visible only after its translation is set, then placed for the current
                // scrollY, so a page already scrolled past the threshold shows it at once.
                binding.root.visible()
                fragment.updateStickyHeader(fragment.binding.mainScrollView.scrollY)
            }
            return returnValue
        }
    }
}
