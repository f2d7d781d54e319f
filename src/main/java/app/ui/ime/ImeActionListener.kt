/*
 * Runs a callback when the editor reports the chosen IME action, clearing focus first if asked.
 */
package app.ui.ime

import android.view.View
import android.widget.EditText

internal fun EditText.setOnEditorActionListenerForImeAction(
    imeAction: Int,
    clearFocus: Boolean,
    onAction: (View) -> Unit,
) {
    setOnEditorActionListener { view, actionId, event ->
        if (actionId == imeAction) {
            if (clearFocus) {
                clearFocus()
            }
            onAction(view)
            // Returning true consumes the action, while any other action returns false so that
            // default handling goes on.
            true
        } else {
            false
        }
    }
}
