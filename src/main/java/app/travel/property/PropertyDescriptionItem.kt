/*
 * Wraps a property description as a list item that can be diffed. Any two Description items count
 * as the same item, and their contents differ only when the descriptions are unequal.
 */
package app.travel.property

import com.solsaren.client.model.travel.TravelPropertyDescription
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class PropertyDescriptionItem : Differentiator {

    class Description(val description: TravelPropertyDescription) : PropertyDescriptionItem() {

        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is Description
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return (instance as Description).description == description
        }
    }
}
