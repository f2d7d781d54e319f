/*
 * A RelativeLayout drawn as a rounded rectangle, gray with a 1 dp corner radius at half opacity,
 * until setColorAndRadius replaces the background.
 */
package com.solsaren.client.ui.common

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.widget.RelativeLayout

import com.solsaren.client.ui.util.UiUtil

class LoadingIndicatorBarView @JvmOverloads constructor(context: Context,
                                                        attrs: AttributeSet? = null,
                                                        defStyleAttr: Int = 0)
  : RelativeLayout(context, attrs, defStyleAttr) {

  init {
    // The radius is the pixel value from UiUtil.dpToPx(1f), converted to Float.
    setColorAndRadius(Color.GRAY, UiUtil.dpToPx(1f).toFloat())
    alpha = DEFAULT_ALPHA
  }

  /**
   * Each call builds a new drawable and replaces the whole background. The alpha set in init is a
   * view property, so it stays.
   */
  fun setColorAndRadius(color: Int, radius: Float) {
    background = roundedCornerRectWithColor(color, radius)
  }

  private fun roundedCornerRectWithColor(color: Int, cornerRadius: Float): ShapeDrawable {
    // The eight values are the x and y radii of the four corners, all equal here. The null inset
    // and inner radii give a solid shape with no hole.
    val shape = RoundRectShape(floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius,
      cornerRadius, cornerRadius, cornerRadius), null, null)
    return ShapeDrawable().apply {
      paint.color = color
      this.shape = shape
    }
  }

  companion object {
    private const val DEFAULT_ALPHA = .5f
  }

}
