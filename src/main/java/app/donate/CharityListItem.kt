/*
 * Rows of a charity list for a generic adapter: one progress row and one row per charity, each
 * telling the adapter when two rows match and when their contents match.
 */
package app.donate

import dosh.core.model.Charity
import com.solsaren.client.ui.common.genericadapter.Differentiator

sealed class CharityListItem : Differentiator {

    object ProgressItem : CharityListItem() {
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is ProgressItem
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is ProgressItem
        }
    }

    class CharityItem(val charity: Charity) : CharityListItem() {
        /**
         * The identity check and the content check are the same test, both resting on Charity
         * equality.
         */
        override fun areItemsTheSame(instance: Differentiator): Boolean {
            return instance is CharityItem && charity == instance.charity
        }

        override fun areContentsTheSame(instance: Differentiator): Boolean {
            return instance is CharityItem && charity == instance.charity
        }
    }
}
