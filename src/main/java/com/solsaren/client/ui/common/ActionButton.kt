/*
 * Shows a button with an overlay view and keeps the two in opposite enabled states, so while the
 * button is disabled the overlay is enabled instead. The button text comes from the first
 * ActionButton styled attribute, and one click listener is attached to both views.
 */
package com.solsaren.client.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import app.ui.binding.ButtonOverlayBinding
import com.solsaren.client.R.styleable as ResourceIds

/** A button with an overlay view that is enabled while the button is disabled. */
class ActionButton constructor(
        context: Context,
        attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private val binding = ButtonOverlayBinding.inflate(LayoutInflater.from(context), this)

    init {
        context.theme
                .obtainStyledAttributes(attrs, ResourceIds.ActionButton, 0, 0)
                .apply {
                    try {
                        val buttonText = getString(0)
                        binding.button.setText(buttonText)
                    } finally {
                        recycle()
                    }
                }
    }

    override fun setEnabled(enabled: Boolean) {
        binding.button.isEnabled = enabled
        // Inverted, so exactly one of the two views is enabled after each call.
        binding.buttonOverlay.isEnabled = !enabled
    }

    override fun setOnClickListener(listener: View.OnClickListener?) {
        binding.buttonOverlay.setOnClickListener(listener)
        binding.button.setOnClickListener(listener)
    }
}
