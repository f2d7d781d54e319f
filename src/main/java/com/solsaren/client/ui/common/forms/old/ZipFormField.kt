/*
 * Numeric input labelled as the zip code, checked by the valid-zip check with the zip error
 * message. The base constructor does the wiring by reading these getters.
 */
package com.solsaren.client.ui.common.forms.old

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.solsaren.client.R

@Deprecated("Use new class that subclasses FormField")
class ZipFormField(context: Context, attrs: AttributeSet) : OldFormField(context, attrs) {

    override fun setupValidator() {
        validator.addValidZipCheck(errorMessage = getString(R.string.zip_error))
    }

    override val inputType get() = InputType.TYPE_CLASS_NUMBER

    override val labelStringID: Int get() = R.string.zip
}
