/*
 * Shows a swipeable gallery of image URLs, one inflated page per URL, each loaded with Glide using
 * fit-center scaling. The pager adds pages in instantiateItem and removes them in destroyItem, and
 * the page view itself serves as the key that isViewFromObject matches. setPrimaryItem keeps a
 * weak reference to the current page's image view, so that when the primary item changes the
 * earlier view can be zoomed back out.
 */
package com.solsaren.client.ui.main.travel.details.imagegallery

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.client.R
import com.github.chrisbanes.photoview.PhotoView

import java.lang.ref.WeakReference

class HotelImageGalleryPagerAdapter(val context: Context, private val imageURLs: List<String>) : PagerAdapter() {

    /**
     * Held weakly so the adapter does not keep a removed page's view alive; it is null until the
     * first setPrimaryItem call.
     */
    private var prevPhotoView: WeakReference<PhotoView>? = null

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // Inflated with no parent; the container.addView below is what attaches it.
        val hotelImageView = LayoutInflater.from(context).inflate(R.layout.travel_hotel_image_item, null)
        val image = hotelImageView.findViewById<ImageView>(R.id.hotelImageView)

        Glide.with(image)
                .load(imageURLs[position])
                .apply(RequestOptions().fitCenter())
                .into(image)

        container.addView(hotelImageView)
        return hotelImageView
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        prevPhotoView?.get()?.let { prevPhotoView ->
            if (prevPhotoView != obj)
                // Animates the stored view back to its minimum scale unless it is the same object
                // as the new primary item.
                prevPhotoView.setScale(prevPhotoView.minimumScale, true)
        }
        // Stored after the reset, so the next call compares against this page.
        prevPhotoView = WeakReference<PhotoView>((obj as View).findViewById(R.id.hotelImageView))

    }

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        container.removeView(view as View)
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getCount(): Int {
        return imageURLs.size
    }
}
