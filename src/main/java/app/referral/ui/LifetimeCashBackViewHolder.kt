/*
 * Renders a lifetime cash-back row as three text views: a prefix, the amount, and the item's
 * suffix shown in the postfix view. Text styles are applied once per holder in init, so bind only
 * sets text. Prefix and suffix arrive as HTML and are parsed in legacy mode, while the amount
 * string is set as is. create inflates the row layout without attaching it to the parent.
 */
package app.referral.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.text.HtmlCompat
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import app.referral2.LifetimeCashBackItem
import app.ui.binding.ReferralItemLifetimeCashbackBinding
import app.textstyles.WhiteBoldLargeStyle
import app.textstyles.WhiteRegularStyle
import dosh.core.ui.common.adapter.GenericViewHolder
import app.referral2.ReferralsAdapter.ReferralsListener

internal class LifetimeCashBackViewHolder(itemView: View) : GenericViewHolder<LifetimeCashBackItem, ReferralsListener>(itemView) {

    private val binding = ReferralItemLifetimeCashbackBinding.bind(itemView)
    private val prefix: TextView = binding.prefix
    private val amount: TextView = binding.amount
    private val postfix: TextView = binding.postfix

    init {
        prefix.applyStyle(WhiteRegularStyle)
        amount.applyStyle(WhiteBoldLargeStyle)
        postfix.applyStyle(WhiteRegularStyle)
    }

    override fun bind(wrapperItem: LifetimeCashBackItem, listener: ReferralsListener) {
        super.bind(wrapperItem, listener)

        val lifeTimeCashBack = wrapperItem.lifeTimeCashBack

        // A null htmlText sets an empty string, so a recycled holder never keeps the previous
        // item's text.
        prefix.text = lifeTimeCashBack.prefix.htmlText?.let {
            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } ?: ""
        amount.text = lifeTimeCashBack.amount
        postfix.text = lifeTimeCashBack.suffix.htmlText?.let {
            HtmlCompat.fromHtml(it, HtmlCompat.FROM_HTML_MODE_LEGACY)
        } ?: ""
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) = LifetimeCashBackViewHolder(
            layoutInflater.inflate(R.layout.referral_item_lifetime_cashback, parent, false)
        )
    }
}
