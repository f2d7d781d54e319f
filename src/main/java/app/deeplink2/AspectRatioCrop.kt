package app.deeplink2

import android.graphics.Bitmap
import java.security.MessageDigest
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

class AspectRatioCrop : BitmapTransformation() {
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("app.deeplink2.AspectRatioCrop".toByteArray(Charsets.UTF_8))
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Keeps the full width and the top rows: width 300 with output 400x200 gives height 150.
        // When the source is too short for that, keeps the full height and the left columns instead.
        val ratio = outWidth.toFloat() / outHeight
        val height = minOf((toTransform.width / ratio).toInt(), toTransform.height)
        val width = if (height < toTransform.height) toTransform.width else minOf(toTransform.width, (height * ratio).toInt())
        return Bitmap.createBitmap(toTransform, 0, 0, width, height)
    }
}
