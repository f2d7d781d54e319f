package com.solsaren.client.ui.common.extensions

import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView

/**
 * Adds an OnFocusChangeListener to the EditText that forwards every focus change
 * to the callback function.
 */
fun EditText.onFocusChanged(onFocusChanged: (View, Boolean) -> Unit) {
    // This replaces any focus listener already on the field, so only the last registered focus
    // callback runs.
    setOnFocusChangeListener { v, focused ->
        onFocusChanged(v, focused)
    }
}

/**
 * Register OnFocusChangeListener and will invoke the callback back when the field gains focus.
 */
fun EditText.onFocusGained(onFocusGained: (View) -> Unit) {
    // Built on onFocusChanged, so it also replaces a listener set by onFocusChanged, and the
    // reverse.
    onFocusChanged { view, focused ->
        if (focused) {
            onFocusGained(view)
        }
    }
}

/**
 * Register OnEditorActionListener and will invoke the callback when the input is triggered from
 * the keyboard.
 *
 * @param imeAction The right IME_Action value (IME_ACTION_SEND, IME_ACTION_GO, IME_ACTION_DONE)
 * @param clearFocus Whether the focus should be cleared from the field or remain focused
 * @param onAction Callback to be triggered when the input is trigger from the keyboard
 */
fun EditText.setOnEditorActionListenerForImeAction(imeAction: Int, clearFocus: Boolean = false, onAction: (View) -> Unit) {
    setOnEditorActionListener { view, action, key ->
        val isHandled: Boolean = if (action == imeAction) {
            // Focus is cleared before the callback runs, so onAction sees the field unfocused.
            if (clearFocus) this.clearFocus()
            onAction(view)
            // True consumes the action; any other IME action returns false and keeps its default
            // handling.
            true
        } else {
            false
        }
        isHandled
    }
}
