/*
 * Shows a styled checkbox that uses a book-weight font when unchecked and a medium-weight font
 * when checked. The constructor registers one internal listener with the superclass. The public
 * setter only stores the caller's listener, and the internal listener forwards to it after
 * swapping the font.
 */
package com.solsaren.client.ui.common

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.CompoundButton

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.core.content.res.ResourcesCompat

import com.solsaren.client.R

class DoshCheckBox : AppCompatCheckBox {

    /**
     * Caller's listener; while null, a check change only swaps the font.
     */
    private var onCheckedChangeListener: OnCheckedChangeListener? = null

    /**
     * Loaded on first access, which is the constructor's first font assignment; a null result
     * leaves the view on its default typeface.
     */
    private val uncheckedTypeface: Typeface? by lazy {
        ResourcesCompat.getFont(context, R.font.mark_ot_book)
    }

    private val checkedTypeface: Typeface? by lazy {
        ResourcesCompat.getFont(context, R.font.mark_ot_medium)
    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(
        ContextThemeWrapper(context, R.style.CheckBox),
        attrs,
        defStyleAttr
    ) {
        // The internal listener is not registered yet, so the starting checked state gets its font
        // here.
        typeface = if (isChecked) checkedTypeface else uncheckedTypeface
        // Swap the font weight on check state changes, then forward to the listener set by callers
        super.setOnCheckedChangeListener(object : OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                typeface =
                    if (isChecked) checkedTypeface else uncheckedTypeface
                onCheckedChangeListener?.onCheckedChanged(buttonView, isChecked)
            }
        })
    }

    /**
     * Overridden so callers cannot replace the internal listener; passing null stops only the
     * forwarding.
     */
    override fun setOnCheckedChangeListener(listener: OnCheckedChangeListener?) {
        onCheckedChangeListener = listener
    }
}
