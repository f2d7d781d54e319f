package dosh.core.theme

import java.io.Serializable

/**
 * Themeable sizes; DefaultSizes gives the defaults.
 */
interface PoweredByDoshSizes : Serializable {
    val buttonRadius: PoweredByDoshDimension
    val nanoButtonRadius: PoweredByDoshDimension
}
