package com.solsaren.client.ui.utils

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

class CropTopTransformation : BitmapTransformation() {
    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("com.solsaren.client.ui.utils.CropTopTransformation".toByteArray(Charsets.UTF_8))
    }

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Keeps the full source width and picks the height that matches the output aspect ratio,
        // e.g. width 1000 for a 400x200 target gives 1000 / 2 = 500.
        // When the source is too short for that, keeps the full height and the left columns instead.
        val ratio = outWidth.toFloat() / outHeight
        val newHeight = minOf((toTransform.width / ratio).toInt(), toTransform.height)
        val newWidth = if (newHeight < toTransform.height) toTransform.width else minOf(toTransform.width, (newHeight * ratio).toInt())
        // The crop starts at y = 0, so only the bottom of the image is discarded.
        return Bitmap.createBitmap(toTransform, 0, 0, newWidth, newHeight)
    }

}
