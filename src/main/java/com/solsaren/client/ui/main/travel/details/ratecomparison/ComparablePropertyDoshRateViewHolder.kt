/*
 * Binds the row for the Dosh rate in the rate comparison list. It sets the nightly cost through
 * the night string resource, the room description and the cash back text. It has no header and no
 * provider logo, unlike the competitor row. Each view lookup may be null, and a missing id skips
 * its field.
 */
package com.solsaren.client.ui.main.travel.details.ratecomparison

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import com.solsaren.client.R
import com.solsaren.client.ui.common.genericadapter.GenericListener
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder

class ComparablePropertyDoshRateViewHolder(itemView: View) : GenericViewHolder<ComparablePropertyRatesWrapper.ComparablePropertyDoshRate, GenericListener<ComparablePropertyRatesWrapper>>(itemView) {

    private val perNight: TextView? = itemView.findViewById(R.id.perNight)
    private val roomDescription: TextView? = itemView.findViewById(R.id.roomDescription)
    private val totalCashBack: TextView? = itemView.findViewById(R.id.totalCashBack)

    override fun bind(wrapperItem: ComparablePropertyRatesWrapper.ComparablePropertyDoshRate, listener: GenericListener<ComparablePropertyRatesWrapper>) {
        super.bind(wrapperItem, listener)

        // The room description comes from the wrapper, while cost and cash back come from the
        // wrapped rate.
        val comparablePropertyRate = wrapperItem.comparablePropertyRate

        perNight?.text = itemView.context.getString(R.string.night, comparablePropertyRate.nightlyCost.display)

        roomDescription?.text = wrapperItem.roomDescription

        totalCashBack?.text = comparablePropertyRate.totalCashBackText
    }

    companion object {
        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): ComparablePropertyDoshRateViewHolder {
            // Not attached on inflation; the list attaches the row itself.
            return ComparablePropertyDoshRateViewHolder(layoutInflater.inflate(R.layout.travel_rate_comparison_dosh_item, parent, false))
        }
    }
}
