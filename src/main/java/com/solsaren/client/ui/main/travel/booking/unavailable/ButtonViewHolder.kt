/*
 * Renders a single text button row in the room-unavailable list. The companion create inflates
 * travel_button_item without attaching it, and bind copies the wrapper's text onto the button
 * found once at construction.
 */
package com.solsaren.client.ui.main.travel.booking.unavailable

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericListener
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class ButtonViewHolder(itemView: View)
    : GenericViewHolder<RoomUnavailableContentWrapper.Button, GenericListener<RoomUnavailableContentWrapper>>(itemView) {

    private val button: Button = itemView.findViewById(R.id.button)

    override fun bind(wrapperItem: RoomUnavailableContentWrapper.Button, listener: GenericListener<RoomUnavailableContentWrapper>) {
        super.bind(wrapperItem, listener)

        // Only the label is set here; nothing in this class attaches a click handler.
        button.run {
            text = wrapperItem.text
        }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): ButtonViewHolder = ButtonViewHolder(layoutInflater.inflate(R.layout.travel_button_item, parent, false))
    }
}
