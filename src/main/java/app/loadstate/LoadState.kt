/*
 * Error takes precedence: success needs no error and no loading.
 */
package app.loadstate

open class LoadState(val error: Throwable?, val loading: Boolean = false) {
    fun error(): Boolean = error != null
    fun success(): Boolean = error == null && !loading
}
