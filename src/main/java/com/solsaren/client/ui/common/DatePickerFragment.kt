/*
 * Shows a date picker limited to today or earlier and reports the picked date as an M/D/YYYY
 * string to an optional listener, which also hears of every dismissal.
 */
package com.solsaren.client.ui.common

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.widget.DatePicker

import androidx.fragment.app.DialogFragment

import com.solsaren.client.R

import java.util.Calendar

class DatePickerFragment : DialogFragment(), DatePickerDialog.OnDateSetListener {

    var listener: Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Use the current date as the default date in the picker
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        val dialog = DatePickerDialog(activity, R.style.DoshNativeDialog, this, year, month, day)

        val datePicker = dialog.datePicker
        // The current moment is the upper bound, so future dates cannot be picked.
        datePicker.maxDate = c.timeInMillis
        return dialog
    }

    override fun onDateSet(view: DatePicker, year: Int, month: Int, day: Int) {
        // The picker's month is zero-based, so index 11 becomes 12; no zero padding is added.
        listener?.onDateSelected("${month+1}/$day/$year")
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener?.onDismiss()
    }

    interface Listener {
        fun onDateSelected(date: String)

        /**
         * The empty default lets listeners ignore dismissal.
         */
        fun onDismiss() {}
    }
}
