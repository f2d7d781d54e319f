/*
 * Shows the header shadow while the list is scrolled away from the top and fades it out at the
 * top. The hasScrollEffect setter registers or removes this object as the RecyclerView's scroll
 * listener. The shadowShowing flag keeps fades from repeating, and onViewDestroyed drops both view
 * references.
 */
package com.solsaren.poweredby.ui.feed.inline

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.solsaren.poweredby.ui.common.extensions.fadeIn
import com.solsaren.poweredby.ui.common.extensions.fadeOut

class InlineHeaderShadowScrollListener(private var inlineHeaderShadow: View?, private var recyclerView: RecyclerView?) : RecyclerView.OnScrollListener() {
    /**
     * This starts true, so the first scroll that lands at the top really fades the shadow out.
     */
    private var shadowShowing: Boolean = true

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        if (!hasScrollEffect) return

        // The offset counts pixels scrolled from the top of the content. For example, 0 fades out
        // and 1 fades in.
        val offset = recyclerView.computeVerticalScrollOffset()
        if (isOnTop(offset)) {
            fadeOut()
            return
        }

        fadeIn()
    }

    private fun isOnTop(scrollY: Int): Boolean {
        return (scrollY == 0)
    }

    /**
     * Public, so callers can hide the shadow directly. The flag keeps repeat calls from starting
     * the animation again.
     */
    fun fadeOut() {
        if (!shadowShowing) return

        shadowShowing = false
        // INVISIBLE keeps the shadow's layout space, unlike GONE.
        inlineHeaderShadow?.fadeOut(endVisibility = View.INVISIBLE)
    }

    private fun fadeIn() {
        if (shadowShowing) return

        shadowShowing = true
        inlineHeaderShadow?.fadeIn()
    }

    var hasScrollEffect: Boolean = false
        set(value) {
            field = value
            // Both branches go through the nullable recyclerView, so after onViewDestroyed this
            // only stores the flag.
            if (field) recyclerView?.addOnScrollListener(this) else recyclerView?.removeOnScrollListener(this)
        }

    fun onViewDestroyed() {
        inlineHeaderShadow = null
        recyclerView?.removeOnScrollListener(this)
        recyclerView = null
    }
}
