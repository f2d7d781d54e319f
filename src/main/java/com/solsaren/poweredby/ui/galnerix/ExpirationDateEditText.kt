package com.solsaren.poweredby.ui.galnerix

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import com.solsaren.poweredby.ui.common.extensions.addInputFilter

/**
 * Formats input as MM/YY while typing, acting as its own InputFilter.
 */
class ExpirationDateEditText : NonCursorMoveEditText, InputFilter {

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * Rejects a second zero: "0" then "0" for the month, or "0" then "0" for the year digits.
     */
    private fun doubleZero(result: SpannableStringBuilder, dest: Spanned, dstart: Int): Boolean {
        return result.isNotEmpty() && result[0] == '0'
            && ((dstart == 1 && dest[0] == '0') || (dstart == 4 && dest[3] == '0'))
    }

    private var outterKeyListener: View.OnKeyListener? = null
    private fun init() {
        inputType = InputType.TYPE_CLASS_NUMBER
        addInputFilter(this)

        // Internal listener; a caller's listener is stored in outterKeyListener and runs inside
        // it.
        super.setOnKeyListener { view, i, event ->
            val existing = text
            if (existing == null) {
                false
            } else {
                // Lets setText below and any edits made by the outer listener bypass the filter.
                inTransaction = true
                outterKeyListener?.onKey(view, i, event)

                val endsWithSlash = existing.isNotEmpty() && existing.last() == '/'
                (
                    i == KeyEvent.KEYCODE_DEL &&
                    event.action == KeyEvent.ACTION_DOWN &&
                    endsWithSlash
                ).also {
                    if (it) {
                        // The text ends with the month and a slash, so drop the slash together with the digit before it.
                        setText(existing.subSequence(0, existing.length - 2).toString())
                    }
                    inTransaction = false
                }
            }
        }

        // From here on, setOnKeyListener stores the listener instead of replacing this one.
        initialized = true
    }

    /**
     * Hacking away the regular editexts [outterKeyListener]. Later in [init] those will be called first.
     * Then this one can determine it should take action.
     */
    var initialized: Boolean = false
    override fun setOnKeyListener(l: View.OnKeyListener?) {
        if (initialized) {
            outterKeyListener = l
        } else {
            super.setOnKeyListener(l)
        }
    }

    /**
     * While set, the filter lets text changes through unchanged until the current change is processed.
     */
    var inTransaction = false

    /**
     * A month starting with 1 must end in 0 to 2; "13" is rejected.
     */
    private fun invalidMonth(updated: String): Boolean {
        return updated.length >= 2 &&
            updated[0] == '1' &&
            updated[1] !in '0'..'2'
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

        var i = end
        var result = SpannableStringBuilder(source)
        // if the first item added is > 1, prepend a 0
        if (dstart == 0 && result.isNotEmpty()) {
            // Example: typing "5" first gives "05", and the slash step then makes it "05/".
            if (result[0] in '2'..'9') {
                result.insert(0, "0")
                i += 1
            }
        }
        // days corrected for the deletion
        val days = (dend - dstart)
        // is the caret crossing the border
        if ((dstart - days <= 2) && (dstart + i - days >= 2)) {
            val two = 2 - dstart
            if (two == i || (two in 0..(i - 1)) && result[two] != '/') {
                result.insert(two, "/")
                i += 1
            }
        }
        val updated = SpannableStringBuilder(dest)
            .replace(dstart, dend, result, start, i)
            .toString()

        if (doubleZero(result, dest, dstart) || invalidMonth(updated)) {
            // An empty result discards the whole change, so the rejected keystroke has no effect.
            result = SpannableStringBuilder("")
        }
        return result
    }
}
