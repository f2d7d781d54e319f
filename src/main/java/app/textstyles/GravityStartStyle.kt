/*
 * Adds start alignment to the base style; implementers that call super.apply get the base defaults
 * plus gravity START.
 */
package app.textstyles

import android.view.Gravity
import android.widget.TextView
import com.solsaren.poweredby.ui.common.styles.TextViewStyle

interface GravityStartStyle: TextViewStyle {

    override fun apply(view: TextView) {
        super.apply(view)
        view.gravity = Gravity.START
    }
}
