/*
 * Binds one room row in a list where rates may still be loading, and creates the row's view
 * through the companion factory. When the room has a rate, bind fills the price, name,
 * description, cash-back and message texts, shows the content and hides the shimmer. Without a
 * rate, the shimmer placeholder is shown instead. Every row except the last gets a divider.
 */
package com.solsaren.client.ui.main.travel.booking.unavailable

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.solsaren.client.R
import com.solsaren.client.ui.common.extensions.invisible
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.common.genericadapter.GenericListener
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

import io.supercharge.shimmerlayout.ShimmerLayout

class RoomViewHolder(itemView: View) : GenericViewHolder<RoomUnavailableContentWrapper.Room, GenericListener<RoomUnavailableContentWrapper>>(itemView) {

    private val shimmerLayout: ShimmerLayout = itemView.findViewById(R.id.shimmerLayout)
    private val content: ConstraintLayout = itemView.findViewById(R.id.content)
    private val perNight: TextView = itemView.findViewById(R.id.perNight)
    private val title: TextView = itemView.findViewById(R.id.title)
    private val description: TextView = itemView.findViewById(R.id.description)
    private val totalCashBack: TextView = itemView.findViewById(R.id.totalCashBack)
    private val urgency: TextView = itemView.findViewById(R.id.urgency)
    private val divider: View = itemView.findViewById(R.id.divider)

    override fun bind(wrapperItem: RoomUnavailableContentWrapper.Room, listener: GenericListener<RoomUnavailableContentWrapper>) {
        super.bind(wrapperItem, listener)
        // When rate is null, the block after ?: is a lambda that runs at once through the trailing
        // (). It swaps visibility so the row shows the loading shimmer.
        wrapperItem.rate?.let { rate ->
            perNight.text = itemView.context.getString(R.string.night, rate.avgNightlyCost.display)
            title.text = rate.name
            description.text = rate.description
            totalCashBack.text = itemView.context.getString(R.string.totalCashBack, rate.totalCashBack.display)
            // A null rateMessage sets an empty string, so a reused view does not keep the previous
            // row's message.
            urgency.text = rate.rateMessage ?: ""

            content.visible()
            shimmerLayout.invisible()
        } ?: {
            content.invisible()
            shimmerLayout.visible()
        }()
        // Both branches set the divider, because a reused holder would otherwise keep the state
        // from a row it showed before.
        if (wrapperItem.isLast) divider.invisible() else divider.visible()
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): RoomViewHolder {
            // attachToRoot is false, so parent only supplies layout params and the view is
            // returned unattached.
            val view = layoutInflater.inflate(R.layout.travel_room_item, parent, false)
            return RoomViewHolder(view)
        }
    }
}
