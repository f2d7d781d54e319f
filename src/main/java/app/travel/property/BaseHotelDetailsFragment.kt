/*
 * Shows a hotel's detail screen: an image pager, the featured price and cashback, a rate
 * comparison row, amenities, descriptions, an embedded map and a list of available rooms.
 * Subclasses supply the two view models, the map fragment and the intent for the image screen.
 * onViewCreated styles the views, commits the map fragment, builds the pager and the three
 * adapters, wires the click handlers and only then starts observing. Each LiveData observer turns
 * one UI model into visibility and text changes; most observers ignore null values. Clicks either
 * call a view model method and then navigate through DestinationNavigator, or start an activity.
 */
package app.travel.property

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import app.di.store.BaseFragment
import app.textstyles.BoldDarkTitleStyle
import app.textstyles.ButtonTextStyle
import app.textstyles.CashbackBadgeStyle
import app.textstyles.CenteredBadgeStyle
import app.textstyles.DarkCaptionStyle
import app.textstyles.DarkTextBoldStyle
import app.textstyles.DimmedCaptionTextStyle
import app.textstyles.HeaderMediumMidStyle
import app.textstyles.HeaderMediumStyle
import app.textstyles.LargeHeaderBoldTextStyle
import app.textstyles.MediumDarkLineSpacedTextStyle
import app.textstyles.MediumGrayRegularLineStyle
import app.textstyles.MediumWhiteText11Style
import app.textstyles.PressedStateMediumStyle
import app.textstyles.PrimaryButtonTextStyle
import app.textstyles.RegularDarkTextStyle
import app.textstyles.RoomsEmptySubtitleStyle
import app.textstyles.SilverCaptionStyle
import app.textstyles.SilverChaliceLooseCaptionStyle
import app.textstyles.TranslucentRegularTextStyle
import app.textstyles.WhiteMedium12Style
import app.textstyles.WhiteMediumLargeStyle
import app.travel.HotelImageGalleryUIModel
import app.travel.ImageGalleryViewModel
import app.travel.propertymap.PropertyMapFragment
import app.theme.colors.ColorPalette
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.ui.binding.HotelDetailsBinding
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.utils.PhoneUtils
import dosh.core.model.Image
import dosh.core.model.travel.TravelCalendarAccessedFrom
import com.solsaren.client.model.travel.TravelPropertyRate
import com.solsaren.client.ui.common.genericadapter.GenericListener
import travel.availablerooms.AvailableRoomsAdapter
import travel.availablerooms.RateWrapper

abstract class BaseHotelDetailsFragment : BaseFragment<HotelDetailsBinding>() {

    /**
     * Supplies the price, header, details and rooms LiveData and receives the user actions from
     * the click handlers.
     */
    protected abstract val hotelViewModel: PropertyDetailsViewModel
    /**
     * Supplies the image gallery model; its imageCount is the total in the page indicator, and it
     * records the selected image before hotelIntent is started.
     */
    protected abstract val propertyViewModel: ImageGalleryViewModel
    /**
     * Committed into propertyMapFragmentContainer in onViewCreated; its dismiss callback is
     * registered in setUpAdapters.
     */
    protected abstract val mapFragment: PropertyMapFragment
    /**
     * Started through the hosting activity when an image is tapped and hotelViewModel.hasImages is
     * true.
     */
    protected abstract val hotelIntent: Intent

    /**
     * The three adapters are created in setUpAdapters, which runs before observeViewModel, so
     * observers that call setItems find them initialised.
     */
    private lateinit var roomsAdapter: AvailableRoomsAdapter
    private lateinit var amenityAdapter: AmenityAdapter
    private lateinit var descriptionAdapter: PropertyDescriptionAdapter

    override fun bindView(view: View): HotelDetailsBinding = HotelDetailsBinding.bind(view)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideKeyboard()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here (attachToRoot is false); the container only supplies
        // layout parameters.
        return inflater.inflate(R.layout.travel_hotel_details, container, false)
    }

    /**
     * Open so subclasses can react to a rate differently. A null rate does nothing; otherwise the
     * rate is stored in the view model before navigating, so the next destination can read it.
     */
    open fun onRateSelected(rate: TravelPropertyRate?) {
        rate?.let {
            hotelViewModel.selectRate(rate)
            DestinationNavigator.getInstance()?.navigate(Destination.Map2)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyStyles()

        // replace rather than add, so calling onViewCreated again leaves one map fragment in the
        // container, not two.
        childFragmentManager
            .beginTransaction()
            .replace(R.id.propertyMapFragmentContainer, mapFragment)
            .commit()

        // Tapping the nav bar's left container leaves the screen through goBackInActivity; it does
        // not reload the data.
        binding.navBarLayoutHotelDetails.leftContainerClickListener = { refreshContent() }

        // The pager and the adapters must exist before observeViewModel, because showImages,
        // showHotelDetails and showRooms write into them.
        setUpImagePager()
        setUpAdapters()

        binding.rateComparisonLayout.setOnClickListener(::onAmenitiesClicked)
        binding.seeMoreRooms.setOnClickListener(::onSeeMoreRoomsClicked)
        binding.changeDates.setOnClickListener(::onChangeDatesClicked)
        binding.phoneNumber.setOnClickListener(::onPhoneClicked)

        // The error layout is filled here once; showHotelDetails only switches between it and
        // mainScrollView.
        with(binding.errorLayout) {
            errorImage.setImageResource(com.solsaren.client.R.drawable.alert_server_error)
            errorMessage.text = getString(R.string.dosh_error_message_default)
            errorRetryButton.text = getString(R.string.dosh_retry)
            errorRetryButton.setOnClickListener(::onErrorRetryClicked)
        }

        binding.ratesRetryButton.setOnClickListener(::onRatesRetryClicked)
        // In the empty-rooms layout, the same-hotel button opens the calendar and the same-dates
        // button runs the rooms retry.
        binding.roomsEmptyLayout.roomsEmptySearchAgainSameHotelButton.setOnClickListener(::onSoldOutSearchClicked)
        binding.roomsEmptyLayout.roomsEmptySearchAgainSameDatesButton.setOnClickListener(::onRoomsRetryClicked)

        observeViewModel()
    }

    /**
     * Window insets go to the nav bar rather than to the root view.
     */
    override fun getInsetsTargetView(view: View): View = binding.navBarLayoutHotelDetails

    private fun refreshContent() {
        goBackInActivity()
    }

    private fun onImagePageSelected(position: Int) {
        updateImageIndicator(position)
    }

    private fun applyStyles() {
        binding.root.setBackgroundColor { primary }

        // Every divider gets ColorPalette.white; the root gets the palette's primary colour.
        with(ColorPalette) {
            binding.topDivider.setBackgroundColor(white)
            binding.rateComparisonTopDivider.setBackgroundColor(white)
            binding.rateComparisonBottomDivider.setBackgroundColor(white)
            binding.mapTopDivider.setBackgroundColor(white)
            binding.amenitiesTopDivider.setBackgroundColor(white)
            binding.loadingDescriptionsDivider.setBackgroundColor(white)
        }

        binding.navBarTitle.applyStyle(WhiteMediumLargeStyle)
        binding.navBarDates.applyStyle(DimmedCaptionTextStyle)
        binding.navBarRooms.applyStyle(WhiteMedium12Style)
        binding.navBarOccupants.applyStyle(WhiteMedium12Style)

        binding.imagePageIndicator.applyStyle(MediumWhiteText11Style)
        binding.hotelName.applyStyle(MediumDarkLineSpacedTextStyle)
        binding.featuredPrice.applyStyle(BoldDarkTitleStyle)
        binding.featuredSubText.applyStyle(SilverCaptionStyle)
        binding.featuredCashBack.applyStyle(CashbackBadgeStyle)
        binding.bonusItem.bonus.applyStyle(CenteredBadgeStyle)
        binding.roomsErrorMessage.applyStyle(MediumGrayRegularLineStyle)
        binding.ratesRetryButton.applyStyle(PrimaryButtonTextStyle)

        binding.rateComparisonTitle.applyStyle(TranslucentRegularTextStyle)
        binding.rateComparisonAmount.applyStyle(DarkTextBoldStyle)
        binding.rateComparisonAmountPerNight.applyStyle(RegularDarkTextStyle)
        binding.seeMoreRooms.applyStyle(ButtonTextStyle)
        binding.address.applyStyle(SilverChaliceLooseCaptionStyle)
        binding.phoneNumber.applyStyle(PressedStateMediumStyle)

        binding.roomsEmptyLayout.roomsEmptySoldOut.applyStyle(LargeHeaderBoldTextStyle)
        binding.roomsEmptyLayout.roomsEmptyTitle.applyStyle(HeaderMediumStyle)
        binding.roomsEmptyLayout.roomsEmptySubtitle.applyStyle(RoomsEmptySubtitleStyle)
        binding.roomsEmptyLayout.roomsEmptySearchAgain.applyStyle(HeaderMediumMidStyle)
        binding.roomsEmptyLayout.roomsEmptySearchAgainSameHotelButton.applyStyle(PrimaryButtonTextStyle)
        binding.roomsEmptyLayout.roomsEmptySearchAgainSameDatesButton.applyStyle(PrimaryButtonTextStyle)

        binding.errorLayout.errorMessage.applyStyle(DarkCaptionStyle)
        binding.errorLayout.errorRetryButton.applyStyle(PrimaryButtonTextStyle)
    }

    /**
     * All observers are tied to viewLifecycleOwner, so they stop when the view is destroyed and
     * are registered again on the next onViewCreated.
     */
    private fun observeViewModel() {
        with (hotelViewModel) {
            providerLogo.observe(viewLifecycleOwner) { logo -> showImage(logo) }
            comparePricingText.observe(viewLifecycleOwner) { text -> showFeaturedPrice(text) }
            comparePricingVisible.observe(viewLifecycleOwner) { visible ->
                updateRateComparison(
                    visible
                )
            }
            searchHeaderValue.observe(viewLifecycleOwner) { header -> showNavBarInfo(header) }
            propertyDetailsHeaderValue.observe(viewLifecycleOwner) { header -> showHotelDetails(header) }
            ratesStateValue.observe(viewLifecycleOwner) { rooms -> showRooms(rooms) }
        }

        propertyViewModel.uiModelLiveData.observe(viewLifecycleOwner) { data -> showImages(data) }
    }

    private fun showImage(image: Image?) {
        if (image == null) return
        // A null logo keeps the previous image rather than clearing it.
        binding.rateComparisonCompetitorsImageViewSwitcher.image = image
    }

    private fun showFeaturedPrice(text: String?) {
        if (text == null) return
        binding.rateComparisonAmount.text = text
    }

    /**
     * Exactly one of topDivider and rateComparisonLayout is shown: true shows the comparison row
     * and hides the divider, false does the reverse. Null leaves both unchanged.
     */
    private fun updateRateComparison(visible: Boolean?) {

        with (binding) {

            if (visible == null) return

            when (visible) {
                true -> {
                    topDivider.gone()
                    rateComparisonLayout.visible()
                }
                false -> {
                    topDivider.visible()
                    rateComparisonLayout.gone()
                }
            }

        }

    }

    private fun showNavBarInfo(header: SearchHeaderUiModel?) {
        with (binding) {
            header?.let {
                navBarDates.text = header.dates
                navBarRooms.text = header.rooms
                navBarOccupants.text = header.occupants
            }
        }
    }

    /**
     * An error wins over everything else: with a non-null error only the error layout is shown and
     * the text, shimmer and list updates below are skipped, so the views keep their earlier
     * contents.
     */
    private fun showHotelDetails(fragmentHeader: HotelDetailsUiModel?) {
        fragmentHeader?.run {
            with (binding) {

                if (error != null) {
                    errorLayout.visible()
                    mainScrollView.gone()
                    return
                }

                errorLayout.gone()
                mainScrollView.visible()

                hotelName.text = hotelNameText
                featuredPrice.text = featuredPriceText
                featuredCashBack.text = featuredCashBackText
                // A blank cashback text, such as "" or "  ", hides the badge instead of showing an
                // empty one.
                if (featuredCashBackText.isBlank()) {
                    featuredCashBack.gone()
                } else {
                    featuredCashBack.visible()
                }
                address.text = this@run.addressText
                phoneNumber.text = this@run.phoneNumberText

                // While rates load, the shimmer placeholders are shown; afterwards they become
                // invisible rather than gone, so they keep their space in the layout.
                if (loadingRates) {
                    shimmerLayout.startShimmerAnimation()
                    featuredPerNightAmountShimmer.visible()
                    featuredPerNightShimmer.visible()
                    featuredCashBackShimmer.visible()
                } else {
                    shimmerLayout.stopShimmerAnimation()
                    featuredPerNightAmountShimmer.invisible()
                    featuredPerNightShimmer.invisible()
                    featuredCashBackShimmer.invisible()
                }

                // While details load, the amenity list is only made invisible but the description
                // list is removed (gone), and both loading placeholders are shown.
                if (loadingDetails) {
                    loadingAmenities.visible()
                    amenityRecyclerView.invisible()
                    loadingDescriptionsDivider.visible()
                    loadingDescriptions.visible()
                    descriptionRecyclerView.gone()
                } else {
                    loadingAmenities.gone()
                    // With no amenities the list is hidden and the adapter is not updated, so it
                    // keeps any earlier items.
                    if (amenities.isNotEmpty()) {
                        amenityRecyclerView.visible()
                        amenityAdapter.setItems(amenities)
                    } else {
                        amenityRecyclerView.gone()
                    }

                    // Descriptions are handed to the adapter even when the list is empty, and the
                    // description list is always made visible once loading ends.
                    descriptionAdapter.setItems(descriptions)
                    loadingDescriptionsDivider.gone()
                    loadingDescriptions.gone()
                    descriptionRecyclerView.visible()
                }
            }
        }
    }

    /**
     * The adapter receives the rooms before any branch runs, so the list contents follow the model
     * in every state. Loading is checked before the error, so a model that is loading and has an
     * error shows the loading state. Only the non-empty branch returns early; the loading, error
     * and empty branches fall through to hide the bonus badge and the change-dates button.
     */
    private fun showRooms(roomsFragmentHeader: HotelDetailsRoomListUiModel?) {
        with (binding) {
            roomsFragmentHeader?.let { roomsHeader ->
                roomsAdapter.setItems(roomsHeader.rooms)

                if (roomsHeader.loading) {
                    featuredSubText.invisible()
                    roomsError.gone()
                    roomsRecyclerView.visible()
                    seeMoreRooms.gone()
                    roomsEmptyLayout.root.gone()
                } else if (roomsHeader.error != null) {
                    featuredSubText.invisible()
                    roomsError.visible()
                    roomsRecyclerView.gone()
                    seeMoreRooms.gone()
                } else if (roomsHeader.rooms.isNotEmpty()) {
                    featuredSubText.visible()
                    roomsError.gone()
                    roomsRecyclerView.visible()
                    // The "see more rooms" button is shown only when the model reports more rooms
                    // than are listed.
                    if (roomsHeader.hasMoreRooms) {
                        seeMoreRooms.visible()
                    } else {
                        seeMoreRooms.gone()
                    }

                    // A non-null promotion message fills and shows the bonus badge; null hides it.
                    if (roomsHeader.promotionMessage != null) {
                        bonusItem.bonus.text = roomsHeader.promotionMessage
                        bonusItem.root.visible()
                    } else {
                        bonusItem.root.gone()
                    }

                    changeDates.visible()
                    // Returning here keeps the bonus badge and change-dates button just set,
                    // instead of the shared hiding below.
                    return

                } else {
                    // No rooms, no error and not loading: the empty layout with its search-again
                    // buttons replaces the list.
                    featuredSubText.invisible()
                    roomsError.gone()
                    roomsRecyclerView.gone()
                    seeMoreRooms.gone()
                    roomsEmptyLayout.root.visible()
                }

                bonusItem.root.gone()
                changeDates.gone()

            }
        }
    }

    private fun setUpImagePager() {
        with (binding.imageViewPager) {
            // Only onPageSelected does work: it updates the "n of total" indicator as the user
            // swipes.
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int, positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageSelected(position: Int) {
                    onImagePageSelected(position)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })

            // ViewPager keeps up to 5 pages on each side of the current one alive instead of
            // recreating them while swiping.
            offscreenPageLimit = 5
        }
    }

    private fun setUpAdapters() {
        // Amenities scroll horizontally; rooms and descriptions use vertical lists. Amenity and
        // description taps go to listeners that do nothing.
        amenityAdapter =
            AmenityAdapter(requireContext(), NoOpAmenityListener())
        with (binding.amenityRecyclerView) {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = amenityAdapter
        }

        roomsAdapter = AvailableRoomsAdapter(
            requireContext(),
            simpleRoom = true,
            object : GenericListener<RateWrapper> {
                override fun onItemClicked(wrapperItem: RateWrapper) {
                    // Only room-rate rows react to a tap; any other RateWrapper kind is ignored.
                    if (wrapperItem is RateWrapper.RoomRateItem) {
                        onRateSelected(wrapperItem.rate)
                    }
                }
            })
        with (binding.roomsRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = roomsAdapter
        }

        // When the map fragment reports dismissal, hotelViewModel.onMapOpened is called.
        mapFragment.setOnDismiss {
            hotelViewModel.onMapOpened()
        }
        descriptionAdapter =
            PropertyDescriptionAdapter(requireContext(), NoOpDescriptionListener())
        with (binding.descriptionRecyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = descriptionAdapter
        }
    }

    /**
     * Only acts when hotelViewModel.hasImages is true. The pager's current page is stored as the
     * selected image before hotelIntent starts; if the fragment has no activity, the intent is not
     * started.
     */
    private fun onImageClicked(view: View) {
        if (hotelViewModel.hasImages) {
            propertyViewModel.selectImage(binding.imageViewPager.currentItem)
            hotelViewModel.onShareClicked()
            activity?.startActivity(hotelIntent)
        }
    }

    /**
     * The shown number is 1-based, while the total comes from propertyViewModel.imageCount. For
     * example, position 0 with imageCount 8 passes 1 and 8 to the format string.
     */
    private fun updateImageIndicator(position: Int) {
        binding.imagePageIndicator.text = getString(
            R.string.imagePageIndicator,
            position + 1,
            propertyViewModel.imageCount
        )
    }

    /**
     * While loading, the pager and indicator are hidden behind loadingImage. Each non-loading
     * model builds a new pager adapter, but only if the fragment still has a context.
     */
    private fun showImages(uiModel: HotelImageGalleryUIModel?) {
        with (binding) {
            uiModel?.let {
                if (it.loading) {
                    loadingImage.visible()
                    imagePageIndicator.invisible()
                    imageViewPager.invisible()
                } else {

                    // Inside the click lambda, `it` is the lambda's own parameter, the tapped
                    // view, and shadows the model's `it`.
                    context?.also { ctx ->
                        imageViewPager.adapter = HotelImagePagerAdapter(
                            ctx, it.imageURLs
                        ) { onImageClicked(it) }
                    }
                    loadingImage.invisible()
                    imageViewPager.visible()

                    // An empty image list hides the indicator and resets the pager to page 0.
                    // Otherwise the selected index from the model drives both the indicator and
                    // the pager, so the gallery reopens at the same image.
                    if (it.imageURLs.isEmpty()) {
                        imagePageIndicator.invisible()
                        imageViewPager.currentItem = 0
                    } else {
                        imagePageIndicator.visible()
                        updateImageIndicator(it.selectedImageIndex)
                        imageViewPager.currentItem = it.selectedImageIndex
                    }
                }
            }
        }
    }

    /**
     * Registered on rateComparisonLayout in onViewCreated. It calls hotelViewModel.onSaveClicked,
     * then navigates to Destination.Terms.
     */
    private fun onAmenitiesClicked(view: View) {
        hotelViewModel.onSaveClicked()
        DestinationNavigator.getInstance()?.navigate(Destination.Terms)
    }

    private fun onSeeMoreRoomsClicked(view: View) {
        hotelViewModel.onDetailsTabSelected()
        DestinationNavigator.getInstance()?.navigate(Destination.Feed)
    }

    /**
     * Order matters: goBackInActivity runs first, so the destination check below sees the screen
     * reached after going back.
     */
    private fun onRoomsRetryClicked(view: View) {
        hotelViewModel.navigateToSearchResults()
        goBackInActivity()
        val currentDestinationId = DestinationNavigator.getInstance()?.getCurrentDestinationId()
        // Navigate only when the current destination is not a hotel results screen
        if (currentDestinationId != R.id.hotelResultsFragment &&
            currentDestinationId != R.id.unAuthedHotelResultsFragment
        ) {
            DestinationNavigator.getInstance()?.navigate(Destination.Settings)
        }
    }

    /**
     * Change dates and the sold-out search both open the calendar and go to the same destination;
     * only the TravelCalendarAccessedFrom value tells them apart.
     */
    private fun onChangeDatesClicked(view: View) {
        hotelViewModel.openCalendar(TravelCalendarAccessedFrom.CHANGE_DATES)
        DestinationNavigator.getInstance()?.navigate(Destination.Support2)
    }

    /**
     * Without a phone number the tap does nothing; otherwise PhoneUtils dials the number.
     */
    private fun onPhoneClicked(view: View) {
        hotelViewModel.phoneNumber?.let {
            PhoneUtils(requireContext()).dialPhoneNumber(it)
        }
    }

    /**
     * The error layout's retry button only calls trackPropertyView; it does not change any view
     * here.
     */
    private fun onErrorRetryClicked(view: View) {
        hotelViewModel.trackPropertyView()
    }

    /**
     * The rates retry button only calls trackPropertyExit.
     */
    private fun onRatesRetryClicked(view: View) {
        hotelViewModel.trackPropertyExit()
    }

    private fun onSoldOutSearchClicked(view: View) {
        hotelViewModel.openCalendar(TravelCalendarAccessedFrom.SOLD_OUT)
        DestinationNavigator.getInstance()?.navigate(Destination.Support2)
    }

    /**
     * The adapters need a GenericListener; these two listeners ignore every tap on descriptions
     * and amenities.
     */
    private class NoOpDescriptionListener : GenericListener<PropertyDescriptionItem> {
        override fun onItemClicked(wrapperItem: PropertyDescriptionItem) {
            // no-op
        }
    }

    private class NoOpAmenityListener : GenericListener<HotelDetailsItem> {
        override fun onItemClicked(wrapperItem: HotelDetailsItem) {
            // no-op
        }
    }

}
