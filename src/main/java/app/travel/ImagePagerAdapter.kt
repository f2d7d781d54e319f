/*
 * PagerAdapter that inflates one zoomable image page per URL and loads each image with Glide,
 * fitted to the view. It keeps the primary page's PhotoView only through a weak reference, so a
 * destroyed page is not held in memory.
 */
package app.travel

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

class ImagePagerAdapter(
    private val context: Context,
    private val imageURLs: List<String?>
): PagerAdapter() {

    private var photoViewRef: WeakReference<PhotoView>? = null

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val itemView = LayoutInflater.from(context).inflate(R.layout.travel_hotel_image_item, null)
        val photoView = itemView.findViewById<ImageView>(R.id.hotelImageView)

        Glide
            .with(photoView)
            .load(imageURLs[position])
            .apply(RequestOptions().fitCenter())
            .into(photoView)

        // Adding the page to the container and returning it makes the view its own key, which
        // isViewFromObject compares against.
        container.addView(itemView)
        return itemView
    }

    override fun setPrimaryItem(container: ViewGroup, position: Int, obj: Any) {
        super.setPrimaryItem(container, position, obj)
        photoViewRef?.get()?.let {
            // Each time a page becomes primary, the stored PhotoView, if it is still alive and
            // differs from obj, is animated back to its minimum zoom. The new page's PhotoView is
            // then stored.
            if (it != obj) it.setScale(it.minimumScale, true)
        }
        photoViewRef = WeakReference((obj as View).findViewById(R.id.hotelImageView))
    }

    override fun isViewFromObject(view: View, obj: Any) = view == obj

    override fun getCount() = imageURLs.size

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) {
        // Only the view is removed, since the adapter keeps no per-page state apart from the weak
        // reference.
        container.removeView(view as View)
    }
}
