/*
 * Renders a wallet row that invites the user to refer others. Look and feel (focusability, colors,
 * typefaces, background) is set once in init because none of it depends on the bound item, while
 * bind fills the payout-based title and puts a click handler on the whole row. A tap hands the
 * listener a UrlAction holding a social deep link plus analytics naming the wallet-tap event, so
 * navigation itself is left to TransactionsListener.
 */
package com.solsaren.poweredby.ui.wallet.viewholder

import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.VisibleForTesting

import com.solsaren.poweredby.ui.common.extensions.makeItFocusable
import com.solsaren.poweredby.ui.common.extensions.setColorFilter
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.wallet.TransactionsListener

import dosh.cae.spec.generated.ReferSpec
import dosh.core.deeplink.DeepLinkAction
import dosh.core.model.UrlAction
import dosh.core.model.UrlActionAnalytics
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.TransactionItemWrapper
import dosh.core.ui.common.adapter.GenericViewHolder

import app.resources.DrawableIds
import app.resources.LayoutIds
import app.resources.StringIds

import ui.binding.ReferBinding

class ReferViewHolder(itemView: View) :
    GenericViewHolder<TransactionItemWrapper.Refer, TransactionsListener>(itemView) {
    private val binding: ReferBinding = ReferBinding.bind(itemView)

    /**
     * Kept non-private so tests can read the formatted payout title.
     */
    @VisibleForTesting
    val title: TextView = binding.title
    private val subtitle: TextView = binding.subtitle
    private val icon: ImageView = binding.icon
    private val chevron: ImageView = binding.chevron

    init {
        itemView.makeItFocusable()
        // Icon, chevron, title and body take the header color while the subtitle uses dark gray,
        // giving the row two tones.
        icon.setColorFilter { header }
        chevron.setColorFilter { header }
        title.setTextColor { header }
        title.setTypeface(PoweredByDoshFontStyle.Medium)
        subtitle.setTextColor { darkGray }
        subtitle.setTypeface(PoweredByDoshFontStyle.Medium)

        binding.body.apply {
            setTextColor { header }
            setTypeface(PoweredByDoshFontStyle.Bold)
        }

        binding.root.setBackgroundResource(DrawableIds.REFER_BACKGROUND)
    }

    override fun bind(wrapperItem: TransactionItemWrapper.Refer, listener: TransactionsListener) {
        super.bind(wrapperItem, listener)
        // The wrapper's payout fills the title string resource, so only the title changes per
        // item; subtitle and body text are never set here.
        title.text = itemView.context.getString(StringIds.REFER_PAYOUT_TITLE, wrapperItem.payout)
        // Setting the handler on itemView makes the whole row the tap target, and each bind
        // replaces the previous handler.
        itemView.setOnClickListener {
            listener.onDeepLinkAction(
                UrlAction(
                    DeepLinkAction.Social(
                        Uri.Builder()
                            .scheme("app-internal")
                            .authority("social")
                            .build().toString()
                    ),
                    UrlActionAnalytics(ReferSpec.ReferLinkOnWalletTapped().name, listOf())
                )
            )
        }
    }

    companion object {
        fun createViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): ReferViewHolder {
            // Inflated with attachToRoot false so the parent list attaches the row itself.
            val view = layoutInflater.inflate(LayoutIds.REFER_ITEM, parent, false)
            return ReferViewHolder(view)
        }
    }
}
