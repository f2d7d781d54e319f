/*
 * Shows offer categories in a horizontally scrolling grid, either as loading placeholders or as
 * real categories taken from several rows. The init block builds the adapter and a
 * GridLayoutManager, inflates the layout and attaches both to the grid. bind keeps the listener
 * and flattens the rows with mergeRows. It then calls updateIfChanged, which sets the grid's span
 * count to the number of rows and replaces the adapter items. Clicks reach the listener only for
 * Category items.
 */
package com.solsaren.client.ui.main.offers.nearby.main.categories

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.solsaren.client.R
import com.solsaren.client.model.OfferCategoryRow
import com.solsaren.client.ui.main.offers.nearby.main.NearbyOffersListener
import com.solsaren.client.ui.main.offers.nearby.main.categories.OfferCategoriesWrapper.BlankSpace
import com.solsaren.client.ui.main.offers.nearby.main.categories.OfferCategoriesWrapper.Category
import com.solsaren.client.ui.main.offers.nearby.main.categories.OfferCategoriesWrapper.Loading
import kotlinx.android.synthetic.main.offer_categories.view.categoriesGrid
import kotlin.math.max

class OfferCategoriesView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val adapter: OfferCategoriesAdapter
    private val layoutManager: GridLayoutManager
    private var listener: NearbyOffersListener? = null

    init {

        // The listener field is read when a click happens, so the listener from the latest bind is
        // used. Before any bind it is null and clicks do nothing. Loading and BlankSpace cells
        // never report clicks.
        adapter = OfferCategoriesAdapter(context, object : OfferCategoriesListener {
            override fun onItemClicked(wrapperItem: OfferCategoriesWrapper) {
                (wrapperItem as? Category)?.let { category ->
                    listener?.categoryClicked(category.category)
                }
            }
        })

        // In a horizontal grid, spanCount is the number of rows per column. It starts at 2 and is
        // then replaced on every update.
        layoutManager = GridLayoutManager(context, DEFAULT_NUMBER_OF_ROWS, GridLayoutManager.HORIZONTAL, false)

        View.inflate(context, R.layout.offer_categories, this)
        categoriesGrid.layoutManager = layoutManager
        categoriesGrid.adapter = adapter
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            categoriesGrid.isNestedScrollingEnabled = false
        }
    }

    fun bind(rows: List<OfferCategoryRow>, listener: NearbyOffersListener) {
        this.listener = listener
        val categories = mergeRows(rows)
        updateIfChanged(categories, rows.size)
    }

    fun showLoading() {
        val categories = mutableListOf<OfferCategoriesWrapper>()
        for (i in (1..LOADING_ITEMS_PER_ROW)) {
            categories += Loading()
        }
        // Loading shows three placeholders in a single row, so the span count becomes 1.
        updateIfChanged(categories, 1)
    }

    private fun updateIfChanged(categories: List<OfferCategoriesWrapper>, numberOfRows: Int) {
        // A change in span count alone also refreshes the grid. This lets a switch from loading to
        // loaded data with the same items still relayout.
        if (categories != adapter.items || layoutManager.spanCount != numberOfRows) {
            layoutManager.spanCount = numberOfRows
            adapter.items = categories
            adapter.notifyDataSetChanged()
        }
    }

    companion object {
        private const val DEFAULT_NUMBER_OF_ROWS = 2
        private const val LOADING_ITEMS_PER_ROW = 3

        /**
         * Flattens the rows into the column-by-column order that a horizontal GridLayoutManager
         * fills. For example, rows [A,B,C] and [D] give [A,D,B,Blank,C,Blank]. With span 2 this
         * shows A above D, then B above a blank, then C above a blank.
         */
        fun mergeRows(rows: List<OfferCategoryRow>): List<OfferCategoriesWrapper> {

            // maxSize is the number of columns. An empty rows list gives 0, so the result is
            // empty.
            val maxSize = rows.fold(0, { acc, row -> max(acc, row.categories.size) })

            val categoryList = mutableListOf<OfferCategoriesWrapper>()

            // Interleave the rows column by column, padding shorter rows with blank spaces
            for (index in (0 until maxSize)) {
                rows.forEach {
                    if (index < it.categories.size) {
                        categoryList += Category(it.categories[index])
                    } else {
                        categoryList += BlankSpace()
                    }
                }
            }

            return categoryList
        }
    }
}
