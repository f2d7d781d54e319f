/*
 * Shows a fixed list of image and flag pairs, one row per pair. Each row inflates the badge_frame
 * layout, and the holder binds the pair at that position. The adapter has no way to replace the
 * list.
 */
package com.solsaren.poweredby.ui.brand.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.resources.LayoutIds2
import dosh.core.model.Image

class BrandDetailsSupportedCardsAdapter(private val cardImages: List<Pair<Image, Boolean>>) : RecyclerView.Adapter<BrandDetailsSupportedCardViewHolder>() {

    override fun getItemCount() = cardImages.count()

    override fun onBindViewHolder(holder: BrandDetailsSupportedCardViewHolder, position: Int) {
        holder.bind(cardImages[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandDetailsSupportedCardViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(LayoutIds2.badge_frame, parent, false)
        return BrandDetailsSupportedCardViewHolder(view)
    }
}
