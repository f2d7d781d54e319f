/*
 * Holds a single key, a button application id that may be null.
 */
package dosh.core.model

data class VendorKeys (
    val buttonApplicationId: String?
)
