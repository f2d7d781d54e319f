/*
 * Shows one pending wallet transaction row, either a deposit or a withdrawal, in a list built from
 * GenericViewHolder items. The init block applies colors and fonts once per holder, so rows the
 * list reuses keep that styling. Each bind call resets the logo and then fills the date,
 * description, information and amount from the item. The public bind picks the transaction subtype
 * and passes a withdrawal flag to a shared private bind, which uses it only to choose the amount
 * color. New holders come from the companion factory, which inflates the row layout.
 */
package com.solsaren.poweredby.ui.wallet.viewholder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.solsaren.poweredby.ui.common.DoshLogoImageView
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTextOrGone
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.styles.WalletTransactionAmountStyle
import com.solsaren.poweredby.ui.wallet.TransactionsListener
import app.ui.binding.LogoTextsBinding
import dosh.core.extensions.isSDK
import dosh.core.model.Image
import dosh.core.model.MoneyDetails
import dosh.core.model.PendingTransaction
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.TransactionItemWrapper
import dosh.core.ui.common.adapter.GenericViewHolder
import dosh.core.utils.StringUtils
import org.joda.time.LocalDateTime
import app.resources.DrawableIds
import app.resources.LayoutIds2

class PendingTransactionViewHolder(
    itemView: View
) : GenericViewHolder<TransactionItemWrapper.Pending, TransactionsListener>(itemView) {

    /**
     * The binding is resolved once from itemView, and the fields below cache its child views so
     * bind does not look them up for every item.
     */
    private val binding: LogoTextsBinding = LogoTextsBinding.bind(itemView)
    private val image: DoshLogoImageView = binding.image
    private val amount: TextView = binding.amount
    private val text: TextView = binding.message
    private val informationText: TextView = binding.information
    private val date: TextView = binding.date

    init {
        image.clipToOutline = true

        date.setTextColor { mediumGray }
        date.setTypeface(PoweredByDoshFontStyle.Medium)

        amount.applyStyle(style = WalletTransactionAmountStyle)

        // The footnote color depends on isSDK(): medium gray when it returns true, a fixed green
        // otherwise; the footnote's text itself is not set anywhere in this class.
        binding.footnote.also { textView ->
            if (isSDK()) {
                textView.setTextColor { mediumGray }
            } else {
                textView.setTextColor(PoweredByDoshCommonColors.GREEN)
            }
            textView.setTypeface(PoweredByDoshFontStyle.Medium)
        }

        // binding.message is the same view held in the text field, so this styles the description
        // line.
        binding.message.also { textView ->
            textView.setTextColor { darkGray }
            textView.setTypeface(PoweredByDoshFontStyle.Regular)
        }

        informationText.setTextColor { mediumGray }
        informationText.setTypeface(PoweredByDoshFontStyle.Regular)

        itemView.makeItFocusable()
    }

    /**
     * Both subtypes share this overload; isWithdrawal changes only the amount color, and every
     * other value is shown as given.
     */
    private fun bind(
        icon: Image?,
        amountDetails: MoneyDetails?,
        description: String?,
        information: String?,
        localDateTime: LocalDateTime?,
        isWithdrawal: Boolean
    ) {
        // The default logo is set first because the holder is reused, so a row with no icon would
        // otherwise keep the previous row's logo; when an icon is present, loadLogo replaces this
        // image.
        image.logo.setImageResource(DrawableIds.defaultLogo)

        if (icon == null) {
            image.logo.scaleType = ImageView.ScaleType.CENTER
        } else {
            image.loadLogo(icon)
        }

        // A null date or description sets the text to null, which clears whatever the reused row
        // showed before.
        date.text = localDateTime?.let { StringUtils.formatDate(it) }
        text.text = description
        informationText.setTextOrGone(information)

        amount.text = amountDetails?.display
        // For example, a Withdrawal item gets mediumGray and a Deposit item gets primary.
        amount.setTextColor { if (isWithdrawal) mediumGray else primary }
    }

    /**
     * super.bind runs first; the when has no else branch, so a PendingTransaction that is neither
     * Deposit nor Withdrawal leaves the row's views as they were last bound.
     */
    override fun bind(wrapperItem: TransactionItemWrapper.Pending, listener: TransactionsListener) {
        super.bind(wrapperItem, listener)
        val pendingTransaction = wrapperItem.pendingTransaction
        when {
            pendingTransaction is PendingTransaction.Deposit -> bind(
                pendingTransaction.icon,
                pendingTransaction.amount,
                pendingTransaction.description,
                pendingTransaction.information,
                pendingTransaction.localDateTime,
                false
            )
            pendingTransaction is PendingTransaction.Withdrawal -> bind(
                pendingTransaction.icon,
                pendingTransaction.amount,
                pendingTransaction.description,
                pendingTransaction.information,
                pendingTransaction.localDateTime,
                true
            )
        }
    }

    companion object {
        fun createViewHolder(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): PendingTransactionViewHolder {
            // attachToRoot is false because the list adds the view itself; parent is passed only
            // so the layout's params are resolved against it.
            val view = layoutInflater.inflate(LayoutIds2.pendingTransactionItem, parent, false)
            return PendingTransactionViewHolder(view)
        }
    }
}
