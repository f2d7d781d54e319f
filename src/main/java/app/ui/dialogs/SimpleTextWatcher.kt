/*
 * Implements all three TextWatcher callbacks with empty bodies, so subclasses override only the
 * callbacks they need.
 */
package app.ui.dialogs

import android.text.Editable
import android.text.TextWatcher

internal abstract class SimpleTextWatcher : TextWatcher {
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        // NO OP
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // NO OP
    }

    override fun afterTextChanged(s: Editable) {
        // NO OP
    }
}
