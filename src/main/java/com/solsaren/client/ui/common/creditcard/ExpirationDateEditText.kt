/*
 * Numeric field that shapes a month/year date while the user types. Acting as its own InputFilter,
 * filter pads a leading 2–9 with 0 and inserts a slash once the text reaches index 2. It rejects
 * edits that make a 00 month or year or a month above 12. The internal key listener deletes back
 * across the slash, and setOnKeyListener stores later listeners so that the internal listener
 * calls them first.
 */
package com.solsaren.client.ui.common.creditcard

import android.content.Context
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import com.solsaren.client.extensions.addInputFilter
import com.solsaren.poweredby.ui.galnerix.NonCursorMoveEditText

class ExpirationDateEditText : NonCursorMoveEditText, InputFilter {

    /**
     * Set by outside code after init; it is called before the slash handling, and its return value
     * is ignored.
     */
    private var outterKeyListener: View.OnKeyListener? = null
    /**
     * True while the key listener rewrites the text, so filter passes that rewrite through
     * unchanged.
     */
    var inTransaction: Boolean = false
    var initialized: Boolean = false

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    private fun init() {
        inputType = EditorInfo.TYPE_CLASS_NUMBER
        addInputFilter(this)
        setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(view: View?, keyCode: Int, event: KeyEvent?): Boolean {
                val currentText = text
                if (currentText != null) {
                    inTransaction = true
                    var consumeKey = true
                    outterKeyListener?.onKey(view, keyCode, event)
                    val endsWithSlash = currentText.isNotEmpty() && currentText.last() == '/'
                    val isDeleteKey = keyCode == KeyEvent.KEYCODE_DEL && event!!.action == KeyEvent.ACTION_DOWN
                    // Deleting a trailing slash also removes the digit before it, so 12/ becomes
                    // 1.
                    if (isDeleteKey && endsWithSlash) {
                        setText(currentText.subSequence(0, currentText.length - 2).toString())
                    } else {
                        consumeKey = false
                    }
                    inTransaction = false
                    return consumeKey
                }

                return false
            }
        })

        initialized = true
    }

    /**
     * Before init finishes this installs the internal listener on the view; afterwards it only
     * records the outside listener.
     */
    override fun setOnKeyListener(listener: View.OnKeyListener?) {
        if (initialized) {
            outterKeyListener = listener
        } else {
            super.setOnKeyListener(listener)
        }
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        // Returning null keeps the source as typed.
        if (inTransaction) {
            return null
        }

        var finalEnd = end
        val result = SpannableStringBuilder(source)

        // If the leading character is two through 9, add a 0 before it. Ex: 43 -> 043
        if (dstart == 0 && result.isNotEmpty()) {
            val character = result[0]
            if (character in '2'..'9') {
                result.insert(0, "0")
                finalEnd++
            }
        }

        val lengthChange = (dend) - dstart

        // Runs only when the edit reaches index 2, and slashIndex maps that index into result.
        // Typing 4 into an empty field gives 04, so slashIndex 2 equals finalEnd and the text
        // becomes 04/.
        if ((dstart - lengthChange) <= 2 && (dstart + finalEnd - lengthChange) >= 2) {
            // Insert / if it's not already there
            val slashIndex = (2 - dstart)

            // If slashIndex happens to be the end of our actual string, we're still ok
            if (slashIndex == finalEnd || (slashIndex >= 0 && ((finalEnd - 1) >= slashIndex) && result[slashIndex] != '/')) {
                result.insert(slashIndex, "/")
                finalEnd ++
            }
        }

        val destStr = SpannableStringBuilder(dest)
        val updated = destStr.replace(dstart, dend, result, start, finalEnd).toString()

        // An empty result drops the whole edit.
        return if (doubleZero(result, dest, dstart) || invalidMonth(updated)) {
            ""
        } else {
            result
        }
    }

    /**
     * Blocks a 0 typed at index 1 after a leading 0 (the month), or at index 4 after a 0 at index
     * 3 (the year).
     */
    private fun doubleZero(result: SpannableStringBuilder, dest: Spanned, dstart: Int): Boolean {
        return result.isNotEmpty()
                && result[0] == '0'
                && ((dstart == 1 && dest[0] == '0') || (dstart == 4 && dest[3] == '0'))
    }

    /**
     * Only a month starting with 1 and followed by something other than 0–2, such as 13, is
     * invalid.
     */
    private fun invalidMonth(updated: String): Boolean =
            !(updated.length < 2 || updated[0] != '1' || updated[1] in '0'..'2')
}
