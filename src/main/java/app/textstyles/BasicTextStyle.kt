/*
 * Runs the inherited PrimaryMediumTextStyle apply first, then sets the text size to 15sp.
 */
package app.textstyles

import android.widget.TextView

object BasicTextStyle : PrimaryMediumTextStyle {

  override fun apply(view: TextView) {
    super.apply(view)
    view.setTextSize(15f)
  }
}
