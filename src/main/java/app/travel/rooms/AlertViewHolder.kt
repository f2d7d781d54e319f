/*
 * Shows one alert row of the travel list: a bold title, a regular-weight message and an
 * alert-octagon icon, with the shared modal layout's action buttons hidden. Styling that never
 * changes is applied once in init, while bind sets padding and text each time the holder is
 * reused. Instances come from the companion create method, which TravelAdapter calls for AlertItem
 * rows.
 */
package app.travel.rooms

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.solsaren.client.R
import com.solsaren.poweredby.ui.PoweredByDoshIconFactory
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.client.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.gone

import dosh.core.theme.PoweredByDoshFontStyle
import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder

import app.ui.binding.ModalActionButtonsBinding

class AlertViewHolder(itemView: View) : GenericViewHolder<TravelListItem.AlertItem, GenericListener<TravelListItem>>(itemView) {

    /**
     * The inflated layout must contain the container, icon, title, message and actionButtonsView
     * views that this binding exposes.
     */
    private val binding = ModalActionButtonsBinding.bind(itemView)
    private val container = binding.container
    private val icon = binding.icon
    private val title = binding.title
    private val message = binding.message
    private val actions = binding.actionButtonsView

    /**
     * Colors, typefaces and the icon do not depend on the item, so they are set once here instead
     * of on every bind.
     */
    init {
        title.setTextColor { header }
        title.setTypeface(PoweredByDoshFontStyle.Bold)
        message.setTextColor { mediumGray }
        message.setTypeface(PoweredByDoshFontStyle.Regular)
        icon.setImageDrawable(PoweredByDoshIconFactory.getAlertOctagon(icon.context))
    }

    override fun bind(wrapperItem: TravelListItem.AlertItem, listener: GenericListener<TravelListItem>) {
        super.bind(wrapperItem, listener)
        // Padding is reset on every bind, so a recycled view always ends up with the same 26 and
        // 16 values passed through getDp.
        val standardHorizontalPadding = 26.getDp()
        val standardVerticalPadding = 16.getDp()
        container.setPadding(standardHorizontalPadding,
                standardVerticalPadding,
                standardHorizontalPadding,
                standardVerticalPadding)

        title.text = wrapperItem.title
        message.text = wrapperItem.body
        // The shared layout includes action buttons, but alert rows have none, so they are hidden
        // on every bind.
        actions.gone()
    }

    companion object AlertViewHolderFactory {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): AlertViewHolder {
            // The parent is passed only so layout parameters resolve, and attachToRoot is false so
            // the view is not added to it here.
            val view = layoutInflater.inflate(R.layout.dosh_alert_content, parent, false)
            return AlertViewHolder(view)
        }
    }
}
