/*
 * Edit text with a custom valid drawable state, so state-list backgrounds or colors can style a
 * valid field. Setting valid refreshes the drawable state at once.
 */
package app.ui.dialogs

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.solsaren.client.R

open class ValidEditText(context: Context, attrs: AttributeSet?) :
    AppCompatEditText(context, attrs) {

    var valid: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    // Adds the custom "valid" state to the drawable state while the field is valid
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Asking for one extra slot leaves room for the single state that mergeDrawableStates
        // adds.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (valid) {
            mergeDrawableStates(drawableState, VALID_STATE_SET)
        }
        return drawableState
    }

    private companion object ValidCompanion {
        private val VALID_STATE_SET: IntArray = intArrayOf(R.attr.dosh_state_valid)
    }
}
