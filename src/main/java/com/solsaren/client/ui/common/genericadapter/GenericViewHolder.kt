/*
 * Base holder whose bind sets a click listener that reports the bound item. Subclasses that
 * override bind must call super to keep that listener, and may override the empty recycle and
 * attach hooks.
 */
package com.solsaren.client.ui.common.genericadapter

import android.view.View
import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView

abstract class GenericViewHolder<WRAPPER, LISTENER : GenericListener<in WRAPPER>>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    @CallSuper
    internal open fun bind(wrapperItem: WRAPPER, listener: LISTENER) {
        itemView.setOnClickListener {
            listener.onItemClicked(wrapperItem)
        }
    }

    internal open fun recycle() {
    }

    internal open fun onViewAttachedToWindow(wrapperItem: WRAPPER) {
    }
}
