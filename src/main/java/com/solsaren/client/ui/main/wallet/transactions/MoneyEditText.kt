/*
 * Provides a numeric text field for money amounts, with parsing and display delegated to a
 * MoneyFormatter attached by configureFormatter. Amount changes come back through
 * MoneyFormatter.Listener and are passed on to the field's own listener.
 */
package com.solsaren.client.ui.main.wallet.transactions

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import com.solsaren.poweredby.ui.common.money.MoneyFormatter
import app.ui.dialogs.ValidEditText
import java.math.BigDecimal
import java.util.Locale

class MoneyEditText constructor(
    context: Context,
    attrs: AttributeSet?
) : ValidEditText(context, attrs), MoneyFormatter.Listener {

    var listener: Listener? = null

    init {
        // Only a decimal number keyboard is offered, and long clicks are disabled on the field.
        inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        isLongClickable = false
    }

    private var moneyFormatter: MoneyFormatter? = null

    /**
     * Until this is called, getAmount returns null and setAmount does nothing. Any earlier
     * formatter is cleared before the new one is attached.
     */
    fun configureFormatter(locale: Locale, decimalFractionDigits: Int) {
        moneyFormatter?.clear()
        moneyFormatter = MoneyFormatter(this, locale, decimalFractionDigits, true).apply {
            listener = this@MoneyEditText
        }
    }

    fun getAmount(): BigDecimal? = moneyFormatter?.amount

    fun setAmount(amount: BigDecimal) {
        moneyFormatter?.setAmount(amount)
    }

    override fun isSuggestionsEnabled(): Boolean = false

    override fun onAmountChanged(amount: BigDecimal?) {
        listener?.onAmountChanged(amount)
    }

    /**
     * Any selection or caret move is collapsed back to the end of the text, so typed input is
     * always appended.
     */
    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        setSelection(length())
    }

    interface Listener {
        fun onAmountChanged(amount: BigDecimal?)
    }
}
