/*
 * Shows a modal list of travel items taken from the shared RoomsViewModel and turns taps into view
 * model calls before closing. The adapter is built in onViewCreated before observeState, since
 * each rooms update is written into it. Tapping a button item dismisses; tapping a rate item with
 * a rate selects that rate, then dismisses. On dismissal the view model is told the error was
 * dismissed only if no booking form is showing, and navigation then clears back to the view
 * model's detailsType.
 */
package com.solsaren.client.ui.main.travel.booking.unavailable

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.modals.RecyclerViewModalFragment
import app.ui.binding.RecyclerTopMarginBinding
import com.solsaren.client.ui.common.genericadapter.GenericListener
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.travel.rooms.RoomsViewModel
import app.travel.rooms.TravelAdapter
import app.travel.rooms.TravelListItem

internal class RoomUnavailableFragment(private val viewModelFactory: ViewModelProvider.Factory) :
    RecyclerViewModalFragment<RecyclerTopMarginBinding>() {

    override fun getContentLayout(): Int =
        R.layout.travel_room_unavailable

    override fun bindView(view: View) = RecyclerTopMarginBinding.bind(view)
    override fun getConstraintLayout(view: View): ConstraintLayout = binding.rootLayout
    override fun getRecyclerView(view: View): RecyclerView = binding.recyclerView
    override fun getTopLeftLabelString(): String = getString(R.string.dosh_cancel)

    private val viewModel by viewModels<RoomsViewModel> { viewModelFactory }

    private lateinit var contentAdapter: TravelAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Popping on dismiss is turned off here, so the back-stack change after closing comes from
        // the ClearUpTo navigation in onDismissed.
        shouldPopWhenDismissed = false
        hideKeyboard()
    }

    override fun onDismissed() {
        // Navigation runs whether or not the booking form is shown; if
        // DestinationNavigator.instance is null, nothing navigates.
        if (!viewModel.bookingFormShown) {
            viewModel.onErrorDismissed()
        }
        DestinationNavigator.instance?.navigate(Destination.ClearUpTo(viewModel.detailsType))

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootBinding.contentContainer.setPadding(0, 0, 0, 0)

        // Must be assigned before observeState, because the lateinit adapter is used in the rooms
        // observer.
        contentAdapter = TravelAdapter(requireContext(), object : GenericListener<TravelListItem> {
            override fun onItemClicked(wrapperItem: TravelListItem) {
                when (wrapperItem) {
                    is TravelListItem.ButtonItem -> {
                        dismiss()
                    }
                    is TravelListItem.RateItem -> {
                        // Rate items without a rate are ignored
                        if (wrapperItem.rate != null) {
                            viewModel.onRateSelected(wrapperItem.rate)
                            dismiss()
                        }
                    }
                    is TravelListItem.AlertItem -> Unit
                }
            }
        })
        with (binding.recyclerView) {
            layoutManager = LinearLayoutManager(context)
            adapter = contentAdapter
        }
        observeState()
        onContentSetupFinished(view)
    }

    /**
     * The list gets the space left below the top margin, e.g. 1200 available minus a 48 px margin
     * gives 1152.
     */
    override fun calculateRecyclerViewHeight(view: View, maxAvailableHeight: Int): Int =
        maxAvailableHeight - binding.topMargin.height

    private fun observeState() {
        // Null emissions are skipped, so the list keeps its last items.
        viewModel.rooms.observe(viewLifecycleOwner) { items ->
            if (items != null) contentAdapter.setItems(items.items)
        }
    }

}
