/*
 * Labels a number-only input as the account number and, while the base constructor runs, adds the
 * validator's not-empty check with the account-number error message.
 */
package com.solsaren.client.ui.common.forms.old

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.solsaren.client.R

@Deprecated("Use new class that subclasses FormField")
class AccountNumberFormField(context: Context, attrs: AttributeSet) : OldFormField(context, attrs) {

    override fun setupValidator() {
        validator.addNotEmptyCheck(errorMessage = getString(R.string.account_number_error))
    }

    override val inputType: Int get() = InputType.TYPE_CLASS_NUMBER

    override val labelStringID: Int get() = R.string.account_number
}
