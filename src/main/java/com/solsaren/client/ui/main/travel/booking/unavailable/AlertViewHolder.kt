/*
 * Renders the alert row of the room-unavailable list. The companion create inflates alert_content
 * without attaching it to the parent. The views are looked up once in the constructor, and bind
 * reuses them to show the wrapper's title and body.
 */
package com.solsaren.client.ui.main.travel.booking.unavailable

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.solsaren.client.R
import com.solsaren.client.ui.common.ActionButtonsView
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.genericadapter.GenericListener
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.util.UiUtil

class AlertViewHolder(itemView: View)
    : GenericViewHolder<RoomUnavailableContentWrapper.Alert, GenericListener<RoomUnavailableContentWrapper>>(itemView) {
    private val container: ConstraintLayout = itemView.findViewById(R.id.container)
    private val icon: ImageView = itemView.findViewById(R.id.icon)
    private val title: TextView = itemView.findViewById(R.id.title)
    private val message: TextView = itemView.findViewById(R.id.message)
    private val actionButtonsView: ActionButtonsView = itemView.findViewById(R.id.actionButtonsView)

    override fun bind(wrapperItem: RoomUnavailableContentWrapper.Alert, listener: GenericListener<RoomUnavailableContentWrapper>) {
        super.bind(wrapperItem, listener)

        // Padding is given in dp and converted to pixels on every bind, so each reused row gets
        // 26dp at the sides and 16dp at the top and bottom.
        val horizontalPadding = UiUtil.dpToPx(26f)
        val verticalPadding = UiUtil.dpToPx(16f)
        container.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding)

        icon.setImageResource(R.drawable.alert_octagon)
        title.text = wrapperItem.title
        message.text = wrapperItem.body
        // This row shows no actions, so the shared button strip is hidden.
        actionButtonsView.gone()
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): AlertViewHolder = AlertViewHolder(layoutInflater.inflate(R.layout.alert_content, parent, false))
    }
}
