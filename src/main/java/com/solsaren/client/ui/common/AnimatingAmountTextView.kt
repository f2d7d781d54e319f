/*
 * Displays a currency amount in a ticker view that animates digit changes, with the text formatted
 * by CurrencyFormatter. Setup reads an attribute that decides whether the starting amount is
 * written into the text, plus an optional fontFamily attribute. Later writes to amount replace the
 * text and animate.
 */
package com.solsaren.client.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.core.content.res.ResourcesCompat
import com.robinhood.ticker.TickerUtils
import com.robinhood.ticker.TickerView
import app.deeplink2.CurrencyFormatter
import com.solsaren.client.R.styleable as ResourceIds

class AnimatingAmountTextView(context: Context, attrs: AttributeSet) : TickerView(context, attrs) {

  /**
   * Sets if the amount is placed in the text when initialized.
   * Defaults to `true`, can be set by an XML attribute.
   */
  var initializeText: Boolean = true

  /** sets the text as the amount */
  var amount: Float = 0.0F
    set(value) {
      field = value
      setText(CurrencyFormatter.formatCurrency(value))
    }

  override fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) {
    super.init(context, attrs, defStyleAttr, defStyleRes)

    if (attrs != null) {
      context.obtainStyledAttributes(attrs, ResourceIds.AnimatingAmountTextView)
          .apply {
            initializeText = getBoolean(0, true)
            recycle()
          }

      context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.fontFamily))
        .apply {
          val fontId = getResourceId(0, 0)
          // getResourceId returns the default 0 when fontFamily is absent, so the typeface only
          // changes when a font resource is set.
          if (fontId > 0) {
            setTypeface(ResourcesCompat.getFont(context, fontId))
          }
          recycle()
        }
    }

    val amountCharQuickList = TickerUtils.provideNumberList()
    setCharacterLists(amountCharQuickList)
    // Animation is switched off while the initial text is set, so the first value appears at once.
    // It is then restored to 500 ms for later amount changes.
    setAnimationDuration(0L)
    setAnimateMeasurementChange(false)
    if (initializeText) {
      setText(CurrencyFormatter.formatCurrency(amount))
    }
    setAnimationDuration(500L)
    setAnimateMeasurementChange(true)
  }

  companion object
}
