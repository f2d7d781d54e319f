/*
 * Stops a shimmer placeholder animation once a Glide image request finishes, whether it succeeds
 * or fails.
 */
package com.solsaren.client.ui.common

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import io.supercharge.shimmerlayout.ShimmerLayout

open class ShimmerListener(val layoutShimmer: ShimmerLayout) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
        // Returning true tells Glide the failure is handled, so the target's own failure handling,
        // such as showing an error drawable, is skipped.
        layoutShimmer.stopShimmerAnimation()
        return true
    }

    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
        // Returning false lets Glide deliver the drawable to the target as usual.
        layoutShimmer.stopShimmerAnimation()
        return false
    }
}
