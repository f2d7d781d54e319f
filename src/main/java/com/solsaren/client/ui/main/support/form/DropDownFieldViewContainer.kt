/*
 * Shows a drop-down field as a read-only text field that opens an options dialog when it gains
 * focus. The field's value holds the index of the chosen option, and a pick sends the new index to
 * the update listener set on the container.
 */
package com.solsaren.client.ui.main.support.form

import android.content.Context
import android.text.InputType
import com.solsaren.client.R
import com.solsaren.client.model.support.DropDownField
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.common.OptionsDialog
import com.solsaren.client.ui.common.forms.fields.FormField
import com.google.android.material.textfield.TextInputEditText

class DropDownFieldViewContainer(context: Context): FieldViewContainer<DropDownField>(context) {


    override fun doBind(field: DropDownField, status: StateFieldWrapper.Status) {

        // The stored value is used as an index into the options list; a null value or a null label
        // shows an empty string.
        findViewById<FormField>(R.id.formField)?.setText(field.value?.let { field.options[it.toInt()].label ?: "" } ?: "")

            findViewById<FormField>(R.id.formField)?.setFocusCallback { hasFocus ->
                if (hasFocus) {
                    // Opening happens only on gaining focus, not on losing it.
                    displayOptions(field)
                }
            }
    }

    private fun displayOptions(field: DropDownField) {

        val options = field.options

        val optionsDialog = OptionsDialog.newInstance(
            field.title,
            ArrayList(options.map { it.label }),
            context.getString(R.string.cancel).toUpperCase(),
            context.getString(R.string.ok).toUpperCase(),
            R.style.doshAlertDialogTheme,
            field.value
        ).apply {
            listener = object : OptionsDialog.Listener {
                override fun onOptionSelected(index: Int) {
                    // The listener gets the option's position in the list, which is the same index
                    // that doBind reads back as the value.
                    updateListener?.invoke(index)
                    // Focus is cleared after a pick or a cancel so that focusing the field again
                    // fires the callback and reopens the dialog.
                    findViewById<FormField>(R.id.formField)?.clearFocus()
                };
            }
            onCancel = { findViewById<FormField>(R.id.formField)?.clearFocus() }
        }
        // The container's context must be a BaseActivity, otherwise this cast throws.
        optionsDialog.show((context as BaseActivity).supportFragmentManager, "options-dialog")
    }

    override fun initialize(field: DropDownField) {
        // Places the arrow drawable at the end of the input field to mark it as a picker.
        findViewById<TextInputEditText>(R.id.editText)?.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_options, 0)
        // TYPE_NULL makes the text not editable, so the field only reacts through focus.
        findViewById<TextInputEditText>(R.id.editText)?.inputType = InputType.TYPE_NULL
    }
}
