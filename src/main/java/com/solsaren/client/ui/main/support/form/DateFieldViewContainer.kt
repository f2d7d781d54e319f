/*
 * Shows a date field that is picked from a calendar dialog instead of typed. Binding writes the
 * current value as text and registers a focus callback that opens a DatePickerDialog seeded with
 * that value or today. The chosen date comes back through onDateSet and is passed on to
 * updateListener.
 */
package com.solsaren.client.ui.main.support.form

import android.app.DatePickerDialog
import android.content.Context
import android.text.InputType
import android.widget.DatePicker
import com.solsaren.client.R
import com.solsaren.client.model.support.DateField
import com.solsaren.client.ui.common.forms.fields.FormField
import com.solsaren.client.ui.util.UiUtil
import com.google.android.material.textfield.TextInputEditText
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat

class DateFieldViewContainer(context: Context) : FieldViewContainer<DateField>(context), DatePickerDialog.OnDateSetListener {

    override fun doBind(field: DateField, status: StateFieldWrapper.Status) {
        field.value?.let { findViewById<FormField>(R.id.formField).setText(FORMATTER.print(it)) }

        findViewById<FormField>(R.id.formField)?.setFocusCallback {
            if (it) {
                UiUtil.hideKeyboard(this)
                val now = LocalDate.now()
                val date = field.value ?: now
                val dialog = DatePickerDialog(
                    context,
                    R.style.DoshNativeDialog,
                    this,
                    date.year,
                    date.monthOfYear - 1,
                    date.dayOfMonth
                )
                // Caps selection at today so no future date can be picked.
                dialog.datePicker.maxDate = now.toDate().time
                // Clearing focus on dismiss lets the next tap refocus the field and open the
                // dialog again.
                dialog.setOnDismissListener { findViewById<FormField>(R.id.formField).clearFocus() }
                dialog.show()
            }
        }
    }

    override fun initialize(field: DateField) {
        findViewById<TextInputEditText>(R.id.editText)?.setCompoundDrawablesWithIntrinsicBounds(0,
            0, R.drawable.ic_arrow_down_options, 0)
        findViewById<TextInputEditText>(R.id.editText)?.inputType = InputType.TYPE_NULL
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // Starts from today and replaces year, month and day in turn.
        val newDate = LocalDate().withYear(year).withMonthOfYear(month + 1).withDayOfMonth(dayOfMonth)
        updateListener?.invoke(newDate)
    }

    companion object {
        private val FORMATTER = DateTimeFormat.forPattern("MMM dd, yyyy")
    }
}
