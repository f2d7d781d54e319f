/*
 * A closed set of SDK errors: a general network failure that wraps its cause, and two cause-less
 * singletons for auth-token rejections, named 403 and 401.
 */
package dosh.core.error

sealed class DoshException(message: String, cause: Throwable? = null) : Exception(message, cause) {
    class NetworkError(cause: Throwable) :
        DoshException("A general network error has occurred. Please check the cause", cause)

    object NetworkError403 : DoshException(
        "The server rejected the provided auth token because the token format, signature, or application ID is invalid."
    )

    object NetworkError401 : DoshException(
        "The server rejected the provided auth token because the token was expired."
    )
}
