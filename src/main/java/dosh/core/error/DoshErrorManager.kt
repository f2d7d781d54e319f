/*
 * Forwards reported errors to one settable listener; with none set they are dropped.
 */
package dosh.core.error

object DoshErrorManager {
    var listener: DoshErrorListener? = null

    fun onError(e: DoshException) {
        listener?.onErrorOccurred(e)
    }
}
