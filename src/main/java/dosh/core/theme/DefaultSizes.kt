/*
 * Gives default corner radii, and nanoButtonRadius follows whatever buttonRadius is passed unless
 * it is set separately.
 */
package dosh.core.theme

data class DefaultSizes(
    override val buttonRadius: PoweredByDoshDimension = 10.dp,
    override val nanoButtonRadius: PoweredByDoshDimension = buttonRadius
) : PoweredByDoshSizes
