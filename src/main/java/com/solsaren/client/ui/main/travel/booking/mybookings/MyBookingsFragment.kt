/*
 * Shows the user's bookings as a list, driven by BookingsViewModel through three LiveData streams:
 * the list UI model, a loading flag and a refreshing flag. onViewCreated subscribes to those
 * streams and builds the adapter. It also routes back navigation, pull-to-refresh and the error
 * retry button to the view model. Tapping a booking row reports the selection to the view model
 * before navigating to booking details. viewModelFactory must be assigned before viewModel is
 * first read, because the lazy delegate reads it.
 */
package com.solsaren.client.ui.main.travel.booking.mybookings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.store.BaseFragment
import app.injection.bookings.BookingListItem
import app.injection.bookings.BookingsAdapter
import app.injection.bookings.MyBookingsUIModel
import app.injection.bookings.BookingsViewModel
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.ui.binding.ListScreenBinding
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.visible
import dosh.core.theme.PoweredByDoshTheme
import com.solsaren.client.ui.common.genericadapter.GenericListener
import ui.extensions.handleClick

class MyBookingsFragment : BaseFragment<ListScreenBinding>() {
  /**
   * Public and lateinit, so whoever creates the fragment must set it before onViewCreated runs, or
   * the first viewModel access throws.
   */
  lateinit var viewModelFactory: ViewModelProvider.Factory
  private val viewModel: BookingsViewModel by viewModels { viewModelFactory }
  private lateinit var bookingsAdapter: BookingsAdapter

  override fun bindView(view: View): ListScreenBinding = ListScreenBinding.bind(view)

  // ===== Lifecycle ============================================================

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View = inflater.inflate(R.layout.travel_my_bookings, container, false)

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    binding.root.setBackgroundColor { primary }
    // Observing before bookingsAdapter is assigned is fine, because LiveData delivers values only
    // once the view lifecycle is started, after onViewCreated returns.
    observeViewModel()
    with(binding) {
      navBarLayout.leftContainerClickListener = (
        this@MyBookingsFragment::onBackClicked
      )
      setupSwipeRefresh()
      bookingsAdapter = BookingsAdapter(
        context = requireContext(),
        listener = object : GenericListener<BookingListItem> {
          override fun onItemClicked(wrapperItem: BookingListItem) {
            // Only BookingItem rows react to taps; every other BookingListItem type returns
            // without doing anything.
            when (wrapperItem) {
              is BookingListItem.BookingItem -> {
                viewModel.onBookingClicked(wrapperItem.booking, wrapperItem.bookingListType)
                // The selection is stored in the view model first, so the details screen can read
                // it; if getInstance returns null, navigation is skipped but the selection is
                // still recorded.
                DestinationNavigator.getInstance()
                  ?.navigate(Destination.BookingDetails(false))
              }
              else -> return
            }
          }
        }
      )
      recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
      recyclerView.adapter = bookingsAdapter
      // Retry calls fetchBookings rather than refresh, so the result arrives through the loading
      // flag instead of the swipe spinner.
      errorView.errorRetryButton.handleClick {
        viewModel.fetchBookings()
      }
    }
  }

  override fun getInsetsTargetView(view: View): View = binding.navBarLayout

  private fun observeViewModel() {
    with(viewModel) {
      bookingsData.observe(viewLifecycleOwner, this@MyBookingsFragment::onBookingsUpdated)
      loadingBookings.observe(viewLifecycleOwner, this@MyBookingsFragment::onLoadingChanged)
      refreshing.observe(
        viewLifecycleOwner,
        this@MyBookingsFragment::onRefreshingChanged
      )
    }
  }

  private fun setupSwipeRefresh() = with(binding.swipeRefreshLayout) {
    setColorSchemeColors(PoweredByDoshTheme.getPoweredByDoshTheme(context).palette.primary.nativeColor)
    setOnRefreshListener(this@MyBookingsFragment::onRefresh)
  }

  // ===== Private ==============================================================

  private fun onBookingsUpdated(uiModel: MyBookingsUIModel?) {
    // A null model leaves the current list and error view untouched.
    uiModel ?: return
    // The error view is toggled independently of the list, so items from the same model are still
    // shown while an error is displayed.
    if (uiModel.showError) {
      binding.errorView.visible()
    } else {
      binding.errorView.gone()
    }
    bookingsAdapter.setItems(uiModel.bookings)
  }

  private fun onRefresh() {
    viewModel.refresh()
  }

  private fun onBackClicked() {
    goBackInActivity()
  }

  private fun onLoadingChanged(loading: Boolean?) {
    // A null value leaves the bouncing-dots indicator in its current state.
    loading ?: return
    with(binding.bouncingDots) {
      if (loading) visible() else gone()
    }
  }

  private fun onRefreshingChanged(refreshing: Boolean?) {
    refreshing ?: return
    // The swipe gesture turns the spinner on by itself, and this observer is what turns it off
    // once the view model reports that refreshing has finished.
    binding.swipeRefreshLayout.isRefreshing = refreshing
  }
}
