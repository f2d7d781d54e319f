package errors

import serialization.WireValue

/**
 * Each field is bound to its snake_case wire key.
 */
data class ErrorResponse(
    @field:WireValue("error") private val error: String,
    @field:WireValue("error_description") val errorDescription: String,
    @field:WireValue("message") private val message: String,
    @field:WireValue("error_uri") private val errorUri: String
) {
    /**
     * All four fields are printed, including the private ones.
     */
    override fun toString(): String =
        "ErrorResponse{error='$error', errorDescription='$errorDescription', message='$message', errorUri='$errorUri'}"
}
