/*
 * Shows one competitor rate row. Text styles and the divider colour are set once, when the holder
 * is created. Each bind decides whether the header shows, loads the provider logo through Glide
 * and fills in the nightly cost, room description and cash back text. A Glide listener hides the
 * logo view when a load fails.
 */
package app.travel.comparison

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.textstyles.CashbackBadgeStyle
import app.textstyles.DarkMediumSmallTextStyle
import app.textstyles.DarkTextMediumStyle
import app.textstyles.HeaderMediumSmallStyle
import app.theme.colors.ColorPalette
import app.travel.comparison.ComparisonItem.CompetitorItem
import app.ui.binding.RoomRateBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.applyStyle
import com.solsaren.poweredby.ui.common.extensions.gone
import com.solsaren.poweredby.ui.common.extensions.invisible
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setBackgroundColor
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import com.solsaren.poweredby.ui.common.extensions.visible
import dosh.core.model.travel.TravelComparablePropertyRate
import com.solsaren.client.ui.common.genericadapter.GenericListener
import dosh.core.ui.common.adapter.GenericViewHolder

class CompetitorRateViewHolder(itemView: View) : GenericViewHolder<CompetitorItem, GenericListener<ComparisonItem>>(itemView) {
    private val binding: RoomRateBinding = RoomRateBinding.bind(itemView)
    private val headerView: TextView = binding.header
    private val perNightView: TextView = binding.perNight
    private val roomDescriptionView: TextView = binding.roomDescription
    private val providerLogoView: ImageView = binding.providerLogo
    private val totalCashBackView: TextView = binding.totalCashBack
    private val dividerView: View = binding.divider

    /**
     * Styling lives in init because holders are reused across binds, and none of these styles
     * depend on the item.
     */
    init {
        headerView.applyStyle(HeaderMediumSmallStyle)
        perNightView.applyStyle(DarkTextMediumStyle)
        roomDescriptionView.applyStyle(DarkMediumSmallTextStyle)
        totalCashBackView.applyStyle(CashbackBadgeStyle)
        dividerView.setBackgroundColor(ColorPalette.smoke)
    }

    /**
     * onResourceReady returns false, so Glide still puts the drawable into the view. onLoadFailed
     * returns true, which tells Glide the failure is handled, so no error drawable is set on the
     * target. invisible keeps the logo's space in the layout, so rows keep their alignment.
     */
    private class ProviderLogoListener(private val view: ImageView) : RequestListener<Drawable> {
        override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
            view.visible()
            return false
        }

        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
            view.invisible()
            return true
        }
    }

    /**
     * Sets the accessibility text before the image loads, so it is in place even if the load
     * fails.
     */
    private fun bindProviderLogo(comparablePropertyRate: TravelComparablePropertyRate) {
        comparablePropertyRate.providerLogo?.let { providerLogo ->
            providerLogoView.let { view ->
                view.setAccessibilityText(providerLogo.accessibilityText)

                val requestOptions = RequestOptions().setScaleMode(providerLogo.scalingMode)

                Glide.with(view)
                    .load(providerLogo.url)
                    .apply(requestOptions)
                    .listener(ProviderLogoListener(view))
                    .into(view)
            }
        } ?: run {
            // Clearing the request stops a recycled view from showing a logo loaded for an earlier
            // row.
            Glide.with(providerLogoView).clear(providerLogoView)
            providerLogoView.invisible()
        }
    }

    override fun bind(wrapperItem: CompetitorItem, listener: GenericListener<ComparisonItem>) {
        super.bind(wrapperItem, listener)

        // adapterPosition is read at bind time. Only the row at position 1 shows the header, and
        // gone removes the header's space on every other row.
        if (adapterPosition == 1) {
            headerView.visible()
        } else {
            headerView.gone()
        }

        val comparablePropertyRate = wrapperItem.comparablePropertyRate

        bindProviderLogo(comparablePropertyRate)

        // R.string.night is formatted with the nightly cost's display text.
        perNightView.text = itemView.context.getString(R.string.night, comparablePropertyRate.nightlyCost.display)
        roomDescriptionView.text = wrapperItem.roomDescription
        totalCashBackView.text = comparablePropertyRate.totalCashBackText
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): CompetitorRateViewHolder {
            return CompetitorRateViewHolder(
                layoutInflater.inflate(R.layout.travel_rate_comparison_competitor_item, parent, false)
            )
        }
    }
}
