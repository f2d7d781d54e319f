/*
 * Supplies the pages of a ViewPager that shows hotel images. Each page is inflated when requested
 * and filled by Glide with a centre-cropped image, or with a placeholder drawable when there are
 * no URLs. The inflated view itself serves as the page key.
 */
package com.solsaren.client.ui.main.travel.details

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import kotlin.math.max

class HotelImagePagerAdapter(val context: Context, private val imageURLs: List<String>, private val onClickListener: View.OnClickListener) : PagerAdapter() {

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        // The key returned by instantiateItem is the page view, so a plain equality check pairs
        // them.
        return view == obj
    }

    // Always at least one page so the placeholder is shown when there are no images
    override fun getCount(): Int {
        return max(imageURLs.size, 1)
    }

    /**
     * With an empty URL list, getCount is 1, so the only position, 0, gets the placeholder and
     * imageURLs is never indexed.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val layoutResID = R.layout.travel_hotel_details_image_item
        // Inflated without a parent and added to the container by hand; destroyItem must remove
        // the same view.
        val view = LayoutInflater.from(context).inflate(layoutResID, null)

        val imageView = view.findViewById<ImageView>(R.id.hotelImageView)
        if (imageURLs.isNotEmpty()) {
            Glide.with(imageView)
                    .load(imageURLs[position])
                    .apply(RequestOptions().centerCrop())
                    .into(imageView)
        } else {
            imageView.setImageResource(R.drawable.hotel_image_placeholder)
        }
        // Every page shares one click listener, so the listener cannot tell which position was
        // tapped.
        imageView.setOnClickListener(onClickListener)

        container.addView(view)
        return view
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }
}
