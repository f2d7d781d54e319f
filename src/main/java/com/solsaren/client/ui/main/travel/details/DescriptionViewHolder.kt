/*
 * Inflates one description row and shows the wrapped TravelPropertyDescription's title and text
 * after the base bind.
 */
package com.solsaren.client.ui.main.travel.details

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericListener
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class DescriptionViewHolder(itemView: View) :
    GenericViewHolder<DescriptionWrapper.Description, GenericListener<DescriptionWrapper>>(itemView) {

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): DescriptionViewHolder {
            // false keeps the view unattached so the RecyclerView can add it.
            val view = layoutInflater.inflate(R.layout.travel_description_item, parent, false)
            return DescriptionViewHolder(view)
        }
    }

    /**
     * Both views are looked up once at construction and reused on every rebind.
     */
    private val title = itemView.findViewById<TextView>(R.id.title)
    private val body = itemView.findViewById<TextView>(R.id.body)

    override fun bind(wrapperItem: DescriptionWrapper.Description, listener: GenericListener<DescriptionWrapper>) {
        super.bind(wrapperItem, listener)

        // Both fields are assigned on every bind, so no stale text survives recycling.
        title.text = wrapperItem.description.title
        body.text = wrapperItem.description.description
    }
}
