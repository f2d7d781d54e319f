/*
 * Sets the activity window's soft-input mode, and both functions start with the keyboard hidden.
 */
package com.solsaren.client.extensions

import android.app.Activity
import android.view.WindowManager

/**
 * Pans the window so the focused field stays visible.
 */
fun Activity.setInputMethodToDefault() {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
}

/**
 * Shrinks the window's content area instead of panning.
 */
fun Activity.setInputMethodToResize() {
    window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
}
