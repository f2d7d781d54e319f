/*
 * Displays a fixed divider row for AddLocationItem entries. Bind only removes any click listener,
 * so the row is never tappable. Create inflates travel_location_divider without attaching it to
 * the parent.
 */
package app.base.location

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.base.location.TravelLocationItem.AddLocationItem
import com.solsaren.client.R
import dosh.core.ui.common.adapter.GenericViewHolder

class DividerViewHolder(itemView: View) : GenericViewHolder<AddLocationItem, TravelLocationListener>(itemView) {

    override fun bind(wrapperItem: AddLocationItem, listener: TravelLocationListener) {
        super.bind(wrapperItem, listener)
        itemView.setOnClickListener(null)
    }

    companion object Factory {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): DividerViewHolder {
            return DividerViewHolder(layoutInflater.inflate(R.layout.travel_location_divider, parent, false))
        }
    }
}
