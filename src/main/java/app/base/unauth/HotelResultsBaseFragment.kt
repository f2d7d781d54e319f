/*
 * Abstract base fragment that shows hotel search results as a list laid over a child map fragment,
 * driven by a view model that each subclass supplies. onViewCreated styles the views and attaches
 * the map fragment once. It then wires the adapter and click listeners and observes three LiveData
 * streams. Header state fills the nav bar, list state switches the error, empty and list views and
 * the map's visibility, and loading state drives the slide and fade animations of the filter
 * button, search header and progress bar. Each new progress value cancels the one shared width
 * animator before starting another.
 */
package app.base.unauth

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.travel.PropertyMapFragmentBase
import app.di.store.BaseFragment
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.textstyles.CaptionBodyStyle
import app.textstyles.DarkCaptionStyle
import app.textstyles.FadedWhiteMediumCaptionStyle
import app.textstyles.MediumHeaderStyle
import app.textstyles.MediumWhite18Style
import app.textstyles.MediumWhiteFade12Style
import app.textstyles.PrimaryButtonTextStyle
import app.textstyles.SingleLineWhiteStyle
import app.textstyles.WhiteMediumSmallStyle
import app.textstyles.WhiteOutlinedButtonStyle
import app.ui.binding.HotelResultsBinding
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.client.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.visible
import dosh.core.extensions.setItemsAndRestoreInstanceState
import com.solsaren.client.ui.main.travel.results.HotelResultsLoadingState

/**
 * Subclasses provide viewModel and mapFragment; everything else, including layout inflation and
 * binding, is handled here.
 */
abstract class HotelResultsBaseFragment(

) : BaseFragment<HotelResultsBinding>() {

  /**
   * Assigned in onViewCreated and given to the RecyclerView there; reading it earlier throws
   * because it is lateinit.
   */
  private lateinit var hotelResultsAdapter: HotelAdapter
  /**
   * Null until the first PROGRESS state; kept so showProgress can cancel a running width animation
   * before starting the next.
   */
  private var progressAnimator: android.animation.ValueAnimator? = null

  protected abstract val viewModel: HotelResultsBaseViewModel
  protected abstract val mapFragment: PropertyMapFragmentBase

  protected fun sendNavigationTrackingEvent() {
    // Details v2 (Notifications) when its feature flag is on, otherwise details (Wallet2); nothing
    // navigates if no navigator is available.
    val destination = when {
      viewModel.isTravelPropertyDetailsV2Enabled() -> Destination.Notifications
      else -> Destination.Wallet2
    }
    DestinationNavigator.get()?.navigate(destination)
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    return inflater.inflate(R.layout.travel_hotel_results, container, false)
  }

  override fun onStart() {
    super.onStart()
    // onStart runs on every start, so this view model call repeats each time the screen comes back
    // into view, not only on first creation.
    viewModel.onFilterClicked()
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    applyBackgroundColors()
    applyTextStyles()

    // The check covers any child fragment, not the map specifically; after recreation the restored
    // child is kept rather than replaced by a second map instance.
    if (childFragmentManager.fragments.isEmpty()) {
      childFragmentManager.beginTransaction()
        .replace(R.id.hotelResultsMapContainer, mapFragment).commit()
    }

    binding.navBarLayout.leftContainerClickListener = {
      goBack(this)
    }

    (binding.navBarLayout.getMiddleContainer().layoutParams as ViewGroup.MarginLayoutParams).leftMargin =
      0
    binding.navBarLayout.getRightContainer().setPadding(0, 0, 0, 0)

    // Tapping this text toggles between map and list through onFilterButtonClicked.
    binding.mapListText.setOnClickListener { onFilterButtonClicked(this, it) }

    hotelResultsAdapter = HotelAdapter(
      requireContext(),
      object : HotelResultsItemListener() {
        override fun onHotelClick(
          wrapperItem: ListItem,
          index: Int
        ) {
          // Only hotel rows react; other ListItem kinds are ignored, and the adapter's index is
          // passed through unchanged.
          if (wrapperItem is ListItem.HotelItem) {
            viewModel.onHotelClicked(index)
            sendNavigationTrackingEvent()
          }
        }
      }
    )

    binding.recyclerView.apply {
      layoutManager = LinearLayoutManager(context)
      itemAnimator = HotelItemAnimator()
      adapter = hotelResultsAdapter
    }

    // The filter button reruns the search and then navigates to Rewards, as onMapButtonClicked
    // shows.
    binding.filterButton.setOnClickListener { onMapButtonClicked(this, it) }

    binding.emptyLayout.apply {
      emptyStateImage.setImageResource(R.drawable.ic_travel_no_results)
      // Shifts the empty-state image right by 16dp, converted to pixels.
      emptyStateImage.translationX = 16.getDp().toFloat()

      emptyStateTitle.text = getString(R.string.hotelSearchEmptyTitle)
      emptyStateMessage.text = getString(R.string.hotelSearchEmptyMessage)
    }

    binding.errorLayout.apply {
      errorImage.setImageResource(R.drawable.ic_travel_error)
      errorMessage.text = getString(R.string.hotelSearchErrorTitle)

      errorRetryButton.apply {
        text = getString(R.string.dosh_retry)
        // Retry calls applySearchFilters on the view model instead of repeating the previous
        // request directly.
        setOnClickListener { onRetryClicked(this@HotelResultsBaseFragment, it) }
      }
    }

    // Observers are registered last because their callbacks use the adapter, the binding views and
    // the listeners set up above.
    observeViewModel()
  }

  override fun getInsetsTargetView(view: View): View? {
    return binding.navBarLayout
  }

  companion object {}

  /**
   * Asks the view model to refresh before the default back handling, then returns the result of
   * that handling.
   */
  override fun onBackPressed(): Boolean {
    viewModel.refresh()
    return super.onBackPressed()
  }

  // region Events

  private fun goBack(fragment: HotelResultsBaseFragment) {
    fragment.goBackInActivity()
  }

  private fun applyTextStyles() {
    binding.apply {
      navBarTitle.applyStyle(SingleLineWhiteStyle)
      navBarDates.applyStyle(FadedWhiteMediumCaptionStyle)
      navBarRooms.applyStyle(WhiteMediumSmallStyle)
      navBarOccupants.applyStyle(WhiteMediumSmallStyle)
      searchHeaderTitle.applyStyle(MediumWhite18Style)
      searchHeaderBody.applyStyle(MediumWhiteFade12Style)

      emptyLayout.apply {
        emptyStateTitle.applyStyle(MediumHeaderStyle)
        emptyStateMessage.applyStyle(CaptionBodyStyle)
      }

      errorLayout.apply {
        errorMessage.applyStyle(DarkCaptionStyle)
        errorRetryButton.applyStyle(PrimaryButtonTextStyle)
      }

      filterButtonText.applyStyle(WhiteOutlinedButtonStyle)
    }
  }

  /**
   * Each color is a palette lambda from a sibling file: primary for the root and nav bar, header
   * for the progress bar and search header.
   */
  private fun applyBackgroundColors() {
    binding.apply {
      root.setBackgroundColor(PrimaryBackgroundColor)
      navBarLayout.setBackgroundColor(NavBarBackgroundColor)
      progressBar.setBackgroundColor(ProgressBackgroundColor)
      searchHeader.setBackgroundColor(SearchHeaderBackgroundColor)
    }
  }

  /**
   * The offset is the button height plus its bottom margin, so the button ends fully below its
   * slot. Before layout the height is 0, so it is measured instead; for example, 48px tall with a
   * 16px margin gives translationY 64.
   */
  private fun hideFilterButton(
    animate: Boolean = false
  ) {
    binding.filterButton.apply {
      val viewHeight = (height.takeIf { it != 0 } ?: run {
        measure(0, 0)
        measuredHeight
      }).let {
        val layoutParams = layoutParams as ViewGroup.MarginLayoutParams
        it + layoutParams.bottomMargin
      }.toFloat()

      // The animated path fades and slides over 250ms and becomes invisible at the end; the
      // instant path, used for SHIMMER, hides it at once.
      if (animate) {
        animate()
          .translationY(viewHeight)
          .alpha(0f)
          .setDuration(250)
          .setStartDelay(0)
          .setInterpolator(AccelerateDecelerateInterpolator())
          .withEndAction {
            invisible()
          }
          .start()
      } else {
        invisible()
        translationY = viewHeight
      }
    }
  }

  /**
   * Slides the header up by its own height after a 200ms delay, then makes it invisible so it
   * takes no touches.
   */
  private fun hideSearchHeader() {
    binding.searchHeader.apply {
      animate()
        .translationY(-height.toFloat())
        .setDuration(250)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .setStartDelay(200)
        .withEndAction {
          invisible()
        }.start()
    }
  }

  /**
   * Shimmer is stopped only when the slide-out ends, so it keeps running while the layout is still
   * visible.
   */
  private fun hideProgressLayout() {
    binding.progressLayout.apply {
      animate()
        .translationY(-height.toFloat())
        .setDuration(250)
        .setInterpolator(AccelerateDecelerateInterpolator())
        .setStartDelay(200)
        .withEndAction {
          invisible()
          binding.progressLayout.stopShimmerAnimation()
        }.start()
    }
  }

  /**
   * A null model leaves the previous nav bar text and map toggle state untouched.
   */
  private fun updateNavBar(fragment: HotelResultsBaseFragment, navBar: HotelResultsNavBarUIModel?) {
    fragment.binding.apply {
      navBar?.let {
        navBarTitle.text = it.locationName
        navBarDates.text = it.datesText
        navBarRooms.text = it.roomsText
        navBarOccupants.text = it.occupantsCountText
        mapListText.apply {
          // invisible rather than gone keeps the toggle's space reserved in the nav bar.
          if (it.mapTextVisible) visible() else invisible()
          isEnabled = it.mapTextEnabled
          text = it.mapText
        }
      }
    }
  }

  /**
   * The three flags are applied independently. Error or empty hides the map view, and only
   * showList shows it again, so with no flag set the map keeps its last visibility. The map's view
   * may be null before it is created, and the safe call then skips it.
   */
  private fun applyViewState(fragment: HotelResultsBaseFragment, listUiModel: HotelListUiModel?) {
    fragment.binding.apply {
      listUiModel?.let {
        if (it.showError) {
          errorLayout.visible()
          fragment.mapFragment.view?.invisible()
        } else {
          errorLayout.gone()
        }

        if (it.showEmpty) {
          emptyLayout.root.visible()
          fragment.mapFragment.view?.invisible()
        } else {
          emptyLayout.root.gone()
        }

        if (it.showList) {
          recyclerView.visible()
          fragment.mapFragment.view?.visible()
        } else {
          recyclerView.gone()
        }
        // The items are replaced even when the list is hidden, so they are ready when the list is
        // shown again.
        recyclerView.setItemsAndRestoreInstanceState(it.hotels)
      }
    }
  }

  /**
   * Null loading states are ignored.
   */
  private fun onLoadingChanged(fragment: HotelResultsBaseFragment, loadingUiModel: HotelLoadingUiModel?) {
    loadingUiModel?.let {
      fragment.handleLoadingState(loadingUiModel)
    }
  }

  private fun onRetryClicked(fragment: HotelResultsBaseFragment, view: View) {
    fragment.viewModel.applySearchFilters()
  }

  private fun onFilterButtonClicked(fragment: HotelResultsBaseFragment, view: View) {
    // When toggleMapView returns true, the list fades back in and the filter button returns with
    // no delay. When it returns false, the button hides and the list drops 30dp while fading out,
    // becoming gone at the end.
    when (fragment.viewModel.toggleMapView()) {
      true -> {
        fragment.showFilterButton(0L)
        fragment.binding.recyclerView.animate()
          .translationY(0f)
          .alpha(1f)
          .withStartAction {
            fragment.binding.recyclerView.visible()
          }
          .setDuration(200)
          .setInterpolator(AccelerateDecelerateInterpolator())
          .start()
      }
      else -> {
        fragment.hideFilterButton(true)
        fragment.binding.recyclerView.animate()
          .translationY(30.getDp().toFloat())
          .alpha(0f)
          .withEndAction {
            fragment.binding.recyclerView.gone()
          }
          .setDuration(200)
          .setInterpolator(AccelerateInterpolator())
          .start()
      }
    }
  }

  private fun onMapButtonClicked(fragment: HotelResultsBaseFragment, view: View) {
    fragment.viewModel.onRetrySearch()
    DestinationNavigator.get()?.navigate(Destination.Rewards)
  }

  private fun observeViewModel() {
    // All three observers use viewLifecycleOwner, so they stop when the view is destroyed and do
    // not touch a stale binding.
    viewModel.headerState.observe(viewLifecycleOwner) {
      updateNavBar(this, it)
    }

    viewModel.listState.observe(viewLifecycleOwner) {
      applyViewState(this, it)
    }

    viewModel.loadingState.observe(viewLifecycleOwner) {
      onLoadingChanged(this, it)
    }
  }

  // endregion Events

  // region Loading / Layout States

  private fun showFilterButton(startDelay: Long = 600) {
    // Without results the button stays where hideFilterButton left it. The default 600ms delay is
    // used for the DONE state.
    if (viewModel.hasResults()) {
      binding.filterButton.apply {
        animate()
          .translationY(0f)
          .setDuration(250)
          .alpha(1f)
          .setInterpolator(DecelerateInterpolator())
          .setStartDelay(startDelay)
          .withStartAction {
            // Made visible at the start so the fade-in from alpha 0 can be seen.
            visible()
          }
          .start()
      }
    }
  }

  private fun showSearchHeader() {
    binding.searchHeader.apply {
      animate()
        .translationY(0f)
        .setDuration(250)
        .setInterpolator(DecelerateInterpolator())
        .setStartDelay(200)
        .withStartAction {
          visible()
        }.start()
    }
  }

  /**
   * translationY is reset because hideProgressLayout moved the layout up by its height. For
   * example, with a 1000px layout and progress 0.4, the bar animates from its current width to
   * 400px over 300ms.
   */
  private fun showProgress(progress: Float) {
    binding.progressLayout.apply {
      visible()
      translationY = 0f
      startShimmerAnimation()

      // Grows the progress bar from its current width to the given fraction of the layout width
      progressAnimator?.cancel()
      progressAnimator = android.animation.ValueAnimator.ofInt(
        binding.progressBar.width,
        (binding.progressLayout.width * progress).toInt()
      ).apply {
        duration = 300
        addUpdateListener {
          binding.progressBar.layoutParams.apply {
            // The width is written into the layout params each frame, and requestLayout makes the
            // new width take effect.
            width = it.animatedValue as Int
          }
          binding.progressBar.requestLayout()
        }
        start()
      }
    }
  }

  /**
   * SHIMMER hides the button at once, BANNER shows the header, PROGRESS grows the bar and hides
   * the header, and DONE shows the button and hides both header and progress. Any other state
   * changes nothing.
   */
  private fun handleLoadingState(loading: HotelLoadingUiModel) {
    when (loading.loadingState) {
      HotelResultsLoadingState.SHIMMER -> {
        hideFilterButton()
      }

      HotelResultsLoadingState.BANNER -> {
        showSearchHeader()
      }

      HotelResultsLoadingState.PROGRESS -> {
        showProgress(loading.progress)
        hideSearchHeader()
      }

      HotelResultsLoadingState.DONE -> {
        showFilterButton()
        hideSearchHeader()
        hideProgressLayout()
      }

      else -> Unit
    }
  }

  // endregion Loading / Layout States

  override fun bindView(view: View): HotelResultsBinding = HotelResultsBinding.bind(view)
}
