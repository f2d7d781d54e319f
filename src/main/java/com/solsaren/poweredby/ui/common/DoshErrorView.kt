package com.solsaren.poweredby.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.solsaren.client.R

/**
 * Error state of a screen: an image, a title, a message and a retry button. The screen that shows
 * it sets their content and the retry action.
 */
class DoshErrorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    val errorImage: ImageView
    val errorTitle: TextView
    val errorMessage: TextView
    val errorRetryButton: Button

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        inflate(context, R.layout.dosh_error_view, this)
        errorImage = findViewById(R.id.errorImage)
        errorTitle = findViewById(R.id.errorTitle)
        errorMessage = findViewById(R.id.errorMessage)
        errorRetryButton = findViewById(R.id.errorRetryButton)
    }
}
