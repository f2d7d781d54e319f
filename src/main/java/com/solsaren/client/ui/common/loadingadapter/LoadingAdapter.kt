/*
 * Drives a RecyclerView list whose rows can be placeholders: rawItems holds real items and nulls,
 * and each null shows as a loading row. An optional header, one trailing loading row and one empty
 * row are added around them. setItems swaps the data and resets isLoading, whose setter refreshes
 * the whole list. getItemCount, getItemViewType and onBindViewHolder share one position scheme, in
 * which a header shifts items by one. Subclasses build and bind the holders, and item clicks go to
 * the listener.
 */
package com.solsaren.client.ui.common.loadingadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * T is the item type, LV the loading-row holder and IV the item-row holder; onBindViewHolder casts
 * to these.
 */
abstract class LoadingAdapter<T : Any, LV : RecyclerView.ViewHolder, IV : RecyclerView.ViewHolder>(
    protected val context: Context,
    private val initialLoadingCount: Int,
    protected var includeHeader: Boolean = false,
    private val includeEmpty: Boolean = false,
    private val listener: LoadingAdapterListener<in T>? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected companion object {
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 2
        const val TYPE_LOADING = 3
        const val TYPE_EMPTY = 4
    }

    /**
     * True only after setItems gets a non-empty list; placeholders never count.
     */
    var hasRealItems = false
        private set

    internal val layoutInflater: LayoutInflater = LayoutInflater.from(context)
    /**
     * A null entry marks a loading row.
     */
    private var rawItems = listOf<T?>()

    /**
     * When true, getItemCount adds one row past rawItems, which getItemViewType reports as
     * loading.
     */
    var isLoading = false
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    init {
        // Starts with initialLoadingCount placeholder rows until real data arrives.
        setItems(null)
    }

    private fun setLoadingItems() {
        // With initialLoadingCount 0, the range 1..0 is empty and the list stays empty.
        rawItems = listOf<T>().toMutableList()
        (1..initialLoadingCount).forEach { _ -> rawItems = rawItems.toMutableList().apply { add(null) } }
    }

    fun getItems(): List<T> {
        // Placeholders are dropped, so loading rows never appear in the result.
        return rawItems.filterNotNull()
    }

    /**
     * null restores placeholders; an empty list means no real items, so the empty row can show
     * when includeEmpty is set.
     */
    fun setItems(items: List<T>?) {
        if (items == null) {
            hasRealItems = false
            setLoadingItems()
        } else {
            rawItems = items
            hasRealItems = !items.isEmpty()
        }

        // Removes the trailing loading row; the setter also refreshes the list.
        isLoading = false
    }

    override fun getItemViewType(position: Int): Int {
        if (includeHeader && position == 0) {
            return TYPE_HEADER
        }

        // With no rows left, the one after the header reports TYPE_EMPTY.
        if (includeEmpty && !hasRealItems && !isLoading && rawItems.isEmpty()) {
            return TYPE_EMPTY
        }

        val internalItemPosition = internalItemPosition(position)

        // Past the end of rawItems (the trailing loading row) or at a null entry, the row is a
        // loading row.
        return if (internalItemPosition < rawItems.size && rawItems[internalItemPosition] != null) {
            TYPE_ITEM
        } else {
            TYPE_LOADING
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                // The default create methods return null, so header and empty rows need subclass
                // overrides.
                createHeaderViewHolder(parent) ?: throw IllegalStateException("includeHeader was set to true but the createHeaderViewHolder return null")
            }
            TYPE_EMPTY -> {
                createEmptyViewHolder(parent) ?: throw IllegalStateException("includeEmpty was set to true but the createEmptyViewHolder return null")
            }
            TYPE_LOADING -> {
                createLoadingViewHolder(parent)
            }
            else -> {
                // getItemViewType returns only the four constants, so this branch handles
                // TYPE_ITEM.
                createItemViewHolder(parent)
            }
        }
    }

    /**
     * With a header, adapter position 3 maps to rawItems index 2.
     */
    private fun internalItemPosition(position: Int): Int = if (includeHeader) position - 1 else position

    /**
     * @param position Ignored if position is TYPE_HEADER or TYPE_EMPTY.
     */
    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_HEADER -> bindHeaderViewHolder(holder)
            TYPE_EMPTY -> bindEmptyViewHolder(holder)
            TYPE_ITEM -> {
                // Non-null because TYPE_ITEM is returned only for a non-null entry.
                val item = rawItems[internalItemPosition(position)]!!

                holder.itemView.setOnClickListener(View.OnClickListener {
                    // The adapter position, so with a header it is one more than the item's index.
                    val pageIndex = position
                    // Pages of 30: positions 0 to 29 give page 0, 30 to 59 give 1.
                    val pageNumber = position / 30
                    val pageSize = 30

                    val info = ListIndexInformation(pageIndex, pageNumber, pageSize)
                    listener?.onItemClicked(item, info)
                }
                )

                @Suppress("UNCHECKED_CAST")
                bindItemViewHolder(holder as IV, item, position)
            }
            TYPE_LOADING -> {
                @Suppress("UNCHECKED_CAST")
                bindLoadingViewHolder(holder as LV, position)
            }
        }
    }

    private fun requiresPaddingForNavbar(view: RecyclerView.ViewHolder, position: Int): Boolean {
        return when (view.itemViewType) {
            TYPE_ITEM -> {
                // With a header and 3 items, the last item is at position 3, equal to the count,
                // so it gets the margin unless loading.
                return getItems().size == position && !isLoading
            }
            TYPE_LOADING -> {
                // A loading row after real items, e.g. position 4 after a header and 3 items, gets
                // the margin.
                return getItems().size < position && getItems().isNotEmpty()
            }
            else -> false
        }
    }

    protected fun setItemMarginForNavbar(view: RecyclerView.ViewHolder, position: Int, bottomMarginDp: Int): RecyclerView.ViewHolder {
        if (requiresPaddingForNavbar(view, position)) {
            val layoutParams = view.itemView.layoutParams as ViewGroup.MarginLayoutParams
            layoutParams.bottomMargin = bottomMarginDp
        } else {
            (view.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin = 0
        }
        return view
    }

    override fun getItemCount(): Int {
        // Example: a header, 3 rawItems and isLoading give 3 + 1 + 1 = 5 rows.
        var itemCount = rawItems.size

        if (includeHeader) {
            itemCount += 1
        }

        if (isLoading) {
            itemCount += 1
        }

        // Same condition as in getItemViewType; it adds the single empty row.
        return if (includeEmpty && !hasRealItems && !isLoading && rawItems.isEmpty()) {
            itemCount + 1
        } else {
            itemCount
        }
    }

    /**
     * Override when includeHeader is true.
     */
    protected open fun createHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder? {
        return null
    }

    protected open fun bindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder) {}

    /**
     * Override when includeEmpty is true.
     */
    protected open fun createEmptyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder? {
        return null
    }

    protected open fun bindEmptyViewHolder(viewHolder: RecyclerView.ViewHolder) {}

    protected abstract fun createItemViewHolder(parent: ViewGroup): IV

    protected abstract fun createLoadingViewHolder(parent: ViewGroup): LV

    protected abstract fun bindItemViewHolder(viewHolder: IV, item: T, position: Int)

    /**
     * @param position Is not relative to rawItems.
     */
    protected abstract fun bindLoadingViewHolder(viewHolder: LV, position: Int)
}
