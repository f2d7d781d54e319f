/*
 * Caps a scroll view's height at a maximum read from a styled attribute, falling back to 400
 * pixels. It does this by rewriting the height spec before the normal measurement.
 */
package com.solsaren.client.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView
import com.solsaren.client.R.styleable as ResourceIds

class ScrollViewMaxHeight @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ScrollView(context, attrs, defStyleAttr) {

  private val defaultHeight = 400
  private var maxHeight = defaultHeight

  init {
    context.theme.obtainStyledAttributes(attrs, ResourceIds.ScrollViewMaxHeight, 0, 0).apply {
      try {
        maxHeight = getDimensionPixelSize(0, defaultHeight)
      } finally {
        recycle()
      }
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val mode = MeasureSpec.getMode(heightMeasureSpec)
    val size = MeasureSpec.getSize(heightMeasureSpec)
    val unspecified = mode == MeasureSpec.UNSPECIFIED
    // With a 400 px cap, EXACTLY 600 becomes EXACTLY 400, AT_MOST 300 stays AT_MOST 300, and
    // UNSPECIFIED becomes AT_MOST 400.
    super.onMeasure(
        widthMeasureSpec,
        MeasureSpec.makeMeasureSpec(
            if (unspecified || size > maxHeight) maxHeight else size,
            if (unspecified) MeasureSpec.AT_MOST else mode
        )
    )
  }
}
