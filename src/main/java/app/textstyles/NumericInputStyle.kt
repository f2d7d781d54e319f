/*
 * Builds on InputTextStyle's apply to make a number-only field of at most 6 characters, with 80dp
 * left and right margins and 0.4em letter spacing.
 */
package app.textstyles

import android.text.InputFilter
import android.text.InputType
import android.widget.TextView
import com.solsaren.poweredby.ui.common.extensions.addInputFilter
import com.solsaren.poweredby.ui.common.extensions.dp
import com.solsaren.poweredby.ui.common.extensions.updateMargin

object NumericInputStyle : InputTextStyle() {
    override fun apply(view: TextView) {
        super.apply(view)
        view.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            // LengthFilter rejects input past 6 characters.
            addInputFilter(InputFilter.LengthFilter(6))
        }

        view.updateMargin(
            left = 80.dp,
            right = 80.dp
        )
        view.letterSpacing = 0.4f
    }
}
