/*
 * Shows a month-and-day picker for a date of birth and hands the picked date to a callback set by
 * the caller. newInstance stores the starting date in the arguments, and onCreateDialog opens the
 * picker on it. onDateSet turns the picked values into a Date, passes it to the callback once and
 * then clears it. The view model logs one event on creation and another on a set date.
 */
package app.profile.birthdate

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import android.widget.DatePicker
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import app.di.factories.ViewModelFactory
import com.solsaren.client.R
import dagger.android.support.AndroidSupportInjection
import java.util.Calendar
import java.util.Date

class DateOfBirthDialogFragment: DialogFragment(), DatePickerDialog.OnDateSetListener {

    /**
     * Filled by AndroidSupportInjection.inject in onCreate, so the lazy viewModel must not be read
     * before that call.
     */
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: DateOfBirthViewModel by viewModels { viewModelFactory }

    /**
     * Held only in memory, not in the arguments, so a recreated fragment has no callback until
     * setOnDateSelected runs again.
     */
    private var onDateSelected: ((Date) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        viewModel.trackEditDateOfBirth()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val cal = Calendar.getInstance().apply {
            // With no date argument, the picker opens on today's month and day.
            time = getArgDate() ?: Date()
        }
        // The year picker is hidden below, so a fixed year is passed
        val year = 2020

        val dialog = DatePickerDialog(requireContext(), com.solsaren.client.R.style.ProfileDatePickerDialogStyle, this, year, cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).apply {
            // Looks up the platform's year view by resource name; if no view is found, the safe
            // call leaves the picker unchanged.
            datePicker.findViewById<View>(Resources.getSystem().getIdentifier("year", "id", "android"))?.visibility = View.GONE
            setTitle(getString(R.string.dosh_profile_change_date_of_birth_title))
            // Styling waits for show because getButton only returns the buttons once the dialog
            // has been created.
            setOnShowListener { di -> styleButtons(this, this@DateOfBirthDialogFragment, di) }
        }

        return dialog
    }

    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        viewModel.trackDateOfBirthChangeSuccess()

        // Only year, month and day change here, so the time of day stays the current one; month is
        // zero-based as the picker passes it.
        val dateOfBirth = Calendar.getInstance().apply {
            set(year, month, dayOfMonth)
        }

        onDateSelected?.invoke(dateOfBirth.time)
        // Cleared so a later onDateSet reaches no caller.
        onDateSelected = null
    }

    fun setOnDateSelected(onDateSelected: ((Date) -> Unit)?) {
        this.onDateSelected = onDateSelected
    }

    private fun getArgDate(): Date? = (arguments?.getSerializable("ARG_DATE") as? Date)

    companion object Factory {

        fun newInstance(date: Date) = DateOfBirthDialogFragment().apply {
            arguments = Bundle().apply {
                putSerializable("ARG_DATE", date)
            }
        }
    }

    private fun styleButtons(dialog: DatePickerDialog, fragment: DateOfBirthDialogFragment, di: DialogInterface) {
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).run {
            text = fragment.getString(R.string.dosh_profile_change_date_of_birth_cancel)
            setTextColor(fragment.requireContext().getColor(R.color.dosh_purple))
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).run {
            text = fragment.getString(R.string.dosh_profile_change_date_of_birth_set)
            setTextColor(fragment.requireContext().getColor(R.color.dosh_purple))
        }
    }
}
