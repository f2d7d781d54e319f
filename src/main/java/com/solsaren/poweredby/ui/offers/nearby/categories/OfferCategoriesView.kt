/*
 * Displays offer categories as a horizontally scrolling grid in which each OfferCategoryRow
 * becomes one visual row. bind flattens the rows with mergeRows and sets the span count to the
 * number of rows, while showLoading puts in a single row of loading placeholders. Both go through
 * updateIfChanged, and clicks reach whichever NearbyOffersListener the last bind supplied.
 */
package com.solsaren.poweredby.ui.offers.nearby.categories

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solsaren.poweredby.ui.offers.nearby.NearbyOffersListener
import com.solsaren.client.model.OfferCategoryRow
import ui.binding.RecyclerBinding2

class OfferCategoriesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    companion object {
        // Interleaves the rows column by column for the horizontal grid; shorter rows are padded with blank spaces.
        fun mergeRows(rows: List<OfferCategoryRow>): List<OfferCategoriesWrapper> {
            // Example: rows [a1, a2, a3] and [b1] give maxSize 3 and the list [a1, b1, a2, blank,
            // a3, blank]; two spans put each pair in one column, so the top row reads a1 a2 a3. No
            // rows yields an empty list.
            val maxSize = rows.maxOfOrNull { it.categories.size } ?: 0
            return mutableListOf<OfferCategoriesWrapper>().apply {
                repeat(maxSize) { index ->
                    rows.forEach { row ->
                        if (index < row.categories.size) {
                            add(OfferCategoriesWrapper.Category(row.categories[index]))
                        } else {
                            add(OfferCategoriesWrapper.BlankSpace())
                        }
                    }
                }
            }
        }

        private const val DEFAULT_NUMBER_OF_ROWS = 2

        private const val LOADING_ITEMS_PER_ROW = 3

    }

    /**
     * The listener field is read at click time, so clicks before the first bind go nowhere, and
     * only Category items are forwarded.
     */
    private val adapter = OfferCategoriesAdapter(context, object: OfferCategoriesListener {
        override fun onItemClicked(wrapperItem: OfferCategoriesWrapper) {
            if (wrapperItem is OfferCategoriesWrapper.Category) {
                listener?.categoryClicked(wrapperItem.category)
            }
        }
    })
    private val layoutManager = GridLayoutManager(context, DEFAULT_NUMBER_OF_ROWS, RecyclerView.HORIZONTAL, false)

    private var listener: NearbyOffersListener? = null

    init {
        val binding = RecyclerBinding2.inflate(LayoutInflater.from(context), this, true)
        binding.list.layoutManager = layoutManager
        binding.list.adapter = adapter
        binding.list.setNestedScrollingEnabled(false)
    }

    private fun updateIfChanged(categories: List<OfferCategoriesWrapper>, numberOfRows: Int) {
        // The reset is skipped only when the new list equals the current items and the span count
        // is unchanged; otherwise everything is replaced and redrawn.
        if (categories == adapter.getItems() && layoutManager.spanCount == numberOfRows) {
            return
        }
        layoutManager.spanCount = numberOfRows
        adapter.setItems(categories)
        adapter.notifyDataSetChanged()
    }

    fun bind(rows: List<OfferCategoryRow>, listener: NearbyOffersListener) {
        this.listener = listener
        updateIfChanged(mergeRows(rows), rows.size)
    }

    fun showLoading() {
        updateIfChanged((1..LOADING_ITEMS_PER_ROW).map { OfferCategoriesWrapper.Loading() }, 1)
    }

}
