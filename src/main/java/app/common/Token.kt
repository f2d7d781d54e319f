/*
 * Sealed token hierarchy whose only shown variant, Empty, carries no data.
 */
package app.common

sealed class Token {

    class Empty : Token() {
        companion object
    }
}
