package com.solsaren.poweredby.ui.common.forms

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import app.resources.ResourceIds
import com.google.android.material.textfield.TextInputLayout

/**
 * A [TextInputLayout] that right-aligns its error message
 * once error display is enabled.
 */
class DoshTextInputLayout(context: Context, attrs: AttributeSet) : TextInputLayout(context, attrs) {

    /**
     * Set once the error view is aligned; reset when error display is disabled, as the error view is then recreated.
     */
    private var errorRightAligned = false

    private fun rightAlignErrorMessage () {
        // If the error view is not found, the flag stays false and alignment is retried the next
        // time the error is enabled.
        findViewById<TextView>(ResourceIds.TEXTINPUT_ERROR)?.let {
            it.layoutParams.width = LayoutParams.MATCH_PARENT
            it.gravity = Gravity.END
            it.setLineSpacing(0f, 1.25f)

            errorRightAligned = true
        }
    }

    override fun setErrorEnabled (enabled: Boolean) {
        super.setErrorEnabled(enabled)
        // This runs after super, which may create the error view.
        if (enabled && !errorRightAligned) {
            rightAlignErrorMessage()
        } else if (!enabled) {
            errorRightAligned = false
        }
    }
}
