package app.deeplink2

import android.graphics.Bitmap
import java.security.MessageDigest
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

class AspectRatioCrop : BitmapTransformation() {
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // no-op
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Keeps the full width and the top rows: width 300 with output 400x200 gives height 150.
        val height = (toTransform.width / (outWidth.toFloat() / outHeight)).toInt()
        return Bitmap.createBitmap(toTransform, 0, 0, toTransform.width, height)
    }
}
