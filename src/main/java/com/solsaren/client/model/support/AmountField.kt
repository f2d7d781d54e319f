/*
 * A form field holding a BigDecimal amount, serialized as text with at most two decimals and no
 * digit grouping.
 */
package com.solsaren.client.model.support

import com.solsaren.client.model.support.Field
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat

open class AmountField(override val id: Long, override val title: String, override val description: String, override var required: Boolean)
    : Field<BigDecimal>() {

    override fun serializedValue(): String? {
        return value?.let {
            val format = DecimalFormat("#.##")
            // Ties round to even and trailing zeros are dropped, so 2.345 gives "2.34", 2.355
            // gives "2.36" and 5.10 gives "5.1".
            format.roundingMode = RoundingMode.HALF_EVEN
            format.format(it)
        }
    }
}
