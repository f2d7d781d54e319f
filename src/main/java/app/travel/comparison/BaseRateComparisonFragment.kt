/*
 * Renders the rate comparison screen, which has a styled nav bar showing the dates, rooms and
 * occupants text, and a vertical list of comparison items. onViewCreated styles the bar and
 * observes the two LiveData streams of the view model that the subclass supplies. It then builds
 * the adapter and attaches it to the RecyclerView. Observer callbacks go through companion helpers
 * that write into the binding or the adapter. A click on the DoshItem starts a booking and opens
 * the map destination.
 */
package app.travel.comparison

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import app.di.store.BaseFragment
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import app.ui.binding.ProvidersBinding
import com.solsaren.client.ui.common.genericadapter.GenericListener
import app.navigation2.Destination
import app.navigation2.DestinationNavigator
import app.textstyles.DimmedCaptionTextStyle
import app.textstyles.WhiteMedium12Style
import app.textstyles.WhiteMediumLargeStyle

/**
 * Shows the rate comparison nav bar in addition to the list of ComparisonItem
 */
abstract class BaseRateComparisonFragment : BaseFragment<ProvidersBinding>() {
    /**
     * Subclasses supply this, so the fragment works with any BaseRateComparisonViewModel subtype.
     */
    protected abstract val viewModel: BaseRateComparisonViewModel

    private lateinit var comparablePropertyRatesAdapter: RateAdapter

    override fun bindView(view: View) = ProvidersBinding.bind(view)

    private fun applyNavBarStyles() {
        binding.root.setBackgroundColor { primary }
        binding.navBarTitle.applyStyle(WhiteMediumLargeStyle)
        binding.navBarDates.applyStyle(DimmedCaptionTextStyle)
        binding.navBarRooms.applyStyle(WhiteMedium12Style)
        binding.navBarOccupants.applyStyle(WhiteMedium12Style)
    }

    private fun observeViewModel() {
        viewModel.navBarLiveData.observe(viewLifecycleOwner) { bindNavBarText(this, it) }
        // Both observers are added before the adapter is assigned below. LiveData only delivers
        // values once viewLifecycleOwner reaches STARTED, which comes after onViewCreated returns,
        // so the lateinit adapter is set before bindRatesToAdapter first runs.
        viewModel.rateListLiveData.observe(viewLifecycleOwner) { bindRatesToAdapter(this, it) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.travel_rate_comparison, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        applyNavBarStyles()
        observeViewModel()

        // Inside these lambdas, this is the fragment, because the lambdas have no receiver.
        binding.navBarLayoutRateComparison.leftContainerClickListener = { onLeftContainerClick(this) }

        comparablePropertyRatesAdapter = RateAdapter(requireContext(), object : GenericListener<ComparisonItem> {
            override fun onItemClicked(wrapperItem: ComparisonItem) {
                // Only the DoshItem reacts to a click. CompetitorItem clicks are ignored.
                if (wrapperItem is ComparisonItem.DoshItem) {
                    onRecommendedRateClicked()
                }
            }
        })

        binding.providersRecyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = comparablePropertyRatesAdapter
        }
    }

    override fun getInsetsTargetView(view: View) = binding.navBarLayoutRateComparison

    /**
     * The booking action is dispatched before navigating. If DestinationNavigator.instance is
     * null, the dispatch still happens but no navigation occurs.
     */
    open fun onRecommendedRateClicked() {
        viewModel.dispatchRecommendedRate()
        DestinationNavigator.instance?.navigate(Destination.Map2)
    }

    companion object {
        private fun onLeftContainerClick(fragment: BaseRateComparisonFragment) {
            fragment.goBackInActivity()
        }

        /**
         * A null model leaves the nav bar text as it was.
         */
        private fun bindNavBarText(fragment: BaseRateComparisonFragment, model: RateComparisonNavBarUIModel?) {
            model?.apply {
                with(fragment.binding) {
                    navBarDates.text = datesText
                    navBarRooms.text = roomsText
                    navBarOccupants.text = occupantsCountText
                }
            }
        }

        /**
         * A null model keeps the adapter's current items. A non-null model replaces them all, even
         * with an empty list.
         */
        private fun bindRatesToAdapter(fragment: BaseRateComparisonFragment, model: RateComparisonUIModel?) {
            model?.apply {
                fragment.comparablePropertyRatesAdapter.setItems(comparablePropertyRates)
            }
        }
    }
}
