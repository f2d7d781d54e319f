/*
 * Fills one room row from its wrapper item. When the item has a rate, the row shows the rate's
 * text and hides the shimmer placeholder. With no rate, it shows only the placeholder. Each bind
 * also sets the divider, which is hidden on the last item. When the row is attached to the window,
 * the shimmer animation starts only if the placeholder is visible.
 */
package com.solsaren.client.ui.main.travel.rooms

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

class RoomViewHolder(itemView: View) : GenericViewHolder<AvailableRoomsWrapper.Room, GenericListener<AvailableRoomsWrapper>>(itemView) {

	companion object {
		/**
		 * Inflates with attachToRoot false, because the RecyclerView adds the row to the parent
		 * itself.
		 */
		fun create(layoutInflater: LayoutInflater, parent: ViewGroup): RoomViewHolder {
			val view = layoutInflater.inflate(R.layout.travel_room_item, parent, false)
			return RoomViewHolder(view)
		}
	}

	/**
	 * Views are looked up once per holder and reused on every rebind.
	 */
	private val shimmerLayout = itemView.findViewById<ShimmerLayout>(R.id.shimmerLayout)
	private val content = itemView.findViewById<ConstraintLayout>(R.id.content)
	private val perNight = itemView.findViewById<TextView>(R.id.perNight)
	private val title = itemView.findViewById<TextView>(R.id.title)
	private val description = itemView.findViewById<TextView>(R.id.description)
	private val totalCashBack = itemView.findViewById<TextView>(R.id.totalCashBack)
	private val urgency = itemView.findViewById<TextView>(R.id.urgency)
	private val divider = itemView.findViewById<View>(R.id.divider)

	override fun bind(wrapperItem: AvailableRoomsWrapper.Room, listener: GenericListener<AvailableRoomsWrapper>) {
		super.bind(wrapperItem, listener)
		val rate = wrapperItem.rate
		if (rate != null) {
			perNight.text = itemView.context.getString(R.string.night, rate.avgNightlyCost.display)
			title.text = rate.name
			description.text = rate.description
			totalCashBack.text = itemView.context.getString(R.string.totalCashBack, rate.totalCashBack.display)
			// A null message becomes empty text, so a recycled row doesn't keep the message from
			// its previous item.
			urgency.text = rate.rateMessage ?: ""
			content.visible()
			shimmerLayout.invisible()
		} else {
			// No rate yet: show the loading placeholder
			content.invisible()
			shimmerLayout.visible()
		}
		// Both branches set the divider because holders are recycled, and an earlier bind may have
		// hidden it.
		if (wrapperItem.isLast) {
			divider.invisible()
		}
		else {
			divider.visible()
		}
	}

	override fun onViewAttachedToWindow(wrapperItem: AvailableRoomsWrapper.Room) {
			super.onViewAttachedToWindow(wrapperItem)
		// The check uses visibility set by bind, so rows that already show a rate don't animate.
		if (shimmerLayout.visibility == View.VISIBLE) {
			shimmerLayout.startShimmerAnimation()
		}
	}
}
