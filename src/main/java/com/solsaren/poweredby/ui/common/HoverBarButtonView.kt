/*
 * Frame layout that inflates its own button layout when it is constructed, then fills its two
 * texts and its click handler from a ui model through bind.
 */
package com.solsaren.poweredby.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.solsaren.client.R

internal class HoverBarButtonView(context: Context,
                                  attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        inflate(context, R.layout.dosh_hover_bar_button, this)
    }

    fun bind(uiModel: HoverBarButtonUiModel, callback: () -> Unit) {
        findViewById<TextView>(R.id.buttonMessage)?.apply {
            text = uiModel.buttonMessage
        }
        findViewById<TextView>(R.id.innerButton)?.apply {
            text = uiModel.innerButtonMessage
        }
        // Each bind replaces the earlier listener, so only the latest callback runs; a view id
        // that is missing is skipped without error.
        findViewById<TextView>(R.id.innerButton)?.setOnClickListener {
            callback.invoke()
        }
    }
}
