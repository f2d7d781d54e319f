/*
 * Presents a drop-down form field as an entry that can't be typed in, showing the label of the
 * selected option and opening an options dialog on focus. The field's value is an index into its
 * options. The dialog receives the option labels and the current index as the preselection, and
 * reports the chosen index to the update listener. Dismissing the dialog clears focus on the
 * field.
 */
package app.ui.form

import android.content.Context
import android.text.InputType
import android.widget.EditText
import com.solsaren.client.R
import com.solsaren.client.model.support.DropDownField
import androidx.fragment.app.FragmentActivity
import com.solsaren.poweredby.ui.common.forms.DoshFormField
import app.ui.dialogs.OptionsDialogFragment

class DropDownFieldBinder(context: Context) : FormFieldView<DropDownField>(context) {

    private fun showOptionsDialog(field: DropDownField) {
        (context as? FragmentActivity)?.let {
            val dialog = OptionsDialogFragment.newInstance(field.title,
                    ArrayList(field.options.map { it.label }),
                    context.getString(R.string.dosh_cancel).toUpperCase(),
                    context.getString(com.solsaren.client.R.string.dosh_ok).toUpperCase(),
                    field.value)

            // The listener receives the option's index, not its label.
            dialog.setSelectionCallback { index ->
                updateListener?.let { it(index, true) }
            }

            dialog.setDismissCallback {
                // Clearing focus lets the next tap refocus the field and reopen the dialog.
                findViewById<DoshFormField>(R.id.formField)?.clearFocus()
            }

            dialog.show(it.supportFragmentManager, "options-dialog")
        }
    }

    override fun onInitField(field: DropDownField) {
        val editText = findViewById<EditText>(R.id.inputField)

        editText?.let {
            it.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_options, 0)
        }

        editText?.let {
            it.inputType = InputType.TYPE_NULL
        }
    }
    
    override fun onBindField(field: DropDownField, status: StateFieldWrapper.FieldStatus) {
        val formField = findViewById<DoshFormField>(R.id.formField)

        formField?.let {
            val selected = field.value
            // For example, a value of 1 with options A and B shows B's label, while a null value
            // or a null label gives empty text.
            it.setText(selected?.let { index -> field.options[index].label ?: "" } ?: "")
        }

        formField?.onFocusChange {
            if(it) {
                showOptionsDialog(field)
            }
        }
    }

}
