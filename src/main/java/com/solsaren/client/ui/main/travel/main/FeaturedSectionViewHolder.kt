/*
 * Draws one featured section: a title, a subtitle and a horizontal single-row grid of items held
 * by its own nested adapter. While the section is loading, it shows placeholders, runs a shimmer
 * and fills the nested list with loading cards. Once loaded, it shows the text and the real items.
 * Clicks in the nested list go through a listener fixed at construction, which forwards them to
 * whatever listener the latest bind supplied.
 */
package com.solsaren.client.ui.main.travel.main

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.solsaren.client.R
import com.solsaren.client.ui.common.extensions.invisible
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

import io.supercharge.shimmerlayout.ShimmerLayout

internal class FeaturedSectionViewHolder(itemView: View) : GenericViewHolder<FeaturedItemsWrapper.Section, FeaturedItemsListener>(itemView) {
    companion object {
        private const val DEFAULT_NUMBER_OF_ROWS = 1
        private const val NUMBER_OF_LOADING_ITEMS = 3

        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) = FeaturedSectionViewHolder(layoutInflater.inflate(R.layout.travel_featured_section, parent, false))
    }

    /**
     * Set on each bind. It is null until the first bind, and nested clicks made before then are
     * dropped.
     */
    private var parentListener: FeaturedItemsListener? = null
    private val shimmerLayout = itemView.findViewById<ShimmerLayout>(R.id.shimmerLayout)
    private val titlePlaceholder = itemView.findViewById<View>(R.id.titlePlaceholder)
    private val subtitlePlaceholder = itemView.findViewById<View>(R.id.subtitlePlaceholder)
    private val title = itemView.findViewById<TextView>(R.id.title)
    private val subtitle = itemView.findViewById<TextView>(R.id.subtitle)
    private val recyclerView = itemView.findViewById<RecyclerView>(R.id.featuredItemsRecyclerView)
    private val adapter: FeaturedItemsAdapter

    init {
        val context = itemView.context
        // With HORIZONTAL orientation the span count sets rows, not columns, so 1 gives a single
        // scrolling row.
        recyclerView.layoutManager = GridLayoutManager(context, DEFAULT_NUMBER_OF_ROWS, RecyclerView.HORIZONTAL, false)
        // Built once per holder, not per bind, so the same nested adapter and its listener are
        // reused across recycled sections.
        adapter = FeaturedItemsAdapter(
                context = context,
                listener = object : FeaturedItemsListener() {
                    override fun onItemClicked(wrapperItem: FeaturedItemsWrapper, index: Int) {
                        parentListener?.onItemClicked(wrapperItem, index)
                    }
                }
        )
        recyclerView.adapter = adapter
    }

    override fun bind(wrapperItem: FeaturedItemsWrapper.Section, listener: FeaturedItemsListener) {
        super.bind(wrapperItem, listener)

        itemView.setOnClickListener(null)
        parentListener = listener
        if (wrapperItem.loading) {
            shimmerLayout.startShimmerAnimation()
            titlePlaceholder.visible()
            subtitlePlaceholder.visible()
            title.invisible()
            subtitle.invisible()
            // NUMBER_OF_LOADING_ITEMS is 3, so the range 1..3 adds the single LoadingItem object
            // three times.
            adapter.items = mutableListOf<FeaturedItemsWrapper>().apply {
                for (i in 1..NUMBER_OF_LOADING_ITEMS) {
                    add(FeaturedItemsWrapper.LoadingItem)
                }
            }
        } else {
            // Stopped here because a recycled holder may have been showing a loading section with
            // its shimmer still running.
            shimmerLayout.stopShimmerAnimation()
            titlePlaceholder.invisible()
            subtitlePlaceholder.invisible()
            title.visible()
            subtitle.visible()
            title.text = wrapperItem.title
            subtitle.text = wrapperItem.subtitle
            adapter.items = wrapperItem.items
        }
    }

    /**
     * Restarts the shimmer only for loading sections. A loaded section keeps the state that bind
     * set.
     */
    override fun onViewAttachedToWindow(wrapperItem: FeaturedItemsWrapper.Section) {
        super.onViewAttachedToWindow(wrapperItem)

        if (wrapperItem.loading) {
            shimmerLayout.startShimmerAnimation()
        }
    }
}
