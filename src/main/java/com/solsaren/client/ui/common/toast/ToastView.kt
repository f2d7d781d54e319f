/*
 * Hosts the toast_view layout in a DraggableScrollView whose drag direction is up. ToastManager
 * calls setup to reuse the same view for each toast.
 */
package com.solsaren.client.ui.common.toast

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import android.widget.TextView

import com.solsaren.client.R
import com.solsaren.client.ui.common.DraggableScrollView
import com.solsaren.client.ui.common.extensions.invisible

class ToastView : DraggableScrollView {
    constructor(context: Context?) : super(context) {
        ScrollView.inflate(this.context, R.layout.toast_view, this)
        // Each constructor repeats the inflate and the direction so the view is set up the same
        // way however it is built.
        direction = DraggableScrollView.Direction.UP
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        ScrollView.inflate(this.context, R.layout.toast_view, this)
        direction = DraggableScrollView.Direction.UP
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        ScrollView.inflate(this.context, R.layout.toast_view, this)
        direction = DraggableScrollView.Direction.UP
    }

    fun setup(toastInfo: ToastInfo) {
        // Hides the view before the new text is set. ToastManager then waits for a pre-draw and
        // slides it in.
        invisible()

        val toastBodyTextView = findViewById<TextView>(R.id.toastBody)
        toastBodyTextView.text = toastInfo.body
    }
}
