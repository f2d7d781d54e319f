/*
 * Turns a throwable into a message for the user. Known exception types map to their own message or
 * a generic internal-error string, and any other throwable has its message read as a JSON error
 * body. Network failures get a network-error string instead. The pair's flag tells whether mapping
 * succeeded.
 */
package com.solsaren.client.ui.utils

import android.content.Context
import android.util.Pair
import com.amazonaws.AmazonClientException
import com.amazonaws.services.cognitoidentityprovider.model.CodeMismatchException
import com.solsaren.client.R
import com.solsaren.client.exceptions.BackendBusinessException
import errors.ErrorResponse
import com.google.gson.Gson
import java.io.IOException

/**
 * Helper for errors.
 */
object ErrorHelper {

    /**
     * Built once and reused for every parse.
     */
    private val adapter = Gson().getAdapter(ErrorResponse::class.java)

    /**
     * Returns an error message depending on the type of the throwable given.
     *
     * @param error Throwable.
     * @return An error message.
     */
    fun getErrorMessage(context: Context, error: Throwable): String {

        // Whatever the flag, an AmazonClientException caused by an IOException yields the
        // network-error string, and any other error yields the parsed text.
        val parsedMessagePair = getParsedMessagePair(context, error)

        // The network message is considered when parsing the error threw (second is false) or the error is a network failure.
        return if (parsedMessagePair.second && !isNetworkException(context, error)) parsedMessagePair.first
        else when (isNetworkException(context, error)) {
            true ->context.getString(R.string.network_error) ?: ""
            false -> parsedMessagePair.first
        }
    }

    private fun getParsedMessagePair(context: Context, e: Throwable): Pair<String, Boolean> {
        try {
            when (e) {
                is CodeMismatchException -> return Pair(e.errorMessage, true)
                is BackendBusinessException -> return Pair(e.displayMessage(), true)
                is AmazonClientException -> return Pair(getInternalError(context), true)
                else -> return Pair(extractJsonErrorDetails(context, e.message), true)
            }
        } catch (e: Exception) {
            // If mapping throws, for example because the message cannot be parsed, the result
            // falls back to the internal-error string with the flag set to false.
            return Pair(getInternalError(context), false)
        }
    }


    /**
     * Uses the parsed description, or the internal-error string when that description is null or
     * blank.
     */
    private fun extractJsonErrorDetails(context: Context, errorMessage: String?): String {
        val response: ErrorResponse = adapter.fromJson(errorMessage)
        return if (response.errorDescription.isNullOrBlank()) {
            getInternalError(context = context)
        } else response.errorDescription
    }

    /**
     * Only an AmazonClientException whose direct cause is an IOException counts as a network
     * failure. The context is not used.
     */
    private fun isNetworkException(context: Context, e: Throwable) =
        ((e is AmazonClientException && e.cause is IOException))

    private fun getInternalError(context: Context): String = context.getString(R.string.internal_error)
}
