/*
 * Gson fills these fields reflectively, so keys missing from the JSON can leave the non-null
 * fields null, which is why the mapper null-checks errorDescription.
 */
package errors

import com.google.gson.annotations.SerializedName

data class ErrorResponse(
    @field:SerializedName("error") private val error: String,
    @field:SerializedName("error_description") val errorDescription: String,
    @field:SerializedName("message") private val message: String,
    @field:SerializedName("error_uri") private val errorUri: String
) {
    override fun toString(): String =
        "ErrorResponse{error='$error', errorDescription='$errorDescription', message='$message', errorUri='$errorUri'}"
}
