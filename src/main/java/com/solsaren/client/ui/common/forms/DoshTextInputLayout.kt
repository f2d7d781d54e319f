/*
 * Restyles the error text the first time errors are enabled. It makes the error view full width,
 * aligns it to the end and sets line spacing to 1.25. This happens only once the view can be
 * found.
 */
package com.solsaren.client.ui.common.forms

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.GravityCompat
import com.solsaren.client.R
import com.google.android.material.textfield.TextInputLayout

class DoshTextInputLayout(
    context: Context, attrs: AttributeSet
) : TextInputLayout(context, attrs) {

  private var errorStyled = false

  private fun styleErrorView() {
    val tv = findViewById<TextView>(R.id.textinput_error)
    if (tv != null) {
      tv.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
      tv.gravity = GravityCompat.END
      tv.setLineSpacing(0f, 1.25f)
      // The flag is set only after the lookup succeeds, so a later setErrorEnabled(true) tries
      // again if the error view did not exist yet.
      errorStyled = true
    }
  }

  override fun setErrorEnabled(enabled: Boolean) {
    super.setErrorEnabled(enabled)
    if (enabled && !errorStyled) {
      styleErrorView()
    }
  }
}
