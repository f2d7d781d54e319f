/*
 * Check box styled through a wrapping theme that uses the regular font when unchecked and the
 * medium font when checked. It keeps its own listener on the base class and stores any caller's
 * listener instead, calling it after each font change. Setting null only clears the caller's
 * listener, so the font switching stays in place.
 */
package app.ui.dialogs

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import com.solsaren.client.R
import com.solsaren.poweredby.ui.common.extensions.setTypeface
import dosh.core.theme.PoweredByDoshFontStyle

class ThemedCheckBox : AppCompatCheckBox {

    private var checkedListener: CompoundButton.OnCheckedChangeListener? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        ContextThemeWrapper(context, R.style.CheckBox), attrs, defStyleAttr) {
        setTypeface(PoweredByDoshFontStyle.Regular)
        // Must call super, because the override below only stores the listener.
        super.setOnCheckedChangeListener { buttonView, isChecked ->
            setTypeface(if (isChecked) PoweredByDoshFontStyle.Medium else PoweredByDoshFontStyle.Regular)
            checkedListener?.onCheckedChanged(buttonView, isChecked)
        }
    }

    //force to handle eventWhenChecked changes ourselves
    override fun setOnCheckedChangeListener(listener: CompoundButton.OnCheckedChangeListener?) {
        checkedListener = listener
    }
}
