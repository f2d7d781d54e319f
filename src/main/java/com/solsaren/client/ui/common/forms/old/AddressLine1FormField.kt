/*
 * Postal-address text input labelled as the address, with the not-empty check and the home-address
 * error. Its members are getters, so they already work when the base constructor reads them.
 */
package com.solsaren.client.ui.common.forms.old

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.solsaren.client.R

@Deprecated("Use new class that subclasses FormField")
class AddressLine1FormField(context: Context, attrs: AttributeSet) : OldFormField(context, attrs) {

    override fun setupValidator() {
        validator.addNotEmptyCheck(errorMessage = getString(R.string.home_address_error))
    }

    override val inputType get() = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_POSTAL_ADDRESS

    override val labelStringID: Int get() = R.string.address

}
