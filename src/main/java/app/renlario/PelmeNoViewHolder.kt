/*
 * Renders one action row in a list. The constructor styles the views once, and bind fills them
 * from the item's action each time the holder is reused. The action's status picks the pill's text
 * and colors, drawn on a rounded background made in code. create inflates the row layout for a new
 * holder.
 */
package app.renlario

import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setColor
import com.solsaren.poweredby.ui.common.extensions.setColorFilter
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.visible
import com.solsaren.poweredby.ui.feed.ImpressionTrackingViewHolder

import dosh.cae.event.ImpressionMetadata
import app.ui.binding.ChevronRowBinding
import app.pelmeno.PelmeNoItem
import app.pelmeno.PelmeNoListener
import app.theme.colors.ColorPalette
import com.solsaren.client.R
import dosh.core.model.PelmeNoActionStatus
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshCommonColors
import dosh.core.theme.PoweredByDoshFontStyle

class PelmeNoViewHolder(
    itemView: View
) : ImpressionTrackingViewHolder<PelmeNoItem.ActionItem, PelmeNoListener>(
    itemView
) {

    private val binding = ChevronRowBinding.bind(itemView)

    private val titleView: TextView = binding.title
    private val subtitleView: TextView = binding.subtitle
    private val descriptionView: TextView = binding.description
    private val pillView: TextView = binding.pill
    private val chevronView: ImageView = binding.chevron
    private val separatorView: View = binding.separator

    /**
     * Fixed styling is set once per holder. bind only changes content and the pill's look, so this
     * styling carries over when the holder is reused.
     */
    init {
        titleView.apply {
            setTextColor { header }
            setTypeface(PoweredByDoshFontStyle.Bold)
            textSize = 17f
        }
        subtitleView.apply {
            setTextColor { darkText }
            setTypeface(PoweredByDoshFontStyle.Bold)
            textSize = 13f
        }
        descriptionView.apply {
            setTextColor { darkText }
            setTypeface(PoweredByDoshFontStyle.Regular)
            textSize = 13f
        }
        pillView.apply {
            setTypeface(PoweredByDoshFontStyle.Bold)
            textSize = 10f
        }
        chevronView.setColorFilter { header }
        separatorView.setBackgroundColor(ColorPalette.silver)
    }

    override fun bind(wrapperItem: PelmeNoItem.ActionItem, listener: PelmeNoListener) {
        // Keeps the base class's bind behavior before this row's views are filled.
        super.bind(wrapperItem, listener)
        val context = itemView.context
        val pelmeNoAction = wrapperItem.action
        titleView.setText(pelmeNoAction.title)

        // Because holders are reused, the subtitle is shown when present and hidden when null.
        // Dropping either branch would leave the previous row's visibility or text in place.
        pelmeNoAction.subtitle?.let {
            subtitleView.visible()
            subtitleView.text = it
        } ?: subtitleView.gone()

        descriptionView.setText(pelmeNoAction.description)

        // A when expression over the enum must cover every status, so a new status will not
        // compile until it gets pill data here. For example, DISABLED gives the disabled string in
        // white on a red pill, and ENABLED gives black on mint.
        val data = when (pelmeNoAction.status) {
            PelmeNoActionStatus.ENABLED -> {
                PillData(
                    text = context.getString(R.string.dosh_cash_back_potential_action_enabled),
                    textColor = PoweredByDoshCommonColors.BLACK,
                    pillColor = ColorPalette.mint
                )
            }
            PelmeNoActionStatus.DISABLED -> {
                PillData(
                    text = context.getString(R.string.dosh_cash_back_potential_action_disabled),
                    textColor = PoweredByDoshCommonColors.WHITE,
                    pillColor = PoweredByDoshCommonColors.RED
                )
            }
        }

       pillView.apply {
            text = data.text
            setTextColor(data.textColor)
            // A fresh GradientDrawable is made on each bind, rounded by pillCornerRadius, then
            // filled with the status color.
            background = GradientDrawable().apply {
                cornerRadius = pillCornerRadius.toFloat()
                setColor(data.pillColor)
            }
        }

    }

    /**
     * Returning null means this row reports no impression metadata.
     */
    override fun getVisibleImpressions(): List<ImpressionMetadata>? = null

    /**
     * Groups the status-dependent pill text and colors so both branches of the status switch feed
     * one styling block.
     */
    private data class PillData(
        val text: String,
        val textColor: PoweredByDoshColor,
        val pillColor: PoweredByDoshColor
    )

    companion object {

        /**
         * Converted once through the dp extension and shared by all holders.
         */
        private val pillCornerRadius = 6.dp

        /**
         * attachToRoot is false, so the parent's layout params are applied while the list itself
         * attaches the view.
         */
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ): PelmeNoViewHolder = PelmeNoViewHolder(
            itemView = layoutInflater.inflate(com.solsaren.client.R.layout.cash_back_potential_list_item, parent, false)
        )
    }

}
