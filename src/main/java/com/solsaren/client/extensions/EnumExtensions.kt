/*
 * Step an enum value to the next constant in declaration order.
 */
package com.solsaren.client.extensions

inline fun <reified T : Enum<T>> T.next(): T {
    val values = enumValues<T>()
    // Wraps around, so the last constant returns the first.
    return values[(ordinal + 1) % values.size]
}

inline fun <reified T: Enum<T>> T.nextUntilLast(): T {
    val values = enumValues<T>()
    // Stays on the last constant instead of wrapping.
    return values[if (ordinal < values.size - 1) ordinal + 1 else values.size - 1]
}
