/*
 * Binds an amount form field by attaching a MoneyFormatter to its inputField EditText, using the
 * default locale. Each amount the formatter reports is passed on to the update listener, and
 * binding a status leaves the view as it is.
 */
package app.ui.form

import android.content.Context
import android.widget.EditText
import com.solsaren.client.R
import com.solsaren.client.model.support.AmountField
import com.solsaren.client.ui.common.money.MoneyFormatter
import java.math.BigDecimal
import java.util.Locale

class AmountFieldBinder(context: Context)
    : FormFieldView<AmountField>(context), MoneyFormatter.Listener {

    private var formatter: MoneyFormatter? = null

    override fun onInitField(field: AmountField) {
        // The formatter is created only when the layout has an inputField view, so without one no
        // amounts are ever reported.
        formatter = findViewById<EditText>(R.id.inputField)?.let { MoneyFormatter(it, Locale.getDefault(), 2) }
        formatter?.listener = this
    }

    override fun onBindField(field: AmountField, status: StateFieldWrapper.FieldStatus) {

    }

    override fun onAmountChanged(amount: BigDecimal?) {
        // A null amount is forwarded as well, and nothing happens when no update listener is set.
        updateListener?.let { it(amount, true) }
    }
}
