/*
 * Restricts a text field to building a date as MM/dd/yyyy one typed character at a time. The view
 * is its own InputFilter. It checks each insertion by its position, pads a leading zero on months
 * and adds the slashes. It also rejects digits that would make an impossible month, day or
 * February 29. Forcing the cursor to the end and disabling the selection menu keep every insertion
 * at the end, which those position checks rely on, while a key listener deletes a trailing slash
 * together with its digit.
 */
package com.solsaren.client.ui.common

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.DigitsKeyListener
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.Menu
import android.view.MenuItem
import android.view.View
import org.joda.time.DateTime
import org.joda.time.DateTimeFieldType
import org.joda.time.format.DateTimeFormatterBuilder

/**
 * A modified EditText that allows only the input of user birthdays in the format MM/dd/yyyy.
 */
class BirthdayEditText : CustomStatesEditText, InputFilter {

    /**
     * When true, filter accepts every change untouched; it is set only around the key listener's
     * own setText, so the shortened text is not run through the checks again.
     */
    private var inTransaction: Boolean = false

    constructor(context: Context) : super(context, null) {
        inputType = InputType.TYPE_CLASS_NUMBER
        keyListener = DigitsKeyListener.getInstance(CHARACTERS)!!
        // Added before the length filter, so the slashes this filter appends still count toward
        // the 10 characters of MM/dd/yyyy.
        filters += this as InputFilter
        filters += InputFilter.LengthFilter(10)
        // Backspace on text ending in a slash removes two characters, e.g. "12/05/" becomes
        // "12/0", and returns true so the default deletion does not also run.
        setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View?, i: Int, keyEvent: KeyEvent?) : Boolean {
                text?.let {
                    val slashAtEnd = it.isNotEmpty() && (it.last() == '/')
                    val backspace = (i == KeyEvent.KEYCODE_DEL && keyEvent!!.action == KeyEvent.ACTION_DOWN)
                    if (backspace && slashAtEnd) {
                        inTransaction = true
                        // Remove the trailing slash together with the digit before it
                        setText(it.subSequence(0, (it.length - 2).coerceAtLeast(0)).toString())
                        inTransaction = false
                        return true
                    }
                }
                return false
            }
        }
        )
        // Returning false from onCreateActionMode keeps the selection menu from opening, so no cut
        // or paste can change text away from the end.
        customSelectionActionModeCallback = object : android.view.ActionMode.Callback {
            override fun onActionItemClicked(mode: android.view.ActionMode?, item: MenuItem?): Boolean {
                return false
            }

            override fun onCreateActionMode(mode: android.view.ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onPrepareActionMode(mode: android.view.ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: android.view.ActionMode?) {}
        }
        isLongClickable = false;
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        inputType = InputType.TYPE_CLASS_NUMBER
        keyListener = DigitsKeyListener.getInstance(CHARACTERS)!!
        filters += this as InputFilter
        filters += InputFilter.LengthFilter(10)
        setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View?, i: Int, keyEvent: KeyEvent?) : Boolean {
                text?.let {
                    val slashAtEnd = it.isNotEmpty() && (it.last() == '/')
                    val backspace = (i == KeyEvent.KEYCODE_DEL && keyEvent!!.action == KeyEvent.ACTION_DOWN)
                    if (backspace && slashAtEnd) {
                        inTransaction = true
                        // Remove the trailing slash together with the digit before it
                        setText(it.subSequence(0, (it.length - 2).coerceAtLeast(0)).toString())
                        inTransaction = false
                        return true
                    }
                }
                return false
            }
        }
        )
        customSelectionActionModeCallback = object : android.view.ActionMode.Callback {
            override fun onActionItemClicked(
                mode: android.view.ActionMode?,
                item: MenuItem?
            ): Boolean {
                return false
            }

            override fun onCreateActionMode(mode: android.view.ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onPrepareActionMode(mode: android.view.ActionMode?, menu: Menu?): Boolean {
                return false
            }

            override fun onDestroyActionMode(mode: android.view.ActionMode?) {}
        }
        isLongClickable = false;
    }

    /**
     * Moves the cursor back to the end on every selection change, so dstart in filter equals the
     * current length.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        setSelection(length())
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (inTransaction) {
            return null
        }

        val sb = SpannableStringBuilder(source)

        var newEnd = end

        // Example: typing "5" into an empty field becomes "05", newEnd becomes 2, and the slash
        // step below turns it into "05/".
        if (dstart == 0 && sb.isNotEmpty()) {
            val char = sb[0]

            // If the user types a number greater than 1, assume they intended a
            // leading zero.
            if (char in '2'..'9') {
                sb.insert(0, "0")
                newEnd += 1
            }
        }

        // A month starting with 1 can only be 10 to 12, and one starting with 0 cannot be 00.
        if (dstart == 1 && sb.isNotEmpty() && ((dest[0] == '1' && sb[0] in '3'..'9') || (dest[0] == '0' && sb[0] == '0'))) {
            return ""
        }

        // For a one-character insert, newEnd plus dstart is the length afterwards, so 2 means the
        // month is complete, e.g. "1" then "2" gives "12/".
        if (newEnd + dstart == 2 && sb.isNotEmpty()) {
            sb.append('/')
        }

        // dstart 3 is the first day digit, right after "MM/".
        if (dstart == 3 && dest.subSequence(0, 2).toString() == "02" && sb.isNotEmpty()) {
            val char = sb[0]

            // February has at most 29 days, thus prevent user from entering 3 or more in
            // the first digit of the day.
            if (char in '3' .. '9') {
                return ""
            }
        }

        if (dstart == 3 && sb.isNotEmpty()) {
            val char = sb[0]

            // No month has more than 31 days, thus prevent user from entering
            // numbers in the first digit of the day that are greater than 3.
            if (char in '4' .. '9') {
                return ""
            }
        }

        if (dstart == 4 && dest[3] == '3' && sb.isNotEmpty()) {
            val char = sb[0]

            // A day starting with 3 can only be 30 or 31, thus prevent user from entering
            // a second digit greater than 1.
            if (char in '2' .. '9') {
                return ""
            }

            // Additionally, prevent the 31st for months that don't have 31 days.
            val month = Integer.parseInt(dest.subSequence(0, 2).toString())
            if (char == '1' && !(month in MONTHS_31)) return ""
        }

        if (newEnd + dstart == 5 && sb.isNotEmpty()) {
            sb.append('/')
        }

        // dstart 9 is the last year digit, so the full year comes from the three digits in dest
        // plus the typed one.
        if (dstart == 9 && sb.isNotEmpty()) {
            val month = dest.subSequence(0, 2).toString()
            val day = dest.subSequence(3, 5).toString()
            val year = (dest.subSequence(6, 9).toString() + sb[0]).toInt()
            // Leap rule: "02/29/190" then "0" is rejected since 1900 is divisible by 100 but not
            // 400, while 2000 is accepted.
            if (month == "02" && day == "29" && (!(year % 4 == 0) || (year % 100 == 0 && year % 400 != 0))) {
                return ""
            }
        }

        return sb
    }

    /**
     * Returns null instead of throwing when the text is incomplete or does not parse, e.g. "04/1".
     */
    fun getDate() : DateTime? {
        return try {
            FORMAT.parseDateTime(text.toString())
        } catch (e: Exception) { null }
    }

    companion object {
        /**
         * Includes the slash so the key listener accepts the slashes the filter inserts.
         */
        private const val CHARACTERS = "0123456789/"

        /**
         * Fixed widths require exactly two month digits, two day digits and four year digits, the
         * same shape the filter builds.
         */
        private val FORMAT = DateTimeFormatterBuilder()
            .appendFixedDecimal(DateTimeFieldType.monthOfYear(), 2).appendLiteral('/')
            .appendFixedDecimal(DateTimeFieldType.dayOfMonth(), 2).appendLiteral('/')
            .appendFixedDecimal(DateTimeFieldType.year(), 4)
            .toFormatter()

        /**
         * Month numbers with 31 days, checked before a day of 31 is allowed.
         */
        private val MONTHS_31 = listOf(1, 3, 5, 7, 8, 10, 12)
    }
}
