/*
 * Turns an animator's end event into a plain callback, so callers can run code once an animation
 * finishes.
 */
package com.solsaren.client.ui.main.wallet.transactions

import android.animation.Animator
import com.solsaren.poweredby.ui.utils.AbstractAnimatorListener

internal class CompletionListener(private val callback: () -> Unit) : AbstractAnimatorListener() {
    override fun onAnimationEnd(animation: Animator) {
        callback()
    }
}
