/*
 * A RecyclerView adapter that chooses a view holder by each item's runtime class. Subclasses map
 * item classes to creator functions; the map keys are turned into Class hash codes, and
 * getItemViewType returns the same kind of code, so onCreateViewHolder can find the right creator.
 * New lists pass through setItems into an AsyncListDiffer, which compares items with their own
 * Differentiator methods and fires onItemsSetCallback once it commits. Count, view type, bind and
 * attach all read the differ's current list, and binding gives every holder the same listener.
 */
package dosh.core.ui.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.solsaren.client.ui.common.genericadapter.Differentiator
import com.solsaren.client.ui.common.genericadapter.GenericListener

abstract class GenericAdapter<WRAPPER : Differentiator, LISTENER : GenericListener<WRAPPER>>(
    context: Context,
    private val listener: LISTENER
) : RecyclerView.Adapter<GenericViewHolder<WRAPPER, LISTENER>>() {

    protected val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Built on first use, after construction has finished, so the abstract getViewHolderCreators
     * can rely on subclass state; keys are converted to Class hash codes to match getItemViewType.
     */
    private val viewHolderCreatorsMap by lazy {
        getViewHolderCreators().mapKeys {
            it.key.hashCode()
        }
    }

    private val differ = AsyncListDiffer(this, object : DiffUtil.ItemCallback<WRAPPER>() {
        override fun areContentsTheSame(oldItem: WRAPPER, newItem: WRAPPER) =
            oldItem.areContentsTheSame(newItem)

        override fun areItemsTheSame(oldItem: WRAPPER, newItem: WRAPPER) =
            oldItem.areItemsTheSame(newItem)
    })

    /**
     * Holds the list most recently passed to setItems, which can be ahead of differ.currentList
     * until the background diff is committed.
     */
    private var items: List<WRAPPER> = emptyList()

    var onItemsSetCallback: (() -> Unit)? = null

    final override fun getItemCount(): Int {
        return differ.currentList.size
    }

    /**
     * Implement this to map each class instance to a RecyclerView.ViewHolder creator.
     */
    abstract fun getViewHolderCreators(): Map<Class<out WRAPPER>, (ViewGroup) -> GenericViewHolder<out WRAPPER, out LISTENER>>

    /**
     * The code comes from the item's exact runtime class, so that exact class must be a key in
     * getViewHolderCreators; a subclass of a mapped class gives a different code and reaches the
     * exception in onCreateViewHolder.
     */
    final override fun getItemViewType(position: Int): Int {
        return differ.currentList[position].javaClass.hashCode()
    }

    open fun getItems(): List<WRAPPER> {
        return items
    }

    @CallSuper
    override fun onBindViewHolder(holder: GenericViewHolder<WRAPPER, LISTENER>, position: Int) {
        val item = differ.currentList[position]
        holder.bind(item, listener)
    }

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): GenericViewHolder<WRAPPER, LISTENER> {
        // The cast is needed because creators return out-projected holder types.
        @Suppress("UNCHECKED_CAST")
        return (viewHolderCreatorsMap[viewType]?.invoke(parent) as GenericViewHolder<WRAPPER, LISTENER>?)
            ?: throw IllegalArgumentException("No implementation for view type $viewType")
    }

    override fun onViewAttachedToWindow(holder: GenericViewHolder<WRAPPER, LISTENER>) {
        super.onViewAttachedToWindow(holder)
        // adapterPosition is NO_POSITION while the holder's position is unknown, and indexing the
        // list with it would fail.
        if (holder.adapterPosition != RecyclerView.NO_POSITION) {
            holder.onViewAttachedToWindow(differ.currentList[holder.adapterPosition])
        }
    }

    override fun onViewRecycled(holder: GenericViewHolder<WRAPPER, LISTENER>) {
        super.onViewRecycled(holder)
        holder.recycle()
    }

    open fun setItems(value: List<WRAPPER>) {
        items = value
        // The callback runs only after the differ has swapped in the new list, so it sees the
        // updated item count.
        this.differ.submitList(items) {
            onItemsSetCallback?.let { it() }
        }
    }
}
