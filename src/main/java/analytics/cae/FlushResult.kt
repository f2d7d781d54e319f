package analytics.cae

/**
 * Only RETRIEVABLE_ERRORS triggers a retry, and only while the app is in the foreground.
 */
enum class FlushResult {
    /**
     * Flush successful
     */
    SUCCESS,

    /**
     * Error was retrievable, launch a backoff timer
     */
    RETRIEVABLE_ERRORS,

    /**
     * There was a non retrievable error
     */
    NON_RETRIEVABLE_ERRORS,

    /**
     * Flush was cancelled
     */
    CANCELLED
}
