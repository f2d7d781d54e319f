/*
 * Shows one charity row, with its title, an optional detail line and an icon loaded with Glide.
 * create inflates the row, and the constructor looks up its three views. bind fills those views on
 * every bind and routes taps to the listener's onCharitySelected.
 */
package com.solsaren.client.ui.main.wallet.transactions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import com.solsaren.client.extensions.setScaleMode
import com.solsaren.client.ui.common.genericadapter.GenericViewHolder
import com.solsaren.client.ui.util.UiUtil

class CharityItemViewHolder(view: View) : GenericViewHolder<CharityWrapper.Item, CharityAdapter.Listener>(view) {
    companion object {
        fun create(
            layoutInflater: LayoutInflater,
            parent: ViewGroup
        ) =
            CharityItemViewHolder(
                layoutInflater.inflate(R.layout.donation_charity_item, parent, false)
            )
    }

    /**
     * Views are found once at construction and reused on every later bind of this holder.
     */
    private val icon: ImageView = view.findViewById<ImageView>(R.id.icon)
    private val title: TextView = view.findViewById<TextView>(R.id.title)
    private val subtitle: TextView = view.findViewById<TextView>(R.id.subtitle)

    override fun bind(
        wrapperItem: CharityWrapper.Item,
        listener: CharityAdapter.Listener
    ) {
        super.bind(wrapperItem, listener)

        // The click listener is set again on each bind, so a recycled row reports the charity it
        // shows now, not an earlier one.
        itemView.setOnClickListener {
            listener.onCharitySelected(wrapperItem.charity)
        }

        title.text = wrapperItem.charity.title

        // Both branches set visibility because a recycled row keeps its previous state. A null or
        // empty detail hides the line, so no blank gap remains.
        if (wrapperItem.charity.detail.isNullOrEmpty()) {
            subtitle.visibility = View.GONE
        } else {
            subtitle.visibility = View.VISIBLE
            subtitle.text = wrapperItem.charity.detail
        }

        wrapperItem.charity.icon.let {
            // A null icon still gets the placeholder set, which replaces any image left from a
            // previously bound charity; its pending load is cleared so it cannot land later.
            if (it == null) {
                Glide.with(icon).clear(icon)
                icon.setImageResource(R.drawable.charity_placeholder)
            } else {
                // The placeholder shows while the image loads. Corners are rounded by 4 dp
                // converted to pixels, and the icon's own scaling mode is applied through the
                // setScaleMode extension.
                val options = RequestOptions()
                    .placeholder(R.drawable.charity_placeholder)
                    .transform(RoundedCorners(UiUtil.dpToPx(4f)))
                    .setScaleMode(it.scalingMode)
                Glide.with(icon)
                    .load(it.url)
                    .apply(options)
                    .into(icon)
            }
        }
    }
}
