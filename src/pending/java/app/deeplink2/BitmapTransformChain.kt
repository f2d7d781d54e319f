package app.deeplink2

import android.content.Context
import android.graphics.Bitmap
import java.security.MessageDigest
import image.engine.m_2
import com.bumptech.glide.load.engine.Resource

/**
 * This class makes a chain of bitmap transformations or others, which work on `Bitmap` type.
 */
class BitmapTransformChain(private vararg val transformations: m_2<Bitmap>) : m_2<Bitmap> {

    /**
     * Order matters: each transformation writes to the same digest in constructor order, so
     * reordering changes the digest.
     */
    override fun a(messageDigest: MessageDigest) {
        for (transformation in transformations) {
            transformation.a(messageDigest)
        }
    }

    override fun b(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> {
        var result = resource
        // Each step takes the previous result; with no transformations, the input resource is
        // returned unchanged.
        for (transformation in transformations) {
            result = transformation.b(context, result, outWidth, outHeight)
        }
        return result
    }
}
