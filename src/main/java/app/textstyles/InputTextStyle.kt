/*
 * Configures a single-line form input: palette dark text in regular 30sp, centered horizontally,
 * with a Send action key, a form-field background, a 24 top margin and a cursor color. The open
 * class takes an optional inputType, so callers or subclasses can also choose the keyboard type.
 */
package app.textstyles

import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.solsaren.client.R
import com.solsaren.client.extensions.getDp
import com.solsaren.poweredby.ui.common.extensions.setCursorColor
import com.solsaren.poweredby.ui.common.extensions.setTextColor
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import com.solsaren.poweredby.ui.common.extensions.updateMargin
import com.solsaren.poweredby.ui.common.styles.TextViewStyle
import dosh.core.theme.PoweredByDoshColor
import dosh.core.theme.PoweredByDoshFontStyle
import dosh.core.theme.PoweredByDoshPalette

/**
 * inputType holds an InputType flag value; null leaves the view's existing input type as it is.
 */
open class InputTextStyle(private val inputType: Int? = null) : TextViewStyle {

  private object DarkTextColor : (PoweredByDoshPalette) -> PoweredByDoshColor {
    override fun invoke(palette: PoweredByDoshPalette): PoweredByDoshColor {
      return palette.darkText
    }
  }

  override fun apply(view: TextView) {
    super.apply(view)
    view.setTextColor(DarkTextColor)
    view.setTypeface(PoweredByDoshFontStyle.Regular)
    view.setTextSize(30f)
    view.gravity = Gravity.CENTER_HORIZONTAL
    view.maxLines = 1
    // Sets the keyboard's action key to Send; pressing it is delivered to the view's
    // OnEditorActionListener.
    view.imeOptions = EditorInfo.IME_ACTION_SEND
    view.setBackgroundResource(R.drawable.dosh_edittext_formfield_bg)
    view.updateMargin(top = 24.getDp())
    view.setCursorColor()
    // Runs last and only when inputType is given. For example,
    // InputTextStyle(InputType.TYPE_CLASS_NUMBER) brings up a numeric keyboard.
    inputType?.let { view.inputType = it }
  }
}
