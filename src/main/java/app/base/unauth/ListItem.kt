/*
 * Lets the list differ tell hotel rows apart.
 */
package app.base.unauth

import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class ListItem : Differentiator {
    class HotelItem(val uiModel: HotelListItemUiModel?, private val index: Int) : ListItem() {

        /**
         * Two rows count as the same item when their model ids are equal, which includes two rows
         * with no model. They also match when this row has no model and the other has one at the
         * same index, so a placeholder row is matched to the loaded row that replaces it.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is HotelItem
                    && ((uiModel == null && instance.uiModel != null && index == instance.index) || uiModel?.id == instance.uiModel?.id)
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            instance as HotelItem
            return instance.uiModel == uiModel
        }
    }
}
