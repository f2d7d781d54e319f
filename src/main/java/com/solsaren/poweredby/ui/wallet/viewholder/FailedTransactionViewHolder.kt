/*
 * Shows one failed transaction as a list row with its date, description, a status label, a logo
 * and the amount. Fonts and colors that do not depend on the item are applied once in init, while
 * bind fills in the per-item values each time the holder is reused for another item. The
 * companion's createViewHolder inflates the row layout and wraps it, and the binding expects the
 * views of that layout.
 */
package com.solsaren.poweredby.ui.wallet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.resources.AppResources
import app.resources.DrawableIds
import app.resources.LayoutIds
import com.solsaren.poweredby.ui.common.DoshLogoImageView
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.WalletTransactionAmountStyle
import com.solsaren.poweredby.ui.wallet.TransactionsListener
import dosh.core.extensions.isSDK
import dosh.core.model.TransactionType
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshTheme
import dosh.core.ui.TransactionItemWrapper
import dosh.core.ui.common.adapter.GenericViewHolder
import dosh.core.utils.StringUtils
import ui.binding.FailedTransactionViewBinding

class FailedTransactionViewHolder(itemView: View) : GenericViewHolder<TransactionItemWrapper.FailedTransaction, TransactionsListener>(itemView) {

    private val binding = FailedTransactionViewBinding.bind(itemView)

    private val amount: TextView = binding.amount
    private val date: TextView = binding.date
    private val message: TextView = binding.message
    private val image: DoshLogoImageView = binding.image
    private val status: TextView = binding.status

    init {
        // Clips the logo view's drawing to its outline, so a shaped background also shapes the
        // loaded image.
        image.clipToOutline = true

        // Item-independent styling is set here once rather than in bind, so every reuse of the
        // holder keeps it without redoing the work.
        date.setTextColor { it.mediumGray }
        date.setTypeface(PoweredByDoshFontStyle.Medium)

        amount.applyStyle(WalletTransactionAmountStyle)

        status.setTextColor { it.mediumGray }
        status.setTypeface(PoweredByDoshFontStyle.Medium)

        message.setTextColor { it.darkGray }
        message.setTypeface(PoweredByDoshFontStyle.Regular)

        itemView.makeItFocusable()
    }

    override fun bind(wrapperItem: TransactionItemWrapper.FailedTransaction, listener: TransactionsListener) {
        super.bind(wrapperItem, listener)
        wrapperItem.transactionItem.let { item ->
            date.text = StringUtils.formatDate(item.timestamp)
            message.text = item.description

            // Under isSDK the status takes the theme palette's medium gray; otherwise a TRAVEL
            // failure is shown in RED and every other type in ORANGE, so a non-SDK item of type
            // TRAVEL gets RED.
            val statusColor = if (isSDK()) {
                PoweredByDoshTheme.getPoweredByDoshTheme(status.context).palette.mediumGray
            } else {
                if (item.type == TransactionType.TRAVEL) PoweredByDoshCommonColors.RED else PoweredByDoshCommonColors.ORANGE
            }
            status.setTextColor(statusColor)

            // The label depends only on the type, not on isSDK: TRAVEL gets failedTravelStatus and
            // every other type gets failedStatus.
            val statusTextResource = if (item.type == TransactionType.TRAVEL) AppResources.failedTravelStatus else AppResources.failedStatus
            status.setText(statusTextResource)

            val imageItem = item.icon
            // The default logo is set first on every bind, so a reused holder does not keep the
            // previous item's logo; with no icon it stays and is drawn unscaled in the center, and
            // with an icon loadLogo is called afterwards.
            image.logo.setImageResource(DrawableIds.defaultTransactionLogo)
            if (null == imageItem) {
                image.logo.scaleType = ImageView.ScaleType.CENTER
            } else {
                image.loadLogo(imageItem)
            }

            val moneyDetails = item.amount
            // A missing amount sets null text, which leaves the field empty instead of showing a
            // stale value.
            amount.text = moneyDetails?.display
            amount.setTextColor {
                // Only isCashback equal to true picks the primary color; any other value falls to
                // medium gray.
                when (item.isCashback) {
                    true -> it.primary
                    else -> it.mediumGray
                }
            }
        }
    }

    companion object {
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): FailedTransactionViewHolder {
            // Inflated against the parent so it gets the parent's layout params, but not attached,
            // leaving attachment to the list.
            val itemView = layoutInflater.inflate(LayoutIds.failedTransactionItem, parent, false)
            return FailedTransactionViewHolder(itemView)
        }
    }
}
