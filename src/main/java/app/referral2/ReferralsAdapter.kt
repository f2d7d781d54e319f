/*
 * Binds referral rows to view holders. Each ReferralItem subclass is keyed to a factory that
 * inflates its holder with the adapter's layoutInflater. The listener interface adds an
 * entry-click callback and gives the generic row click an empty body.
 */
package app.referral2

import android.content.Context
import android.view.ViewGroup
import app.referral.ui.LifetimeCashBackViewHolder
import app.referral.ui.LoadingEntryViewHolder
import app.referral.ui.LoadingHeaderViewHolder
import app.referral.ui.ReferralEntryViewHolder
import app.referral.ui.ReferralHeaderViewHolder
import dosh.core.model.Referral
import dosh.core.ui.common.adapter.GenericAdapter
import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder

internal class ReferralsAdapter(
    context: Context,
    listener: ReferralsAdapter.ReferralsListener
) : GenericAdapter<ReferralItem, ReferralsAdapter.ReferralsListener>(
    context = context,
    listener = listener
) {

    /**
     * Keys are exact runtime classes, so a new ReferralItem subclass has no holder factory in this
     * map until it gets its own key. Placeholder and total rows get header holders. Loading, entry
     * and lifetime rows get row-level holders.
     */
    override fun getViewHolderCreators(): MutableMap<Class<out ReferralItem>, (ViewGroup) -> GenericViewHolder<out ReferralItem, out ReferralsListener>> {
        return hashMapOf(
            PlaceholderItem::class.java to {
                LoadingHeaderViewHolder.create(layoutInflater, it)
            },
            TotalItem::class.java to {
                ReferralHeaderViewHolder.create(layoutInflater, it)
            },
            LoadingItem::class.java to {
                LoadingEntryViewHolder.create(layoutInflater, it)
            },
            EntryItem::class.java to {
                ReferralEntryViewHolder.create(layoutInflater, it)
            },
            LifetimeCashBackItem::class.java to {
                LifetimeCashBackViewHolder.create(layoutInflater, it)
            },
        )
    }

    interface ReferralsListener : GenericListener<ReferralItem> {

        /**
         * Receives the unwrapped Referral.Entry instead of the row that holds it.
         */
        fun onEntryClicked(entry: Referral.Entry)

        /**
         * Has an empty default body, so implementers only need onEntryClicked, and generic row
         * clicks do nothing unless overridden.
         */
        override fun onItemClicked(wrapperItem: ReferralItem) {
        }
    }
}
