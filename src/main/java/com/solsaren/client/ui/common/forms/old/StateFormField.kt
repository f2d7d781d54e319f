/*
 * Two-letter state input that, on focus, shows a list of state names, writes the chosen entry's
 * code into the field and then can move focus on. The exactly-two-characters check matches those
 * codes.
 */
package com.solsaren.client.ui.common.forms.old

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View

import com.solsaren.client.R
import com.solsaren.client.ui.common.OptionsDialog
import kotlinx.android.synthetic.main.form_field_old.view.field

@Deprecated("Use new class that subclasses FormField")
class StateFormField(context: Context, attrs: AttributeSet): OldFormField(context, attrs)  {

    override fun setupValidator() {
        validator.addExactlyTwoCharactersCheck(errorMessage = getString(R.string.state_error))
    }

    override val inputType get() = InputType.TYPE_CLASS_TEXT

    override val labelStringID: Int get() = R.string.state

    override val onFocusGained: ((View?) -> Unit)
        get(){
            return {
                showStateDialog()
            }
        }

    /**
     * The caller sets this to choose which field gets focus after a pick; null leaves focus where
     * it is.
     */
    var nextField: OldFormField? = null

    private fun showStateDialog() {

        val prompt = context.resources.getString(R.string.select_a_state)
        val okBtnText = context.resources.getString(R.string.ok)
        val cancelBtnText = getString(R.string.cancel)

        // Every array entry needs a comma: the part before it is shown and the part after it is
        // stored, so "Name,AB" lists Name and writes AB. Both lists keep the array's order, so the
        // dialog index finds the matching code.
        val list = context.resources.getStringArray(R.array.us_states)
        val stateList = list.map {
            it.split(",")[0]
        }
        val stateLetters = list.map {
            it.split(",")[1]
        }
        val dialog = OptionsDialog.newInstance(prompt,
                ArrayList(stateList),
                cancelBtnText,
                okBtnText)
        dialog.listener = object: OptionsDialog.Listener {
            override fun onOptionSelected(index: Int) {
                field?.setText(stateLetters[index])
                nextField?.requestFocus()
            }
        }
        showDialog(dialog, "State picker dialog")

    }
}
