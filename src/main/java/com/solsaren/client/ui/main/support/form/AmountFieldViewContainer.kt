/*
 * Shows an amount input whose text is handled by a MoneyFormatter, and passes each amount it
 * reports, possibly null, on to updateListener.
 */
package com.solsaren.client.ui.main.support.form

import android.content.Context
import com.solsaren.client.R
import com.solsaren.client.model.support.AmountField
import com.solsaren.client.ui.common.money.MoneyFormatter
import com.google.android.material.textfield.TextInputEditText
import java.math.BigDecimal
import java.util.Locale

class AmountFieldViewContainer(context: Context) : FieldViewContainer<AmountField>(context), MoneyFormatter.Listener {

    private var moneyFormatter: MoneyFormatter? = null

    override fun initialize(field: AmountField) {
        val textInputEditText = findViewById<TextInputEditText>(R.id.editText)
        // When the layout lacks the editText view, no formatter is created and no amounts are
        // reported; the default locale sets the formatting.
        moneyFormatter = textInputEditText?.let { MoneyFormatter(it, Locale.getDefault(), 2) }
        moneyFormatter?.listener = this
    }

    override fun doBind(field: AmountField, status: StateFieldWrapper.Status) {
    }

    override fun onAmountChanged(amount: BigDecimal?) {
        updateListener?.invoke(amount)
    }
}
