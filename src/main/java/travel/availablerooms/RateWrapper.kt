/*
 * Wraps the two kinds of rows in the available-rooms list, a room rate and a bonus text, so that a
 * diffing list adapter can tell whether two rows are the same item and whether their contents
 * changed. Rate rows are matched by rate ID, and a row with a null rate acts as a loading
 * placeholder.
 */
package travel.availablerooms

import com.solsaren.client.model.travel.TravelPropertyRate
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class RateWrapper : Differentiator {

    class RoomRateItem(val rate: TravelPropertyRate?, val isLast: Boolean, private val index: Int, val displayAfterCashBack: Boolean = false) : RateWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return if (instance is RoomRateItem) {
                // A placeholder without a rate counts as the same item as a loaded rate at the same index
                val nullCase = this.rate == null && instance.rate != null && this.index == instance.index
                // Two placeholders both compare null IDs, so they match at any index. A loaded row
                // never matches a placeholder unless the placeholder is the receiver here, because
                // nullCase only checks that direction.
                return nullCase || this.rate?.rateId == instance.rate?.rateId
            } else {
                false
            }
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            // Compares the whole rate with == and also both flags, so flipping isLast or
            // displayAfterCashBack rebinds the row even when the rate is unchanged.
            return (instance as RoomRateItem).rate == rate && instance.isLast == isLast &&
                instance.displayAfterCashBack == displayAfterCashBack
        }
    }

    class BonusItem(val text: String) : RateWrapper() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            // All bonus rows count as the same item, so only a change in their text counts as a
            // content change.
            return instance is BonusItem
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return (instance as BonusItem).text == this.text
        }
    }

}
