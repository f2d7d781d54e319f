/*
 * Defines the two row kinds of the rate comparison list and how a list differ matches them. Any
 * two DoshItems count as the same row, so a new rate only changes that row's contents.
 * CompetitorItems match by equal rate, and their contents always count as unchanged.
 */
package app.travel.comparison

import dosh.core.model.travel.TravelComparablePropertyRate
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class ComparisonItem : Differentiator {
    class DoshItem(val comparablePropertyRate: TravelComparablePropertyRate, val roomDescription: String?) : ComparisonItem() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is DoshItem
        }

        /**
         * Contents match when the rate and room description are equal.
         */
        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is DoshItem && comparablePropertyRate == instance.comparablePropertyRate &&
                roomDescription == instance.roomDescription
        }
    }
    class CompetitorItem(val comparablePropertyRate: TravelComparablePropertyRate, val roomDescription: String?) : ComparisonItem() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is CompetitorItem && comparablePropertyRate == instance.comparablePropertyRate
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            // A competitor row is never re-bound on a diff; changing the rate alone already makes
            // it a different item.
            return true
        }
    }
}
