/*
 * Maps four font weights to Typefaces, taking each font resource id from the current theme's fonts
 * and falling back to a default typeface when none resolves. Each object supplies a fixed weight
 * and reads its id through the cached theme lookup, and toTypeface joins the two.
 */
package dosh.core.theme

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.TypefaceCompat

sealed interface PoweredByDoshFontStyle {

  val weight: Int

  /**
   * Looks up the theme's resource id on every call, so a theme set later takes effect on the next
   * call.
   */
  fun toTypeface(context: Context): Typeface =
    toTypeface(context, getResId(context), weight)

  @FontRes
  fun getResId(context: Context): Int?

  companion object {

    const val LIGHT_WEIGHT = 300
    const val REGULAR_WEIGHT = 400
    const val MEDIUM_WEIGHT = 500
    const val BOLD_WEIGHT = 700

    // A null resource id, a null getFont result or a missing font resource all fall back to the
    // default typeface, bold from BOLD_WEIGHT up, so NotFoundException never escapes.
    fun toTypeface(context: Context, fontResId: Int?, weight: Int): Typeface =
      try {
        fontResId?.let {
          ResourcesCompat.getFont(context, it)
        } ?: Typeface.DEFAULT.let {
          // Example: Medium has weight 500, below 700, so with no font id it gets a normal default
          // typeface, while Bold, at 700, gets a bold one.
          TypefaceCompat.create(context, it, if (weight >= BOLD_WEIGHT) Typeface.BOLD else Typeface.NORMAL)
        }
      } catch (ex: Resources.NotFoundException) {
        Typeface.DEFAULT.let {
          TypefaceCompat.create(context, it, if (weight >= BOLD_WEIGHT) Typeface.BOLD else Typeface.NORMAL)
        }
      }
  }

  object Light : PoweredByDoshFontStyle {

    /**
     * Of the four styles, only Bold reaches the 700 threshold, so Light falls back to a normal
     * typeface.
     */
    override val weight: Int get() = LIGHT_WEIGHT

    override fun getResId(context: Context): Int? =
      with(PoweredByDoshTheme) { context.getPoweredByDoshTheme() }.fonts.light

  }

  object Regular : PoweredByDoshFontStyle {

    override val weight: Int get() = REGULAR_WEIGHT

    override fun getResId(context: Context): Int? =
      with(PoweredByDoshTheme) { context.getPoweredByDoshTheme() }.fonts.regular

  }

  object Medium : PoweredByDoshFontStyle {

    override val weight: Int get() = MEDIUM_WEIGHT

    override fun getResId(context: Context): Int? =
      with(PoweredByDoshTheme) { context.getPoweredByDoshTheme() }.fonts.medium

  }

  object Bold : PoweredByDoshFontStyle {

    override val weight: Int get() = BOLD_WEIGHT

    override fun getResId(context: Context): Int? =
      with(PoweredByDoshTheme) { context.getPoweredByDoshTheme() }.fonts.bold

  }

}
