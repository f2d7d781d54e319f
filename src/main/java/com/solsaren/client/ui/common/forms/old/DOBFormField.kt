/*
 * Date-of-birth input that opens a date picker each time the inner text field gains focus, so the
 * user picks a date instead of typing one. The picked string goes into the field unchanged, and
 * the base class's text-change stream carries it to the not-empty check.
 */
package com.solsaren.client.ui.common.forms.old

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View

import com.solsaren.client.R
import com.solsaren.client.ui.common.DatePickerFragment
import kotlinx.android.synthetic.main.form_field_old.view.field

@Deprecated("Use new class that subclasses FormField")
class DOBFormField(context: Context, attrs: AttributeSet): OldFormField(context, attrs) {

    override fun setupValidator() {
        validator.addNotEmptyCheck(errorMessage = getString(R.string.date_of_birth_error))
    }

    override val inputType: Int get() = InputType.TYPE_DATETIME_VARIATION_DATE

    override val labelStringID: Int get() = R.string.date_of_birth

    /**
     * This is a getter rather than a stored value because the base constructor reads it before any
     * subclass property could be set up.
     */
    override val onFocusGained: ((View?) -> Unit)
        get() {
            return {
                showDOBDialog()
            }
        }

    private fun showDOBDialog() {
        val fragment = DatePickerFragment().apply {
            this.listener = object : DatePickerFragment.Listener {
                override fun onDateSelected(date: String) {
                    field?.setText(date)
                }
            }
        }
        showDialog(fragment, "DOB picker dialog")
    }


}
