/*
 * Extension helpers let views announce text to a screen reader and take focus, and let a Context
 * check whether a screen reader is running; announcements join the caller's text with string
 * resources.
 */
package dosh.core.utils

import android.content.Context
import android.view.View
import android.view.accessibility.AccessibilityManager
import com.solsaren.client.R

fun Context.hasActiveScreenReader() =
    getSystemService(Context.ACCESSIBILITY_SERVICE)?.let {
        it as? AccessibilityManager
    }?.let {
        // Both checks must hold, and a missing service or a result that is not an
        // AccessibilityManager gives false.
        it.isEnabled && it.isTouchExplorationEnabled
    } ?: false

fun View.notifyScreen(name: String) {
    val text = context.resources.getText(R.string.dosh_screen_label)
    announceForAccessibility("$name $text")
}

fun View.notifyContentLoading() {
    announceForAccessibility(resources.getText(R.string.dosh_generic_loading_message_for_feed))
}

fun View.notifyContentLoaded() {
    announceForAccessibility(resources.getText(R.string.dosh_generic_loaded_message_for_feed))
}

fun View.focusForAccessibility() {
    isFocusable = true
    isFocusableInTouchMode = true
    requestFocus()
}
