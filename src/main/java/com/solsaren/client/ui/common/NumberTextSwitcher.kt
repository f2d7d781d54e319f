/*
 * Shows an integer count in a text switcher. It picks increment animations when the count rises,
 * and decrement animations when it falls or is set for the first time. Null and unchanged values
 * are ignored.
 */
package com.solsaren.client.ui.common

import android.content.Context
import android.util.AttributeSet
import android.widget.TextSwitcher
import com.solsaren.client.R

class NumberTextSwitcher(context: Context, attrs: AttributeSet) : TextSwitcher(context, attrs) {

    init {
        animateFirstView = false
    }

    var count: Int? = null
        set(value) {
            if (value == null) {
                return
            }
            if (field == value) {
                return
            }
            // For example, going from 3 to 5 uses the increment animations and going from 5 to 2
            // uses the decrement ones.
            if (field != null) {
                if (value > field!!) {
                    setInAnimation(getContext(), R.anim.number_switcher_increment_in)
                    setOutAnimation(getContext(), R.anim.number_switcher_increment_out)
                } else {
                    setInAnimation(getContext(), R.anim.number_switcher_decrement_in)
                    setOutAnimation(getContext(), R.anim.number_switcher_decrement_out)
                }
            } else {
                setInAnimation(getContext(), R.anim.number_switcher_decrement_in)
                setOutAnimation(getContext(), R.anim.number_switcher_decrement_out)
            }
            setText(value.toString())
            // Stored only after the comparison above, which needs the previous count.
            field = value
        }
}
