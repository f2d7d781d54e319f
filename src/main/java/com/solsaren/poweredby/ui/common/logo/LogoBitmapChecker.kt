/*
 * Decides whether a bitmap's border is one flat colour by sampling four points inset CHECK_OFFSET
 * pixels from each corner and comparing them with the equalTo extension at a 0.1 tolerance.
 */
package com.solsaren.poweredby.ui.common.logo

import android.graphics.Bitmap
import com.solsaren.poweredby.ui.common.extensions.equalTo

internal class LogoBitmapChecker {
    fun isUniform(bitmap: Bitmap): Boolean {
        val leftCornerColor = bitmap.getPixel(CHECK_OFFSET, CHECK_OFFSET)
        // For a 100x60 bitmap this samples (95, 5). Both dimensions must exceed CHECK_OFFSET, or
        // getPixel throws.
        val xRightCornerColor = bitmap.getPixel(bitmap.width - CHECK_OFFSET, CHECK_OFFSET)
        val yRightCornerColor = bitmap.getPixel(CHECK_OFFSET, bitmap.height - CHECK_OFFSET)
        val rightCornerColor = bitmap.getPixel(bitmap.width - CHECK_OFFSET, bitmap.height - CHECK_OFFSET)

        // Compares around the rectangle's edges (top-left with bottom-left and top-right, each of
        // those with bottom-right). The diagonals are never compared directly.
        return leftCornerColor.equalTo(yRightCornerColor, 0.1) &&
                leftCornerColor.equalTo(xRightCornerColor, 0.1) &&
                xRightCornerColor.equalTo(rightCornerColor, 0.1) &&
                yRightCornerColor.equalTo(rightCornerColor, 0.1)
    }

    companion object {
        internal const val CHECK_OFFSET = 5
    }
}
