/*
 * Defines the three row kinds of the room-unavailable list and how the list tells them apart.
 * areItemsTheSame decides whether two rows are the same entry. areContentsTheSame casts its
 * argument to the same kind and decides whether that entry's shown data changed.
 */
package com.solsaren.client.ui.main.travel.booking.unavailable

import com.solsaren.client.model.travel.TravelPropertyRate
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class RoomUnavailableContentWrapper: Differentiator {
    class Alert(val title: String, val body: String) : RoomUnavailableContentWrapper() {
        override fun areItemsTheSame(instance: Differentiator) = instance is Alert
        override fun areContentsTheSame(instance: Differentiator) = (instance as Alert).let {
            it.title == title && it.body == body
        }
    }
    class Room(val rate: TravelPropertyRate?, val isLast: Boolean, private val index: Int) : RoomUnavailableContentWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return when {
                // For example, the placeholder at index 2 and the loaded room at index 2 match, so
                // that row is updated in place when rates arrive. Otherwise rooms match by rateId,
                // which also makes two placeholders match, since both ids are null.
                instance !is Room -> false
                // a loading placeholder matches the loaded room at the same position
                rate == null && instance.rate != null && index == instance.index -> true
                else -> instance.rate?.rateId == rate?.rateId
            }
        }
        override fun areContentsTheSame(instance: Differentiator) = (instance as Room).rate == rate
    }

    class Button(val text: String): RoomUnavailableContentWrapper() {
        override fun areItemsTheSame(instance: Differentiator) = instance is Button
        override fun areContentsTheSame(instance: Differentiator) = (instance as Button).text == text
    }
}
