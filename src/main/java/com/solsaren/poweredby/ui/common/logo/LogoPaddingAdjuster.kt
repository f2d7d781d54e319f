/*
 * Sets an ImageView's padding from a bitmap's size, or clears it.
 */
package com.solsaren.poweredby.ui.common.logo

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.core.view.setPadding

class LogoPaddingAdjuster(private val imageView: ImageView) {
    fun adjustPaddingFor(bitmap: Bitmap) {
        // These are integer tenths of the bitmap's pixel size, so a 250×120 bitmap gives 25 and
        // 12.
        val paddingX = bitmap.width / 10
        val paddingY = bitmap.height / 10
        imageView.setPadding(
            paddingX,
            paddingY,
            paddingX,
            paddingY,
        )
    }
    fun resetPadding() {
        imageView.setPadding(0)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
    }
}
