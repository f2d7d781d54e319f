/*
 * Shows one featured section: a title, a subtitle and a horizontal row of items driven by its own
 * nested adapter. The nested adapter is built once per holder, and its click listener forwards to
 * whichever listener the latest bind stored, so clicks reach the current outer caller. Each bind
 * switches the holder between a loading state, with shimmer, placeholder labels and three
 * placeholder cards, and a loaded state showing the real text and items.
 */
package app.base.tracking

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.textstyles.BoldHeaderText16Style
import app.textstyles.RegularHeaderFadedTextStyle
import app.ui.binding.FeaturedItemsBinding
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.visible
import dosh.core.ui.common.adapter.GenericViewHolder

class SectionViewHolder(itemView: View) :
    GenericViewHolder<FeaturedListItem.SectionItem, FeaturedItemListener>(itemView) {

    private val binding = FeaturedItemsBinding.bind(itemView)

    private val shimmerLayout = binding.shimmerLayout
    private val titlePlaceholder = binding.titlePlaceholder
    private val subtitlePlaceholder = binding.subtitlePlaceholder
    private val title = binding.title
    private val subtitle = binding.subtitle
    private val itemsRecyclerView = binding.featuredItemsRecyclerView
    /**
     * Set on every bind; stays null until the first bind, and nested clicks before then are
     * dropped.
     */
    private var listener: FeaturedItemListener? = null

    private val adapter: TravelFeaturedAdapter

    init {
        // Set up styles
        title.applyStyle(BoldHeaderText16Style)
        subtitle.applyStyle(RegularHeaderFadedTextStyle)

        // Set up recycler
        val ctx = itemView.context

        // A grid with one span laid out horizontally behaves as a single scrolling row.
        val layoutManager = GridLayoutManager(ctx, 1, RecyclerView.HORIZONTAL, false)
        itemsRecyclerView.layoutManager = layoutManager

        adapter = TravelFeaturedAdapter(
            ctx,
            listener = object : FeaturedItemListener() {
                override fun onFeaturedItemClick(wrapperItem: FeaturedListItem, index: Int) {
                    // Reads the field at click time rather than capturing it, so a recycled holder
                    // reports to its newest listener.
                    listener?.onFeaturedItemClick(wrapperItem, index)
                }
            }
        )

        itemsRecyclerView.adapter = adapter
    }

    override fun bind(wrapperItem: FeaturedListItem.SectionItem, listener: FeaturedItemListener) {
        super.bind(wrapperItem, listener)

        // The section itself takes no clicks; only its nested cards set their own.
        itemView.setOnClickListener(null)
        this.listener = listener

        if (wrapperItem.loading) {
            shimmerLayout.startShimmerAnimation()
            titlePlaceholder.visible()
            subtitlePlaceholder.visible()
            title.invisible()
            subtitle.invisible()

            val loadingItems = mutableListOf<FeaturedListItem>()
            // The range 1 until 4 yields 1, 2 and 3, so three copies of the shared placeholder are
            // shown.
            for (i in 1 until 4) {
                loadingItems.add(FeaturedListItem.LoadingItem)
            }

            adapter.setItems(loadingItems)
        } else {
            // Both branches set every visibility explicitly, because a recycled holder may still
            // show the other state.
            shimmerLayout.stopShimmerAnimation()
            titlePlaceholder.invisible()
            subtitlePlaceholder.invisible()
            title.visible()
            subtitle.visible()

            title.text = wrapperItem.title
            subtitle.text = wrapperItem.subtitle
            adapter.setItems(wrapperItem.items)
        }
    }

    override fun onViewAttachedToWindow(wrapperItem: FeaturedListItem.SectionItem) {
        super.onViewAttachedToWindow(wrapperItem)
        if (wrapperItem.loading) {
            // Restart the animation when scrolling
            shimmerLayout.startShimmerAnimation()
        }
    }

    companion object SectionFactory {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): SectionViewHolder {
            val view = layoutInflater.inflate(R.layout.travel_featured_section, parent, false)
            return SectionViewHolder(view)
        }
    }
}
