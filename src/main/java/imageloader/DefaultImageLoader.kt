package imageloader

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.solsaren.poweredby.ui.common.extensions.setAccessibilityText
import com.solsaren.poweredby.ui.common.extensions.setScaleMode
import dosh.core.model.Image

/**
 * Loads the image's URL with Glide, scaled by the image's scaling mode, and gives the view the
 * image's accessibility text.
 */
class DefaultImageLoader : ImageLoader {
    override fun load(target: ImageView, imageSpec: Image) {
        target.setAccessibilityText(imageSpec.accessibilityText)
        Glide.with(target)
            .load(imageSpec.url)
            .apply(RequestOptions().setScaleMode(imageSpec.scalingMode))
            .into(target)
    }
}
