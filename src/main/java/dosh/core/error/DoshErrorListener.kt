package dosh.core.error

/**
 * Receives the errors reported to DoshErrorManager.
 */
interface DoshErrorListener {
    fun onErrorOccurred(e: DoshException)
}
