package com.solsaren.client.ui.common.extensions

import android.view.View

/**
 * Quick util to show a View.
 */
fun View.visible() {
    visibility = View.VISIBLE
}

/**
 * Quick util to hide a View
 */
fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    // Hides the view but keeps its layout space, unlike gone().
    visibility = View.INVISIBLE
}
