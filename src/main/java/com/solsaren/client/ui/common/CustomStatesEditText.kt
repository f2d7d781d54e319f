/*
 * Adds a custom "valid" drawable state to an edit text so backgrounds and selectors can style
 * valid input. Setting valid refreshes the drawable state, which makes the system call
 * onCreateDrawableState again and merge the extra state in.
 */
package com.solsaren.client.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import com.solsaren.client.R

open class CustomStatesEditText(context: Context, attrs: AttributeSet?) : AppCompatEditText(context, attrs) {

    /**
     * Starts false, so the valid state is absent until a caller sets it.
     */
    var valid: Boolean = false
        set(value) {
            field = value
            refreshDrawableState()
        }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // One extra slot is reserved so the valid state can be merged without overflowing the
        // array.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        if (valid) {
            mergeDrawableStates(drawableState, VALID_STATE_SET)
        }
        return drawableState
    }

    companion object {
        private val VALID_STATE_SET = intArrayOf(R.attr.dosh_state_valid)
    }
}
