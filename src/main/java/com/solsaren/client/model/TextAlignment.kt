/*
 * Defines three alignment values, with ordinals CENTER 0, LEFT 1 and RIGHT 2.
 */
package com.solsaren.client.model

enum class TextAlignment {
    CENTER,
    LEFT,
    RIGHT
}
