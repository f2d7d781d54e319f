/*
 * Defines the three row kinds of the travel list and how the list diff compares them:
 * areItemsTheSame decides whether two entries are the same row, and areContentsTheSame decides
 * whether that row must be redrawn. Alerts and buttons match any other instance of their own kind,
 * while rates match by rateId.
 */
package app.travel.rooms

import com.solsaren.client.model.travel.TravelPropertyRate
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class TravelListItem: Differentiator {
    class RateItem(
            val rate:TravelPropertyRate?,
            val isLast: Boolean,
            private val displayAfterCashBack: Boolean,
            private val index: Int
    ): TravelListItem() {

        val isDisplayAfterCashBack: Boolean
            get() = displayAfterCashBack

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            if (instance is RateItem) {
                // An item without a rate matches a rate-carrying item at the same index.
                val emptyAndIndextheSame = (this.rate == null && instance.rate != null) && this.index == instance.index
                // Example: this has a null rate at index 2 and the other has a rate at index 2, so
                // they match. Two null rates also match, because both rateIds are null.
                return emptyAndIndextheSame || this.rate?.rateId == instance.rate?.rateId
            }
            return false
        }
        /**
         * Casts without a check, so it relies on being called only after areItemsTheSame returned
         * true. The result depends on how TravelPropertyRate defines equals.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean
                = (instance as RateItem).rate == this.rate
    }

    class AlertItem(val title: String,
                    val body: String) : TravelListItem() {
        override fun areItemsTheSame(instance: Differentiator): Boolean
                = instance is AlertItem
        /**
         * An alert counts as unchanged only when both title and body are equal.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean
                = (instance as AlertItem).let { it.title == this.title && it.body == this.body}
    }

    class ButtonItem(val text: String) : TravelListItem() {
        override fun areItemsTheSame(instance: Differentiator): Boolean
                = instance is ButtonItem
        override fun areContentsTheSame(instance: Differentiator): Boolean
                = (instance as ButtonItem).text == this.text
    }
}
