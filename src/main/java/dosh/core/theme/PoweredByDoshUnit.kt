package dosh.core.theme

/**
 * Unit of a PoweredByDoshDimension.
 */
enum class PoweredByDoshUnit {
    PX,
    DP,
    SP
}
