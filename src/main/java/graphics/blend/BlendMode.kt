/*
 * Names the blend modes; the enum has no behaviour of its own.
 */
package graphics.blend

enum class BlendMode {
    ADD,
    MULTIPLY,
    SCREEN,
    SRC_ATOP,
    SCR_IN,
    SRC_OVER
}
