/*
 * Binds a rate row into a compact card with a nightly price, refund line, cashback badge and
 * optional urgency message. As in the full card, a null rate shows a shimmer placeholder instead
 * of content, and the animation starts when the view is attached while the placeholder is visible.
 * This layout has no after-cashback arrangement, so displayAfterCashBack is never read here.
 */
package travel.availablerooms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import travel.availablerooms.RateWrapper.RoomRateItem
import app.textstyles.BoldDarkTextStyle
import app.textstyles.BoldFadedDarkTextStyle
import app.textstyles.CashbackBadgeStyle
import app.textstyles.MediumDarkLooseTextStyle
import app.textstyles.RedMediumSmallStyle
import app.theme.colors.ColorPalette
import app.ui.binding.CashBackSummaryBinding
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import dosh.core.theme.PoweredByDoshFontStyle
import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder
import io.supercharge.shimmerlayout.ShimmerLayout

class SimpleRoomViewHolder(
    itemView: View
) : GenericViewHolder<RoomRateItem, GenericListener<RateWrapper>>(itemView) {

    private val binding = CashBackSummaryBinding.bind(itemView)

    private val shimmerLayout: ShimmerLayout = binding.shimmerLayout

    private val content: ConstraintLayout = binding.content
    private val title: TextView = binding.title
    private val perNight: TextView = binding.perNight
    private val refundPolicy: TextView = binding.refundPolicy
    private val totalCashBack: TextView = binding.totalCashBack
    private val urgency: TextView = binding.urgency
    private val divider: View = binding.divider

    init {
        title.applyStyle(MediumDarkLooseTextStyle)
        perNight.applyStyle(BoldDarkTextStyle)
        refundPolicy.applyStyle(BoldFadedDarkTextStyle)
        totalCashBack.applyStyle(CashbackBadgeStyle)
        urgency.applyStyle(RedMediumSmallStyle)
        divider.setBackgroundColor(ColorPalette.purple)
    }

    override fun bind(wrapperItem: RoomRateItem, listener: GenericListener<RateWrapper>) {
        super.bind(wrapperItem, listener)

        // For a placeholder the content views keep their previous text and are only hidden.
        wrapperItem.rate?.let {
            if (it.refundable) {
                refundPolicy.text = itemView.context.getString(R.string.refundable)
                // Refundable rates get the bold face and non-refundable ones the medium face,
                // matching the two branches of the full card.
                refundPolicy.setTypeface(PoweredByDoshFontStyle.Bold)
            } else {
                refundPolicy.text = itemView.context.getString(R.string.nonRefundable)
                refundPolicy.setTypeface(PoweredByDoshFontStyle.Medium)
            }

            perNight.text = itemView.context.getString(R.string.night, it.avgNightlyCost.display)
            totalCashBack.text = it.totalCashBackText

            // With a message, urgency is shown and the price has no top padding. Without one,
            // urgency is removed and the price gets 20dp of top padding instead. Both paths set
            // the padding explicitly, because a recycled view may carry either value.
            it.rateMessage?.let { rateMessage ->
                perNight.setPadding(0, 0, 0, 0)
                urgency.visible()
                urgency.text = rateMessage
            } ?: with(perNight) {
                setPadding(0, getDp(20), 0, 0)
                urgency.gone()
            }

            content.visible()
            shimmerLayout.invisible()
        } ?: run {
            content.invisible()
            shimmerLayout.visible()
        }

        // The last row hides its divider and every other row shows it.
        when (wrapperItem.isLast) {
            true -> divider.invisible()
            else -> divider.visible()
        }
    }

    /**
     * The animation is started only if the placeholder is showing when the view attaches.
     */
    override fun onViewAttachedToWindow(wrapperItem: RoomRateItem) {
        super.onViewAttachedToWindow(wrapperItem)
        if (shimmerLayout.visibility == View.VISIBLE) {
            shimmerLayout.startShimmerAnimation()
        }
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): SimpleRoomViewHolder {
            val view = layoutInflater.inflate(R.layout.travel_room_item_simple, parent, false)
            return SimpleRoomViewHolder(view)
        }
    }
}
