/*
 * Applies several Glide bitmap transformations as one, in the given order. Each result is fed into
 * the next, and every member's key goes into the shared disk cache digest.
 */
package app.deeplink2

import android.content.Context
import android.graphics.Bitmap
import java.security.MessageDigest
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource

/**
 * This class makes a chain of bitmap transformations or others, which work on `Bitmap` type.
 */
class BitmapTransformChain(private vararg val transformations: Transformation<Bitmap>) : Transformation<Bitmap> {

    /**
     * Keys are added in chain order, so the digest depends on both the members and their order.
     */
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        for (transformation in transformations) {
            transformation.updateDiskCacheKey(messageDigest)
        }
    }

    override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
        var result = resource
        for (transformation in transformations) {
            // Every step gets the full target size, not a size left by the step before.
            result = transformation.transform(context, result, outWidth, outHeight)
        }
        return result
    }
}
