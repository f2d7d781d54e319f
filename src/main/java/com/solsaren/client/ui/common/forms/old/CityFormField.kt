/*
 * Plain text input labelled as the city, checked only by the not-empty check with the city error
 * message. The base class constructor does all the wiring.
 */
package com.solsaren.client.ui.common.forms.old

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.solsaren.client.R

@Deprecated("Use new class that subclasses FormField")
class CityFormField(context: Context, attrs: AttributeSet): OldFormField(context, attrs) {

    override fun setupValidator() {
        validator.addNotEmptyCheck(errorMessage = getString(R.string.city_error))
    }

    override val inputType get() = InputType.TYPE_CLASS_TEXT

    override val labelStringID: Int get() = R.string.city

}
