/*
 * A one-shot pre-draw hook that passes a view's laid-out height to a delegate and then lets the
 * draw go ahead or stops it.
 */
package com.solsaren.client.ui.main.wallet.transactions

import android.view.View
import android.view.ViewTreeObserver

internal class PreDrawListener(
    private val view: View,
    private val proceed: Boolean,
    private val delegate: (height: Int) -> Unit
) : ViewTreeObserver.OnPreDrawListener {
    override fun onPreDraw(): Boolean {
        // The listener removes itself first, so the delegate runs only on the first pre-draw pass
        // after it is registered.
        view.viewTreeObserver.removeOnPreDrawListener(this)
        delegate(view.height)
        // Returning false cancels the current frame's draw. Returning true lets the frame draw.
        return proceed
    }
}
