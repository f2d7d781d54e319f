/*
 * Serializable currency description; isDollar compares its optional code to USD ignoring case, so
 * a null code gives false.
 */
package dosh.core

import java.io.Serializable

class Currency(
    var name: String,
    var symbol: String
) : Serializable {
    var code: String? = null
    var template: String? = null
    var rtl: String? = null
    var fraction_size = 0

    val isDollar: Boolean
        get() = "USD".equals(code, ignoreCase = true)

}
