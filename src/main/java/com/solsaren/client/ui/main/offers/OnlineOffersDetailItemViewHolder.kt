package com.solsaren.client.ui.main.offers

import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solsaren.client.R

class OnlineOffersDetailItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val promotion: TextView = itemView.findViewById(R.id.promotion)
    val descriptionText: TextView = itemView.findViewById(R.id.descriptionText)
    val readMore: TextView = itemView.findViewById(R.id.read_more)
    val shopNow: TextView = itemView.findViewById(R.id.shop_now)

    /**
     * Sets the text first, then waits for layout to decide on the toggle, because the line count
     * is only known once the view has been measured.
     */
    fun setDescription(description: String?) {
        descriptionText.text = description
        // Null or blank text hides both views and returns before adding a pre-draw listener, so
        // the toggle is only set up for real text.
        if (description.isNullOrBlank()) {
            descriptionText.visibility = View.GONE
            readMore.visibility = View.GONE
            return
        } else {
            descriptionText.visibility = View.VISIBLE
        }

        // The listener removes itself on its first call, so each setDescription call measures only
        // once.
        descriptionText.viewTreeObserver.addOnPreDrawListener(object : ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Remove the pre-draw listener since we only care about the first draw
                descriptionText.viewTreeObserver.removeOnPreDrawListener(this)

                val viewWidth = descriptionText.width
                val viewHeight = descriptionText.height

                if (descriptionText.lineCount > MAX_COLLAPSED_LINES) {
                    // This text is more than two lines, set it up to have a read more button
                    readMore.visibility = View.VISIBLE
                    readMore.setOnClickListener {
                        isExpanded = !isExpanded
                    }
                    // Clicking on the description should also toggle it
                    descriptionText.setOnClickListener {
                        isExpanded = !isExpanded
                    }
                } else {
                    // The text was not more than two lines, don't display button
                    readMore.visibility = View.GONE
                    readMore.setOnClickListener(null)
                    descriptionText.setOnClickListener(null)
                }
                // With the new text, just set expanded to false
                isExpanded = false
                // Returning true lets the current frame draw.
                return true
            }
        })
    }

    /**
     * Setting either value always re-applies the label and the line limit, even if it is
     * unchanged.
     */
    var isExpanded = false
        set(value) {
            if (value) {
                readMore.setText(R.string.offers_detail_read_less)
                descriptionText.maxLines = Integer.MAX_VALUE
            } else {
                readMore.setText(R.string.offers_detail_read_more)
                descriptionText.maxLines = MAX_COLLAPSED_LINES
            }
            field = value
        }

    companion object {
        private const val MAX_COLLAPSED_LINES = 2
    }
}
