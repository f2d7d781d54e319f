/*
 * Turns the offers of one offer details object into list rows. Each bound row shows the offer
 * title only when it is not blank, sends shop-now clicks to the delegate, and hands the
 * description to the holder, which decides after layout whether a read-more toggle is shown.
 */
package com.solsaren.client.ui.main.offers

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.solsaren.client.R
import com.solsaren.client.model.AffiliateOffer
import com.solsaren.client.model.AffiliateOfferDetails

class OnlineOffersDetailListAdapter(
    context: Context,
    private val affiliateOfferDetails: AffiliateOfferDetails,
    private val delegate: (AffiliateOffer) -> Unit,
) : RecyclerView.Adapter<OnlineOffersDetailItemViewHolder>() {

    private val layoutInflater = LayoutInflater.from(context)

    /**
     * Read on first use and then kept, so the item count and binding both index this same list.
     */
    private val affiliateOffers by lazy {
        affiliateOfferDetails.offers
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnlineOffersDetailItemViewHolder {
        val view = layoutInflater.inflate(R.layout.offer_brand_offer_item, parent, false)
        return OnlineOffersDetailItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: OnlineOffersDetailItemViewHolder, position: Int) {
        val affiliateOffer = affiliateOffers[position]
        holder.promotion.visibility =
            if (affiliateOffer.offerTitle.isNullOrBlank()) View.GONE else View.VISIBLE
        holder.promotion.text = affiliateOffer.offerTitle
        holder.shopNow.setOnClickListener {
            delegate(affiliateOffer)
        }
        // Stays set for blank descriptions, where the button is hidden; otherwise setDescription
        // replaces or clears it once the text is measured.
        holder.readMore.setOnClickListener {
            holder.isExpanded = !holder.isExpanded
        }
        holder.setDescription(affiliateOffer.offerDescription)
    }

    override fun getItemCount(): Int {
        return affiliateOffers.size
    }
}
