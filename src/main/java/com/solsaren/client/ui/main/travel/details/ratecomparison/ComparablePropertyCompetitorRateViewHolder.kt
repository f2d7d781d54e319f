/*
 * Binds one competitor's rate row in the rate comparison list. It fills in the nightly cost
 * through the night string resource, the room description and the cash back text, and it loads the
 * provider logo with Glide. The header shows only at adapter position 1. The logo view is shown
 * when Glide delivers the image and hidden when the load fails or the rate has no logo. Every view
 * lookup may be null, and each use goes through a safe call, so a layout without one of these ids
 * skips that field.
 */
package com.solsaren.client.ui.main.travel.details.ratecomparison

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import dosh.core.model.travel.TravelComparablePropertyRate
import com.solsaren.client.ui.common.extensions.gone
import com.solsaren.client.ui.common.extensions.invisible
import com.solsaren.client.ui.common.extensions.visible
import com.solsaren.client.ui.common.genericadapter.GenericListener
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class ComparablePropertyCompetitorRateViewHolder(itemView: View) : GenericViewHolder<ComparablePropertyRatesWrapper.ComparablePropertyCompetitorRate, GenericListener<ComparablePropertyRatesWrapper>>(itemView) {

    /**
     * Found once per holder and reused on every bind.
     */
    private val header: TextView? = itemView.findViewById(R.id.header)
    private val perNight: TextView? = itemView.findViewById(R.id.perNight)
    private val roomDescription: TextView? = itemView.findViewById(R.id.roomDescription)
    private val providerLogo: ImageView? = itemView.findViewById(R.id.providerLogo)
    private val totalCashBack: TextView? = itemView.findViewById(R.id.totalCashBack)

    override fun bind(wrapperItem: ComparablePropertyRatesWrapper.ComparablePropertyCompetitorRate, listener: GenericListener<ComparablePropertyRatesWrapper>) {
        super.bind(wrapperItem, listener)

        // hide header if not at position 1 (should only be the first header in the list)
        if (adapterPosition == 1) {
            header?.visible()
        } else {
            header?.gone()
        }

        val comparablePropertyRate = wrapperItem.comparablePropertyRate

        // Handles the logo first; the text fields below do not depend on it.
        setImage(comparablePropertyRate)

        // For example, a nightly display of "$120" is placed into the night format string.
        perNight?.text = itemView.context.getString(R.string.night, comparablePropertyRate.nightlyCost.display)

        roomDescription?.text = wrapperItem.roomDescription

        totalCashBack?.text = comparablePropertyRate.totalCashBackText
    }

    private fun setImage(comparablePropertyRate: TravelComparablePropertyRate) {
        // Loading happens only when the rate has a logo and the layout has the view; otherwise
        // control falls through to the hide at the end.
        comparablePropertyRate.providerLogo?.let { providerLogo ->
            this.providerLogo?.let { providerLogoView ->

                Glide
                        .with(providerLogoView)
                        .load(providerLogo.url)
                        .apply(RequestOptions().setScaleMode(providerLogo.scalingMode))
                        .listener(object: RequestListener<Drawable> {
                            override fun onLoadFailed(
                                    e: GlideException?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    isFirstResource: Boolean): Boolean {

                                providerLogoView.invisible()

                                // Returning true tells Glide the failure is handled, so Glide does
                                // not set its own error drawable on the view.
                                return true
                            }

                            override fun onResourceReady(
                                    resource: Drawable?,
                                    model: Any?,
                                    target: Target<Drawable>?,
                                    dataSource: DataSource?,
                                    isFirstResource: Boolean): Boolean {

                                providerLogoView.visible()

                                // Returning false lets Glide go on and put the drawable into the
                                // view.
                                return false
                            }

                        })
                        .into(providerLogoView)

                // Leaves the method so the hide below runs only in the case with no logo.
                return@setImage
            }
        }

        // Hides the view, which in a reused holder may still hold an earlier row's logo.
        this.providerLogo?.invisible()
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): ComparablePropertyCompetitorRateViewHolder {
            // Inflated with the parent for layout params but not attached, leaving attachment to
            // the list.
            return ComparablePropertyCompetitorRateViewHolder(layoutInflater.inflate(R.layout.travel_rate_comparison_competitor_item, parent, false))
        }
    }
}
