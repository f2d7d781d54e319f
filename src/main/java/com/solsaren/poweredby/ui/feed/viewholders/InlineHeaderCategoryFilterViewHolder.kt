/*
 * Shows a category-filter header as a horizontal row of toggle pills inside one feed item. The
 * outer holder sets up its inner RecyclerView once in init with a horizontal layout manager, the
 * feed item animator and spacing. Each bind then passes the header's category list to a single
 * ListAdapter that is created on the first bind. The adapter diffs pills by id and by equality,
 * builds one TogglePillIconView per row, and sends taps on unselected pills to
 * FeedListener.onCategoryClicked. The holder reports no impressions.
 */
package com.solsaren.poweredby.ui.feed.viewholders

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import android.view.LayoutInflater
import android.view.ViewGroup
import com.solsaren.poweredby.ui.common.TogglePillIconView
import com.solsaren.poweredby.ui.feed.FeedItemAnimator
import com.solsaren.poweredby.ui.feed.FeedItemWrapper
import com.solsaren.poweredby.ui.feed.FeedListener
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder
import dosh.cae.event.ImpressionMetadata
import dosh.core.model.feed.TogglePillIcon
import dosh.core.model.feed.ToggleState
import dosh.core.theme.dp
import binding.ContentFeedItemCardDescriptorDetails

class InlineHeaderCategoryFilterViewHolder private constructor(
    val binding: ContentFeedItemCardDescriptorDetails
) :
    ImpressionTrackingViewHolder<FeedItemWrapper.HeaderItem.CategoryFilter, FeedListener>(binding.root) {

    private var cachedAdapter: CategoryAdapter? = null
    private val recyclerView: RecyclerView = binding.recyclerView
    private val layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
    /**
     * Built once per holder and added only once, in init, so rebinding a recycled holder never
     * stacks extra spacing between pills.
     */
    private val spaceItemDecoration =
        SpaceItemDecoration(0, 10.dp.toPixels(itemView.context).toInt())

    override fun bind(
        wrapperItem: FeedItemWrapper.HeaderItem.CategoryFilter,
        listener: FeedListener
    ) {
        super.bind(wrapperItem, listener)

        // Only create adapter once, then use submitList
        val adapter = cachedAdapter ?: CategoryAdapter(listener).also {
            cachedAdapter = it
            recyclerView.adapter = it
        }
        // submitList diffs the new list against the previous one, so when a recycled holder is
        // rebound only the pills that changed are rebound or animated.
        adapter.submitList(wrapperItem.headerItem.categories)
    }

    /**
     * Kotlin runs property initializers and init blocks in declaration order, so layoutManager and
     * spaceItemDecoration are already assigned when this block runs.
     */
    init {
        recyclerView.itemAnimator = FeedItemAnimator()
        recyclerView.layoutManager = layoutManager
        recyclerView.addItemDecoration(spaceItemDecoration)
    }

    override fun getVisibleImpressions(): List<ImpressionMetadata>? {
        return null
    }

    companion object {
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): InlineHeaderCategoryFilterViewHolder {
            // attachToRoot is false because the RecyclerView adds the item view itself; the parent
            // is passed only so the layout params are resolved.
            return InlineHeaderCategoryFilterViewHolder(
                ContentFeedItemCardDescriptorDetails.inflate(
                    layoutInflater,
                    parent,
                    false
                )
            )
        }
    }

    private class CategoryAdapter(
        private val feedListener: FeedListener
    ) : ListAdapter<TogglePillIcon, CategoryViewHolder>(TogglePillIconDiffCallback()) {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): CategoryViewHolder {
            return CategoryViewHolder(TogglePillIconView(parent.context))
        }

        override fun onBindViewHolder(
            holder: CategoryViewHolder,
            position: Int
        ) {
            val item = getItem(position)
            holder.togglePillIConView.bind(item)
            // The click listener is replaced on every bind and captures this position's item. A
            // tap on a pill whose state is not UNSELECTED does nothing, so tapping an already
            // selected pill sends no event.
            holder.togglePillIConView.setOnClickListener {
                if (item.state == ToggleState.UNSELECTED) {
                    feedListener.onCategoryClicked(item.id)
                }
            }
        }
    }

    private class TogglePillIconDiffCallback : DiffUtil.ItemCallback<TogglePillIcon>() {

        override fun areItemsTheSame(
            oldItem: TogglePillIcon,
            newItem: TogglePillIcon
        ): Boolean {
            // Matching on id alone lets DiffUtil treat a change in a pill's state as a content
            // change on the same row, not as a removal plus an insertion.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: TogglePillIcon,
            newItem: TogglePillIcon
        ): Boolean {
            // Uses the model's equals, so any changed field causes the row to be rebound.
            return oldItem == newItem
        }
    }

    private class CategoryViewHolder(
        val togglePillIConView: TogglePillIconView
    ) : RecyclerView.ViewHolder(togglePillIConView)
}
