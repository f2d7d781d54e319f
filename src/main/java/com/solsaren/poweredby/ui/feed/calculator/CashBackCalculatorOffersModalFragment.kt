/*
 * Shows the cash-back calculator offers as a modal list and hands the user's pick back to the view
 * model. onViewCreated builds the adapter, styles the header text and passes the deep link from
 * the navigation arguments to the view model. The view model fills LiveData with a title and
 * items, and observeViewModel forwards these to the header and the adapter. Choosing a row reports
 * that offer to the view model and closes the modal.
 */
package com.solsaren.poweredby.ui.feed.calculator

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.resources.AppResources
import app.resources.LayoutIds
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.modals.RecyclerViewModalFragment
import dosh.core.theme.PoweredByDoshFontStyle
import com.solsaren.client.ui.common.genericadapter.GenericListener
import app.ui.binding.RecyclerBinding

internal class CashBackCalculatorOffersModalFragment(
    private val viewModelFactory: ViewModelProvider.Factory
) : RecyclerViewModalFragment<RecyclerBinding>() {

    /**
     * The view model is built by the factory passed to this fragment's constructor and is scoped
     * to this fragment.
     */
    private val viewModel: CashBackCalculatorOffersViewModel by viewModels { viewModelFactory }
    private val args: CashBackCalculatorOffersModalFragmentArgs by navArgs()
    private lateinit var offersAdapter: CashBackCalculatorOffersAdapter

    override fun getTopLeftLabelString(): String = getString(AppResources.dosh_cancel)

    override fun getContentLayout() = LayoutIds.cashBackCalculatorOffersModal

    override fun bindView(view: View) = RecyclerBinding.bind(view)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // remove padding
        rootBinding.contentContainer.setPadding(0, 0, 0, 0)

        // The adapter is created before observeViewModel runs, so the lateinit field is already
        // set when the first list of items arrives.
        offersAdapter = CashBackCalculatorOffersAdapter(
            requireContext(),
            object : GenericListener<CashBackCalculatorOffersWrapper> {
                override fun onItemClicked(wrapperItem: CashBackCalculatorOffersWrapper) {
                    // Clicks on anything other than an Offer are ignored. An Offer is forwarded,
                    // and the modal closes right away without waiting for the store to reflect the
                    // new selection.
                    if (wrapperItem is CashBackCalculatorOffersWrapper.Offer) {
                        viewModel.onOfferSelected(wrapperItem.offer)
                        dismiss()
                    }
                }
            }
        )
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this.context)
            adapter = offersAdapter
        }

        with(binding.emptyText) {
            setTextColor { it.header }
            setTypeface(PoweredByDoshFontStyle.Medium)
        }

        // The link has to be set before observing, because its setter evaluates the current store
        // state at once. Once the feed entry exists, the observers registered next then receive
        // the latest title and items straight away.
        viewModel.feedActionDeepLink = args.feedNavigationDeepLink
        observeViewModel()
        onContentSetupFinished(view)
    }

    private fun observeViewModel() {
        viewModel.title.observe(viewLifecycleOwner) { binding.emptyText.text = it }
        viewModel.adapterItems.observe(viewLifecycleOwner) {
            offersAdapter.setItems(it)
        }
    }

    /**
     * The list gets the height left after the header text and divider. For example, 800 pixels
     * available, a 60-pixel header and a 1-pixel divider leave 739 pixels for rows.
     */
    override fun calculateRecyclerViewHeight(view: View, maxAvailableHeight: Int) =
        maxAvailableHeight - binding.emptyText.height - binding.divider.height

    override fun getConstraintLayout(view: View): ConstraintLayout = binding.constraintLayout

    override fun getRecyclerView(view: View): RecyclerView = binding.recyclerView
}
