/*
 * Default apply adds 1.2x line height and centered gravity after the base TextViewStyle apply;
 * implementers that call super.apply inherit both.
 */
package app.textstyles

import android.view.Gravity
import android.widget.TextView
import com.solsaren.poweredby.ui.common.styles.TextViewStyle

interface CenteredLineSpacedStyle : TextViewStyle {
    override fun apply(view: TextView) {
        super.apply(view)
        view.setLineSpacing(0f, 1.2f)
        view.gravity = Gravity.CENTER
    }
}
