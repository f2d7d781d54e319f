/*
 * Renders one selectable row in the cash-back calculator offers list. The companion factory
 * inflates the row layout, the binding supplies the title and check icon views, and bind fills
 * them from an Offer wrapper. Title color and typeface are applied once in init, so bind only
 * changes the text and the icon.
 */
package com.solsaren.poweredby.ui.feed.calculator

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.VisibleForTesting
import app.resources.LayoutIds
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle
import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder
import app.ui.binding.CashBackCalculatorOfferListItemBinding

internal class CashBackCalculatorOfferViewHolder(
    itemView: View
) : GenericViewHolder<CashBackCalculatorOffersWrapper.Offer, GenericListener<CashBackCalculatorOffersWrapper>>(itemView) {

    companion object {
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): CashBackCalculatorOfferViewHolder {
            // Passing false keeps the inflated row detached from the parent, because the
            // RecyclerView attaches the holder's view itself and attaching it here as well would
            // be rejected.
            val view = layoutInflater.inflate(LayoutIds.cashBackCalculatorOfferListItem, parent, false)
            return CashBackCalculatorOfferViewHolder(view)
        }
    }

    private val binding = CashBackCalculatorOfferListItemBinding.bind(itemView)

    @VisibleForTesting
    val title: TextView = binding.title

    @VisibleForTesting
    val checkedImage: ImageView = binding.checkedImage

    /**
     * Styling does not depend on the item, so it is done once when the holder is created rather
     * than on every bind.
     */
    init {
        with(title) {
            setTextColor { it.darkText }
            setTypeface(PoweredByDoshFontStyle.Medium)
        }
    }

    override fun bind(
        wrapperItem: CashBackCalculatorOffersWrapper.Offer,
        listener: GenericListener<CashBackCalculatorOffersWrapper>
    ) {
        super.bind(wrapperItem, listener)
        title.text = wrapperItem.offer.title
        // The icon is set on every bind, in both branches, because holders are reused: a row that
        // last showed the checked offer must be switched back to unchecked when it is bound to
        // another offer.
        checkedImage.setImageDrawable(
            if (wrapperItem.isSelected) {
                PoweredByDoshIconFactory.getRowChecked(checkedImage.context)
            } else {
                PoweredByDoshIconFactory.getRowUnchecked(checkedImage.context)
            }
        )
    }
}
