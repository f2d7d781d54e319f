/*
 * Presents a date form field as an entry that can't be typed in. On focus it opens a
 * DatePickerDialog, and a chosen date is reported through onDateSet to the update listener. The
 * picker starts on the field's value or today, and is limited by the field's maxDate and by the
 * current values of its linked before and after date fields. The shared formatter prints dates as
 * a short month name, a two-digit day and a four-digit year.
 */
package app.ui.form

import android.app.DatePickerDialog
import android.content.Context
import android.text.InputType
import android.widget.DatePicker
import android.widget.EditText
import com.solsaren.client.R
import com.solsaren.client.model.support.DateField
import com.solsaren.poweredby.ui.common.extensions.hideKeyboard
import com.solsaren.poweredby.ui.common.forms.DoshFormField
import org.joda.time.LocalDate
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class DateFieldBinder(context: Context)
    : FormFieldView<DateField>(context), DatePickerDialog.OnDateSetListener {

    companion object {
        private val formatter: DateTimeFormatter = DateTimeFormat.forPattern("MMM dd, yyyy")
    }
    
    override fun onInitField(field: DateField) {
        val editText = findViewById<EditText>(R.id.inputField)

        editText?.let {
            it.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_down_options, 0)
        }

        editText?.let {
            it.inputType = InputType.TYPE_NULL
        }
    }
    
    override fun onBindField(field: DateField, status: StateFieldWrapper.FieldStatus) {
        val formField = findViewById<DoshFormField>(R.id.formField)

        // Text is written only when a value exists, so a null value leaves whatever text the field
        // already had.
        field.value?.let { date ->
            formField.setText(formatter.print(date))
        }

        formField?.onFocusChange {
            if(it) {
                hideKeyboard()

                val date = field.value ?: LocalDate.now()

                // Joda months run from 1 to 12 while DatePicker months run from 0 to 11, so the
                // current month is reduced by one.
                val dialog = DatePickerDialog(context, R.style.DoshNativeDialog,
                        this,
                        date.year, date.monthOfYear - 1, date.dayOfMonth)

                field.maxDate?.let { max ->
                    dialog.datePicker.maxDate = max
                }

                // This runs after maxDate is applied, so a filled before-field replaces that limit
                // with the day before its value, converted to epoch milliseconds at the start of
                // that day in the default time zone.
                field.shouldBeBeforeDateField?.let {
                    val before = it.value
                    before?.let { before ->
                        dialog.datePicker.maxDate = before.minusDays(1).toDate().time
                    }
                }

                // The earliest date that can be picked is the day after the after-field's value;
                // for example, an after-value of the 10th allows the 11th onward.
                field.shouldBeAfterDateField?.let {
                    val after = it.value
                    after?.let { after ->
                        dialog.datePicker.minDate = after.plusDays(1).toDate().time
                    }
                }

                // Focus is cleared on every dismissal, whether a date was picked or not, so the
                // next tap refocuses the field and opens the picker again.
                dialog.setOnDismissListener {
                    formField.clearFocus()
                }
                dialog.show()
            }
        }
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, dayOfMonth: Int) {
        // Adds one to the picker's 0-based month to get Joda's 1-based month; year, month and day
        // of today's date are all replaced.
        val date = LocalDate().withYear(year).withMonthOfYear(month + 1).withDayOfMonth(dayOfMonth)

        updateListener?.let { it(date, true) }
    }

}
