/*
 * Base holder for GenericAdapter: bind makes a click anywhere on the item view report the bound
 * item to the listener, and the attach and recycle hooks do nothing unless a subclass overrides
 * them.
 */
package dosh.core.ui.common.adapter

import android.view.View

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import com.solsaren.client.ui.common.genericadapter.GenericListener

abstract class GenericViewHolder<WRAPPER, LISTENER: GenericListener<in WRAPPER>>(
    itemView: View
) : RecyclerView.ViewHolder(itemView) {

    @CallSuper
    open fun bind(wrapperItem: WRAPPER, listener: LISTENER) {
        itemView.setOnClickListener {
            listener.onItemClicked(wrapperItem)
        }
    }

    open fun onViewAttachedToWindow(wrapperItem: WRAPPER) {
    }

    open fun recycle() {
    }
}
