/*
 * A checkbox with its own theme overlay and font that routes checked-state changes through one
 * internal listener. The listener registered in init stays on the base class for the view's
 * lifetime. setOnCheckedChangeListener only swaps the outer listener it forwards to, and passing
 * null drops the outer listener while the internal one stays registered.
 */
package com.solsaren.client.ui.main.travel.detailsv2

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.CompoundButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.res.ResourcesCompat
import com.solsaren.client.R

class MakeRefundableCheckBox @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0)
    : AppCompatCheckBox(ContextThemeWrapper(context, R.style.MakeRefundableCheckBox), attrs, defStyleAttr) {

    // Listener supplied from outside; the internal listener registered in init forwards to it.
    private var checkedChangeListener: OnCheckedChangeListener? = null

    init {
        typeface = ResourcesCompat.getFont(context, R.font.mark_ot_book)
        // Calls super directly, since the override below would only store this lambda as the outer
        // listener.
        super.setOnCheckedChangeListener { buttonView, isChecked -> dispatchCheckedChange(buttonView, isChecked) }
    }

    override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        checkedChangeListener = listener
    }

    private fun dispatchCheckedChange(buttonView: CompoundButton, isChecked: Boolean) {
        // Does nothing when no outer listener is set.
        checkedChangeListener?.onCheckedChanged(buttonView, isChecked)
    }
}
