/*
 * Shows an attachment as a read-only field and turns focusing it into a delete confirmation. Focus
 * opens an options dialog; picking the option asks deleteListener to remove the field by its id,
 * while cancelling clears focus so the next tap can open the dialog again.
 */
package com.solsaren.client.ui.main.support.form

import android.content.Context
import android.text.InputType
import com.solsaren.client.R
import com.solsaren.client.model.support.AttachmentField
import com.solsaren.client.ui.BaseActivity
import com.solsaren.client.ui.common.OptionsDialog
import com.solsaren.client.ui.common.forms.fields.FormField
import com.google.android.material.textfield.TextInputEditText

class AttachmentFieldViewContainer(context: Context) : FieldViewContainer<AttachmentField>(context) {

    override fun initialize(field: AttachmentField) {

        // Shows the attachment's name, or empty text when there is no attachment.
        findViewById<FormField>(R.id.formField)?.setText(field.value?.name ?: "")

        findViewById<FormField>(R.id.formField)?.setFocusCallback {
            if (it) {
                val title = context.getString(R.string.are_you_sure)
                val options = arrayListOf(context.getString(R.string.remove_photo))
                val cancelOption = context.getString(R.string.cancel).toUpperCase()
                val okOption = context.getString(R.string.ok).toUpperCase()

                val dialog = OptionsDialog.newInstance(title, options, cancelOption, okOption, R.style.doshAlertDialogTheme)
                dialog.listener = object : OptionsDialog.Listener {
                    // The selected index is not checked because the list holds a single option.
                    override fun onOptionSelected(selectedIndex: Int) {
                        deleteListener?.invoke(field.id)
                    }
                }
                dialog.onCancel = {
                    findViewById<FormField>(R.id.formField).clearFocus()
                }
                (context as BaseActivity).supportFragmentManager.let { dialog.show(it, "delete-dialog") }
            }
        }

        findViewById<TextInputEditText>(R.id.editText)?.setCompoundDrawablesWithIntrinsicBounds(0,
                0, R.drawable.ic_clear_purple_attachment, 0)
        // TYPE_NULL keeps the keyboard from editing the text, so the field only reacts to focus.
        findViewById<TextInputEditText>(R.id.editText)?.inputType = InputType.TYPE_NULL
    }

    override fun doBind(field: AttachmentField, status: StateFieldWrapper.Status) {
    }
}
