/*
 * Shows a searchable charity list. Search text goes out through a forwarder object, and taps on
 * charity rows come back from the adapter through CharityListener. Both reach the owner through
 * the nullable listener. setCharitiesAndLoading is the entry point for new data and also decides
 * which loading indicator and which empty message are shown.
 */
package com.solsaren.client.ui.main.wallet.transactions

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.utils.PendingTaskManager
import app.ui.binding.DonationCharitiesBinding
import app.donate.CharityAdapter
import app.donate.CharityListItem
import dosh.core.model.Charity
import app.textstyles.NoCharitiesTextStyle
import app.ui.dialogs.DividerItemDecoration

class DonationCharitiesView
constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs), CharityAdapter.CharityListener {
    private val binding: DonationCharitiesBinding =
        DonationCharitiesBinding.inflate(LayoutInflater.from(context), this)

    private val adapter by lazy(DonationAdapterProvider(this))
    private val pendingTaskManager = PendingTaskManager()
    // Set and cleared by the hosting fragment; while it is null, charity taps are dropped.
    var listener: Listener? = null

    init {
        with(binding) {
            noCharitiesView.applyStyle(
                NoCharitiesTextStyle
            )
            searchView.addTextChangedCallback(CharitySelectionForwarder(this@DonationCharitiesView))
            searchView.setHintResId(R.string.dosh_donate_charity_search_placeholder)
            recyclerView.layoutManager = LinearLayoutManager(context)
            recyclerView.adapter = adapter
            recyclerView.addOnScrollListener(HideKeyboardOnScrollListener(this@DonationCharitiesView))
        }
    }

    override fun onCharityClick(charity: Charity) {
        listener?.onCharitySelected(charity)
    }

    // Only CharityItem rows are forwarded; the progress row and any other item type are ignored.
    override fun onItemClicked(wrapperItem: CharityListItem) {
        (wrapperItem as? CharityListItem.CharityItem)?.let { onCharityClick(it.charity) }
    }

    fun setCharitiesAndLoading(
        charities: List<Charity>?,
        featured: Boolean,
        isLoading: Boolean
    ) {
        val items = mutableListOf<CharityListItem>()
            .apply { charities?.forEach { add(CharityListItem.CharityItem(it)) } }
        // Featured results show bouncing dots while loading and, once loaded, a progress row at
        // index 0 as the header. Search results use the search view's own loading state instead.
        // The empty message appears only for a finished, non-featured search that returned a
        // non-null empty list; for example, charities = [] shows it, while null leaves it hidden.
        val showNoCharities = if (featured) {
            if (isLoading) {
                binding.bouncingDots.visible()
            } else {
                binding.bouncingDots.gone()
                items.add(0, CharityListItem.ProgressItem)
            }
            binding.searchView.setLoading(false)
            false
        } else {
            if (isLoading) {
                binding.searchView.setLoading(true)
                false
            } else {
                binding.searchView.setLoading(false)
                charities?.isEmpty() == true
            }.also {
                binding.bouncingDots.gone()
            }
        }
        adapter.setItems(items)
        val divider = ContextCompat.getDrawable(context, R.drawable.charities_divider)
        // All existing decorations are removed before one divider is added, so repeated calls do
        // not stack dividers; the header flag mirrors featured, matching the row inserted at index
        // 0.
        while (binding.recyclerView.itemDecorationCount > 0) {
            binding.recyclerView.removeItemDecorationAt(0)
        }
        binding.recyclerView.addItemDecoration(DividerItemDecoration(
            LinearLayoutManager.VERTICAL,
            divider!!
        ).apply { setHasHeader(featured) })
        // isInvisible keeps the message's layout space while it is hidden.
        binding.noCharitiesView.isInvisible = !showNoCharities
    }

    override fun onDetachedFromWindow() {
        // Pending tasks are cancelled once the view leaves the window.
        pendingTaskManager.cancelPendingTasks()
        super.onDetachedFromWindow()
    }

    interface Listener {
        fun onSearchChanged(criteria: String)
        fun onCharitySelected(charity: Charity)
    }
}
