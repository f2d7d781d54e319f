/*
 * Stores width and height; ratio divides them, falling back to 1 when height is zero.
 */
package dosh.core.model

data class AspectRatio(
    val width: Int,
    val height: Int
) {
    val ratio: Float
        get() = if (height == 0) 1f else width.toFloat() / height
}
