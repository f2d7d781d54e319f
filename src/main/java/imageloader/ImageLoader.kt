package imageloader

import android.widget.ImageView
import dosh.core.model.Image

/**
 * Loads a feed image into a view; view holders take one so that the loading can be swapped.
 */
interface ImageLoader {
    fun load(target: ImageView, imageSpec: Image)
}
