/*
 * Person-name text input for the last name, with the at-least-one-character check and the
 * last-name error. It is set up the same way as its first-name sibling.
 */
package com.solsaren.client.ui.common.forms.old

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.solsaren.client.R

@Deprecated("Use new class that subclasses FormField")
class LastNameFormField(context: Context, attrs: AttributeSet): OldFormField(context, attrs) {

    override fun setupValidator() {
        validator.addAtLeastOneCharacterCheck(errorMessage = getString(R.string.last_name_error))
    }

    override val inputType get() = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PERSON_NAME

    override val labelStringID: Int get() = R.string.last_name

}
