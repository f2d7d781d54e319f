/*
 * ImageView helpers that set content descriptions, color filters and images from resources,
 * bitmaps or Base64 data. Base64 images are decoded into a bitmap, scaled by screen density and
 * any requested size, and tinted, preferring the image's own tint over a caller fallback.
 */
package com.solsaren.poweredby.ui.common.extensions

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.content.res.Resources
import android.util.Base64
import android.widget.ImageView
import androidx.annotation.ColorInt
import app.resources.AppResources
import dosh.core.log.DoshLogger
import dosh.core.model.AccessibilityText
import dosh.core.model.Base64Image
import dosh.core.model.DynamicColor
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshImage
import dosh.core.theme.PoweredByDoshPalette
import dosh.core.theme.PoweredByDoshTheme

internal fun ImageView.addBackButtonContentDescription() {
    contentDescription = resources.getText(AppResources.backButtonContentDescription)
}

internal fun ImageView.addClearButtonContentDescription() {
    contentDescription = context.getString(AppResources.clearButtonContentDescription)
}

internal fun ImageView.setImageBase64(base64Image: Base64Image, @ColorInt fallbackTintColor: Int? = null) {
    // Any failure while decoding or scaling is only logged. In that case neither the image nor the
    // description is changed.
    try {
        setImageDrawable(base64Image.toDrawable(context, fallbackTintColor))
        setAccessibilityText(base64Image.description)
    } catch (e: Exception) {
        DoshLogger.d("Failed to decode Base64Image: $base64Image")
    }
}

internal fun ImageView.setColorFilter(dynamicColor: DynamicColor) {
    // SRC_IN replaces the drawn pixels' color with the given color and keeps their alpha, so icon
    // shapes stay intact.
    setColorFilter(dynamicColor.color(context), PorterDuff.Mode.SRC_IN)
}

internal fun ImageView.setColorFilter(
    paletteColorDelegate: PoweredByDoshPalette.(PoweredByDoshPalette) -> PoweredByDoshColor
) {
    val palette = PoweredByDoshTheme.getPoweredByDoshTheme(context).palette
    setColorFilter(palette.paletteColorDelegate(palette))
}

internal fun ImageView.setColorFilter(color: PoweredByDoshColor) {
    setColorFilter(color.nativeColor, PorterDuff.Mode.SRC_IN)
}

internal infix fun ImageView.setAccessibilityText(accessibilityText: AccessibilityText?) {
    // A null text leaves the current content description unchanged.
    accessibilityText?.let { contentDescription = it.accessibilityLabel }
}

internal fun ImageView.setImage(image: PoweredByDoshImage) {
    when (image) {
        is PoweredByDoshImage.AsResource -> setImageResource(image.resId)
        is PoweredByDoshImage.AsBitmap -> setImageBitmap(image.bitmap)
    }
}

internal fun Base64Image.toDrawable(
    context: Context,
    fallbackTintColor: Int? = null,
    width: Int? = null,
    height: Int? = null
): Drawable {
    val decodedBytes = Base64.decode(serializedImage, Base64.DEFAULT)
    val bitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size, BitmapFactory.Options())
    // The device density is divided by the image's own scaleFactor. Example: density 3 and
    // scaleFactor 3 give a scale of 1.
    val scale = Resources.getSystem().displayMetrics.density / scaleFactor
    val aspectRatio = bitmap.width.toFloat() / bitmap.height

    // A missing side follows the given one so the aspect ratio is kept
    val widthScale = when {
        width != null -> width.toFloat() / bitmap.width
        height != null -> height * aspectRatio / bitmap.width
        else -> 1f
    }
    val heightScale = when {
        height != null -> height.toFloat() / bitmap.height
        width != null -> width / aspectRatio / bitmap.height
        else -> 1f
    }

    // The pixel sizes are truncated by toInt rather than rounded.
    val scaledBitmap = Bitmap.createScaledBitmap(
        bitmap,
        (bitmap.width * scale * widthScale).toInt(),
        (bitmap.height * scale * heightScale).toInt(),
        true
    )

    val tint = tintColor
    val drawable = BitmapDrawable(context.resources, scaledBitmap)
    // The tint carried by the image takes precedence; the fallback is used only when the image has
    // none.
    when {
        tint != null -> drawable.setTint(tint.color(context))
        fallbackTintColor != null -> drawable.setTint(fallbackTintColor)
    }
    return drawable
}
