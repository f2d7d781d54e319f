package com.solsaren.client.ui.common.genericadapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

/**
 * Generic Adapter that works with DiffUtil for updates.
 * This takes 2 types:
 * The first one is the wrapper (or VisualData) type and the second one the listener type.
 * For example if you want to show a recycler view with users wrapped
 * in a Wrapper called VisualUser that receives listeners of type VisualUserListener you should
 * create the adapter as:
 * GenericAdapter<VisualUser, VisualUserListener>
 *
 * The Wrapper must implement Differentiator and the listener GenericListener.
 * The viewHolder which binds VisualUser must extend GenericViewHolder
 *
 * When implementing the adapter you need to create the getViewHolderCreators method which should return
 * a map whose keys are the wrapper classes, used as view types, and whose values create the
 * view holder for that wrapper. For example:
 *
 *  override fun getViewHolderCreators(): Map<Class<out VisualUser>, (ViewGroup) -> GenericViewHolder<out VisualUser, out VisualUserListener>> {
 *      return mapOf(
 *          BasicHolder.VisualRestaurant::class.java to { parent ->
 *              return@to BasicHolder(layoutInflater.inflate(R.layout.view_basic_text, parent, false))
 *          }
 *      )
 *  }
 *
 * BasicHolder implementing:
 *
 * class BasicHolder(view: View) : GenericViewHolder<VisualUser, VisualUserListener>(view) {
 *
 *      // this class overrides bind to bind the data to the view
 *
 * }
 *
 */
//TODO: Ensure view recycling is okay
abstract class GenericAdapter<WRAPPER : Differentiator, LISTENER : GenericListener<WRAPPER>>
(context: Context, private val listener: LISTENER) : RecyclerView.Adapter<GenericViewHolder<WRAPPER, LISTENER>>() {

    protected val layoutInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Once you update items in the adapter, this will be the setting for the recyclerView to
     * restore its previous state. Leave it as false if you don't need it.
     */
    protected var rememberRecyclerViewPosition = false

    /**
     * View types are the hashCode of the exact wrapper class, matching getItemViewType. An item
     * whose class is not itself a key throws in onCreateViewHolder. Lazy, so the abstract
     * getViewHolderCreators runs on first use rather than during base construction.
     */
    private val viewHolderCreatorsMap: Map<Int, (ViewGroup) -> GenericViewHolder<out WRAPPER, out LISTENER>> by lazy {
        getViewHolderCreators().mapKeys { it.key.hashCode() }
    }

    private var recyclerView: RecyclerView? = null

    open var items: List<WRAPPER> = listOf()
        set(value) {
            // Built from the old list before the field is replaced, so the diff compares old
            // against new.
            val diffUtilCallback = getDiffCallback(field, value)

            // The field must hold the new list before dispatchUpdatesTo, because the notifications
            // are checked against getItemCount.
            field = value
            val diffResult = DiffUtil.calculateDiff(diffUtilCallback)

            // State is saved before the updates and restored after them, to keep the scroll
            // position. It is null when the flag is off or no RecyclerView is attached yet.
            val currentRecyclerState = if (rememberRecyclerViewPosition) recyclerView?.layoutManager?.onSaveInstanceState() else null

            diffResult.dispatchUpdatesTo(this@GenericAdapter)

            currentRecyclerState?.let {
                recyclerView?.layoutManager?.onRestoreInstanceState(currentRecyclerState)
            }
        }

    final override fun getItemCount(): Int {
        return items.size
    }

    final override fun onBindViewHolder(holder: GenericViewHolder<WRAPPER, LISTENER>, position: Int) {
        holder.bind(items[position], listener)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenericViewHolder<WRAPPER, LISTENER> {
        val holderCreator = viewHolderCreatorsMap[viewType] ?: throw IllegalArgumentException("No implementation for view type $viewType")
        // Unchecked cast. Each creator must build a holder for the wrapper class it is keyed by.
        return holderCreator.invoke(parent) as GenericViewHolder<WRAPPER, LISTENER>
    }

    final override fun getItemViewType(position: Int): Int {
        return items[position].javaClass.hashCode()
    }

    /**
     * Creates the DiffUtil callback used to compare the current items with the new ones.
     */
    protected fun getDiffCallback(currentItems: List<WRAPPER>, newItems: List<WRAPPER>): DiffUtil.Callback {
        return GenericDiffCallback(currentItems, newItems)
    }

    //TODO: Ensure view recycling is okay
    override fun onViewRecycled(holder: GenericViewHolder<WRAPPER, LISTENER>) {
        super.onViewRecycled(holder)

        holder.recycle()
    }

    //TODO: Ensure view recycling is okay
    override fun onViewAttachedToWindow(holder: GenericViewHolder<WRAPPER, LISTENER>) {
        super.onViewAttachedToWindow(holder)

        // Passes the item currently at the holder's position, not the one it was last bound with.
        val position = holder.adapterPosition
        if (position != RecyclerView.NO_POSITION) holder.onViewAttachedToWindow(items[position])
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Kept so the items setter can reach the layout manager.
        this.recyclerView = recyclerView
    }

    /**
     * Retrieve the view holder creators as a map with the Class of the visual data wrapper
     * and the function that creates the viewHolder given the ViewGroup. Example:
     *
     *  mapOf(
     *      CategoryViewHolder.CategoryData::class.java to { parent ->
     *          return@to CategoryViewHolder(layoutInflater.inflate(R.layout.list_item_category, parent, false))
     *      }
     *  )
     *
     * Take notice of the types on the return
     */
    abstract fun getViewHolderCreators():
            Map<Class<out WRAPPER>, (ViewGroup) -> GenericViewHolder<out WRAPPER, out LISTENER>>
}
