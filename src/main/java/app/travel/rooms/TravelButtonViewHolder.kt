/*
 * Shows a single button row whose label comes from a ButtonItem and whose clicks are reported to
 * the list listener along with that item. Only the button is clickable, because bind clears the
 * item-level click listener after the base binding has run.
 */
package app.travel.rooms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solsaren.client.R

import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder

import app.ui.binding.TravelButtonItemBinding

class TravelButtonViewHolder(itemView: View) :
        GenericViewHolder<TravelListItem.ButtonItem, GenericListener<TravelListItem>>(itemView) {

    private val binding = TravelButtonItemBinding.bind(itemView)
    private val button = binding.button

    /**
     * Forwards the click to the shared listener with the bound item, so the receiver can tell
     * which row's button was pressed.
     */
    private fun onButtonClick(listener: GenericListener<TravelListItem>, wrapperItem: TravelListItem.ButtonItem, v: View) {
        listener.onItemClicked(wrapperItem)
    }

    override fun bind(wrapperItem: TravelListItem.ButtonItem, listener: GenericListener<TravelListItem>) {
        super.bind(wrapperItem, listener)
        // Opt out of the whole-item click set by the base binding; only the button reacts to clicks.
        itemView.setOnClickListener(null)
        button.text = wrapperItem.text
        // The lambda captures the item from this bind, so rebinding a recycled holder replaces the
        // listener and never reports an earlier item.
        button.setOnClickListener { v -> onButtonClick(listener, wrapperItem, v) }
    }

    companion object ButtonViewHolderFactory {
        fun create(layoutInflater: LayoutInflater,
                   parent: ViewGroup): TravelButtonViewHolder {
            val view = layoutInflater.inflate(R.layout.travel_button_item, parent, false)
            return TravelButtonViewHolder(view)
        }
    }
}
