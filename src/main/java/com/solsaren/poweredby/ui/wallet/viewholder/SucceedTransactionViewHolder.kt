/*
 * Renders one successful wallet transaction as a list row with a logo, description, formatted date
 * and amount. The constructor binds the inflated layout once and applies the fixed colors, fonts
 * and amount style. `bind` then fills in the per-item values each time the holder is reused.
 * `createViewHolder` inflates the row layout without attaching it, leaving attachment to the
 * parent list.
 */
package com.solsaren.poweredby.ui.wallet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.WalletTransactionAmountStyle
import com.solsaren.poweredby.ui.wallet.TransactionsListener

import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.TransactionItemWrapper
import dosh.core.ui.common.adapter.GenericViewHolder
import dosh.core.utils.StringUtils

import app.resources.DrawableIds
import app.resources.LayoutIds2

import app.ui.binding.LogoQuadTextBinding

class SucceedTransactionViewHolder(itemView: View) :
    GenericViewHolder<TransactionItemWrapper.SucceedTransaction, TransactionsListener>(itemView) {

    private val binding = LogoQuadTextBinding.bind(itemView)
    private val amount = binding.amount
    private val message = binding.message
    private val date = binding.date
    private val image = binding.image

    /**
     * Only styling that does not depend on the item is done here, so it runs once per holder
     * instead of on every bind.
     */
    init {
        image.clipToOutline = true
        itemView.makeItFocusable()
        date.setTextColor { it.mediumGray }
        date.setTypeface(PoweredByDoshFontStyle.Medium)
        amount.applyStyle(WalletTransactionAmountStyle)
        message.setTextColor { it.darkGray }
        message.setTypeface(PoweredByDoshFontStyle.Regular)
    }

    override fun bind(wrapperItem: TransactionItemWrapper.SucceedTransaction, listener: TransactionsListener) {
        super.bind(wrapperItem, listener)
        val transactionItem = wrapperItem.transactionItem
        message.text = transactionItem.description
        date.text = StringUtils.formatDate(transactionItem.timestamp)
        val icon = transactionItem.icon
        // The placeholder is set on every bind before the icon check, so a recycled row never
        // keeps the previous item's image.
        image.logo.setImageResource(DrawableIds.dphoto_placeholder_locationlogo_small)
        if (icon != null) {
            image.loadLogo(icon)
        } else {
            // With no icon, the placeholder stays and is centered at its own size rather than
            // scaled.
            image.logo.scaleType = ImageView.ScaleType.CENTER
        }
        // A null amount yields null text, which a TextView displays as empty.
        amount.text = transactionItem.amount?.display
        // The color is chosen on each bind because it depends on the item: cashback amounts use
        // the palette's primary color and all others use medium gray.
        amount.setTextColor { palette -> if (transactionItem.isCashback) palette.primary else palette.mediumGray }
    }

    companion object {
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): SucceedTransactionViewHolder {
            val view = layoutInflater.inflate(LayoutIds2.item_wallet_transaction_logo_amount, parent, false)
            return SucceedTransactionViewHolder(view)
        }
    }
}
