/*
 * Supplies the pages of a ViewPager that shows property photos. Each page inflates an item layout,
 * loads one URL into its ImageView with a center crop through Glide, attaches the shared click
 * listener, and is added to the container. An empty URL list still yields one page showing a
 * placeholder drawable.
 */
package app.travel.property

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

class HotelImagePagerAdapter(
        private val context: Context,
        private val imageURLs: List<String?>,
        private val onClickListener: View.OnClickListener,
) : PagerAdapter() {

    /**
     * The count never drops below 1. For example, zero URLs give a count of 1, and instantiateItem
     * fills that single page with the placeholder.
     */
    override fun getCount(): Int = max(imageURLs.size, 1)

    override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = LayoutInflater.from(context).inflate(R.layout.travel_hotel_details_image_item, null)
        val imageView: ImageView = itemView.findViewById(R.id.hotelImageView)
        if (imageURLs.isNotEmpty()) {
            Glide.with(imageView)
                    .load(imageURLs[position])
                    .apply(RequestOptions().centerCrop())
                    .into(imageView)
        } else {
            imageView.setImageResource(R.drawable.hotel_image_placeholder)
        }
        imageView.setOnClickListener(onClickListener)

        container.addView(itemView)

        // The inflated view itself is the page key. That is why isViewFromObject can compare by
        // equality and destroyItem can cast the key straight back to View.
        return itemView
    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }
}
