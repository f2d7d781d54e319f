/*
 * An adapter that mixes an optional header, real items, null placeholders shown as loading rows, a
 * trailing loading row and an optional empty row. The items list holds T?, where null marks a
 * placeholder, and setItems(null) fills it with initialLoadingCount placeholders, which the
 * constructor does so a new adapter starts in that state. Every change ends in setLoading, which
 * calls notifyDataSetChanged. getItemCount, getItemViewType and onBindViewHolder work out the
 * layout on each call from items, includeHeader, includeEmpty, isLoading and hasRealItems.
 * Subclasses only create and bind the views.
 */
package dosh.core.ui.loadingadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import dosh.core.deeplink.DeepLinkManager
import com.solsaren.client.ui.common.loadingadapter.ListIndexInformation
import com.solsaren.client.ui.common.loadingadapter.LoadingAdapterListener

@Suppress("MemberVisibilityCanBePrivate")
abstract class LoadingAdapter<T, LV : RecyclerView.ViewHolder, IV : RecyclerView.ViewHolder>(
    protected val context: Context,
    private val initialLoadingCount: Int,
    includeHeader: Boolean = false,
    private val includeEmpty: Boolean = false,
    private val listener: LoadingAdapterListener<in T>? = null,
    private val deepLinkManager: DeepLinkManager
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected companion object {
        const val TYPE_HEADER = 1
        const val TYPE_ITEM = 2
        const val TYPE_LOADING = 3
        const val TYPE_EMPTY = 4
    }

    /**
     * Changing this shifts every item position by one, and RecyclerView is not told until the next
     * setItems or setLoading call.
     */
    protected var includeHeader = includeHeader

    /**
     * Null entries are placeholders that are shown as loading rows.
     */
    private var items = emptyList<T?>()

    var isLoading = false
        private set

    /**
     * Becomes true only after setItems receives a non-empty list; a null or empty list resets it
     * to false.
     */
    var hasRealItems = false
        private set

    val layoutInflater: LayoutInflater

    init {
        this.layoutInflater = LayoutInflater.from(context)
        setItems(null) // set this to loading
    }

    /**
     * Override this if you need to do extra stuff when view is being bound.
     */
    protected open fun bindEmptyViewHolder(viewHolder: RecyclerView.ViewHolder) {
    }

    /**
     * Override this if you need to do extra stuff when the header is being bound.
     */
    protected open fun bindHeaderViewHolder(viewHolder: RecyclerView.ViewHolder) {
    }

    protected abstract fun bindItemViewHolder(
        deepLinkManager: DeepLinkManager,
        viewHolder: IV,
        item: T,
        position: Int
    )

    protected abstract fun bindLoadingViewHolder(viewHolder: LV, position: Int)

    protected open fun createEmptyViewHolder(parent: ViewGroup): RecyclerView.ViewHolder? {
        return null
    }

    /**
     * Create a header view holder of your choice or return null if you don't want to include a header.
     */
    protected open fun createHeaderViewHolder(parent: ViewGroup): RecyclerView.ViewHolder? {
        return null
    }

    protected abstract fun createItemViewHolder(parent: ViewGroup): IV

    protected abstract fun createLoadingViewHolder(parent: ViewGroup): LV

    /**
     * Example: 3 items, a header and isLoading give 3 + 1 + 1 = 5. The empty row is counted only
     * when includeEmpty is set, there are no items or placeholders and nothing is loading.
     */
    override fun getItemCount(): Int {
        var count = items.size

        if (includeHeader) {
            count += 1
        }

        if (isLoading) {
            count += 1
        }

        if (includeEmpty && !hasRealItems && !isLoading && items.isEmpty()) {
            count += 1
        }

        return count
    }

    override fun getItemViewType(position: Int): Int {
        // The header takes position 0. In the empty state the count leaves exactly one other row,
        // so that row gets TYPE_EMPTY.
        if (includeHeader && position == 0) {
            return TYPE_HEADER
        } else if (includeEmpty && !hasRealItems && !isLoading && items.isEmpty()) {
            return TYPE_EMPTY
        }

        // With a header, 3 items and isLoading, positions 1 to 3 map to indices 0 to 2 and are
        // items, while position 4 maps to index 3, which is past the end, so it becomes the
        // trailing loading row.
        val internalPosition = internalItemPosition(position)
        val isItem = internalPosition < items.size && items[internalPosition] != null

        return if (isItem) TYPE_ITEM else TYPE_LOADING
    }

    /**
     * Returns a new list without placeholders, so it is empty while only loading placeholders are
     * shown.
     */
    fun getItems(): List<T> {
        val loadedItems = ArrayList<T>()
        for (item in items) {
            if (item != null) {
                loadedItems.add(item)
            }
        }
        return loadedItems
    }

    private fun internalItemPosition(position: Int): Int {
        return if (includeHeader) position - 1 else position
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (getItemViewType(position)) {
            TYPE_ITEM -> {
                // The non-null assertion holds because getItemViewType returns TYPE_ITEM only for
                // non-null entries.
                val item = items[internalItemPosition(position)]!!
                holder.itemView.setOnClickListener {
                    // Position counts the header row if present. Positions 0 to 29 give page 0,
                    // 30 to 59 give page 1. The position is captured at bind time.
                    val page = position / 30 // pages of 30 items
                    val listIndexInformation = ListIndexInformation(position, page, 30)
                    listener?.onItemClicked(item, listIndexInformation)
                }
                @Suppress("UNCHECKED_CAST") // This is checked by the item type.
                bindItemViewHolder(deepLinkManager, holder as IV, item, position)

            }
            TYPE_HEADER -> bindHeaderViewHolder(holder)
            TYPE_LOADING -> {
                @Suppress("UNCHECKED_CAST") // This is checked by the item type.
                bindLoadingViewHolder(holder as LV, position)
            }
            TYPE_EMPTY -> {
                bindEmptyViewHolder(holder)
            }
            else -> {
            }
        }
    }

    /**
     * View types come only from getItemViewType, so the else branch is what handles TYPE_ITEM.
     */
    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_HEADER -> {
                // This is reached when includeHeader is true but the subclass did not override
                // createHeaderViewHolder.
                createHeaderViewHolder(parent)
                    ?: throw IllegalStateException("includeHeader was set to true but the createHeaderViewHolder return null")
            }
            TYPE_LOADING -> createLoadingViewHolder(parent)
            TYPE_EMPTY -> {
                createEmptyViewHolder(parent)
                    ?: throw IllegalStateException("includeEmpty was set to true but the createEmptyViewHolder return null")
            }
            else -> createItemViewHolder(parent)
        }
    }

    private fun requiresPaddingForNavbar(holder: RecyclerView.ViewHolder, position: Int): Boolean {
        return when (holder.itemViewType) {
            TYPE_ITEM ->
                return getItems().size == position && !isLoading
            TYPE_LOADING ->
                return getItems().size < position && getItems().isNotEmpty()
            else -> false
        }
    }

    /**
     * If initialLoadingCount is zero or negative, 1..initialLoadingCount is an empty range and no
     * placeholders are added.
     */
    private fun setLoadingItems() {
        val items = ArrayList<T?>()
        for (i in 1..initialLoadingCount) {
            items.add(null)
        }
        this.items = items
    }

    /**
     * A non-null list replaces the current one instead of appending to it. Both branches end in
     * setLoading(false), which removes any trailing loading row and forces a full rebind.
     */
    fun setItems(items: List<T>?) {
        if (items == null) {
            hasRealItems = false
            this.setLoadingItems()
        } else {
            this.items = items
            hasRealItems = items.isNotEmpty()
        }

        setLoading(false)
    }

    /**
     * When true, one extra loading row is counted after the items, and the empty row is
     * suppressed.
     */
    fun setLoading(value: Boolean) {
        isLoading = value
        notifyDataSetChanged()
    }
}
