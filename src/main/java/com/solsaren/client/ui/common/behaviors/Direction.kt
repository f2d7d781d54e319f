/*
 * Picks the way AppearBehavior's view travels: LEFT starts right of its spot, RIGHT starts left.
 */
package com.solsaren.client.ui.common.behaviors

sealed class Direction {
    class LEFT : Direction()
    class RIGHT : Direction()
}
