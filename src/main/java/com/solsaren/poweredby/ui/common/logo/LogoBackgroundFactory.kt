/*
 * Builds the drawable shown behind a logo from the background resource registered for the target
 * in LogoImageLoader.currentBackgrounds, and tints it with the bitmap's corner colour when
 * LogoBitmapChecker finds the corners uniform.
 */
package com.solsaren.poweredby.ui.common.logo

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat

internal class LogoBackgroundFactory(private val bitmapChecker: LogoBitmapChecker = LogoBitmapChecker()) {

    fun buildBackgroundFrom(context: Context, bitmap: Bitmap, logoTarget: LogoImageLoader.LogoTarget): Drawable? {
        val backgroundResPair = LogoImageLoader.currentBackgrounds[logoTarget]

        val background = backgroundResPair?.first?.let {
            // A null resource id or drawable yields a null background, and the tint step then does
            // nothing. mutate() keeps the tint from altering drawable state shared with other
            // users of the same resource.
            ContextCompat.getDrawable(context, it)?.mutate()
        }

        if (bitmapChecker.isUniform(bitmap)) {
            // Samples the same inset point the checker used, so the tint matches the compared
            // colour.
            val leftCornerColor = bitmap.getPixel(LogoBitmapChecker.CHECK_OFFSET, LogoBitmapChecker.CHECK_OFFSET)
            background?.let { DrawableCompat.setTint(it, leftCornerColor) }
        }

        return background
    }
}
