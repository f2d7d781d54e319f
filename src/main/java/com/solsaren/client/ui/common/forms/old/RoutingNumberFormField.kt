/*
 * Numeric input labelled as the routing number, checked only by the not-empty check with its own
 * error message. Like its sibling fields, it relies on the base constructor for wiring.
 */
package com.solsaren.client.ui.common.forms.old

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.solsaren.client.R

@Deprecated("Use new class that subclasses FormField")
class RoutingNumberFormField(context: Context, attrs: AttributeSet) : OldFormField(context, attrs) {

    override fun setupValidator() {
        validator.addNotEmptyCheck(errorMessage = getString(R.string.routing_number_error))
    }

    override val inputType get() = InputType.TYPE_CLASS_NUMBER

    override val labelStringID: Int get() = R.string.routing_number
}
