/*
 * Shows an attachment field as a read-only entry holding the attachment's name, and gaining focus
 * asks the user to confirm removing it. Focus opens an OptionsDialogFragment with a single remove
 * option. Cancelling clears focus, while choosing the option also clears focus and passes the
 * field id to the delete listener.
 */
package app.ui.form

import android.content.Context
import android.text.InputType
import android.widget.EditText
import com.solsaren.client.R
import com.solsaren.client.model.support.AttachmentField
import com.solsaren.poweredby.ui.common.forms.DoshFormField
import androidx.fragment.app.FragmentActivity
import app.ui.dialogs.OptionsDialogFragment

class AttachmentFieldBinder(context: Context)
    : FormFieldView<AttachmentField>(context) {
    
    override fun onInitField(field: AttachmentField) {
        val formField = findViewById<DoshFormField>(R.id.formField)
        formField?.let {
            // When there is no attachment, the text is empty.
            it.setText(field.value?.name ?: "")
        }

        formField?.onFocusChange {
            if(it) {
                val title = context.getString(com.solsaren.client.R.string.dosh_are_you_sure)
                val options = arrayListOf(context.getString(com.solsaren.client.R.string.dosh_profile_edit_action_sheet_remove_photo))
                val cancel = context.getString(R.string.dosh_cancel).toUpperCase()
                val action = context.getString(com.solsaren.client.R.string.dosh_ok).toUpperCase()

                val dialog = OptionsDialogFragment.newInstance(title, options, cancel, action)
                dialog.setListener(object : OptionsDialogFragment.OnOptionSelectedListener {
                    override fun onOptionSelected(index: Int) {
                        // Any selected index counts as confirmation because the dialog lists only
                        // one option, and clearing focus lets a later tap refocus the field and
                        // open the dialog again.
                        formField.clearFocus()
                        deleteListener?.let { it(field.id) }
                    }
                })

                dialog.setCancelCallback {
                    formField.clearFocus()
                }

                // The cast requires the view's context to be a FragmentActivity; any other context
                // throws ClassCastException here.
                dialog.show((context as FragmentActivity).supportFragmentManager, "delete-dialog")
            }
        }

        val editText = findViewById<EditText>(R.id.inputField)

        editText?.let {
            it.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_clear_purple_attachment, 0)
        }

        editText?.let {
            // TYPE_NULL stops the keyboard from editing the name, so the field only serves to open
            // the removal dialog.
            it.inputType = InputType.TYPE_NULL
        }
    }
    
    override fun onBindField(field: AttachmentField, status: StateFieldWrapper.FieldStatus) {
    }
}
