/*
 * Holds a single method that takes no input and does nothing.
 */
package app.injection

class NoOpHolder {

    @Suppress("EmptyFunctionBlock")
    fun doNothing() {
    }
}
