package app.ui.dialogs

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.solsaren.client.R
import java.util.Calendar

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Stays null until set. The date and dismiss callbacks are skipped while it is null.
     */
    private var listener: DatePickerListener? = null

    fun setListener(datePickerListener: DatePickerListener?) {
        listener = datePickerListener
    }

    private fun clickMatchingYear(dialog: DatePickerDialog, desiredYear: String) {
        // The first touchable view of the picker is expected to be the "year" view; it is clicked
        // only when its text matches the desired year. Any failure here is ignored.
        try {
            val yearView = dialog.datePicker.touchables[0] as View
            if (yearView is TextView && yearView.text == desiredYear) {
                (dialog.datePicker.touchables[0] as View).performClick()
            }
        } catch (ignored: Exception) {
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the current date as the default date in the picker
        val c = Calendar.getInstance()
        val year = c[Calendar.YEAR]
        val month = c[Calendar.MONTH]
        val day = c[Calendar.DAY_OF_MONTH]
        val result = DatePickerDialog(requireContext(), R.style.DoshNativeDialog, this, year, month, day)
        // Capping at the current time stops future dates from being chosen.
        result.datePicker.maxDate = c.timeInMillis
        // Runs after maxDate is set, so the picker already has its limits when the year view is
        // clicked.
        clickMatchingYear(result, year.toString())
        return result
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        // The picker's month is zero-based. For example, month 0, day 5, year Y becomes "1/5/Y".
        listener?.run { onDateSelected("${month + 1}/$day/$year") }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // The listener is told only after the fragment's own dismiss handling.
        listener?.run { onDismiss() }
    }

    interface DatePickerListener {
        fun onDateSelected(date: String)
        fun onDismiss()
    }
}
