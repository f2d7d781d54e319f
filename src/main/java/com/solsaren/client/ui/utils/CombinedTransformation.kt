/*
 * Chains Glide bitmap transformations into one: each transformation gets the previous one's output
 * resource, in the order given, and each adds its cache key to the same digest.
 */
package com.solsaren.client.ui.utils

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.engine.Resource
import java.security.MessageDigest

class CombinedTransformation(vararg val transformations: Transformation<Bitmap>) : Transformation<Bitmap> {

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        transformations.forEach { it.updateDiskCacheKey(messageDigest) }
    }

    /**
     * With no transformations, the fold returns the input resource unchanged.
     */
    override fun transform(context: Context, resource: Resource<Bitmap>, outWidth: Int, outHeight: Int): Resource<Bitmap> =
        transformations.fold(resource, { acc, transformation ->
            transformation.transform(context, acc, outWidth, outHeight)
        })
}
