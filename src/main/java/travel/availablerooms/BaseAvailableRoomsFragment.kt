/*
 * Shows the rooms of a travel property from a TravelRoomsViewModel. LiveData for the header, the
 * loading indicator and the rate rows is observed into the views. Tapping a room rate row books
 * that rate and opens the Map2 destination. onCreateView inflates the layout and bindView wraps
 * it, and onViewCreated then wires the observers, styles, back button and list.
 */
package travel.availablerooms

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.store.BaseFragment
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.textstyles.CenteredFaintWhiteStyle
import app.ui.binding.AvailableRoomsBinding
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.applyToolbarStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.client.model.travel.TravelPropertyRate
import com.solsaren.client.ui.common.genericadapter.GenericListener

/**
 * Subclasses supply the view model, and may override onRoomSelected.
 */
abstract class BaseAvailableRoomsFragment : BaseFragment<AvailableRoomsBinding>() {
    /**
     * Supplied by the subclass; observeViewModel and onRoomSelected both read it.
     */
    protected abstract val viewModel: TravelRoomsViewModel
    /**
     * Assigned in onViewCreated; the roomRows observer uses it, so reading it before that
     * assignment throws.
     */
    private lateinit var availableRoomsAdapter: AvailableRoomsAdapter

    private fun applyStyles() {
        binding.root.setBackgroundColor { it.primary }
        binding.rooms.applyToolbarStyle()
        binding.hotelName.applyStyle(CenteredFaintWhiteStyle)
        binding.dates.applyStyle(CenteredFaintWhiteStyle)
    }

    private fun observeViewModel() {
        // A null header leaves all three texts as they were.
        viewModel.headerModel.observe(viewLifecycleOwner) { ui ->
            ui ?: return@observe

            binding.rooms.text = ui.roomsText
            binding.hotelName.text = ui.hotelName
            binding.dates.text = ui.datesText
        }

        // A null value is skipped, so the dots keep their last visibility.
        viewModel.loadingRates.observe(viewLifecycleOwner) { loading ->
            loading ?: return@observe

            if (loading) {
                binding.bouncingDots.visible()
            } else {
                binding.bouncingDots.gone()
            }
        }

        viewModel.roomRows.observe(viewLifecycleOwner) { ui ->
            ui ?: return@observe

            // Each emission hands the whole row list to the adapter.
            availableRoomsAdapter.setItems(ui)
        }
    }

    override fun bindView(view: View) =
        AvailableRoomsBinding.bind(view)

    open fun onRoomSelected(rate: TravelPropertyRate) {
        viewModel.bookRate(rate)
        // Booking is dispatched before navigating. If no navigator instance exists, navigation is
        // skipped while the booking still stands.
        DestinationNavigator.instance?.navigate(Destination.Map2)
    }

    /**
     * attachToRoot is false because the fragment manager adds the returned view to the container
     * itself.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.travel_available_rooms, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observers are registered before availableRoomsAdapter is assigned below. This works
        // because LiveData delivers only once the view lifecycle is started, after onViewCreated
        // returns. The adapter must stay assigned within this method.
        observeViewModel()

        applyStyles()

        binding.navBarLayoutAvailableRooms.leftContainerClickListener = {
            goBackInActivity()
        }

        // The false flag goes to AvailableRoomsAdapter unchanged. Taps reach onRoomSelected, so a
        // subclass override changes what a tap does.
        availableRoomsAdapter = AvailableRoomsAdapter(
            requireContext(),
            false,
            object : GenericListener<RateWrapper> {
                override fun onItemClicked(wrapperItem: RateWrapper) {
                    // Only room rate rows with a non-null rate react to taps, and bonus rows are
                    // ignored.
                    when (wrapperItem) {
                        is RateWrapper.RoomRateItem -> wrapperItem.rate?.let { rate ->
                            onRoomSelected(rate)
                        }
                        else -> {}
                    }
                }
            }
        )

        // The default LinearLayoutManager lays the rows out vertically; without a layout manager
        // the RecyclerView shows no rows.
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        binding.recyclerView.adapter = availableRoomsAdapter
    }

    /**
     * The nav bar, not the root, is handed back as the view that takes window insets.
     */
    override fun getInsetsTargetView(view: View): View =
        binding.navBarLayoutAvailableRooms
}
