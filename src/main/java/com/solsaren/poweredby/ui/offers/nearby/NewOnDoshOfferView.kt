/*
 * Shows new offers in a horizontally scrolling grid and passes taps on them to a
 * NearbyOffersListener. bind flattens every row's offers into one list of wrapper items and sizes
 * the grid from the row count. showLoading fills the grid with placeholders instead. Both go
 * through updateIfChanged, which resets the adapter only when something differs. Clicks reach a
 * listener only after bind has stored one.
 */
package com.solsaren.poweredby.ui.offers.nearby

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solsaren.client.R
import com.solsaren.poweredby.ui.offers.nearby.categories.OfferCategoriesListener
import com.solsaren.poweredby.ui.offers.nearby.categories.OfferCategoriesWrapper

import dosh.core.model.NewOnDoshRow

class NewOnDoshOfferView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var listener: NearbyOffersListener? = null

    private val adapter =
        NewOnDoshCategoryAdapter(context, object : OfferCategoriesListener {
            override fun onItemClicked(wrapperItem: OfferCategoriesWrapper) {
                // Only NewOffer items forward a click. Loading placeholders and any other wrapper
                // are ignored.
                when (wrapperItem) {
                    is OfferCategoriesWrapper.NewOffer -> {
                        listener?.newOfferClicked(wrapperItem.newOnDoshOffer)
                    }
                    else -> Unit
                }
            }
        })
    /**
     * Because the orientation is HORIZONTAL, the span count is the number of rows. It starts at
     * one and is changed only in updateIfChanged.
     */
    private val layoutManager = GridLayoutManager(context, 1, GridLayoutManager.HORIZONTAL, false)

    init {
        inflate(context, R.layout.dosh_offer_categories, this)

        val categoriesGrid = findViewById<RecyclerView>(R.id.categoriesGrid)
        categoriesGrid.layoutManager = layoutManager
        categoriesGrid.adapter = adapter

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            categoriesGrid.isNestedScrollingEnabled = false
        }
    }

    private fun updateIfChanged(
        newOnDoshOffers: List<OfferCategoriesWrapper>,
        numberOfRows: Int
    ) {
        // The lists are compared by equality, so binding equal data with the same row count skips
        // notifyDataSetChanged and the full redraw it causes.
        if (newOnDoshOffers != adapter.getItems() ||
            layoutManager.spanCount != numberOfRows
        ) {
            layoutManager.spanCount = numberOfRows
            adapter.setItems(newOnDoshOffers)
            adapter.notifyDataSetChanged()
        }
    }

    fun bind(
        rows: List<NewOnDoshRow>,
        listener: NearbyOffersListener
    ) {
        this.listener = listener

        val items = mutableListOf<OfferCategoriesWrapper>()
        rows.forEach { row ->
            row.newOnDoshOffer.forEach { offer ->
                items.add(OfferCategoriesWrapper.NewOffer(newOnDoshOffer = offer))
            }
        }

        updateIfChanged(
            newOnDoshOffers = items,
            numberOfRows = rows.size.coerceAtLeast(DEFAULT_NUMBER_OF_ROWS)
        )
    }

    fun showLoading() {
        val items = mutableListOf<OfferCategoriesWrapper>()

        // Three placeholders laid out in a single row.
        repeat(LOADING_ITEMS_PER_ROW) {
            items.add(OfferCategoriesWrapper.Loading())
        }

        updateIfChanged(newOnDoshOffers = items, numberOfRows = DEFAULT_NUMBER_OF_ROWS)
    }

    companion object {
        private const val DEFAULT_NUMBER_OF_ROWS = 1
        private const val LOADING_ITEMS_PER_ROW = 3
    }
}
