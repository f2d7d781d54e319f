/*
 * Base row view for a single form field. On the first bind it inflates the shared field layout and
 * lets the subclass set up its views. Every bind then refreshes the hint, the required marker and
 * the valid or invalid styling before passing control to the subclass's doBind.
 */
package com.solsaren.client.ui.main.support.form

import android.content.Context
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.solsaren.client.R
import com.solsaren.client.model.support.Field
import com.solsaren.client.ui.common.forms.DoshTextInputLayout
import com.solsaren.client.ui.common.forms.fields.FormField

abstract class FieldViewContainer<F : Field<out Any?>>(context: Context) : LinearLayout(context) {
    /**
     * Owners assign these callbacks. The drop-down subclass calls updateListener with the index of
     * the chosen option.
     */
    var updateListener: ((Any?) -> Unit)? = null
    var deleteListener: ((Long) -> Unit)? = null

    private var initialized = false

    init {
        orientation = VERTICAL
    }

    fun bind(field: F, status: StateFieldWrapper.Status) {
        // The layout is inflated lazily, so before the first bind the findViewById calls return
        // null and the safe calls do nothing.
        if (!initialized) internalInitialization(field)
        var color = R.color.medium_gray

        val description = SpannableStringBuilder()
        description.append(field.title)
        if (field.required) {
            // An asterisk after the title marks a required field.
            description.append('*')
        }
        findViewById<FormField>(R.id.formField)?.setHint(description)
        if (status == StateFieldWrapper.Status.INVALID) {
            color = R.color.support_invalid
            // Passes an empty message, so the invalid state shows styling only.
            findViewById<FormField>(R.id.formField)?.setInvalidState("")
        } else {
            findViewById<FormField>(R.id.formField)?.setValidState()
        }
        findViewById<TextView>(R.id.description)?.setTextColor(ContextCompat.getColor(context, color))

        doBind(field, status)
    }

    private fun internalInitialization(field: F) {
        LayoutInflater.from(context)
                .inflate(R.layout.dynamic_form_field_container, this)

            findViewById<FormField>(R.id.formField)?.showGreenCheck = false
            // The inner layout's own error display is turned off, leaving styling to
            // setInvalidState and setValidState.
            findViewById<FormField>(R.id.formField)?.findViewById<DoshTextInputLayout>(R.id.inputLayout)?.isErrorEnabled = false

        findViewById<TextView>(R.id.description)?.text = field.description

        // Called after inflation, so the subclass can find the views from the shared layout.
        initialize(field)

        initialized = true
    }

    protected abstract fun initialize(field: F)

    protected abstract fun doBind(field: F, status: StateFieldWrapper.Status)
}
