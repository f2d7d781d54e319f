/*
 * Shows a section header with the count of completed or pending referrals. The label's font,
 * colour and size are fixed once in init, and bind picks a plural string by completed and formats
 * it with total.
 */
package app.referral.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import app.referral2.TotalItem
import app.referral2.ReferralsAdapter.ReferralsListener
import app.ui.binding.ReferralItemHeaderBinding
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.ui.common.adapter.GenericViewHolder

internal class ReferralHeaderViewHolder(itemView: View) : GenericViewHolder<TotalItem, ReferralsListener>(itemView) {

    private val binding = ReferralItemHeaderBinding.bind(itemView)
    private val label = binding.textView

    init {
        label.setTypeface(PoweredByDoshFontStyle.Bold)
        label.setTextColor {
            // darkGray at 80% opacity, so the header looks lighter than full dark gray text.
            darkGray.copy(alpha = 0.8f)
        }
        // A plain float textSize is read as scaled pixels, giving 11sp.
        label.textSize = 11f
    }

    override fun bind(wrapperItem: TotalItem, listener: ReferralsListener) {
        super.bind(wrapperItem, listener)

        when {
            wrapperItem.completed -> R.plurals.refer_referrals_referred_header
            else -> R.plurals.refer_referrals_pending_header
        }.let { stringRes ->
            label.text = label.resources.getQuantityString(
                stringRes,
                wrapperItem.total,
                wrapperItem.total
            )
        }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup) = ReferralHeaderViewHolder(
            layoutInflater.inflate(R.layout.referral_item_header, parent, false)
        )
    }
}
