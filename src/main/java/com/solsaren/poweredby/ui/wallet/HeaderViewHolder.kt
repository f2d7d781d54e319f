/*
 * Shows the wallet's header row, a transfer button plus a donation view, and sends taps on them to
 * the TransactionsListener. Styling is applied once in init because it does not depend on the
 * item. Click handlers are set in bind so they always call the listener passed for the current
 * binding. createViewHolder inflates the header layout for the adapter without attaching it to the
 * parent.
 */
package com.solsaren.poweredby.ui.wallet

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import app.ui.binding.ButtonLayoutBinding
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.TransactionItemWrapper
import dosh.core.ui.common.adapter.GenericViewHolder
import app.resources.LayoutIds
import com.solsaren.client.R

class HeaderViewHolder(itemView: View) :
    GenericViewHolder<TransactionItemWrapper.Header, TransactionsListener>(itemView) {

    private val binding: ButtonLayoutBinding = ButtonLayoutBinding.bind(itemView)

    private val transferFunds = binding.transferFunds

    init {
        transferFunds.setTypeface(PoweredByDoshFontStyle.Regular)
        // The lambda picks the header value that the factory uses, together with this context, to
        // build the button background.
        transferFunds.background = PoweredByDoshIconFactory.getButtonBackground(transferFunds.context) {
            header
        }
        transferFunds.setTextColor(PoweredByDoshCommonColors.WHITE)
        transferFunds.gravity = Gravity.CENTER
        // A plain float text size is read as scaled pixels, so the label follows the user's font
        // scale.
        transferFunds.textSize = 15f
        transferFunds.isAllCaps = false
    }

    override fun bind(wrapperItem: TransactionItemWrapper.Header, listener: TransactionsListener) {
        super.bind(wrapperItem, listener)

        // setOnClickListener replaces any earlier handler, so re-binding a recycled holder never
        // stacks several listeners on the button.
        transferFunds.setOnClickListener {
            listener.onTransferClicked()
        }
        itemView.findViewById<View>(R.id.donateToCharity).setOnClickListener { listener.onDonationClicked() }
    }

    companion object {

        fun createViewHolder(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): HeaderViewHolder {
            val view = layoutInflater.inflate(LayoutIds.transactionsHeader, parent, false)
            return HeaderViewHolder(view)
        }
    }
}
