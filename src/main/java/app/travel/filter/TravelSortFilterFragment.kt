/*
 * A modal sheet where the user picks a hotel sort order, a minimum star rating, amenities, a
 * hotel-name search and a price display mode, then hands them to a view model. onViewCreated
 * styles the views, subscribes to two LiveData streams, wires the click and text listeners,
 * configures the rating seek bar and slides the apply button in. The sort-and-filter stream pushes
 * the saved choices into the controls. The amenities stream rebuilds the checkbox list, and each
 * checkbox's tag carries its amenity so the selection can be read back. The floating button reads
 * every control back into enum values and passes them to updateSortAndFilter before dismissing.
 */
package app.travel.filter

import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.view.forEach
import app.ui.binding.HotelFilterBinding
import app.ui.dialogs.SimpleTextWatcher
import app.ui.dialogs.ThemedCheckBox
import app.textstyles.DarkMediumText14Style
import app.textstyles.ThemedHeadlineTextStyle
import app.textstyles.TitleTextStyle
import app.textstyles.WhiteOutlinedButtonStyle
import app.theme.colors.ColorPalette
import com.solsaren.client.R
import com.solsaren.client.ui.common.seekbar.RangeSeekBar
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.applySearchInputStyle
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.common.modals.ModalFragment
import com.solsaren.poweredby.ui.common.styles.NavigationBarTextOptionStyle
import dosh.core.TravelPriceDisplayType
import com.solsaren.client.model.travel.TravelSortByType
import dosh.core.model.travel.TravelPropertyAmenityFilter
import dosh.core.theme.PoweredByDoshFontStyle
import kotlin.math.max
import kotlin.math.min
import ui.range.RangeChangeListener
import ui.range.ThumbPositionListener

/**
 * Subclasses supply only the view model; all view wiring and reading of the selection back out
 * happens here.
 */
abstract class TravelSortFilterFragment : ModalFragment<HotelFilterBinding>() {

    protected abstract val viewModel: TravelSortFilterViewModelBase

    override fun bindView(view: View) = HotelFilterBinding.bind(view)

    override fun fadeInFloatingLayout() = false

    override fun getContentLayout() = R.layout.travel_sort_and_filter

    override fun getFloatingLayout() = R.layout.travel_floating_apply_button

    override fun getTopLayout() = R.layout.travel_sort_and_filter_top

    override fun getTopLayoutMinHeight(): Int {
        // The navigation bar dimension plus the status bar inset, so the top layout is never
        // shorter than the bar plus the area the status bar covers.
        return resources.getDimension(R.dimen.dosh_navigation_bar_layout_min_height).toInt() + insetsHelper.statusBarHeight
    }

    /**
     * These four views are looked up from the fragment's view on each access instead of from the
     * binding, so each one is null whenever view is null; callers use safe calls.
     */
    private val clearFilters
        get() = view?.findViewById<TextView>(R.id.clearFilters)

    private val floatingButton
        get() = view?.findViewById<View>(R.id.floatingButton)

    private val floatingButtonText
        get() = view?.findViewById<TextView>(R.id.floatingButtonText)

    private val sortAndFilterNavBar
        get() = view?.findViewById<View>(R.id.sortAndFilterNavBar)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        hideKeyboard()
    }

    override fun onDismissed() {
        super.onDismissed()

        hideKeyboard()
    }

    override fun onKeyboardVisibilityChanged(visible: Boolean, keyboardHeight: Int) {
        super.onKeyboardVisibilityChanged(visible, keyboardHeight)

        // While the keyboard shows, the amenity list's bottom padding becomes the keyboard height
        // plus 32dp so its last checkboxes can scroll above the keyboard. When the keyboard hides,
        // the name input also loses focus and the padding goes back to a fixed 80dp.
        val bottomPadding = if (visible) {
            keyboardHeight + 32.dp
        } else {
            binding.hotelNameInput.clearFocus()
            80.dp
        }

        binding.amenities.apply {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                bottomPadding
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyStyles()
        observeViewModel()

        // Insets are handled relative to the sort-and-filter navigation bar.
        insetsHelper.apply {
            topViewForInsets = sortAndFilterNavBar
            handleInsets(view, false)
        }

        setupClickListeners()

        binding.hotelNameInputClear.apply {
            setImageDrawable(PoweredByDoshIconFactory.getCloseCircle(context))
        }

        constrainedHeight = true
        draggable = false

        rootBinding.content.apply {
            setPadding(0, 4.dp, 0, 0)
            // Any scroll of the slidable layout while the name input is focused closes the
            // keyboard and drops focus, so scrolling ends editing.
            rootBinding.slidableLayout.scrollChangedCallback = {
                binding.hotelNameInput.apply {
                    if (hasFocus()) {
                        hideKeyboard()
                        clearFocus()
                    }
                }
            }
        }

        // LiveData delivers to observers only once the view lifecycle is started. So the saved
        // rating applied in observeViewModel lands after the seek bar defaults set here, even
        // though the observer was registered first.
        setupSortTypefaces()
        setupPriceRangeSeekBar()
        setupHotelNameInput()

        onContentSetupFinished(view)

        // After a 600 ms delay the button animates to translationY 0 over 250 ms, decelerating. It
        // is made visible when the animation starts.
        floatingButton?.apply {
            animate()
                ?.translationY(0f)
                ?.setDuration(250L)
                ?.setStartDelay(600L)
                ?.setInterpolator(DecelerateInterpolator())
                ?.withStartAction {
                    floatingButton?.visible()
                }?.start()
        }
    }

    private fun applyStyles() = with(binding) {
        getCancel()?.applyStyle(NavigationBarTextOptionStyle(true))
        clearFilters?.applyStyle(NavigationBarTextOptionStyle(true))
        filterByHotelName.applyStyle(ThemedHeadlineTextStyle)
        filterByHotelNameDivider.setBackgroundColor(ColorPalette.white)
        hotelNameInputContainer.setBackground(PoweredByDoshIconFactory.getSearchInputBackground(root.context))
        hotelNameInput.applySearchInputStyle(false)
        sortBy.applyStyle(ThemedHeadlineTextStyle)
        sortByDivider.setBackgroundColor(ColorPalette.white)
        filterBy.applyStyle(ThemedHeadlineTextStyle)
        filterByRating.applyStyle(TitleTextStyle)
        ratingValue.applyStyle(DarkMediumText14Style)
        amenitiesTitle.applyStyle(TitleTextStyle)
        amenitiesDivider.setBackgroundColor(ColorPalette.white)
        priceDisplay.applyStyle(ThemedHeadlineTextStyle)
        floatingButtonText?.applyStyle(WhiteOutlinedButtonStyle)
    }

    private fun getCancel() = view?.findViewById<TextView>(R.id.cancel)

    private fun observeViewModel() {
        viewModel.getSortAndFilterLiveData().observe(viewLifecycleOwner) { uiModel ->
            if (uiModel != null) {

                // set sort by
                when (uiModel.sortBy) {
                    TravelSortByType.PRICE_HIGH_TO_LOW -> binding.sortByPriceHighToLow.isChecked = true
                    TravelSortByType.PRICE_LOW_TO_HIGH -> binding.sortByPriceLowToHigh.isChecked = true
                    TravelSortByType.MOST_CASH_BACK -> binding.sortByMostCashBack.isChecked = true
                    TravelSortByType.PERCENT_CASH_BACK -> binding.sortByCashBackPercentage.isChecked = true
                    TravelSortByType.CLOSEST_TO_LOCATION -> binding.sortByDistance.isChecked = true
                    TravelSortByType.DOSH_PICKS -> binding.sortByPicks.isChecked = true
                }

                // Moves the lower thumb to the saved minimum rating; the upper thumb keeps its
                // current value.
                binding.ratingSeekbar
                    .setMinStartValue(uiModel.rating)
                    .applyChanges()

                // Each child must be a ThemedCheckBox or the cast throws. A box is checked only if
                // its tag, the amenity object set in bindAmenities, appears in the selected list.
                binding.amenities.forEach {
                    it as ThemedCheckBox
                    it.isChecked = uiModel.selectedAmenities.contains(it.tag)
                }

                binding.sortByDistance.text = uiModel.distanceButtonText
                // The when picks which radio button to check. Any other display type returns from
                // the observer lambda, leaving the price radio group untouched; this is the last
                // step, so nothing else is skipped.
                when (uiModel.priceDisplayType) {
                    TravelPriceDisplayType.PRICE_PER_NIGHT -> binding.priceDisplayPerNight
                    TravelPriceDisplayType.PRICE_PER_NIGHT_AFTER_CASH_BACK -> binding.priceDisplayAfterCashBack
                    else -> return@observe
                }.isChecked = true
            }
        }

        viewModel.getAmenitiesLiveData().observe(viewLifecycleOwner) { state ->
            if (state != null) {
                bindAmenities(state.fetching, state.value)
            }
        }
    }

    private fun setupClickListeners() {
        getCancel()?.setOnClickListener {
            dismiss()
        }

        // Clearing resets the view model's filters and dismisses without applying the sheet's
        // current control states.
        clearFilters?.setOnClickListener {
            viewModel.resetFilters()
            dismiss()
        }

        floatingButton?.setOnClickListener {

            // The rating comes from the lower thumb and is truncated to Int, for example 3.0
            // becomes 3. The name is passed as typed, so an empty field sends an empty string.
            viewModel.updateSortAndFilter(
                getSelectedSortBy(),
                binding.ratingSeekbar.selectedMinValue.toInt(),
                getSelectedAmenities(),
                binding.hotelNameInput.text.toString(),
                getSelectedPriceDisplayType()
            )

            dismiss()
        }

        binding.hotelNameInputClear.setOnClickListener {
            binding.hotelNameInput.setText("")
        }
    }

    private fun setupHotelNameInput() {

        binding.hotelNameInput.apply {
            // The Done key hides the keyboard and consumes the event; any other action returns
            // false so default handling runs.
            imeOptions = EditorInfo.IME_ACTION_DONE
            setOnEditorActionListener { _, i, _ ->
                if (i == EditorInfo.IME_ACTION_DONE) {
                    this@TravelSortFilterFragment.hideKeyboard()
                    true
                } else {
                    false
                }
            }
        }

        // The clear icon is visible only while the field has text.
        binding.hotelNameInput.addTextChangedListener(object : SimpleTextWatcher() {
            override fun afterTextChanged(s: Editable) {
                if (s.isEmpty()) {
                    binding.hotelNameInputClear.gone()
                } else {
                    binding.hotelNameInputClear.visible()
                }
            }
        })

        binding.hotelNameInputClear.setOnClickListener {
            binding.hotelNameInput.setText("")
        }

        // Runs after the watcher is attached, so the clear icon's visibility matches the restored
        // name.
        binding.hotelNameInput.setText(viewModel.getSearchName())
    }

    /**
     * The two price display buttons get the same medium typeface as the sort options.
     */
    private fun setupSortTypefaces() {
        val sortByList = listOf(
            binding.sortByPriceHighToLow,
            binding.sortByPriceLowToHigh,
            binding.sortByMostCashBack,
            binding.sortByCashBackPercentage,
            binding.sortByPicks,
            binding.sortByDistance,
            binding.priceDisplayPerNight,
            binding.priceDisplayAfterCashBack
        )
        for (button in sortByList) {
            button.setTypeface(PoweredByDoshFontStyle.Medium)
        }
    }

    private fun setupPriceRangeSeekBar() {
        binding.ratingSeekbar.apply {
            setOnRangeSeekBarChangeListener(
                RangeSeekBarListener(
                    bar = this,
                    fragment = this@TravelSortFilterFragment
                )
            )
            setOnRangeSeekBarMoveListener(object : ThumbPositionListener {
                override fun onThumbsMoved(leftThumbX: Number, rightThumbX: Number) {
                    // Keeps the rating label centred under the left thumb. For example, a thumb at
                    // x 200 with a 60-wide label gives 170. Negative positions clamp to 0.
                    // Otherwise the label is capped at content width minus both margins minus
                    // label width: a content width of 400, margins of 16 and 16 and a width of 60
                    // cap it at 308, so a desired 350 becomes 308.
                    val viewWidth = binding.content.width
                    val targetView = binding.ratingValue

                    // use the left thumb to calculate the X position
                    var desiredXPosition = leftThumbX.toFloat() - targetView.width / 2

                    if (desiredXPosition < 0) {
                        // if the desired X position is negative then we don't want
                        // to scroll off the left side of the screen.  Just fix at 0.
                        desiredXPosition = max(0f, desiredXPosition)
                    } else {
                        // if the desired X position is past the right side of the screen
                        // then fix the scroll to stop at the right side of the screen.
                        val leftMargin = (targetView.layoutParams as ViewGroup.MarginLayoutParams).marginStart
                        val rightMargin = (targetView.layoutParams as ViewGroup.MarginLayoutParams).marginEnd
                        val textWidth = targetView.width

                        // removing margin to prevent moving the view off the visible window
                        desiredXPosition = min(
                            viewWidth - leftMargin - rightMargin - textWidth.toFloat(),
                            desiredXPosition
                        )
                    }

                    // set the text view's position
                    targetView.translationX = desiredXPosition
                }
            })

            // Ratings run from 1 to 5 in whole steps, and both thumbs start at the ends of the
            // range.
            setMinValue(1f)
                .setMinStartValue(1f)
                .setMaxValue(5f)
                .setMaxStartValue(5f)
                .setSteps(1f)
                .setMode(2)
                .setThumbDrawable(R.drawable.ic_white_star)
                .setBarGapWidth(resources.getDimension(R.dimen.range_seekbar_bar_gap_width))
                .applyChanges()
        }
    }

    /**
     * An id matching neither button, such as when nothing is checked, falls back to per-night
     * pricing.
     */
    private fun getSelectedPriceDisplayType(): TravelPriceDisplayType {
        val id = binding.priceDisplayRadioGroup.checkedRadioButtonId

        return when {
            id == binding.priceDisplayPerNight.id -> TravelPriceDisplayType.PRICE_PER_NIGHT
            id == binding.priceDisplayAfterCashBack.id -> TravelPriceDisplayType.PRICE_PER_NIGHT_AFTER_CASH_BACK
            else -> TravelPriceDisplayType.PRICE_PER_NIGHT
        }
    }

    /**
     * Collects the amenity tags of the checked boxes in child order; a child that is not a
     * ThemedCheckBox makes the cast throw.
     */
    @OptIn(ExperimentalStdlibApi::class)
    private fun getSelectedAmenities(): List<TravelPropertyAmenityFilter> = buildList {
        binding.amenities.forEach {
            it as ThemedCheckBox

            if (it.isChecked) {
                add(it.tag as TravelPropertyAmenityFilter)
            }
        }
    }

    /**
     * An id matching no sort button, such as when nothing is checked, falls back to
     * MOST_CASH_BACK.
     */
    private fun getSelectedSortBy(): TravelSortByType {
        val id = binding.sortByRadioGroup.checkedRadioButtonId

        return when {
            id == binding.sortByPriceHighToLow.id -> TravelSortByType.PRICE_HIGH_TO_LOW
            id == binding.sortByPriceLowToHigh.id -> TravelSortByType.PRICE_LOW_TO_HIGH
            id == binding.sortByMostCashBack.id -> TravelSortByType.MOST_CASH_BACK
            id == binding.sortByCashBackPercentage.id -> TravelSortByType.PERCENT_CASH_BACK
            id == binding.sortByPicks.id -> TravelSortByType.DOSH_PICKS
            id == binding.sortByDistance.id -> TravelSortByType.CLOSEST_TO_LOCATION
            else -> TravelSortByType.MOST_CASH_BACK
        }
    }

    /**
     * @param amenityFilters
     * - null or empty list to hide the amenity list
     * - list (of length greater than 0) to rebuild the amenity list
     */
    private fun bindAmenities(loading: Boolean, amenityFilters: List<TravelPropertyAmenityFilter>?) = with(binding) {

        // While loading, the title and bouncing dots show and the list is hidden, whatever
        // amenityFilters holds.
        if (loading) {
            amenitiesTitle.visible()
            amenities.gone()
            amenitiesBouncingDots.visible()
        } else {
            if (amenityFilters.isNullOrEmpty()) {
                amenitiesTitle.gone()
                amenities.gone()
            } else {
                amenitiesTitle.visible()
                amenities.visible()
                // Old boxes are removed first so that repeated emissions do not stack duplicate
                // checkboxes.
                amenities.removeAllViews()

                amenityFilters.forEach { amenity ->
                    val checkBox = ThemedCheckBox(requireContext())
                    checkBox.text = amenity.title
                    checkBox.tag = amenity
                    // The initial checked state comes from the view model. A later sort-and-filter
                    // emission re-applies its own selected list over it.
                    checkBox.isChecked = viewModel.hasAmenity(amenity)
                    checkBox.setOnClickListener {
                        hideKeyboard()
                    }
                    amenities.addView(checkBox)
                }
            }

            // The dots are hidden in both non-loading branches, whether or not the list is shown.
            amenitiesBouncingDots.gone()
        }
    }

    /**
     * Holds the fragment and writes directly into its binding, so it must only fire while the
     * fragment's view exists.
     */
    private class RangeSeekBarListener(
        private val bar: RangeSeekBar,
        private val fragment: TravelSortFilterFragment
    ) : RangeChangeListener {
        override fun onRangeChanged(minValue: Number, maxValue: Number) {

            bar.hideKeyboard()

            fragment.binding.ratingValue.text =
                when (minValue) {
                    // When both thumbs sit on the same value, for example 5 and 5, the max-value
                    // string is used. Otherwise the regular string is used. Both are formatted
                    // with the lower value.
                    maxValue -> fragment.getString(R.string.filterByRatingMaxValue, minValue.toString())
                    else -> fragment.getString(R.string.filterByRatingValue, minValue.toString())
                }
        }
    }
}
