/*
 * Shows the single DoshItem row of the comparison list using the room select layout. Text styles,
 * including the select button style, and the divider colour are set once in init. Each bind writes
 * the nightly cost, room description and cash back text.
 */
package app.travel.comparison

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.textstyles.CashbackBadgeStyle
import app.textstyles.DarkMediumSmallTextStyle
import app.textstyles.DarkTextMediumStyle
import app.textstyles.HeaderMediumSmallStyle
import app.textstyles.RateSelectButtonStyle
import app.theme.colors.ColorPalette
import app.travel.comparison.ComparisonItem.DoshItem
import app.ui.binding.RoomSelectBinding
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder

class DoshRateViewHolder(itemView: View) : GenericViewHolder<DoshItem, GenericListener<ComparisonItem>>(itemView) {
    private val binding: RoomSelectBinding = RoomSelectBinding.bind(itemView)
    private val headerView: TextView = binding.header
    private val perNightView: TextView = binding.perNight
    private val roomDescriptionView: TextView = binding.roomDescription
    private val totalCashBackView: TextView = binding.totalCashBack
    private val selectView: TextView = binding.select
    private val dividerView: View = binding.divider

    init {
        headerView.applyStyle(HeaderMediumSmallStyle)
        perNightView.applyStyle(DarkTextMediumStyle)
        roomDescriptionView.applyStyle(DarkMediumSmallTextStyle)
        totalCashBackView.applyStyle(CashbackBadgeStyle)
        selectView.applyStyle(RateSelectButtonStyle)
        dividerView.setBackgroundColor(ColorPalette.smoke)
    }

    /**
     * Unlike the competitor row, bind leaves the header's visibility and the select view's text as
     * the layout defines them. Only these three text fields change between binds.
     */
    override fun bind(wrapperItem: DoshItem, listener: GenericListener<ComparisonItem>) {
        super.bind(wrapperItem, listener)

        val comparablePropertyRate = wrapperItem.comparablePropertyRate

        // Uses the same R.string.night format as the competitor row, so prices read alike in both
        // row kinds.
        perNightView.text = itemView.context.getString(R.string.night, comparablePropertyRate.nightlyCost.display)
        roomDescriptionView.text = wrapperItem.roomDescription
        totalCashBackView.text = comparablePropertyRate.totalCashBackText
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): DoshRateViewHolder {
            return DoshRateViewHolder(
                layoutInflater.inflate(R.layout.travel_rate_comparison_dosh_item, parent, false)
            )
        }
    }
}
